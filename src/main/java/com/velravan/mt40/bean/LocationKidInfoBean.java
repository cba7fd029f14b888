/*
 * Holds profile and status fields, namely profile path, nickname, admin flag, power, online state,
 * update time, gender and pid, each with a non-null default.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class LocationKidInfoBean implements Serializable {
    private String profilePath = "";//头像
    private String nickName = ""; //昵称
    private boolean isAdmin = false;//是否是管理员
    /**
     * Starts at 0, and online at true; the five-argument constructor leaves both, and updateTime,
     * at these defaults.
     */
    private int power = 0;
    private boolean online = true;
    private String updateTime = "";
    private String gender = "";
    /**
     * Default pid kept when neither the five-argument constructor nor setPid supplies one.
     */
    private int pid = 515;

    public LocationKidInfoBean() {
    }

    /**
     * Sets profile path, nickname, admin flag, gender and pid; a null string argument replaces the
     * empty-string default with null.
     */
    public LocationKidInfoBean(String profilePath, String nickName, boolean isAdmin, String gender, int pid) {
        this.profilePath = profilePath;
        this.nickName = nickName;
        this.isAdmin = isAdmin;
        this.gender = gender;
        this.pid = pid;
    }

    public String getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPid() {
        return pid;
    }

    public int getPower() {
        return power;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * The setter is setAdmin and the getter isAdmin, so bean tools see the property as admin, not
     * isAdmin.
     */
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
