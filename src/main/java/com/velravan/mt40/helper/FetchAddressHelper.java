package com.velravan.mt40.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.velravan.mt40.bean.LocationAddressBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The on-device geocoder of the location library for the watch screens: the address of a point
 * is posted on EventBus as the watch module's LocationAddressBean ("" when none was found).
 */
public class FetchAddressHelper extends com.cyrero.locationlibrary.helper.FetchAddressHelper {

    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void startService(Context context, double latitude, double longitude) {
        Context app = context.getApplicationContext();
        executor.execute(() -> {
            List<Address> addresses = null;
            try {
                addresses = new Geocoder(app, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            } catch (Exception ignored) {
                // no address: the empty one is posted
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (addresses == null || addresses.isEmpty()) {
                EventBus.getDefault().post(new LocationAddressBean("", latitude, longitude, null, null));
            } else {
                Address address = addresses.get(0);
                String line = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
                EventBus.getDefault().post(new LocationAddressBean(line, latitude, longitude, address.getCountryName(), address.getAdminArea()));
            }
        });
    }

    /**
     * Drops the lookups not yet answered.
     */
    public static void release() {
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
    }
}
