/*
 * Serializable bind request made of a QR string and an int pid. The only constructor takes both
 * values.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DeviceBindParam implements Serializable {
    /**
     * {"qr_string":"xxxxxx","pid":"1024"}
     */
    private int pid;
    private String qr_string;

    /**
     * Takes qr_string before pid, which is the reverse of the field order.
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
