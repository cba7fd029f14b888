/*
 * Polls the server for the location status of a list of devices and passes each successful result
 * to a listener. startPollgetDeviceLocation replaces any running timer with a new one tied to the
 * activity. Each tick calls getMoreDevicePoint until stopPollgetDeviceLocation runs. Server and
 * app errors go to the inherited error handlers.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;

import com.ralsadex.velravan.bean.LocationStatusMoreBean;
import com.ralsadex.velravan.bean.LocationStatusMoreParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.List;

import org.xutils.common.Callback;

/**
 * <pre>
 *     desc   : 轮询获取多设备的定位状态
 * </pre>
 */
public class LocationStatusMoreHelper extends BaseHelper {

    /**
     * Current polling timer, null when polling is stopped.
     */
    private TimerHelper timerHelper;
    private OnLocationMoreSuccessListener onLocationMoreSuccessListener;


    /**
     * 开始轮询
     */
    public void startPollgetDeviceLocation(Activity activity, List<String> devicesIds) {
        // An earlier poll is stopped first, so calling this twice does not leave two timers
        // running.
        if (null != timerHelper) {
            timerHelper.stop();
            timerHelper = null;
        }

        // 设备位置轮询
        timerHelper = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                if (activity.isFinishing()) {
                    return;
                }

                // 开始轮询请求
                getMoreDevicePoint(devicesIds);
            }

            @Override
            public void finish() {
            }
        };
        timerHelper.start(0, 30 * 1000);
    }

    /**
     * 停止轮询
     */
    public void stopPollgetDeviceLocation() {
        if (null != timerHelper) {
            timerHelper.stop();
            timerHelper = null;
        }
    }

    /**
     * 获取多设备的定位信息
     */
    public void getMoreDevicePoint(List<String> ids) {
        LocationStatusMoreParam param = getParam(ids);

        new Xhelper<LocationStatusMoreBean>()
                .xUrl("lbs/location/status")
                .xParam(param)
                .xPost(new XNormalCallback<LocationStatusMoreBean>() {
                    @Override
                    public void successByValue(LocationStatusMoreBean result) {
                        locationMoreSuccessNext(result);
                    }

                    @Override
                    public void successNoValue() {
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext(serverError);
                    }

                    @Override
                    public void appError(Throwable ex) {
                        appErrorNext(ex);
                    }

                    @Override
                    public void finish() {
                    }
                });
    }

    /**
     * 获取参数
     */
    private LocationStatusMoreParam getParam(List<String> ids) {
        LocationStatusMoreParam param = new LocationStatusMoreParam();
        param.setDevices(ids);
        return param;
    }

    /**
     * Without a listener the result is dropped.
     */
    private void locationMoreSuccessNext(LocationStatusMoreBean bean) {
        if (null != onLocationMoreSuccessListener) {
            onLocationMoreSuccessListener.locationMoreSuccess(bean);
        }
    }

    public interface OnLocationMoreSuccessListener {
        void locationMoreSuccess(LocationStatusMoreBean bean);
    }

    /**
     * 获取多设备定位成功
     */
    public void setOnLocationMoreSuccessListener(OnLocationMoreSuccessListener onLocationMoreSuccessListener) {
        this.onLocationMoreSuccessListener = onLocationMoreSuccessListener;
    }

}
