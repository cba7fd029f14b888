package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * An email address handed between the recovery and account screens.
 */
public class ForgetBean implements Serializable {

    private String email;

    public ForgetBean(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
