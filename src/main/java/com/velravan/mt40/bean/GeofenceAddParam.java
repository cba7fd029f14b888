/*
 * Wraps one GeofenceAddParamBean under the field fence.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 云电子围栏
 */
public class GeofenceAddParam implements Serializable{
    public GeofenceAddParamBean fence;
}
