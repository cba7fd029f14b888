/*
 * Serializable entry for a country list that holds a sort key, a display title and an
 * abbreviation. It has no lookup or ordering logic of its own.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class CountryCodeBean implements Serializable {
    /**
     * sortLetters :
     * title : Afghanistan
     * countryAbbr : AF
     */

    private String sortLetters;
    private String title;
    private String countryAbbr;

    public CountryCodeBean() {
    }

    /**
     * The arguments are stored as given, in the order sortLetters, title, countryAbbr, which is
     * not the order of the getters.
     */
    public CountryCodeBean(String sortLetters, String title, String countryAbbr) {
        this.sortLetters = sortLetters;
        this.title = title;
        this.countryAbbr = countryAbbr;
    }

    public String getCountryAbbr() {
        return countryAbbr;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getTitle() {
        return title;
    }

    public void setCountryAbbr(String countryAbbr) {
        this.countryAbbr = countryAbbr;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
