/*
 * Serializable holder for a device name and a devicetime long, read and written through plain
 * accessors with no conversion.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class KickInfoBean implements Serializable {
    private String deviceName;
    private long devicetime;

    public String getDeviceName() {
        return deviceName;
    }

    public long getDevicetime() {
        return devicetime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicetime(long devicetime) {
        this.devicetime = devicetime;
    }
}
