// Stand-in for the unserved Rohttp library, written from the app's callers: result of one request.
package com.de.esim.rohttp.helper.callback;

import com.de.esim.rohttp.Rohttp;

public abstract class HttpCallback<T> {

    /**
     * The response body; null for an empty 2xx answer such as 204.
     */
    public abstract void onSuccess(T result);

    public void onFailed(Rohttp.FAILED failed, Throwable throwable) {
    }

    public void onFinished() {
    }
}
