// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): media bytes through the cache.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class CacheDataSourceFactory {
    public CacheDataSourceFactory(SimpleCache cache, DefaultDataSourceFactory upstream, int flags) {
    }
}
