package com.velravan.mt40.bean;

/**
 * Reply of GET device/{did}; the same as the location library's.
 */
public class DeviceSingleBean extends com.cyrero.locationlibrary.bean.DeviceSingleBean {
}
