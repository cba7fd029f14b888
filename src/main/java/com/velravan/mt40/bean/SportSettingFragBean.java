/*
 * Serializable carrier grouping a SportMonitor, a DailyRecordBean, the DeviceBean being
 * configured, and fromClass and toClass references. It relies on the implicit no-argument
 * constructor and its setters, so any field not set stays null.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.SportMonitor;

import java.io.Serializable;

public class SportSettingFragBean implements Serializable {
    private SportMonitor sportMonitor; //运动数据的设置
    private DailyRecordBean dailyRecordBean;//有记录的日期数据

    /**
     * Raw Class references, so nothing restricts which classes can be stored here.
     */
    private Class fromClass,toClass;

    private DeviceBean settingDeciceBean;  //被选择做设置的设备

    /**
     * Concatenates each field's own toString, so unset fields print as "null".
     */
    @Override
    public String toString() {
        return "SportSettingFragBean{" +
                "sportMonitor=" + sportMonitor +
                ", dailyRecordBean=" + dailyRecordBean +
                ", fromClass=" + fromClass +
                ", toClass=" + toClass +
                ", settingDeciceBean=" + settingDeciceBean +
                '}';
    }

    public SportMonitor getSportMonitor() {
        return sportMonitor;
    }

    public DailyRecordBean getDailyRecordBean() {
        return dailyRecordBean;
    }

    public Class getFromClass() {
        return fromClass;
    }

    public DeviceBean getSettingDeciceBean() {
        return settingDeciceBean;
    }

    public Class getToClass() {
        return toClass;
    }

    public void setDailyRecordBean(DailyRecordBean dailyRecordBean) {
        this.dailyRecordBean = dailyRecordBean;
    }

    public void setFromClass(Class fromClass) {
        this.fromClass = fromClass;
    }

    public void setSettingDeciceBean(DeviceBean settingDeciceBean) {
        this.settingDeciceBean = settingDeciceBean;
    }

    public void setSportMonitor(SportMonitor sportMonitor) {
        this.sportMonitor = sportMonitor;
    }

    public void setToClass(Class toClass) {
        this.toClass = toClass;
    }
}
