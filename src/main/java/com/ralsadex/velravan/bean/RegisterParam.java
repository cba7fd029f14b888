/*
 * Registration request body holding the account fields (username, email, password, sid, vcode,
 * country) along with device details. The six-argument constructor fills those details from Build,
 * the clock and a fixed version. Unlike LoginParam, it keeps no formatted time string. The
 * no-argument constructor leaves every field null or 0.
 */
package com.ralsadex.velravan.bean;

import android.os.Build;

import java.io.Serializable;

public class RegisterParam implements Serializable {

    private String username;
    private String email;
    private String password;
    private String sid;
    private String vcode;
    private String devicename;
    private long devicetime;
    private String app_version;
    private String country;

    public RegisterParam() {
    }

    /**
     * Stores the account values exactly as passed; email is not lowercased here, unlike in
     * LoginRegionParam.
     */
    public RegisterParam(String username, String email, String password, String sid, String vcode, String country) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.sid = sid;
        this.vcode = vcode;
        // Joined with a hyphen, so manufacturer "Maker" and model "M1" give "Maker-M1".
        devicename = Build.MANUFACTURER + "-" + Build.MODEL;
        // Current time in whole Unix seconds; milliseconds are truncated by integer division.
        devicetime = System.currentTimeMillis() / 1000;
        // Always the string "5" when built through this constructor; setApp_version can replace
        // it.
        app_version = String.valueOf(5);
        // Set last, after the derived device fields; the order has no effect because the
        // assignments are independent.
        this.country = country;
    }

    public String getApp_version() {
        return app_version;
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

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getSid() {
        return sid;
    }

    public String getUsername() {
        return username;
    }

    public String getVcode() {
        return vcode;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
