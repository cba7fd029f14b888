/*
 * Adapter over XNormalCallback that gives every result hook an empty body here, so a subclass such
 * as the one in IMSend overrides only the hooks it needs.
 */
package com.velravan.mt40.helper;

import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public abstract class Mt40XNormalCallbackHelper<T> extends XNormalCallback<T> {
    public void successByValue(T value) {

    }

    public void successNoValue() {

    }

    public void finish() {

    }

    public void cancel(Callback.CancelledException cex) {

    }

    public void serverError(ServerError serverError) {

    }

    public void appError(Throwable throwable) {

    }
}
