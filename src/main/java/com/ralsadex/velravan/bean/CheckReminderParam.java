/*
 * Serializable request for a reminder check that fills in defaults, so only the starting version
 * has to be supplied.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class CheckReminderParam implements Serializable {
    /**
     * {"from_version":"0.0.1","os":1,"pid":"1024"}
     */
    private String from_version;
    /**
     * os starts as ReminderBean.OS_ANDROID and pid starts as 1024. The no-argument constructor
     * therefore yields those two values with from_version left null.
     */
    private int os = ReminderBean.OS_ANDROID;
    private int pid = 1024;

    public CheckReminderParam() {

    }

    /**
     * Overrides both defaults, so passing a pid of 0 sends 0 rather than 1024.
     */
    public CheckReminderParam(String from_version, int os, int pid) {
        this.from_version = from_version;
        this.os = os;
        this.pid = pid;
    }

    public String getFrom_version() {
        return from_version;
    }

    public int getOs() {
        return os;
    }

    public int getPid() {
        return pid;
    }

    public void setFrom_version(String from_version) {
        this.from_version = from_version;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
