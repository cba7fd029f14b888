/*
 * Fetches one device from the server by id and hands the DeviceBean inside the response to a
 * registered listener. getDevice fires the base prepare callback, issues a GET on device/<id>,
 * passes the device on when the success carries a value, and fires the base done callback from
 * finish. Errors, cancellation and an empty success reach no listener here, so for those cases
 * callers see only the done callback.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.DeviceSingleBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class DeviceHelper extends BaseHelper{
    private OnGetDeviceSuccessListener onGetDeviceSuccessListener;

    public DeviceHelper() {
        super();
    }




    public void getDevice(String deviceId) {
        prepareHelperNext();
        // With a deviceId of "42" the request path is "device/42"; a null id is formatted as
        // "device/null".
        new Xhelper<DeviceSingleBean>()
                .xUrl(String.format("device/%s", deviceId))
                .xGet(new XNormalCallback<DeviceSingleBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void successByValue(DeviceSingleBean value) {
                        // The inner device is passed on as returned, with no null check.
                        getDeviceSuccessNext(value.getDevice());
                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void appError(Throwable e) {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void serverError(ServerError serverError) {

                    }
                });
    }


    /*
        ================================= next ==========================
     */
    private void getDeviceSuccessNext(DeviceBean deviceBean){
        // Does nothing when no listener is set; a later setter call replaces the listener.
        if (onGetDeviceSuccessListener != null) {
            onGetDeviceSuccessListener.getDeviceSuccess(deviceBean);
        }
    }


    /*
        ================================= btn ======================
     */
    public void setOnGetDeviceSuccessListener(OnGetDeviceSuccessListener onGetDeviceSuccessListener) {
        this.onGetDeviceSuccessListener = onGetDeviceSuccessListener;
    }

    /*
        ================================= interface ==========================
     */
    public interface OnGetDeviceSuccessListener{
        void getDeviceSuccess(DeviceBean deviceBean);
    }




}
