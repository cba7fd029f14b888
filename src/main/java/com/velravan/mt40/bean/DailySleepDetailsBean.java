/*
 * Groups one sleep record: a list of DailySleepDetailBean segments plus a SleepMonitorbean, a
 * daylight-saving flag, a float timezone and a long time. Only the segment list can be set through
 * a constructor. The other four fields start at null, false, 0 or 0 until their setters are
 * called.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.SleepMonitorbean;

import java.io.Serializable;
import java.util.List;

public class DailySleepDetailsBean implements Serializable {

    private List<DailySleepDetailBean> daily_sleep;

    private SleepMonitorbean sleep_monitor;
    private boolean daylight_saving_time;
    /**
     * Stored as a float, so values that are not whole numbers can be kept as they are.
     */
    private float timezone;
    private long time;


    public DailySleepDetailsBean() {
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this object.
     */
    public DailySleepDetailsBean( List<DailySleepDetailBean> daily_sleep) {

        this.daily_sleep = daily_sleep;
    }

    @Override
    public String toString() {
        // The time field is printed under the label sleep_date, not time.
        return "DailySleepDetailsBean{" +
                "daily_sleep=" + daily_sleep +
                ", sleep_monitor=" + sleep_monitor +
                ", daylight_saving_time=" + daylight_saving_time +
                ", timezone=" + timezone +
                ", sleep_date=" + time +
                '}';
    }

    /**
     * Returns the stored list itself. It is null when the no-argument constructor was used and
     * setDaily_sleep was never called.
     */
    public List<DailySleepDetailBean> getDaily_sleep() {
        return daily_sleep;
    }

    public SleepMonitorbean getSleep_monitor() {
        return sleep_monitor;
    }

    public long getTime() {
        return time;
    }

    public float getTimezone() {
        return timezone;
    }

    public boolean isDaylight_saving_time() {
        return daylight_saving_time;
    }

    public void setDaily_sleep(List<DailySleepDetailBean> daily_sleep) {
        this.daily_sleep = daily_sleep;
    }

    public void setDaylight_saving_time(boolean daylight_saving_time) {
        this.daylight_saving_time = daylight_saving_time;
    }

    public void setSleep_monitor(SleepMonitorbean sleep_monitor) {
        this.sleep_monitor = sleep_monitor;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }
}
