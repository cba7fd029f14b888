/*
 * Fetches a device's properties with one GET to device/<id>/properties and passes a non-null
 * result to an optional listener. Failures become bare app or server error signals without the
 * error details. The finish callback runs donehelperNext, and no prepareHelperNext call is made
 * before sending.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class SettingPropertiesHelper extends BaseHelper {

    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    private OnSettingPropertiesListener onSettingPropertiesListener;

    public interface OnSettingPropertiesListener{
        void onSettingProperties(DevicePropertiesBean devicePropertiesBean);
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnAppErrorListener{
        void AppError();
    }


    /**
     * Formats the id into the path as text, so "7" requests device/7/properties.
     */
    public void getSettingProperties(String deviceId) {
        String url = String.format("device/%s/properties", deviceId);
        Xhelper helper = new Xhelper();
        helper.xUrl(url)
                .xGet(new XNormalCallback<DevicePropertiesBean>() {
            @Override
            public void successByValue(DevicePropertiesBean devicePropertiesBean) {
                // A null bean is dropped silently, and so is the empty success below, so the
                // listener only ever receives a non-null bean.
                if(devicePropertiesBean!=null) {
                    settingPropertiesNext(devicePropertiesBean);
                }
            }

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

            // Cancellation reports nothing.
            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                donehelperNext();
            }
        });
    }

    private void settingPropertiesNext(DevicePropertiesBean devicePropertiesBean){
        if(onSettingPropertiesListener!=null){
            onSettingPropertiesListener.onSettingProperties(devicePropertiesBean);
        }
    }

    /**
     * Public, so callers can raise the app error signal themselves; it does nothing when no
     * listener is set.
     */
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

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnSettingPropertiesListener(OnSettingPropertiesListener onSettingPropertiesListener) {
        this.onSettingPropertiesListener = onSettingPropertiesListener;
    }
}
