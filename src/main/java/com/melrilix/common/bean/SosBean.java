/*
 * Carries one location report as a serializable value: coordinates, accuracy, address, time, type,
 * a tip and a device id. Six fields are public, so they can be set directly or through setters;
 * tip and deviceUid are reachable only through accessors or, for deviceUid, the one-argument
 * constructor.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class SosBean implements Serializable {
    public double lng;
    public double lat;
    public int accuracy;
    public String addr;
    public long time;
    public int type;
    private String tip;
    private String deviceUid;

    /**
     * Leaves lng and lat at 0.0, accuracy, time and type at 0, and addr, tip and deviceUid null
     * until set.
     */
    public SosBean(){}
    public SosBean(String deviceUid){this.deviceUid=deviceUid;}
    public int getAccuracy() {
        return accuracy;
    }

    public String getAddr() {
        return addr;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }
}
