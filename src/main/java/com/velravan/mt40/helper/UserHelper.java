/*
 * Patches the signed-in account with a new phone number and country code, and reports the outcome
 * through optional listeners. uploadUserInfo writes the new values onto the cached user bean and
 * sends that whole bean. When no cached user exists, it sends only the phone parameter.
 * prepareHelperNext runs before the request and donehelperNext runs in finish, so they bracket
 * each upload.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.UserPhoneParam;
import com.melrilix.common.helper.CacheDataHelper;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class UserHelper extends BaseHelper {

    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    private OnNoServerListener onNoServerListener;
    private OnUploadUserErrorListener onUploadUserErrorListener;
    private OnUploadUSerSuccessListener onUploadUSerSuccessListener;

    public void uploadUserInfo(UserPhoneParam userPhoneParam) {
        prepareHelperNext();
        // The cached UserBean is changed in memory before the request, so its phone fields hold
        // the new values whatever the server answers.
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        if (userBean != null) {
            userBean.setPhone(userPhoneParam.getPhone());
            userBean.setPhone_country(userPhoneParam.getPhone_country());
        }
        Xhelper<ServerError> xhelper = new Xhelper<>();
        // The account id is CacheDataHelper's uid, and the chosen object is sent as the PATCH
        // parameters.
        xhelper.xUrl(String.format("account/%s", CacheDataHelper.getInstance().getUid())).xParam(userBean != null ? userBean : userPhoneParam).xPatch(new XNormalCallback<ServerError>() {

            @Override
            public void successNoValue() {
                // A reply with a body and a reply without one both count as success.
                getUploadSuccessNext();
            }

            @Override
            public void successByValue(ServerError error) {
                getUploadSuccessNext();
            }

            @Override
            public void appError(Throwable throwable) {
                // Client-side failures are reported as a no-server condition; cancellation reports
                // nothing.
                getNoServerNext();
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }

            @Override
            public void serverError(ServerError error) {
                // A server rejection passes the ServerError on to the upload error listener.
                getUploadErrorNext(error);
            }
        });

    }

    private void getUploadSuccessNext() {
        if (onUploadUSerSuccessListener != null) {
            onUploadUSerSuccessListener.uploadSuccess();
        }
    }

    private void getUploadErrorNext(ServerError error) {
        if (onUploadUserErrorListener != null) {
            onUploadUserErrorListener.uploadError(error);
        }
    }

    private void getNoServerNext() {
        if (onNoServerListener != null) {
            onNoServerListener.loginNoServer();
        }
    }

    /**
     * appErrorNext and serverErrorNext are public dispatchers for callers; uploadUserInfo uses the
     * others. Each does nothing without a listener.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnUploadUserErrorListener(OnUploadUserErrorListener onUploadUserErrorListener) {
        this.onUploadUserErrorListener = onUploadUserErrorListener;
    }

    public void setOnUploadUserSuccessListener(OnUploadUSerSuccessListener onUploadUSerSuccessListener) {
        this.onUploadUSerSuccessListener = onUploadUSerSuccessListener;
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }

    public interface OnUploadUserErrorListener {
        void uploadError(ServerError error);
    }

    public interface OnUploadUSerSuccessListener {
        void uploadSuccess();
    }
}
