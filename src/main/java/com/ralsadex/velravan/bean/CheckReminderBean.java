/*
 * Serializable result of a version reminder check. It holds descriptive text and times as strings,
 * os, type and pid as ints, and the version range from from_version to to_version. It only holds
 * values, so any decision on type or any version comparison happens in callers.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class CheckReminderBean implements Serializable {
    /**
     * reminder : 备注
     * total : 总大小
     * os : 1
     * start_time : 开始时间
     * type : 0 不需要 1 需要更新 2升级强制有U盘
     * end_time : 结束时间
     * pid : 1024
     * from_version : 1.0.0
     * to_version : xxx
     */

    private String reminder;
    /**
     * The size is kept as a String, so a caller must parse it before doing any arithmetic with it.
     */
    private String total;
    private int os;
    private String start_time;
    /**
     * This int reads 0 when it was never set, which the listing above maps to the no-update case.
     */
    private int type;
    private String end_time;
    private int pid;
    private String from_version;
    /**
     * This is a free-form version string, and nothing here checks that it is newer than
     * from_version.
     */
    private String to_version;

    public String getEnd_time() {
        return end_time;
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

    public String getReminder() {
        return reminder;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTo_version() {
        return to_version;
    }

    public String getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTo_version(String to_version) {
        this.to_version = to_version;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
