/*
 * Serializable item holding three strings, title, time and timezone, all set by the only
 * constructor and replaceable through setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class TimeZoneItemBean implements Serializable {
    private String title, time, timezone;


    /**
     * As the only constructor it requires all three arguments, though any of them may be null.
     */
    public TimeZoneItemBean(String title, String time, String timezone) {
        this.title = title;
        this.time = time;
        this.timezone = timezone;
    }

    /**
     * Wraps each value in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "TimeZoneItemBean{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", timezone='" + timezone + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
