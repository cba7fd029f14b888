// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): a media source for one uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

public class ExtractorMediaSource {
    public final Uri uri;

    private ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        public Factory(CacheDataSourceFactory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri);
        }
    }
}
