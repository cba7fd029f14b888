// Stand-in for an unserved SDK, written from the app's callers: Places set-up (no Google service is called).
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {
    private static String apiKey;

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
