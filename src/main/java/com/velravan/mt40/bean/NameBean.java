package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * A nickname handed back by Frag_AddDeviceKidName.
 */
public class NameBean implements Serializable {
    private String name;

    public NameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
