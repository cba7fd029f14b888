/*
 * Share data for a device, namely pid, IMEI, expiry and token, which it turns into a share link.
 */
package com.velravan.mt40.bean;

import com.velravan.mt40.utils.OggUtils;

import java.io.Serializable;

public class QrCodeBean implements Serializable {
    private int pid;
    private String imei;
    private long expired_at;
    private String token;
    /**
     * Fixed base address ending in a question mark; no constructor or setter changes it.
     */
    private String shareUrl = "https://share.example/service/tools/allinone.html?";

    public QrCodeBean() {
    }

    public QrCodeBean(int pid, String imei, long expired_at, String token) {
        this.pid = pid;
        this.imei = imei;
        this.expired_at = expired_at;
        this.token = token;
    }


    /**
     * Appends each value after the base; for pid 3, imei A1 and expired_at 100 the tail is
     * ?&&pid=3&imei=A1&expired_at=100&token= followed by OggUtils.encrypt(token), and only the
     * token goes through that call.
     */
    public String toUrl() {
        return shareUrl + "&&pid=" + pid + "&imei=" + imei + "&expired_at=" + expired_at + "&" + "token=" + OggUtils.encrypt(token);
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
