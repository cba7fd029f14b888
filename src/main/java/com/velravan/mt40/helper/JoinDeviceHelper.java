/*
 * Joins the current user to a device, first checking the locally cached device ids so that a
 * device already held by this user gets no network request. Otherwise it posts the join parameters
 * to the device's join URL and turns the result into exactly one listener call: success, invalid
 * code, already bound, member limit or generic error. prepareHelperNext is called on entry, and
 * donehelperNext is called either on the early local exit or from the request's finish callback.
 * Each outcome listener is optional, and an outcome with no listener set is silently dropped.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.JoinDeviceParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

import java.util.List;

public class JoinDeviceHelper extends BaseHelper {
    private OnJoinDeviceSuccessListener onJoinDeviceSuccessListener;
    private OnDevicebindSelfListener onDevicebindSelfListener;
    private OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener;
    private OnDeviceHasBindListener onDeviceHasBindListener;
    private OnUpToMaxMemberListener onUpToMaxMemberListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;

    /**
     * device_id is used only in the URL path, and the other five values travel in the request
     * body; for example, device_id "ab12" posts to "device/ab12/join".
     */
    public void joinDevice(String device_id, String owner, String secret, String mac, String timeStamp, String eSecretCode) {
        prepareHelperNext();
        //ui判断自己绑定,在加一层数据库判断该设备是否已绑定
        List<String> alldeviceid = CacheDbHelper.getDeviceDbModel().getAllDeviceId();
        boolean userSelf = false;
        // The match ignores case, so a cached "AB12" stops a join for "ab12"; an empty cache
        // always leads to the request.
        for (String deviceid : alldeviceid) {
            if (deviceid.equalsIgnoreCase(device_id)) {
                userSelf=true;
                break;
            }
        }

        if (userSelf) {
            // This path never reaches the request's finish callback, so donehelperNext is called
            // here to balance prepareHelperNext before the listener runs.
            donehelperNext();
            getBindSelf();
            return;
        }
        JoinDeviceParam deviceParam = new JoinDeviceParam(owner, secret, mac, timeStamp, eSecretCode);
        String join = String.format("device/%s/join", device_id);
        // The response type is ServerError, but both success callbacks ignore any body and report
        // the same plain success.
        new Xhelper<ServerError>().xUrl(join).xParam(deviceParam).xPost(new XNormalCallback<ServerError>() {
            @Override
            public void successByValue(ServerError s) {
                getJoinDeviceSuccessNext();
            }

            @Override
            public void successNoValue() {
                getJoinDeviceSuccessNext();
            }

            @Override
            public void appError(Throwable throwable) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                // UNAUTHORIZED is treated the same as INVALID_ERROR and reported as an invalid QR
                // code; any id not listed falls through to the generic server error.
                if (serverError.getError_id() == BaseBean.INVALID_ERROR || serverError.getError_id() == BaseBean.UNAUTHORIZED) {
                    getInvalidNext();
                } else if (serverError.getError_id() == BaseBean.EXIST) {
                    getBindedNext();
                } else if (serverError.getError_id() == BaseBean.EXCESS_ERROR) {
                    getUpToMaxMemberNext();
                } else {
                    serverErrorNext();
                }
            }

            // On the network path this is the only place donehelperNext is called.
            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }
        });
    }

    //Join
    private void getJoinDeviceSuccessNext() {
        if (onJoinDeviceSuccessListener != null) {
            onJoinDeviceSuccessListener.joinDeviceSuccess();
        }
    }

    private void getBindSelf() {
        if (onDevicebindSelfListener != null) {
            onDevicebindSelfListener.bindSelf();
        }
    }

    private void getInvalidNext() {
        if (onDeviceQRCodeInvalidListener != null) {
            onDeviceQRCodeInvalidListener.qrcodeInvalid();
        }
    }

    private void getBindedNext() {
        if (onDeviceHasBindListener != null) {
            onDeviceHasBindListener.hasBind();
        }
    }

    private void getUpToMaxMemberNext() {
        if (onUpToMaxMemberListener != null) {
            onUpToMaxMemberListener.maxMember();
        }
    }

    //error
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

    //join
    public interface OnJoinDeviceSuccessListener {
        void joinDeviceSuccess();
    }

    /**
     * Each listener slot holds a single listener, so a later set replaces the earlier one, and
     * passing null turns that outcome off.
     */
    public void setOnJoinDeviceSuccessListener(OnJoinDeviceSuccessListener onJoinDeviceSuccessListener) {
        this.onJoinDeviceSuccessListener = onJoinDeviceSuccessListener;
    }

    public interface OnDevicebindSelfListener {
        void bindSelf();
    }

    public void setOnDevicebindSelfListener(OnDevicebindSelfListener onDevicebindSelfListener) {
        this.onDevicebindSelfListener = onDevicebindSelfListener;
    }

    public interface OnDeviceQRCodeInvalidListener {
        void qrcodeInvalid();
    }

    public void setOnDeviceQRCodeInvalidListener(OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener) {
        this.onDeviceQRCodeInvalidListener = onDeviceQRCodeInvalidListener;
    }

    public interface OnDeviceHasBindListener {
        void hasBind();
    }

    public void setOnDeviceHasBindListener(OnDeviceHasBindListener onDeviceHasBindListener) {
        this.onDeviceHasBindListener = onDeviceHasBindListener;
    }

    public interface OnUpToMaxMemberListener {
        void maxMember();
    }

    public void setOnUpToMaxMemberListener(OnUpToMaxMemberListener onUpToMaxMemberListener) {
        this.onUpToMaxMemberListener = onUpToMaxMemberListener;
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }
}
