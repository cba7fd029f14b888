// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): renderer set-up (nothing is rendered).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
