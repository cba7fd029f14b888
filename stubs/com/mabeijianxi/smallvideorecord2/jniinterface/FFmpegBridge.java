// Stand-in for an unserved SDK, written from the app's callers: the small-video recorder's native FFmpeg bridge (no native library here).
package com.mabeijianxi.smallvideorecord2.jniinterface;

import android.content.Context;

public class FFmpegBridge {
    /** The native library cannot be had, so nothing is loaded. */
    public static void loadSO(Context context) {
    }
}
