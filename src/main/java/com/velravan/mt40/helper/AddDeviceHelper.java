/*
 * Drives the add-device flow against the backend through Xhelper: checking a code, sending and
 * checking a verification code, binding a device, and notifying a device to bind an IMEI with a
 * three-minute timeout. Each request method except notifyAddIMEI calls prepareHelperNext before it
 * starts and donehelperNext from the request's finish callback. Library callbacks become calls on
 * optional listeners registered through the setters, and any listener left unset is skipped.
 * sendVcode hands its sid to the resend listener, and that sid is what checkCode and checkVcode
 * put in their URL. The IMEI timeout is a single Runnable on a Handler: notify success rearms it
 * and removeHandle cancels it.
 */
package com.velravan.mt40.helper;

import android.os.Handler;
import android.os.Looper;

import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.CheckCodeParam;
import com.velravan.mt40.bean.CheckVerifyParam;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.VerifyBean;
import com.velravan.mt40.bean.VerifyParam;
import com.velravan.mt40.utils.OggUtils;
import com.melrilix.common.bean.EditDeviceBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

/**
 * 添加设备业务类
 */
public class AddDeviceHelper extends BaseHelper {

    /**
     * Timeout for the IMEI bind wait in milliseconds: 3 * 60 * 1000 = 180000, which is three
     * minutes.
     */
    private static final int TIME_OUT = 3 * 60 * 1000;
    private OnCheckCodeSuccessListener onCheckCodeSuccessListener;
    private OnDeviceHasBindListener onDeviceHasBindListener;
    private OnBindIMEITimeoutListener onBindIMEITimeoutListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    private OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener;
    private OnBindDeviceSuccessListener onBindDeviceSuccessListener;


    /**
     * Bound to the Looper of the thread that constructs this helper, so the helper must be created
     * on a thread that has a Looper, such as the main thread, and the timeout runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * One shared instance, so removeCallbacks(runnable) in removeHandle matches and cancels
     * whatever timeout notifyAddIMEI posted; when it runs it fires the bind-IMEI timeout listener.
     */
    private Runnable runnable = this::bindIMEITimeoutNext;
    private OnNotifySuccessListener onNotifySuccessListener;
    private OnResendSuccessListener onResendSuccessListener;
    /**
     * Named differently from its setter, setOnSendVerifyCodeErrorListener; it receives both the
     * app and the server failures of sendVcode.
     */
    private OnSendVerifyCodeErrorListener onVerifyCodeIncorrectListener;
    private OnCheckVerifySucListener onCheckVerifySucListener;
    private OnCheckVerifyFaListener onCheckVerifyFaListener;

    public interface OnCheckCodeSuccessListener {
        void CheckCodeSuccess();
    }

