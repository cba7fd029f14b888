/*
 * Holds one stored device record for a user on top of BaseDbBean: a Long id, uuid, owning userId,
 * name, selection flag, pid and mac. The full constructor and most setters store values as given,
 * while setUserId and setUuid turn null into an empty string.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

public class EarDbBean extends BaseDbBean {
    /**
     * id is a boxed Long, so it can be null, as it is after the empty constructor.
     */
    private Long id;
    private String uuid;
    private String userId;
    private String name;
    private boolean isSelected;
    private int pid;
    private String mac;

    /**
     * Parameters run id, uuid, name, userId, which differs from the field order, so swapping the
     * two Strings still compiles. Unlike the setters, this constructor keeps a null uuid or userId
     * as null.
     */
    public EarDbBean(Long id, String uuid, String name, String userId, boolean isSelected, int pid, String mac) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.userId = userId;
        this.isSelected = isSelected;
        this.pid = pid;
        this.mac = mac;
    }

    public EarDbBean() {
    }

    public Long getId() {
        return id;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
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

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUserId(String userId) {
        this.userId = userId != null ? userId : "";
    }

    public void setUuid(String uuid) {
        this.uuid = uuid != null ? uuid : "";
    }
}
