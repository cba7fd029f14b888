package com.vellanor.xble.core.log;

import android.util.Log;

/**
 * Tagged log lines: Legg.t(tag).recordLog(class, msg, level) prints at that level.
 */
public class Legg {

    public static final int VERBOSE = 0;
    public static final int INFO = 1;
    public static final int ERROR = 2;

    /**
     * Set by FastCore once its first init line has been printed.
     */
    public static boolean isPrintOne = false;

    private final String tag;

    private Legg(String tag) {
        this.tag = tag;
    }

    public static Legg t(String tag) {
        return new Legg(tag == null ? "xble" : tag);
    }

    public void recordLog(Class clazz, String msg, int level) {
        String line = (clazz == null ? "" : "[" + clazz.getSimpleName() + "] ") + msg;
        if (level == ERROR) {
            Log.e(tag, line);
        } else if (level == INFO) {
            Log.i(tag, line);
        } else {
            Log.v(tag, line);
        }
    }

    public void ee(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
