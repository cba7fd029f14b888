/*
 * Fetches device data from the server and supplies default settings for a device. getDeviceList
 * and getDevice each GET a path through Xhelper and hand the result to optional listeners; when
 * the list request fails, every device stored in CacheDbHelper's device model is still delivered
 * as a success before the error is signalled. The static initDefaultSettings fills any missing
 * settings fields, returns the filled bean at once, and when something was filled starts a
 * SettingHelper save whose callback writes the device back to the cache. Listener fields are the
 * only instance state.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ScheduledPowerBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.DeviceListBean;
import com.velravan.mt40.bean.DeviceSingleBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;

public class DeviceHelper extends BaseHelper {


    private OnNoServerListener onNoServerListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    private OnGetDeviceListSuccessListener onGetDeviceListSuccessListener;
    private OnGetDeviceListErrorListener onGetDeviceListErrorListener;
    private OnGetDeviceErrorListener onGetDeviceErrorListener;
    private OnGetDeviceSuccessListener onGetDeviceSuccessListener;


    /**
     * Works on the passed bean in place, or on a new one when null is passed, and returns it; the
     * returned values are the local defaults, not whatever the server later stores.
     */
    public static DeviceSettingsBean initDefaultSettings(final DeviceBean deviceBean, DeviceSettingsBean deviceSettingsBean) {
        // Set by any branch that fills a default; only then is a save sent, so a fully populated
        // bean causes no request.
        boolean update = false;
        if (deviceSettingsBean == null) {
            update = true;
            deviceSettingsBean = new DeviceSettingsBean();
        }

        // Hour24 and auto_time are forced to true only in this branch, so a bean that already has
        // a time zone keeps its own values for both.
        if (TextUtils.isEmpty(deviceSettingsBean.getTimezone())) {
            update = true;
            //默认时区参数
            deviceSettingsBean.setTimezone(TimeZone.getDefault().getID());
            deviceSettingsBean.setHour24(true);
            deviceSettingsBean.setAuto_time(true);
        }

        // Only a null list is replaced; an empty permissions list counts as present and stays
        // empty.
        if (deviceSettingsBean.getPermissions() == null) {
            update = true;
            List<Integer> permissions = new ArrayList<>();
            permissions.add(1);
            permissions.add(2);
            permissions.add(3);
            permissions.add(4);
            permissions.add(5);
            deviceSettingsBean.setPermissions(permissions);
        }

        if (TextUtils.isEmpty(deviceSettingsBean.getMode())) {
            update = true;
            deviceSettingsBean.setMode(LocationModeHelper.LOCATION_MODE.AUTOMATIC.toString());
        }

        // Both day lists get the same seven values, 0 through 6, and both auto flags start false,
        // so the schedule exists but is switched off.
        if (deviceSettingsBean.getScheduled_power() == null) {
            update = true;
            List<Integer> list = new ArrayList<>();
            list.add(0);
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            list.add(5);
            list.add(6);
            ScheduledPowerBean scheduledPowerBean = new ScheduledPowerBean();
            scheduledPowerBean.setPower_on_days(list);
            // Times are seconds from midnight: 7 × 3600 = 25200 here, and 24 × 3600 − 1 = 86399
            // for the shutdown time below.
            scheduledPowerBean.setBoot_time(25200L);//07:00
            scheduledPowerBean.setAuto_power_on(false);
            // The same list instance backs both power_on_days and power_off_days, so changing one
            // list in place changes the other.
            scheduledPowerBean.setPower_off_days(list);
            scheduledPowerBean.setShutdown_time(86399L);//23:59:59
            scheduledPowerBean.setAuto_power_off(false);
            deviceSettingsBean.setScheduled_power(scheduledPowerBean);
        }

        if (update) {
            SettingHelper settingHelper = new SettingHelper();
            // The id argument is ignored. When the reply value is a DeviceSettingsBean it replaces
            // the device's settings; the device bean is written to the cache in either case, so a
            // reply of another type caches the device with its settings unchanged.
            settingHelper.setSetSettingListener((id, value) -> {
                if (value instanceof DeviceSettingsBean) {
                    deviceBean.setSettings((DeviceSettingsBean) value);
                }
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            });
            settingHelper.setSettings(deviceBean.getDevice_id(), deviceSettingsBean);
        }

        // Returned before the save completes, and regardless of whether it later succeeds.
        return deviceSettingsBean;
    }


    //获取设备列表
    public void getDeviceList() {
        // A successful reply delivers the server's device list; an app error or a server error
        // instead delivers the cached devices through the same success listener, followed by the
        // list error listener or the no-server listener respectively.
        new Xhelper<DeviceListBean>().xUrl("device/devices").xGet(new XNormalCallback<DeviceListBean>() {
            @Override
            public void successByValue(DeviceListBean value) {
                // Copying into a new ArrayList gives the listener a list separate from the one
                // held by DeviceListBean.
                List<DeviceBean> deviceBeans = new ArrayList<>(value.getDevices());
                getDeviceListSuccessNext(deviceBeans);

            }

            @Override
            public void successNoValue() {

            }

            @Override
            public void appError(Throwable throwable) {
                // The cached list is delivered first, so a listener receives devices before it
                // learns that the request failed.
                List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
                getDeviceListSuccessNext(deviceBeans);
                setGetDeviceListErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
                getDeviceListSuccessNext(deviceBeans);
                getNoServerNext();
            }

            @Override
            public void cancel(Callback.CancelledException cancelledException) {
            }

            @Override
            public void finish() {
                donehelperNext();
            }
        });
    }


    //获取设备最新信息
    public void getDevice(String device_id) {
        // GETs device/{device_id} and passes only the inner DeviceBean on success; unlike
        // getDeviceList it has no cache fallback, sending app errors to the device error listener
        // and server errors to the no-server listener.
        prepareHelperNext();
        new Xhelper<DeviceSingleBean>().xUrl(String.format("device/%s", device_id)).xGet(new XNormalCallback<DeviceSingleBean>() {
            @Override
            public void successByValue(DeviceSingleBean value) {
                setGetDeviceSuccessNext(value.getDevice());
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void appError(Throwable throwable) {
                setGetDeviceErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                getNoServerNext();
            }

            @Override
            public void cancel(Callback.CancelledException cancelledException) {
            }

            @Override
            public void finish() {
                donehelperNext();
            }
        });
    }


    private void setGetDeviceSuccessNext(DeviceBean deviceBean) {
        if (onGetDeviceSuccessListener != null) {
            onGetDeviceSuccessListener.getDeviceSuccess(deviceBean);
        }
    }

    private void setGetDeviceErrorNext() {
        if (onGetDeviceErrorListener != null) {
            onGetDeviceErrorListener.getDeviceError();
        }
    }

    private void setGetDeviceListErrorNext() {
        if (onGetDeviceListErrorListener != null) {
            onGetDeviceListErrorListener.getDeviceListError();
        }
    }


    private void getNoServerNext() {
        if (onNoServerListener != null) {
            onNoServerListener.loginNoServer();
        }
    }

    /**
     * Like the other dispatchers here, it does nothing when no listener is registered.
     */
    private void getDeviceListSuccessNext(List<DeviceBean> deviceBeans) {
        if (onGetDeviceListSuccessListener != null) {
            onGetDeviceListSuccessListener.getDeviceList(deviceBeans);
        }
    }


    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }

    }


    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }


    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnGetDeviceErrorListener(OnGetDeviceErrorListener onGetDeviceErrorListener) {
        this.onGetDeviceErrorListener = onGetDeviceErrorListener;
    }

    public void setOnGetDeviceListErrorListener(OnGetDeviceListErrorListener onGetDeviceListErrorListener) {
        this.onGetDeviceListErrorListener = onGetDeviceListErrorListener;
    }

    public void setOnGetDeviceListSuccessListener(OnGetDeviceListSuccessListener onGetDeviceListSuccessListener) {
        this.onGetDeviceListSuccessListener = onGetDeviceListSuccessListener;
    }

    public void setOnGetDeviceSuccessListener(OnGetDeviceSuccessListener onGetDeviceSuccessListener) {
        this.onGetDeviceSuccessListener = onGetDeviceSuccessListener;
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnGetDeviceSuccessListener {
        void getDeviceSuccess(DeviceBean deviceBean);
    }

    public interface OnGetDeviceErrorListener {
        void getDeviceError();
    }


    public interface OnGetDeviceListErrorListener {
        void getDeviceListError();
    }

    public interface OnGetDeviceListSuccessListener {
        void getDeviceList(List<DeviceBean> deviceBeans);
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }

    public interface OnAppErrorListener {
        void AppError();
    }


    public interface OnServerErrorListener {
        void ServerError();
    }


}
