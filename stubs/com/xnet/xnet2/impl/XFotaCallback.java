// Stand-in for the maker's xnet2 client (not served): callback of a firmware-check request, whose reply is plain text.
package com.xnet.xnet2.impl;

import com.xnet.xnet2.core.ServerError;

import org.xutils.common.Callback;

public abstract class XFotaCallback {

    public abstract void trippleSuccess(String result);

    public abstract void appError(Throwable throwable);

    public abstract void serverError(ServerError serverError);

    public abstract void kickOff(ServerError serverError);

    public abstract void cancel(Callback.CancelledException cex);

    public abstract void finish();
}
