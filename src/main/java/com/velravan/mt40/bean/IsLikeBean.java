/*
 * Serializable holder for one like flag, with accessors and a toString.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class IsLikeBean implements Serializable {
    private boolean islike;

    public IsLikeBean() {
    }

    public IsLikeBean(boolean islike) {
        this.islike = islike;
    }

    /**
     * Prints the flag as true or false under the key islike.
     */
    @Override
    public String toString() {
        return "IsLikeBean{" +
                "islike=" + islike +
                '}';
    }

    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
    }
}
