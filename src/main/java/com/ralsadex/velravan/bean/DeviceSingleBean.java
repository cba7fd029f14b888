package com.ralsadex.velravan.bean;

/**
 * Reply of GET device/{id}; the same as the location library's.
 */
public class DeviceSingleBean extends com.cyrero.locationlibrary.bean.DeviceSingleBean {
}
