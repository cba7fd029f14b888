/*
 * Geofence parameter model with its own active and name fields, converted to and from
 * GeofenceDbEntity the same way as GeoFenceZoneBean. A circle fence uses radius and location, and
 * a polygon fence uses the locations list. Type also defines PRECISION, a third kind. Everything
 * is held in public fields, so callers can write any value directly.
 */
package com.velravan.mt40.bean;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;

import java.io.Serializable;
import java.util.List;

public class GeofenceAddParamBean implements Serializable {
    public boolean isDeviceAdmin;
    public String deviceId;

    public String id;
    public String name;
    // 电子围栏 开关状态， true 为开，false 为关
    public boolean active;

    public int type;
    // 围挡模式的参数
    public float radius;
    public DeviceLocationBean location;

    // 多点围挡模式的参数
    //polygon mode
    public List<DeviceLocationBean> locations;


    public GeofenceAddParamBean() { }

    /**
     * Only active, type, locations, location, name, radius and the fence id are copied. deviceId
     * and isDeviceAdmin keep their defaults.
     */
    public GeofenceAddParamBean(GeofenceDbEntity bean) {

                active = bean.getActive();
                type = bean.getType();
                // The list from the entity is kept by reference, so changes made through either
                // object show in both.
                locations = bean.getLocations();
                location = bean.getLocation();
                name = bean.getName();
                id = bean.getFence_id();
                radius = bean.getRadius();
    }

    /**
     * Builds a new entity each call. device_id comes from the argument, not from the deviceId
     * field, and isDeviceAdmin is dropped.
     */
    public GeofenceDbEntity toGeofenceDbEntity(String deviceID) {
        GeofenceDbEntity dbEntity = new GeofenceDbEntity();
        dbEntity.setActive(active);
        dbEntity.setLocation(location);
        dbEntity.setDevice_id(deviceID);
        dbEntity.setLocations(locations);
        dbEntity.setFence_id(id);
        dbEntity.setName(name);
        dbEntity.setType(type);
        dbEntity.setRadius(radius);
        return dbEntity;
    }


    public boolean isSameId(String fenceId) {
        // A null or empty id never matches, so two fences that have not been saved are never
        // treated as the same.
        return !TextUtils.isEmpty(id) && id.equals(fenceId);
    }

    /**
     * The values 1 to 3 are the codes expected in the type field.
     */
    public interface Type {
        int CIRCLE = 1;
        int POLYGON = 2;
        int PRECISION = 3;
    }
}
