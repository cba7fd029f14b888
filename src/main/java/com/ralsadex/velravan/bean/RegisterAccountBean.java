package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Handed to Frag_register_account after sign-up: the new account's email.
 */
public class RegisterAccountBean implements Serializable {

    private String email;

    public RegisterAccountBean(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
