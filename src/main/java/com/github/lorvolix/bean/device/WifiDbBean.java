/*
 * Holds a saved Wi-Fi entry for storage: a Long id, a uuid, the SSID and password, the owning user
 * id, a selected flag and an int pid, extending BaseDbBean. Only setUserId transforms its input;
 * every other accessor stores or returns the field as is.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

public class WifiDbBean extends BaseDbBean {
    /**
     * id is a Long, so it can be null, unlike the primitive pid and isSelected.
     */
    private Long id;
    private String uuid;
    private String ssid;
    private String pwd;
    private String userId;
    private boolean isSelected;
    private int pid;

    /**
     * Assigns userId directly, so a null passed here stays null, unlike setUserId.
     */
    public WifiDbBean(Long id, String uuid, String ssid, String pwd, String userId,
                      boolean isSelected, int pid) {
        this.id = id;
        this.uuid = uuid;
        this.ssid = ssid;
        this.pwd = pwd;
        this.userId = userId;
        this.isSelected = isSelected;
        this.pid = pid;
    }

    public WifiDbBean() {
    }

    public Long getId() {
        return id;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public int getPid() {
        return pid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Turns a null user id into an empty string, so the field is never null after this setter
     * runs.
     */
    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
