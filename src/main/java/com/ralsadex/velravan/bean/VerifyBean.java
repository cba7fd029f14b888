package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of POST vcs: the sid of the code sent.
 */
public class VerifyBean implements Serializable {

    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
