/*
 * Serializable contact payload with the same ten fields, accessors and toString layout as
 * ContactBean. Its text form differs only in the ContactParam prefix, and this class has no
 * conversion between the two types.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ContactParam implements Serializable {
    private String uid;
    private String identity;
    private String profile;
    private String phone;
    private String phone_country;
    private String nickname;
    /**
     * flag and sex are plain ints with no range checks, so any value set is kept and printed as
     * given.
     */
    private int flag;
    /**
     * Defaults to false when it was never set.
     */
    private boolean admin;
    private int sex;
    private int type; // 用户类型 联系人加好友接口不传，默认为0 1.宠物主人(Pet Owner) 2.宠物照顾者（Pet sitter）

    @Override
    public String toString() {
        // A null string prints inside quotes, so an unset nickname gives nickname='null'. An unset
        // admin prints admin=false without quotes.
        return "ContactParam{" +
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
