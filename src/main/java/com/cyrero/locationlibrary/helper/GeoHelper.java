/*
 * Draws a device's geofences as circles and polygons on the map held by MapHelper.
 * getTrackerGeofence requests the fences for a device id through GeofenceGetByDidHelper, whose
 * success callback is getGeofence. That method first removes the shapes it has tracked, then adds
 * a circle at once for each active circle fence with a location. It schedules each active polygon
 * to be drawn a second later through showGeofence. Drawn shapes are kept in maps keyed by fence
 * id, so the next result can remove them, and the fill and stroke colours are read from the
 * fragment's resources at construction.
 */
package com.cyrero.locationlibrary.helper;

import android.os.Handler;
import android.text.TextUtils;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.bean.GeofenceAddParamBean;
import com.cyrero.locationlibrary.bean.GetGeofenceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.hiber.hiber.RootFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoHelper {
    private GeofenceGetByDidHelper geofenceGetByDidHelper;
    private MapHelper mapHelper;
    /**
     * Holds the delayed polygon draws. clearFence drops its pending posts so a polygon from an
     * earlier result is not drawn after a newer one.
     */
    private final Handler fenceHandler = new Handler();

    public GeoHelper(RootFrag mFrag, MapHelper mapHelper) {
        this.mapHelper = mapHelper;

        fillColor = mFrag.getRootColor(R.color.mt40_cr_1A398EFF);
        storeColor = mFrag.getRootColor(R.color.mt40_cr_FF398EFF);

        geofenceGetByDidHelper = new GeofenceGetByDidHelper();
    }

    public void getTrackerGeofence(String selectDeivceId) {
        // With no device id no request is made. A fixed five-point polygon is drawn instead, and
        // only if the map is ready. It is not stored in polygonList, so clearFence does not remove
        // it.
        if (TextUtils.isEmpty(selectDeivceId)) {
            List<LatLng> testList = new ArrayList();
            testList.add(new LatLng(22.32432, 90.123432));
            testList.add(new LatLng(22.50000, 90.345654));
            testList.add(new LatLng(50.42432, 89.123432));
            testList.add(new LatLng(49.52432, 89.3432));
            testList.add(new LatLng(48.32432, 91.623432));

            if (mapHelper.isMapDone()) {
                mapHelper.addPolygon(testList, fillColor, storeColor);
            }

            return;
        }
        // tracker fences

        geofenceGetByDidHelper.setGeofenceGetSuccessListener(this::getGeofence);
        // The listener is set before each request so that the response is routed to getGeofence.
        geofenceGetByDidHelper.getGeofences(selectDeivceId);
    }

    private void clearFence() {
        // Pending polygon posts are cancelled first. Otherwise a post queued for an old result
        // could add a shape after the maps were cleared, and that shape would no longer be
        // tracked.
        fenceHandler.removeCallbacksAndMessages(null);
        if (circleList.size() > 0) {
            for (Map.Entry<String, Circle> entry : circleList.entrySet()) {
                Circle circle = circleList.get(entry.getKey());
                circle.remove();
            }
            circleList.clear();
        }

        if (polygonList.size() > 0) {
            for (Map.Entry<String, Polygon> entry : polygonList.entrySet()) {
                Polygon polygon = polygonList.get(entry.getKey());
                polygon.remove();
            }
            polygonList.clear();
        }
    }

    public void getGeofence(GetGeofenceBean result) {
        // clear origin fence
        clearFence();

        // Old shapes are removed even when the new result is null or has no fences, so an empty
        // response clears the drawn fences.
        if (null == result || null == result.fence || result.fence.size() <= 0) {
            return;
        }

        // If the map is not ready, the result is dropped, not kept for later.
        if (!mapHelper.isMapDone()) {
            return;
        }

        List<GeofenceAddParamBean> list = result.fence;
        for (GeofenceAddParamBean fenceBean : list) {
            if (fenceBean.active) {
                // geofenceBean.type: 1-Circle, 2-Polygon
                switch (fenceBean.type) {
                    case GeofenceAddParamBean.Type.CIRCLE:
                        // circle
                        DeviceLocationBean loc = fenceBean.location;
                        if (null != loc) {
                            float radius = fenceBean.radius;

                            Circle circle = mapHelper.addCircle(new LatLng(loc.getLat(), loc.getLng()), radius, fillColor, storeColor);
                            circleList.put(fenceBean.id, circle);
                            // The stored string joins lat, lng and radius with no separator; for
                            // example 22.5, 90.1 and 100.0 give "22.590.1100.0".
                            circleRadiusList.put(fenceBean.id, "" + loc.lat + loc.lng + radius);

                        }
                        break;
                    case GeofenceAddParamBean.Type.POLYGON:
                        // polygon list points
                        ArrayList<DeviceLocationBean> points = (ArrayList<DeviceLocationBean>) fenceBean.locations;
                        if (null != points && points.size() > 0) {
                            List<LatLng> pointsList = new ArrayList<>();
                            for (DeviceLocationBean p : points) {
                                LatLng latLng = new LatLng(p.lat, p.lng);
                                pointsList.add(latLng);
                            }

                            // polygonList
                            fenceHandler.postDelayed(() -> showGeofence(fenceBean.id, pointsList), 1000);
                        }

                        break;
                }
            } else { // hide and remove inactive fence
                if (circleList.containsKey(fenceBean.id)) {
                    Circle circle = circleList.get(fenceBean.id);
                    circle.setVisible(false);
                    circle.remove();
                }

                if (polygonList.containsKey(fenceBean.id)) {
                    Polygon polygon = polygonList.get(fenceBean.id);
                    polygon.setVisible(false);
                    polygon.remove();
                }
            }
        }

    }

    private int fillColor;
    private int storeColor;

    private Map<String, Polygon> polygonList = new HashMap<>();
    private Map<String, String> polygonPointsList = new HashMap<>();
    private Map<String, Circle> circleList = new HashMap<>();
    private Map<String, String> circleRadiusList = new HashMap<>();

    /**
     * Adds the polygon and records it under the fence id, replacing any earlier entry with that id
     * in both maps. The points are also stored as their Arrays.toString text.
     */
    public void showGeofence(String id, List<LatLng> pointsList) {
        Polygon polygon = mapHelper.addPolygon(pointsList, fillColor, storeColor);
        polygonList.put(id, polygon);
        Object[] strings = pointsList.toArray();
        polygonPointsList.put(id, Arrays.toString(strings));
    }
}
