/*
 * Holds the four values sent to verify an account before deletion. They are set once in the
 * constructor and only read afterwards, as there are no setters.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of POST account/verify: the account, its password and email, and the sign-in platform.
 */
public class DeleteAccountVerifyParam implements Serializable {

    private String username;
    private String password;
    private String email;
    private String platform;

    /**
     * Arguments are stored as given, with no null or empty check.
     */
    public DeleteAccountVerifyParam(String username, String password, String email, String platform) {
        this.username = username;
        this.password = password;
        this.email = email;
        this.platform = platform;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getPlatform() {
        return platform;
    }
}
