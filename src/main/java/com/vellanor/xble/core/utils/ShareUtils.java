package com.vellanor.xble.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * xble's saved values (upgrade state, versions, virtual-leash settings) in one SharedPreferences
 * file; init must be called before get or set.
 */
public class ShareUtils {

    private static final String NAME = "xble";
    private static SharedPreferences sp;

    public static void init(Context context) {
        if (sp == null && context != null) {
            sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    public static void set(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void set(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static Integer get(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
