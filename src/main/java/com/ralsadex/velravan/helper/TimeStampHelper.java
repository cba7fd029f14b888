/*
 * Requests the server timestamp with a GET on the relative path im/timestamp and forwards the
 * result to caller-set listeners. Success, app errors and server errors each go to their own
 * optional listener after logging. A listener that is not set before the response arrives means
 * that outcome is dropped. Cancel and finish are ignored.
 */
package com.ralsadex.velravan.helper;

import com.hiber.tools.Lgg;
import com.ralsadex.velravan.bean.TimeStampBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class TimeStampHelper extends BaseHelper {
    private String TAG = "TimeStampHelper";

    public void getTimeStamp() {
        // xUrl takes a path relative to the library's base URL, unlike the full URLs built with
        // xSelfUrl.
        new Xhelper<TimeStampBean>().xUrl("im/timestamp").xGet(new XNormalCallback<TimeStampBean>() {
            @Override
            public void successByValue(TimeStampBean timeStampBean) {
                Lgg.t(TAG).ii("timestamp: " + timeStampBean.getTimeStamp());
                // Forwards the bean as received; no checks are made on the timestamp value.
                getTimeStampSuccessNext(timeStampBean);
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void appError(Throwable throwable) {
                // Only the message is logged; the throwable itself goes to the listener.
                Lgg.t(TAG).ee("class TimeStampHelper:getTimeStamp():error--> " + throwable.getMessage());
                getStampAppErrorNext(throwable);
            }

            @Override
            public void serverError(ServerError serverError) {
                Lgg.t(TAG).ee("class TimeStampHelper:getTimeStamp():error--> " + serverError.getError_msg());
                getStampServerErrorNext(serverError);
            }

            @Override
            public void cancel(Callback.CancelledException cancelledException) {
            }

            @Override
            public void finish() {
            }
        });
    }

    private void getTimeStampSuccessNext(TimeStampBean timeStampBean) {
        // The null check lets getTimeStamp run with no listener attached.
        if (onGetTimeStampSuccessListener != null) {
            onGetTimeStampSuccessListener.getTimeStampSuccess(timeStampBean);
        }
    }

    private void getStampAppErrorNext(Throwable throwable) {
        if (onGetStampAppErrorListener != null) {
            onGetStampAppErrorListener.getStampAppError(throwable);
        }
    }

    private void getStampServerErrorNext(ServerError serverError) {
        if (onGetStampServerErrorListener != null) {
            onGetStampServerErrorListener.getStampServerError(serverError);
        }
    }


    /**
     * Each slot holds one listener, and calling a setter again replaces the earlier one.
     */
    private OnGetTimeStampSuccessListener onGetTimeStampSuccessListener;
    private OnGetStampAppErrorListener onGetStampAppErrorListener;
    private OnGetStampServerErrorListener onGetStampServerErrorListener;

    public void setOnGetStampAppErrorListener(OnGetStampAppErrorListener onGetStampAppErrorListener) {
        this.onGetStampAppErrorListener = onGetStampAppErrorListener;
    }

    public void setOnGetStampServerErrorListener(OnGetStampServerErrorListener onGetStampServerErrorListener) {
        this.onGetStampServerErrorListener = onGetStampServerErrorListener;
    }

    public void setOnGetTimeStampSuccessListener(OnGetTimeStampSuccessListener onGetTimeStampSuccessListener) {
        this.onGetTimeStampSuccessListener = onGetTimeStampSuccessListener;
    }

    public interface OnGetTimeStampSuccessListener {
        void getTimeStampSuccess(TimeStampBean timeStampBean);
    }

    public interface OnGetStampAppErrorListener {
        void getStampAppError(Throwable throwable);
    }

    public interface OnGetStampServerErrorListener {
        void getStampServerError(ServerError serverError);
    }
}
