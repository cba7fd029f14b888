/*
 * Runs the steps needed after a user logs in: it starts message pulling through MessageHelper,
 * then pushes the device's push token with a new PushTokenHelper, but only when both a cached uid
 * and a cached token exist. It is a lazily created singleton reached through getInstance.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.text.TextUtils;

/**
 * <pre>
 *     desc   : 登录后需要初始化的操作
 * </pre>
 */
public class InitHelper {

    private static InitHelper instance;

    private InitHelper() {

    }

    public static InitHelper getInstance() {
        if (null == instance) {
            synchronized (InitHelper.class) {
                if (null == instance) {
                    instance = new InitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 登录后初始化
     */
    public void initAfterLogin(Context context) {
        // 启动消息拉取
        MessageHelper.getInstance().start();

        // 初始化FireBaseToken
        initFirebaseToken(context);
    }

    /**
     * 初始化FireBase的Token
     */
    private void initFirebaseToken(Context context) {
        // An empty uid or token means there is no logged-in session, so the push token is not
        // sent.
        if (isUserOffline()) {
            return;
        }

        // 更新Token
        PushTokenHelper pushTokenHelper = new PushTokenHelper();
        pushTokenHelper.pushToken(context);
    }

    /**
     * UID和TOKEN无效的情况
     */
    private boolean isUserOffline() {
        String uid = CacheHelper.getUidCache();
        String token = CacheHelper.getTokenCache();

        // UID和TOKEN无效的情况
        return TextUtils.isEmpty(uid) || TextUtils.isEmpty(token);
    }
}
