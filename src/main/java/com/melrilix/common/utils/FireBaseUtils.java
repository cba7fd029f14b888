/*
 * Caches a token in memory and persists it through Sgg under sp_firebase_token so it outlives the
 * process; reads refill the cache from storage only while the cached value is empty.
 */
package com.melrilix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.hiber.tools.Sgg;

public class FireBaseUtils {

    public static String FIREBASE_SENDERID = "YOUR_FIREBASE_SENDER_ID";
    public String FIREBASE_TOKEN;


    private static FireBaseUtils instance;

    private FireBaseUtils() {
    }

    public static FireBaseUtils getInstance() {
        if (instance == null) {
            synchronized (FireBaseUtils.class) {
                if (null == instance) {
                    instance = new FireBaseUtils();
                }
            }
        }
        return instance;
    }

    private final String SP_FIREBASE_TOKEN = "sp_firebase_token";

    public String getFireBaseToken(Context context) {
        // A null or empty cache triggers a storage read on each call until a non-empty token is
        // found; the stored default is the empty string, so a never-saved token comes back empty.
        if (TextUtils.isEmpty(FIREBASE_TOKEN)) {
            FIREBASE_TOKEN = Sgg.getInstance(context).getString(SP_FIREBASE_TOKEN, "");
        }
        return FIREBASE_TOKEN;
    }

    public void setFireBaseToken(Context context, String fcm) {
        // Memory and storage are updated together, so the next get returns this value without
        // reading storage.
        FIREBASE_TOKEN = fcm;
        Sgg.getInstance(context).putString(SP_FIREBASE_TOKEN, fcm);
    }

}
