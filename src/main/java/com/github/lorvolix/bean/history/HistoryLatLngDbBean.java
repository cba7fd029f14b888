/*
 * Holds one point of a device's location history as plain fields, each with a getter and setter
 * and no logic.
 */
package com.github.lorvolix.bean.history;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * One stored point of a device's location history.
 */
public class HistoryLatLngDbBean extends BaseDbBean {

    /**
     * A Long, so it is null until assigned.
     */
    private Long id;
    /**
     * listId, deviceId and userId are Strings set from outside; this class does not check or link
     * them.
     */
    private String listId;
    private String deviceId;
    private String userId;
    /**
     * startTime and endTime are Strings while time is a long; nothing here keeps them in step.
     */
    private String startTime;
    private String endTime;
    /**
     * lat and lng default to 0.0, so an unset point reads as coordinates 0, 0.
     */
    private double lat;
    private double lng;
    private String address;
    private long time;
    /**
     * type is an int taken as given and starts at 0.
     */
    private int type;

    public HistoryLatLngDbBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
