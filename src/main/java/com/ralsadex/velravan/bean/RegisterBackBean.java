package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Handed back to Frag_login from Frag_register: the user name to prefill.
 */
public class RegisterBackBean implements Serializable {

    private String username;

    public RegisterBackBean(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
