package com.ralsadex.velravan.helper;

import com.xnet.xnet2.core.ServerError;

/**
 * Function:帮助类的帮助类，此类提供prepare和done方法以便更新界面
 */

public class BaseHelper {
    /**
     * the preparedHelper will active when the post is do invoke
     */
    private OnPreparehelperListener onPreparehelperListener;
    /**
     * the doneHelper will active when the post is done
     */
    private OnDonehelperListener onDonehelperListener;

    /**
     * when Error which is not from the server
     */
    private OnAppErrorListener onAppErrorListener;

    /**
     * when Error which is from the server
     */
    private OnServerErrorListener onServerErrorListener;


    /**
     * when AppError Occurred
     */
    public void appErrorNext(Throwable ex){
        // Each ...Next method calls its listener only when one is set. With none set, the event is
        // dropped silently.
        if(null!=onAppErrorListener){
            onAppErrorListener.AppError(ex);
        }
    }

    /**
     * when ServerErrorReponse Occurred
     */
    public void serverErrorNext(ServerError e){
        if(null!=onServerErrorListener){
            onServerErrorListener.ServerError(e);
        }
    }


    /**
     * prepare the helper
     */
    public void prepareHelperNext() {
        // Subclasses call this before a request and call donehelperNext from the request's finish
        // callback. A UI that shows progress relies on the two staying paired.
        if (null != onPreparehelperListener) {
            onPreparehelperListener.prepareHelper();
        }
    }

    /**
     * prepare the helper done
     */
    public void donehelperNext() {
        if (null != onDonehelperListener) {
            onDonehelperListener.donehelper();
        }
    }


    /**
     * set the listener the helper prepare
     *
     * @param onPreparehelperListener
     */
    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        // Each setter replaces the previous listener, so only one listener per event is kept, and
        // null turns the event off.
        this.onPreparehelperListener = onPreparehelperListener;
    }


    /**
     * set the listener the helper done
     *
     * @param onDonehelperListener
     */
    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    /**
     * set the listener the helper app error occurred
     *
     * @param onAppErrorListener
     */
    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }



    /**
     * set the listener the helper server  error occurred
     *
     * @param onServerErrorListener
     */
    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    /**
     * interface which can notify the activity which use this helper
     */
    public static interface OnPreparehelperListener {
        public void prepareHelper();
    }


    /**
     * interface which can notify the activity which use this helper
     */
    public static interface OnDonehelperListener {
        public void donehelper();
    }

    /**
     * interface which can notify the activity which use this helper when an App error occurred
     */
    public static interface OnAppErrorListener {
        public void AppError(Throwable ex);
    }

    /**
     * interface which can notify the activity which use this helper when an Server Error occurred
     */
    public static interface OnServerErrorListener {
        public void ServerError(ServerError e);
    }
}
