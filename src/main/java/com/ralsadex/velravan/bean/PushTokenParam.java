/*
 * Request body pairing a device_id with a type that both constructors leave as "android"; only
 * setType changes it.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class PushTokenParam implements Serializable {

    private String device_id;
    private String type = "android";

    public PushTokenParam() {
    }

    public PushTokenParam(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getType() {
        return type;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
