/*
 * Serializable pairing of a device id with its list of geofences.
 */
package com.cyrero.locationlibrary.bean;

import java.io.Serializable;
import java.util.List;

public class GetGeofenceBean implements Serializable {
    public String device_id;
    public List<GeofenceAddParamBean> fence;
}
