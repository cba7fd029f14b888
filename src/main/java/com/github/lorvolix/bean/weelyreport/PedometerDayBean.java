/*
 * One day's step entry for a weekly report: data and pedometer strings and an int progress, with
 * getters and setters. It extends BaseDbBean and has only the three-argument constructor, so each
 * instance built in code is given all three fields at once.
 */
package com.github.lorvolix.bean.weelyreport;

import com.github.lorvolix.bean.BaseDbBean;

public class PedometerDayBean extends BaseDbBean {

    /**
     * data : 43569437
     * progress : 98
     * pedometer : Saturday
     */



    private String data;
    private int progress;
    private String pedometer;


    /**
     * Nothing is checked: progress may be any int, and either string may be null or empty.
     */
    public PedometerDayBean(String data, int progress, String pedometer) {
        this.data = data;
        this.progress = progress;
        this.pedometer = pedometer;
    }

    @Override
    public String toString() {
        return "PedometerDayBean{" +
                "data='" + data + '\'' +
                ", progress=" + progress +
                ", pedometer='" + pedometer + '\'' +
                '}';
    }

    public String getData() {
        return this.data;
    }

    public String getPedometer() {
        return this.pedometer;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPedometer(String pedometer) {
        this.pedometer = pedometer;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
