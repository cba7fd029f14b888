/*
 * Holds one alarm entry as a serializable value: an index string, an on/off flag, a numeric alarm
 * value and a list of day numbers. The fields are public but also have matching getters and
 * setters, and toString prints all four.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;
import java.util.List;

public class AlarmsBean implements Serializable {

    public String index;
    public boolean active;
    public long alarm;
    /**
     * The constructors and setDays keep the caller's list reference as it is, so later changes to
     * that list show through this bean.
     */
    public List<Integer> days;

    public AlarmsBean() {
    }

    public AlarmsBean(String index, boolean active, long alarm, List<Integer> days) {
        this.index = index;
        this.active = active;
        this.alarm = alarm;
        this.days = days;
    }

    /**
     * Leaves index null, so toString then prints index='null'.
     */
    public AlarmsBean(boolean active, long alarm, List<Integer> days) {
        this.active = active;
        this.alarm = alarm;
        this.days = days;
    }

    @Override
    public String toString() {
        return "AlarmsBean{" +
                "index='" + index + '\'' +
                ", active=" + active +
                ", alarm=" + alarm +
                ", days=" + days +
                '}';
    }

    public long getAlarm() {
        return alarm;
    }

    public List<Integer> getDays() {
        return days;
    }

    public String getIndex() {
        return index;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAlarm(long alarm) {
        this.alarm = alarm;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
