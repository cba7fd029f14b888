/*
 * Holds one scheduled power entry's title, on/off type, device settings and position index.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceSettingsBean;

import java.io.Serializable;

public class SchedulePowerFragBean implements Serializable {
    /**
     * Boxed constants, 1 for power on and 2 for power off, matched against schedulePowerType.
     */
    public static final Integer POWER_TYPE_ON = 1;
    public static final Integer POWER_TYPE_OFF = 2;
    private String schedulePowerTitle;
    /**
     * Boxed, so it is null until set; compare with equals or check for null first, as unboxing a
     * null throws NullPointerException.
     */
    private Integer schedulePowerType;
    private DeviceSettingsBean deviceSettingsBean;
    /**
     * Defaults to 0 until setIndex runs.
     */
    private int index;

    /**
     * Lists index, device settings, title and type, in that order.
     */
    @Override
    public String toString() {
        return "SchedulePowerFragBean{" +
                ", index=" + index +
                ", deviceSettingsBean=" + deviceSettingsBean +
                ", schedulePowerTitle='" + schedulePowerTitle + '\'' +
                ", schedulePowerType=" + schedulePowerType +
                '}';
    }

    public DeviceSettingsBean getDeviceSettingsBean() {
        return deviceSettingsBean;
    }

    public int getIndex() {
        return index;
    }

    public String getSchedulePowerTitle() {
        return schedulePowerTitle;
    }

    public Integer getSchedulePowerType() {
        return schedulePowerType;
    }

    public void setDeviceSettingsBean(DeviceSettingsBean deviceSettingsBean) {
        this.deviceSettingsBean = deviceSettingsBean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSchedulePowerTitle(String schedulePowerTitle) {
        this.schedulePowerTitle = schedulePowerTitle;
    }

    public void setSchedulePowerType(Integer schedulePowerType) {
        this.schedulePowerType = schedulePowerType;
    }
}
