/*
 * Shows and edits the selected device's scheduled power-on and power-off settings. setView fills
 * in a default schedule when none exists, puts it back into the local selected settings and pushes
 * display values to OnSetViewListener. setPowerOn and setPowerOff each change one switch and send
 * the scheduled_power object through setAfterDeviceInfo. Later settings updates arrive through
 * updateSettingsNext and refresh the same listener.
 */
package com.velravan.mt40.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ScheduledPowerBean;
import com.velravan.mt40.utils.OggUtils;

import java.util.ArrayList;
import java.util.List;

public class SchedulePowerHelper extends DeviceSettingBaseHelper {
    /**
     * Only used to build the day-list text passed to the listener.
     */
    private Context mContext;

    public SchedulePowerHelper(Context context) {
        this.mContext = context;
    }

    public void setView() {
        // Assumes a selected settings bean exists; it is used without a null check.
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        //默认数据
        ScheduledPowerBean scheduledPowerBean = deviceSettingsBean
                .getScheduled_power();
        if (scheduledPowerBean == null) {
            // Default schedule: days 0–6, power on at 25200 s (7:00) and off at 86400 s, the end
            // of the day; both day lists are the same List object.
            List<Integer> list = new ArrayList<>();
            list.add(0);
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            list.add(5);
            list.add(6);
            scheduledPowerBean = new ScheduledPowerBean();
            scheduledPowerBean.setBoot_time(7 * 60 * 60L);
            scheduledPowerBean.setShutdown_time(24 * 60 * 60L);
            scheduledPowerBean.setPower_on_days(list);
            scheduledPowerBean.setPower_off_days(list);
        }
        deviceSettingsBean.setScheduled_power(scheduledPowerBean);
        // Only the local selected settings are replaced; unlike setPowerOn and setPowerOff,
        // nothing goes through setAfterDeviceInfo here.
        setSelectSettingsBean(deviceSettingsBean);

        updateSchedulePower(deviceSettingsBean);
    }

    //自动开机
    public void setPowerOn(boolean isOn) {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        ScheduledPowerBean scheduledPowerBean = deviceSettingsBean.getScheduled_power();
        if (scheduledPowerBean == null) {
            scheduledPowerBean = new ScheduledPowerBean();
        }
        // Changes the existing bean in place; a bean created for a missing schedule is sent with
        // only this flag set and is not attached to the settings bean.
        scheduledPowerBean.setAuto_power_on(isOn);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scheduled_power", scheduledPowerBean);
        setAfterDeviceInfo(jsonObject);
    }

    //自动关机
    public void setPowerOff(boolean isOff) {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        ScheduledPowerBean scheduledPowerBean = deviceSettingsBean.getScheduled_power();
        if (scheduledPowerBean == null) {
            scheduledPowerBean = new ScheduledPowerBean();
        }
        // Same flow as setPowerOn, for the off switch.
        scheduledPowerBean.setAuto_power_off(isOff);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scheduled_power", scheduledPowerBean);
        setAfterDeviceInfo(jsonObject);
    }

    private void updateSchedulePower(DeviceSettingsBean settingsBean) {
        // A null settings bean sends nothing; a missing schedule is shown with a fresh bean's
        // values, not setView's defaults. Times are seconds from midnight, cast to int for the
        // formatting helpers.
        if (settingsBean != null) {
            ScheduledPowerBean scheduledPowerBean = settingsBean.getScheduled_power();
            if (scheduledPowerBean == null) {
                scheduledPowerBean = new ScheduledPowerBean();
            }
            setViewNext(
                    //自动开机状态
                    scheduledPowerBean.isAuto_power_on(),
                    //自动开机时间:AM PM
                    OggUtils.getTimeType((int) scheduledPowerBean.getBoot_time()),
                    //开机时间
                    OggUtils.secondToString24((int) scheduledPowerBean.getBoot_time()),
                    //开机周期:
                    OggUtils.getDayListString(mContext, scheduledPowerBean.getPower_on_days()),
                    //自动关机状态
                    scheduledPowerBean.isAuto_power_off(),
                    //自动关机时间:AM PM
                    OggUtils.getTimeType((int) scheduledPowerBean.getShutdown_time()),
                    //关机时间
                    OggUtils.secondToString24((int) scheduledPowerBean.getShutdown_time()),
                    //关机周期
                    OggUtils.getDayListString(mContext, scheduledPowerBean.getPower_off_days()));
        }
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {
        // Each update only refreshes the display; it does not fill in defaults.
        updateSchedulePower(settingsBean);
    }

    public interface OnSetViewListener {
        void OnSetView(boolean isPowerOnOpen,
                       String powerOnTimeType,
                       String powerOnTime,
                       String powerOnWeek,
                       boolean isPowerOffOpen,
                       String shutdownTimeType,
                       String shutdowntime,
                       String powerOffWeek);
    }

    private OnSetViewListener onSetViewListener;

    public void setOnSetViewListener(OnSetViewListener onSetViewListener) {
        this.onSetViewListener = onSetViewListener;
    }

    private void setViewNext(boolean isPowerOnOpen, String powerOnTimeType, String powerOnTime, String powerOnWeek,
                             boolean isPowerOffOpen, String shutdownTimeType, String shutdowntime, String powerOffWeek) {
        // Dropped when no listener is set, so register it before calling setView.
        if (onSetViewListener != null) {
            onSetViewListener.OnSetView(isPowerOnOpen, powerOnTimeType, powerOnTime, powerOnWeek,
                    isPowerOffOpen, shutdownTimeType, shutdowntime, powerOffWeek);
        }
    }

    /**
     * 下面部分是app数据错误以及服务器数据错误通知外部页面
     */
    public interface OnAppErrorListener {
        void AppError();
    }

    private OnAppErrorListener onAppErrorListener;

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    /**
     * Relays app-side errors to the registered listener, if any.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    private OnServerErrorListener onServerErrorListener;

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    /**
     * Same relay for server-side errors.
     */
    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }
}
