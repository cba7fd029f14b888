/*
 * Keeps optional callbacks for four helper events (prepare, done, app error and server error) and
 * offers one public method per event that calls the registered listener. Callers set listeners
 * through the setters and fire events through the matching ...Next methods. Each listener is one
 * field, so a later set replaces the earlier one. A ...Next call with no listener set does
 * nothing.
 */
package com.melrilix.tw30.helper;

import com.xnet.xnet2.core.ServerError;

public class BaseHelper {
    public interface OnPreparehelperListener {
        void prepareHelper();
    }

    public interface OnDonehelperListener {
        void donehelper();
    }

    public void prepareHelperNext() {
        if (onPreparehelperListener != null) {
            onPreparehelperListener.prepareHelper();
        }
    }

    public void donehelperNext() {
        if (onDonehelperListener != null) {
            onDonehelperListener.donehelper();
        }
    }

    public interface OnServerErrorListener {
        void ServerError(ServerError error);
    }

    public interface OnAppErrorListener {
        void AppError(Throwable e);
    }

    /**
     * Passes the throwable on unchanged. Nothing is thrown or logged when no listener is set.
     */
    public void appErrorNext(Throwable e) {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError(e);
        }
    }

    public void serverErrorNext(ServerError error) {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError(error);
        }
    }

    /**
     * Each field holds one listener, or null until its setter is called.
     */
    private OnAppErrorListener onAppErrorListener;
    private OnDonehelperListener onDonehelperListener;
    private OnPreparehelperListener onPreparehelperListener;

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        this.onPreparehelperListener = onPreparehelperListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    private OnServerErrorListener onServerErrorListener;
}
