// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): the media cache folder.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public class SimpleCache {
    private final File dir;

    public SimpleCache(File dir, LeastRecentlyUsedCacheEvictor evictor) {
        this.dir = dir;
    }

    public void release() {
    }
}
