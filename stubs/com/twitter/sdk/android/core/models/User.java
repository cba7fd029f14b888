// Stand-in for an unserved SDK, written from the app's callers: a Twitter user.
package com.twitter.sdk.android.core.models;

public class User {
    public final String email;
    public final String profileImageUrl;

    public User(String email, String profileImageUrl) {
        this.email = email;
        this.profileImageUrl = profileImageUrl;
    }
}
