package com.solderix.solderix.impl;

/**
 * Result of one router call: exactly one of success, appError or fwError, then finish.
 *
 * @param <T> type the "result" member of the reply is read into
 */
public abstract class XNormalCallback<T> {

    public abstract void success(T result);

    public abstract void appError(Throwable e);

    public abstract void fwError(FwError e);

    public abstract void finish();
}
