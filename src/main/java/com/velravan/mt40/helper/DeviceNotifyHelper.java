/*
 * Posts a numbered event code and a string value for one device to device/{deviceId}/notify, and
 * reports the outcome through three optional listeners. sendWarn calls prepareHelperNext before
 * the request and donehelperNext from finish. The class also holds a set of integer event codes as
 * static fields.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.LocationWarnParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class DeviceNotifyHelper extends BaseHelper {

    /**
     * These codes are plain static ints, not final like NOTIFY_START_BIND and NOTIFY_QUIT_UNBIND
     * below, so any code can reassign them at run time.
     */
    public static int CODE_UP_LOCATION = 1;//上报定位信息
    public static int CODE_REQUEST_DOWN_FW = 2;//请求下载固件
    public static int CODE_BOOTSTRAP = 101;
    public static int CODE_SHUTDOWN = 102;
    public static int CODE_LOW_BATTERY = 103;
    public static int CODE_SOS = 104;
    public static int CODE_ROAMING = 105;
    public static int CODE_UPGRADE_SUCCESS = 106;
    public static int CODE_DOWN_PROGRESS = 107;
    public static int CODE_WEARABLE = 108;
    public static int CODE_DROP = 109;
    public static int CODE_CHANGE_PHONE = 110;
    public static int CODE_UPGRADE_FAILED = 111;
    public static int CODE_DOWN_FW = 112;
    public static int CODE_DOWN_FW_FAILED = 113;
    public static int CODE_REBOOT_UPGRADE = 114;
    public static int CODE_CHECK_VERSION_FAILED = 115;
    public static int CODE_COMMIT_BATTERY = 116;
    public static int CODE_READ_NOTICE = 117;
    private OnSendWarnErrorListener onSendWarnErrorListener;
    private OnSendWarnSuccessListener onSendWarnSuccessListener;
    private OnSendWarnAppErrorListener onSendWarnAppErrorListener;

    //开始绑定(上报)
    public static final int NOTIFY_START_BIND = 137;
    //退出绑定(上报)
    public static final int NOTIFY_QUIT_UNBIND = 138;

    /**
     * Wraps code and value in a LocationWarnParam; for deviceId "abc" the request goes to
     * device/abc/notify, and a null deviceId yields device/null/notify.
     */
    public void sendWarn(int code, String value, String deviceId) {
        prepareHelperNext();
        LocationWarnParam locationWarnParam = new LocationWarnParam();
        locationWarnParam.setCode(code);
        locationWarnParam.setValue(value);
        String url = "device/" + deviceId + "/notify";
        new Xhelper<ServerError>().xUrl(url).xParam(locationWarnParam).xPost(new XNormalCallback<ServerError>() {
            // A success with or without a body fires the same success listener; the returned
            // ServerError value is not inspected.
            @Override
            public void successByValue(ServerError value) {
                sendWarnSuccessNext();
            }

            @Override
            public void successNoValue() {
                sendWarnSuccessNext();
            }

            @Override
            public void appError(Throwable throwable) {
                // The Throwable is passed on unchanged to the app error listener.
                sendWarnAppErrorNext(throwable);
            }

            @Override
            public void serverError(ServerError serverError) {
                // A server error whose id equals BaseBean.NOERROR fires no listener at all,
                // neither success nor error; only finish runs.
                if (serverError.getError_id() != BaseBean.NOERROR) {//just success
                    sendWarnErrorNext(serverError);
                }
            }

            @Override
            public void cancel(Callback.CancelledException cancelledException) {
            }

            @Override
            public void finish() {
                donehelperNext();
            }
        });
    }

    /**
     * Each dispatcher checks for a null listener first, so an unset listener turns the matching
     * outcome into a no-op.
     */
    private void sendWarnSuccessNext() {
        if (onSendWarnSuccessListener != null) {
            onSendWarnSuccessListener.sendWarnSuccess();
        }
    }

    private void sendWarnErrorNext(ServerError serverError) {
        if (onSendWarnErrorListener != null) {
            onSendWarnErrorListener.sendWarnError(serverError);
        }
    }

    private void sendWarnAppErrorNext(Throwable throwable) {
        if (onSendWarnAppErrorListener != null) {
            onSendWarnAppErrorListener.sendWarnAppError(throwable);
        }
    }

    public interface OnSendWarnAppErrorListener {
        void sendWarnAppError(Throwable throwable);
    }

    public interface OnSendWarnErrorListener {
        void sendWarnError(ServerError serverError);
    }

    public interface OnSendWarnSuccessListener {
        void sendWarnSuccess();
    }

    public void setOnSendWarnAppErrorListener(OnSendWarnAppErrorListener onSendWarnAppErrorListener) {
        this.onSendWarnAppErrorListener = onSendWarnAppErrorListener;
    }

    public void setOnSendWarnErrorListener(OnSendWarnErrorListener onSendWarnErrorListener) {
        this.onSendWarnErrorListener = onSendWarnErrorListener;
    }

    public void setOnSendWarnSuccessListener(OnSendWarnSuccessListener onSendWarnSuccessListener) {
        this.onSendWarnSuccessListener = onSendWarnSuccessListener;
    }
}
