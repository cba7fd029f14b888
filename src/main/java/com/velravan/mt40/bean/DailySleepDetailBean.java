/*
 * Holds one sleep segment: start and end times as longs, an action-type string and a total.
 * Nothing here ties total_sleep to end_time minus start_time. All four values are stored exactly
 * as given.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DailySleepDetailBean implements Serializable {

    private String action_type;
    private long end_time;
    private long start_time;
    private long total_sleep;

    public DailySleepDetailBean() {
    }

    /**
     * The parameter order is start, end, action type, total, which differs from the field order.
     * The three long parameters can be swapped without a compile error.
     */
    public DailySleepDetailBean(long start_time, long end_time, String action_type, long total_sleep) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.action_type = action_type;
        this.total_sleep = total_sleep;
    }

    @Override
    public String toString() {
        // action_type is printed between single quotes, so a null value shows as 'null'.
        return "DailySleepDetailBean{" +
                "start_time=" + start_time +
                ", end_time=" + end_time +
                ", action_type='" + action_type + '\'' +
                ", total_sleep=" + total_sleep +
                '}';
    }

    public String getAction_type() {
        return action_type;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getTotal_sleep() {
        return total_sleep;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTotal_sleep(long total_sleep) {
        this.total_sleep = total_sleep;
    }
}
