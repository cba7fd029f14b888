/*
 * Registers this device's Firebase Cloud Messaging token with the server by a PUT to
 * account/push_token. It uses the cached token, or fetches a fresh one and caches it. Failed
 * uploads are retried on a background thread with a growing delay while a user is logged in, up to
 * RETRY_MAX times per helper instance.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.text.TextUtils;

import com.github.lorvolix.module.CacheDbHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralsadex.velravan.bean.PushTokenParam;
import com.melrilix.common.utils.FireBaseUtils;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class PushTokenHelper extends BaseHelper {

    /**
     * retryCount is never reset, so this cap counts every retry this instance makes, across all
     * pushToken calls.
     */
    private final int RETRY_MAX = 5;
    private int retryCount;
    /**
     * Base delay in milliseconds, multiplied by the attempt number: the first to fifth retries
     * wait 10, 20, 30, 40 and 50 seconds, and a sixth failure is not retried.
     */
    private int retryDelay = 10 * 1000;

    public void pushToken(final Context context) {
        String token = FireBaseUtils.getInstance().getFireBaseToken(context);
        // With no cached token, a failed fetch or a null token ends the attempt here without any
        // retry.
        if(TextUtils.isEmpty(token)){
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if(!task.isSuccessful()) return;
                        String firebaseToken = task.getResult();
                        if(firebaseToken != null){
                            //保存fireBaseToken
                            FireBaseUtils.getInstance().setFireBaseToken(context, firebaseToken);
                            pushToken(context, firebaseToken);
                        }
                    });
        } else {
            pushToken(context, token);
        }
    }

    private void pushToken(final Context context, String token) {
        PushTokenParam param = new PushTokenParam(token);
        new Xhelper<ServerError>().xUrl("account/push_token")
                .xParam(param)
                .xPut(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError value) {

                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        retry(context);
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // Token and forbidden errors stop without a retry; any other server error,
                        // like a transport failure, schedules one.
                        if(serverError.getError_id() == ServerConn.TOKEN_ERROR || serverError.getError_id() == ServerConn.FORBIDDEN) return;
                        retry(context);
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }
                });

    }

    /**
     * Does nothing once the user is logged out. A retry calls the public pushToken again, so the
     * cached token is read afresh.
     */
    private void retry(final Context context) {
        if (isUserOffline()) {
            return;
        }
        retryCount++;
        if (retryCount <= RETRY_MAX) {
            new Thread(() -> {
                try {
                    Thread.sleep(retryCount * retryDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pushToken(context);
            }).start();
        }
    }

    private boolean isUserOffline() {
        return CacheDbHelper.getUserDbModel().getLoginBean() == null;
    }
}
