/*
 * Builds the request body for an external-platform login. The three-argument constructor records
 * the platform, open id and secret, then stamps a device name, an app version and the current time
 * in two forms. Email, code, country and sid are left for the setters. The no-argument constructor
 * sets nothing, so the device, version and time fields stay null or zero unless set by hand.
 */
package com.ralsadex.velravan.bean;

import android.os.Build;

import com.ralsadex.velravan.utils.Ogg;

import java.io.Serializable;

public class ThirdParam implements Serializable {
    private String platform;
    private String secret;
    private String openid;
    private String email;
    private String devicename;
    private String devicetimes;
    private long devicetime;
    private String app_version;
    private String code;
    private String country;
    private String sid;

    public ThirdParam() {
    }

    /**
     * The parameters come in the order platform, openid, secret, which differs from the field
     * order, so the open id must be the second argument.
     */
    public ThirdParam(String platform, String openid, String secret) {
        this.platform = platform;
        this.secret = secret;
        this.openid = openid;
        // The manufacturer and model are joined by a hyphen; for example, manufacturer M and model
        // X1 give M-X1.
        devicename=Build.MANUFACTURER + "-" + Build.MODEL;
        // The app version is the fixed string 5, not a value read from the installed package.
        app_version= String.valueOf(5);
        // Integer division turns the millisecond clock into whole seconds, dropping the remainder,
        // so 1700000000999 ms becomes 1700000000.
        devicetime=System.currentTimeMillis()/1000;
        // The formatted copy passes a seconds value to Ogg.getDateTimeStrFormat, and reads the
        // clock a second time to get it.
        devicetimes= Ogg.getDateTimeStrFormat(System.currentTimeMillis() / 1000);
    }

    public String getApp_version() {
        return app_version;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getDevicename() {
        return devicename;
    }

    public long getDevicetime() {
        return devicetime;
    }

    public String getDevicetimes() {
        return devicetimes;
    }

    public String getEmail() {
        return email;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSecret() {
        return secret;
    }

    public String getSid() {
        return sid;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setDevicetime(long devicetime) {
        this.devicetime = devicetime;
    }

    public void setDevicetimes(String devicetimes) {
        this.devicetimes = devicetimes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
