/*
 * Serializable pair of a phone number and its country string, set through the constructor or
 * setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DeviceContactTypeParam implements Serializable{

    private String phone;
    private String phone_country;

    /**
     * Both arguments are Strings, so passing them in the wrong order compiles silently.
     */
    public DeviceContactTypeParam(String phone, String phone_country) {
        this.phone = phone;
        this.phone_country = phone_country;
    }

    /**
     * Leaves both fields null.
     */
    public DeviceContactTypeParam() {

    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }
}
