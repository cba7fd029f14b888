// Stand-in for an unserved SDK, written from the app's callers: the video-call client; there is no call server, so every login is taken locally.
package com.juphoon.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JCClient {
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOGINING = 2;
    /** The callers test getState() == 3 for a logged-in client. */
    public static final int STATE_LOGINED = 3;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final JCClientCallback callback;
    private int state = STATE_IDLE;
    private String userId;
    private boolean foreground;

    private JCClient(Context context, JCClientCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    public static JCClient create(Context context, String appKey, JCClientCallback callback) {
        return new JCClient(context, callback);
    }

    public boolean login(String userId, String password, LoginParam param) {
        if (userId == null || userId.isEmpty()) {
            return false;
        }
        this.userId = userId;
        setState(STATE_LOGINING);
        handler.post(() -> {
            setState(STATE_LOGINED);
            if (callback != null) {
                callback.onLogin(true, 0);
            }
        });
        return true;
    }

    public boolean logout() {
        if (state != STATE_LOGINED) {
            return false;
        }
        setState(STATE_IDLE);
        handler.post(() -> {
            if (callback != null) {
                callback.onLogout(0);
            }
        });
        return true;
    }

    private void setState(int newState) {
        int old = state;
        state = newState;
        if (callback != null && old != newState) {
            callback.onClientStateChange(newState, old);
        }
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public static class LoginParam {
    }
}
