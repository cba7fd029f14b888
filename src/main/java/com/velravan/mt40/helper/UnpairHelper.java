/*
 * Unpairs the selected device by sending an HTTP DELETE to device/<id> through Xhelper and reports
 * the result through listeners. prepareHelperNext runs before the request and donehelperNext runs
 * in the callback's finish, so the base helper's start and done hooks come in pairs. A plain
 * success, an app-side error and a server error each go to their own single-slot listener, and
 * nothing happens while that listener is unset.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class UnpairHelper extends DeviceSettingBaseHelper {

    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    private OnUnpairSuccessListener onUnpairSuccessListener;

    public void unPair(){
        // With no device selected the id is null, and String.format turns it into the path
        // "device/null".
        String deviceID=getSelectDeviceBean() != null ? getSelectDeviceBean().getDevice_id() : null;
        prepareHelperNext();
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s",deviceID))
                .xDelete(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        // Success is reported only through the no-value callback; the
                        // success-with-value callback below passes nothing on.
                        unpairSuccessNext();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {
                        // Ends the bracket opened by prepareHelperNext before the request.
                        donehelperNext();
                    }

                    @Override
                    public void successByValue(ServerError value) {

                    }
                });
    }

    private void unpairSuccessNext(){
        if (onUnpairSuccessListener!=null){
            onUnpairSuccessListener.onUnpairSuccess();
        }
    }

    public void appErrorNext(){
        if (onAppErrorListener!=null){
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext(){
        if (onServerErrorListener!=null){
            onServerErrorListener.ServerError();
        }
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnUnpairSuccessListener(OnUnpairSuccessListener onUnpairSuccessListener) {
        this.onUnpairSuccessListener = onUnpairSuccessListener;
    }

    /**
     * Settings updates do not change anything for unpairing, so this hook is left empty.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {

    }

    public interface OnUnpairSuccessListener{
        void onUnpairSuccess();
    }

    public interface OnAppErrorListener{
        void AppError();
    }

    public interface OnServerErrorListener{
        void ServerError();
    }
}
