/*
 * Holds the same vcode and from pair as CheckCodeParam, plus an integer type, a fromName and a
 * language string, all plain fields with getters and setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class CheckVerifyParam implements Serializable {

    private String vcode;
    private String from;
    private int type;
    private String fromName;
    private String language;

    /**
     * Leaves every string null and type at 0 until the setters run.
     */
    public CheckVerifyParam() {
    }

    /**
     * Four of the five arguments are strings, so passing them in the wrong order still compiles
     * and silently fills the wrong fields.
     */
    public CheckVerifyParam(String vcode, String from, int type, String fromName, String language) {
        this.vcode = vcode;
        this.from = from;
        this.type = type;
        this.fromName = fromName;
        this.language = language;
    }

    public String getFrom() {
        return from;
    }

    public String getFromName() {
        return fromName;
    }

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }

    public String getVcode() {
        return vcode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
