package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * The app data handed to the contact page: uid, token and key.
 */
public class FeedbackJsonBean implements Serializable {

    private String uid;
    private String token;
    private String key;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
