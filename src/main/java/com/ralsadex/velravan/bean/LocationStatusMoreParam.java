package com.ralsadex.velravan.bean;

/**
 * Body of lbs/location/status; the same as the location library's.
 */
public class LocationStatusMoreParam extends com.cyrero.locationlibrary.bean.LocationStatusMoreParam {
}
