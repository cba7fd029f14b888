// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): cached media reading flags.
package com.google.android.exoplayer2.upstream.cache;

public class CacheDataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
}
