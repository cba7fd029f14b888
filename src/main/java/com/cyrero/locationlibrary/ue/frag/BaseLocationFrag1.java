/*
 * Base fragment for a map screen that shows the selected tracking device. It builds one MapHelper
 * plus a group of helpers for markers, manual and polled location, phone location, live tracking,
 * LEDs, geofences and map switching, and wires their callbacks so each update redraws the status
 * bar and markers. The selected device comes from CacheHelper and CacheDbHelper. The subclass's
 * getPidList() decides which controls apply: it is compared with CommonLocation.ALL_lIST,
 * MK_N0_LIST and MT_ALL_LIST. Events, clicks and lifecycle calls (onNexts, onStop,
 * onHiddenChanged) start or stop the helpers through stopAll, and the isFromBackToFront flag
 * restarts manual location after the app returns from the background.
 */
package com.cyrero.locationlibrary.ue.frag;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.bean.BleBean;
import com.cyrero.locationlibrary.bean.DeviceTimeZoneParam;
import com.cyrero.locationlibrary.bean.LocationAddressBean;
import com.cyrero.locationlibrary.bean.LocationStatusMoreBean;
import com.cyrero.locationlibrary.bean.SendBleEventBean;
import com.cyrero.locationlibrary.helper.CacheHelper;
import com.cyrero.locationlibrary.helper.DeviceHelper;
import com.cyrero.locationlibrary.helper.DeviceNotifyHelper;
import com.cyrero.locationlibrary.helper.GeoHelper;
import com.cyrero.locationlibrary.helper.LedHelper;
import com.cyrero.locationlibrary.helper.LocationAddressHelper;
import com.cyrero.locationlibrary.helper.LocationManualHelper;
import com.cyrero.locationlibrary.helper.LocationMarkerHelper;
import com.cyrero.locationlibrary.helper.LocationPhoneHelper;
import com.cyrero.locationlibrary.helper.LocationPollGetLocationHelper;
import com.cyrero.locationlibrary.helper.LocationSwitchHelper;
import com.cyrero.locationlibrary.helper.MapHelper;
import com.cyrero.locationlibrary.helper.PetFindingHelper;
import com.cyrero.locationlibrary.helper.SettingHelper;
import com.cyrero.locationlibrary.utils.CommonLocation;
import com.cyrero.locationlibrary.utils.CoordinateUtil;
import com.cyrero.locationlibrary.utils.OggUtils;
import com.cyrero.locationlibrary.widget.LedTipDialogWidget;
import com.cyrero.locationlibrary.widget.LoadingWidget;
import com.cyrero.locationlibrary.widget.LocationModeOffWidget;
import com.cyrero.locationlibrary.widget.NormalDialogWidget;
import com.alibaba.fastjson.JSONObject;
import com.symevik.fastble.BleManager;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentFrameLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.List;

public abstract class BaseLocationFrag1 extends RootFrag {
    /**
     * Set to null in onDestroyView, so the event and update paths that can run after the view is
     * gone check it for null first.
     */
    public MapHelper mapHelper;
    public LocationMarkerHelper locationMarkerHelper;
    public ImageView civSport;
    /**
     * Set to true in onStop when the app goes to the background or the activity finishes; onNexts
     * reads it once, clears it and restarts manual watch location.
     */
    public boolean isFromBackToFront;
    public LocationManualHelper locationManualHelper;
    public PetFindingHelper petFindingHelper;
    public LocationPhoneHelper locationPhoneHelper;
    public LocationPollGetLocationHelper locationPollGetLocationHelper;
    public LedHelper ledHelper;
    public LocationAddressHelper locationAddressHelper;
    public LocationSwitchHelper locationSwitchHelper;
    public GeoHelper geoHelper;
    public PercentRelativeLayout prlAddress;

    TextView tvBattery;
    ImageView ivBattery;
    ImageView ivWatchStatus;
    CircleImageView civKidProfile;
    RootMaMarText tvAddress;

    CircleImageView civMapSwitch;
    CircleImageView civLiveLocation;
    PercentRelativeLayout pflLiveLocation;

