/*
 * Holds one heart rate sample as plain fields with getter and setter pairs and no logic.
 */
package com.github.lorvolix.bean.heartrate;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * One heart rate sample of a device; the server sends time, value, max and min.
 */
public class HeartRateItemBean extends BaseDbBean {

    /**
     * id and deviceId are null until set, and type starts at 0.
     */
    private Long id;
    private String deviceId;
    private int type;
    /**
     * time, value, max_heartrate and min_heartrate are public, so code can use them directly or
     * through the accessors; nothing checks that min stays at or below value and max.
     */
    public long time;
    public int value;
    public int max_heartrate;
    public int min_heartrate;

    /**
     * Numbers start at 0 and objects at null.
     */
    public HeartRateItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMax_heartrate() {
        return max_heartrate;
    }

    public void setMax_heartrate(int max_heartrate) {
        this.max_heartrate = max_heartrate;
    }

    public int getMin_heartrate() {
        return min_heartrate;
    }

    public void setMin_heartrate(int min_heartrate) {
        this.min_heartrate = min_heartrate;
    }
}
