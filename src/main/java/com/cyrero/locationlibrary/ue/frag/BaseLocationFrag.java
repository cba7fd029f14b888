/*
 * Runs a map screen for tracked devices: it binds the views of one layout, builds a set of helper
 * objects around them and routes their callbacks back into status and marker refreshes.
 * initViewFinish binds views and clicks, starts the map, creates the helpers, subscribes to events
 * and only then hands the root view to the subclass. The selected device and its settings are read
 * from shared cache and database models, so marker taps and incoming messages change what every
 * helper sees. The product group from getPidList decides which controls appear and whether the
 * LED, Bluetooth leash and timezone steps run. stopAll halts polling and timers when the screen is
 * hidden or the app leaves the foreground, and onNexts restarts them.
 */
package com.cyrero.locationlibrary.ue.frag;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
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
import com.cyrero.locationlibrary.helper.LocationLiveTracker2Helper;
import com.cyrero.locationlibrary.helper.LocationManualHelper;
import com.cyrero.locationlibrary.helper.LocationMarkerHelper;
import com.cyrero.locationlibrary.helper.LocationPhoneHelper;
import com.cyrero.locationlibrary.helper.LocationPollGetLocationHelper;
import com.cyrero.locationlibrary.helper.LocationSwitchHelper;
import com.cyrero.locationlibrary.helper.MapHelper;
import com.cyrero.locationlibrary.helper.SettingHelper;
import com.cyrero.locationlibrary.helper.TrackerBleHelper;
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

public abstract class BaseLocationFrag extends RootFrag{
    /**
     * States for the manual-refresh icon; showKidInfoAndStatus passes WATCH_OFFLINE to the manual
     * helper when the selected device reports offline.
     */
    public final static int WATCH_OFFLINE = 1;//手表离线
    public final static int WATCH_MANUAL_NORMAL = 2;//手动刷新未开始
    public final static int WATCH_MANUAL_ING = 3;//手动刷新中

    /**
     * Modes passed as the first argument of showMarker: plain refresh, only the tapped device
     * after a marker short click, and all markers at once when the map finishes loading.
     */
    public static final int MARKER_NORAML = 1;
    public static final int MARKER_SINGLE_HIDE_OTHERS = 2;//隐藏其他的，只显示自己的
    public static final int MARKER_MULTI = 3;//地图初始化完成的时候，多个marker需要一次更新到地图上边

    TextView tvKidname;
    TextView tvTitle;
    TextView tvOffline;//离线在线的显示
    TextView tvSleepSymbol;
    TextView tvUpdateTime;
    ImageView ivBattery;
    TextView tvBattery;
    ImageView ivWatchStatus;
    RootMaMarText tvAddress;
    CircleImageView civKidProfile;
    TextView tvUnread;
    NormalDialogWidget ltwCloseWidget;
    LoadingWidget loadingWidget;
    TextView tvOfflineTips;
    TextView tvmapNotAvail;
    public ImageView civSport;
    ImageView ivDirection;
    ImageView btTitleBack;
    CircleImageView civMapSwitch;
    CircleImageView civPhoneLocation;
    PercentRelativeLayout pflLiveLocation;
    CircleImageView civLiveLocation;
    PercentRelativeLayout pflFootprint;
    CircleImageView civFootprint;
    CircleImageView civAllLocation;
    PercentFrameLayout pflAllLocation;
    PercentFrameLayout pflWatchRefresh;
    CircleImageView civWatchRefresh;
    public PercentRelativeLayout prlAddress;
    PercentFrameLayout pflSport;
    ImageView ivBleStatus;

    NormalDialogWidget ledCloseWidget;
    LedTipDialogWidget ledOpenWidget;
    private LocationModeOffWidget locationModeOffWidget;

    public MapHelper mapHelper;
    public LocationMarkerHelper locationMarkerHelper;
    public LocationManualHelper locationManualHelper;
    public LocationAddressHelper locationAddressHelper;
    public LocationLiveTracker2Helper locationLiveTrackerHelper;
    public LocationPhoneHelper locationPhoneHelper;
    public LocationSwitchHelper locationSwitchHelper;
    public LocationPollGetLocationHelper locationPollGetLocationHelper;
    public LedHelper ledHelper;
    public GeoHelper geoHelper;

