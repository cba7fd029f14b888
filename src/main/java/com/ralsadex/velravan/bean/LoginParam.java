/*
 * Login request body holding the credentials plus device details. The two-argument constructor
 * fills those details: a device name built from the Build manufacturer and model, the fixed app
 * version "5", the current time in Unix seconds, and that time formatted by Ogg. The no-argument
 * constructor leaves every field null or 0.
 */
package com.ralsadex.velravan.bean;

import android.os.Build;

import com.ralsadex.velravan.utils.Ogg;

import java.io.Serializable;

public class LoginParam implements Serializable {

    private String username;
    private String password;
    private String devicename;
    private long devicetime;
    private String app_version;
    /**
     * Public, unlike the other fields, and filled with the formatted form of the login time.
     */
    public String devicetimes;
    public LoginParam() {
    }

    public LoginParam(String username, String password) {
        this.username = username;
        this.password = password;
        // This constructor always sets the string "5"; other values only arrive through
        // setApp_version.
        app_version = String.valueOf(5);
        // For example, manufacturer "Maker" and model "M1" give "Maker-M1".
        devicename = Build.MANUFACTURER + "-" + Build.MODEL;
        // Integer division truncates milliseconds to whole seconds, e.g. 1700000000123 becomes
        // 1700000000.
        devicetime = System.currentTimeMillis() / 1000;
        // The clock is read a second time here, so near a second boundary this value can be one
        // second later than devicetime.
        devicetimes = Ogg.getDateTimeStrFormat(System.currentTimeMillis() / 1000) ;

    }

    public String getApp_version() {
        return app_version;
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

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
