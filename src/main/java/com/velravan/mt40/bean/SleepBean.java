/*
 * Serializable record of three long values, deep_sleep, shallow_sleep and time. It has a
 * no-argument constructor for filling fields one by one and a full constructor, and toString
 * prints all three.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class SleepBean implements Serializable {

    /**
     * The snake-case field names carry over to the accessor names, for example getDeep_sleep and
     * setShallow_sleep.
     */
    private long deep_sleep;
    private long shallow_sleep;
    private long time;

    public SleepBean() {
    }

    @Override
    public String toString() {
        return "SleepBean{" +
                "deep_sleep=" + deep_sleep +
                ", shallow_sleep=" + shallow_sleep +
                ", time=" + time +
                '}';
    }

    public SleepBean(long deep_sleep, long shallow_sleep, long time) {
        this.deep_sleep = deep_sleep;
        this.shallow_sleep = shallow_sleep;
        this.time = time;
    }

    public long getDeep_sleep() {
        return deep_sleep;
    }

    public long getShallow_sleep() {
        return shallow_sleep;
    }

    public long getTime() {
        return time;
    }

    public void setDeep_sleep(long deep_sleep) {
        this.deep_sleep = deep_sleep;
    }

    public void setShallow_sleep(long shallow_sleep) {
        this.shallow_sleep = shallow_sleep;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
