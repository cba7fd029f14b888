/*
 * Carries the from-version, OS code and email that describe the requesting client, and the
 * no-argument constructor pre-fills the version and OS.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ReminderParam implements Serializable {
    private String from_version;
    private int os;
    private String email;

    /**
     * Defaults to the version string 1.0.5 on ReminderBean.OS_ANDROID and leaves email null until
     * setEmail runs.
     */
    public ReminderParam() {
        from_version = "1.0.5";
        os = ReminderBean.OS_ANDROID;
    }

    public ReminderParam(String from_version,int os,String email) {
        this.os = os;
        this.from_version = from_version;
        this.email = email;
    }


    public String getEmail() {
        return email;
    }

    public String getFrom_version() {
        return from_version;
    }

    public int getOs() {
        return os;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrom_version(String from_version) {
        this.from_version = from_version;
    }


    public void setOs(int os) {
        this.os = os;
    }


}
