/*
 * Holds one user's profile and device status as plain values: identifiers, contact number, body
 * measurements with their unit codes, birthday, pet breed and type, location and an online flag.
 * Every field is public and also has a getter and setter with no checks, so reading the field
 * directly or through its accessor gives the same result. getChat_close is the only accessor that
 * changes what it returns. As a Serializable type, its field set decides what a serialized copy
 * contains.
 */
package com.github.lorvolix.bean.device;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change can no longer be
 * deserialized.
 */
public class DeviceUserBean implements Serializable {

    public String gid;
    public String uid;
    public String nickname;
    public String profile;
    public String number;
    public String number_country;
    public String gender;
    /**
     * height, weight and their _unit codes are stored separately as given; nothing here converts a
     * number by its unit, so callers must read each value together with its unit field.
     */
    public int height;
    public int weight;
    public int height_unit;
    public int weight_unit;
    /**
     * birthday is kept exactly as set, with no conversion or range check, and reads as 0 when it
     * was never set.
     */
    public long birthday;
    public boolean online;
    public String owner;
    public String familyid;
    public int breed;  // 宠物品种
    public int utype;
    public int pet_type;
    public String country;   // 国家
    public String city;   // 城市
    public String backUrl;

    /**
     * chat_close is public, so a direct read skips the empty-string guard in getChat_close; use
     * the getter wherever null must not appear.
     */
    public String chat_close;
    public String getChat_close() {
        // TextUtils.isEmpty is true for null and for zero length, so null gives "", "" gives "",
        // and a value such as "1" comes back unchanged.
        return TextUtils.isEmpty(chat_close) ? "" : chat_close;
    }

    @Override
    public String toString() {
        // The text covers every field except chat_close and quotes the String values; a null
        // String prints as the word null inside the quotes, as in nickname='null'.
        return "DeviceUserBean{" +
                "gid='" + gid + '\'' +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", profile='" + profile + '\'' +
                ", number='" + number + '\'' +
                ", number_country='" + number_country + '\'' +
                ", gender='" + gender + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", height_unit=" + height_unit +
                ", weight_unit=" + weight_unit +
                ", birthday=" + birthday +
                ", online=" + online +
                ", owner='" + owner + '\'' +
                ", familyid='" + familyid + '\'' +
                ", breed=" + breed +
                ", utype=" + utype +
                ", pet_type=" + pet_type +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", backUrl='" + backUrl + '\'' +
                '}';
    }

    public String getBackUrl() {
        return backUrl;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getBreed() {
        return breed;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFamilyid() {
        return familyid;
    }

    public String getGender() {
        return gender;
    }

    public String getGid() {
        return gid;
    }

    public int getHeight() {
        return height;
    }

    public int getHeight_unit() {
        return height_unit;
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

    public String getOwner() {
        return owner;
    }

    public int getPet_type() {
        return pet_type;
    }

    public String getProfile() {
        return profile;
    }

    public String getUid() {
        return uid;
    }

    public int getUtype() {
        return utype;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeight_unit() {
        return weight_unit;
    }

    public boolean isOnline() {
        return online;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public void setChat_close(String chat_close) {
        this.chat_close = chat_close;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeight_unit(int height_unit) {
        this.height_unit = height_unit;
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

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPet_type(int pet_type) {
        this.pet_type = pet_type;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeight_unit(int weight_unit) {
        this.weight_unit = weight_unit;
    }
}
