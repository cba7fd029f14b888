/*
 * Address parts of a device's location, or an error message for that device; each of the two
 * filled constructors sets one of these cases.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class LocationInfoBean implements Serializable {
    private String countryName;
    private String province;
    private String city;
    private String region;
    private String featureName;
    private String deviceId;
    /**
     * Set only by the two-argument constructor or setErrorMsg; the address constructor leaves it
     * null.
     */
    private String errorMsg;

    /**
     * Leaves every field null for the setters to fill.
     */
    public LocationInfoBean() {
    }

    /**
     * Error form: only deviceId and errorMsg are set, and every address part stays null.
     */
    public LocationInfoBean(String deviceId, String errorMsg) {
        this.deviceId = deviceId;
        this.errorMsg = errorMsg;
    }

    /**
     * Address form: deviceId comes first, then country, province, city, region and feature name;
     * errorMsg stays null, so a bean built here carries no error text.
     */
    public LocationInfoBean(String deviceId, String countryName, String province, String city, String region, String featureName) {
        this.deviceId = deviceId;
        this.countryName = countryName;
        this.province = province;
        this.city = city;
        this.region = region;
        this.featureName = featureName;
    }

    public String getCity() {
        return city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
