// Stand-in for the maker's unserved com.hiber module, written from the app's callers: static settings over SharedPreferences, after init.
package com.hiber.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("hiber_share", Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static String get(String key, String def) {
        return sp.getString(key, def);
    }

    public static void set(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void set(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
