/*
 * Reads and writes a device's settings over HTTP with the Xhelper client at the relative path
 * device/<id>/settings. Each request calls prepareHelperNext before sending and donehelperNext in
 * its finish callback. Outcomes go to optional listeners: the fetched DeviceSettingsBean, the body
 * that was saved, or a bare app or server error signal without the error details. Each listener is
 * read from its field when the outcome arrives, so a listener set after a request starts still
 * sees that request's result.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class SettingHelper extends BaseHelper {

    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    private SetSettingListener SetSettingListener;
    private GetSettingListener GetSettingListener;


    public interface SetSettingListener{
        void setSetting(String id, Object obj);
    }

    public interface GetSettingListener{
        void getSetting(String deviceId, DeviceSettingsBean liveModel);
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnAppErrorListener{
        void AppError();
    }


    /**
     * Fetches with GET and formats the id into the path as text, so "42" gives device/42/settings
     * and a null id gives device/null/settings.
     */
    public void getSettings(final String deviceid) {
        prepareHelperNext();
        String url = String.format("device/%s/settings",deviceid);
        Xhelper helper = new Xhelper() ;
        helper.xUrl(url)
                .xGet(new XNormalCallback<DeviceSettingsBean>() {
                    @Override
                    public void successByValue(DeviceSettingsBean liveModel) {
                        getSettingNext(deviceid, liveModel);
                    }

                    // A success with an empty body is ignored, so neither the get listener nor an
                    // error listener hears about it.
                    @Override
                    public void successNoValue() {
                    }

                    @Override
                    public void appError(Throwable error) {
                        appErrorNext();
                    }
                    @Override
                    public void serverError(ServerError mErrorModel) {
                        serverErrorNext();
                    }

                    // Cancellation reports nothing to the listeners.
                    @Override
                    public void cancel(Callback.CancelledException cex) {
                    }

                    // Runs donehelperNext, pairing it with the prepareHelperNext call made before
                    // the request.
                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Sends obj as the PUT body. Success is expected to come back without a body, and only then
     * does the set listener get the same id and obj that were sent.
     */
    public void setSettings(final String deviceid, final Object obj) {
        prepareHelperNext();
        String url = String.format("device/%s/settings",deviceid);
        Xhelper helper = new Xhelper() ;
        helper.xUrl(url)
                .xParam(obj)
                .xPut(new XNormalCallback<ServerError>() {
                    // A success that carries a body is ignored, so the set listener is not told in
                    // that case.
                    @Override
                    public void successByValue(ServerError mErrorModel) {
                    }

                    @Override
                    public void successNoValue() {
                        setSettingNext(deviceid, obj);
                    }

                    @Override
                    public void appError(Throwable error) {
                        appErrorNext();
                    }
                    @Override
                    public void serverError(ServerError mErrorModel) {
                        serverErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Passes the fetched bean through unchanged; this method does not check it for null.
     */
    private void getSettingNext(String deviceId, DeviceSettingsBean liveModel) {
        if(GetSettingListener!=null) {
            GetSettingListener.getSetting(deviceId, liveModel);
        }
    }

    private void setSettingNext(String deviceId, Object obj) {
        if(SetSettingListener!=null) {
            SetSettingListener.setSetting(deviceId, obj);
        }
    }

    public void appErrorNext(){
        if(onAppErrorListener!=null){
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext(){
        if(onServerErrorListener!=null){
            onServerErrorListener.ServerError();
        }
    }

    public void setGetSettingListener(GetSettingListener GetSettingListener) {
        this.GetSettingListener = GetSettingListener;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setSetSettingListener(SetSettingListener SetSettingListener) {
        this.SetSettingListener = SetSettingListener;
    }
}
