// Stand-in for an unserved SDK, written from the app's callers: Twitter kit set-up (the sign-in service is not rebuilt).
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    static TwitterConfig config;

    public static void initialize(Context context) {
        initialize(new TwitterConfig.Builder(context).build());
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
