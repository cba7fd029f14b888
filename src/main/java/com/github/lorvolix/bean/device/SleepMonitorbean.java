/*
 * Pairs an active flag with a SleepMonitorTimebean holding the bed and wake times of a sleep
 * monitoring window.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

/**
 * 睡眠监控
 */

public class SleepMonitorbean implements Serializable {


    private boolean active;
    /**
     * Null after the no-arg constructor; toString then prints time=null, and getTime returns null.
     */
    private SleepMonitorTimebean time;

    public SleepMonitorbean() {
    }

    /**
     * Keeps the given time object by reference.
     */
    public SleepMonitorbean(boolean active, SleepMonitorTimebean time) {
        this.active = active;
        this.time = time;
    }

    @Override
    public String toString() {
        return "SleepMonitorbean{" +
                "active=" + active +
                ", time=" + time +
                '}';
    }

    public SleepMonitorTimebean getTime() {
        return time;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTime(SleepMonitorTimebean time) {
        this.time = time;
    }
}
