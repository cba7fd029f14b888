/*
 * Stores one device row tied to a user, extending BaseDbBean, with a device id, a uid, a product
 * id, two selection flags and four free-form string fields. Equality is the user id combined with
 * either the device id or the uid, while hashCode follows the user id alone. The partial
 * constructors leave the remaining fields at null, zero or false until setters fill them.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

import java.util.Objects;

public class DeviceDbBean extends BaseDbBean {

    /**
     * This is a boxed Long, so it stays null under every constructor except the eleven-argument
     * one until setId is called.
     */
    private Long id;//ID
    private String device_id;//设备id
    private String userId;
    private String uid;
    private int pid;//产品ID
    private boolean isSelected;
    private boolean isSettingSelected;
    private String user;
    private String settings;
    private String properties;
    private String locations;

    public DeviceDbBean(Long id, String device_id, String userId, String uid, int pid, boolean isSelected, boolean isSettingSelected, String user, String settings, String properties, String locations) {
        this.id = id;
        this.device_id = device_id;
        this.userId = userId;
        this.uid = uid;
        this.pid = pid;
        this.isSelected = isSelected;
        this.isSettingSelected = isSettingSelected;
        this.user = user;
        this.settings = settings;
        this.properties = properties;
        this.locations = locations;
    }

    /**
     * Fills only the fields that equals reads first. Because uid stays null here, this bean equals
     * another only when their device ids match.
     */
    public DeviceDbBean(String device_id, String userId) {
        this.device_id = device_id;
        this.userId = userId;
    }

    public DeviceDbBean(String device_id, String userId, String uid) {
        this.device_id = device_id;
        this.userId = userId;
        this.uid = uid;
    }

    public DeviceDbBean() {
    }

    /**
     * Example: two beans with userId "u", device_id "d1" and "d2", and the same uid "x" are equal,
     * because the uid check runs once the device ids differ. Change either uid and they are no
     * longer equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DeviceDbBean) {
            DeviceDbBean other = (DeviceDbBean) obj;
            // A null userId on this bean returns false at once, even against itself. The user ids
            // must match before device_id or uid is looked at.
            if (userId!=null && userId.equals(other.getUserId())){
                if (device_id!=null && device_id.equals(other.getDevice_id()) ){
                    return true;
                }else return uid != null && uid.equals(other.getUid());
            }
            return false;
        }
        return false;
    }

    /**
     * Any two equal beans share the same non-null userId, so they always get the same hash.
     */
    @Override
    public int hashCode() {
        // The hash uses only userId, so device_id, uid, id, pid and the flags never change it.
        return Objects.hash(userId);
    }

    public String getDevice_id() {
        return device_id;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public boolean getIsSettingSelected() {
        return isSettingSelected;
    }

    public String getLocations() {
        return locations;
    }

    public int getPid() {
        return pid;
    }

    public String getProperties() {
        return properties;
    }

    public String getSettings() {
        return settings;
    }

    public String getUid() {
        return uid;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Changing device_id here, or uid through setUid, can change equals results without changing
     * the hash.
     */
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsSettingSelected(boolean isSettingSelected) {
        this.isSettingSelected = isSettingSelected;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Changing userId changes the hash, so a bean stored in a HashSet or used as a HashMap key
     * should be removed before this call and added back after it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
