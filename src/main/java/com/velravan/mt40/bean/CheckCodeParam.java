/*
 * Holds a vcode string and a from string, set together through the two-argument constructor or
 * separately through setters. CheckVerifyParam carries the same two plus type, fromName and
 * language.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class CheckCodeParam implements Serializable {

    private String vcode;
    private String from;

    public CheckCodeParam() {
    }

    public CheckCodeParam(String vcode, String from) {
        this.vcode = vcode;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public String getVcode() {
        return vcode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
