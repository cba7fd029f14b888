/*
 * Posts a numeric notification code and a string value for one device to device/<imei>/notify,
 * then reports the outcome through three optional listeners. The public CODE_ fields are the code
 * values callers pass to sendWarn. Both success branches go to the success listener, and an
 * app-side failure goes to the app-error listener with its Throwable. A server error reaches the
 * error listener only when its error id differs from ServerConn.NOERROR.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.DeviceNotifyParam;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class DeviceNotifyHelper extends BaseHelper {

    //1: set location
    //2: device request upgrade firmware
    public static int CODE_UP_LOCATION = 1;
    /**
     * These fields are static but not final, so they are not compile-time constants and cannot be
     * used as switch case labels.
     */
    public static int CODE_REQUEST_DOWN_FW = 2;
    //device online
    public static int CODE_BOOTSTRAP = 101;
    //device low power
    public static int CODE_LOW_BATTERY = 103;
    //device shutdown
    public static int CODE_SHUTDOWN = 102;
    //SOS timeout
    public static int CODE_SOS = 104;
    //enable roaming success
    public static int CODE_ROAMING = 105;
    //Upgrade success
    public static int CODE_UPGRADE_SUCCESS = 106;
    public static int CODE_DOWN_PROGRESS = 107;
    public static int CODE_WEARABLE = 108;
    //device drop
    public static int CODE_DROP = 109;
    //changed phone
    public static int CODE_CHANGE_PHONE = 110;
    //升级失败
    public static int CODE_UPGRADE_FAILED = 111;
    public static int CODE_DOWN_FW = 112;
    public static int CODE_DOWN_FW_FAILED = 113;
    public static int CODE_REBOOT_UPGRADE = 114;
    public static int CODE_CHECK_VERSION_FAILED = 115;
    public static int CODE_COMMIT_BATTERY = 116;
    public static int CODE_READ_NOTICE = 117;
    public static int CODE_IGNORE_ASK = 123;

    /**
     * Every listener is optional; each ...Next method checks it for null before calling.
     */
    private OnSendWarnAppErrorListener onSendWarnAppErrorListener;
    private OnSendWarnErrorListener onSendWarnErrorListener;
    private OnSendWarnSuccessListener onSendWarnSuccessListener;

    /**
     * The body carries only code and value. The imei goes into the URL path, so it is not part of
     * DeviceNotifyParam.
     */
    public void sendWarn(int code, String value, String imei) {
        prepareHelperNext();
        DeviceNotifyParam deviceNotifyParam = new DeviceNotifyParam();
        deviceNotifyParam.setCode(code);
        deviceNotifyParam.setValue(value);
        // The response is typed as ServerError, and both a parsed body and an empty success count
        // as success, so the body's content is never inspected.
        Xhelper<ServerError> helper = new Xhelper<>();
        helper.xUrl(String.format("device/%s/notify", imei)).xParam(deviceNotifyParam).xPost(new XNormalCallback<ServerError>() {
            @Override
            public void successByValue(ServerError serverError) {
                sendWarnSuccessNext();
            }

            @Override
            public void successNoValue() {
                sendWarnSuccessNext();
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel(Callback.CancelledException e) {
            }

            @Override
            public void appError(Throwable ex) {
                // The Throwable is passed through unchanged, so the listener sees the original
                // cause.
                sendWarnAppErrorNext(ex);
            }

            @Override
            public void serverError(ServerError serverError) {
                // A server error whose id equals ServerConn.NOERROR fires no listener, so a caller
                // waiting for one of the three callbacks gets none in that case. A cancel is
                // ignored in the same way.
                if (serverError.getError_id()!=ServerConn.NOERROR){
                    sendWarnErrorNext(serverError);
                }
            }
        });
    }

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

    public void setOnSendWarnAppErrorListener(OnSendWarnAppErrorListener onSendWarnAppErrorListener) {
        this.onSendWarnAppErrorListener = onSendWarnAppErrorListener;
    }

    public void setOnSendWarnErrorListener(OnSendWarnErrorListener onSendWarnErrorListener) {
        this.onSendWarnErrorListener = onSendWarnErrorListener;
    }

    public void setOnSendWarnSuccessListener(OnSendWarnSuccessListener onSendWarnSuccessListener) {
        this.onSendWarnSuccessListener = onSendWarnSuccessListener;
    }

    public interface OnSendWarnSuccessListener {
        void sendWarnSuccess();
    }

    public interface OnSendWarnErrorListener {
        void sendWarnError(ServerError serverError);
    }

    public interface OnSendWarnAppErrorListener {
        void sendWarnAppError(Throwable throwable);
    }
}
