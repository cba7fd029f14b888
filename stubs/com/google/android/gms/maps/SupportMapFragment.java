// Stand-in for an unserved SDK, written from the app's callers (Google map, which needs Play services): the fragment that holds the map (an empty frame here).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap(view);
        for (final OnMapReadyCallback cb : pending) {
            view.post(() -> ready(cb));
        }
        pending.clear();
    }

    /** Hands the map over, then lays the map's view out again as the loaded map does. */
    private void ready(OnMapReadyCallback callback) {
        callback.onMapReady(map);
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    /** Answers on the main thread once the fragment's view exists. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map != null && getView() != null) {
            getView().post(() -> ready(callback));
        } else {
            pending.add(callback);
        }
    }
}
