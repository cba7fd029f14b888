package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of PUT account/password, in the order the recovery screen hands its values through
 * ForgotHelper.sendDone: the sid of the code sent, the code, the account and the new password.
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

    public String getPassword() {
        return password;
    }

    public String getSid() {
        return sid;
    }

    public String getEmail() {
        return email;
    }

    public String getVcode() {
        return vcode;
    }
}
