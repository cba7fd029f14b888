/*
 * Serializable holder for a product id, an imei, an expiry value and a token, filled by the
 * four-argument constructor or the setters.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class QrCodeBean implements Serializable {
    private int pid;
    private String imei;
    /**
     * Stored as the raw long with no unit conversion; getExpired_at returns it unchanged.
     */
    private long expired_at;
    private String token;

    public QrCodeBean() {
    }

    /**
     * Assigns all four fields as given, with no checks.
     */
    public QrCodeBean(int pid, String imei, long expired_at, String token) {
        this.pid = pid;
        this.imei = imei;
        this.expired_at = expired_at;
        this.token = token;
    }

    /**
     * Prints all four fields, the token included; strings are quoted and numbers are not, e.g.
     * QrCodeBean{pid=3, imei='x', expired_at=10, token='t'}.
     */
    @Override
    public String toString() {
        return "QrCodeBean{" +
                "pid=" + pid +
                ", imei='" + imei + '\'' +
                ", expired_at=" + expired_at +
                ", token='" + token + '\'' +
                '}';
    }

    public long getExpired_at() {
        return expired_at;
    }

    public String getImei() {
        return imei;
    }

    public int getPid() {
        return pid;
    }

    public String getToken() {
        return token;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
