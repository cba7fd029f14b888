/*
 * Serializable contact record holding identity, phone, phone country, profile and nickname strings
 * plus an int flag. The fields are filled either all at once through the six-argument constructor
 * or one by one through setters. The meaning of flag is not defined anywhere in this code.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DeviceContactParam implements Serializable{

    private String identity;
    private String phone;
    private String phone_country;
    private String profile;
    private int flag;
    private String nickname;

    /**
     * Leaves every string null and flag 0.
     */
    public DeviceContactParam() {
    }

    /**
     * The order is identity, phone, phone_country, profile, flag, nickname. Five of the parameters
     * are Strings, so swapping any two of them compiles but stores wrong values.
     */
    public DeviceContactParam(String identity, String phone, String phone_country, String profile, int flag, String nickname) {
        this.identity = identity;
        this.phone = phone;
        this.phone_country = phone_country;
        this.profile = profile;
        this.flag = flag;
        this.nickname = nickname;
    }

    public int getFlag() {
        return flag;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public String getProfile() {
        return profile;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
