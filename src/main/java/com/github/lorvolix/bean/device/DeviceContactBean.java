/*
 * Carries one contact record for a device: identifiers, a nickname, a phone number with a separate
 * country part, integer type and flag codes, and an admin marker. The class declares no
 * constructor, so callers create it empty and fill it through setters, then read each field back
 * through its getter.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

/**
 * With only the implicit no-arg constructor, strings start null, ints start at zero and admin
 * starts false until a setter runs.
 */
public class DeviceContactBean implements Serializable {

    private String uid;
    private int type;
    private String nickname;
    private String identity;
    private String phone;
    /**
     * The getter and setter keep the underscore in their names, getPhone_country and
     * setPhone_country.
     */
    private String phone_country;
    private int flag;
    private boolean admin;

    /**
     * String fields are wrapped in single quotes but numbers and booleans are not, and a null
     * string prints as 'null' instead of being skipped.
     */
    @Override
    public String toString() {
        return "DeviceContactBean{" +
                "uid='" + uid + '\'' +
                ", type=" + type +
                ", nickname='" + nickname + '\'' +
                ", identity='" + identity + '\'' +
                ", phone='" + phone + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", flag=" + flag +
                ", admin=" + admin +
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
