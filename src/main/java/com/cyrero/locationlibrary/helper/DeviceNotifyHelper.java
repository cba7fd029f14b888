/*
 * Posts a notification for a device to the server and reports the outcome through three optional
 * listeners. sendWarn fires the base prepare callback, sends a LocationWarnParam holding the code
 * and value as a POST to device/<id>/notify, and fires the base done callback from finish. Either
 * success form goes to the success listener, a thrown error goes to the app-error listener, and a
 * server error goes to the error listener only when its error_id is non-zero. The CODE_ fields are
 * the values meant for the code argument.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.LocationWarnParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class DeviceNotifyHelper extends BaseHelper {
    /**
     * Notification codes for sendWarn: 1 and 2, then a run from 101 through 117.
     */
    public static int CODE_UP_LOCATION = 1;
    public static int CODE_REQUEST_DOWN_FW = 2;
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

    private OnSendWarnSuccessListener onSendWarnSuccessListener;
    private OnSendWarnErrorListener onSendWarnErrorListener;
    private OnSendWarnAppErrorListener onSendWarnAppErrorListener;

    public DeviceNotifyHelper() {
        super();
    }


    /**
     * @param code 通知代码
     * @param phone 通知的值
     * @param deviceId 设备id
     */
    public void sendWarn(int code,String phone,String deviceId){
        prepareHelperNext();
        // The phone argument is sent as the value field of the param.
        LocationWarnParam warnParam = new LocationWarnParam();
        warnParam.setCode(code);
        warnParam.setValue(phone);

        // With a deviceId of "d1" the path is "device/d1/notify"; the id is concatenated as it is.
        String url = "device/" + deviceId + "/notify";
        new Xhelper<ServerError>()
                .xUrl(url)
                .xParam(warnParam)
                .xPost(new XNormalCallback<ServerError>() {
                    // Both success callbacks lead to the same listener, whether or not the
                    // response carried a body.
                    @Override
                    public void successNoValue() {
                        sendWarnSuccessNext();
                    }

                    @Override
                    public void successByValue(ServerError value) {
                        sendWarnSuccessNext();
                    }

                    @Override
                    public void appError(Throwable e) {
                        sendWarnAppErrorNext(e);
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // An error_id of 0 is not reported, so such a response reaches only the
                        // done callback.
                        if (serverError.getError_id() != 0) {
                            sendWarnErrorNext(serverError);
                        }
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    // Cancellation reaches no sendWarn listener.
                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }
                });
    }

    /*
        ================================ next =======================
     */
    private void sendWarnSuccessNext(){
        // Each Next method is a no-op while its listener is unset.
        if (onSendWarnSuccessListener != null) {
            onSendWarnSuccessListener.sendWarnSuccess();
        }
    }

    private void sendWarnErrorNext(ServerError serverError){
        if (onSendWarnErrorListener != null) {
            onSendWarnErrorListener.sendWarnError(serverError);
        }
    }

    private void sendWarnAppErrorNext(Throwable throwable){
        if (onSendWarnAppErrorListener != null) {
            onSendWarnAppErrorListener.sendWarnAppError(throwable);
        }
    }


    /*
    ================================ btn =======================
 */
    public void setOnSendWarnAppErrorListener(OnSendWarnAppErrorListener onSendWarnAppErrorListener) {
        this.onSendWarnAppErrorListener = onSendWarnAppErrorListener;
    }

    public void setOnSendWarnErrorListener(OnSendWarnErrorListener onSendWarnErrorListener) {
        this.onSendWarnErrorListener = onSendWarnErrorListener;
    }

    public void setOnSendWarnSuccessListener(OnSendWarnSuccessListener onSendWarnSuccessListener) {
        this.onSendWarnSuccessListener = onSendWarnSuccessListener;
    }

    /*
        ============================= interface =====================
     */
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
