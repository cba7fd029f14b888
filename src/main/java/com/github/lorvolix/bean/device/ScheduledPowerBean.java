/*
 * Describes a device's automatic power-on and power-off schedule: a flag, a time value, a list of
 * days and a repeat setting for each direction. The bean only stores values; the full constructor
 * and the setters fill it, and toString prints all eight fields.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;
import java.util.List;

public class ScheduledPowerBean implements Serializable {


    /**
     * auto_power_on : true
     * auto_power_off : true
     * boot_time : 1518844870000
     * shutdown_time : 1518841230000
     * power_on_days : [1,2,3,4,5]
     * power_off_days : [1,2,3,4,5]
     * power_on_repeat : 1
     * power_off_repeat : 1
     */

    private boolean auto_power_on;
    private boolean auto_power_off;
    /**
     * Neither time is checked, so a shutdown_time earlier than boot_time is stored unchanged.
     */
    private long boot_time;
    private long shutdown_time;
    /**
     * Day lists are null after the no-arg constructor and are stored by reference, so a caller
     * that later modifies its list also changes this bean.
     */
    private List<Integer> power_on_days;
    private List<Integer> power_off_days;
    /**
     * Repeat values are plain ints defaulting to 0; the bean gives them no meaning of its own.
     */
    private int power_on_repeat;
    private int power_off_repeat;

    public ScheduledPowerBean() {
    }

    /**
     * Arguments pair each setting as on then off: flags, then boot and shutdown times, then day
     * lists, then repeat values; swapping two arguments of the same type still compiles.
     */
    public ScheduledPowerBean(boolean auto_power_on, boolean auto_power_off, long boot_time, long shutdown_time, List<Integer> power_on_days, List<Integer> power_off_days, int power_on_repeat, int power_off_repeat) {
        this.auto_power_on = auto_power_on;
        this.auto_power_off = auto_power_off;
        this.boot_time = boot_time;
        this.shutdown_time = shutdown_time;
        this.power_on_days = power_on_days;
        this.power_off_days = power_off_days;
        this.power_on_repeat = power_on_repeat;
        this.power_off_repeat = power_off_repeat;
    }

    @Override
    public String toString() {
        return "ScheduledPowerBean{" +
                "auto_power_on=" + auto_power_on +
                ", auto_power_off=" + auto_power_off +
                ", boot_time=" + boot_time +
                ", shutdown_time=" + shutdown_time +
                ", power_on_days=" + power_on_days +
                ", power_off_days=" + power_off_days +
                ", power_on_repeat=" + power_on_repeat +
                ", power_off_repeat=" + power_off_repeat +
                '}';
    }

    public long getBoot_time() {
        return boot_time;
    }

    /**
     * Getters return the stored list itself, so edits made through it change this bean.
     */
    public List<Integer> getPower_off_days() {
        return power_off_days;
    }

    public int getPower_off_repeat() {
        return power_off_repeat;
    }

    public List<Integer> getPower_on_days() {
        return power_on_days;
    }

    public int getPower_on_repeat() {
        return power_on_repeat;
    }

    public long getShutdown_time() {
        return shutdown_time;
    }

    public boolean isAuto_power_off() {
        return auto_power_off;
    }

    public boolean isAuto_power_on() {
        return auto_power_on;
    }

    public void setAuto_power_off(boolean auto_power_off) {
        this.auto_power_off = auto_power_off;
    }

    public void setAuto_power_on(boolean auto_power_on) {
        this.auto_power_on = auto_power_on;
    }

    public void setBoot_time(long boot_time) {
        this.boot_time = boot_time;
    }

    public void setPower_off_days(List<Integer> power_off_days) {
        this.power_off_days = power_off_days;
    }

    public void setPower_off_repeat(int power_off_repeat) {
        this.power_off_repeat = power_off_repeat;
    }

    public void setPower_on_days(List<Integer> power_on_days) {
        this.power_on_days = power_on_days;
    }

    public void setPower_on_repeat(int power_on_repeat) {
        this.power_on_repeat = power_on_repeat;
    }

    public void setShutdown_time(long shutdown_time) {
        this.shutdown_time = shutdown_time;
    }
}
