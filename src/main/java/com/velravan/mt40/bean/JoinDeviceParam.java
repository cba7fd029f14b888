/*
 * Request payload for joining a device, built either from an owner token alone or with the
 * joiner's phone, phone country, identity and nickname.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class JoinDeviceParam implements Serializable {
    private String owner_token;
    private String phone;
    private String phone_country;
    private String identity;
    private String nickname;

    /**
     * Leaves all five fields null, to be filled through setters.
     */
    public JoinDeviceParam() {
    }

    /**
     * Arguments are assigned in the order token, phone, phone country, identity, nickname;
     * swapping any two still compiles, as all five are String.
     */
    public JoinDeviceParam(String owner_token, String phone, String phone_country, String identity, String nickname) {
        this.owner_token = owner_token;
        this.phone = phone;
        this.phone_country = phone_country;
        this.identity = identity;
        this.nickname = nickname;
    }

    /**
     * Only the token is set; phone, country, identity and nickname stay null until their setters
     * run.
     */
    public JoinDeviceParam(String owner_token) {
        this.owner_token = owner_token;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwner_token() {
        return owner_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwner_token(String owner_token) {
        this.owner_token = owner_token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }
}
