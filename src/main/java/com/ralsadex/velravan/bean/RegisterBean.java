/*
 * Holds one flag saying whether the email is registered; it is false until set.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of GET account/{email}/registered.
 */
public class RegisterBean implements Serializable {

    private boolean registered;

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
