/*
 * Serializable carrier pairing a selected DeviceBean with its DeviceSettingsBean, plus an extra
 * value of any type. With the no-argument constructor all three fields stay null until their
 * setters are called.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

import java.io.Serializable;

public class SettingFragBean implements Serializable {
    private DeviceBean seleDeviceBean;  //选择的设备
    private DeviceSettingsBean deviceSettingsBean;

    /**
     * Leaves every field null so the values can be filled in later through the setters.
     */
    public SettingFragBean(){

    }



    public SettingFragBean(DeviceBean seleDeviceBean,DeviceSettingsBean deviceSettingsBean){
        this.seleDeviceBean=seleDeviceBean;
        this.deviceSettingsBean=deviceSettingsBean;
    }

    /**
     * Same as the two-argument form but also stores an extra value of any type; callers must cast
     * what getObject returns.
     */
    public SettingFragBean(DeviceBean seleDeviceBean,DeviceSettingsBean deviceSettingsBean,Object object){
        this.seleDeviceBean=seleDeviceBean;
        this.deviceSettingsBean=deviceSettingsBean;
        this.object=object;
    }

    /**
     * Declared after the constructors that assign it, which Java permits; the two-argument
     * constructor leaves it null.
     */
    private Object object;

    public DeviceSettingsBean getDeviceSettingsBean() {
        return deviceSettingsBean;
    }

    public Object getObject() {
        return object;
    }

    public DeviceBean getSeleDeviceBean() {
        return seleDeviceBean;
    }

    public void setDeviceSettingsBean(DeviceSettingsBean deviceSettingsBean) {
        this.deviceSettingsBean = deviceSettingsBean;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setSeleDeviceBean(DeviceBean seleDeviceBean) {
        this.seleDeviceBean = seleDeviceBean;
    }
}
