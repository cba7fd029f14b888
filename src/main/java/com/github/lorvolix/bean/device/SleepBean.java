/*
 * Records one sleep entry: deep and shallow amounts plus a time value, all longs that default to
 * 0, filled by the three-argument constructor or the setters.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

/**
 * 睡眠记录
 */

public class SleepBean implements Serializable {

    /**
     * deep : 10
     * shallow : 50
     * time : 1487752201000
     */

    private long deep;
    private long shallow;
    private long time;

    public SleepBean() {
    }

    /**
     * Argument order is deep, shallow, time; all three are long, so a swap compiles without error.
     */
    public SleepBean(long deep, long shallow, long time) {
        this.deep = deep;
        this.shallow = shallow;
        this.time = time;
    }

    /**
     * Prints all three fields for logging.
     */
    @Override
    public String toString() {
        return "SleepBean{" +
                "deep=" + deep +
                ", shallow=" + shallow +
                ", time=" + time +
                '}';
    }

    public long getDeep() {
        return deep;
    }

    public long getShallow() {
        return shallow;
    }

    public long getTime() {
        return time;
    }

    public void setDeep(long deep) {
        this.deep = deep;
    }

    public void setShallow(long shallow) {
        this.shallow = shallow;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
