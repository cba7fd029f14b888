/*
 * Serializable holder for an email change request that carries the current address, the new
 * address, a code and a sid. Its fields are only set and read, and nothing is checked.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ChangeEmailBean implements Serializable {
    /**
     * {"oldemail":"xxx","email":"xxx","code":"123","sid":"s123"}
     */
    private String oldemail;
    private String email;
    private String code;
    private String sid;

    public ChangeEmailBean() {
    }

    /**
     * Sets only the current address. The email, code and sid fields stay null until their setters
     * run.
     */
    public ChangeEmailBean(String oldemail) {
        this.oldemail = oldemail;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getOldemail() {
        return oldemail;
    }

    public String getSid() {
        return sid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOldemail(String oldemail) {
        this.oldemail = oldemail;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
