/*
 * Serializable data object holding badge binding details: two flags, admin and device names and
 * profiles, a phone string and an int pid. All fields are private and reached only through plain
 * getters and setters. No constructor sets anything, so a new instance holds false, null and 0
 * until filled.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * 电子徽章绑定信息
 */
public class EbadgeBean implements Serializable {
    /**
     * The two boolean getters use the is prefix, isBind and isEbadge_on, while the other getters
     * use get.
     */
    private boolean bind;
    private boolean ebadge_on;
    private String admin_name;
    private String admin_profile;
    private String device_name;
    private String device_profile;
    private String phone;
    private int pid;

    /**
     * Prints all eight fields, with unset strings appearing as the text null.
     */
    @Override
    public String toString() {
        return "EbadgeBean{" +
                "bind=" + bind +
                ", ebadge_on=" + ebadge_on +
                ", admin_name='" + admin_name + '\'' +
                ", admin_profile='" + admin_profile + '\'' +
                ", device_name='" + device_name + '\'' +
                ", device_profile='" + device_profile + '\'' +
                ", phone='" + phone + '\'' +
                ", pid=" + pid +
                '}';
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public String getAdmin_profile() {
        return admin_profile;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_profile() {
        return device_profile;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * pid is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int getPid() {
        return pid;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isEbadge_on() {
        return ebadge_on;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public void setAdmin_profile(String admin_profile) {
        this.admin_profile = admin_profile;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_profile(String device_profile) {
        this.device_profile = device_profile;
    }

    public void setEbadge_on(boolean ebadge_on) {
        this.ebadge_on = ebadge_on;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
