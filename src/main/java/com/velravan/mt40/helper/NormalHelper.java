/*
 * Groups one-method callback interfaces, one per outcome of a request (value, no value, finish,
 * cancel, server error, app error), so helpers can accept only the outcomes they expose.
 * MessageHelper uses the finish and both error kinds.
 */
package com.velravan.mt40.helper;

import com.xnet.xnet2.core.ServerError;

import org.xutils.common.Callback;

public interface NormalHelper {
    interface SuccessByValueListener<T> {
        void successByValue(T value);
    }

    interface SuccessNoValueListener {
        void successNoValue();
    }

    interface FinishListener {
        void finish();
    }

    interface CancelListener {
        void cancel(Callback.CancelledException cex);
    }

    interface ServerErrorListener {
        void serverError(ServerError serverError);
    }

    interface AppErrorListener {
        void appError(Throwable throwable);
    }
}