    CircleImageView civWatchRefresh;
    PercentFrameLayout pflAllLocation;
    PercentFrameLayout pflSport;
    PercentFrameLayout pflWatchRefresh;
    PercentRelativeLayout pflFootprint;
    CircleImageView civFootprint;
    CircleImageView civPhoneLocation;
    CircleImageView civAllLocation;
    TextView tvUnread;
    NormalDialogWidget ltwCloseWidget;
    LoadingWidget loadingWidget;
    TextView tvKidname;
    TextView tvSleepSymbol;
    TextView tvUpdateTime;
    TextView tvmapNotAvail;
    TextView tvOfflineTips;
    ImageView ivDirection;
    ImageView btTitleBack;
    NormalDialogWidget ledCloseWidget;
    LedTipDialogWidget ledOpenWidget;
    TextView tvTitle;
    TextView tvOffline;
    ImageView ivBleStatus;
    private LocationModeOffWidget locationModeOffWidget;

    /**
     * Display modes passed to LocationMarkerHelper.showMarker: NORAML after a data refresh,
     * SINGLE_HIDE_OTHERS after a marker tap, MULTI once the map is ready.
     */
    public static final int MARKER_NORAML = 1;
    public static final int MARKER_SINGLE_HIDE_OTHERS = 2;
    public static final int MARKER_MULTI = 3;

    /**
     * WATCH_OFFLINE is passed to showManualIconUi when the selected device's location reports it
     * is not online.
     */
    public static final int WATCH_OFFLINE = 1;
    public static final int WATCH_MANUAL_NORMAL = 2;
    public static final int WATCH_MANUAL_ING = 3;

    @Override
    public int onInflateLayout() {
        return R.layout.location_frag_location;
    }


