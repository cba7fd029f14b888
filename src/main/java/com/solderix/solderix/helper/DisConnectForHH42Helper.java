/*
 * Sends a disconnect request to an HH42 device through XSmart and reports the outcome to optional
 * listeners. disconnect puts the caller's reconnect flag in the request bean and posts the
 * request. The callback turns success into a success notice and either kind of error into one
 * failure notice. The BaseHelper hooks bracket the request: prepareHelperNext before posting, and
 * doneHelperNext from finish.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.DisConnectHH42Bean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

/**
 * HH42设备的断开连接操作
 */

public class DisConnectForHH42Helper extends BaseHelper {

    private OnDisconnectSuccessListener onDisconnectSuccessListener;// 断开操作成功的回调
    private OnDisconnectFailedListener onDisconnectFailedListener;// 断开操作失败的回调
    /**
     * 进行断开连接的操作
     * reconnectFlag               写入请求参数的重连标志
     */
    public void disconnect(int reconnectFlag) {
        // Runs before the request is built; its counterpart doneHelperNext is called from the
        // callback's finish hook below.
        prepareHelperNext();
        XSmart xSmart = new XSmart();
        DisConnectHH42Bean disConnectHH42Bean = new DisConnectHH42Bean();
        disConnectHH42Bean.setReconnectFlag(reconnectFlag);
        xSmart.xParam(disConnectHH42Bean);
        xSmart.xMethod(XCons.METHOD_DISCONNECT);
        xSmart.xPost(new XNormalCallback() {

            @Override
            public void success(Object object) {
                disconnectSuccessNext();
            }

            @Override
            public void appError(Throwable e) {
                // The Throwable is dropped, so the listener cannot tell an app error from a
                // framework error.
                disconnectFailedNext();
            }

            @Override
            public void fwError(FwError e) {
                // Handled the same as appError, and the FwError details are discarded too.
                disconnectFailedNext();
            }

            @Override
            public void finish() {
                doneHelperNext();
            }
        });
    }


    // 断开成功时通知监听
    private void disconnectSuccessNext() {
        // Listeners are optional; with none set, the outcome is silently ignored.
        if (onDisconnectSuccessListener != null) {
            onDisconnectSuccessListener.disconnectSuccess();
        }
    }

    // 断开失败时通知监听
    private void disconnectFailedNext() {
        if (onDisconnectFailedListener != null) {
            onDisconnectFailedListener.disconnectFailed();
        }
    }

    /**
     * 断开失败的监听、失败block操作
     *
     */
    public interface OnDisconnectFailedListener {
        void disconnectFailed();
    }

    /**
     * Replaces any earlier listener; passing null turns failure notices off.
     */
    public void setOnDisconnectFailedListener(OnDisconnectFailedListener onDisconnectFailedListener) {
        this.onDisconnectFailedListener = onDisconnectFailedListener;
    }

    // 断开成功的监听、成功block操作
    public interface OnDisconnectSuccessListener {
        void disconnectSuccess();
    }

    public void setOnDisconnectSuccessListener(OnDisconnectSuccessListener onDisconnectSuccessListener) {
        this.onDisconnectSuccessListener = onDisconnectSuccessListener;
    }

}
