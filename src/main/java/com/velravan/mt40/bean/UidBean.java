/*
 * Serializable wrapper around a single uid string, set through the constructor or through setUid.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class UidBean implements Serializable {
    private String uid;

    /**
     * Leaves uid null until setUid is called.
     */
    public UidBean(){

    }
    public UidBean(String uid){
        this.uid=uid;
    }

    @Override
    public String toString() {
        return "UidBean{" +
                "uid='" + uid + '\'' +
                '}';
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
