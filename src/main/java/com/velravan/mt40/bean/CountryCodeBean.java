/*
 * Holds an isWord flag, a title and a country_code string, all required by the sole constructor
 * and changeable through setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class CountryCodeBean implements Serializable {

    /**
     * Read through isWord() and written through setWord(), because the accessor names drop the
     * field's is prefix.
     */
    private boolean isWord;
    private String title;
    private String country_code;

    public CountryCodeBean(boolean isWord, String title, String country_code) {
        this.isWord = isWord;
        this.title = title;
        this.country_code = country_code;
    }

    @Override
    public String toString() {
        return "CountrCodeBean{" +
                "isWord=" + isWord +
                ", title='" + title + '\'' +
                ", country_code='" + country_code + '\'' +
                '}';
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWord() {
        return isWord;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWord(boolean word) {
        isWord = word;
    }
}
