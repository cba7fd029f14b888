/*
 * Serializable holder for two strings, fb_profile and fb_email, filled through either constructor
 * or the setters with no checks or normalization.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class FbInfoParam implements Serializable {

    private String fb_profile;
    private String fb_email;

    public FbInfoParam() {
    }

    public FbInfoParam(String fb_profile, String fb_email) {
        this.fb_profile = fb_profile;
        this.fb_email = fb_email;
    }

    public String getFb_email() {
        return fb_email;
    }

    public String getFb_profile() {
        return fb_profile;
    }

    public void setFb_email(String fb_email) {
        this.fb_email = fb_email;
    }

    public void setFb_profile(String fb_profile) {
        this.fb_profile = fb_profile;
    }
}
