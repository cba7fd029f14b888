package com.velravan.mt40.bean;

/**
 * The address FetchAddressHelper found for a point, posted on EventBus to the watch screens.
 */
public class LocationAddressBean extends com.cyrero.locationlibrary.bean.LocationAddressBean {

    public LocationAddressBean(String address, double lat, double lng, String country, String province) {
        super(address, lat, lng, country, province);
    }
}
