package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * The watch user's profile in PUT device/{did}, under the names the device's user carries
 * (DeviceUserBean). DeviceKidInfoParam hands the values on in EditDeviceHelper's order.
 */
public class UserInfoBean implements Serializable {
    private String number;
    private String number_country;
    private String nickname;
    private String profile;
    private String gender;
    private long birthday;

    public UserInfoBean(String number, String number_country, String nickname, String profile, String gender, long birthday) {
        this.number = number;
        this.number_country = number_country;
        this.nickname = nickname;
        this.profile = profile;
        this.gender = gender;
        this.birthday = birthday;
    }

    public String getNumber() {
        return number;
    }

    public String getNumber_country() {
        return number_country;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile() {
        return profile;
    }

    public String getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }
}
