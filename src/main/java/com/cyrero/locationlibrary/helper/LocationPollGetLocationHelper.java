/*
 * Polls location status for the devices linked to a set of selected ids, writes each returned
 * location into the cached device record, then hands the whole response to an optional listener.
 * startPollGetDeviceLocation builds one LocationStatusMoreHelper and wires its callbacks.
 * stopPollGetLocation stops that helper and drops it, so a later start can build a fresh one. App
 * errors are ignored, and no server-error listener is set.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.LocationStatusMoreBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;

import java.util.List;

public class LocationPollGetLocationHelper
{
    private OnGetLocationMoreSuccessListener onGetLocationMoreSuccessListener;
    private LocationStatusMoreHelper locationStatusMoreHelper;
    private RootMAActivity activity;

    public LocationPollGetLocationHelper(RootMAActivity activity)
    {
        this.activity = activity;
    }

    public void startPollGetDeviceLocation(List<Integer> selectedId)
    {
        // The ids are mapped to device id strings through the device cache. A null or empty result
        // means no polling starts.
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(selectedId);

        if (deviceIds == null || deviceIds.size() == 0)
        {
            return;
        }

        // Only one poller exists at a time. A repeat call while polling does nothing, even with
        // different ids, until stopPollGetLocation resets the field.
        if (locationStatusMoreHelper == null)
        {
            locationStatusMoreHelper = new LocationStatusMoreHelper();
            locationStatusMoreHelper.setOnLocationMoreSuccessListener(bean -> {

                // Each status entry is written into the cached device bean before the listener is
                // told, so the listener reads stored data that already holds the new locations.
                for (DeviceLocationBean locationBean : bean.getStatus())
                {
                    String did = locationBean.getDid();

                    DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(did);

                    deviceBean.setLocations(locationBean);

                    CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);

                }

                getLocationMoreSuccessNext(bean);
            });

            locationStatusMoreHelper.setOnAppErrorListener(() -> {
                //nothing  app error , silien to user
            });

            locationStatusMoreHelper.startPollgetDeviceLocation(activity, deviceIds);
        }
    }

    public void stopPollGetLocation()
    {
        if (locationStatusMoreHelper != null)
        {
            locationStatusMoreHelper.stopPollgetDeviceLocation();
            // Clearing the field lets the next start call pass the null check in
            // startPollGetDeviceLocation.
            locationStatusMoreHelper = null;
        }
    }


    private void getLocationMoreSuccessNext(LocationStatusMoreBean bean)
    {
        if (onGetLocationMoreSuccessListener != null)
        {
            onGetLocationMoreSuccessListener.getLocationSuccess(bean);
        }
    }

    public void setOnGetLocationMoreSuccessListener(OnGetLocationMoreSuccessListener onGetLocationMoreSuccessListener)
    {
        this.onGetLocationMoreSuccessListener = onGetLocationMoreSuccessListener;
    }

    public interface OnGetLocationMoreSuccessListener
    {
        void getLocationSuccess(LocationStatusMoreBean bean);
    }
}
