// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): the media's timeline.
package com.google.android.exoplayer2;

public class Timeline {
}
