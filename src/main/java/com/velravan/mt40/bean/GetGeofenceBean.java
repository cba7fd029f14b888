/*
 * Fence list for one device_id, carried on top of BaseBean. hasFence reports whether the list
 * holds anything.
 */
package com.velravan.mt40.bean;

import com.velravan.mt40.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class GetGeofenceBean extends BaseBean implements Serializable {

    public String device_id;
    public List<GeofenceAddParamBean> fence;

    public boolean hasFence() {
        // Delegates the emptiness check to ListUtils.isEmpty and negates the result.
        return !ListUtils.isEmpty(fence);
    }
}
