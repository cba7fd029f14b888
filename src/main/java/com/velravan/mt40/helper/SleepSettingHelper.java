/*
 * Saves the device chosen for settings in the cache database and sends a sleep-monitor block
 * through the base helper's device update. Settings updates from the base class go to a single
 * registered listener.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.SleepMonitorTimebean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.module.CacheDbHelper;

public class SleepSettingHelper extends DeviceSettingBaseHelper {

    private OnSleepSettingListener onSleepSettingListener;

    public void setNowDeviceBean(DeviceBean deviceBean) {
        // A null device is ignored, so the earlier selection stays in place.
        if (deviceBean != null) {
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(deviceBean.getDevice_id());
        }
    }

    public DeviceBean getNowDeviceBean() {
        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }

    /**
     * 设置睡眠监测
     */
    public void setSleepMinitor(SleepMonitorbean sleepMonitorbean) {
        JSONObject data = new JSONObject();
        // Only the "sleep_monitor" key is put in the payload, so this update carries just the
        // sleep block.
        data.put("sleep_monitor", sleepMonitorbean);
        setAfterDeviceInfo(data);
    }

    public SleepMonitorbean getDefaultSleepMonitor() {
        // Each call builds a new bean with monitoring on, so callers may change it freely.
        return new SleepMonitorbean(true, new SleepMonitorTimebean(79200L, 25200L));
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {
        sleepSettingNext(settingsBean);
    }

    private void sleepSettingNext(DeviceSettingsBean settingsBean) {
        // With no listener set, the update is dropped silently.
        if (onSleepSettingListener != null) {
            onSleepSettingListener.onSleepSetting(settingsBean);
        }
    }

    public void setOnSleepSettingListener(OnSleepSettingListener onSleepSettingListener) {
        // Only one listener is kept: a later call replaces it, and passing null removes it.
        this.onSleepSettingListener = onSleepSettingListener;
    }

    public interface OnSleepSettingListener {
        void onSleepSetting(DeviceSettingsBean settingsBean);
    }

}
