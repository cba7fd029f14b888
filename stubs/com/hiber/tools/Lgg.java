// Stand-in for the maker's unserved com.hiber module, written from the app's callers: tagged logging over android.util.Log.
package com.hiber.tools;

import android.util.Log;

public class Lgg {
    private final String tag;

    private Lgg(String tag) {
        this.tag = tag;
    }

    public static Lgg t(String tag) {
        return new Lgg(tag);
    }

    public void ee(String msg) {
        Log.e(tag, msg);
    }

    public void ii(String msg) {
        Log.i(tag, msg);
    }
}
