package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * The path of the picture chosen for the kid's profile, handed back by Frag_KidChoosePic.
 */
public class KidProfileBean implements Serializable {
    private String path;

    public KidProfileBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
