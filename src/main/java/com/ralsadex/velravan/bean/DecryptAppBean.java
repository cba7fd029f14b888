/*
 * Serializable triple of an int pid, an imei string and a token, set through the constructor or
 * the setters with no checks.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DecryptAppBean implements Serializable {
    /**
     * {"pid":"1024","imei":"1024XXXXXXXXXXXX", "token":"654321"}
     */
    private int pid;
    private String imei;
    private String token;

    public DecryptAppBean() {
    }

    /**
     * The arguments are stored unchanged, in the order pid, imei, token.
     */
    public DecryptAppBean(int pid, String imei, String token) {
        this.pid = pid;
        this.imei = imei;
        this.token = token;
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
