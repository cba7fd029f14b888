package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of PUT account/password: the new password twice, the account and the code.
 */
public class ForgetParam implements Serializable {

    private String password;
    private String confirm_password;
    private String email;
    private String vcode;

    public ForgetParam(String password, String confirm_password, String email, String vcode) {
        this.password = password;
        this.confirm_password = confirm_password;
        this.email = email;
        this.vcode = vcode;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirm_password() {
        return confirm_password;
    }

    public String getEmail() {
        return email;
    }

    public String getVcode() {
        return vcode;
    }
}
