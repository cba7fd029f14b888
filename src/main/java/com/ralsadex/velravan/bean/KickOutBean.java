package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Handed to Frag_login when the account was signed in elsewhere: the user name.
 */
public class KickOutBean implements Serializable {

    private String userName;

    public KickOutBean(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
