/*
 * Posts a logout request and reports one of three outcomes to optional listeners: success, refusal
 * by the server, or no server. The call opens the helper cycle, and the request's finish callback
 * closes it.
 */
package com.ralsadex.velravan.helper;

import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class LogoutHelper extends BaseHelper {

    private OnLogoutSuccessListener onLogoutSuccessListener;
    private OnLogoutFailListener onLogoutFailListener;
    private OnNoServerListener onNoServerListener;

    /**
     * 退出登陆
     * <p>
     * 请求方式：POST
     * 斜线：account/logout
     */
    public void logout() {
        prepareHelperNext();
        // The response type is ServerError, but its value is never read; a reply with or without a
        // body counts as success.
        new Xhelper<ServerError>()
                .xUrl("account/logout")
                .xPost(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError serverError) {
                        getLogoutSuccessNext();
                    }

                    @Override
                    public void successNoValue() {
                        getLogoutSuccessNext();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        // An app-side failure such as a transport error is reported as no server.
                        getNoServerNext();
                    }

                    // Any server error is reported as a plain failure; unlike login, the error id
                    // is not inspected.
                    @Override
                    public void serverError(ServerError serverError) {
                        getLogoutFailNext();
                    }


                    // A cancelled request notifies no listener.
                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }


    private void getLogoutSuccessNext() {
        if (onLogoutSuccessListener != null) {
            onLogoutSuccessListener.logoutSuccess();
        }
    }

    private void getLogoutFailNext() {
        if (onLogoutFailListener != null) {
            onLogoutFailListener.logoutFail();
        }
    }

    /**
     * Forwards to the listener method named loginNoServer; during logout it signals an app-side
     * request failure.
     */
    private void getNoServerNext() {
        if (onNoServerListener != null) {
            onNoServerListener.loginNoServer();
        }
    }

    public void setOnLogoutFailListener(OnLogoutFailListener onLogoutFailListener) {
        this.onLogoutFailListener = onLogoutFailListener;
    }

    public void setOnLogoutSuccessListener(OnLogoutSuccessListener onLogoutSuccessListener) {
        this.onLogoutSuccessListener = onLogoutSuccessListener;
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public interface OnLogoutSuccessListener {
        void logoutSuccess();
    }

    public interface OnLogoutFailListener {
        void logoutFail();
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }
}
