/*
 * Writes placeholder coordinates into cached device records for two product groups, so those
 * devices have a position to show. Each method loads devices by pid from CacheDbHelper's device
 * model, then edits the existing DeviceLocationBean or creates one, and saves every changed bean
 * back. Coordinates are offset from the given Location, or a fixed fallback pair is used when it
 * is null. The MKN0 method runs only when CommonLocation.isMapDataTest is set and overwrites every
 * device with a random jitter. The MT43 method has no such gate and fills only missing coordinates
 * with a fixed offset.
 */
package com.cyrero.locationlibrary.helper;

import android.location.Location;

import com.cyrero.locationlibrary.utils.CommonLocation;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.module.CacheDbHelper;

import java.util.List;

public class TestDataHelper extends BaseHelper {
    /**
     * The offset is a fixed 0.006 degrees on both axes, so a location at 10.0, 20.0 yields 10.006,
     * 20.006, and every filled device gets that same spot.
     */
    public static void setTestMT43LocationData(Location bestLocation) {
        List<DeviceBean> mt43List = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonLocation.MT_43_LIST);
        // A null or empty list returns without any writes.
        if (mt43List == null || mt43List.size() <= 0) return;
        for (DeviceBean deviceBean : mt43List) {
            DeviceLocationBean locations = deviceBean.getLocations();
            if (locations != null) {
                // A zero in either coordinate counts as unset, so both are replaced. Devices with
                // non-zero lat and lng are left untouched and not saved.
                if (locations.lat == 0 || locations.lng == 0) {
                    double lat;
                    double lon;
                    if (bestLocation != null) {
                        lat = bestLocation.getLatitude() + 0.006;
                        lon = bestLocation.getLongitude() + 0.006;
                    } else {
                        lat = 22.5755219943;
                        lon = 113.9218088677;
                    }

                    locations.lat = lat;
                    locations.lng = lon;
                    deviceBean.setLocations(locations);
                    // The changed bean must be written back for the cache to hold the new
                    // coordinates.
                    CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
                }
            } else {
                double lat;
                double lon;
                if (bestLocation != null) {
                    lat = bestLocation.getLatitude() + 0.006;
                    lon = bestLocation.getLongitude() + 0.006;
                } else {
                    lat = 22.5755219943;
                    lon = 113.9218088677;
                }
                // A newly created bean gets the device id as did, which the edit branch leaves as
                // it was.
                DeviceLocationBean deviceLocationBean = new DeviceLocationBean();
                deviceLocationBean.lat = lat;
                deviceLocationBean.lng = lon;
                deviceLocationBean.did = deviceBean.getDevice_id();
                deviceBean.setLocations(deviceLocationBean);
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            }
        }
    }

    public static void setTestMKN0LocationData(Location bestLocation) {
        // Without the flag, the method returns before reading the cache.
        if (!CommonLocation.isMapDataTest) return;
        List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonLocation.MKNO_PID);
        if (deviceBeans == null || deviceBeans.size() <= 0) return;
        for (DeviceBean deviceBean : deviceBeans) {
            DeviceLocationBean locations = deviceBean.getLocations();
            if (locations != null) {
                // Math.random() is in [0, 1), so dividing by 800 adds between 0 and 0.00125
                // degrees. Each axis draws its own value, which scatters devices slightly around
                // the given location. Existing coordinates are overwritten whatever their value.
                double lat = bestLocation != null ? (bestLocation.getLatitude() + Math.random() / 800) : 22.5755219943;
                double lon = bestLocation != null ? (bestLocation.getLongitude() + Math.random() / 800) : 113.9218088677;
                locations.lat = lat;
                locations.lng = lon;
                deviceBean.setLocations(locations);
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            } else {
                double lat = bestLocation != null ? (bestLocation.getLatitude() + Math.random() / 800) : 22.5755219943;
                double lon = bestLocation != null ? (bestLocation.getLongitude() + Math.random() / 800) : 113.9218088677;
                DeviceLocationBean deviceLocationBean = new DeviceLocationBean();
                deviceLocationBean.lat = lat;
                deviceLocationBean.lng = lon;
                deviceLocationBean.did = deviceBean.getDevice_id();
                deviceBean.setLocations(deviceLocationBean);
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            }
        }
    }
}
