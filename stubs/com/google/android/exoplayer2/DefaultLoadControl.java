// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): the default buffering policy.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
