/*
 * Sends one LED on/off setting for a device to the server and reports the outcome through three
 * optional listeners. setLedState builds a JSON body from a LedControlBean plus the sync flag,
 * calls prepareHelperNext before sending, and the callback calls donehelperNext in finish. Both
 * success callbacks go to handleSuccess. An app-side throwable goes to appErr as its message text,
 * and a server error goes to serverErr as its error message.
 */
package com.cyrero.locationlibrary.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.LedControlBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class TrackerLedSetHelper extends BaseHelper {

    private LedSettingAppErrListener ledSettingAppErrListener;
    private LedSettingServerErrListener ledSettingServerErrListener;
    private LedSettingSuccessListener ledSettingListener;


    /**
     * The values of open and send_time go into LedControlBean unchanged, and sync sits beside it
     * at the top level of the body; nothing here checks or converts them.
     */
    public void setLedState(boolean sync, String deviceId, boolean open, long send_time) {
        prepareHelperNext();
        LedControlBean ledControlBean = new LedControlBean(open, send_time);
        JSONObject param = new JSONObject();
        param.put("led_control", ledControlBean);
        param.put("sync", sync);
        // PUT to "device/<deviceId>/settings". The id goes into the path unchanged. The body
        // holds led_control and sync.
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/settings", deviceId))
                .xParam(param)
                .xPut(new XNormalCallback<ServerError>() {

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void successByValue(ServerError result) {
                        handleSuccess();
                    }

                    @Override
                    public void successNoValue() {
                        handleSuccess();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        // getMessage() can be null for some throwables, and that null is passed on
                        // as desc unchanged.
                        appErr(ex.getMessage());
                    }

                    // Cancellation is swallowed: none of the three listeners hears about it, so a
                    // caller waiting on one of them gets no signal.
                    @Override
                    public void cancel(Callback.CancelledException cex) {
                    }

                    @Override
                    public void serverError(ServerError error) {
                        serverErr(error.getError_msg());
                    }
                });
    }

    /**
     * The listener fields are read when the callback runs, not when setLedState is called, and
     * each dispatcher does nothing when its listener is null.
     */
    private void handleSuccess() {
        if (ledSettingListener != null) {
            ledSettingListener.success();
        }
    }

    private void appErr(String desc) {
        if (ledSettingAppErrListener != null) {
            ledSettingAppErrListener.appErr(desc);
        }
    }

    private void serverErr(String desc) {
        if (ledSettingServerErrListener != null) {
            ledSettingServerErrListener.serverErr(desc);
        }
    }

    public void setLedSettingAppErrListener(LedSettingAppErrListener appErrListener) {
        this.ledSettingAppErrListener = appErrListener;
    }

    public void setLedSettingServerErrListener(LedSettingServerErrListener serverErrListener) {
        this.ledSettingServerErrListener = serverErrListener;
    }

    public void setLedSettingSuccessListener(LedSettingSuccessListener ledSettingListener) {
        this.ledSettingListener = ledSettingListener;
    }


    public interface LedSettingAppErrListener {
        void appErr(String desc);
    }

    public interface LedSettingServerErrListener {
        void serverErr(String desc);
    }

    public interface LedSettingSuccessListener {
        void success();
    }


}
