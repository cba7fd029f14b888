package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of POST account/verify: the sid of the code sent.
 */
public class DeleteAccountSidBean implements Serializable {

    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
