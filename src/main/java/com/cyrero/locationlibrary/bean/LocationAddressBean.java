package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

/**
 * The address FetchAddressHelper found for a point, posted on EventBus. address is "" when the
 * geocoder found nothing; country and province are then null.
 */
public class LocationAddressBean implements Serializable {
    private String address;
    private double lat;
    private double lng;
    private String country;
    private String province;

    public LocationAddressBean(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public LocationAddressBean(String address, double lat, double lng, String country, String province) {
        this(address, lat, lng);
        this.country = country;
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }
}
