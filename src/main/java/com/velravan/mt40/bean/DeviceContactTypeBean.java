package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * Reply of GET device/{did}/contact/type: -1 the phone is not used, 0 it is a contact already,
 * any other value it is used by a watch user.
 */
public class DeviceContactTypeBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
