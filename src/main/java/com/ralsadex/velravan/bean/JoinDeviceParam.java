/*
 * Serializable request body carrying owner_token and, optionally, a phone number and its country,
 * with plain getters and setters.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class JoinDeviceParam implements Serializable {

    private String owner_token;
    private String phone;
    private String phone_country;

    public JoinDeviceParam() {
    }

    /**
     * Sets all three fields; the argument order (token first) differs from the field assignment
     * order, but each value goes to its matching field.
     */
    public JoinDeviceParam(String owner_token, String phone, String phone_country) {
        this.phone = phone;
        this.phone_country = phone_country;
        this.owner_token = owner_token;
    }

    /**
     * Only the token is set here; phone and phone_country stay null.
     */
    public JoinDeviceParam(String owner_token) {
        this.owner_token = owner_token;
    }

    public String getOwner_token() {
        return owner_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public void setOwner_token(String owner_token) {
        this.owner_token = owner_token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }
}
