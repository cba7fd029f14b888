package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of POST account/logininfo: the user name.
 */
public class LoginCheckParam implements Serializable {

    private String username;

    public LoginCheckParam(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
