/*
 * A map fragment that reports whether its map can be used. When MapHelper reports no support, init
 * hides the fragment's view and notifies the not-available listener. Otherwise it requests the
 * GoogleMap asynchronously, stores it and waits for the next global layout of the view. Only then
 * does it set the success flag and pass the map to the success listener. clear detaches the layout
 * listener and drops the stored map.
 */
package com.velravan.mt40.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.velravan.mt40.helper.MapHelper;

public class MapWidget extends SupportMapFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    private OnMapInitSuccessListener onMapInitSuccessListener;
    private OnMapNotAvailableListener onMapNotAvailableListener;

    private boolean isInitSuccess;

    private GoogleMap map;

    /**
     * Call this once the fragment's view exists. Both branches look it up through getView, and
     * not-available is reported only when that view is present.
     */
    public void init(Activity activity) {
        if (MapHelper.isGoogleNotSupport(activity)) {
            View mapView = getView();
            if (mapView != null) {
                mapView.setVisibility(View.GONE);
                MapNotAvailableNext();
            }
        } else {
            getMapAsync(googleMap -> {
                map = googleMap;
                View mapView = getView();
                if (mapView != null) {
                    // Waiting for a layout pass means the success listener receives the map after
                    // the view has been laid out.
                    mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                } else {
                    // With no view there is no layout to wait for, so success is reported at once.
                    onGlobalLayout();
                }
            });
        }
    }

    @Override
    public void onGlobalLayout() {
        View mapView = getView();
        if (mapView != null) {
            // The listener removes itself first, so each registration reports success once even
            // though global layouts repeat.
            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // No method shown here resets this flag, and that includes clear.
        isInitSuccess = true;
        MapInitSuccessNext(map);
    }

    public void clear() {
        View mapView = getView();
        if (mapView != null) {
            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        map = null;
    }

    private void MapNotAvailableNext() {
        if (onMapNotAvailableListener != null) {
            onMapNotAvailableListener.MapNotAvailable();
        }
    }

    private void MapInitSuccessNext(GoogleMap map) {
        if (onMapInitSuccessListener != null) {
            onMapInitSuccessListener.MapInitSuccess(map);
        }
    }

    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    public void setOnMapInitSuccessListener(OnMapInitSuccessListener onMapInitSuccessListener) {
        this.onMapInitSuccessListener = onMapInitSuccessListener;
    }

    public void setOnMapNotAvailableListener(OnMapNotAvailableListener onMapNotAvailableListener) {
        this.onMapNotAvailableListener = onMapNotAvailableListener;
    }

    public interface OnMapNotAvailableListener {
        void MapNotAvailable();
    }

    public interface OnMapInitSuccessListener {
        void MapInitSuccess(GoogleMap map);
    }

}
