/*
 * Keeps the map's device markers and the phone marker in step with the cached device data.
 * showMarker rebuilds everything: a large marker for the selected device, small markers for the
 * other devices unless only the selected one should show, then a camera move. lastLocationStatus
 * records whether the last framing covered all markers or a single device, and both MARKER_NORAML
 * refreshes and notifyMarkerChange follow it. updateSelectMarkerLive and updateSelectMarkerLed
 * replace only the selected device's marker. Click, long-press and info-window events from
 * MapHelper are forwarded by target id to the listeners set here.
 */
package com.cyrero.locationlibrary.helper;

import android.location.Location;
import android.text.TextUtils;

import com.cyrero.locationlibrary.R;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class LocationMarkerHelper {
    public static final int MARKER_NORAML = 1;  //设备刷新
    public static final int MARKER_SINGLE_HIDE_OTHERS = 2;  // 手动切换某个设备,其余隐藏 或者 多设备->单设备
    public static final int MARKER_MULTI = 3;  // 全部显示
    /**
     * Starts at 0, which matches no mode, so MARKER_NORAML moves to the single device until a
     * MARKER_MULTI framing has happened.
     */
    private int lastLocationStatus;
    /**
     * Holds device markers only; the phone marker is kept separately in markerPhone, and both are
     * passed to moveAnimationAll for framing.
     */
    private List<Marker> markerList = new ArrayList<>();
    private Marker markerPhone;
    private MapHelper mapHelper;
    private MarkerShorClickListener markerShorClickListener;
    private MarkerLongClickListener markerLongClickListener;
    private MarkerInfoWindowClickListener markerInfoWindowClickListener;



    /**
     * MapHelper is given method references rather than the listeners themselves, so listeners set
     * later through the setters still receive events.
     */
    public LocationMarkerHelper(MapHelper mapHelper) {
        this.mapHelper = mapHelper;
        mapHelper.setOnMarkerClickListener(this::getMarkerShortClickNext);
        mapHelper.setInfoWindowClickListener(this::getMarkerInfoWindowClickNext);
        mapHelper.setMarkerLongPressListener(this::getMarkerLongClickNext);
    }


    /**
     * A missing selected device or location is replaced by an empty bean so the rest runs without
     * null checks. An empty markerList, as on the first draw, forces MARKER_MULTI so the first
     * framing covers all devices.
     */
    public void showMarker(int markerStatus, boolean animation, List<Integer> userCircleList) {
        if ( mapHelper==null || !mapHelper.isMapDone()){
            return;
        }
        // 1.get currentSelect
        DeviceBean selectedDevice = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedDevice == null) {
            selectedDevice = new DeviceBean();
        }
        DeviceLocationBean selectedDeviceLocations = selectedDevice.getLocations();
        if (selectedDeviceLocations == null) {
            selectedDeviceLocations = new DeviceLocationBean();
        }
        if (markerList.size() == 0) {
            markerStatus=MARKER_MULTI;
        }
        //2.clear all marker
        for (Marker m : markerList) {
            m.remove();
        }
        markerList.clear();
        // 3.get selectDevice
        if (selectedDeviceLocations.getLat() != 0 && selectedDeviceLocations.getLng() != 0) {
            boolean showLed = CacheHelper.isLedShow();
            // Online with LED shown uses the LED layout; otherwise online sleeping uses big sleep
            // and online uses big; offline devices use offline big sleep or offline big. The LED
            // flag only matters when the device is online.
            int layoutId = selectedDeviceLocations.online ? (showLed ? R.layout.location_marker_online_big_led : (selectedDeviceLocations.isSleeping() ? R.layout.location_marker_online_big_sleep : R.layout.location_marker_online_big)) : (selectedDeviceLocations.isSleeping() ? R.layout.location_marker_offline_big_sleep : R.layout.location_marker_offline_big);
            String image = selectedDevice.getUser().getProfile();
            String gender = selectedDevice.getUser().getGender();
            // true marks this as the selected marker, and only this marker receives the LED flag.
            Marker selectedMarker = mapHelper.addDeviceMarker(selectedDeviceLocations.lat, selectedDeviceLocations.lng, layoutId, image, selectedDeviceLocations.did, true, gender,selectedDevice.getPid(),selectedDevice.getUser().getPet_type(),showLed);
            markerList.add(selectedMarker);
        }

        // 4.show other device 
        if (markerStatus!=MARKER_SINGLE_HIDE_OTHERS) {
            // Empty branch: a device refresh right after a single-device framing skips the other
            // devices, so markers hidden by MARKER_SINGLE_HIDE_OTHERS stay hidden.
            if (lastLocationStatus==MARKER_SINGLE_HIDE_OTHERS && markerStatus==MARKER_NORAML ) {

            }
            else {
                List<DeviceBean> allDeviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(userCircleList);
                for (DeviceBean deviceBean : allDeviceBeans) {
                    if (deviceBean.getLocations() != null) {
                        DeviceLocationBean deviceLocationBean = deviceBean.getLocations();
                        // Skips the selected device by did, ignoring case, so it is not drawn a
                        // second time as a small marker.
                        if (deviceLocationBean.did.equalsIgnoreCase(selectedDeviceLocations.did)) {
                            continue;
                        }
                        // Small markers have no LED or live-track variants; only online state and
                        // sleep choose the layout.
                        int markerLayout = deviceLocationBean.online ? (deviceLocationBean.isSleeping() ? R.layout.location_marker_online_small_sleep : R.layout.location_marker_online_small) : (deviceLocationBean.isSleeping() ? R.layout.location_marker_offline_small_sleep : R.layout.location_marker_offline_small);
                        if (deviceLocationBean.getLat() == 0 || deviceLocationBean.getLng() == 0) {
                            continue;
                        }
                        String avatar = deviceBean.getUser().getProfile();
                        String gender = deviceBean.getUser().getGender();
                        int getpetType = deviceBean.getUser().getPet_type();
                        Marker marker = mapHelper.addDeviceMarker(deviceLocationBean.lat, deviceLocationBean.lng, markerLayout, avatar, deviceLocationBean.did, false, gender,deviceBean.getPid(),getpetType,false);
                        markerList.add(marker);
                    }
                }
            }


        }
        //5.move the map
        moveMarker(markerStatus, selectedDeviceLocations);
        // The accuracy circle is drawn only for non-animated calls, centred on the selected
        // device's point.
        if (!animation) {
            mapHelper.addCircle(selectedDeviceLocations.getLat(), selectedDeviceLocations.getLng(), selectedDeviceLocations.getAccuracy());
        }

        //6.show infoWindow if ledShow
        mapHelper.handleInfoWindow();
    }

    /**
     * MARKER_MULTI and MARKER_SINGLE_HIDE_OTHERS record themselves in lastLocationStatus;
     * MARKER_NORAML reuses the last framing without changing it. For example, after MULTI a
     * refresh frames all markers, and after SINGLE a refresh centres on the selected point.
     */
    private void moveMarker(int markerStatus, DeviceLocationBean selectedDeviceLocations) {
        if (markerStatus == MARKER_MULTI) {
           mapHelper.moveAnimationAll(markerList, markerPhone);
           lastLocationStatus=MARKER_MULTI;
        } else if (markerStatus == MARKER_SINGLE_HIDE_OTHERS) {
            mapHelper.moveAnimationSingle(selectedDeviceLocations.lat, selectedDeviceLocations.lng);
            lastLocationStatus=MARKER_SINGLE_HIDE_OTHERS;
        } else if (markerStatus == MARKER_NORAML ) {
            if (lastLocationStatus == MARKER_MULTI ) {
                mapHelper.moveAnimationAll(markerList, markerPhone);
            } else  {
                mapHelper.moveAnimationSingle(selectedDeviceLocations.lat, selectedDeviceLocations.lng);
            }
        }

    }

    /**
     * Swaps only the selected device's marker, using the live-track layout when locus is
     * non-empty, and leaves the other markers and the camera as they are.
     */
    public void updateSelectMarkerLive( String locus) {
        if ( mapHelper==null || !mapHelper.isMapDone()){
            return ;
        }
        DeviceBean selectedDevice = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if ( selectedDevice==null || selectedDevice.getLocations()==null ){
            return ;
        }

        DeviceLocationBean selectedDeviceLocations = selectedDevice.getLocations();
        // 1.delete select marker
        Marker toBeDelete = null;
        // Finds the first marker whose String tag contains the selected did; markers without a
        // String tag are skipped.
        if (markerList.size() > 0) {
            for (Marker m : markerList) {
                Object tag = m.getTag();
                if (tag instanceof String) {
                    if (((String) tag).contains(selectedDeviceLocations.did)) {
                        toBeDelete = m;
                        break;
                    }
                }
            }
        }
        if (toBeDelete!=null ){
            markerList.remove(toBeDelete);
            toBeDelete.remove();
        }

        // 2.select device marker
        if (selectedDeviceLocations.getLat() == 0 || selectedDeviceLocations.getLng() == 0) {
            return ;
        }
        // 3.show select device Marker
        boolean showlEd = CacheHelper.isLedShow();
        // For an online device, a non-empty locus chooses the live-track layout ahead of sleep;
        // offline devices ignore locus.
        int layoutId = selectedDeviceLocations.online ? (!TextUtils.isEmpty(locus) ? R.layout.location_marker_online_big_livetrack : ( selectedDeviceLocations.isSleeping() ? R.layout.location_marker_online_big_sleep : R.layout.location_marker_online_big)) : (selectedDeviceLocations.isSleeping() ? R.layout.location_marker_offline_big_sleep : R.layout.location_marker_offline_big);
        String avatar = selectedDevice.getUser().getProfile();
        String gender = selectedDevice.getUser().getGender();
        Marker selectedMarker  = mapHelper.addLiveMarker(selectedDeviceLocations.lat, selectedDeviceLocations.lng, layoutId, avatar, selectedDeviceLocations.did, gender,selectedDevice.getPid(),selectedDevice.getUser().getPet_type(),showlEd,locus);
        markerList.add(selectedMarker);
        //4.show infoWindow if ledShow
        mapHelper.handleInfoWindow();
    }




    /**
     * Same replacement as updateSelectMarkerLive, except that the layout follows the LED flag and
     * the marker comes from addLedMarker.
     */
    public void updateSelectMarkerLed() {

        if ( mapHelper==null || !mapHelper.isMapDone()){
            return ;
        }
        DeviceBean selectedDevice = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if ( selectedDevice==null || selectedDevice.getLocations()==null ){
            return ;
        }

        DeviceLocationBean selectedDeviceLocations = selectedDevice.getLocations();
        // 1.delete select marker
        Marker toBeDelete = null;
        if (markerList.size() > 0) {
            for (Marker m : markerList) {
                Object tag = m.getTag();
                if (tag instanceof String) {
                    if (((String) tag).contains(selectedDeviceLocations.did)) {
                        toBeDelete = m;
                        break;
                    }
                }
            }
        }
        if (toBeDelete!=null ){
            markerList.remove(toBeDelete);
            toBeDelete.remove();
        }

        // 2.select device marker
        if (selectedDeviceLocations.getLat() == 0 || selectedDeviceLocations.getLng() == 0) {
            return ;
        }
        // 3.show select device Marker
        boolean showlEd = CacheHelper.isLedShow();
        // Same layout choice as in showMarker, so the marker matches what a full redraw would
        // produce.
        int layoutId = selectedDeviceLocations.online ? (showlEd ? R.layout.location_marker_online_big_led : (selectedDeviceLocations.isSleeping() ? R.layout.location_marker_online_big_sleep : R.layout.location_marker_online_big)) : (selectedDeviceLocations.isSleeping() ? R.layout.location_marker_offline_big_sleep : R.layout.location_marker_offline_big);

        String avatar = selectedDevice.getUser().getProfile();
        String gender = selectedDevice.getUser().getGender();

        Marker selectedMarker  = mapHelper.addLedMarker(selectedDeviceLocations.lat, selectedDeviceLocations.lng, layoutId, avatar, selectedDeviceLocations.did, gender,selectedDevice.getPid(),selectedDevice.getUser().getPet_type(),showlEd,"xxx");
        markerList.add(selectedMarker);
        //4.show infoWindow if ledShow
        mapHelper.handleInfoWindow();
    }



    /**
     * Clears circles and markers through mapHelper only; markerList and markerPhone still hold
     * their references afterwards.
     */
    public void clearAllMarker( ) {
        if (mapHelper.isMapDone()) {
            mapHelper.clearCircle();
            mapHelper.clearMarker();
        }
    }



    /**
     * The previous phone marker is always removed first, so at most one exists; if the map is not
     * ready, none is added back.
     */
    public void addPhoneMarker(Location location) {
        removeMarkerPhone();

        if ( mapHelper.isMapDone()){
            markerPhone = mapHelper.addPhoneMarker(location);
        }
    }

    public void removeMarkerPhone() {
        if (markerPhone != null) {
            markerPhone.remove();
            markerPhone = null;
        }
    }

    /**
     * Rebuilds the phone marker at its current position; this does nothing when there is no phone
     * marker.
     */
    public void changePhoneMarker() {
        if (markerPhone != null) {
            LatLng latLng = markerPhone.getPosition();
            removeMarkerPhone();
            if ( mapHelper.isMapDone()){
                markerPhone = mapHelper.changePhoneMarker(latLng);
            }
        }
    }
    /**
     * Toggles the framing: after MARKER_MULTI it shows only the selected device, and otherwise it
     * shows all devices, including on the first call while lastLocationStatus is still 0.
     */
    public void notifyMarkerChange(boolean animation, List<Integer> userCircleList) {
        if (lastLocationStatus == MARKER_MULTI) {
            showMarker(MARKER_SINGLE_HIDE_OTHERS,animation,userCircleList);
        } else {
            showMarker(MARKER_MULTI,animation,userCircleList);
        }
    }


    ///接口回调相关下一步代码

    private void getMarkerShortClickNext(String targetId) {
        // Each forwarder drops the event when no listener has been set.
        if (markerShorClickListener != null) {
            markerShorClickListener.markerShortClick(targetId);
        }
    }
    private void getMarkerLongClickNext(String targetId) {
        if (markerLongClickListener != null) {
            markerLongClickListener.markerLongClick(targetId);
        }
    }
    private void getMarkerInfoWindowClickNext(String targetId) {
        if (markerInfoWindowClickListener != null) {
            markerInfoWindowClickListener.markerInfoWindowClick(targetId);
        }
    }



    ////接口暴露相关代码
    public void setMarkerInfoWindowClickListener(MarkerInfoWindowClickListener markerInfoWindowClickListener) {
        this.markerInfoWindowClickListener = markerInfoWindowClickListener;
    }
    public void setMarkerLongClickListener(MarkerLongClickListener markerLongClickListener) {
        this.markerLongClickListener = markerLongClickListener;
    }
    public void setMarkerShorClickListener(MarkerShorClickListener markerShorClickListener) {
        this.markerShorClickListener = markerShorClickListener;
    }




    /**
     * Each callback receives the target id that MapHelper reports for the marker.
     */
    public interface MarkerShorClickListener {
        void markerShortClick(String targetId );
    }
    public interface MarkerLongClickListener {
        void markerLongClick(String targetId  );
    }
    public interface MarkerInfoWindowClickListener {
        void markerInfoWindowClick(String targetId  );
    }
}
