/*
 * Serializable record of a uid, a start_time and end_time pair, a nickname, an int sex and a float
 * timezone. It is filled only through setters after the implicit constructor.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class WeeklyReportNoticeBean implements Serializable {

    /**
     * The strings start null and the numbers start at 0 until their setters run.
     */
    private String uid;
    private long start_time;
    private long end_time;
    private String nickname;
    private int sex;
    /**
     * Held as a float, so fractional values such as 5.5 can be stored.
     */
    private float timezone;

    public long getEnd_time() {
        return end_time;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public long getStart_time() {
        return start_time;
    }

    public float getTimezone() {
        return timezone;
    }

    public String getUid() {
        return uid;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
