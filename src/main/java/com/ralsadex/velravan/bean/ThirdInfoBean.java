/*
 * Holds account details tied to an external login: an open id, a secret and the platform name,
 * plus email, profile, country, code and sid. The two constructors cover the usual cases. Any
 * field a constructor skips stays null until its setter runs, and every accessor stores or returns
 * the value unchanged.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ThirdInfoBean implements Serializable {
    private String email;
    private String profile;
    private String country;
    private String code;
    private String platform;
    private String openId;
    private String secret;
    private String sid;

    public ThirdInfoBean() {
    }

    /**
     * Full form for a platform that also supplied an email and a profile. Country, code and sid
     * are still left null.
     */
    public ThirdInfoBean(String openId, String secret, String email, String profile, String platform) {
        this.openId = openId;
        this.secret = secret;
        this.email = email;
        this.profile = profile;
        this.platform = platform;
    }

    /**
     * Minimal form with only the login credentials and the platform, so email and profile also
     * stay null.
     */
    public ThirdInfoBean(String openId, String secret, String platform) {
        this.openId = openId;
        this.secret = secret;
        this.platform = platform;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProfile() {
        return profile;
    }

    public String getSecret() {
        return secret;
    }

    public String getSid() {
        return sid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
