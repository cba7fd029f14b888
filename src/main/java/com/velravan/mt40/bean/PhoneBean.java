/*
 * Phone number split into its digits and its country code, with accessors and a toString.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 手机号码
 */
public class PhoneBean implements Serializable {
    private String number;//	# English decimal digits
    private String number_country;//	# 不要+

    public PhoneBean() {
    }

    /**
     * Number first, then country code; both are Strings, so swapped arguments still compile.
     */
    public PhoneBean(String number, String number_country) {
        this.number = number;
        this.number_country = number_country;
    }

    /**
     * Quotes both values; a null prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "PhoneBean{" +
                "number='" + number + '\'' +
                ", number_country='" + number_country + '\'' +
                '}';
    }

    public String getNumber() {
        return number;
    }

    public String getNumber_country() {
        return number_country;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumber_country(String number_country) {
        this.number_country = number_country;
    }
}
