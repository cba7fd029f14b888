package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Handed to Frag_login after logout or deletion: the user name to prefill.
 */
public class LogoutBean implements Serializable {

    private String username;

    public LogoutBean(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
