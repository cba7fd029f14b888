// Stand-in for the maker's xnet2 client (not served): callback of a JSON request; T is read from the subclass.
package com.xnet.xnet2.impl;

import com.xnet.xnet2.core.ServerError;

import org.xutils.common.Callback;
import org.xutils.http.request.UriRequest;

/**
 * A 2xx reply with a body gives successByValue (the body parsed into T), an empty one
 * successNoValue, an xXml request successByXmlOther; a non-2xx reply with an error body gives
 * serverError, any other failure appError. finish() comes last, always.
 */
public abstract class XNormalCallback<T> {

    public abstract void successByValue(T value);

    public abstract void successNoValue();

    public abstract void appError(Throwable throwable);

    public abstract void serverError(ServerError serverError);

    public abstract void cancel(Callback.CancelledException cex);

    public abstract void finish();

    /**
     * The raw reply of an xXml request.
     */
    public void successByXmlOther(String value) {
    }

    /**
     * Called on the worker thread once the request has been answered (status code readable).
     */
    public void getUriRequest(UriRequest uriRequest) {
    }
}
