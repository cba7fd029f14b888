/*
 * Serializable carrier of one user's profile: identity, contact details, body measurements with
 * separate int unit codes, birthday, passwords, Facebook-linked fields, locally kept third-party
 * email and profile, and region data. Every field is public and also has a plain getter and
 * setter, so callers may use either path and neither path validates. The only logic is copy, which
 * backfills the two third-party local fields from another instance without overwriting values
 * already present, and toString, which lists every field, passwords included.
 */
package com.github.lorvolix.bean.user;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable lets a whole instance, all public fields included, be written and read back through
 * standard Java serialization.
 */
public class UserBean implements Serializable {
    /**
     * uid :
     * username :
     * nickname :
     * profile :
     * email :
     * phone :
     * phone_country :
     * gender : male
     * height : 175
     * weight : 8
     * height_unit : 0
     * weight_unit : 0
     * birthday : 86400
     * orientation : 0
     * mtime : 0
     * password :
     * new_password :
     * fb_email :
     * fb_profile :
     * third_localEmail :
     * third_localProfile :
     */

    public String uid;
    public String username;
    public String nickname;
    public String profile;
    public String email;
    public String phone;
    public String phone_country;
    public String gender;
    /**
     * Height and weight are whole ints with no fractional part. Their unit codes live in
     * height_unit and weight_unit, and nothing in this class converts between units or applies
     * them.
     */
    public int height;
    public int weight;
    public int height_unit;
    public int weight_unit;
    /**
     * birthday and mtime are longs, unlike the int measurement fields; nothing here converts,
     * bounds or checks them.
     */
    public long birthday;
    public int orientation;
    public long mtime;
    /**
     * password and new_password sit next to the profile data as plain strings and appear in
     * toString output like every other field.
     */
    public String password;
    public String new_password;
    public String fb_email;
    public String fb_profile;
    public String third_localEmail;
    public String third_localProfile;
    /**
     * city, country and region_status appear in toString and have accessors like the fields above,
     * with no validation.
     */
    public String city;
    public String country;
    public String region_status;


    /**
     * The no-argument constructor leaves every String null and every number zero, so on a fresh
     * instance copy treats both third-party local fields as empty.
     */
    public UserBean() {
    }

    /**
     * Fills this instance's third_localEmail and third_localProfile from userBean only where the
     * current value is null or empty, so values already set win. No other field is touched, and a
     * null userBean leaves everything unchanged. Example: this has third_localEmail "" and
     * third_localProfile "p", and the argument has "e" and "q"; the result is "e" and "p".
     */
    public void copy(UserBean userBean) {
        if (userBean != null) {
            // TextUtils.isEmpty treats null and the empty string alike, so both count as unset.
            // The value taken from userBean may itself be null or empty, in which case the field
            // stays unset.
            this.third_localEmail = TextUtils.isEmpty(this.third_localEmail) ? userBean.getThird_localEmail() : this.third_localEmail;
            this.third_localProfile = TextUtils.isEmpty(this.third_localProfile) ? userBean.getThird_localProfile() : this.third_localProfile;
        }
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", profile='" + profile + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", gender='" + gender + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", height_unit=" + height_unit +
                ", weight_unit=" + weight_unit +
                ", birthday=" + birthday +
                ", orientation=" + orientation +
                ", mtime=" + mtime +
                ", password='" + password + '\'' +
                ", new_password='" + new_password + '\'' +
                ", fb_email='" + fb_email + '\'' +
                ", fb_profile='" + fb_profile + '\'' +
                ", third_localEmail='" + third_localEmail + '\'' +
                ", third_localProfile='" + third_localProfile + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", region_status='" + region_status + '\'' +
                '}';
    }

    /**
     * The getters and setters below read and write the public fields directly, with no checks or
     * conversion.
     */
    public long getBirthday() {
        return this.birthday;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFb_email() {
        return this.fb_email;
    }

    public String getFb_profile() {
        return this.fb_profile;
    }

    public String getGender() {
        return this.gender;
    }

    public int getHeight() {
        return this.height;
    }

    public int getHeight_unit() {
        return this.height_unit;
    }

    public long getMtime() {
        return this.mtime;
    }

    public String getNew_password() {
        return this.new_password;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhone_country() {
        return this.phone_country;
    }

    public String getProfile() {
        return this.profile;
    }

    public String getRegion_status() {
        return this.region_status;
    }

    public String getThird_localEmail() {
        return this.third_localEmail;
    }

    public String getThird_localProfile() {
        return this.third_localProfile;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUsername() {
        return this.username;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getWeight_unit() {
        return this.weight_unit;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFb_email(String fb_email) {
        this.fb_email = fb_email;
    }

    public void setFb_profile(String fb_profile) {
        this.fb_profile = fb_profile;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeight_unit(int height_unit) {
        this.height_unit = height_unit;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setRegion_status(String region_status) {
        this.region_status = region_status;
    }

    public void setThird_localEmail(String third_localEmail) {
        this.third_localEmail = third_localEmail;
    }

    public void setThird_localProfile(String third_localProfile) {
        this.third_localProfile = third_localProfile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeight_unit(int weight_unit) {
        this.weight_unit = weight_unit;
    }
}
