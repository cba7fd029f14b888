// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
