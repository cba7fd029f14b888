/*
 * Pairs a QR string with an int pid as one Serializable parameter object.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DeviceBindParam implements Serializable {

    private String qr_string;
    private int pid;

    /**
     * This is the only constructor, so both values must be supplied when the object is created.
     */
    public DeviceBindParam(String qr_string, int pid) {
        this.qr_string = qr_string;
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public String getQr_string() {
        return qr_string;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQr_string(String qr_string) {
        this.qr_string = qr_string;
    }


}
