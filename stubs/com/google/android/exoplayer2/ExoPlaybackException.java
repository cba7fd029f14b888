// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): a playback failure.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
