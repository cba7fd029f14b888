/*
 * Request body that identifies an account either by email alone or by openid, platform and secret,
 * optionally with an email. The four-argument constructor and setEmail lowercase the email. The
 * one-argument constructor stores it exactly as given.
 */
package com.ralsadex.velravan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LoginRegionParam implements Serializable {
    /**
     * 邮箱
     */
    private String email;
    /**
     * openid
     */
    private String openid;
    /**
     * 平台类型
     */
    private String platform;
    /**
     * 密钥
     */
    private String secret;
    public LoginRegionParam() {
    }

    /**
     * Email is stored as passed, without lowercasing.
     */
    public LoginRegionParam(String email) {
        this.email = email;
    }

    /**
     * Leaves email null.
     */
    public LoginRegionParam(String openid, String platform, String secret) {
        this.openid = openid;
        this.platform = platform;
        this.secret = secret;
    }

    public LoginRegionParam(String openid, String platform, String email, String secret) {
        this.openid = openid;
        this.platform = platform;
        this.email = TextUtils.isEmpty(email) ? null : email.toLowerCase();
        this.secret = secret;
    }

    public void setEmail(String email) {
        // Requires a non-null argument. Unlike the four-argument constructor, an empty string
        // stays empty instead of becoming null.
        this.email = email.toLowerCase();
    }

    public String getEmail() {
        return email;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSecret() {
        return secret;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
