/*
 * Carries one contact's fields as received: uid, identity, profile, phone with phone_country and
 * nickname strings, integer flag, sex, type and pid, and an admin flag. Three constructors fill
 * nothing, only identity, or phone with nickname, leaving the rest at null, 0 or false for the
 * setters to fill. ContactItemBean and ContactsBean hold these beans, and toString prints every
 * field.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String uid;
    private String identity;
    private String profile;
    private String phone;
    private String phone_country;
    private String nickname;
    private int flag;
    private boolean admin;
    private int sex;
    private int type;
    private int pid;

    public ContactBean() {
    }

    /**
     * Sets only identity, so uid, phone and nickname stay null and the integer fields stay 0.
     */
    public ContactBean(String identity) {
        this.identity = identity;
    }

    /**
     * Sets phone and nickname only; phone_country stays null, so the number is stored without it.
     */
    public ContactBean(String phone, String nickname) {
        this.phone = phone;
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // Quotes string fields but not the numbers or the boolean, so null strings show as 'null'
        // and unset integers as 0.
        return "ContactBean{" +
                "uid='" + uid + '\'' +
                ", identity='" + identity + '\'' +
                ", profile='" + profile + '\'' +
                ", phone='" + phone + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", nickname='" + nickname + '\'' +
                ", flag=" + flag +
                ", admin=" + admin +
                ", sex=" + sex +
                ", type=" + type +
                ", pid=" + pid +
                '}';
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

    public int getPid() {
        return pid;
    }

    public String getProfile() {
        return profile;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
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

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
