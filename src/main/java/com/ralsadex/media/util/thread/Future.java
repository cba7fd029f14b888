package com.ralsadex.media.util.thread;

/**
 * The pending result of a job, handed to a FutureListener when the job is done.
 *
 * @param <T> result type
 */
public interface Future<T> {

    boolean isDone();

    T get();
}
