/*
 * Adapts the network layer's XNormalCallback into a settable-listener object. Each overridden
 * callback forwards its argument to the matching NormalHelper listener, or drops the event
 * silently when none is set. Listeners can be set or replaced at any time before the callback
 * fires, and a setter given null turns that event off.
 */
package com.velravan.mt40.helper;

import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class XBaseHelper<T> extends XNormalCallback<T> {
    /**
     * Receives the parsed response value; T is the same type the base callback is parameterized
     * with.
     */
    private NormalHelper.SuccessByValueListener<T> successByValueListener;
    private NormalHelper.SuccessNoValueListener successNoValueListener;
    private NormalHelper.AppErrorListener appErrorListener;
    private NormalHelper.ServerErrorListener serverErrorListener;
    private NormalHelper.CancelListener cancelListener;
    private NormalHelper.FinishListener finishListener;

    /**
     * Overridden callbacks only forward; none of them changes state or calls another.
     */
    @Override
    public void successByValue(T value) {
        if (successByValueListener != null) {
            successByValueListener.successByValue(value);
        }
    }

    @Override
    public void successNoValue() {
        if (successNoValueListener != null) {
            successNoValueListener.successNoValue();
        }
    }

    @Override
    public void appError(Throwable throwable) {
        if (appErrorListener != null) {
            appErrorListener.appError(throwable);
        }
    }

    @Override
    public void serverError(ServerError serverError) {
        if (serverErrorListener != null) {
            serverErrorListener.serverError(serverError);
        }
    }

    @Override
    public void cancel(Callback.CancelledException cancelledException) {
        if (cancelListener != null) {
            cancelListener.cancel(cancelledException);
        }
    }

    @Override
    public void finish() {
        // Forwards the finish callback, which arrives separately from the success, error or cancel
        // callbacks.
        if (finishListener != null) {
            finishListener.finish();
        }
    }

    /**
     * Setters overwrite any earlier listener, so only the last one set for each event is called.
     */
    public void setAppErrorListener(NormalHelper.AppErrorListener listener) {
        this.appErrorListener = listener;
    }

    public void setCancelListener(NormalHelper.CancelListener listener) {
        this.cancelListener = listener;
    }

    public void setFinishListener(NormalHelper.FinishListener listener) {
        this.finishListener = listener;
    }

    public void setServerErrorListener(NormalHelper.ServerErrorListener listener) {
        this.serverErrorListener = listener;
    }

    public void setSuccessByValueListener(NormalHelper.SuccessByValueListener<T> listener) {
        this.successByValueListener = listener;
    }

    public void setSuccessNoValueListener(NormalHelper.SuccessNoValueListener listener) {
        this.successNoValueListener = listener;
    }

}
