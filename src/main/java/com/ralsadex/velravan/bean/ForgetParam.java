package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of PUT account/password: the sid and code of the verification, the account and its new
 * password, in the order ForgotHelper.sendDone hands them on.
 */
public class ForgetParam implements Serializable {

    private String sid;
    private String vcode;
    private String email;
    private String password;

    public ForgetParam(String sid, String vcode, String email, String password) {
        this.sid = sid;
        this.vcode = vcode;
        this.email = email;
        this.password = password;
    }

    public String getSid() {
        return sid;
    }

    public String getVcode() {
        return vcode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
