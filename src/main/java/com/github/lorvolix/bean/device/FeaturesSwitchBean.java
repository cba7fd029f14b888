/*
 * Holds six on/off feature flags: pedometer, contacts, heart rate, sleep, calls and reminders,
 * each with a plain getter and setter.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

public class FeaturesSwitchBean implements Serializable {
    /**
     * All six flags start true, so a new instance enables every feature until a setter turns one
     * off. Java deserialization does not run these initializers; it restores each flag from the
     * stream, and a flag missing from the stream comes back false.
     */
    private boolean pedometer = true;   // 计步
    private boolean contacts = true;   // 通讯录
    private boolean heartbeat = true;   // 心率
    private boolean sleep = true;   // 睡眠
    private boolean call = true;   // 通话
    private boolean reminder = true;   // 提醒

    public boolean isCall() {
        return call;
    }

    public boolean isContacts() {
        return contacts;
    }

    public boolean isHeartbeat() {
        return heartbeat;
    }

    public boolean isPedometer() {
        return pedometer;
    }

    public boolean isReminder() {
        return reminder;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public void setContacts(boolean contacts) {
        this.contacts = contacts;
    }

    public void setHeartbeat(boolean heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setPedometer(boolean pedometer) {
        this.pedometer = pedometer;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }
}
