/*
 * Posts a notification request for one device and relays the outcome through three optional
 * listeners. sendNotify builds the device-specific URL and posts the parameters. It passes
 * successNoValue to the success listener along with the same device id and parameters. It maps the
 * two error hooks to error listeners that take no arguments, and finish to donehelperNext.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.NotifyParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class NotifyHelper extends BaseHelper {

    public static final int NOTIFY_FW_UPDATE = 2;
    public static final int NOTIFY_WIFI_ADD = 119;
    public static final int NOTIFY_WIFI_SCAN = 118;
    public static final int NOTIFY_BIND_IMEI_CODE = 120;
    public static final int NOTIFY_VIDEO_CALL = 121;
    public static final int NOTIFY_POWER_OFF = 124;
    private OnNotifySuccessListener onNotifySuccessListener;
    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    /**
     * Returns true as soon as the request is posted, whatever the outcome, so the result is known
     * only through the listeners. Example: deviceid "abc" gives the URL device/abc/notify.
     */
    public boolean sendNotify(final String deviceid, final NotifyParam notifyParam) {
        Xhelper xhelper = new Xhelper<>();
        xhelper.xUrl(String.format("device/%s/notify", deviceid)).xParam(notifyParam).xPost(new XNormalCallback<ServerError>() {
            // A reply that carries a value is ignored; only a reply with no value counts as
            // success.
            @Override
            public void successByValue(ServerError value) {

            }

            @Override
            public void successNoValue() {
                notifySuccessNext(deviceid, notifyParam);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void serverError(ServerError serverError) {
                serverErrorNext();
            }

            @Override
            public void appError(Throwable throwable) {
                appErrorNext();
            }
        });
        return true;
    }

    /**
     * Passes back the same device id and parameters that were posted, so one listener can tell
     * several notifications apart.
     */
    private void notifySuccessNext(String deviceid, NotifyParam notifyParam) {
        if (onNotifySuccessListener != null) {
            onNotifySuccessListener.onNotifySuccess(deviceid, notifyParam);
        }
    }

    /**
     * The error listeners receive neither the ServerError nor the Throwable, only the fact that an
     * error happened. These methods are public, so other code can trigger the same notifications.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null)
            onServerErrorListener.ServerError();
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnNotifySuccessListener(OnNotifySuccessListener onNotifySuccessListener) {
        this.onNotifySuccessListener = onNotifySuccessListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnNotifySuccessListener {
        void onNotifySuccess(String deviceid, NotifyParam notifyParam);
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnAppErrorListener {
        void AppError();
    }
}
