// Stand-in for an unserved SDK, written from the app's callers (Google map, which needs Play services): a tile layer on the map.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    public void clearTileCache() {
    }

    public void remove() {
    }
}
