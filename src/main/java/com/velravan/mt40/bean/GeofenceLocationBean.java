/*
 * Pairs a device_id string with a DeviceLocationBean through public fields, with no constructor
 * logic.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceLocationBean;

import java.io.Serializable;

public class GeofenceLocationBean implements Serializable {
    public String device_id;
    public DeviceLocationBean location;
}
