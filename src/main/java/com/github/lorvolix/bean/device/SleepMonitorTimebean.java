/*
 * Holds the bed time and wake time of a sleep monitoring window as two long values, used as the
 * time part of SleepMonitorbean.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

/**
 * 睡眠监控时间段
 */

public class SleepMonitorTimebean implements Serializable {
    /**
     * bed_time : 0
     * wake_time : 0
     */

    private long bed_time;
    private long wake_time;

    public SleepMonitorTimebean() {
    }
    /**
     * Takes bed time first, then wake time; their order is not checked, so a wake time before the
     * bed time is stored unchanged.
     */
    public SleepMonitorTimebean(long bed_time, long wake_time) {
        this.bed_time = bed_time;
        this.wake_time = wake_time;
    }

    @Override
    public String toString() {
        return "SleepMonitorbean{" +
                "bed_time=" + bed_time +
                ", wake_time=" + wake_time +
                '}';
    }

    public long getBed_time() {
        return bed_time;
    }

    public long getWake_time() {
        return wake_time;
    }

    public void setBed_time(long bed_time) {
        this.bed_time = bed_time;
    }

    public void setWake_time(long wake_time) {
        this.wake_time = wake_time;
    }
}
