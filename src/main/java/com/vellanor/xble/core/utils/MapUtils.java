/*
 * Fetches the phone's current location once through the fused location provider and reports it to
 * optional listeners. getPhoneLocation first checks the device location settings. If the check
 * succeeds, it requests high-accuracy updates on the main looper; if it fails, it tells the fail
 * listener and stops. locationCallback passes each returned location to the success listener, then
 * calls stopGetPhoneLocation, which removes updates and clears the shared fusedLocationClient
 * field. Set the listeners before calling getPhoneLocation, because a listener that is null is
 * skipped without notice.
 */
package com.vellanor.xble.core.utils;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public class MapUtils {
    public static final int OPEN_GPS_REQUEST_CODE = 1011;

    private Context context;
    private FusedLocationProviderClient fusedLocationClient;

    public MapUtils(Context context) {
        this.context = context;
    }

    /**
     * 开启获取手机当前位置的回调
     */
    public void getPhoneLocation() {
        // A repeated call drops the earlier request first, so the old request stops delivering
        // before the new one starts.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        LocationRequest locationRequest = LocationRequest.create();
        //设置定位优先级，（高精度模式）情况下定位GPS+网络，如果要省电则用LocationRequest.PRIORITY_LOW_POWER
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(context);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        //定位服务是否打开   成功
        task.addOnSuccessListener(locationSettingsResponse -> {
            // If stopGetPhoneLocation ran between the settings check and this callback, the client
            // is null and no updates are requested.
            if (fusedLocationClient == null) {
                return;
            }
            fusedLocationClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper());
        });

        //定位服务是否打开   失败
        task.addOnFailureListener(e -> {
            // The fail listener is told first, then any client is released so no request stays
            // open.
            getPhoneFailNext();
            stopGetPhoneLocation();
        });
    }

    /**
     * 停止获取手机当前位置的回调
     */
    public void stopGetPhoneLocation() {
        // Does nothing when no request is active, so repeated calls after the first have no
        // effect.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
        }
    }

    /**
     * 获取手机 定位的回调
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result counts as a failure, which notifies the fail listener and ends
            // updates.
            if (locationResult == null) {
                getPhoneFailNext();
                stopGetPhoneLocation();
                return;
            }

            //点位集合被返回了  这里防止他是一个集合
            for (Location location : locationResult.getLocations()) {
                getPhoneSuccessNext(location);
            }

            //停止获取定位的消息回调（要不会一直回调，消耗电量）
            stopGetPhoneLocation();
        }
    };

    private void getPhoneSuccessNext(Location location) {
        if (onGetPhoneLocationSuccessListener != null) {
            onGetPhoneLocationSuccessListener.success(location);
        }
    }

    private void getPhoneFailNext() {
        // The field shares its name with the interface type; here it refers to the field, which
        // stays null until the setter runs.
        if (OnGetPhoneLocationFailListener != null) {
            OnGetPhoneLocationFailListener.fail();
        }
    }

    //获取手机当前位置 失败
    public interface OnGetPhoneLocationFailListener {
        void fail();
    }

    //设置获取手机当前位置 失败的监听
    public void setOnGetPhoneLocationFailListener(OnGetPhoneLocationFailListener onGetPhoneLocationFailListener) {
        OnGetPhoneLocationFailListener = onGetPhoneLocationFailListener;
    }

    //获取手机当前位置 成功
    public interface OnGetPhoneLocationSuccessListener {
        void success(Location location);
    }

    //设置获取手机当前位置 成功的监听
    public void setOnGetPhoneLocationSuccessListener(OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener) {
        this.onGetPhoneLocationSuccessListener = onGetPhoneLocationSuccessListener;
    }

    //监听集合
    private OnGetPhoneLocationFailListener OnGetPhoneLocationFailListener;
    private OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener;
}
