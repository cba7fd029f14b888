// Stand-in for an unserved SDK, written from the app's callers (Google map, which needs Play services): a marker the map keeps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;
    private boolean visible = true;
    private boolean infoWindowShown;
    private float infoU = 0.5f;
    private float infoV;

    /**
     * Keeps only position and icon; the anchor and flat setting in options are dropped, though the
     * SDK draws with them.
     */
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoU = u;
        infoV = v;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        map.removeShape(this);
    }
}
