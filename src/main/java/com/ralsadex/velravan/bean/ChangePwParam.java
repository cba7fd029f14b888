/*
 * Serializable pair of the current and the new password. The field and accessor names use
 * underscores to match the keys in the sample payload above, and nothing is validated or compared.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ChangePwParam implements Serializable {
    /**
     * {"password":"123456","new_password":"1234567"}
     */
    private String password;
    private String new_password;

    public ChangePwParam() {
    }

    /**
     * Either argument may be null and is stored unchanged.
     */
    public ChangePwParam(String password, String new_password) {
        this.password = password;
        this.new_password = new_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public String getPassword() {
        return password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
