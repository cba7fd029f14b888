// Stand-in for an unserved SDK, written from the app's callers (Google map, which needs Play services): turns positions into screen points and back (Web Mercator around the camera, over the map view's size).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Maps points on a flat Web Mercator plane centred on the stub's camera, with no tilt or bearing,
 * while the real Projection follows the drawn map, tilt and bearing included.
 */
public final class Projection {
    private final LatLng center;
    private final double scale;
    private final int width;
    private final int height;

    Projection(LatLng center, float zoom, int width, int height) {
        this.center = center;
        this.scale = 256 * Math.pow(2, zoom);
        this.width = width;
        this.height = height;
    }

    static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng p) {
        int x = (int) Math.round(width / 2.0 + (worldX(p.longitude) - worldX(center.longitude)) * scale);
        int y = (int) Math.round(height / 2.0 + (worldY(p.latitude) - worldY(center.latitude)) * scale);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point p) {
        double wx = worldX(center.longitude) + (p.x - width / 2.0) / scale;
        double wy = worldY(center.latitude) + (p.y - height / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng sw = fromScreenLocation(new Point(0, height));
        LatLng ne = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }
}
