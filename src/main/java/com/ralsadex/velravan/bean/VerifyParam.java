/*
 * Carries a recipient string, a language and an int type for a verification request. The
 * constructor and setters store them unchanged, and nothing checks type against any set of codes.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class VerifyParam implements Serializable {
    private String to;
    private String language;
    private int type;

    public VerifyParam() {
    }

    public VerifyParam(String to, String language,int type) {
        this.to = to;
        this.language = language;
        this.type=type;
    }

    public String getLanguage() {
        return language;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }
}
