/*
 * Holds two optional listeners that subclasses fire around a request: prepareHelperNext before it
 * starts and donehelperNext from its finish callback. Each of the two does nothing while its
 * listener is unset.
 */
package com.velravan.mt40.helper;

import java.io.Serializable;

public class BaseHelper implements Serializable {
    private OnPreparehelperListener onPreparehelperListener;
    private OnDonehelperListener onDonehelperListener;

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

    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        this.onPreparehelperListener = onPreparehelperListener;
    }
}
