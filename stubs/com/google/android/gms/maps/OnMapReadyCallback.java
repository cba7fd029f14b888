// Stand-in for an unserved SDK, written from the app's callers (Google map, which needs Play services): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
