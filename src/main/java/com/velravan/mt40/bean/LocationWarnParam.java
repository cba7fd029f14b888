package com.velravan.mt40.bean;

/**
 * Body of device/{did}/notify; the same as the location library's.
 */
public class LocationWarnParam extends com.cyrero.locationlibrary.bean.LocationWarnParam {
}