    /**
     * Sends a bind-IMEI notify for the device through a fresh NotifyHelper whose prepare, done and
     * error callbacks are forwarded to this helper's own listeners, then starts the timeout. On
     * notify success the pending timeout is removed and a new one is posted, so the three minutes
     * restart from the success: a success 20 s after sending moves the deadline from 180 s to 200
     * s after the send. Call removeHandle once the bind completes, or the timeout listener fires
     * anyway.
     */
    public void notifyAddIMEI(String deviceId, String IMEI) {
        NotifyHelper notifyHelper = new NotifyHelper();
        notifyHelper.setOnPreparehelperListener(this::prepareHelperNext);
        notifyHelper.setOnDonehelperListener(this::donehelperNext);
        notifyHelper.setOnAppErrorListener(this::appErrorNext);
        notifyHelper.setOnServerErrorListener(this::serverErrorNext);
        notifyHelper.setOnNotifySuccessListener((a, b) -> {
            removeHandle();
            handler.postDelayed(runnable, TIME_OUT);
        });
        notifyHelper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_BIND_IMEI_CODE, IMEI));
        // Arms the timeout at send time, so a notify that never reports success still ends in
        // bindIMEIReqTimeout after 180000 ms.
        handler.postDelayed(runnable, TIME_OUT);

    }

    /**
     * Cancels the pending IMEI timeout and any messages with what 0 on this handler; when nothing
     * is pending it has no effect.
     */
    public void removeHandle() {
        handler.removeCallbacks(runnable);
        handler.removeMessages(0);
    }


    /**
     * Posts the code and its source to vcs/{sid}. A response with or without a body counts as
     * success, and app and server errors go to the generic error listeners. The cancel branch
     * fires no listener.
     */
    public void checkCode(String vcode, String sid, String from) {
        prepareHelperNext();
        CheckCodeParam param = new CheckCodeParam(vcode, from);
        new Xhelper<Object>()
                .xUrl("vcs/" + sid)
                .xParam(param)
                .xPost(new XNormalCallback<Object>() {
                    @Override
                    public void successNoValue() {
                        CheckCodeSuccessNext();
                    }

                    @Override
                    public void successByValue(Object response) {
                        CheckCodeSuccessNext();
                    }

                    @Override
                    public void appError(Throwable t) {
                        appErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ce) {

                    }

                    @Override
                    public void serverError(ServerError s) {
                        serverErrorNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Requests that a verification code be sent to the recipient, in the web language taken from
     * OggUtils. Only a response with a body reaches a listener, which receives its sid for a later
     * checkVcode or checkCode call; a bodiless success calls no listener from that branch. App and
     * server failures both go to the send-error listener rather than to the generic error
     * listeners.
     */
    public void sendVcode(String to, String fromName, String toName) {
        prepareHelperNext();

        VerifyParam verifyParam = new VerifyParam(to, OggUtils.getWebUrlLanguage(), 2, toName, fromName);
        new Xhelper<VerifyBean>()
                .xUrl("vcs")
                .xParam(verifyParam)
                .xPost(new XNormalCallback<VerifyBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void successByValue(VerifyBean response) {
                        resendSuccessNext(response.getSid());
                    }

                    @Override
                    public void appError(Throwable t) {
                        verifyCodeErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ce) {

                    }

                    @Override
                    public void serverError(ServerError s) {
                        verifyCodeErrorNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Checks the verification code against vcs/{sid}, the same path as checkCode but with a
     * different parameter body. Any success reports CheckVerifySuc, and any app or server failure
     * reports CheckVerifyFa rather than the generic error listeners.
     */
    public void checkVcode(String vcode, String sid, String from, String fromName) {
        prepareHelperNext();
        CheckVerifyParam checkVcodeParam = new CheckVerifyParam(vcode, from, 1, fromName, OggUtils.getWebUrlLanguage());
        new Xhelper<ServerError>()
                .xUrl(String.format("vcs/%s", sid))
                .xParam(checkVcodeParam)
                .xPost(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        CheckVerifySucNext();
                    }

                    @Override
                    public void successByValue(ServerError response) {
                        CheckVerifySucNext();
                    }

                    @Override
                    public void appError(Throwable t) {
                        CheckVerifyFaNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ce) {

                    }

                    @Override
                    public void serverError(ServerError s) {
                        CheckVerifyFaNext();
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Binds the device by posting the whole bean to device/{deviceId}/bindDevice. Only a bodiless
     * success reports bindSuccess; the branch for a response with a value calls no listener.
     */
    public void bindDevice(EditDeviceBean editDeviceBean) {
        prepareHelperNext();

        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/bindDevice", editDeviceBean.getDeviceId()))
                .xParam(editDeviceBean)
                .xPost(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        getBindDeviceSuccess();
                    }

                    @Override
                    public void successByValue(ServerError response) {

                    }

                    @Override
                    public void appError(Throwable t) {
                        appErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ce) {

                    }

                    @Override
                    public void serverError(ServerError s) {
                        // Server errors are split by error id: BaseBean.INVALID_ERROR goes to
                        // qrcodeInvalid and BaseBean.EXIST goes to hasBind. Any other id falls
                        // through to the generic server-error listener.
                        if (s.getError_id() == BaseBean.INVALID_ERROR) {
                            getInvalidNext();
                        } else if (s.getError_id() == BaseBean.EXIST) {
                            getBindedNext();
                        } else {
                            serverErrorNext();
                        }
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Each dispatcher from here on fires its listener only when one was set, so an event with no
     * listener registered is dropped without error.
     */
    private void CheckVerifySucNext() {
        if (onCheckVerifySucListener != null) {
            onCheckVerifySucListener.CheckVerifySuc();
        }
    }

    private void CheckVerifyFaNext() {
        if (onCheckVerifyFaListener != null) {
            onCheckVerifyFaListener.CheckVerifyFa();
        }
    }

    private void resendSuccessNext(String sid) {
        if (onResendSuccessListener != null) {
            onResendSuccessListener.resendSuccess(sid);
        }
    }

    private void verifyCodeErrorNext() {
        if (onVerifyCodeIncorrectListener != null) {
            onVerifyCodeIncorrectListener.verifyCodeError();
        }
    }

    /**
     * Public, like serverErrorNext, so that notifyAddIMEI can pass its method reference to
     * NotifyHelper.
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

    private void getInvalidNext() {
        if (onDeviceQRCodeInvalidListener != null) {
            onDeviceQRCodeInvalidListener.qrcodeInvalid();
        }
    }

    private void getBindDeviceSuccess() {
        if (onBindDeviceSuccessListener != null) {
            onBindDeviceSuccessListener.bindSuccess();
        }
    }

    private void notifySuccessNext() {
        if (onNotifySuccessListener != null) {
            onNotifySuccessListener.notifySuccess();
        }
    }

    /**
     * Runs from the handler once TIME_OUT passes without removeHandle, on the Looper thread the
     * handler was bound to.
     */
    private void bindIMEITimeoutNext() {
        if (onBindIMEITimeoutListener != null) {
            onBindIMEITimeoutListener.bindIMEIReqTimeout();
        }
    }

    private void getBindedNext() {
        if (onDeviceHasBindListener != null) {
            onDeviceHasBindListener.hasBind();
        }
    }

    private void CheckCodeSuccessNext() {
        if (onCheckCodeSuccessListener != null) {
            onCheckCodeSuccessListener.CheckCodeSuccess();
        }
    }

    public void setOnCheckCodeSuccessListener(OnCheckCodeSuccessListener onCheckCodeSuccessListener) {
        this.onCheckCodeSuccessListener = onCheckCodeSuccessListener;
    }

    public interface OnDeviceHasBindListener {
        void hasBind();
    }

    public void setOnDeviceHasBindListener(OnDeviceHasBindListener onDeviceHasBindListener) {
        this.onDeviceHasBindListener = onDeviceHasBindListener;
    }


    public interface OnBindIMEITimeoutListener {
        void bindIMEIReqTimeout();
    }

    public void setOnBindIMEITimeoutListener(OnBindIMEITimeoutListener onBindIMEITimeoutListener) {
        this.onBindIMEITimeoutListener = onBindIMEITimeoutListener;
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

    public interface OnDeviceQRCodeInvalidListener {
        void qrcodeInvalid();
    }

    public void setOnDeviceQRCodeInvalidListener(OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener) {
        this.onDeviceQRCodeInvalidListener = onDeviceQRCodeInvalidListener;
    }

    public interface OnBindDeviceSuccessListener {
        void bindSuccess();
    }

    public void setOnBindDeviceSuccessListener(OnBindDeviceSuccessListener onBindDeviceSuccessListener) {
        this.onBindDeviceSuccessListener = onBindDeviceSuccessListener;
    }

    public interface OnNotifySuccessListener {
        void notifySuccess();
    }

    public void setOnNotifySuccessListener(OnNotifySuccessListener onNotifySuccessListener) {
        this.onNotifySuccessListener = onNotifySuccessListener;
    }

    /**
     * Receives the sid returned by sendVcode; pass it on to checkVcode or checkCode as their sid
     * argument.
     */
    public interface OnResendSuccessListener {
        void resendSuccess(String sid);
    }

    public void setOnResendSuccessListener(OnResendSuccessListener onResendSuccessListener) {
        this.onResendSuccessListener = onResendSuccessListener;
    }

    public interface OnSendVerifyCodeErrorListener {
        void verifyCodeError();
    }

    /**
     * The listener set here receives both the app failures and the server failures of sendVcode.
     */
    public void setOnSendVerifyCodeErrorListener(OnSendVerifyCodeErrorListener onVerifyCodeIncorrectListener) {
        this.onVerifyCodeIncorrectListener = onVerifyCodeIncorrectListener;
    }

    public interface OnCheckVerifySucListener {
        void CheckVerifySuc();
    }

    public void setOnCheckVerifySucListener(OnCheckVerifySucListener onCheckVerifySucListener) {
        this.onCheckVerifySucListener = onCheckVerifySucListener;
    }

    public interface OnCheckVerifyFaListener {
        void CheckVerifyFa();
    }

    public void setOnCheckVerifyFaListener(OnCheckVerifyFaListener onCheckVerifyFaListener) {
        this.onCheckVerifyFaListener = onCheckVerifyFaListener;
    }
}
