/*
 * Switches live tracking on a device and reports whether it is still running, through a set of
 * optional listeners. controlLiveTrack builds the request body itself: on open, start is the
 * current time in seconds, and on close it is 0. It sends a PUT to device/<id>/settings and maps
 * the asynchronous reply to an open or close success or failure callback by isOpen, with
 * prepareHelperNext before the request and donehelperNext from finish. checkLiveTrack reads the
 * cached selected device and tells the on-listener the remaining seconds, or the off-listener if
 * none remain.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.LiveTrackParam;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class LiveTrackHelper extends BaseHelper{

    /**
     * Every listener field is null until its setter runs, and setting one again replaces the
     * previous one; the private get...Next methods skip null listeners.
     */
    private OnLiveTrackOnListener onLiveTrackOnListener;
    private OnLiveTrackOffListener onLiveTrackOffListener;
    private OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener;
    private OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener;
    private OnLiveTrackOpenFailListener onLiveTrackOpenFailListener;
    private OnLiveTrackCloseFailListener onLiveTrackCloseFailListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;


    public void controlLiveTrack(String deviceId, final boolean isOpen, int duration){
        // Paired with donehelperNext in finish; removing either leaves the start and end signals
        // unbalanced.
        prepareHelperNext();

        // Example: opening at currentTimeMillis 5000123 sends start 5000 and closing sends 0; this
        // three-argument LiveTrackParam carries no sync value.
        LiveTrackParam liveTrackParam = new LiveTrackParam(isOpen, isOpen?System.currentTimeMillis()/1000:0,duration);
        // String.format turns a null deviceId into the text "null", so the request is still sent.
        final String url = String.format("device/%s/settings", deviceId);



        // The request runs asynchronously, so controlLiveTrack returns before any listener fires;
        // isOpen is final because the callback reads it later.
        new Xhelper<ServerError>().xUrl(url).xParam(liveTrackParam).xPut(new XNormalCallback<ServerError>() {
            // Success with or without a response body is handled the same way.
            @Override
            public void successByValue(ServerError value) {
                if(isOpen){
                    getOpenSuccessNext();
                }else{
                    getCloseSuccessNext();
                }
            }

            @Override
            public void successNoValue() {
                if(isOpen){
                    getOpenSuccessNext();
                }else{
                    getCloseSuccessNext();
                }
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void appError(Throwable t) {
                appErrorNext();
            }

            // Server errors become open or close failures by isOpen, and the error object is
            // dropped.
            @Override
            public void serverError(ServerError error) {
                if(isOpen){
                    getOpenFailNext();
                }else{
                    getCloseFailNext();
                }
            }

            // The end signal comes from this callback, not from controlLiveTrack.
            @Override
            public void finish() {
                donehelperNext();
            }
        });

    }

    /**
     * Uses cached settings only; no selected device or no settings means off.
     */
    public void checkLiveTrack() {
        final DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

        if (selectedBean == null || selectedBean.getSettings() == null) {

            getLiveTrackOffNext();

            return;
        }

        final DeviceSettingsBean settingsBean = selectedBean.getSettings();
        long start = settingsBean.getLivetracking_start();
        int duration = settingsBean.getLivetracking_duration();
        // With start 5000, duration 600 and now 5400 (all in seconds), remind is 200, which is
        // above zero, so tracking counts as on; a remind of 0 or less counts as off.
        int remind = (int) (duration + start - (System.currentTimeMillis() / 1000));
        if (remind > 0) {
            // Here the listener's duration argument receives the remaining seconds, 200 in the
            // example, not the configured 600.
            getLiveTrackOnNext(start, remind);
        } else {
            getLiveTrackOffNext();
        }

        return;
    }

    private void getLiveTrackOnNext(long start, int duration){
        if(onLiveTrackOnListener != null){
            onLiveTrackOnListener.remindTime(start,duration);
        };
    }

    private void getLiveTrackOffNext(){
        if(onLiveTrackOffListener != null){
            onLiveTrackOffListener.off();
        };
    }

    private void getOpenSuccessNext(){
        if(onLiveTrackOpenSuccessListener != null){
            onLiveTrackOpenSuccessListener.success();
        };
    }

    private void getCloseSuccessNext(){
        if(onLiveTrackCloseSuccessListener != null){
            onLiveTrackCloseSuccessListener.succes();
        };
    }

    private void getOpenFailNext(){
        if(onLiveTrackOpenFailListener != null){
            onLiveTrackOpenFailListener.fail();
        };
    }

    private void getCloseFailNext(){
        if(onLiveTrackCloseFailListener != null){
            onLiveTrackCloseFailListener.fail();
        };
    }

    public void appErrorNext(){
        if(onAppErrorListener != null){
            onAppErrorListener.AppError();
        };
    }

    public void serverErrorNext(){
        if(onServerErrorListener != null){
            onServerErrorListener.ServerError();
        };
    }

    public void setOnLiveTrackOnListener(OnLiveTrackOnListener onLiveTrackOnListener) {
        this.onLiveTrackOnListener = onLiveTrackOnListener;
    }

    public void setOnLiveTrackOffListener(OnLiveTrackOffListener onLiveTrackOffListener) {
        this.onLiveTrackOffListener = onLiveTrackOffListener;
    }

    public void setOnLiveTrackOpenSuccessListener(OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener) {
        this.onLiveTrackOpenSuccessListener = onLiveTrackOpenSuccessListener;
    }

    public void setOnLiveTrackCloseSuccessListener(OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener) {
        this.onLiveTrackCloseSuccessListener = onLiveTrackCloseSuccessListener;
    }

    public void setOnLiveTrackOpenFailListener(OnLiveTrackOpenFailListener onLiveTrackOpenFailListener) {
        this.onLiveTrackOpenFailListener = onLiveTrackOpenFailListener;
    }

    public void setOnLiveTrackCloseFailListener(OnLiveTrackCloseFailListener onLiveTrackCloseFailListener) {
        this.onLiveTrackCloseFailListener = onLiveTrackCloseFailListener;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnLiveTrackOnListener{
        void remindTime( long start, int duration);
    }

    public interface OnLiveTrackOffListener{
        void off();
    }

    public interface OnLiveTrackOpenSuccessListener{
        void success();
    }

    public interface OnLiveTrackCloseSuccessListener{
        void succes();
    }

    public interface OnLiveTrackOpenFailListener{
        void fail();
    }

    public interface OnLiveTrackCloseFailListener{
        void fail();
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }
}
