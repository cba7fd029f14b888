package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Country abbreviation: the reply of the EU self-URL check and the body of PUT account/region.
 */
public class CountryBean implements Serializable {

    private String country;

    public CountryBean() {
    }

    public CountryBean(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
