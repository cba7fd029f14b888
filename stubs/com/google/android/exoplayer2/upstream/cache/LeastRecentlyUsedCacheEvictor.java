// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): cache size limit.
package com.google.android.exoplayer2.upstream.cache;

public class LeastRecentlyUsedCacheEvictor {
    public final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
