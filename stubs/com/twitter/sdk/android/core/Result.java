// Stand-in for an unserved SDK, written from the app's callers: a Twitter call's result.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
