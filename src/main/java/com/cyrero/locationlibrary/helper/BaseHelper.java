/*
 * Base for request helpers that holds two optional callbacks, one fired before work starts and one
 * when it ends; subclasses call prepareHelperNext before a request and donehelperNext from its
 * finish callback. Each trigger does nothing while its listener is unset, and setting a listener
 * replaces the previous one.
 */
package com.cyrero.locationlibrary.helper;

import java.io.Serializable;

public class BaseHelper implements Serializable {
    private OnDonehelperListener onDonehelperListener;
    private OnPreparehelperListener onPreparehelperListener;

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


    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        this.onPreparehelperListener = onPreparehelperListener;
    }


    // 准备
    public interface OnPreparehelperListener {
        void prepareHelper();
    }

    // 结束
    public interface OnDonehelperListener {
        void donehelper();
    }
}
