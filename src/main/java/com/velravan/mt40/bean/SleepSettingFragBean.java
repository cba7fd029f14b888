/*
 * Serializable carrier holding a SleepMonitorbean, the DeviceBean being configured, and two Class
 * references named fromClass and toClass. It has only the implicit no-argument constructor, so
 * every field starts null until its setter runs.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;

import java.io.Serializable;

public class SleepSettingFragBean implements Serializable {
    private SleepMonitorbean sleepMonitorbean;
    /**
     * Raw Class types, so any class can be stored and no generic type check is made.
     */
    private Class fromClass,toClass;
    private DeviceBean settingDeciceBean;  //被选择做设置的设备



    /**
     * Builds its text from each field's own toString, so unset fields appear as "null".
     */
    @Override
    public String toString() {
        return "SleepSettingFragBean{" +
                "sleepMonitorbean=" + sleepMonitorbean +
                ", fromClass=" + fromClass +
                ", toClass=" + toClass +
                ", settingDeciceBean=" + settingDeciceBean +
                '}';
    }

    public Class getFromClass() {
        return fromClass;
    }

    public DeviceBean getSettingDeciceBean() {
        return settingDeciceBean;
    }

    public SleepMonitorbean getSleepMonitorbean() {
        return sleepMonitorbean;
    }

    public Class getToClass() {
        return toClass;
    }

    public void setFromClass(Class fromClass) {
        this.fromClass = fromClass;
    }

    public void setSettingDeciceBean(DeviceBean settingDeciceBean) {
        this.settingDeciceBean = settingDeciceBean;
    }

    public void setSleepMonitorbean(SleepMonitorbean sleepMonitorbean) {
        this.sleepMonitorbean = sleepMonitorbean;
    }

    public void setToClass(Class toClass) {
        this.toClass = toClass;
    }
}
