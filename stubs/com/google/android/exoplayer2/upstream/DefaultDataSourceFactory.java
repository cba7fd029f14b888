// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): where media bytes come from.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
    }
}
