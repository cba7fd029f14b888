/*
 * Holds four optional listeners that subclasses fire around a router request. Prepare is fired
 * before sending, done when the request finishes, and there is one listener for app errors and one
 * for firmware errors. Each *Next method is a null-checked call, so an unset listener is skipped.
 * A setter replaces the previous listener, and passing null turns that notice off. A listener runs
 * on whichever thread calls the *Next method; in the shown helpers, prepare runs on the caller's
 * thread and the others on the main thread.
 */
package com.solderix.solderix.helper;

/**
 * Base of the router helpers: prepare/done around each request, and the shared error listeners.
 */
public class BaseHelper {
    /**
     * A single slot per event, so only the most recently set listener is notified.
     */
    private OnPrepareHelperListener onPrepareHelperListener;
    private OnDoneHelperListener onDoneHelperListener;
    private OnAppErrorListener onAppErrorListener;
    private OnFwErrorListener onFwErrorListener;

    public void prepareHelperNext() {
        if (onPrepareHelperListener != null) {
            onPrepareHelperListener.prepareHelper();
        }
    }

    public void doneHelperNext() {
        if (onDoneHelperListener != null) {
            onDoneHelperListener.doneHelper();
        }
    }

    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.appError();
        }
    }

    public void fwErrorNext() {
        if (onFwErrorListener != null) {
            onFwErrorListener.fwError();
        }
    }

    public void setOnPrepareHelperListener(OnPrepareHelperListener onPrepareHelperListener) {
        this.onPrepareHelperListener = onPrepareHelperListener;
    }

    public void setOnDoneHelperListener(OnDoneHelperListener onDoneHelperListener) {
        this.onDoneHelperListener = onDoneHelperListener;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnFwErrorListener(OnFwErrorListener onFwErrorListener) {
        this.onFwErrorListener = onFwErrorListener;
    }

    public interface OnPrepareHelperListener {
        void prepareHelper();
    }

    public interface OnDoneHelperListener {
        void doneHelper();
    }

    public interface OnAppErrorListener {
        void appError();
    }

    public interface OnFwErrorListener {
        void fwError();
    }
}
