/*
 * Sends an edit of a device's profile details to the server as a PUT on the device's path and
 * reports the outcome through optional listeners. editDevice signals prepare first, builds the
 * request body from the EditDeviceBean, and routes each callback: both success forms go to the
 * edit listener, app and server errors go to their own listeners, and the finish callback goes to
 * done.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.DeviceKidInfoParam;
import com.melrilix.common.bean.EditDeviceBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class EditDeviceHelper extends BaseHelper {

    public void editDevice(EditDeviceBean editDeviceBean) {
        prepareHelperNext();
        DeviceKidInfoParam deviceKidInfoParam = new DeviceKidInfoParam();
        // The number, its country code, nickname, profile, gender and birthday are copied in this
        // order; the device id is not put in the body but goes into the URL.
        deviceKidInfoParam.setUserInfo(editDeviceBean.getNumber(), editDeviceBean.getNumber_country(), editDeviceBean.getNickname(), editDeviceBean.getProfile(), editDeviceBean.getGender(), editDeviceBean.getBirthday());
        // For a device id of 42 the path becomes device/42.
        new Xhelper<ServerError>().xUrl(String.format("device/%s",editDeviceBean.getDeviceId())).xParam(deviceKidInfoParam).xPut(new XNormalCallback<ServerError>() {
            @Override
            public void successByValue(ServerError serverError) {
                EditSuccessNext();
            }

            @Override
            public void successNoValue() {
                EditSuccessNext();
            }

            @Override
            public void appError(Throwable throwable) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                serverErrorNext();
            }

            // Cancellation notifies no listener.
            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void finish() {
                //最后，结束处理
                donehelperNext();
            }
        });
    }

    private void EditSuccessNext() {
        if (onEditSuccessListener != null) {
            onEditSuccessListener.OnEditSuccess();
        }
    }
    /**
     * Each notifier does nothing when its listener is unset, so callers can register only the
     * listeners they need.
     */
    public void appErrorNext() {
        if (onAppErrorListener!=null){
            onAppErrorListener.AppError();
        }
    }
    public void serverErrorNext() {
        if (onServerErrorListener!=null){
            onServerErrorListener.ServerError();
        }
    }
    private  OnAppErrorListener onAppErrorListener;
    public  void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }
    private  OnServerErrorListener onServerErrorListener;
    public  void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }
    private OnEditSuccessListener onEditSuccessListener;

    public void setOnEditSuccessListener(OnEditSuccessListener onEditSuccessListener) {
        this.onEditSuccessListener = onEditSuccessListener;
    }

    public interface OnEditSuccessListener {
        void OnEditSuccess();
    }

    public interface OnServerErrorListener{
        void ServerError();
    }
    public interface OnAppErrorListener {
        void AppError();
    }

}