    /**
     * Binds the views, sets controls for the product list, starts map creation and then builds the
     * helpers. The map-ready callback set in initMap uses locationSwitchHelper,
     * locationMarkerHelper, petFindingHelper and locationPhoneHelper, which are created further
     * down, so that callback must run after this method returns. initView is called last, so
     * subclasses see every helper already built.
     */
    @Override
    public void initViewFinish(View v) {
        super.initViewFinish(v);
        initRes(v);
        initClick();
        updatePidUI();
        initMap();
        checkUnreadCount();
        locationManualHelper = new LocationManualHelper(activity, this, civWatchRefresh);
        // After a new manual location arrives, the status bar and markers are redrawn in normal
        // mode.
        locationManualHelper.setOnLatestNewDataListener(() -> {
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        petFindingHelper = new PetFindingHelper(this, civLiveLocation, ltwCloseWidget, loadingWidget, mapHelper);
        petFindingHelper.setOnPetFindCloseListener(() -> {
            mapHelper.handleInfoWindow();
        });
        petFindingHelper.setOnPetFindIngListener(() -> {
            mapHelper.handleInfoWindow();
        });
        petFindingHelper.setOnPetFindOnListener(() -> {
            mapHelper.handleInfoWindow();
        });
        locationAddressHelper = new LocationAddressHelper((RootMAActivity) activity,
                tvAddress, civKidProfile, tvKidname, tvSleepSymbol, ivBattery, tvUpdateTime,
                ivWatchStatus, tvBattery, tvOffline, ivBleStatus);
        locationMarkerHelper = new LocationMarkerHelper(mapHelper);
        // When the tapped marker is already the selected device, LEDs are shown and the user is
        // admin, only the LED close dialog opens and nothing else runs. In every other case the
        // tapped device becomes the selected one in the database. Example: device A selected, user
        // taps B, so B is stored as selected, its info is fetched, and its marker is shown alone.
        // ledHelper is created below this line, which works because the listener only runs on a
        // later tap.
        locationMarkerHelper.setMarkerShorClickListener(deviceId -> {
            if (deviceId.equals(CacheHelper.getSelectBean().getDevice_id())) {
                if (ledHelper.isLedShow() && CacheHelper.isDeviceAdmin()) {
                    ledHelper.showCloseDialog(deviceId);
                    return;
                }
            }
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceId);
            getDeviceInfo();
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_SINGLE_HIDE_OTHERS, CacheHelper.isSelectDeviceOffline(), getPidList());
            // With the new selection in place, live tracking, LEDs (MK list only), manual location
            // and the mode-off widget are refreshed for the new device. Then the address panel is
            // shown and the subclass hook markerShortClick runs.
            petFindingHelper.liveTrackInit();
            if (isMkDevice()) {
                ledHelper.ledInitShow();
            }
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
            locationModeOffWidget.handleUI();
            prlAddress.setVisibility(View.VISIBLE);
            markerShortClick();
        });
        locationMarkerHelper.setMarkerInfoWindowClickListener(deviceId -> {
            // The info window tap only shows a toast, and only while CacheHelper reports the
            // device is in a safe zone. Otherwise the tap does nothing.
            if (CacheHelper.isSafeZone()) {
                toast(R.string.in_safe_zone, 2000);
            }
        });
        locationMarkerHelper.setMarkerLongClickListener(deviceId -> {
            // A long press acts only for the MK product list. The subclass hook ledOpenClick runs
            // before ledHelper handles the press.
            if (isMkDevice()) {
                ledOpenClick();
                ledHelper.handleMarkerLongClick(deviceId);
            }
        });
        locationPhoneHelper = new LocationPhoneHelper((RootMAActivity) activity, mapHelper, this, civPhoneLocation);
        locationPhoneHelper.setClosePhoneLocationSuccessListener(() -> locationMarkerHelper.removeMarkerPhone());
        // Each phone location adds or updates the phone marker and then redraws all markers in
        // normal mode.
        locationPhoneHelper.setgetPhoneLocationSuccessListener(location -> {
            locationMarkerHelper.addPhoneMarker(location);
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        locationSwitchHelper = new LocationSwitchHelper(this, civMapSwitch, mapHelper);
        locationPollGetLocationHelper = new LocationPollGetLocationHelper((RootMAActivity) activity);
        // Each poll result refreshes the status bar, markers and mode-off widget, then passes the
        // bean to the getLocationMoreback hook.
        locationPollGetLocationHelper.setOnGetLocationMoreSuccessListener(bean -> {
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
            locationModeOffWidget.handleUI();
            getLocationMoreback(bean);
        });
        ledHelper = new LedHelper(this, (RootMAActivity) activity, mapHelper,
                ledOpenWidget, ledCloseWidget, loadingWidget);
        // Opening or closing the LED only updates the selected marker's LED state.
        ledHelper.setOnLedCloseListener(() -> locationMarkerHelper.updateSelectMarkerLed());
        ledHelper.setOnLedOpenListener(() -> locationMarkerHelper.updateSelectMarkerLed());
        geoHelper = new GeoHelper(this, mapHelper);
        setEvent();
        initView(v);
    }

    /**
     * Looks up every view from location_frag_location. findViewById returns null for an id missing
     * from that layout, so a later call on that field, such as setVisibility, would throw.
     */
    public void initRes(View v) {
        civMapSwitch = v.findViewById(R.id.civ_map_switch);
        civPhoneLocation = v.findViewById(R.id.civ_phone_location);
        pflLiveLocation = v.findViewById(R.id.pfl_live_location);
        civLiveLocation = v.findViewById(R.id.civ_live_location);
        pflFootprint = v.findViewById(R.id.pfl_footprint);
        civFootprint = v.findViewById(R.id.civ_footprint);
        civAllLocation = v.findViewById(R.id.civ_all_location);
        pflAllLocation = v.findViewById(R.id.pfl_all_location);
        pflWatchRefresh = v.findViewById(R.id.pfl_watch_refresh);
        civWatchRefresh = v.findViewById(R.id.civ_watch_refresh);
        tvKidname = v.findViewById(R.id.tv_kidname);
        tvSleepSymbol = v.findViewById(R.id.tv_sleep_mode);
        tvUpdateTime = v.findViewById(R.id.tv_update_time);
        ivBattery = v.findViewById(R.id.iv_battery);
        tvBattery = v.findViewById(R.id.tv_battery);
        ivWatchStatus = v.findViewById(R.id.iv_watch_status);
        tvAddress = v.findViewById(R.id.tv_address);
        civKidProfile = v.findViewById(R.id.civ_kid_profile);
        tvUnread = v.findViewById(R.id.tv_unread);
        ltwCloseWidget = v.findViewById(R.id.lvw_ndw_tips);
        loadingWidget = v.findViewById(R.id.ldw_loading);
        tvOfflineTips = v.findViewById(R.id.tv_offline_tips);
        tvmapNotAvail = v.findViewById(R.id.tv_map_not_available);
        pflSport = v.findViewById(R.id.pfl_sport);
        civSport = v.findViewById(R.id.civ_sport);
        ivDirection = v.findViewById(R.id.iv_direction);
        btTitleBack = v.findViewById(R.id.bt_titlebar_back);
        prlAddress = v.findViewById(R.id.prl_address);
        ledCloseWidget = v.findViewById(R.id.led_close_dialog);
        ledOpenWidget = v.findViewById(R.id.led_open_dialog);
        tvTitle = v.findViewById(R.id.tv_titlebar_title);
        tvOffline = v.findViewById(R.id.tv_offline);
        ivBleStatus = v.findViewById(R.id.iv_ble_status);
        locationModeOffWidget = v.findViewById(R.id.led_off_dialog);
    }

    /**
     * Subscribes to four event types. Each handler reads the currently selected device from the
     * caches when the event arrives, not when it was subscribed.
     */
    private void setEvent() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity data) {
                // LOCATION notices update the stored location, DEVICE_CONFIG_UPDATE notices
                // refresh the device UI, and every other notice type is ignored.
                if (data.getNotice() == IMsgNoticeTypeBean.LOCATION) {
                    handleManualLocationReturn(data);
                } else if (data.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                    updateDeviceUI();
                }
            }
        });
        setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>() {
            @Override
            public void getData(LocationAddressBean bean) {
                // The address text is updated only when the coordinates fail
                // CoordinateUtil.isInsideChina. For coordinates that pass that check, the event is
                // dropped here.
                if (!CoordinateUtil.isInsideChina(bean.getLat(), bean.getLng())) {
                    locationAddressHelper.updateAddress(bean.getAddress());
                }
            }
        });

        setEventListener(SendBleEventBean.class, new RootEventListener<SendBleEventBean>() {
            @Override
            public void getData(SendBleEventBean bean) {
                if (bean == null) {
                    return;
                }
                int connState = bean.getConnState();
                String macAddress = bean.getMacAddress();
                // When the selected device's bluetooth state is "1", the leash icon is first reset
                // to not connected. Then, only if the event's MAC belongs to the selected device,
                // the connection state picks the final icon. Example: state "1" and an event for
                // another device's MAC leaves the icon as not connected. Any connection state
                // other than the three handled leaves the icon as it is.
                DeviceSettingsBean deviceSettingsBean = CacheHelper.getSelectSetting();
                if (deviceSettingsBean != null) {
                    String bluetoothState = deviceSettingsBean.getBluetoothState();
                    if (!TextUtils.isEmpty(bluetoothState)) {
                        if (bluetoothState.equals("1")) {
                            civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                        }
                    }
                }
                if (curBeanByMac(macAddress)) {
                    if (connState == SendBleEventBean.BLE_CONNECT) {
                        civSport.setImageResource(R.drawable.location_ic_virtualleash_connected);
                    } else if (connState == SendBleEventBean.BLE_AWAY) {
                        civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                    } else if (connState == SendBleEventBean.BLE_NOT_FOUND) {
                        civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                    }
                }
            }
        });

        setEventListener(BleBean.class, new RootEventListener<BleBean>() {
            @Override
            public void getData(BleBean bleBean) {
                // mapHelper is null after onDestroyView, and then BLE updates are ignored.
                if (mapHelper != null) {
                    mapHelper.handleInfoWindow();
                    showKidInfoAndStatus();
                }
            }
        });
    }

    /**
     * Parses the message content into a DeviceLocationBean and finds the device by the message
     * sender's uid. Six fields are copied into the device's existing location object, which keeps
     * its other fields such as the online flag. If the device or its location is missing, the
     * message is dropped. Bad JSON or a null parse result throws inside the try and is only
     * printed, so the countdown keeps running and nothing is redrawn.
     */
    private void handleManualLocationReturn(MessageDBEntity data) {
        try {
            DeviceLocationBean deviceLocationBean = JSONObject.parseObject(data.getContent(), DeviceLocationBean.class);
            String from = data.getFrom();
            DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(from);
            if (selectedBean != null) {
                DeviceLocationBean deviceLocationBeanInner = selectedBean.getLocations();
                if (deviceLocationBeanInner != null) {
                    deviceLocationBeanInner.setLat(deviceLocationBean.getLat());
                    deviceLocationBeanInner.setLng(deviceLocationBean.getLng());
                    deviceLocationBeanInner.setAccuracy(deviceLocationBean.getAccuracy());
                    deviceLocationBeanInner.setAddr(deviceLocationBean.getAddr());
                    deviceLocationBeanInner.setTime(deviceLocationBean.getTime());
                    deviceLocationBeanInner.setType(deviceLocationBean.getType());
                    selectedBean.setLocations(deviceLocationBeanInner);
                    CacheDbHelper.getDeviceDbModel().setDeviceBean(selectedBean);
                    // Stops the manual countdown once the result is saved, then redraws with the
                    // new coordinates.
                    locationManualHelper.stopManualCountDown();
                    showKidInfoAndStatus();
                    locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the selected device's bluetooth address with the event MAC, ignoring case. An empty
     * stored address never matches.
     */
    private boolean curBeanByMac(String macAddress) {
        DevicePropertiesBean devicePropertiesBean = CacheHelper.getSelectDeviceProperties();
        String bluetooth_address = devicePropertiesBean.bluetooth_address;
        if (!TextUtils.isEmpty(bluetooth_address) && bluetooth_address.equalsIgnoreCase(macAddress)) {
            return true;
        }
        return false;
    }

    /**
     * Both listeners are registered before initMap starts creating the map, so a quick callback is
     * not missed.
     */
    private void initMap() {
        mapHelper = new MapHelper(activity);
        mapHelper.setMapInitNotSupportListener(() -> tvmapNotAvail.setVisibility(View.VISIBLE));
        // Once the map is ready, markers for all devices are drawn in multi mode. Live tracking
        // starts one second later through a Handler on the calling thread's Looper. Phone and
        // manual location then start, and the subclass hook mapInitDoneNext runs last.
        mapHelper.setMapInitPreDoneListener(() -> {
            mapHelper.initMapSettins();
            locationSwitchHelper.initSwitch();
            locationMarkerHelper.showMarker(MARKER_MULTI, CacheHelper.isSelectDeviceOffline(), getPidList());
            new Handler().postDelayed(() -> petFindingHelper.liveTrackInit(), 1000);
            locationPhoneHelper.handlePhoneLocation(true);
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
            mapInitDoneNext();
        });
        mapHelper.initMap(activity, getChildFragmentManager(), R.id.fr_map);
    }

    protected abstract void mapInitDoneNext();

    /**
     * Refreshes device info, the status bar, location polling, markers, phone location and live
     * tracking. If the stored "is_open_phone_location" flag is false (true when never set),
     * MapHelper.oPenGps is called. Manual location restarts only when isFromBackToFront was set by
     * onStop. The subclass onNext gets the data last.
     */
    @Override
    public void onNexts(Object data, View anchorView, String tag) {
        getDeviceInfo();
        showKidInfoAndStatus();
        locationPollGetLocationHelper.startPollGetDeviceLocation(getPidList());
        locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        locationPhoneHelper.handlePhoneLocation(true);
        petFindingHelper.liveTrackInit();
        //如果手机设置关闭地图 提醒打开
        if (!Sgg.getInstance(activity).getBoolean("is_open_phone_location", true)) {
            MapHelper.oPenGps(activity);
        }
        if (isFromBackToFront) {
            isFromBackToFront = false;
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
        }
        checkUnreadCount();
        onNext(data);
    }

    public void initClick() {
        // Switching the map type comes first, then the phone marker and the device markers are
        // updated so they match the new map.
        civMapSwitch.setOnClickListener(v -> {
            locationSwitchHelper.switchMapType();
            locationMarkerHelper.changePhoneMarker();
            locationMarkerHelper.notifyMarkerChange(CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        civPhoneLocation.setOnClickListener(v -> locationPhoneHelper.handlePhoneLocation(false));
        civLiveLocation.setOnClickListener(v -> petFindingHelper.liveTrackManual(CacheHelper.isSelectDeviceOffline(),
                CacheHelper.isBatterLow(), CacheHelper.isSelectDeviceSleep(), !isMkDevice()));
        civAllLocation.setOnClickListener(view -> notifyAllDevice(getPidList()));
        civWatchRefresh.setOnClickListener(v -> {
            // The manual refresh button passes false as the first argument and the real sleep
            // state, while automatic starts elsewhere pass true and false. Then the manualClick
            // hook runs.
            locationManualHelper.startManualWatchLocation(false, CacheHelper.isSelectDeviceOffline(),
                    CacheHelper.isSelectDeviceSleep(), isMkDevice(), getPidList());
            manualClick();
        });
        ivDirection.setOnClickListener(v -> navigation());
        btTitleBack.setOnClickListener(view -> onBack());
        locationModeOffWidget.setCancelListener(() -> locationModeOffWidget.hide());
        // The mode-off widget's done button only calls the locationModeToClick hook, which is
        // empty unless overridden. Cancel just hides the widget.
        locationModeOffWidget.setDoneListener(() -> {
            locationModeToClick();
        });
    }

    /**
     * For the ALL list, the unread badge, live location, footprint, sport and address panel are
     * removed. For the MK list, refresh and sport are made INVISIBLE, which keeps their layout
     * space, and icons are swapped. With exactly one device id in the list, the all-location
     * button is removed. A null list or two or more ids leaves it visible.
     */
    private void updatePidUI() {
        if (getPidList().equals(CommonLocation.ALL_lIST)) {
            tvUnread.setVisibility(View.GONE);
            pflLiveLocation.setVisibility(View.GONE);
            pflFootprint.setVisibility(View.GONE);
            pflSport.setVisibility(View.GONE);
            prlAddress.setVisibility(View.GONE);
        }
        if (isMkDevice()) {
            civWatchRefresh.setVisibility(View.INVISIBLE);
            pflWatchRefresh.setVisibility(View.INVISIBLE);
            civSport.setVisibility(View.INVISIBLE);
            pflSport.setVisibility(View.INVISIBLE);
            civFootprint.setImageResource(R.drawable.location_ic_mkn0_footprint);
            civSport.setImageResource(R.drawable.location_ic_virtualleash_normat);
            civLiveLocation.setImageResource(R.drawable.location_ic_petfind_close);
            locationModeOffWidget.handleUI();
        }
        List<String> allDeviceid = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(getPidList());
        if (allDeviceid != null && allDeviceid.size() == 1) {
            pflAllLocation.setVisibility(View.GONE);
        }
    }

    /**
     * The back key is handled by the subclass's onBack, and its result is returned as given.
     */
    @Override
    public boolean onBackPresss() {
        return onBack();
    }

    protected abstract boolean onBack();

    /**
     * Does nothing when no device is selected. Otherwise it requests the device by id; when the
     * request succeeds the returned bean is stored and the UI refreshed. For the MK list, the
     * tracker geofence is also requested.
     */
    public void getDeviceInfo() {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean != null) {
            DeviceHelper deviceHelper = new DeviceHelper();
            deviceHelper.setOnGetDeviceSuccessListener(deviceBean -> {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
                updateDeviceUI();
            });
            deviceHelper.getDevice(selectedBean.getDevice_id());
            if (isMkDevice()) {
                geoHelper.getTrackerGeofence(selectedBean.getDevice_id());
            }
        }
    }

    /**
     * Returns early once the view is destroyed. Timezone sync, BLE icon, LED and live track
     * refresh run only for the MK list.
     */
    private void updateDeviceUI() {
        if (mapHelper == null) {
            return;
        }
        showKidInfoAndStatus();
        mapHelper.handleInfoWindow();
        if (isMkDevice()) {
            petFindingHelper.liveTrackInit();
            ledHelper.ledInitShow();
            handleDeviceTimezone();
            handleMkn0Ble();
            locationModeOffWidget.handleUI();
        }
    }

    /**
     * List.equals compares the elements in order, so getPidList must return the same ids in the
     * same order as MK_N0_LIST for MK behaviour to apply.
     */
    private boolean isMkDevice() {
        return getPidList().equals(CommonLocation.MK_N0_LIST);
    }

    /**
     * Bluetooth state "1" picks the connected or not connected icon, based on whether BleManager
     * reports the upper-cased device address as connected. Any other or empty state shows the
     * normal icon.
     */
    private void handleMkn0Ble() {
        DeviceSettingsBean deviceSettingsBean = CacheHelper.getSelectSetting();
        DevicePropertiesBean propertiesBean = CacheHelper.getSelectDeviceProperties();
        String bluetoothState = deviceSettingsBean.getBluetoothState();
        if (!TextUtils.isEmpty(bluetoothState) && bluetoothState.equals("1")) {
            if (BleManager.getInstance().isConnected(propertiesBean.getBluetooth_address().toUpperCase())) {
                civSport.setImageResource(R.drawable.location_ic_virtualleash_connected);
            } else {
                civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
            }
        } else {
            civSport.setImageResource(R.drawable.location_ic_virtualleash_normat);
        }
    }

    /**
     * 更新孩子的个人信息+状态栏
     */
    public void showKidInfoAndStatus() {
        // The address helper fills the profile fields first. The location's online flag then
        // chooses between the online UI and the offline icon and tip, and the MK list uses its own
        // offline text. The location type is passed to the locationTypeBack hook.
        locationAddressHelper.showKidInfoAndStatus(getPidList());
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean != null) {
            DeviceLocationBean deviceLocationBean = selectedBean.getLocations();
            if (deviceLocationBean != null) {
                if (deviceLocationBean.online) {
                    locationManualHelper.changeOnlineUI();
                    tvOfflineTips.setVisibility(View.GONE);
                } else {
                    locationManualHelper.showManualIconUi(WATCH_OFFLINE);
                    tvOfflineTips.setText(isMkDevice() ? R.string.device_offline_newtork_battery : R.string.watch_is_not_online);
                    tvOfflineTips.setVisibility(View.VISIBLE);
                }
                locationTypeBack(deviceLocationBean.type);
            }
        }
        // The live location button is always shown for the MK list. For MT_ALL_LIST it is shown
        // only when the current user's uid matches the device owner, ignoring case. For other
        // lists its visibility is left unchanged.
        String owner = selectedBean != null ? selectedBean.getUser().getOwner() : null;
        if (isMkDevice()) {
            pflLiveLocation.setVisibility(View.VISIBLE);
        } else if (getPidList().equals(CommonLocation.MT_ALL_LIST)) {
            if (CacheDbHelper.getUserDbModel().getUid().equalsIgnoreCase(owner)) {
                pflLiveLocation.setVisibility(View.VISIBLE);
            } else {
                pflLiveLocation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty by default. It is called on a marker long press for the MK list, before ledHelper
     * handles the press.
     */
    protected void ledOpenClick() {

    }

    protected void ledCloseClick() {

    }

    protected void livetrackOpenClick(int time) {

    }

    /**
     * Empty by default. It is called after the manual refresh button starts a location request.
     */
    protected void manualClick() {

    }

    /**
     * Empty by default. It is called at the end of notifyAllDevice.
     */
    protected void notifyClick() {

    }

    protected void locationModeToClick() {

    }

    /**
     * Called as the last step of a marker tap, after the new device is selected and the UI
     * refreshed.
     */
    protected abstract void markerShortClick();

    /**
     * Empty by default. It receives each poll result after the status and markers are redrawn.
     */
    protected void getLocationMoreback(LocationStatusMoreBean bean) {

    }

    /**
     * Product id list that selects behaviour by comparing it with the CommonLocation lists. It is
     * also passed to database queries and helpers.
     */
    protected abstract List<Integer> getPidList();

    protected abstract void initView(View root);

    protected abstract void onNext(Object data);


    /**
     * Sends CODE_UP_LOCATION to every device id stored for the given pids, then refreshes the
     * markers. For the ALL list it also toggles the address panel: GONE becomes VISIBLE, and any
     * other state becomes GONE.
     */
    public void notifyAllDevice(List<Integer> pids) {
        DeviceNotifyHelper deviceNotifyHelper = new DeviceNotifyHelper();
        List<String> allDeviceid = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(pids);
        for (String deviceId : allDeviceid) {
            deviceNotifyHelper.sendWarn(DeviceNotifyHelper.CODE_UP_LOCATION, null, deviceId);
        }
        locationMarkerHelper.notifyMarkerChange(CacheHelper.isSelectDeviceOffline(), getPidList());
        if (getPidList().equals(CommonLocation.ALL_lIST)) {
            if (prlAddress.getVisibility() == View.GONE) {
                prlAddress.setVisibility(View.VISIBLE);
            } else {
                prlAddress.setVisibility(View.GONE);
            }
        }
        notifyClick();
    }

    /**
     * Returns without action when there is no selected device, no location, or the map is not
     * ready. The failure listeners are set before navigation starts so its toasts can fire.
     */
    public void navigation() {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean == null || selectedBean.getLocations() == null || !mapHelper.isMapDone()) {
            return;
        }
        mapHelper.setOnNotInstallMapListener(() -> toast(R.string.google_map_not_install, 2000));
        mapHelper.setOnLocationInvalidListener(() -> toast(R.string.location_invalid, 2000));
        mapHelper.startNavigation(selectedBean.getLocations().getLat(), selectedBean.getLocations().getLng());
    }

    /**
     * Empty by default. It receives the location type each time the status bar is redrawn with a
     * location.
     */
    protected void locationTypeBack(int type) {
    }

    /**
     * Stores the "is_open_system_location" flag as true, releases the map's child fragments and
     * clears mapHelper, which the null checks elsewhere rely on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Sgg.getInstance(activity).putBoolean("is_open_system_location", true);
        mapHelper.destoryAll(getChildFragmentManager());
        mapHelper = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Helpers are stopped only when the activity is finishing or the app is in the background.
        // In any other stop they keep running.
        if (activity != null && (activity.isFinishing() || OggUtils.isAppBackground(activity))) {
            stopAll();
            isFromBackToFront = true;
        }
    }

    /**
     * The float timezone is compared exactly. If it differs, the phone's timezone is sent to the
     * device and written to the cached settings. Example: device 8.0 and phone 5.5 sends 5.5 and
     * stores 5.5, so the next call finds the two equal and sends nothing.
     */
    private void handleDeviceTimezone() {
        DeviceBean selectBean = CacheHelper.getSelectBean();
        DeviceSettingsBean selectSetting = CacheHelper.getSelectSetting();
        float timezone_id = selectSetting.getTimezone_id();
        float systemTimezone = OggUtils.getSystemTimezone();
        if (timezone_id != systemTimezone) {
            SettingHelper settingHelper = new SettingHelper();
            settingHelper.setSettings(selectBean.getDevice_id(), new DeviceTimeZoneParam(systemTimezone, true));
            selectSetting.setTimezone_id(systemTimezone);
            selectBean.setSettings(selectSetting);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(selectBean);
        }
    }

    /**
     * Stops polling, the countdown, phone location and live tracking, and clears markers, the LED
     * window and the BLE timer. Called from onStop and when the fragment is hidden.
     */
    public void stopAll() {
        locationPollGetLocationHelper.stopPollGetLocation();
        locationManualHelper.stopManualCountDown();
        locationPhoneHelper.stopGetPhoneLocation();
        locationMarkerHelper.clearAllMarker();
        petFindingHelper.stopLivetacker();
        mapHelper.hideLedInfoWindow();
        mapHelper.closeBleTimerCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops everything. Showing the fragment again only refreshes the unread badge
        // here.
        if (hidden) {
            stopAll();
        } else {
            checkUnreadCount();
        }
    }

    public void checkUnreadCount() {
        // The ALL list has no unread badge, so nothing is counted. Padding is reset each time so a
        // shorter count does not keep the wider padding.
        if (!getPidList().equals(CommonLocation.ALL_lIST)) {
            try {
                int allNotifyUnreadCount = CacheDbHelper.getUnReadCountDbModel().getAllNotifyUnreadCount(getPidList());
                String unreadCount = String.valueOf(allNotifyUnreadCount);
                tvUnread.setPadding(0, 0, 0, 0);
                if (allNotifyUnreadCount > 99) {
                    unreadCount = "99+";
                    // Counts above 99 show "99+" with side padding of 2/360 of the screen width.
                    // Example: 1080 px gives 1080*2/360 = 6 px on each side. A count of 0 hides
                    // the badge, and any error is printed and ignored.
                    int unreadPadding = getResources().getDisplayMetrics().widthPixels * 2 / 360;
                    tvUnread.setPadding(unreadPadding, 0, unreadPadding, 0);
                }
                tvUnread.setText(unreadCount);
                tvUnread.setVisibility(allNotifyUnreadCount == 0 ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
