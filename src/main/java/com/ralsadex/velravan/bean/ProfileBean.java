package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * The photo path picked in Frag_UserChoosePic.
 */
public class ProfileBean implements Serializable {

    private String path;

    public ProfileBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
