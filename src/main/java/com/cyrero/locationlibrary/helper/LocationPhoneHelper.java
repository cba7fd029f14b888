/*
 * Switches display of the phone's own location on the map, with the button icon recording whether
 * it is on or off. Two Sgg flags are involved: "is_open_phone_location" stores the user's choice
 * and is read at init, and "is_open_system_location" is set to true on every manual tap and
 * checked after permission is granted. Turning it on requests coarse and fine location permission
 * through rootFrag; on grant it registers callbacks on mapHelper and starts updates, and each
 * non-null fix is stored and passed to the success listener. Turning it off resets the icon and
 * flag, stops updates and notifies the close listener.
 */
package com.cyrero.locationlibrary.helper;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.cyrero.locationlibrary.R;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.hiber.tools.Sgg;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationPhoneHelper {
    /**
     * handlePhoneLocation reads this icon, comparing its drawable by reference against
     * drawablePhoneOpen and drawablePhoneClose, to decide whether a tap turns location on or off.
     */
    private final CircleImageView civPhoneLocation;
    private Drawable drawablePhoneOpen;
    private Drawable drawablePhoneClose;
    private RootMAActivity activity;
    private MapHelper mapHelper;
    private RootFrag rootFrag;
    private getPhoneLocationSuccessListener getPhoneLocationSuccessListener;
    private ClosePhoneLocationSuccessListener closePhoneLocationSuccessListener;
    
    /**
     * The last non-null phone fix; it stays null until the first fix, and closing does not clear
     * it.
     */
    private Location location;

    public LocationPhoneHelper(RootMAActivity activity, MapHelper mapHelper, RootFrag rootFrag, CircleImageView civPhoneLocation){
        this.activity = activity;
        this.mapHelper = mapHelper;
        this.rootFrag = rootFrag;
        drawablePhoneOpen = rootFrag.getRootDrawable(R.drawable.location_ic_home_location_selected);
        drawablePhoneClose = rootFrag.getRootDrawable(R.drawable.location_ic_home_location_normal);
        this.civPhoneLocation = civPhoneLocation;
    }

    /**
     * With isInit, the saved choice is restored, defaulting to on when none was saved; otherwise
     * the tap toggles based on the current icon, and an icon matching neither drawable does
     * nothing. Nothing happens until the map is ready.
     */
    public void handlePhoneLocation(boolean isInit) {
        if (!mapHelper.isMapDone()) {
            return;
        }
        if ( isInit ){
            if (Sgg.getInstance(activity).getBoolean("is_open_phone_location",true)) {
                startGetPhoneLocation();
            } else {
                closeGetPhoneLocation();
            }
        }else {
            // Set before toggling so that the check inside the permission callback lets a manual
            // start through.
            Sgg.getInstance(activity).putBoolean("is_open_system_location", true);
            if (civPhoneLocation.getDrawable() == drawablePhoneClose) {
                startGetPhoneLocation();
            } else if (civPhoneLocation.getDrawable() == drawablePhoneOpen) {
                closeGetPhoneLocation();
            }
        }
    }


    private void startGetPhoneLocation() {
        // Saved as off before the permission result arrives, so a denied or abandoned request
        // leaves it off; it is set to on only after a grant.
        Sgg.getInstance(activity).putBoolean("is_open_phone_location",false);
        StringBean stringBean = new StringBean(activity.getString(R.string.Permission_warning), activity.getString(R.string.allow_permission_not_function), activity.getString(R.string.cancel), activity.getString(R.string.ok_Ab));
        // The four strings are passed to rootFrag together with the permission request.
        rootFrag.setPermissBean(new PermissBean(null, stringBean));
        // The listener is registered before clickPermissed so that the result of this request
        // reaches it.
        rootFrag.setPermissedListener((isAllGranted, permissionBeans) -> {
            if (isAllGranted) {
                if ( Sgg.getInstance(activity).getBoolean("is_open_system_location",true)){
                    civPhoneLocation.setImageDrawable(drawablePhoneOpen);
                    Sgg.getInstance(activity).putBoolean("is_open_phone_location",true);
                    // Checked again because the permission result can arrive after the map state
                    // has changed.
                    if (!mapHelper.isMapDone()) {
                        return;
                    }
                    // Null fixes are ignored, so both the stored location and the listener only
                    // ever see real fixes.
                    mapHelper.setOnGetPhoneLocationSuccessListener(location -> {
                        if (location != null) {
                            this.location = location;
                            getPhoneLocationSuccessNext(location);
                        }
                    });
                    mapHelper.setOnGetPhoneLocationFailListener(() -> {
                        toast(R.string.get_phone_location_fail);
                    });
                    mapHelper.startGetPhoneLocation(true);
                }else {
                    civPhoneLocation.setImageDrawable(drawablePhoneClose);
                }
            } else {
                civPhoneLocation.setImageDrawable(drawablePhoneClose);
                Sgg.getInstance(activity).putBoolean("is_open_phone_location",false);
            }
        });
        rootFrag.clickPermissed(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Updates the icon and flag first, then stops updates, then notifies the listener, so the
     * listener sees the off state.
     */
    private void closeGetPhoneLocation() {
        civPhoneLocation.setImageDrawable(drawablePhoneClose);
        Sgg.getInstance(activity).putBoolean("is_open_phone_location",false);
        stopGetPhoneLocation();
        getClosePhoneNext();
    }

    /**
     * Stops updates without touching the icon or the saved flag, so the user's choice is kept for
     * the next init.
     */
    public void stopGetPhoneLocation() {
        if (mapHelper.isMapDone()) {
            mapHelper.stopGetPhoneLocation();
        }
    }


    private void toast(int tips) {
        activity.toast(tips, 2000, new Class[0]);
    }

    private void getPhoneLocationSuccessNext(Location location) {
        if (getPhoneLocationSuccessListener != null) {
            getPhoneLocationSuccessListener.getphoneLocationSuccess(location);
        }
    }

    private void getClosePhoneNext() {
        if (closePhoneLocationSuccessListener != null) {
            closePhoneLocationSuccessListener.closePhoneLocation();
        }
    }
    
    /**
     * Returns the last fix received, or null if none has arrived yet.
     */
    public Location getPhoneLocation() {
        return location;
    }

    public void setClosePhoneLocationSuccessListener(ClosePhoneLocationSuccessListener closePhoneLocationSuccessListener) {
        this.closePhoneLocationSuccessListener = closePhoneLocationSuccessListener;
    }

    /**
     * Receives every non-null fix from mapHelper while location is on.
     */
    public void setgetPhoneLocationSuccessListener(LocationPhoneHelper.getPhoneLocationSuccessListener getPhoneLocationSuccessListener) {
        this.getPhoneLocationSuccessListener = getPhoneLocationSuccessListener;
    }


    public interface getPhoneLocationSuccessListener {
        void getphoneLocationSuccess(Location location);
    }

    public interface ClosePhoneLocationSuccessListener {
        void closePhoneLocation();
    }
}
