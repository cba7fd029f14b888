package com.ralsadex.media.util.thread;

/**
 * T is the result type of the Future being watched.
 */
public interface FutureListener<T> {
    // This method will be called by the future when it is done.
    public void onFutureDone(Future<T> future);
}
