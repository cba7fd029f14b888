/*
 * Plain holder for one device: ids, pid and references to its user, settings, properties and
 * location beans, each field with a getter and setter and no logic.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * A device as the server sends it; DeviceDbModel stores it as DeviceDbBean.
 */
public class DeviceBean extends BaseDbBean {

    private String device_id;
    private String uid;
    private int pid;
    /**
     * The nested beans are null until set and are held by reference, so changes made through a
     * returned bean change this device.
     */
    private DeviceUserBean user;
    private DeviceSettingsBean settings;
    private DevicePropertiesBean properties;
    /**
     * Holds a single DeviceLocationBean, not a list.
     */
    private DeviceLocationBean locations;

    /**
     * Fields start at null and pid starts at 0.
     */
    public DeviceBean() {
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public DeviceUserBean getUser() {
        return user;
    }

    public void setUser(DeviceUserBean user) {
        this.user = user;
    }

    public DeviceSettingsBean getSettings() {
        return settings;
    }

    public void setSettings(DeviceSettingsBean settings) {
        this.settings = settings;
    }

    public DevicePropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(DevicePropertiesBean properties) {
        this.properties = properties;
    }

    public DeviceLocationBean getLocations() {
        return locations;
    }

    public void setLocations(DeviceLocationBean locations) {
        this.locations = locations;
    }
}
