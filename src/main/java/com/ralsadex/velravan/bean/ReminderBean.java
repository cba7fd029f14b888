/*
 * Holds one reminder record as plain serializable fields: an id, start and end times kept as
 * strings, a kind, a from-version and to-version pair, the reminder text, a target OS code, a
 * total, a pid and a push flag. Callers fill it through the all-arguments constructor or the
 * setters and read it back through the getters, and no method checks or converts any value.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ReminderBean implements Serializable {
    private String _id;
    private String start_time;
    private String end_time;
    private int type;
    private String from_version;
    private String to_version;
    private String reminder;
    //1、Android、2、ios
    private int os;
    private String total;
    private int pid;
    private boolean push;

    /**
     * Codes for the type field. Nothing in this class limits type to these three, so setType and
     * the constructor accept any int.
     */
    public static final int TYPE_UPDATE=1;
    public static final int TYPE_REGULAR=2;
    public static final int TYPE_EMERGENCY=3;

    /**
     * Codes for the os field, numbered as in its field comment. ReminderParam's no-argument
     * constructor uses OS_ANDROID as its default.
     */
    public static final int OS_ANDROID=1;
    public static final int OS_IOS=2;

    public ReminderBean() {
    }

    /**
     * Copies every argument straight into its field without validation. The arguments follow field
     * order, so the adjacent time strings and the adjacent version strings must be passed in that
     * exact order, since swapping either pair still compiles.
     */
    public ReminderBean(String _id, String start_time, String end_time, int type, String from_version, String to_version, String reminder, int os, String total, int pid, boolean push) {
        this._id = _id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.type = type;
        this.from_version = from_version;
        this.to_version = to_version;
        this.reminder = reminder;
        this.os = os;
        this.total = total;
        this.pid = pid;
        this.push = push;
    }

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

    public String get_id() {
        return _id;
    }

    public boolean isPush() {
        return push;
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

    public void setPush(boolean push) {
        this.push = push;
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

    public void set_id(String _id) {
        this._id = _id;
    }
}