    /**
     * Set in onStop when the app goes to the background, so that the next onNexts starts one
     * manual location request and clears the flag again.
     */
    public boolean isFromBackToFront;

    @Override
    public int onInflateLayout() {
        return R.layout.location_frag_location;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initRes(view);
        initClick();
        updatePidUI();
        initMap();
        checkUnreadCount();
        locationManualHelper = new LocationManualHelper(activity, this, civWatchRefresh);
        // New manual-refresh data re-renders the status panel and the markers with the current
        // offline state.
        locationManualHelper.setOnLatestNewDataListener(() -> {
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        locationLiveTrackerHelper = new LocationLiveTracker2Helper(this, civLiveLocation, ltwCloseWidget, loadingWidget, mapHelper);
        locationLiveTrackerHelper.setOnLiveTrackOpenTimeListener(this::livetrackOpenClick);
        // The countdown listeners are registered on the map helper before the countdown starts.
        // Each tick hands the remaining time to the selected marker; when it finishes, the live
        // button returns to its closed look and null clears the marker's countdown.
        locationLiveTrackerHelper.setOnLiveTrackOpenListener((startTime, time) -> {
            //在线定位获取到时间，开始倒计时
            mapHelper.setOnLiveCountDownFinishListener(() -> {
                locationLiveTrackerHelper.updateCloseUI();
                //选中的条件下更新marker上的倒计时时间
                locationMarkerHelper.updateSelectMarkerLive(null);
            });
            mapHelper.setOnLiveCountDownIngListener(liveTime -> {
                locationMarkerHelper.updateSelectMarkerLive(liveTime);
            });
            mapHelper.startLiveTimeCount(startTime, time);

        });
        // Closing live tracking clears the countdown on the marker and stops the map timer, the
        // reverse of the open listener above.
        locationLiveTrackerHelper.setOnLiveTrackCloseListener(() -> {
            locationMarkerHelper.updateSelectMarkerLive(null);
            mapHelper.stopLiveTimeCount();
        });
        // The address helper receives every status view, so showKidInfoAndStatus can delegate the
        // panel update to it.
        locationAddressHelper = new LocationAddressHelper((RootMAActivity) activity, tvAddress, civKidProfile, tvKidname,
                tvSleepSymbol, ivBattery, tvUpdateTime, ivWatchStatus, tvBattery, tvOffline, ivBleStatus);
        locationMarkerHelper = new LocationMarkerHelper(mapHelper);
        // A short tap makes the tapped device the selected one in the database. Every following
        // step then reads that device: the remote fetch, the panel, a marker view showing only it,
        // live tracking, the LED state for the MK group, and an automatic manual location with
        // sleep passed as false. The address panel is shown last, then the subclass hook runs.
        locationMarkerHelper.setMarkerShorClickListener(deviceId -> {
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceId);
            getDeviceInfo();
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_SINGLE_HIDE_OTHERS, CacheHelper.isSelectDeviceOffline(), getPidList());
            locationLiveTrackerHelper.liveTrackInit();
            if (isMkDevice()) {
                ledHelper.ledInitShow();
            }
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
            prlAddress.setVisibility(View.VISIBLE);
            markerShortClick();
        });
        // Tapping the info window opens the LED close dialog for that device before the subclass
        // hook.
        locationMarkerHelper.setMarkerInfoWindowClickListener((deviceId) -> {
            ledHelper.showCloseDialog(deviceId);
            ledCloseClick();
        });
        // A long press does something only for the MK group. On NB-IoT the selected device's
        // Bluetooth link must be up first, otherwise a 2000 ms toast is shown and the LED helper
        // is never called.
        locationMarkerHelper.setMarkerLongClickListener(deviceId -> {
            if (isMkDevice()) {
                String bleAddress = CacheHelper.getSelectBleAddress();
                if (CacheHelper.isNbIot() && !TrackerBleHelper.getInstance().isConnected(bleAddress)) {
                    toast(R.string.please_connect_bluetooth_first, 2000);
                } else {
                    ledOpenClick();
                    ledHelper.handleMarkerLongClick(deviceId);
                }
            }
        });
        // Phone location results add a phone marker and redraw all markers; closing it removes
        // only that marker.
        locationPhoneHelper = new LocationPhoneHelper((RootMAActivity) activity, mapHelper, this, civPhoneLocation);
        locationPhoneHelper.setClosePhoneLocationSuccessListener(() -> locationMarkerHelper.removeMarkerPhone());
        locationPhoneHelper.setgetPhoneLocationSuccessListener((location) -> {
            locationMarkerHelper.addPhoneMarker(location);
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        locationSwitchHelper = new LocationSwitchHelper(this, civMapSwitch, mapHelper);
        locationPollGetLocationHelper = new LocationPollGetLocationHelper((RootMAActivity) activity);
        // Each successful poll refreshes the panel and markers, then passes the raw result to
        // getLocationMoreback for subclasses.
        locationPollGetLocationHelper.setOnGetLocationMoreSuccessListener(locationStatusMoreBean -> {
            showKidInfoAndStatus();
            locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
            getLocationMoreback(locationStatusMoreBean);
        });
        // The LED and geofence helpers are created last. The marker listeners above only read
        // ledHelper when an event arrives, so by then it is set.
        ledHelper = new LedHelper(this, (RootMAActivity) activity, mapHelper, ledOpenWidget, ledCloseWidget, loadingWidget);
        geoHelper = new GeoHelper(this, mapHelper);
        setEvent();
        // Runs after every helper exists, so subclass setup can use them freely.
        initView(view);
    }

    /**
     * Binds every view field from the inflated layout; any method that touches a view field needs
     * this to have run first.
     */
    public void initRes(View view) {
        civMapSwitch = view.findViewById(R.id.civ_map_switch);
        civPhoneLocation = view.findViewById(R.id.civ_phone_location);
        pflLiveLocation = view.findViewById(R.id.pfl_live_location);
        civLiveLocation = view.findViewById(R.id.civ_live_location);
        pflFootprint = view.findViewById(R.id.pfl_footprint);
        civFootprint = view.findViewById(R.id.civ_footprint);
        civAllLocation = view.findViewById(R.id.civ_all_location);
        pflAllLocation = view.findViewById(R.id.pfl_all_location);
        pflWatchRefresh = view.findViewById(R.id.pfl_watch_refresh);
        civWatchRefresh = view.findViewById(R.id.civ_watch_refresh);
        tvKidname = view.findViewById(R.id.tv_kidname);
        tvSleepSymbol = view.findViewById(R.id.tv_sleep_mode);
        tvUpdateTime = view.findViewById(R.id.tv_update_time);
        ivBattery = view.findViewById(R.id.iv_battery);
        tvBattery = view.findViewById(R.id.tv_battery);
        ivWatchStatus = view.findViewById(R.id.iv_watch_status);
        tvAddress = view.findViewById(R.id.tv_address);
        civKidProfile = view.findViewById(R.id.civ_kid_profile);
        tvUnread = view.findViewById(R.id.tv_unread);
        ltwCloseWidget = view.findViewById(R.id.lvw_ndw_tips);
        loadingWidget = view.findViewById(R.id.ldw_loading);
        tvOfflineTips = view.findViewById(R.id.tv_offline_tips);
        tvmapNotAvail = view.findViewById(R.id.tv_map_not_available);
        pflSport = view.findViewById(R.id.pfl_sport);
        civSport = view.findViewById(R.id.civ_sport);
        ivDirection = view.findViewById(R.id.iv_direction);
        btTitleBack = view.findViewById(R.id.bt_titlebar_back);
        prlAddress = view.findViewById(R.id.prl_address);
        ledCloseWidget = view.findViewById(R.id.led_close_dialog);
        ledOpenWidget = view.findViewById(R.id.led_open_dialog);
        tvTitle = view.findViewById(R.id.tv_titlebar_title);
        tvOffline = view.findViewById(R.id.tv_offline);
        ivBleStatus = view.findViewById(R.id.iv_ble_status);
        locationModeOffWidget = view.findViewById(R.id.led_off_dialog);
    }

    public void initClick() {
        // After the map type changes, the phone marker and device markers are rebuilt so they
        // match the new map.
        civMapSwitch.setOnClickListener(view -> {
            locationSwitchHelper.switchMapType();
            locationMarkerHelper.changePhoneMarker();
            locationMarkerHelper.notifyMarkerChange(CacheHelper.isSelectDeviceOffline(), getPidList());
        });
        civPhoneLocation.setOnClickListener(view -> {
            locationPhoneHelper.handlePhoneLocation(false);

        });
        civLiveLocation.setOnClickListener((view) -> {
            // The last argument is true for every group except MK, so the live helper gets the
            // device state plus a non-MK flag.
            locationLiveTrackerHelper.liveTrackManual(CacheHelper.isSelectDeviceOffline(), CacheHelper.isBatterLow(), CacheHelper.isSelectDeviceSleep(), !isMkDevice());
        });
        civAllLocation.setOnClickListener((view) -> {
            notifyAllDevice(getPidList());
        });
        civWatchRefresh.setOnClickListener(view -> {
            // Unlike the automatic calls, which pass false for sleep, a button press passes the
            // device's real sleep state.
            locationManualHelper.startManualWatchLocation(false, CacheHelper.isSelectDeviceOffline(), CacheHelper.isSelectDeviceSleep(),
                    isMkDevice(), getPidList());
            manualClick();
        });
        ivDirection.setOnClickListener(view -> {
            navigation();
        });
        btTitleBack.setOnClickListener((view) -> {
            onBack();
        });
        locationModeOffWidget.setCancelListener(() -> {
            locationModeOffWidget.hide();
        });
        locationModeOffWidget.setDoneListener(() -> {
            ledisOffSettingsClick();
        });
    }
    /**
     * Empty hooks for subclasses to react to clicks and results; the base class calls them after
     * its own handling.
     */
    protected void ledOpenClick(){

    }
    protected void ledisOffSettingsClick(){

    }
    protected void livetrackOpenClick(int time){

    }

    protected void locationTypeBack(int locationType){

    }

    protected  void manualClick(){

    }

    protected  void notifyClick(){

    }

    protected  void ledCloseClick(){

    }

    /**
     * For the all-devices group, per-device controls such as live location, footprint, sport,
     * unread badge and the address panel are hidden. The MK group hides refresh and sport, swaps
     * icons and shows the mode-off dialog when the selected setting's mode is "off".
     */
    private void updatePidUI(){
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
            if (CacheHelper.getSelectSetting().getMode().equals("off")) {
                locationModeOffWidget.setVisibility(View.VISIBLE);
                locationModeOffWidget.show();
            }
            civLiveLocation.setImageResource(R.drawable.location_ic_petfind_close);
        }
        // The all-location button is hidden only when the group has exactly one device; with none
        // or several it stays visible.
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(getPidList());
        if (deviceIds != null) {
            if (deviceIds.size() == 1) {
                pflAllLocation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subscribes to three event types: device messages, resolved addresses and Bluetooth
     * connection changes.
     */
    private void setEvent(){
        this.setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity messageDBEntity) {
                // Location messages update the stored position; config-update messages re-render
                // the device UI and re-read its settings.
                if (messageDBEntity.getNotice() == IMsgNoticeTypeBean.LOCATION) {
                    handleManualLocationReturn(messageDBEntity);
                } else if (messageDBEntity.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                    updateDeviceUI();
                }
            }
        });
        this.setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>() {
            @Override
            public void getData(LocationAddressBean locationAddressBean) {
                // A resolved address is shown only when its coordinates fall outside China
                // according to CoordinateUtil; otherwise the panel keeps its current text.
                if (!CoordinateUtil.isInsideChina(locationAddressBean.getLat(), locationAddressBean.getLng())) {
                    locationAddressHelper.updateAddress(locationAddressBean.getAddress());
                }
            }
        });
        this.setEventListener(SendBleEventBean.class, new RootEventListener<SendBleEventBean>() {
            @Override
            public void getData(SendBleEventBean sendBleEventBean) {
                if (sendBleEventBean != null) {
                    int status = sendBleEventBean.getConnState();
                    String macaddress = sendBleEventBean.getMacAddress();
                    // When the selected device's Bluetooth leash is enabled ("1"), the icon first
                    // becomes not-connected. An event whose MAC matches the selected device then
                    // overrides it: for example BLE_CONNECT gives connected, while an event for
                    // another device leaves not-connected.
                    DeviceSettingsBean curDeviceSetting = CacheHelper.getSelectSetting();
                    if (curDeviceSetting != null) {
                        String bluetoothState = curDeviceSetting.getBluetoothState();
                        if (!TextUtils.isEmpty(bluetoothState) && bluetoothState.equals("1")) {
                            civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                        }
                    }
                    if (curBeanByMac(macaddress)) {
                        if (status == SendBleEventBean.BLE_CONNECT) {
                            civSport.setImageResource(R.drawable.location_ic_virtualleash_connected);
                        } else if (status == SendBleEventBean.BLE_AWAY) {
                            civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                        } else if (status == SendBleEventBean.BLE_NOT_FOUND) {
                            civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
                        }
                    }
                }
            }
        });
    }

