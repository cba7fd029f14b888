/*
 * Carries the delete-account inputs across screens as one Serializable object. The constructor
 * fixes the username, password, email and platform, while sid and code can be set later.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Delete-account flow data handed from screen to screen: the checked credentials, the sid and the code typed.
 */
public class DeleteAccountBean implements Serializable {

    private String username;
    private String password;
    private String email;
    private String platform;
    private String sid;
    /**
     * Null until setCode is called, because the constructor does not take it.
     */
    private String code;

    public DeleteAccountBean(String username, String password, String email, String platform, String sid) {
        this.username = username;
        this.password = password;
        this.email = email;
        this.platform = platform;
        this.sid = sid;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSid() {
        return sid;
    }

    public String getCode() {
        return code;
    }

    /**
     * sid is given to the constructor but can also be replaced after the object is built.
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
