/*
 * Wraps a Google Map hosted in a SupportMapFragment. It attaches the fragment, waits until the map
 * and its view are ready, then draws pet, device, live and phone markers, a pulsing circle,
 * polygons and info windows, and moves the camera to frame them. Marker coordinates pass through a
 * WGS84/GCJ-02 conversion that depends on the current map type. Phone GPS fixes come from the
 * fused location provider after a location settings check. Most methods dereference map, so
 * initMap must have delivered its ready callback first; selectMarker is the current marker that
 * clicks, info windows and the live countdown act on.
 */
package com.cyrero.locationlibrary.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentManager;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.CoordinateUtil;
import com.cyrero.locationlibrary.utils.FileUtil;
import com.cyrero.locationlibrary.utils.OggUtils;
import com.cyrero.locationlibrary.widget.LocationInfoWidget;
import com.cyrero.locationlibrary.widget.LocationLiveMarker;
import com.cyrero.locationlibrary.widget.LocationMarkerGeneratorWidget;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.hiber.tools.Sgg;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnGlobalLayoutListener so the first layout of the map view after getMapAsync can be
 * observed; initMap registers the instance and onGlobalLayout unregisters it.
 */
public class MapHelper extends BaseHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "MapHelper";
    private Context context;
    private SupportMapFragment mapFragment;
    /**
     * Null until getMapAsync delivers the map, and null again after destoryAll; isMapDone reports
     * this state.
     */
    private GoogleMap map;
    private InfoWindowClickListener infoWindowClickListener;

    private OnMarkerLongPressListener markerLongPressListener;
    private OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener;
    private OnGetPhoneLocationFailListener OnGetPhoneLocationFailListener;
    /**
     * Created lazily in startGetPhoneLocation and reset to null by stopGetPhoneLocation. The reset
     * also tells a pending settings callback not to request updates.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code passed to startResolutionForResult; the hosting Activity receives it in
     * onActivityResult after the user answers the location settings dialog.
     */
    public static final int OPEN_GPS_REQUEST_CODE = 1011;
    public static final int OPEN_GSP_RESPONSE_DISAGREE = 0;
    private CountDownTimer liveCountDownTimer;
    private OnLiveCountDownIngListener onLiveCountDownIngListener;
    private OnNotInstallMapListener OnNotInstallMapListener;

    /**
     * Set by addLiveMarker, addLedMarker and addDeviceMarker (only when isSelected); click,
     * long-press, info window and countdown logic all act on it.
     */
    private Marker selectMarker;
    private LocationInfoWidget locationInfoWidget;
    /**
     * Width reported by the last LocationInfoWidget. 0 means none has been measured, and
     * showInfoWindow then keeps the static anchor defaults.
     */
    private int bleBitmapWidth;
    private TimerHelper bleCountDownTimer;
    private Circle circle;
    private CircleTask circleTask;
    private MapInitPreDoneListener mapInitPreDoneListener;
    private MapInitNotSupportListener mapInitNotSupportListener;

    /**
     * The context supplies resources, location clients and activity starts. GPS resolution dialogs
     * and the BLE timer cast it to Activity, so it must be one for those paths.
     */
    public MapHelper(Context context) {
        this.context = context;
    }


    /**
     * resId is the id of the container the fragment replaces. When Play services are unavailable,
     * the map is never requested and only the not-support listener fires. Otherwise the done
     * listener fires once the map exists and its view has been laid out.
     */
    public void initMap(Activity activity, FragmentManager fragmentManager, int resId) {
        //1.创建googlemapfragment
        mapFragment = new SupportMapFragment();
        //2.将fragment添加到容器中
        fragmentManager.beginTransaction()
                .replace(resId, mapFragment)
                .commit();
        // commit() only schedules the transaction, so the fragment view may not exist yet; the
        // null check guards that case.
        if (isGoogleNotSupport(activity)) { //google map不支持
            View googleMapView = mapFragment.getView();
            if (googleMapView != null) {
                googleMapView.setVisibility(View.GONE);
            }
            getMapNotSupportNext();
        } else {
            mapFragment.getMapAsync(googleMap -> {
                View googleMapView = mapFragment.getView();
                // map is assigned before any listener runs, so a prepentDone handler can call
                // initMapSettins and the marker methods.
                map = googleMap;
                if (googleMapView != null) {
                    //由于获取mapview这样做，需监听layout重绘
                    ViewTreeObserver observer = googleMapView.getViewTreeObserver();
                    // Registering this and forcing requestLayout defers the done callback to the
                    // next layout pass, when the map view has a size.
                    observer.addOnGlobalLayoutListener(this);
                    googleMapView.requestLayout();
                } else {
                    // Without a view there is nothing to wait for, so readiness is reported at
                    // once.
                    getMapPrepentDoneNext();
                }
            });
        }
    }

    /**
     * Removing the listener first makes the done callback fire once per registration instead of on
     * every later layout. getView() is expected to be non-null, as it was when the listener was
     * registered.
     */
    public void onGlobalLayout() {
        mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getMapPrepentDoneNext();
    }


    /**
     * Needs map to be non-null, so call it after the ready callback. Turns off the zoom buttons,
     * keeps pinch zoom and installs the marker, long-press, map-click and info-window handlers.
     */
    public void initMapSettins() {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setZoomGesturesEnabled(true);


        map.setOnMarkerClickListener(marker -> {
            Log.i(TAG, "setOnMarkerClickListener: ");
            Object tag = marker.getTag();
            // Only String tags are handled. The phone marker from addPhoneMarker has no tag, so
            // tapping it does nothing beyond consuming the event.
            if (tag instanceof String) {
                String tagStr = (String) tag;
                if (selectMarker != null) {
                    // Tapping the selected marker again in pet-find or safe-zone mode re-shows its
                    // info window with the current anchor.
                    if (tagStr.equals(selectMarker.getTag())) {
                        if (CacheHelper.isInPetFind() || CacheHelper.isSafeZone()) {
                            showInfoWindow();
                        }
                    }
                }
                getMarkerClickListener(tagStr);
            }
            // Returning true consumes the click, so the map skips its default behaviour of
            // centring on the marker and opening its info window.
            return true;
        });

        // Long presses are detected on the map, not on the marker: a press within a zoom-based
        // distance of selectMarker counts as a long press on it.
        map.setOnMapLongClickListener(latLng -> {
            if (selectMarker != null) {
                //判断点击的是否是当前设备：根据缩放级别估算容差距离（米）
                double metersDistance = Math.exp(map.getCameraPosition().zoom * -0.62) * 2000000.0;
                double distance = SphericalUtil.computeDistanceBetween(selectMarker.getPosition(), latLng);
                if (distance < metersDistance + 50) {
                    // The cast assumes selectMarker carries a String tag, as the add methods set
                    // from selectType.
                    getMarkerLongClickNext((String) selectMarker.getTag());
                }
            }
        });

        map.setOnMapClickListener(latLng -> {
            Log.i(TAG, "setOnMapClickListener: ");
            // A tap on empty map restores the info window instead of hiding it, so the window
            // stays visible in pet-find and safe-zone modes.
            if (selectMarker != null) {
                if (CacheHelper.isInPetFind() || CacheHelper.isSafeZone()) {
                    showInfoWindow();
                }
            }
        });

        map.setOnInfoWindowClickListener(marker -> {
            Log.i(TAG, "setOnInfoWindowClickListener: ");
            // requireNonNull throws if the clicked info window belongs to a marker without a tag.
            getInfoWindowClickNext(Objects.requireNonNull(marker.getTag()).toString());
        });
    }

    /**
     * Receives the String tag of any tapped marker; the add methods set that tag from selectType.
     */
    public interface OnMarkerClickListener {
        void listener(String tag);
    }

    private OnMarkerClickListener onMarkerClickListener;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    private void getMarkerClickListener(String type) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.listener(type);
        }
    }

    /**
     * 切换地图类型
     */
    void switchMapType() {
        // Toggles only between normal and satellite; any other map type is left as is. Markers
        // already on the map keep their positions, so the WGS84/GCJ-02 choice in the add methods
        // applies only to markers added after the switch.
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_NORMAL: {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            }
            case GoogleMap.MAP_TYPE_SATELLITE: {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            }
        }
    }

    /**
     * With needMapDone true, nothing happens until the map exists. Each call restarts tracking
     * from scratch: stopGetPhoneLocation removes the old callback and drops the client, so
     * repeated calls do not stack duplicate update streams.
     */
    public void startGetPhoneLocation(boolean needMapDone) {
        if(needMapDone){
            if(map == null){
                return;
            }
        }

        //获取手机gps定位
        //先移除更新gps
        stopGetPhoneLocation();

        // Always null at this point after the stop call above, so each call creates a fresh
        // client.
        if(fusedLocationClient == null){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        }

        //获取最后一次定位成功的位置
        @SuppressLint("MissingPermission") Task<Location> lastLocation = fusedLocationClient.getLastLocation();
        // The cached last fix, if any, reaches the success listener before the first live update.
        // A null result is dropped silently rather than reported as a failure.
        lastLocation.addOnSuccessListener(location -> {
            if (location != null) {
                getPhoneSuccessNext(location);
            }
        });



        //更新gps
        LocationRequest locationRequest = LocationRequest.create();
        // Requests updates every 20 s with a fastest interval of 30 s at high accuracy. The same
        // request feeds the settings check below, so the check tests exactly the settings this
        // request needs.
        locationRequest.setInterval(20000);
        locationRequest.setFastestInterval(30000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // This null check covers stopGetPhoneLocation being called while the settings check was
        // pending, so no updates are registered after a stop.
        task.addOnSuccessListener(locationSettingsResponse -> {
            if(fusedLocationClient == null){
                return;
            }
            // Callbacks run on the main looper, so listeners may touch views directly.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                    Looper.getMainLooper());
        });
        task.addOnFailureListener(e -> {
            // A resolvable failure shows the system dialog that asks the user to enable location.
            // The outcome reaches the Activity with OPEN_GPS_REQUEST_CODE, and nothing here
            // retries, so the caller must restart location after the user agrees. Other failures,
            // and a failed dialog launch, go to the fail listener.
            if (e instanceof ResolvableApiException) {
                try {
                    // Show the dialog by calling startResolutionForResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // This throws ClassCastException inside the failure listener if context is not
                    // an Activity.
                    resolvable.startResolutionForResult((Activity) context,
                            OPEN_GPS_REQUEST_CODE);
                } catch (IntentSender.SendIntentException sendEx) {
                    getPhoneFailNext();
                }
            } else {
                getPhoneFailNext();
            }
        });

    }

    /**
     * Static variant that only prompts for location settings. It runs when the stored flag
     * is_open_system_location, read through Sgg, is true (default true). It does nothing on
     * success and ignores failures it cannot resolve. The context must be an Activity for the
     * dialog.
     */
    public static void oPenGps(Context context) {
        if (Sgg.getInstance(context).getBoolean("is_open_system_location", true)) {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            SettingsClient client = LocationServices.getSettingsClient(context);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
            task.addOnSuccessListener(locationSettingsResponse -> {

            });
            task.addOnFailureListener(e -> {
                if (e instanceof ResolvableApiException) {
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult((Activity) context,
                                OPEN_GPS_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            });
        }
    }
    //更新手机gps定位
    private LocationCallback locationCallback = new LocationCallback() {
        // Each fix in a batch is forwarded separately, in the order getLocations returns them. A
        // null result counts as a failure.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // 获取位置成功的通知.
            if (locationResult == null) {
                getPhoneFailNext();
                return;
            }

            for (Location location : locationResult.getLocations()) {
                getPhoneSuccessNext(location);
            }
        }
    };

    /**
     * Does nothing when not tracking. Afterwards fusedLocationClient is null, which also stops a
     * pending settings check from registering updates.
     */
    public void stopGetPhoneLocation() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
        }
    }

    /**
     * Default info-window anchors used by showInfoWindow when no widget width is known. They are
     * public, static and mutable, so a change affects every MapHelper.
     */
    public static float anchorLedx = -0.1f;
    public static float anchorLedy = 0.35f;
    public static float anchorNotLedx = -0.15f;
    public static float anchorNotLedy = 0.35f;

    /**
     * Shared by every CircleTask. A linear interpolator returns its input unchanged, so the pulse
     * radius grows in a straight line with time.
     */
    private Interpolator interpolator = new LinearInterpolator();

    /**
     * Draws the live-stream marker with a countdown label and makes it selectMarker, tagged with
     * selectType. Unlike addLedMarker, it does not remove a previous selectMarker; only the
     * reference moves.
     */
    Marker addLiveMarker(double lat, double lng, int layoutId, String url, String selectType, String gender, int pid, int petType, boolean isLeft, String timeText) {
        LocationLiveMarker liveMarker = new LocationLiveMarker(context, layoutId);
        liveMarker.setCountDownText(timeText);
        liveMarker.setAvatarUrl(FileUtil.getImgFilePath(url), gender, pid, petType);

        Bitmap iconBmp = liveMarker.makeIcon();
        Marker marker;

        BitmapDescriptor iconMarker = BitmapDescriptorFactory.fromBitmap(iconBmp);
        LatLng latLng;
        // Input coordinates are treated as GCJ-02. On the satellite layer they are shifted back
        // toward WGS84; outside the China check they pass through unchanged.
        if (map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {//卫星图使用WGS84
            Double[] result = GCJToWGS84(lat, lng);
            lat = result[0];
            lng = result[1];
        }
        latLng = new LatLng(lat, lng);

        // Anchor (0.5, 0.9) puts the location 90% of the way down the icon, near its tip. flat
        // makes the icon lie on the map and rotate with it.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(iconMarker)
                .anchor(0.5f, 0.9f).flat(true);
        marker = map.addMarker(markerOptions);
        selectMarker = marker;
        selectMarker.setTag(selectType);
        return marker;
    }

    /**
     * Replaces the selected marker: the old selectMarker is removed before the new one is added
     * and tagged.
     */
    public Marker addLedMarker(double lat, double lng, int layoutId, String url, String selectType, String gender, int pid, int petType, boolean isLeft, String timeText) {
        LocationMarkerGeneratorWidget locMarker = new LocationMarkerGeneratorWidget(context, layoutId);
        locMarker.setAvatarUrl(url, gender, pid, petType);

        Bitmap iconBmp = locMarker.makeIcon();
        Marker marker;

        BitmapDescriptor iconMarker = BitmapDescriptorFactory.fromBitmap(iconBmp);

        LatLng latLng;
        if (map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {//卫星图使用WGS84
            Double[] result = GCJToWGS84(lat, lng);
            lat = result[0];
            lng = result[1];
        }
        latLng = new LatLng(lat, lng);

        MarkerOptions markerOptions;
        // With isLeft, the anchor is at 30% of the icon width, so more of the icon extends to the
        // right of the point than with the centred 0.5.
        if (isLeft) {
            markerOptions = new MarkerOptions().position(latLng)
                    .icon(iconMarker)
                    .anchor(0.3f, 0.9f).flat(true);
        } else {
            markerOptions = new MarkerOptions().position(latLng)
                    .icon(iconMarker)
                    .anchor(0.5f, 0.9f).flat(true);
        }
        if (selectMarker != null) {
            selectMarker.remove();
        }
        marker = map.addMarker(markerOptions);
        selectMarker = marker;
        selectMarker.setTag(selectType);
        return marker;
    }

    /**
     * Adds a device marker that becomes selectMarker only when isSelected is true. Otherwise it is
     * just another tagged marker, and the current selection stays.
     */
    Marker addDeviceMarker(double lat, double lng, int layoutId, String url, String selectType, boolean isSelected, String gender, int pid, int petType, boolean isLeft) {
        LocationMarkerGeneratorWidget locMarker = new LocationMarkerGeneratorWidget(context, layoutId);
        locMarker.setAvatarUrl(url, gender, pid, petType);

        Bitmap iconBmp = locMarker.makeIcon();
        Marker marker;

        BitmapDescriptor iconMarker = BitmapDescriptorFactory.fromBitmap(iconBmp);

        LatLng latLng;
        if (map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {//卫星图使用WGS84
            Double[] result = GCJToWGS84(lat, lng);
            lat = result[0];
            lng = result[1];
        }
        latLng = new LatLng(lat, lng);

        MarkerOptions markerOptions;
        if (isLeft) {
            markerOptions = new MarkerOptions().position(latLng)
                    .icon(iconMarker)
                    .anchor(0.3f, 0.9f).flat(true);
        } else {
            markerOptions = new MarkerOptions().position(latLng)
                    .icon(iconMarker)
                    .anchor(0.5f, 0.9f).flat(true);
        }
        marker = map.addMarker(markerOptions);

        marker.setTag(selectType);
        if (isSelected) {
            selectMarker = marker;
        }
        return marker;
    }

    /**
     * The fused provider reports WGS84, so the phone fix stays raw on the satellite layer and is
     * converted to GCJ-02 on the normal map. This mirrors the pet markers, whose input is GCJ-02.
     * The marker gets no tag.
     */
    Marker addPhoneMarker(Location location) {
        LatLng latLng;
        Double[] result;
        if(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE){
            result = new Double[]{location.getLatitude(), location.getLongitude()};
        } else {
            result = WGS84ToGCJ02(location.getLatitude(), location.getLongitude());
        }
        latLng = new LatLng(result[0], result[1]);
        // The bitmap is decoded from resources on every call.
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.location_ic_gps_phone_normal));
        MarkerOptions markerOptions = new MarkerOptions().flat(true)
                .position(latLng)
                .anchor(0.5f, 0.9f)
                .icon(bitmapDes);
        return map.addMarker(markerOptions);
    }

    /**
     * Converts in one of two directions by layer: GCJToWGS84 on satellite, WGS84ToGCJ02 otherwise.
     * Each call adds a new marker and leaves removing the old one to the caller.
     */
    public Marker changePhoneMarker(LatLng latLng) {
        LatLng latLng1;
        Double[] result;
        if(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE){
            result = GCJToWGS84(latLng.latitude, latLng.longitude);
        } else {
            result = WGS84ToGCJ02(latLng.latitude, latLng.longitude);
        }
        latLng1 = new LatLng(result[0], result[1]);
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.location_ic_gps_phone_normal));
        MarkerOptions markerOptions = new MarkerOptions().flat(true)
                .position(latLng1)
                .anchor(0.5f, 0.9f)
                .icon(bitmapDes);
        return map.addMarker(markerOptions);
    }

    /**
     * Frames all markers plus selectMarker with the max zoom capped at 16, so a single point or a
     * tight group is not shown at the deepest zoom. The previous cap returns on the next camera
     * idle. With no markers and no selection it returns while the cap of 16 is still in force.
     */
    private void moveAnimation(List<Marker> markers, Marker selectMarker) {
        float floatZoom = map.getMaxZoomLevel();
        map.setMaxZoomPreference(16);

        if (markers.size() == 0 && selectMarker == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }

        if (selectMarker != null) {
            builder.include(selectMarker.getPosition());
        }

        // 定义地图结束后的中心和缩放级别
        LatLngBounds bounds = builder.build();

        // In this newLatLngBounds overload, the width and height arguments are the pixel box the
        // bounds must fit, not padding. On a 1080x2400 screen that box is 648 x 800 px, so the
        // markers fill a smaller area than the screen.
        int paddingWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 5;
        int paddingHeight = context.getResources().getDisplayMetrics().heightPixels * 240 / 720;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingWidth, paddingHeight, 0);

        // A target with 0 in either coordinate is taken as the initial camera, so the view jumps
        // there instead of animating from the default position.
        if ((map.getCameraPosition().target.longitude != 0 && map.getCameraPosition().target.latitude != 0)) {
            map.animateCamera(cameraUpdate);
        } else {
            map.moveCamera(cameraUpdate);
        }

        // Replaces any earlier idle listener. It fires after every later camera stop as well and
        // keeps restoring the saved max zoom.
        map.setOnCameraIdleListener(() -> {
            map.setMaxZoomPreference(floatZoom);
        });
    }

    /**
     * The parameter selectMarker shadows the field: the field is the centre, and the parameter is
     * just another point to include. With a selected marker the view is centred on it and sized to
     * reach the farthest point; without one it falls back to moveAnimation.
     */
    void moveAnimationAll(List<Marker> markers, Marker selectMarker) {
        float floatZoom = map.getMaxZoomLevel();
        map.setMaxZoomPreference(16);
        if (markers.size() == 0 && selectMarker == null) {
            map.setMaxZoomPreference(floatZoom);
            return;
        }

        if (this.selectMarker != null) {

            LatLng selectLatLng = this.selectMarker.getPosition();

            // For example, markers 300 m and 1200 m from the selected marker give maxDistance
            // 1200, so the bounds span about 2400 m in each direction.
            double maxDistance = 0;
            for (Marker marker : markers) {
                LatLng ledLatLng = marker.getPosition();
                double osAndLedDistance = SphericalUtil.computeDistanceBetween(selectLatLng, ledLatLng);
                if (maxDistance < osAndLedDistance) {
                    maxDistance = osAndLedDistance;
                }
            }
            if (selectMarker != null) {
                LatLng selectMarkerLatlng = selectMarker.getPosition();
                double selectMarkerDistance = SphericalUtil.computeDistanceBetween(selectLatLng, selectMarkerLatlng);
                if (maxDistance < selectMarkerDistance) {
                    maxDistance = selectMarkerDistance;
                }
            }

            // Points are at headings 0, 90, 180 and −90 degrees at the maximum distance. If
            // every point sits on the centre, maxDistance is 0, and the zoom cap of 16 set above
            // limits how far the camera zooms in.
            LatLng topRightCorner = SphericalUtil.computeOffset(selectLatLng, maxDistance, 0);
            LatLng bottomRightCorner = SphericalUtil.computeOffset(selectLatLng, maxDistance, 90);
            LatLng topLeftCorner = SphericalUtil.computeOffset(selectLatLng, maxDistance, 180);
            LatLng bottomLeftCorner = SphericalUtil.computeOffset(selectLatLng, maxDistance, -90);
            // 定义地图结束后的中心和缩放级别
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The four points lie north, east, south and west of the centre at equal distance, so
            // the box keeps the selected marker in the middle, which bounds built from the raw
            // markers would not.
            builder.include(topRightCorner);
            builder.include(bottomRightCorner);
            builder.include(topLeftCorner);
            builder.include(bottomLeftCorner);

            LatLngBounds bounds = builder.build();

            // The fit box is 4/7 of screen width and 5/7 of screen height, for example 617 x 1714
            // px on a 1080x2400 screen.
            int paddingWidth = context.getResources().getDisplayMetrics().widthPixels * 4 / 7;
            int paddingHeight = context.getResources().getDisplayMetrics().heightPixels * 5 / 7;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingWidth, paddingHeight, 0);

            if ((map.getCameraPosition().target.longitude != 0 && map.getCameraPosition().target.latitude != 0)) {
                map.animateCamera(cameraUpdate);
            } else {
                map.moveCamera(cameraUpdate);
            }

            map.setOnCameraIdleListener(() -> {
                map.setMaxZoomPreference(floatZoom);
            });
        } else {
            moveAnimation(markers, selectMarker);
        }
    }

    /**
     * Centres on the point at zoom 16 with no coordinate conversion, so callers must pass
     * coordinates that already match the current layer.
     */
    void moveAnimationSingle(double lat, double lng) {

        LatLng latLng = new LatLng(lat, lng);
        // 定义地图结束后的中心和缩放级别
        CameraPosition position = CameraPosition.builder()
                .target(latLng)
                .zoom(16)
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(position));

    }

    /**
     * Created in addCircle on the calling thread, so that thread needs a Looper. CircleTask posts
     * radius changes through it, so the Circle is only touched on that thread.
     */
    private Handler circleHandler;
    private Timer circleTimer;

    /**
     * Draws a pulsing area around a point. clearCircle runs first, so a call with 0 latitude,
     * longitude or radius just removes the current pulse.
     */
    void addCircle(double lat, double lng, double meters) {
        clearCircle();

        if (lat == 0 || lng == 0 || meters == 0) {
            return;
        }

        LatLng latLng = new LatLng(lat, lng);

        CircleOptions circleOptions = new CircleOptions().center(latLng)
                .fillColor(Color.argb(70, 0xAD, 0xD4, 0xEC))
                .radius(meters)
                .strokeWidth(0);
        circle = map.addCircle(circleOptions);

        // 半径扩散动画定时器
        circleHandler = new Handler();
        // The task records the circle's base radius and start time. The timer fires at once and
        // then every 200 ms on its own thread.
        circleTask = new CircleTask(circle, 1000, SystemClock.uptimeMillis());
        circleTimer = new Timer();
        circleTimer.schedule(circleTask, 0, 200);
    }

    /**
     * map.clear() removes every marker, circle and polygon, but selectMarker, circle and the pulse
     * timer keep their references; clearCircle is what stops the timer.
     */
    void clearMarker() {
        map.clear();
    }

    /**
     * Stops the pulse fully: removes the circle from the map and cancels both the task and its
     * Timer, so no more posts reach circleHandler.
     */
    void clearCircle() {
        if (circle != null) {
            circle.remove();
        }
        if (circleTask != null) {
            circleTask.cancel();
            circleTask = null;
        }
        if (circleTimer != null) {
            circleTimer.cancel();
            circleTimer = null;
        }

    }


    /**
     * Each run sets radius = base * (1 + t), where t = elapsed / duration. With the 1000 ms
     * duration from addCircle, the radius grows from r to about 3r over 2 s; then start resets and
     * the next tick is back near r. For example, r = 100 and 500 ms elapsed give 150.
     */
    private class CircleTask extends TimerTask {

        /**
         * Base radius captured at construction. setRadius never changes this field, so every step
         * scales from the original size.
         */
        private double radius;
        private Circle circle;
        // 允许使用者自定义切换时间来调节动画效果
        private long duration = 1000;
        /**
         * Start time in uptime milliseconds; it is reset once t passes 2 to restart the pulse.
         */
        private long start;


        CircleTask(Circle circle, long rate, long start) {
            this.circle = circle;
            this.radius = circle.getRadius();
            // A non-positive rate keeps the 1000 ms default.
            if (rate > 0) {
                this.duration = rate;
            }
            this.start = start;
        }

        @Override
        public void run() {
            // run() executes on the Timer thread, so the circle update is posted to circleHandler.
            circleHandler.post(() -> {
                try {
                    long elapsed = (SystemClock.uptimeMillis() - start);
                    float t = (float) elapsed / duration;
                    double radiusPerSpread;
                    float interpolation = interpolator.getInterpolation(t);
                    radiusPerSpread = radius * (interpolation + 1);
                    circle.setRadius(radiusPerSpread);
                    if (t > 2.0f) {
                        start = SystemClock.uptimeMillis();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }

    //--------------------------------------------------------------UTIL

    private static Double[] WGS84ToGCJ02(Double wgLat, Double wgLon) {
        // Forward WGS84 to GCJ-02 shift; points that fail CoordinateUtil.isInsideChina are
        // returned unchanged. The shift polynomials take offsets from (35, 105) and are then
        // divided by terms built from sin(latitude) to yield degrees. The longitude divisor
        // includes cos(latitude), so the same raw offset becomes more degrees further north.
        if (!CoordinateUtil.isInsideChina(wgLat, wgLon)) {
            return new Double[]{wgLat, wgLon};
        }
        Double dLat = transformlat(wgLat - 35.0, wgLon - 105.0);
        Double dLon = transformlng(wgLat - 35.0, wgLon - 105.0);
        Double radLat = wgLat / 180.0 * Math.PI;
        Double magic = Math.sin(radLat);
        magic = 1 - 0.006693421622965943 * magic * magic;
        Double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * Math.PI);
        double mgLat = wgLat + dLat;
        double mgLon = wgLon + dLon;
        return new Double[]{mgLat, mgLon};
    }

    /**
     * Approximate inverse by one reflection: if the forward shift at the given point is d, the
     * result is the point minus d (2p - f(p)). Its accuracy depends on how little d changes over
     * that distance; no iteration refines it.
     */
    public static Double[] GCJToWGS84(double gclat, double gclng) {
        if (!CoordinateUtil.isInsideChina(gclat, gclng)) {
            return new Double[]{gclat, gclng};
        }
        Double[] geopoint = WGS84ToGCJ02(gclat, gclng);
        double latLngs[] = new double[2];
        latLngs[0] = gclat * 2 - geopoint[0];
        latLngs[1] = gclng * 2 - geopoint[1];
        return new Double[]{latLngs[0], latLngs[1]};
    }


    /**
     * Rectangle test: true when longitude is outside 72.004..137.8347 or latitude is outside
     * 0.8293..55.8271. The bounds themselves count as inside.
     */
    private static boolean outOfChina(Double lat, Double lon) {
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * Latitude shift in raw units for offsets from the reference point: a polynomial in both
     * offsets plus three sine series. abs() keeps sqrt defined for negative longitude offsets.
     */
    private static Double transformlat(double lat, double lon) {
        double ret = -100.0 + 2.0 * lon + 3.0 * lat + 0.2 * lat * lat + 0.1 * lon * lat + 0.2 * Math.sqrt(Math.abs(lon));
        ret += (20.0 * Math.sin(6.0 * lon * Math.PI) + 20.0 * Math.sin(2.0 * lon * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * Math.PI) + 40.0 * Math.sin(lat / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * Math.PI) + 320 * Math.sin(lat * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformlat with its own coefficients; all its sine terms depend
     * only on the longitude offset.
     */
    private static Double transformlng(double lat, double lon) {
        double ret = 300.0 + lon + 2.0 * lat + 0.1 * lon * lon + 0.1 * lon * lat + 0.1 * Math.sqrt(Math.abs(lon));
        ret += (20.0 * Math.sin(6.0 * lon * Math.PI) + 20.0 * Math.sin(2.0 * lon * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lon * Math.PI) + 40.0 * Math.sin(lon / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lon / 12.0 * Math.PI) + 300.0 * Math.sin(lon / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Receives the remaining live time, formatted by OggUtils.secondToTime, once per second.
     */
    public interface OnLiveCountDownIngListener {
        void countDownIng(String text);
    }

    /**
     * Requires selectMarker. createAt and liveTime are in seconds, and remaining = liveTime*1000 -
     * (now - createAt*1000); for example, liveTime 600 with createAt 100 s ago gives 500000 ms. A
     * createAt in the future leaves the full duration. If more than liveTime has passed,
     * targetTime is negative and CountDownTimer calls onFinish at once.
     */
    public void startLiveTimeCount(long createAt, long liveTime) {

        if (selectMarker == null) {
            return;
        }
        // Cancelling first keeps only one countdown running.
        if (liveCountDownTimer != null) {
            liveCountDownTimer.cancel();
        }
        // 剩余时间 = 直播时长 - 已经过去的时间
        long targetTime = liveTime * 1000;
        long deltaTime = System.currentTimeMillis() - createAt * 1000;
        if (deltaTime > 0) {
            targetTime = targetTime - deltaTime;
        }
        liveCountDownTimer = new CountDownTimer(targetTime, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the millis are cast to int and then
                // divided; 59999 ms gives 59 s.
                String timeStr = OggUtils.secondToTime((int) millisUntilFinished / 1000);
                getLiveCountDownIngNext(timeStr);
            }

            @Override
            public void onFinish() {
                getLiveCountDownFinishNext();
            }

        };
        liveCountDownTimer.start();
    }

    /**
     * Decides whether selectMarker shows its info window; it needs the map and a selected marker.
     * The window shows when the Bluetooth prompt applies, or pet-find or safe-zone mode is on, and
     * the device is neither asleep nor offline; otherwise any open window is hidden.
     */
    public void handleInfoWindow() {
        if (map == null || selectMarker == null) {
            return;
        }
        //地图加载完才加载
        boolean isNeedOpenBle = false;
        // The Bluetooth check runs only until the BLE timer first fires. After that
        // isNeedShowBleNotOpen stays false in this class, and the prompt is not offered again.
        if (isNeedShowBleNotOpen) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                isNeedOpenBle = true;
            }
        }

        boolean isInPetFind = CacheHelper.isInPetFind();
        boolean isSafeZone = CacheHelper.isSafeZone();
        if ((isNeedOpenBle || isInPetFind || isSafeZone) && !CacheHelper.isSelectDeviceSleep() && !CacheHelper.isSelectDeviceOffline()) {

            // Copied into an effectively final local so the anonymous adapter can capture it.
            boolean finalIsNeedOpenBle = isNeedOpenBle;
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    // getInfoWindow runs each time the window is rendered, so the previous widget
                    // is cleared and a new one built. Its width feeds the next anchor computation,
                    // and with the Bluetooth prompt the 3 s timer restarts.
                    if (locationInfoWidget != null) {
                        locationInfoWidget.clearWaiting();
                        locationInfoWidget = null;
                    }
                    locationInfoWidget = new LocationInfoWidget(context, finalIsNeedOpenBle);
                    bleBitmapWidth = locationInfoWidget.getBleBitmapWidth();
                    if (finalIsNeedOpenBle) {
                        startBleTimerCount();
                    }
                    return locationInfoWidget;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            showInfoWindow();
        } else {
            hideLedInfoWindow();
        }
    }

    /**
     * Clears the widget before hiding the window, so its waiting state stops too. It works even
     * when no window is open.
     */
    public void hideLedInfoWindow() {
        if (locationInfoWidget != null) {
            locationInfoWidget.clearWaiting();
            locationInfoWidget = null;
        }
        if (selectMarker != null) {
            selectMarker.hideInfoWindow();
        }
    }

    /**
     * Anchor x follows the widget width. With LED shown and width 406, x = 0.1 + 70/70*0.1 = 0.2;
     * without LED the divisor is 35, giving 0.3. A width of 336 gives 0.1 in both cases.
     */
    private void showInfoWindow() {
        if (selectMarker != null) {
            float x;
            float y;
            if (CacheHelper.isLedShow()) {
                x = anchorLedx;
                y = anchorLedy;
                if (bleBitmapWidth != 0) {
                    x = 0.1f + (float) (bleBitmapWidth - 336) / 70f * 0.1f;
                }
            } else {
                x = anchorNotLedx;
                y = anchorNotLedy;
                if (bleBitmapWidth != 0) {
                    x = 0.1f + (float) (bleBitmapWidth - 336) / 35f * 0.1f;
                }
            }
            selectMarker.setInfoWindowAnchor(x, y);
            LatLng position = selectMarker.getPosition();
            //经纬度有效时才显示
            if ((position.latitude != 0 && position.longitude != 0)) {
                selectMarker.showInfoWindow();
            }
        }
    }

    /**
     * Starts true; the BLE timer sets it false, and nothing in this class sets it back.
     */
    private boolean isNeedShowBleNotOpen = true;

    /**
     * Restarts a 3000 ms delay through TimerHelper's startDelay. When doSomething runs, it drops
     * the Bluetooth prompt and re-evaluates the info window. The cast means this helper must be
     * built with an Activity.
     */
    public void startBleTimerCount() {
        closeBleTimerCount();
        bleCountDownTimer = new TimerHelper((Activity) context) {
            @Override
            protected void doSomething() {
                isNeedShowBleNotOpen = false;
                handleInfoWindow();
            }
        };
        bleCountDownTimer.startDelay(3000);
    }

    /**
     * Stops and forgets the pending timer; does nothing when none is pending.
     */
    public void closeBleTimerCount() {
        if (bleCountDownTimer != null) {
            bleCountDownTimer.stop();
            bleCountDownTimer = null;
        }
    }

    /**
     * Returns null when the map is not ready. Otherwise it draws the points as given, with no
     * coordinate conversion, and a 5 px stroke.
     */
    Polygon addPolygon(List<LatLng> listLatlng, int colorFill, int colorStroke) {
        if (map != null) {
            PolygonOptions mOptions = new PolygonOptions().addAll(listLatlng)
                    .fillColor(colorFill)
                    .strokeColor(colorStroke)
                    .strokeWidth(5);
            return map.addPolygon(mOptions);
        }
        return null;
    }

    /**
     * A static overlay, unlike the pulsing addCircle(double, double, double): no clearCircle, no
     * animation, and the caller owns the returned Circle.
     */
    Circle addCircle(LatLng latLng, double radius, int colorFill, int colorStroke) {
        if (map != null) {
            CircleOptions options = new CircleOptions().center(latLng)
                    .radius(radius)
                    .fillColor(colorFill)
                    .strokeColor(colorStroke)
                    .strokeWidth(5);
            return map.addCircle(options);
        }
        return null;
    }

    /**
     * Only the exact (0, 0) point is rejected here, unlike addCircle, which rejects either
     * coordinate being zero. Google Maps is preferred, and the second app is used only when Google
     * Maps is missing. With neither installed, the not-installed listener fires.
     */
    public void startNavigation(double lat, double lng) {
        if ((lat == 0 && lng == 0)) {
            getLocationInvalidNext();
            return;
        }
        if (!isGoogleMapsInstalled() && !ismMapMapsInstalled()) {
            getNotInstallMapNext();
            return;
        }
        if (isGoogleMapsInstalled()) {
            navigate_googlemap(lat, lng);
        } else if (ismMapMapsInstalled()) {
            navigate_mMapmap(lat, lng);
        }
    }


    private void navigate_googlemap(double lat, double lng) {
        // The daddr query sets only the destination and leaves the start point to the maps app.
        Intent googleMap = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://maps.google.com/maps?" +
                        "daddr=" +
                        Double.toString(lat) + "," +
                        Double.toString(lng)
        ));
        context.startActivity(googleMap);
    }

    private void navigate_mMapmap(double lat, double lng) {
        Intent amap = new Intent();
        amap.setAction(Intent.ACTION_VIEW);
        amap.addCategory(Intent.CATEGORY_DEFAULT);
        // Coordinates are inserted unconverted; the scheme and the other parameters are fixed in
        // this string.
        amap.setData(Uri.parse("androidamap://navi?sourceApplication=appname&lat=" + lat + "&lon=" + lng + "&dev=0&style=2"));
        context.startActivity(amap);
    }

    //---------------------------------------------------判断

    private static boolean isGoogleNotSupport(Activity activity) {
        // Any result other than SUCCESS is treated as unsupported, including states the user could
        // fix by updating Play services.
        int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        return isAvailable != ConnectionResult.SUCCESS;
    }

    private boolean isGoogleMapsInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed or
            // not visible, which maps to false.
            context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean ismMapMapsInstalled() {
        try {
            context.getPackageManager().getApplicationInfo("com.autonavi.minimap", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //-------------------------------------------------------life
    public void destoryAll(FragmentManager fragmentManager) {
        // commitAllowingStateLoss lets the removal run even after the host has saved its state.
        // Clearing map makes isMapDone false and makes startGetPhoneLocation(true) return early.
        // Location updates and timers have their own stop methods.
        if (mapFragment != null) {
            fragmentManager.beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        }
        map = null;
        mapFragment = null;
    }

    public void stopLiveTimeCount() {
        // The timer reference is kept; startLiveTimeCount cancels it again before replacing it.
        if (liveCountDownTimer != null) {
            liveCountDownTimer.cancel();
        }
    }

    //---------------------------------------interface
    private void getLiveCountDownIngNext(String text) {
        // Like the other getXxxNext helpers, this drops the event when no listener is set.
        if (onLiveCountDownIngListener != null) {
            onLiveCountDownIngListener.countDownIng(text);
        }
    }

    /**
     * Receives the clicked marker's tag, converted to a String.
     */
    public interface InfoWindowClickListener {
        void infoWindowClick(String selectType);
    }

    private void getInfoWindowClickNext(String selectType) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.infoWindowClick(selectType);
        }
    }

    public interface OnMarkerLongPressListener {

        void markerLongPress(String selectId);
    }

    /**
     * id comes from selectMarker's tag, so it is null when the selected marker was tagged with
     * null.
     */
    private void getMarkerLongClickNext(String id) {
        if (markerLongPressListener != null) {
            markerLongPressListener.markerLongPress(id);
        }
    }

    public interface MapInitPreDoneListener {
        void prepentDone();
    }

    /**
     * Fires either right after getMapAsync when the map has no view, or from onGlobalLayout after
     * the first layout.
     */
    private void getMapPrepentDoneNext() {
        if (mapInitPreDoneListener != null) {
            mapInitPreDoneListener.prepentDone();
        }
    }

    public interface MapInitNotSupportListener {
        void notSupport();
    }

    private void getMapNotSupportNext() {
        if (mapInitNotSupportListener != null) {
            mapInitNotSupportListener.notSupport();
        }
    }

    public interface OnGetPhoneLocationSuccessListener {
        void success(Location location);
    }

    /**
     * Called both for the cached last location and for each live update; listeners cannot tell
     * which source a fix came from.
     */
    private void getPhoneSuccessNext(Location location) {
        if (onGetPhoneLocationSuccessListener != null) {
            onGetPhoneLocationSuccessListener.success(location);
        }
    }

    public interface OnGetPhoneLocationFailListener {
        void fail();
    }

    /**
     * Fires on a null location result, an unresolvable settings failure, or a failed dialog
     * launch.
     */
    private void getPhoneFailNext() {
        if (OnGetPhoneLocationFailListener != null) {
            OnGetPhoneLocationFailListener.fail();
        }
    }

    public interface OnNotInstallMapListener {
        void notInstall();
    }

    private void getNotInstallMapNext() {
        if (OnNotInstallMapListener != null) {
            OnNotInstallMapListener.notInstall();
        }
    }

    public interface OnLocationInvalidListener {
        void invalid();
    }

    private OnLocationInvalidListener OnLocationInvalidListener;

    private void getLocationInvalidNext() {
        if (OnLocationInvalidListener != null) {
            OnLocationInvalidListener.invalid();
        }
    }


    public interface OnLiveCountDownFinishListener {
        void listener();
    }

    private OnLiveCountDownFinishListener onLiveCountDownFinishListener;

    private void getLiveCountDownFinishNext() {
        if (onLiveCountDownFinishListener != null) {
            onLiveCountDownFinishListener.listener();
        }
    }


    /**
     * True from the getMapAsync callback until destoryAll. It does not wait for the layout pass
     * that triggers prepentDone.
     */
    public boolean isMapDone() {
        return map != null;
    }

    //--------------------------------------------------------set

    public void setOnLiveCountDownIngListener(OnLiveCountDownIngListener onLiveCountDownIngListener) {
        this.onLiveCountDownIngListener = onLiveCountDownIngListener;
    }

    /**
     * Package-private, like the marker click and long-press setters, so only code in this package
     * can register these listeners.
     */
    void setInfoWindowClickListener(InfoWindowClickListener infoWindowListener) {
        this.infoWindowClickListener = infoWindowListener;
    }

    void setMarkerLongPressListener(OnMarkerLongPressListener markerLongPressListener) {
        this.markerLongPressListener = markerLongPressListener;
    }

    public void setOnGetPhoneLocationSuccessListener(OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener) {
        this.onGetPhoneLocationSuccessListener = onGetPhoneLocationSuccessListener;
    }

    void setOnGetPhoneLocationFailListener(OnGetPhoneLocationFailListener OnGetPhoneLocationFailListener) {
        this.OnGetPhoneLocationFailListener = OnGetPhoneLocationFailListener;
    }

    public void setOnNotInstallMapListener(OnNotInstallMapListener OnNotInstallMapListener) {
        this.OnNotInstallMapListener = OnNotInstallMapListener;
    }

    public void setOnLocationInvalidListener(OnLocationInvalidListener OnLocationInvalidListener) {
        this.OnLocationInvalidListener = OnLocationInvalidListener;
    }

    public void setOnLiveCountDownFinishListener(OnLiveCountDownFinishListener onLiveCountDownFinishListener) {
        this.onLiveCountDownFinishListener = onLiveCountDownFinishListener;
    }

    public void setMapInitPreDoneListener(MapInitPreDoneListener mapInitPreDoneListener) {
        this.mapInitPreDoneListener = mapInitPreDoneListener;
    }

    public void setMapInitNotSupportListener(MapInitNotSupportListener mapInitNotSupportListener) {
        this.mapInitNotSupportListener = mapInitNotSupportListener;
    }
}
