/*
 * Serializable pair of a list of WeeklyBean entries and a float wow value, set by the two-argument
 * constructor or through setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class UseDeviceBean implements Serializable {

    /**
     * Kept by reference exactly as passed; no copy is made.
     */
    private  List<WeeklyBean> data;
    private  float wow;         //比值

    public UseDeviceBean(float wow,List<WeeklyBean> data ){
        this.wow=wow;
        this.data=data;
    }

    /**
     * Leaves data null and wow at 0.
     */
    public UseDeviceBean() {
    }

    public List<WeeklyBean> getData() {
        return data;
    }

    public float getWow() {
        return wow;
    }

    public void setData(List<WeeklyBean> data) {
        this.data = data;
    }

    public void setWow(float wow) {
        this.wow = wow;
    }

}