    private void handleManualLocationReturn(MessageDBEntity messageDBEntity) {
        try {
            // The message body is JSON for a location; the sender uid identifies which device it
            // belongs to.
            DeviceLocationBean result = JSONObject.parseObject(messageDBEntity.getContent(), DeviceLocationBean.class);
            String uid = messageDBEntity.getFrom();
            DeviceBean selunitBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uid);
            if (selunitBean != null) {
                DeviceLocationBean deviceLocationBean = selunitBean.getLocations();
                // The six position fields are copied into the device's existing location object; a
                // device with no location object yet drops the update.
                if (deviceLocationBean != null) {
                    deviceLocationBean.setLat(result.getLat());
                    deviceLocationBean.setLng(result.getLng());
                    deviceLocationBean.setAccuracy(result.getAccuracy());
                    deviceLocationBean.setAddr(result.getAddr());
                    deviceLocationBean.setTime(result.getTime());
                    deviceLocationBean.setType(result.getType());
                    selunitBean.setLocations(deviceLocationBean);
                    CacheDbHelper.getDeviceDbModel().setDeviceBean(selunitBean);
                    // A returned location ends the manual-refresh countdown before the panel and
                    // markers are redrawn.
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
     * True only when the selected device has a non-empty Bluetooth address equal to the event's
     * MAC, ignoring case.
     */
    private boolean curBeanByMac(String macaddress) {
        DevicePropertiesBean curDeviceProperties = CacheHelper.getSelectDeviceProperties();
        String bluetoothAddress = curDeviceProperties.bluetooth_address;
        return !TextUtils.isEmpty(bluetoothAddress) && bluetoothAddress.equalsIgnoreCase(macaddress);
    }

    private void initMap(){
        mapHelper = new MapHelper(activity);
        // If the map cannot start, only the not-available text is shown and the ready callback
        // below does not run.
        mapHelper.setMapInitNotSupportListener(() -> {
            tvmapNotAvail.setVisibility(View.VISIBLE);
        });
        // Once the map is ready: apply map settings, restore the map type, draw all markers
        // together, start phone location and a manual device location, then call the subclass
        // hook.
        mapHelper.setMapInitPreDoneListener(() -> {
            mapHelper.initMapSettins();
            locationSwitchHelper.initSwitch();
            locationMarkerHelper.showMarker(MARKER_MULTI, CacheHelper.isSelectDeviceOffline(), getPidList());
            // Live tracking is set up 1000 ms after the map becomes ready, on a Handler of the
            // calling thread, rather than straight away.
            new Handler().postDelayed(() -> {
                locationLiveTrackerHelper.liveTrackInit();
            }, 1000);
            locationPhoneHelper.handlePhoneLocation(true);
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
            mapInitDoneNext();
        });
        // Called after both listeners are set, so neither outcome can be missed.
        mapHelper.initMap(activity, getChildFragmentManager(), R.id.fr_map);
    }
    protected abstract void mapInitDoneNext();

    protected abstract void markerShortClick();

    protected abstract void initView(View rootView);

    @Override
    public void onNexts(Object data, View rootView, String position) {
        getDeviceInfo();
        showKidInfoAndStatus();
        locationPollGetLocationHelper.startPollGetDeviceLocation(getPidList());
        locationMarkerHelper.showMarker(MARKER_NORAML, CacheHelper.isSelectDeviceOffline(), getPidList());
        locationPhoneHelper.handlePhoneLocation(true);
        locationLiveTrackerHelper.liveTrackInit();
        // If the "is_open_phone_location" preference, which defaults to true, is false, the map
        // helper is asked to open GPS.
        boolean phone_location_is_open = Sgg.getInstance(activity).getBoolean("is_open_phone_location", true);
        if (!phone_location_is_open) {
            MapHelper.oPenGps(activity);
        }
        // A return from the background triggers one manual location with sleep passed as false,
        // and the flag is reset so a later onNexts does not repeat it.
        if (isFromBackToFront) {
            isFromBackToFront = false;
            locationManualHelper.startManualWatchLocation(true, CacheHelper.isSelectDeviceOffline(), false, isMkDevice(), getPidList());
        }
        checkUnreadCount();
        onNext(data);
    }

    protected abstract void onNext(Object data);

    @Override
    public boolean onBackPresss() {
        return onBack();
    }

    protected abstract boolean onBack();

    /**
     * With no selected device nothing happens. Otherwise the device is fetched by id; on success
     * the database copy is replaced and the UI rebuilt, and MK devices also request their
     * geofence.
     */
    public void getDeviceInfo(){
        DeviceBean selectBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if(selectBean != null){
            DeviceHelper deviceHelper = new DeviceHelper();
            deviceHelper.setOnGetDeviceSuccessListener(bean -> {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
                updateDeviceUI();
            });
            deviceHelper.getDevice(selectBean.getDevice_id());
            if (isMkDevice()) {
                geoHelper.getTrackerGeofence(selectBean.getDevice_id());
            }
        }
    }

    /**
     * Re-renders the panel and live state; for MK devices it also refreshes the LED state, syncs
     * the timezone and updates the leash icon.
     */
    private void updateDeviceUI() {
        showKidInfoAndStatus();
        locationLiveTrackerHelper.liveTrackInit();
        if (isMkDevice()) {
            ledHelper.ledInitShow();
            handleDeviceTimezone();
            handleMkn0Ble();
        }
    }

    /**
     * List.equals compares element by element in order, so only a pid list matching MK_N0_LIST
     * element for element counts.
     */
    private boolean isMkDevice() {
        return getPidList().equals(CommonLocation.MK_N0_LIST);
    }

    private void handleMkn0Ble() {
        DeviceSettingsBean deviceSetBean = CacheHelper.getSelectSetting();
        DevicePropertiesBean devicePropertiesBean = CacheHelper.getSelectDeviceProperties();
        // A leash state other than "1" shows the normal icon. When it is "1", the icon shows
        // whether the Bluetooth manager reports the device's upper-cased address as connected.
        String bluetoothState = deviceSetBean.getBluetoothState();
        if (TextUtils.isEmpty(bluetoothState) || !bluetoothState.equals("1")) {
            civSport.setImageResource(R.drawable.location_ic_virtualleash_normat);
        } else {
            if (BleManager.getInstance().isConnected(devicePropertiesBean.getBluetooth_address().toUpperCase())) {
                civSport.setImageResource(R.drawable.location_ic_virtualleash_connected);
            } else {
                civSport.setImageResource(R.drawable.location_ic_virtualleash_not_connect);
            }
        }
    }

    /**
     * The address helper fills the panel first. The selected device's online flag then picks the
     * manual icon and the offline tip, whose text depends on the group, and the location type is
     * passed to the subclass.
     */
    public void showKidInfoAndStatus() {
        //选中设备的范围，peopleAddress和kidprofile的更新
        locationAddressHelper.showKidInfoAndStatus(getPidList());
        DeviceBean selectBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectBean != null) {
            DeviceLocationBean deviceLocationBean = selectBean.getLocations();
            if (deviceLocationBean != null) {
                if (deviceLocationBean.online) {
                    //手表在线的手动点的UI更新
                    locationManualHelper.changeOnlineUI();
                    tvOfflineTips.setVisibility(View.GONE);
                } else {
                    //手表离线的手动点的UI更新
                    locationManualHelper.showManualIconUi(WATCH_OFFLINE);
                    tvOfflineTips.setText(isMkDevice() ? R.string.device_offline_newtork_battery : R.string.watch_is_not_online);
                    tvOfflineTips.setVisibility(View.VISIBLE);
                }
                locationTypeBack(deviceLocationBean.type);
            }
        }
        // With no selection, owner stays null, and equalsIgnoreCase(null) returns false, so for
        // MT_ALL the live button is hidden. It is shown there only when the signed-in uid matches
        // the owner. MK always shows it, and other groups leave it as it is.
        String owner = selectBean != null ? selectBean.getUser().getOwner() : null;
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

    protected abstract List<Integer> getPidList();

    /**
     * Sends an up-location warning to every device of the given group, then redraws the markers.
     * In the all-devices group each press toggles the address panel between shown and hidden, then
     * the subclass hook runs.
     */
    public void notifyAllDevice(List<Integer> pidLists) {
        DeviceNotifyHelper deviceNotifyHelper = new DeviceNotifyHelper();
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(pidLists);
        for (String deviceId : deviceIds) {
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
     * Navigation needs a selected device with a location and a finished map; otherwise the tap
     * does nothing. Missing map app or a bad location is reported through 2000 ms toasts.
     */
    public void navigation() {
        DeviceBean selectBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectBean != null) {
            DeviceLocationBean deviceLocationBean = selectBean.getLocations();
            if (deviceLocationBean != null) {
                if (mapHelper.isMapDone()) {
                    mapHelper.setOnNotInstallMapListener(() -> toast(R.string.google_map_not_install, 2000));
                    mapHelper.setOnLocationInvalidListener(() -> toast(R.string.location_invalid, 2000));
                    mapHelper.startNavigation(deviceLocationBean.getLat(), deviceLocationBean.getLng());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The "is_open_system_location" preference is set to true on every view teardown. The map
        // helper is then destroyed and nulled, so later code must not use it until the view is
        // rebuilt.
        Sgg.getInstance(activity).putBoolean("is_open_system_location", true);
        mapHelper.destoryAll(this.getChildFragmentManager());
        mapHelper = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Work stops only when the activity is finishing or the app is in the background; a stop
        // while the app stays in front leaves polling and timers running.
        if (activity != null) {
            if (activity.isFinishing() || OggUtils.isAppBackground(activity)) {
                stopAll();
                //不可见的时候不做定时请求。可见的上边去处理
                isFromBackToFront = true;
            }
        }
    }

    /**
     * Compares the device's stored timezone with the phone's and, when they differ, pushes the
     * phone value to the device and to the cached settings. For example, device 8.0 and phone 5.5
     * sends 5.5 and stores it, so the next call finds them equal and does nothing.
     */
    private void handleDeviceTimezone() {
        DeviceBean selectBean = CacheHelper.getSelectBean();
        DeviceSettingsBean deviceSetBean = CacheHelper.getSelectSetting();
        float originTimezone = deviceSetBean.getTimezone_id();
        float systemTimezone = OggUtils.getSystemTimezone();
        if (originTimezone != systemTimezone) {
            new SettingHelper().setSettings(selectBean.getDevice_id(), new DeviceTimeZoneParam(systemTimezone, true));
            deviceSetBean.setTimezone_id(systemTimezone);
            selectBean.setSettings(deviceSetBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(selectBean);
        }
    }

    /**
     * Stops polling, the manual countdown, phone location and live tracking, clears all markers
     * and hides the LED info window; onNexts and the map-ready path restart them.
     */
    public void stopAll() {
        locationPollGetLocationHelper.stopPollGetLocation();
        locationManualHelper.stopManualCountDown();
        locationPhoneHelper.stopGetPhoneLocation();
        locationMarkerHelper.clearAllMarker();
        locationLiveTrackerHelper.stopLivetacker();
        mapHelper.hideLedInfoWindow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops all background work; showing again refreshes only the unread badge here.
        if (hidden) {
            stopAll();
        } else {
            checkUnreadCount();
        }
    }

    /**
     * 计算未读消息数
     */
    public void checkUnreadCount() {
        // The all-devices group has no badge. Padding is reset first so a previous "99+" padding
        // does not stick. Above 99 the text becomes "99+" with side padding of 2/360 of the screen
        // width, so 1080 px gives 6 px per side; a count of 0 hides the badge.
        if (!getPidList().equals(CommonLocation.ALL_lIST)) {
            try {
                int unreadCount = CacheDbHelper.getUnReadCountDbModel().getAllNotifyUnreadCount(getPidList());
                String UNREAD_CONTENT = String.valueOf(unreadCount);
                tvUnread.setPadding(0, 0, 0, 0);
                if (unreadCount > 99) {
                    UNREAD_CONTENT = "99+";
                    int padding = getResources().getDisplayMetrics().widthPixels * 2 / 360;
                    tvUnread.setPadding(padding, 0, padding, 0);
                }
                tvUnread.setText(UNREAD_CONTENT);
                tvUnread.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called with each successful poll result after the base class has refreshed the panel and
     * markers; empty unless overridden.
     */
    protected void getLocationMoreback( LocationStatusMoreBean resultData){

    }
}
