/*
 * Wraps android.util.Log so messages are written only in debug builds, with every tag prefixed by
 * ---TLog--- so all output can be filtered on one prefix.
 */
package com.ralsadex.media.util;

import android.util.Log;

import com.ralsadex.media.BuildConfig;

public class TLog {
    private static final String TAG = "---TLog---";

    public static void d(String tag, String log) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG + tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG + tag, log);
        }
    }

    public static void e(String tag, String log, Throwable tr) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG + tag, log, tr);
        }
    }

    public static void w(String s, Throwable ex) {
        if (BuildConfig.DEBUG) {
            // The prefix is joined to s, and only the throwable is logged, with no message text.
            Log.w(TAG + s, ex);
        }
    }

    public static void i(String tag, String log) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG + tag, log);
        }
    }
}
