/*
 * Serializable device record with a pid, a device id, a long timeout and a QR string. The only
 * constructor takes all four values, so every instance is built with all of them.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DecyptDeviceBean implements Serializable {
    /***
     * {"pid":"1024","deviceId":"xxxxx","timeout":1588232,"qrString":"xxxx"}
     */
    private int pid;
    private String deviceId;
    /**
     * Declared as a long, so values past the int limit of 2147483647 are kept. This class does not
     * fix the unit.
     */
    private long timeout;
    private String qrString;

    public DecyptDeviceBean(int pid, String deviceId, long timeout, String qrString) {
        this.pid = pid;
        this.deviceId = deviceId;
        this.timeout = timeout;
        this.qrString = qrString;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPid() {
        return pid;
    }

    public String getQrString() {
        return qrString;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQrString(String qrString) {
        this.qrString = qrString;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
