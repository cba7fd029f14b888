/*
 * Event object carrying a type code plus at most one kind of payload per constructor: a fence id,
 * a parameter with its response, a lone response, or a fetched fence list. Fields that a
 * constructor does not set stay null.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class GeofenceEventBean implements Serializable {
    public int type;
    public String fenceId;
    public GeofenceAddParamBean param;
    public BaseBean response;
    public GetGeofenceBean geofences;

    public GeofenceEventBean(int type) {
        this.type = type;
    }

    public GeofenceEventBean(int type, String fenceId) {
        this.type = type;
        this.fenceId = fenceId;
    }

    /**
     * This is the only constructor that sets two payloads at once, the request parameter and its
     * BaseBean response.
     */
    public GeofenceEventBean(int type, GeofenceAddParamBean param, BaseBean bean) {
        this.type = type;
        this.param = param;
        this.response = bean;
    }

    public GeofenceEventBean(int type, BaseBean response) {
        this.type = type;
        this.response = response;
    }

    public GeofenceEventBean(int type, GetGeofenceBean geofences) {
        this.type = type;
        this.geofences = geofences;
    }

    /**
     * Only ADD (1) and UPDATE (3) are defined here. No constant with value 2 exists in this
     * interface.
     */
    public interface Type {
        int ADD = 1;
        int UPDATE = 3;
    }
}
