/*
 * Carries the email, password and country a new account signs up with. All three are fixed by the
 * constructor and only read afterwards, as there are no setters.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Sign-up data handed from Frag_register to Frag_emailVerify.
 */
public class EmailBean implements Serializable {

    private String email;
    private String password;
    private String country;

    public EmailBean(String email, String password, String country) {
        this.email = email;
        this.password = password;
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getCountry() {
        return country;
    }
}
