// Stand-in for an unserved SDK, written from the app's callers: holds the active Twitter session.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public void clearActiveSession() {
        activeSession = null;
    }
}
