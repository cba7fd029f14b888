// Stand-in for the maker's unserved com.hiber module, written from the app's callers: app settings over SharedPreferences.
package com.hiber.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class Sgg {
    private static Sgg instance;
    private final Context app;
    private final SharedPreferences sp;

    private Sgg(Context context) {
        app = context.getApplicationContext();
        sp = app.getSharedPreferences("hiber_sgg", Context.MODE_PRIVATE);
    }

    /** One per application (a new process, or a new test's application, gets its own). */
    public static synchronized Sgg getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new Sgg(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
