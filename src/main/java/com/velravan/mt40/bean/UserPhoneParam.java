/*
 * Serializable holder for a phone string and a phone_country string, filled by the two-argument
 * constructor or through setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class UserPhoneParam implements Serializable {
    /**
     * The snake-case name phone_country carries over to getPhone_country and setPhone_country.
     */
    private String phone,phone_country;

    /**
     * Leaves both strings null until their setters run.
     */
    public UserPhoneParam(){

    }

    public UserPhoneParam(String phone,String phone_country){
        this.phone=phone;
        this.phone_country=phone_country;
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
