/*
 * Holds one geofence whose location data is kept twice: as JSON text in locationJson and
 * locationsJson, and as parsed objects in two transient caches. The getters parse the text with
 * fastjson on first use, and the setters write the object and regenerate the text together. copy
 * moves the fence fields from another entity through those setters.
 */
package com.github.lorvolix.bean.geofence;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.BaseDbBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import java.util.List;

/**
 * A geofence of a device; the location(s) are stored as JSON text.
 */
public class GeofenceDbEntity extends BaseDbBean {

    /**
     * Null until assigned; neither copy overload touches it.
     */
    private Long id;
    private String fence_id;
    private String device_id;
    private String login_uid;
    private String name;
    private int type;
    private float radius;
    private boolean active;
    /**
     * setLocationJson replaces only the text; a location already parsed or set stays cached, and
     * getLocation returns it.
     */
    private String locationJson;
    private String locationsJson;
    /**
     * transient keeps these out of Java serialization; they are rebuilt from the JSON text.
     */
    private transient DeviceLocationBean location;
    private transient List<DeviceLocationBean> locations;

    public GeofenceDbEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFence_id() {
        return fence_id;
    }

    public void setFence_id(String fence_id) {
        this.fence_id = fence_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(String locationJson) {
        this.locationJson = locationJson;
    }

    public String getLocationsJson() {
        return locationsJson;
    }

    public void setLocationsJson(String locationsJson) {
        this.locationsJson = locationsJson;
    }

    /**
     * Parses only when nothing is cached and text exists; null text with no cached object gives
     * null.
     */
    public DeviceLocationBean getLocation() {
        if (location == null && locationJson != null) {
            location = JSON.parseObject(locationJson, DeviceLocationBean.class);
        }
        return location;
    }

    /**
     * Null clears both the object and its text.
     */
    public void setLocation(DeviceLocationBean location) {
        this.location = location;
        this.locationJson = location == null ? null : JSON.toJSONString(location);
    }

    /**
     * Same lazy parse as getLocation, giving a list of locations.
     */
    public List<DeviceLocationBean> getLocations() {
        if (locations == null && locationsJson != null) {
            locations = JSON.parseArray(locationsJson, DeviceLocationBean.class);
        }
        return locations;
    }

    public void setLocations(List<DeviceLocationBean> locations) {
        this.locations = locations;
        this.locationsJson = locations == null ? null : JSON.toJSONString(locations);
    }

    /**
     * Takes the stored fields of another fence, row id and login uid aside.
     */
    public GeofenceDbEntity copy(GeofenceDbEntity other) {
        fence_id = other.fence_id;
        device_id = other.device_id;
        name = other.name;
        type = other.type;
        radius = other.radius;
        active = other.active;
        setLocation(other.getLocation());
        setLocations(other.getLocations());
        return this;
    }

    /**
     * Copies another fence but binds it to deviceId, for example to give one device's fence to a
     * second device.
     */
    public GeofenceDbEntity copy(GeofenceDbEntity other, String deviceId) {
        copy(other);
        device_id = deviceId;
        return this;
    }
}
