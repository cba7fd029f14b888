/*
 * Plain row holder for one stored record of a device, a user and dates, all kept as strings that
 * nothing here parses or checks. It extends BaseDbBean and has the getId and setId(Long) pair that
 * BaseDbModel reaches by reflection to copy keys and to choose between insert and replace.
 */
package com.github.lorvolix.bean.history;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * Marks a date range of location history as saved locally.
 */
public class HistorySaveLocalDbBean extends BaseDbBean {

    /**
     * Null on a new bean, so BaseDbModel.insertOrUpdate inserts it; once set, the same call
     * replaces the row with this key instead.
     */
    private Long id;
    private String deviceId;
    private String userId;
    private String date;
    private String startDate;
    private String endDate;

    public HistorySaveLocalDbBean() {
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
