/*
 * Holds one reported location of a device as plain fields with getter and setter pairs and no
 * logic of its own.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * Last reported location of a device (server field names).
 */
public class DeviceLocationBean extends BaseDbBean {

    /**
     * did, lat, lng, accuracy, type and online are public, so code can use them directly or
     * through the accessors; both reach the same field.
     */
    public String did;
    /**
     * Defaults to 0.0, like lng, so an unset location reads as coordinates 0, 0.
     */
    public double lat;
    public double lng;
    public float accuracy;
    private String addr;
    public int type;
    private long time;
    private int power;
    public boolean online;
    private boolean sleeping;

    /**
     * Every field starts at its Java default: null, 0 or false.
     */
    public DeviceLocationBean() {
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    /**
     * online is public while sleeping is private; each flag is independent and nothing keeps the
     * two consistent.
     */
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }
}
