package com.velravan.mt40.bean;

/**
 * Reply of GET device/devices; the same as the main app's.
 */
public class DeviceListBean extends com.ralsadex.velravan.bean.DeviceListBean {
}
