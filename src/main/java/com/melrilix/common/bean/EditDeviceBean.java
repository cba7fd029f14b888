/*
 * Serializable holder for twenty-three private values about one device and the people tied to it:
 * QR text, phone and its country code, device id, number, MAC, owner token, sid, verification
 * code, and a profile block of nickname, gender, birthday, identity and parent and child names. It
 * declares no constructor, so every field starts at null, false or 0 and is filled only through
 * its setters. lastFrag stores a Class object, not an instance.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class EditDeviceBean implements Serializable {
    /**
     * Stays false until setBindSuccess(true); the setter drops the is prefix while the getter
     * keeps it as isBindSuccess.
     */
    private boolean isBindSuccess;
    private String qr_string;
    private String phone;
    private String deviceId;
    private String number;//被添加人的number
    private String phone_country;//编号中国---86
    private Class lastFrag;//上一步页面，用于判断 点击返回之后退出界面还是返回手表列表
    /**
     * Primitive int, so an unset pid reads 0, not null.
     */
    private int pid;
    private String mac;
    private String ownerToken;
    private String sid;
    private String vcode;

    /**
     * Profile fields start here; of this group toString prints only nickname, profile, gender,
     * birthday and identity.
     */
    private String nickname;
    private String profile;
    private String gender;
    /**
     * A long that stays 0 when never set.
     */
    private long birthday;
    private String identity;
    private String parentFullName;
    private String parentEmail;
    private String childFullName;
    private String contactNickName;
    private String identity_alias;
    private String number_country;

    /**
     * Prints ten of the twenty-three fields: qr_string, phone, deviceId, number, phone_country and
     * five profile values; isBindSuccess, lastFrag, pid, mac, ownerToken, sid, vcode,
     * parentFullName, parentEmail, childFullName, contactNickName, identity_alias and
     * number_country are left out.
     */
    @Override
    public String toString() {
        return "EditDeviceBean{" +
                "qr_string='" + qr_string + '\'' +
                ", phone='" + phone + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", number='" + number + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", nickname='" + nickname + '\'' +
                ", profile='" + profile + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday=" + birthday +
                ", identity='" + identity + '\'' +
                '}';
    }

    public long getBirthday() {
        return birthday;
    }

    public String getChildFullName() {
        return childFullName;
    }

    public String getContactNickName() {
        return contactNickName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentity_alias() {
        return identity_alias;
    }

    /**
     * Returns the stored Class itself, or null if setLastFrag was never called; the raw type lets
     * any class through.
     */
    public Class getLastFrag() {
        return lastFrag;
    }

    public String getMac() {
        return mac;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public String getNumber_country() {
        return number_country;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public String getParentEmail() {
        return parentEmail;
    }

    public String getParentFullName() {
        return parentFullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public int getPid() {
        return pid;
    }

    public String getProfile() {
        return profile;
    }

    public String getQr_string() {
        return qr_string;
    }

    public String getSid() {
        return sid;
    }

    public String getVcode() {
        return vcode;
    }

    public boolean isBindSuccess() {
        return isBindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        isBindSuccess = bindSuccess;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setChildFullName(String childFullName) {
        this.childFullName = childFullName;
    }

    public void setContactNickName(String contactNickName) {
        this.contactNickName = contactNickName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentity_alias(String identity_alias) {
        this.identity_alias = identity_alias;
    }

    /**
     * Accepts any Class, including null, without checking it.
     */
    public void setLastFrag(Class lastFrag) {
        this.lastFrag = lastFrag;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumber_country(String number_country) {
        this.number_country = number_country;
    }

    public void setOwnerToken(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentFullName(String parentFullName) {
        this.parentFullName = parentFullName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setQr_string(String qr_string) {
        this.qr_string = qr_string;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Stored as given; no setter in this class validates or trims its input.
     */
    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
