// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): picks the tracks to play.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
