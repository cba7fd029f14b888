/*
 * Wraps a GoogleMap and its Context to place device, phone, edge-tip and pulsing-circle overlays,
 * fit the camera around them, track the phone's location and hand navigation off to an installed
 * maps app. Callers construct it with the map and call initMapSettins once, which wires up the
 * click, info-window and camera listeners. Markers are then added; their String tags and the
 * selectMarker field drive camera fitting, the countdown info window and click callbacks. Phone
 * location flows from the fused location client through locationCallback to the success listener,
 * but only after a location-settings check that may prompt the user through the hosting Activity.
 * Results and failures leave through optional single listeners, each skipped when unset, and the
 * circle pulse and live countdown keep running until clearCircle and stopLiveTimeCount stop them.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.module.CacheDbHelper;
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
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.CoordinateUtil;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LocationMarkerGeneratorWidget;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MapHelper extends BaseHelper {

    /**
     * Request code handed to startResolutionForResult by both settings checks, so the hosting
     * Activity can recognise the location-settings dialog result in onActivityResult.
     */
    public static final int OPEN_GPS_REQUEST_CODE = 1011;
    public static final int OPEN_GSP_RESPONSE_DISAGREE = 0;
    public static final int OPEN_GPS_RESPONSE_AGREE = 1;
    /**
     * Linear, so CircleTask's interpolated value equals the elapsed fraction: 500 ms into a 1000
     * ms duration gives 0.5.
     */
    private final Interpolator interpolator = new LinearInterpolator();
    /**
     * Handler on the looper of the thread that called addCircle; CircleTask runs on the Timer's
     * own thread and posts each radius change here so the Circle is changed from that looper.
     */
    private Handler circleHandler;
    private Timer circleTimer;
    private CircleTask circleTask;
    private Circle circle;
    /**
     * Edge indicator built by checkIsShowTipMarker; it is removed whenever a camera move starts
     * and before each recomputation.
     */
    private Marker tipMarker;
    private final int minZoom = 16 - 2;
    private final int maxZoom = 20;
    /**
     * The map's own maximum zoom, read in initMapSettins and restored on camera idle after the
     * fitting methods cap zoom at 16.
     */
    private float maxZoomLevel;
    private CountDownTimer liveCountDownTimer;
    /**
     * Remaining countdown in milliseconds, updated on every tick and read by the info-window
     * adapter.
     */
    private long countDownTime;
    private Context context;
    private GoogleMap map;
    /**
     * Marker added with showCircle true; it centres moveAnimationAll and carries the countdown
     * info window. clearMarker does not reset it.
     */
    private Marker selectMarker;
    private TileOverlay tileOverlay;
    /**
     * Null until startGetPhoneLocation and nulled again by stopGetPhoneLocation; the
     * settings-success callback checks it, so a stop issued before the check completes keeps
     * updates from being requested.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener;
    private OnGetPhoneLocationFailListener OnGetPhoneLocationFailListener;
    private OnGetPhoneNeedSettingsListener OnGetPhoneNeedSettingsListener;
    private OnNotInstallMapListener OnNotInstallMapListener;
    private OnLocationInvalidListener OnLocationInvalidListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnLiveCountDownFinishListener onLiveCountDownFinishListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;


    /**
     * Stores the map without configuring it; initMapSettins does that.
     */
    public MapHelper(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * Must run once before markers are used so clicks, the countdown window and the zoom-cap reset
     * are wired up.
     */
    public void initMapSettins() {
        getMap().getUiSettings().setZoomControlsEnabled(false);//默认右下角的加减
        getMap().setMapType(GoogleMap.MAP_TYPE_NORMAL); // 设置地图类型
        getMap().getUiSettings().setZoomGesturesEnabled(true);
        // Only String tags are reported: kid markers carry their profileNumber and tip markers
        // carry "tips", while the untagged phone marker is ignored. Returning true consumes the
        // click, so the map's default camera move and info window do not happen.
        map.setOnMarkerClickListener(marker -> {
            final Object tag = marker.getTag();
            if (tag instanceof String) {
                getMarkerClickListener((String) tag);
            }
            return true;
        });
        // Every marker that shows an info window gets this countdown layout; getInfoContents is
        // not reached because getInfoWindow returns a view.
        getMap().setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = LayoutInflater.from(context).inflate(R.layout.mt40_live_location_countdown, null);
                // The cast applies before the division, so 125000 ms becomes 125 seconds before
                // formatting.
                String time = OggUtils.secondToTime((int) countDownTime / 1000);
                ((TextView) view.findViewById(R.id.tv_live_tracker_countdown)).setText(time);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        maxZoomLevel = getMap().getMaxZoomLevel();
        // moveAnimationAll and moveAnimation cap zoom at 16 while fitting; once the camera settles
        // the cap is lifted back to the map maximum so the user can zoom in further by hand.
        getMap().setOnCameraIdleListener(() -> getMap().setMaxZoomPreference(maxZoomLevel));
        // The tip marker's position is derived from screen pixels, so it is dropped as soon as the
        // camera begins to move; checkIsShowTipMarker has to be called again to recreate it.
        getMap().setOnCameraMoveStartedListener(reason -> {
            if (tipMarker != null) {
                tipMarker.remove();
            }
        });
    }

    public void switchMapType() {
        // Only toggles normal and satellite; any other current type is left unchanged.
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_NORMAL:
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case GoogleMap.MAP_TYPE_SATELLITE:
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
        }
    }

    public void startGetPhoneLocation() {
        if (map == null) {
            return;
        }
        // Stopping first removes any previous callback and discards the old client, so repeated
        // calls do not stack two update streams.
        stopGetPhoneLocation();
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        }
        // Delivers the cached fix right away if the provider has one; a null cached location is
        // skipped and the caller waits for the periodic updates.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                getPhoneSuccessNext(location);
            }
        });
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(20000);
        mLocationRequest.setFastestInterval(30000);
        // Settings are checked against this same request, so the device must satisfy high-accuracy
        // mode before updates start.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> lc = settingsClient.checkLocationSettings(locationSettingsRequest);
        // Updates arrive on the main looper through locationCallback, so listeners can touch UI
        // directly.
        lc.addOnSuccessListener(task -> {
            if (fusedLocationClient != null) {
                fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper());
            }
        });
        // A resolvable failure opens the system dialog through the hosting Activity (context must
        // be an Activity or the cast fails); the outcome returns to that Activity and this method
        // requests no updates on that path. Any other failure, or failure to launch the dialog,
        // goes to the need-settings listener.
        lc.addOnFailureListener(e -> {
            try {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult((Activity) context, OPEN_GPS_REQUEST_CODE);
                } else {
                    getPhoneNeedSettingNext();
                }
            } catch (IntentSender.SendIntentException sendEx) {
                getPhoneNeedSettingNext();
            }
        });
    }

    /**
     * Only prompts the user to enable high-accuracy location; it starts no updates, success does
     * nothing and non-resolvable failures are dropped.
     */
    public static void oPenGps(Context context) {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> lc = settingsClient.checkLocationSettings(locationSettingsRequest);
        lc.addOnFailureListener(e -> {
            try {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult((Activity) context, MapHelper.OPEN_GPS_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        });
        lc.addOnSuccessListener(locationSettingsResponse -> {
        });
    }


    /**
     * The callback is removed before the client is nulled because a later start creates a new
     * client, which could not remove updates registered on the old one.
     */
    public void stopGetPhoneLocation() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
        }
    }

    /**
     * The marker's tag is profileNumber, which the click listener reports back. With showCircle
     * true it becomes selectMarker, replacing any earlier selection.
     */
    public Marker addKidMarker(double lat, double lon, int layout, String profile, String profileNumber, boolean showCircle, String gender, int online) {
        LocationMarkerGeneratorWidget widget = new LocationMarkerGeneratorWidget(context, layout);
        widget.setAvatarUrl(FileUtil.getImgFilePath(profile), gender, online);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(widget.makeIcon());
        LatLng latLng = new LatLng(lat, lon);
        // Anchor 0.5, 0.9 puts the map point at the icon's horizontal centre, 90 percent of the
        // way down.
        MarkerOptions options = new MarkerOptions().position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 0.9f)
                .flat(true);
        Marker marker = map.addMarker(options);
        marker.setTag(profileNumber);
        if (showCircle) {
            selectMarker = marker;
        }
        return marker;
    }

    public Marker addPhoneMarker(Location location) {
        // The phone fix is converted with WGS84ToGCJ02 before placement, unlike changePhoneMarker,
        // which uses its LatLng as given.
        Double[] doubles = WGS84ToGCJ02(location.getLatitude(), location.getLongitude());
        LatLng latLng = new LatLng(doubles[0], doubles[1]);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.mt40_ic_gps_phone_normal);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bm);
        MarkerOptions options = new MarkerOptions().flat(true).position(latLng)
                .anchor(0.5f, 0.9f)
                .icon(bitmapDescriptor);
        return map.addMarker(options);
    }

    /**
     * Adds a new marker on each call rather than moving one; removing the previous phone marker is
     * up to the caller.
     */
    public Marker changePhoneMarker(LatLng latLng) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.mt40_ic_gps_phone_normal));
        MarkerOptions options = new MarkerOptions().flat(true).position(latLng)
                .anchor(0.5f, 0.9f)
                .icon(bitmapDescriptor);
        return map.addMarker(options);
    }

    /**
     * With a selected marker the view is centred on it: the farthest other marker, the phone
     * included, sets a radius, and a box reaching that distance north, east, south and west is
     * fitted. Without a selection it falls back to fitting all markers directly.
     */
    public void moveAnimationAll(List<Marker> list, Marker phoneMarker) {
        getMap().setMaxZoomPreference(16);
        if (list.size() == 0 && phoneMarker == null) {
            return;
        }
        if (selectMarker != null) {
            LatLng latLng = selectMarker.getPosition();
            double maxDistance = 0.0;
            for (Marker marker : list) {
                double d = SphericalUtil.computeDistanceBetween(latLng, marker.getPosition());
                if (maxDistance < d) {
                    maxDistance = d;
                }
            }
            if (phoneMarker != null) {
                double d = SphericalUtil.computeDistanceBetween(latLng, phoneMarker.getPosition());
                if (maxDistance < d) {
                    maxDistance = d;
                }
            }
            // Bearings 0, 90, 180 and -90 give the points due north, east, south and west at
            // maxDistance; if every marker sits on the selected one, maxDistance is 0 and all four
            // points coincide.
            LatLng latLngLeftTop = SphericalUtil.computeOffset(latLng, maxDistance, 0);
            LatLng latLngLeftBottom = SphericalUtil.computeOffset(latLng, maxDistance, 90);
            LatLng latLngRightBottom = SphericalUtil.computeOffset(latLng, maxDistance, 180);
            LatLng latLngRightTop = SphericalUtil.computeOffset(latLng, maxDistance, -90);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(latLngLeftTop);
            builder.include(latLngLeftBottom);
            builder.include(latLngRightBottom);
            builder.include(latLngRightTop);
            // The bounds are fitted into an area 4/7 of screen width by 5/7 of height in pixels;
            // on a 1080 by 1920 display integer division gives 617 by 1371, leaving margin around
            // the markers.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), context.getResources().getDisplayMetrics().widthPixels * 4 / 7, context.getResources().getDisplayMetrics().heightPixels * 5 / 7, 0);
            LatLng cameraPoi = getMap().getCameraPosition().target;
            // A target with latitude or longitude exactly 0, as on a camera not yet positioned,
            // jumps straight to the result instead of animating from that origin.
            if (cameraPoi.longitude == 0 || cameraPoi.latitude == 0) {
                getMap().moveCamera(cameraUpdate);
            } else {
                getMap().animateCamera(cameraUpdate);
            }
        } else {
            moveAnimation(list, phoneMarker);
        }
    }

    /**
     * Fits every marker and the phone marker into one bounds box; the zoom cap of 16 set above
     * limits how far a tight box zooms in.
     */
    private void moveAnimation(List<Marker> markerList, Marker phoneMarker) {
        getMap().setMaxZoomPreference(16);
        if (markerList.size() == 0 && phoneMarker == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markerList) {
            builder.include(marker.getPosition());
        }
        if (phoneMarker != null) {
            builder.include(phoneMarker.getPosition());
        }
        int padding = 0;
        // Fitted into 3/5 of screen width and 240/720, one third, of height; on 1080 by 1920 that
        // is 648 by 640 pixels.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), context.getResources().getDisplayMetrics().widthPixels * 3 / 5, context.getResources().getDisplayMetrics().heightPixels * 240 / 720, padding);
        LatLng cameraPoi = getMap().getCameraPosition().target;
        if (cameraPoi.longitude == 0 || cameraPoi.latitude == 0) {
            getMap().moveCamera(cameraUpdate);
        } else {
            getMap().animateCamera(cameraUpdate);
        }
    }

    /**
     * Jumps without animation to zoom 16 and applies no coordinate conversion.
     */
    public void moveAnimationSingle(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraPosition cameraPosition = CameraPosition
                .builder()
                .target(latLng)
                .zoom(16)
                .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        getMap().moveCamera(cameraUpdate);
    }

    /**
     * Any previous circle and its timer are cleared first, so a call with zero latitude, longitude
     * or radius just removes the current circle.
     */
    public void addCircle(double latitude, double longitude, double radius) {
        clearCircle();
        if (latitude != 0 && longitude != 0 && radius != 0) {
            LatLng latLng = new LatLng(latitude, longitude);
            CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .fillColor(Color.argb(70, 173, 212, 236))
                    .radius(radius).strokeWidth(0);
            this.circle = map.addCircle(circleOptions);
            circleHandler = new Handler(Looper.myLooper());
            // Duration 1000 ms and a 200 ms timer period, so the radius is updated about five
            // times per second.
            circleTask = new CircleTask(circle, 1000, SystemClock.uptimeMillis());
            circleTimer = new Timer();
            circleTimer.schedule(circleTask, 0, 200);
        }
    }

    public void addTileOverlay(boolean isCircleSame) {
    }


    /**
     * GoogleMap.clear removes all markers, circles and overlays from the map but leaves the circle
     * timer and the selectMarker, tipMarker and circle fields untouched; clearCircle is what
     * cancels the pulse.
     */
    public void clearMarker() {
        map.clear();
    }

    /**
     * Task and timer are cancelled and nulled so a repeated call does nothing more; the circle
     * field still refers to the removed circle.
     */
    public void clearCircle() {
        if (this.circle != null) {
            this.circle.remove();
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
     * Outside the region CoordinateUtil.isInsideChina accepts, the input is returned unchanged;
     * inside it, two polynomial-plus-sine offsets computed relative to longitude 105 and latitude
     * 35 are scaled into degree shifts that depend on latitude and added to the input.
     */
    public static Double[] WGS84ToGCJ02(Double inputLatitude, Double inputLongitude) {
        double lat = inputLatitude;
        double lng = inputLongitude;
        if (!CoordinateUtil.isInsideChina(lat, lng)) {
            return new Double[]{lat, lng};
        }
        // Both helpers receive the longitude offset first and the latitude offset second.
        double dLat = transformlat(lng - 105.0, lat - 35.0);
        double dLng = transformlng(lng - 105.0, lat - 35.0);
        // The raw offsets are scaled using the sine and cosine of the input latitude; the
        // longitude shift is divided by the cosine, so the same raw offset gives a larger
        // longitude shift at higher latitudes.
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - 0.006693421622965943 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((6335552.717000426 / (magic * sqrtMagic)) * Math.PI);
        dLng = (dLng * 180.0) / ((6378245.0 / sqrtMagic) * Math.cos(radLat) * Math.PI);
        double mgLat = lat + dLat;
        double mgLng = lng + dLng;
        return new Double[]{mgLat, mgLng};
    }

    /**
     * Approximate inverse by reflection: the forward shift d computed at the input point is
     * subtracted instead of added, since latitude*2 - (latitude + d) = latitude - d. A forward
     * shift of +0.002 degrees latitude thus yields the input minus 0.002.
     */
    static Double[] GCJToWGS84(double latitude, double longitude) {
        double lat, lng;
        if (!CoordinateUtil.isInsideChina(latitude, longitude)) {
            return new Double[]{latitude, longitude};
        }
        Double[] temLatLng = WGS84ToGCJ02(latitude, longitude);
        lat = latitude * 2 - temLatLng[0];
        lng = longitude * 2 - temLatLng[1];
        return new Double[]{lat, lng};
    }

    /**
     * Returns a raw latitude offset built from a polynomial in both arguments plus sine terms;
     * WGS84ToGCJ02, not this method, turns it into degrees.
     */
    private static Double transformlat(double lat, double lon) {
        double ret = -100.0 + 2.0 * lat + 3.0 * lon + 0.2 * lon * lon + 0.1 * lat * lon + 0.2 * Math.sqrt(Math.abs(lat));
        ret += (20.0 * Math.sin(6.0 * lat * Math.PI) + 20.0 * Math.sin(2.0 * lat * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lon * Math.PI) + 40.0 * Math.sin(lon / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lon / 12.0 * Math.PI) + 320 * Math.sin(lon * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformlat; all its periodic terms depend only on the first
     * argument.
     */
    private static Double transformlng(double lat, double lon) {
        double ret = 300.0 + lat + 2.0 * lon + 0.1 * lat * lat + 0.1 * lat * lon + 0.1 * Math.sqrt(Math.abs(lat));
        ret += (20.0 * Math.sin(6.0 * lat * Math.PI) + 20.0 * Math.sin(2.0 * lat * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * Math.PI) + 40.0 * Math.sin(lat / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lat / 12.0 * Math.PI) + 300.0 * Math.sin(lat / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }


    /**
     * Pulses the circle: each tick computes elapsed over duration and sets radius to (1 + t) times
     * the radius captured at construction, so growth does not compound. With 1000 ms duration and
     * 200 ms ticks, ticks at 1000, 2000 and 2200 ms give 2r, 3r and 3.2r; the fraction then
     * exceeds 2, start resets, and the next tick lands near 1.2r.
     */
    private class CircleTask extends TimerTask {
        private Circle circle;
        private long start;
        private long duration = 1000;
        private double r;

        CircleTask(Circle circle, long rate, long start) {
            this.circle = circle;
            this.r = circle.getRadius();
            // A non-positive rate keeps the 1000 ms default.
            if (rate > 0) {
                this.duration = rate;
            }
            this.start = start;
        }

        @Override
        public void run() {
            // The radius is changed on the handler's looper rather than the Timer thread; any
            // throwable is caught and printed so a failing update does not crash that looper's
            // thread.
            circleHandler.post(() -> {
                try {
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float input = (float) elapsed / duration;
                    float t = interpolator.getInterpolation(input);
                    double radius = (1 + t) * r;
                    this.circle.setRadius(radius);
                    if (input > 2) {
                        start = SystemClock.uptimeMillis();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Restarts the countdown from countDownTime milliseconds, cancelling any running one. Each
     * one-second tick stores the remaining time and re-shows selectMarker's info window so the
     * adapter inflates it again with the new text; on finish the window is hidden and the finish
     * listener notified.
     */
    public void startLiveTimeCount(long countDownTime) {
        if (liveCountDownTimer != null) {
            liveCountDownTimer.cancel();
        }
        this.countDownTime = countDownTime;
        liveCountDownTimer = new CountDownTimer(countDownTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                MapHelper.this.countDownTime = millisUntilFinished;
                showInfoWindow();
            }

            @Override
            public void onFinish() {
                hideInfoWindow();
                getLiveCountDownFinishNext();
            }
        }.start();
    }

    /**
     * Cancelling a CountDownTimer does not run onFinish, so the finish listener is not notified on
     * this path.
     */
    public void stopLiveTimeCount() {
        if (liveCountDownTimer != null) {
            liveCountDownTimer.cancel();
        }
        hideInfoWindow();
    }

    /**
     * A selected marker whose latitude or longitude is exactly 0 gets no countdown window.
     */
    private void showInfoWindow() {
        if (selectMarker != null) {
            LatLng poi = selectMarker.getPosition();
            if (poi.latitude != 0 && poi.longitude != 0) {
                selectMarker.showInfoWindow();
            }
        }
    }

    private void hideInfoWindow() {
        if (selectMarker != null) {
            selectMarker.hideInfoWindow();
        }
    }

    /**
     * Only a location of exactly 0,0 is reported as invalid; a single zero coordinate passes.
     * Google Maps is preferred when both apps are present, and neither app being installed goes to
     * the not-installed listener.
     */
    public void startNavigation(double lat, double lon) {
        if (lat == 0 && lon == 0) {
            getLocationInvalidNext();
            return;
        }
        if (!isGoogleMapsInstalled() && !ismMapMapsInstalled()) {
            getNotInstallMapNext();
            return;
        }
        if (isGoogleMapsInstalled()) {
            navigate_googlemap(lat, lon);
        } else if (ismMapMapsInstalled()) {
            navigate_mMapmap(lat, lon);
        }
    }

    /**
     * Opens a maps query URL for the coordinates with ACTION_VIEW; the system chooses which app
     * handles it.
     */
    private void navigate_googlemap(double latitude, double longitude) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude));
        context.startActivity(intent);
    }

    /**
     * Builds a navigation URI in the second app's own scheme, passing the coordinates unconverted
     * along with fixed sourceApplication, dev and style parameters.
     */
    private void navigate_mMapmap(double latitude, double longitude) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("androidamap://navi?sourceApplication=").append("appname").append("&lat=").append(latitude)
                .append("&lon=").append(longitude).append("&dev=").append(0).append("&style=").append(2);
        Uri uri = Uri.parse(stringBuffer.toString());
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**
     * Returns true for any Play services status other than SUCCESS, including states the user
     * could resolve by updating.
     */
    public static boolean isGoogleNotSupport(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int available = googleApiAvailability
                .isGooglePlayServicesAvailable(activity);
        return ConnectionResult.SUCCESS != available;
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, which is the
     * only signal used.
     */
    private boolean isGoogleMapsInstalled() {
        try {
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

    /**
     * Forwards every location in the batch, in list order, to the success listener; a null result
     * goes to the fail listener instead.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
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
     * Clears the tile cache before removing the overlay, and nulls the field so a second call does
     * nothing.
     */
    public void clearTileOverlay() {
        if (tileOverlay != null) {
            tileOverlay.clearTileCache();
            tileOverlay.remove();
            tileOverlay = null;
        }
    }


    /**
     * Projects the selected device's location to screen pixels and, if it falls off-screen, places
     * one tip marker whose layout matches the edge or corner it lies beyond. bottom and right are
     * the visible area's pixel extents, taken from the southwest corner's y and the northeast
     * corner's x.
     */
    public void checkIsShowTipMarker() {
        //获取当前屏幕的可视区域
        VisibleRegion visibleRegion = getMap().getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        LatLng latLngNorthEast = latLngBounds.northeast;
        LatLng latLngSouthWest = latLngBounds.southwest;
        //屏幕最大值
        int bottom = getMap().getProjection().toScreenLocation(latLngSouthWest).y;
        int right = getMap().getProjection().toScreenLocation(latLngNorthEast).x;
        // The selected device comes from the cache module; a null bean or null location leaves no
        // tip marker, since the old one is removed first.
        DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (tipMarker != null) {
            tipMarker.remove();
        }
        if (bean != null) {
            if (bean.getLocations() != null) {
                DeviceLocationBean kid = bean.getLocations();
                // Corners are tested before edges and every comparison is strict, so a point
                // inside the visible area, or exactly at 0, right or bottom, matches no branch and
                // gets no tip marker.
                Point point = getMap().getProjection().toScreenLocation(new LatLng(kid.getLat(), kid.getLng()));
                int y = point.y;
                int x = point.x;
                //屏幕最垂点用坐标（0，0）表示，故小于0时在屏幕外，单位：像素
                if (x < 0 && y < 0) {
                    //左上角
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_8);
                    // Each branch picks a screen point and anchor so the bitmap lies fully on
                    // screen against its edge; here anchor 1, 1 puts the bitmap's bottom-right at
                    // (width, height), covering 0 to width by 0 to height.
                    tipMarker = addTipMarker(bitmap.getWidth(), bitmap.getHeight(), 1.0f, 1.0f, bitmap);
                } else if (x < 0 && y > bottom) {
                    //左下角
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_6);
                    // Anchor 1, 0 puts the bitmap's top-right at (width, bottom - height), filling
                    // the bottom-left corner.
                    tipMarker = addTipMarker(bitmap.getWidth(), bottom - bitmap.getHeight(), 1.0f, 0.0f, bitmap);
                } else if (x > right && y < 0) {
                    //右上角
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_2);
                    tipMarker = addTipMarker(right - bitmap.getWidth(), bitmap.getHeight(), 0.0f, 1.0f, bitmap);
                } else if (x > right && y > bottom) {
                    //右下角
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_4);
                    tipMarker = addTipMarker(right - bitmap.getWidth(), bottom - bitmap.getHeight(), 0.0f, 0.0f, bitmap);
                } else if (x > 0 && x < right && y < 0) {
                    //上部
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_1);
                    // Follows the off-screen point's x, centred horizontally, with the bitmap's
                    // bottom edge one bitmap height below the top.
                    tipMarker = addTipMarker(x, bitmap.getHeight(), 0.5f, 1.0f, bitmap);
                } else if (x > 0 && x < right && y > bottom) {
                    //下部
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_5);
                    tipMarker = addTipMarker(x, bottom - bitmap.getHeight(), 0.5f, 0.0f, bitmap);
                } else if (x < 0 && y > 0 && y < bottom) {
                    //左部
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_7);
                    // y is clamped between one bitmap height and bottom minus one height; with
                    // height 80 and bottom 1500, y = 30 becomes 80 and y = 1480 becomes 1420, so
                    // the icon, which hangs above y because v is 1, stays on screen.
                    if (y < bitmap.getHeight()) {
                        y = bitmap.getHeight();
                    }
                    if (y > bottom - bitmap.getHeight()) {
                        y = bottom - bitmap.getHeight();
                    }
                    tipMarker = addTipMarker(bitmap.getWidth(), y, 1.0f, 1.0f, bitmap);
                } else if (x > right && y > 0 && y < bottom) {
                    //右部
                    Bitmap bitmap = getTipMarkerBitmap(R.layout.mt40_tip_marker_3);
                    if (y < bitmap.getHeight()) {
                        y = bitmap.getHeight();
                    }
                    if (y > bottom - bitmap.getHeight()) {
                        y = bottom - bitmap.getHeight();
                    }
                    tipMarker = addTipMarker(right - bitmap.getWidth(), y, 0.0f, 1.0f, bitmap);
                }
            }
        }
    }

    /**
     * Converts the pixel point back to a LatLng with the current projection, so the position only
     * fits the present camera. The "tips" tag makes a click on it report "tips" to the
     * marker-click listener.
     */
    public Marker addTipMarker(int x, int y, float u, float v, Bitmap bitmap) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        LatLng tipLatlon = getMap().getProjection().fromScreenLocation(new Point(x, y));
        MarkerOptions options = new MarkerOptions().position(tipLatlon)
                .anchor(u, v)
                .icon(descriptor).
                        flat(true);
        Marker marker = map.addMarker(options);
        marker.setTag("tips");
        return marker;
    }

    /**
     * Requires a selected device bean with a user; checkIsShowTipMarker only reaches it after
     * checking the bean.
     */
    public Bitmap getTipMarkerBitmap(int layout) {
        DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        return getTipMarkerBitmap(layout, bean.getUser().getProfile(), bean.getUser().getGender(), bean.getPid());
    }

    /**
     * pid goes in the third argument of setAvatarUrl, the slot addKidMarker fills with its online
     * value.
     */
    public Bitmap getTipMarkerBitmap(int layout, String profile, String gender, int pid) {
        LocationMarkerGeneratorWidget widget = new LocationMarkerGeneratorWidget(context, layout);
        widget.setAvatarUrl(FileUtil.getImgFilePath(profile), gender, pid);
        return widget.makeIcon();
    }

    /**
     * Each dispatch helper does nothing when its listener is unset, so events raised before
     * registration are lost rather than queued.
     */
    private void getPhoneSuccessNext(Location location) {
        if (onGetPhoneLocationSuccessListener != null) {
            onGetPhoneLocationSuccessListener.success(location);
        }
    }

    private void getPhoneFailNext() {
        if (OnGetPhoneLocationFailListener != null) {
            OnGetPhoneLocationFailListener.fail();
        }
    }

    private void getPhoneNeedSettingNext() {
        if (OnGetPhoneNeedSettingsListener != null) {
            OnGetPhoneNeedSettingsListener.needSettings();
        }
    }

    private void getNotInstallMapNext() {
        if (OnNotInstallMapListener != null) {
            OnNotInstallMapListener.notInstall();
        }
    }

    private void getLocationInvalidNext() {
        if (OnLocationInvalidListener != null) {
            OnLocationInvalidListener.invalid();
        }
    }

    private void getMarkerClickListener(String id) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.listener(id);
        }
    }

    private void getLiveCountDownFinishNext() {
        if (onLiveCountDownFinishListener != null) {
            onLiveCountDownFinishListener.listener();
        }
    }

    /**
     * Public so other code can raise the app-error event through the listener registered here.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    public GoogleMap getMap() {
        return map;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnGetPhoneLocationFailListener(OnGetPhoneLocationFailListener OnGetPhoneLocationFailListener) {
        this.OnGetPhoneLocationFailListener = OnGetPhoneLocationFailListener;
    }

    public void setOnGetPhoneLocationSuccessListener(OnGetPhoneLocationSuccessListener onGetPhoneLocationSuccessListener) {
        this.onGetPhoneLocationSuccessListener = onGetPhoneLocationSuccessListener;
    }

    public void setOnGetPhoneNeedSettingsListener(OnGetPhoneNeedSettingsListener OnGetPhoneNeedSettingsListener) {
        this.OnGetPhoneNeedSettingsListener = OnGetPhoneNeedSettingsListener;
    }

    public void setOnLiveCountDownFinishListener(OnLiveCountDownFinishListener onLiveCountDownFinishListener) {
        this.onLiveCountDownFinishListener = onLiveCountDownFinishListener;
    }

    public void setOnLocationInvalidListener(OnLocationInvalidListener OnLocationInvalidListener) {
        this.OnLocationInvalidListener = OnLocationInvalidListener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    public void setOnNotInstallMapListener(OnNotInstallMapListener OnNotInstallMapListener) {
        this.OnNotInstallMapListener = OnNotInstallMapListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public interface OnGetPhoneLocationSuccessListener {
        void success(Location location);
    }

    public interface OnGetPhoneLocationFailListener {
        void fail();
    }

    public interface OnGetPhoneNeedSettingsListener {
        void needSettings();
    }

    public interface OnNotInstallMapListener {
        void notInstall();
    }

    public interface OnLocationInvalidListener {
        void invalid();
    }

    /**
     * Receives the tapped marker's String tag: a profileNumber for kid markers or "tips" for the
     * edge marker.
     */
    public interface OnMarkerClickListener {
        void listener(String profileNumber);
    }

    public interface OnLiveCountDownFinishListener {
        void listener();
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

}
