/*
 * Serializable display record for one device in a home list, holding names, picture, online and
 * connecting flags, power, color and pet type. Three constructors fill different subsets of these
 * fields. Equality and hashing depend on deviceId alone and ignore case, so two beans for the same
 * device match even when their other fields differ.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DeviceHomeBean implements Serializable {
    public String headpic;
    public String nickname;
    public int pid;
    public boolean isOnline;
    public String deviceId;
    public String gender;
    public boolean isConnecting;
    /**
     * Starts as true in every constructor, while the other fields start as false, 0 or null unless
     * they are set.
     */
    public boolean isPermitClick = true;
    public int power;
    public PairListBean.DEV_COLOR color;
    public int petType;

    /**
     * Leaves color null and petType at 0.
     */
    public DeviceHomeBean(String deviceId, int pid, String nickName, String headpic, boolean isOnline, String gender, int power) {
        this.headpic = headpic;
        this.nickname = nickName;
        this.pid = pid;
        this.isOnline = isOnline;
        this.deviceId = deviceId;
        this.gender = gender;
        this.power = power;
    }

    /**
     * Works like the first constructor and also sets petType.
     */
    public DeviceHomeBean(String deviceId, int pid, String nickName, String headpic, boolean isOnline, String gender, int power, int petType) {
        this.headpic = headpic;
        this.nickname = nickName;
        this.pid = pid;
        this.isOnline = isOnline;
        this.deviceId = deviceId;
        this.gender = gender;
        this.power = power;
        this.petType = petType;
    }

    /**
     * Leaves headpic and gender null and power at 0.
     */
    public DeviceHomeBean(String deviceId, int pid, String nickName, boolean isOnline, PairListBean.DEV_COLOR color) {
        this.nickname = nickName;
        this.pid = pid;
        this.isOnline = isOnline;
        this.deviceId = deviceId;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DeviceHomeBean) {
            DeviceHomeBean deviceHomeBean = (DeviceHomeBean) obj;
            // Compares the other bean's id with this one while ignoring case, so "AB12" equals
            // "ab12". An object of any other type returns false.
            return deviceHomeBean.getDeviceId().equalsIgnoreCase(this.deviceId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        if (deviceId == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < deviceId.length(); i++) {
            // Passing each char through upper case and then lower case makes ids that differ only
            // in case hash alike, which matches equalsIgnoreCase. For "Ab", h is 97 after the
            // first char and 97*31 + 98 = 3105 after the second, the same as for "ab" or "AB".
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(deviceId.charAt(i)));
        }
        return h;
    }

    public PairListBean.DEV_COLOR getColor() {
        return color;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPetType() {
        return petType;
    }

    public int getPid() {
        return pid;
    }

    public int getPower() {
        return power;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isPermitClick() {
        return isPermitClick;
    }

    public void setColor(PairListBean.DEV_COLOR color) {
        this.color = color;
    }

    public void setConnecting(boolean connecting) {
        isConnecting = connecting;
    }

    /**
     * Changing deviceId while the bean is in a HashSet, or is a HashMap key, changes its hash, so
     * it may no longer be found there.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setPermitClick(boolean permitClick) {
        isPermitClick = permitClick;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
