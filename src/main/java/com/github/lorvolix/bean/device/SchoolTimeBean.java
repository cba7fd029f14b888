/*
 * Holds a school-time schedule: an overall active flag, a list of day values, a list of time
 * periods, separate morning and afternoon flags and a topic string. All six fields are public and
 * also have accessors; the constructor and setters store values as given.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;
import java.util.List;

public class SchoolTimeBean implements Serializable {


    /**
     * active : true
     * days : [0,0,0,0,1,0,0]
     * periods : [{"start":54367536,"end":436346465},{"start":464357,"end":45647568}]
     * active_am : true
     * active_pm : true
     * topic : school
     */

    public boolean active;
    /**
     * days is an integer list like the seven-entry example above and periods holds PeriodsBean
     * entries; both are kept by reference and are null after the no-arg constructor.
     */
    public List<Integer> days;
    public List<PeriodsBean> periods;
    /**
     * active_am and active_pm are independent of active; nothing here makes one flag imply
     * another.
     */
    public boolean active_am;
    public boolean active_pm;
    public String topic;

    public SchoolTimeBean() {
    }

    /**
     * Parameters follow field order, with the two half-day flags after periods.
     */
    public SchoolTimeBean(boolean active, List<Integer> days, List<PeriodsBean> periods, boolean active_am, boolean active_pm, String topic) {
        this.active = active;
        this.days = days;
        this.periods = periods;
        this.active_am = active_am;
        this.active_pm = active_pm;
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "SchoolTimeBean{" +
                "active=" + active +
                ", days=" + days +
                ", periods=" + periods +
                ", active_am=" + active_am +
                ", active_pm=" + active_pm +
                ", topic='" + topic + '\'' +
                '}';
    }

    public List<Integer> getDays() {
        return days;
    }

    public List<PeriodsBean> getPeriods() {
        return periods;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isActive_am() {
        return active_am;
    }

    public boolean isActive_pm() {
        return active_pm;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActive_am(boolean active_am) {
        this.active_am = active_am;
    }

    public void setActive_pm(boolean active_pm) {
        this.active_pm = active_pm;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setPeriods(List<PeriodsBean> periods) {
        this.periods = periods;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
