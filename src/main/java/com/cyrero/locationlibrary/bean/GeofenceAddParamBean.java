/*
 * Serializable geofence description that converts to and from GeofenceDbEntity, carrying a name,
 * an id, an active flag, a radius, a single location, a list of locations, and a type that holds
 * one of the Type constants. Its fields are public and are read or set directly, and isSameId
 * matches a fence by its id.
 */
package com.cyrero.locationlibrary.bean;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;

import java.io.Serializable;
import java.util.List;

public class GeofenceAddParamBean implements Serializable {
    public String name;
    public String id;
    public List<DeviceLocationBean> locations;
    public DeviceLocationBean location;
    public boolean active;
    public float radius;
    public int type;//1. circle 2.polygon
    public String deviceId;

    /**
     * Not copied to or from GeofenceDbEntity, and not printed by toString.
     */
    public boolean isDeviceAdmin;

    public GeofenceAddParamBean() {
    }

    /**
     * Copies only the stored fence fields; deviceId and isDeviceAdmin keep their defaults of null
     * and false.
     */
    public GeofenceAddParamBean(GeofenceDbEntity entity) {
        active = entity.getActive();
        type = entity.getType();
        radius = entity.getRadius();
        locations = entity.getLocations();
        location = entity.getLocation();
        name = entity.getName();
        id = entity.getFence_id();
    }

    /**
     * The deviceId argument is stored, not the deviceId field.
     */
    public GeofenceDbEntity toGeofenceDbEntity(String deviceId) {
        GeofenceDbEntity dbEntity = new GeofenceDbEntity();
        dbEntity.setActive(active);
        dbEntity.setLocation(location);
        dbEntity.setDevice_id(deviceId);
        dbEntity.setLocations(locations);
        dbEntity.setFence_id(id);
        dbEntity.setName(name);
        dbEntity.setType(type);
        dbEntity.setRadius(radius);

        return dbEntity;
    }


    /**
     * Returns false whenever id is null or empty, even if compareId is also empty; otherwise it is
     * a plain equals, so a null compareId gives false.
     */
    public boolean isSameId(String compareId) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return id.equals(compareId);
    }


    @Override
    public String toString() {
        return "GeofenceAddParamBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", locations=" + locations +
                ", location=" + location +
                ", active=" + active +
                ", radius=" + radius +
                ", type=" + type +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    /**
     * Values stored in the type field.
     */
    public interface Type {
        int CIRCLE = 1;
        int POLYGON = 2;
    }
}
