// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): playback speed and pitch.
package com.google.android.exoplayer2;

public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "PlaybackParameters{speed=" + speed + ", pitch=" + pitch + "}";
    }
}
