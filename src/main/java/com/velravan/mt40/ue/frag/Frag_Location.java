/*
 * Drives a map screen that shows each cached watch device as a marker and centers on the selected
 * one. It also offers phone location, one-shot watch location, live tracking, navigation, location
 * history, and sport or heart-rate pages. initViewFinish adds a child map fragment whose ready
 * callback, onGlobalLayout, builds the MapHelper; until that exists, marker, phone-location and
 * live-track calls do nothing. Each time the screen is shown, onNexts restarts polling, device
 * info, privacy checks and marker drawing, while onStop, onHiddenChanged and onDestroy stop that
 * work through stopAll. Shared preferences "is_open_phone_location", "is_open_system_location" and
 * "is_sos_notice" carry choices between calls, and button states are read back by comparing icon
 * drawables by identity.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.bean.device.FeaturesSwitchBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.FragBean;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.language.RootApp;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentFrameLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.LocationAddressBean;
import com.velravan.mt40.bean.LocationKidInfoBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.DeviceNotifyHelper;
import com.velravan.mt40.helper.FWUpdateHelper;
import com.velravan.mt40.helper.LocationHelper;
import com.velravan.mt40.helper.MapHelper;
import com.velravan.mt40.helper.PowerHelper;
import com.velravan.mt40.helper.SettingHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.GlobalWidgetUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LiveTrackingWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MapWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.UnReadTvWidget;
import com.velravan.mt40.widget.WacthRefreshWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.bean.FeatureSwitchChangeBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.MessageUpdateBean;
import com.melrilix.common.bean.SosBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.CommonConn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Frag_Location extends RootFrag {

    /**
     * Marker modes for showMarker. MULTI fits all markers and SINGLE_HIDE_OTHERS draws only the
     * selected device and centers on it. NORAML repeats whichever of those two ran last, and
     * NOT_CHANGE redraws markers without moving the camera or recording a mode.
     */
    public static final int MARKER_NORAML = 1;
    public static final int MARKER_SINGLE_HIDE_OTHERS = 2;
    public static final int MARKER_MULTI = 3;
    public static final int MARKER_NOT_CHANGE = 4;
    /**
     * Static, so every instance of this fragment shares it; checkFota runs a firmware check only
     * while it is true, and nothing in this class sets it.
     */
    public static boolean IS_42_NEED_UPDATE = true;
    /**
     * Kid markers now on the map; showMarker removes and rebuilds all of them on each call, and an
     * empty list forces MULTI mode.
     */
    private final List<Marker> markerList = new ArrayList<>();
    @BindView(R.id.iv_battery)
    ImageView ivBattery;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.civ_sport)
    CircleImageView civSport;
    @BindView(R.id.civ_kid_profile)
    CircleImageView civKidProfile;
    @BindView(R.id.tv_kidname)
    TextView tvKidname;
    @BindView(R.id.iv_watchStatus)
    ImageView ivWatchStatus;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.civ_map_switch)
    CircleImageView civMapSwitch;
    @BindView(R.id.civ_phone_location)
    CircleImageView civPhoneLocation;
    @BindView(R.id.civ_live_location)
    CircleImageView civLiveLocation;
    @BindView(R.id.civ_footprint)
    CircleImageView civFootprint;
    @BindView(R.id.civ_all_location)
    CircleImageView civAllLocation;
    @BindView(R.id.civ_watch_refresh)
    WacthRefreshWidget civWatchRefresh;
    @BindView(R.id.pfl_map)
    PercentRelativeLayout map_rll;
    @BindView(R.id.tv_address)
    RootMaMarText tvAddress;
    @BindView(R.id.loading_widget)
    LoadingWidget loadingWidget;
    @BindView(R.id.pfl_live_location)
    PercentRelativeLayout pflLiveLocation;
    @BindView(R.id.pfl_all_location)
    PercentFrameLayout pflAllLocation;
    @BindView(R.id.ltw_widget)
    NormalDialogWidget ltwWidget;
    @BindView(R.id.admWidget)
    NormalDialogWidget admWidget;
    @BindView(R.id.geneWidget)
    NormalDialogWidget geneWidget;
    @BindView(R.id.tv_offline_tips)
    TextView tvOfflineTips;
    @BindView(R.id.tv_unread)
    UnReadTvWidget tvUnread;
    @BindView(R.id.tv_mapNotAvail)
    TextView tvmapNotAvail;
    @BindView(R.id.civ_heart_rate)
    ImageView ivHeartRate;
    @BindView(R.id.v_heartrate_disable)
    View heartRateDisable;
    @BindView(R.id.v_sport_disable)
    View sportDisable;

    /**
     * Last mode showMarker applied, MULTI or SINGLE_HIDE_OTHERS; it starts at 0, which matches
     * neither, so NORAML then centers on the selected device.
     */
    private int lastLocationStatus;
    private MapHelper mapHelper;
    /**
     * Phone position marker, replaced on each phone fix and included in the MULTI camera fit so
     * the phone stays in view.
     */
    private Marker markerPhone;
    /**
     * Icons loaded once in initRes; the map-switch, phone and live buttons compare their current
     * drawable against these exact instances, so reloading them would break those state checks.
     */
    private Drawable drawable2dMap;
    private Drawable drawableSatelliteMap;
    private Drawable drawableLiveOpen;
    private Drawable drawableLiveClose;
    private Drawable drawablePhoneOpen;
    private Drawable drawablePhoneClose;
    private Drawable drawableSport;
    private Drawable drawableHealth;
    /**
     * Set when onStop sees the app leave the foreground; the next onNexts clears it and asks the
     * watch for a fresh position.
     */
    private boolean isFromFrontToBack;
    private MapWidget mapFragment;
    private final LocationHelper locationHelper = new LocationHelper();
    /**
     * Device ids whose firmware check has been answered during this fragment's life, so each
     * device is checked once.
     */
    private List<String> checkFotaDevice = new ArrayList<>();
    /**
     * SOS event last handed in through onNexts; handleSOS navigates to its coordinates.
     */
    private SosBean sosBean = null;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_location;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Forcing this to true makes the first handleAutoLocation, run from onGlobalLayout once
        // the map is ready, start phone location.
        Sgg.getInstance(activity).putBoolean("is_open_phone_location", true);
        initMap();
        ((MainActivity) activity).checkGuide();
        // Loads the icon instances that later button-state checks compare against.
        initRes();
        // The screen starts in the offline look until showKidInfoAndStatus reports the device's
        // real state.
        updateOnlineUI(false);
        updateSportUI();
        checkUnreadCount();
        setEvent();
        checkFota();
        getDeviceSetting();
    }

    /**
     * Requests settings for every cached watch device. Each response updates the disable overlays
     * only when it belongs to the selected device, then is written to that device's database entry
     * on a background task, even when the settings are null.
     */
    private void getDeviceSetting() {
        List<DeviceBean> list = CacheHelper.getWatchDeviceBeanList();
        for (DeviceBean bean : list) {
            SettingHelper settingHelper = new SettingHelper();

            settingHelper.setGetSettingListener((device_id, deviceSettingsBean) -> {
                if (device_id.equals(CacheHelper.getSelectBean().getDevice_id())) {
                    FeaturesSwitchBean fsb;
                    if (deviceSettingsBean != null) {
                        fsb = deviceSettingsBean.getFeatures_switch();
                    } else {
                        // A missing settings response falls back to a default switch bean, so the
                        // overlays follow its default values.
                        fsb = new FeaturesSwitchBean();
                    }
                    if (CommonConn.MT_43_LIST.contains(CacheHelper.getSelectDevicePid())) {
                        heartRateDisable.setVisibility(fsb.isHeartbeat() ? View.GONE : View.VISIBLE);
                        sportDisable.setVisibility(fsb.isPedometer() ? View.GONE : View.VISIBLE);
                    }
                }
                // Runs for every response, not only the selected device's.
                AsyncUtils.getInstance().executeAsyncTask(() -> {
                            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(device_id);
                            deviceBean.setSettings(deviceSettingsBean);
                            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
                        }
                );


            });
            settingHelper.getSettings(bean.getDevice_id());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The sticky FragBean names a pending navigation target; onNexts is replayed only when no
        // target names this class and this fragment sits in the main container. The empty string
        // data matches neither type branch in onNexts, so only its shared refresh steps run.
        FragBean fragBean = EventBus.getDefault().getStickyEvent(FragBean.class);
        if ((fragBean == null || !fragBean.getTargetFragmentClass().getSimpleName().equals(getClass().getSimpleName()))) {
            if (getFragmentManager().findFragmentById(R.id.fl_contain) instanceof Frag_Location) {
                onNexts("", null, null);
            }
        }
    }

    private void initMap() {
        // The map fragment is created once per instance; init runs once the transaction has added
        // it (so it has a view), after the listeners are attached.
        if (mapFragment == null) {
            mapFragment = new MapWidget();
            getChildFragmentManager().beginTransaction().replace(R.id.fr_map, mapFragment).runOnCommit(() -> mapFragment.init(activity)).commit();
            mapFragment.setOnMapInitSuccessListener(this::onGlobalLayout);
            mapFragment.setOnMapNotAvailableListener(() -> tvmapNotAvail.setVisibility(View.VISIBLE));
        }

    }

    /**
     * Map-ready callback; everything needing mapHelper starts here. initLiveTrack is posted 1000
     * ms later on the calling thread's looper. startManualWatchLocation(true) asks the watch for a
     * position without offline or network toasts. handleSOS runs here because an SOS flag that
     * arrived before the map was ready is kept until mapHelper exists.
     */
    public void onGlobalLayout(GoogleMap map) {
        mapHelper = new MapHelper(activity, map);
        mapHelper.initMapSettins();
        mapHelper.addTileOverlay(false);
        mapHelper.setOnMarkerClickListener(this::handerMarkerClick);
        // The map-type button starts on the 2D icon; switchMapType later flips type and icon
        // together.
        civMapSwitch.setImageDrawable(drawable2dMap);
        showMarker(Frag_Location.MARKER_MULTI);
        new Handler(Looper.myLooper()).postDelayed(this::initLiveTrack, 1000);
        handleAutoLocation();
        startManualWatchLocation(true);
        handleSOS();
    }

    private void initRes() {
        drawable2dMap = getRootDrawable(R.drawable.mt40_ic_2d);
        drawableSatelliteMap = getRootDrawable(R.drawable.mt40_ic_3d);
        drawableLiveOpen = getRootDrawable(R.drawable.mt40_ic_live_selected);
        drawableLiveClose = getRootDrawable(R.drawable.mt40_ic_live_normal);
        drawablePhoneOpen = getRootDrawable(R.drawable.mt40_ic_home_location_selected);
        drawablePhoneClose = getRootDrawable(R.drawable.mt40_ic_home_location_normal);
        drawableSport = getRootDrawable(R.drawable.mt40_ic_sport);
        drawableHealth = getRootDrawable(R.drawable.mt40_ic_health);
        List<DeviceBean> list = CacheHelper.getWatchDeviceBeanList();
        // With exactly one watch, the show-all button is hidden; INVISIBLE keeps its layout space.
        if (list != null && list.size() == 1) {
            pflAllLocation.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Picks the sport or health icon from the product lists; a pid in neither list keeps the
     * current icon. MT_43 products show the heart-rate button and grey overlays over switched-off
     * heart-rate or pedometer features; other products hide all three views.
     */
    private void updateSportUI() {
        int pid = CacheHelper.getSelectDevicePid();
        FeaturesSwitchBean fsb = CacheHelper.getSelectFeaturesSwitchBean();
        if (CommonConn.MT_CHILD_LIST.contains(pid)) {
            civSport.setImageDrawable(drawableSport);
        } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
            civSport.setImageDrawable(drawableHealth);
        }

        if (CommonConn.MT_43_LIST.contains(pid)) {
            ivHeartRate.setVisibility(View.VISIBLE);
            heartRateDisable.setVisibility(fsb.isHeartbeat() ? View.GONE : View.VISIBLE);
            sportDisable.setVisibility(fsb.isPedometer() ? View.GONE : View.VISIBLE);
        } else {
            ivHeartRate.setVisibility(View.GONE);
            heartRateDisable.setVisibility(View.GONE);
            sportDisable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNexts(Object data, View view, String tag) {
        if (mapHelper != null) {
            mapHelper.addTileOverlay(false);
        }
        ((MainActivity) activity).showBottomBar(true);
        ((MainActivity) activity).changeLocationTabSelect();
        if (data instanceof BottomBarBean) {
            BottomBarBean bottomBarBean = (BottomBarBean) data;
            checkUnreadCount();
            showBottomBar(bottomBarBean.isShow());
        } else if (data instanceof SosBean) {
            sosBean = ((SosBean) data);
            handleSOS();
        }
        checkUnreadCount();
        showKidInfoAndStatus();
        startPollGetDeviceLocation();
        getDeviceInfo();
        checkAhuto();
        showMarker(MARKER_NORAML);
        initLiveTrack();
        handleAutoLocation();
        // Both preferences default to true when unset; GPS is opened only when phone location is
        // off while system location is still allowed.
        boolean isNeedPhoneLocation = Sgg.getInstance(activity).getBoolean("is_open_phone_location", true);
        boolean isOpenGps = Sgg.getInstance(activity).getBoolean("is_open_system_location", true);
        if (isNeedPhoneLocation == false && isOpenGps == true) {
            MapHelper.oPenGps(activity);
        }
        // 重新回到首页执行单次定位。
        if (isFromFrontToBack) {
            isFromFrontToBack = false;
            startManualWatchLocation(true);
        }
        // Keeps the analytics pid in step with the selected device.
        FireBaseHelper.pid = CacheDbHelper.getDeviceDbModel().getSelectedBean().getPid();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopAll();
        } else {
            checkUnreadCount();
        }
    }

    private void handleSOS() {
        // The flag is cleared only once the map is ready, so an earlier notice is handled by the
        // call in onGlobalLayout. A null sosBean makes navigation fall back to the selected
        // device's location.
        if (Sgg.getInstance(activity).getBoolean("is_sos_notice", false) && mapHelper != null) {
            Sgg.getInstance(activity).putBoolean("is_sos_notice", false);
            navigation(sosBean);
        }
    }

    @Override
    public boolean onBackPresss() {
        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0);
        return true;
    }

    private void checkUnreadCount() {
        int unreadCount = locationHelper.checkUnreadCount();
        tvUnread.setUnReadCount(unreadCount);
    }

    private void startPollGetDeviceLocation() {
        // Listeners are re-attached on every call because the shared locationHelper holds one of
        // each; every successful poll refreshes the header and redraws markers in NORAML mode.
        locationHelper.setOnStartPollSuccessListener(() -> {
            showKidInfoAndStatus();
            showMarker(Frag_Location.MARKER_NORAML);
        });
        locationHelper.setOnOnStartPollFailListener(() -> toast(R.string.network_disconnect_check, 2000));
        locationHelper.startPollGetDeviceLocation(activity);
    }

    private void getDeviceInfo() {
        locationHelper.setOnGetDeviceSuccessListener(() -> {
            showKidInfoAndStatus();
            initLiveTrack();
        });
        locationHelper.getDeviceInfo();
    }

    private void gotoSport() {
        // The helper decides the sport target page and its data; toInnerFrag hides the bottom bar
        // before navigating.
        locationHelper.setOntoSportPageListener((lastfrag, bean) -> {
            toInnerFrag(lastfrag, bean, true);
        });
        locationHelper.gotoSport();
    }

    private void showKidInfoAndStatus() {
        // Display data for the selected device comes from locationHelper; the live-location button
        // is offered only to admins.
        LocationKidInfoBean kidInfo = locationHelper.handleKidInfo(activity);
        ImageLoaderUtils.getInstance().loadImageWithGender(activity, kidInfo.getPid(), kidInfo.getProfilePath(), civKidProfile, kidInfo.getGender());
        tvKidname.setText(kidInfo.getNickName());
        ivBattery.setImageResource(PowerHelper.getPowerResourceId(kidInfo.getPower()));
        tvUpdateTime.setText(kidInfo.getUpdateTime());
        updateOnlineUI(kidInfo.isOnline());
        pflLiveLocation.setVisibility(kidInfo.isAdmin() ? View.VISIBLE : View.GONE);
    }

    private void updateOnlineUI(boolean isOnline) {
        // Going online leaves state 1 only when the refresh widget reports offline, so any other
        // state is left alone; going offline always sets state 1 and shows the offline tips.
        if (isOnline) {
            ivWatchStatus.setImageResource(R.drawable.mt40_ic_battery_bar_watch);
            if (civWatchRefresh.isOffline()) {
                civWatchRefresh.showManualIconUi(2);
            }
            tvOfflineTips.setVisibility(View.GONE);
        } else {
            ivWatchStatus.setImageResource(R.drawable.mt40_ic_battery_bar_watch_off_line);
            civWatchRefresh.showManualIconUi(1);
            tvOfflineTips.setVisibility(View.VISIBLE);
        }
    }

    private void showMarker(int markerStatus) {
        // Nothing is drawn until onGlobalLayout has built mapHelper.
        if (mapHelper == null || mapHelper.getMap() == null) {
            return;
        }
        if (markerList.size() == 0) {
            markerStatus = Frag_Location.MARKER_MULTI;
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();

        // The selected device, or an empty bean, supplies the home location used for the big
        // marker, centering and the accuracy circle.
        DeviceBean homeBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (homeBean == null) {
            homeBean = new DeviceBean();
        }
        DeviceLocationBean homeLocation = homeBean.getLocations();
        if (homeLocation == null) {
            homeLocation = new DeviceLocationBean();
        }
        List<DeviceBean> list = CacheHelper.getWatchDeviceBeanList();
        for (DeviceBean bean : list) {
            // Checks the selected device's own locations, so when it has none the method returns
            // on the first device without moving the camera or drawing the circle; with an empty
            // device list the default location is still used below.
            if (homeBean.getLocations() == null) {
                return;
            }
            DeviceLocationBean locations = bean.getLocations();
            if (locations == null) {
                continue;
            }
            DeviceUserBean user = bean.getUser();
            // A device counts as home when its did equals the selected device's did, ignoring
            // case.
            boolean isHome = locations.did.equalsIgnoreCase(homeLocation.did);
            if (!isHome) {
                // && binds before ||, so other devices are skipped in SINGLE_HIDE_OTHERS mode, and
                // in NORAML mode when the last mode was SINGLE_HIDE_OTHERS. For example, after a
                // marker tap sets SINGLE_HIDE_OTHERS, a later poll's NORAML redraw still shows
                // only the selected device.
                if (markerStatus == Frag_Location.MARKER_SINGLE_HIDE_OTHERS || lastLocationStatus == Frag_Location.MARKER_SINGLE_HIDE_OTHERS && markerStatus == Frag_Location.MARKER_NORAML) {
                    continue;
                }
            }
            int layoutId;
            // Home markers use the big layouts and others the small ones, each in an online or
            // offline variant.
            if (isHome) {
                layoutId = locations.online ? R.layout.mt40_marker_location_online_big : R.layout.mt40_marker_location_offline_big;
            } else {
                layoutId = locations.online ? R.layout.mt40_marker_location_online_small : R.layout.mt40_marker_location_offline_small;
            }
            // A zero latitude or longitude is treated as no fix, so that device gets no marker.
            if (locations.getLat() == 0 || locations.getLng() == 0) {
                continue;
            }
            String profilePath = user.getProfile();
            String gender = user.getGender();

            Marker markerKid = mapHelper.addKidMarker(locations.lat, locations.lng, layoutId, profilePath, locations.did, isHome, gender, bean.getPid());
            markerList.add(markerKid);
        }
        // MULTI fits all kid markers plus the phone marker, and SINGLE centers on home; both
        // record the mode. NORAML follows the recorded mode without changing it.
        if (markerStatus == Frag_Location.MARKER_MULTI) {
            mapHelper.moveAnimationAll(markerList, markerPhone);
            lastLocationStatus = Frag_Location.MARKER_MULTI;
        } else if (markerStatus == Frag_Location.MARKER_SINGLE_HIDE_OTHERS) {
            mapHelper.moveAnimationSingle(homeLocation.lat, homeLocation.lng);
            lastLocationStatus = Frag_Location.MARKER_SINGLE_HIDE_OTHERS;
        } else if (markerStatus == Frag_Location.MARKER_NORAML) {
            if (lastLocationStatus == Frag_Location.MARKER_MULTI) {
                mapHelper.moveAnimationAll(markerList, markerPhone);
            } else {
                mapHelper.moveAnimationSingle(homeLocation.lat, homeLocation.lng);
            }
        }
        // The accuracy circle around home is drawn only while locationHelper does not report the
        // device offline.
        if (!locationHelper.isOffline())
            mapHelper.addCircle(homeLocation.getLat(), homeLocation.getLng(), homeLocation.getAccuracy());
    }

    /**
     * The string "tips" only redraws markers. Any other value is taken as a device id and
     * selected, after which header, markers (selected device only), live track, firmware check and
     * sport buttons all follow that device.
     */
    private void handerMarkerClick(String arg) {
        if ("tips".equals(arg)) {
            showMarker(Frag_Location.MARKER_NORAML);
        } else {
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(arg);
            FireBaseHelper.pid = CacheDbHelper.getDeviceDbModel().getSelectedBean().getPid();
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_home_child_position);
            startManualWatchLocation(true);
            getDeviceInfo();
            checkAhuto();
            showKidInfoAndStatus();
            showMarker(Frag_Location.MARKER_SINGLE_HIDE_OTHERS);
            initLiveTrack();
            checkFota();
            updateSportUI();
            if (mapHelper != null) mapHelper.addTileOverlay(false);
        }
    }

    @OnClick({R2.id.tv_titlebar_title, R.id.iv_message, R.id.bt_titlebar_back, R.id.civ_sport, R.id.civ_map_switch,
            R.id.iv_direction, R.id.civ_phone_location, R.id.civ_live_location,
            R.id.civ_footprint, R.id.civ_all_location, R.id.civ_watch_refresh, R.id.civ_heart_rate, R.id.v_heartrate_disable, R.id.v_sport_disable})
    public void onViewClicked(View view) {
        // Live tracking, history, watch refresh and sport first pass the admin privacy check,
        // which offers the privacy settings page. They then pass the general check, which only
        // informs; the action runs only when neither applies.
        switch (view.getId()) {
            case R.id.iv_message:
                toInnerFrag(Frag_Messages.class, null, false);
                break;
            case R.id.civ_sport:
                if (CacheHelper.isNeedAdminSportPrivacy(false)) {
                    showAdminStepLocationDialog(R.string.would_access_steps, R.string.used_checking_sport);
                } else if (CacheHelper.isNeedGeneralSportPrivacy(false)) {
                    showGeneralStepLocationDialog(R.string.admin_not_turn_step);
                } else {
                    gotoSport();
                }
                break;
            case R.id.civ_heart_rate:
                // lastFrag records where the heart-rate page returns to.
                lastFrag = Frag_Location.class;
                toInnerFrag(Frag_SettingHeartRate.class, null, true);
                break;
            case R.id.civ_map_switch:
                switchMapType();
                break;
            case R.id.civ_phone_location:
                handleManualLocation();
                break;
            case R.id.civ_live_location:
                if (CacheHelper.isNeedAdminLocationPrivacy()) {
                    showAdminStepLocationDialog(R.string.would_access_location, R.string.used_checking_location);
                } else if (CacheHelper.isNeedGenralLocationPrivacy()) {
                    showGeneralStepLocationDialog(R.string.admin_not_turn_location);
                } else {
                    handleLiveTrack();
                }
                break;
            case R.id.civ_footprint:
                if (CacheHelper.isNeedAdminLocationPrivacy()) {
                    showAdminStepLocationDialog(R.string.would_access_location, R.string.used_checking_location);
                } else if (CacheHelper.isNeedGenralLocationPrivacy()) {
                    showGeneralStepLocationDialog(R.string.admin_not_turn_location);
                } else {
                    toInnerFrag(Frag_LocationHistory.class, null, true);
                }
                break;
            case R.id.civ_all_location:
                notifyAllDevice();
                break;
            case R.id.civ_watch_refresh:
                if (CacheHelper.isNeedAdminLocationPrivacy()) {
                    showAdminStepLocationDialog(R.string.would_access_location, R.string.used_checking_location);
                } else if (CacheHelper.isNeedGenralLocationPrivacy()) {
                    showGeneralStepLocationDialog(R.string.admin_not_turn_location);
                } else {
                    startManualWatchLocation(false);
                }
                break;
            case R.id.iv_direction:
                navigation(null);
                break;
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            // These overlays appear when a feature is switched off; tapping one names that feature
            // in the closed-feature message.
            case R.id.v_heartrate_disable:
                toast(getRootString(R.string.heart_rate));
                break;
            case R.id.v_sport_disable:
                toast(getRootString(R.string.pedometer));
                break;
        }
    }

    /**
     * Fills the closed-feature format with the settings-selected device's nickname and the feature
     * name, then toasts it for 2000 ms.
     */
    private void toast(String content) {
        toast(String.format(getRootString(R.string.feature_closed_format), CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getUser().getNickname(), content), 2000);
    }

    /**
     * Toggles the view: after MULTI the next tap shows only the selected device
     * (SINGLE_HIDE_OTHERS), otherwise it fits all devices.
     */
    private void notifyAllDevice() {
        locationHelper.notifyAllDevice();
        showMarker(lastLocationStatus == Frag_Location.MARKER_MULTI ? Frag_Location.MARKER_SINGLE_HIDE_OTHERS : Frag_Location.MARKER_MULTI);
    }

    private void switchMapType() {
        // Does nothing before the map is ready; otherwise it flips map type and icon together so
        // the icon keeps matching the type.
        if (mapHelper != null) {
            mapHelper.switchMapType();
            civMapSwitch.setImageDrawable(civMapSwitch.getDrawable() == drawable2dMap ? drawableSatelliteMap : drawable2dMap);
        }
    }

    /**
     * Consumes the "is_open_phone_location" flag. When true, it is reset to false and a request
     * starts, which sets it back to true only after permission is granted and system location is
     * allowed. When false, phone location is switched off, so the on/off choice carries across
     * calls.
     */
    private void handleAutoLocation() {
        if (mapHelper == null) {
            return;
        }
        boolean isOpEn = Sgg.getInstance(activity).getBoolean("is_open_phone_location", true);
        if (isOpEn) {
            Sgg.getInstance(activity).putBoolean("is_open_phone_location", false); // 自动触发。
            startGetPhoneLocation();
        } else {
            closeGetPhoneLocation();
        }
    }

    /**
     * A user tap re-allows system location, then toggles phone location by the button icon; an
     * icon matching neither stored instance does nothing.
     */
    private void handleManualLocation() {
        if (mapHelper == null) {
            return;
        }
        Sgg.getInstance(activity).putBoolean("is_open_system_location", true);// 手动触发。
        if (civPhoneLocation.getDrawable() == drawablePhoneClose) {
            startGetPhoneLocation();
        } else if (civPhoneLocation.getDrawable() == drawablePhoneOpen) {
            closeGetPhoneLocation();
        }
    }

    private void startGetPhoneLocation() {
        // Requests coarse and fine location permission with these warning texts; a grant continues
        // to getPhoneLocation and a refusal switches phone location off.
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.allow_permission_not_function), getRootString(R.string.cancel),
                getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, stringBean));
        setPermissedListener((isPass, alls) -> {
            if (isPass) {
                getPhoneLocation();
            } else {
                closeGetPhoneLocation();
            }
        });
        clickPermissed(new String[]
                {
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                });
    }

    private void getPhoneLocation() {
        // Stops when system location has been disallowed. Otherwise, icon and preference are
        // marked on before the mapHelper check, and each fix replaces the phone marker and redraws
        // in NORAML mode.
        boolean isOpen = Sgg.getInstance(activity).getBoolean("is_open_system_location", true);
        if (!isOpen) {
            closeGetPhoneLocation();
            return;
        }
        civPhoneLocation.setImageDrawable(drawablePhoneOpen);
        Sgg.getInstance(activity).putBoolean("is_open_phone_location", true);
        if (mapHelper == null) return;
        mapHelper.setOnGetPhoneLocationSuccessListener(location -> {
            if (location != null && mapHelper != null) {
                removeMarkerPhone();
                markerPhone = mapHelper.addPhoneMarker(location);
                showMarker(Frag_Location.MARKER_NORAML);
            }
        });
        mapHelper.setOnGetPhoneLocationFailListener(() -> toast(R.string.get_phone_location_fail, 2000));
        mapHelper.setOnGetPhoneNeedSettingsListener(() -> toast(R.string.open_gps, 2000));
        mapHelper.startGetPhoneLocation();
    }

    private void closeGetPhoneLocation() {
        // Resets icon, preference, location updates and marker together so all four agree.
        civPhoneLocation.setImageDrawable(drawablePhoneClose);
        Sgg.getInstance(activity).putBoolean("is_open_phone_location", false);
        stopGetPhoneLocation();
        removeMarkerPhone();
    }

    private void removeMarkerPhone() {
        if (markerPhone != null) {
            markerPhone.remove();
            markerPhone = null;
        }
    }

    public void stopGetPhoneLocation() {
        if (mapHelper != null) {
            mapHelper.stopGetPhoneLocation();
        }
    }

    private void navigation(SosBean sosBean) {
        // SOS coordinates take priority over the selected device's last location; with no map, or
        // no location for the selected device, nothing happens. A missing maps app or an invalid
        // location is reported by toast.
        if (mapHelper != null) {
            mapHelper.setOnNotInstallMapListener(() -> {
                toast(R.string.google_map_not_install, 2000);
            });
            mapHelper.setOnLocationInvalidListener(() -> {
                toast(R.string.location_invalid, 2000);
            });
            if (sosBean != null) {
                mapHelper.startNavigation(sosBean.getLat(), sosBean.getLng());
            } else {
                DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
                if (bean != null && bean.getLocations() != null) {
                    DeviceLocationBean locationBean = bean.getLocations();
                    mapHelper.startNavigation(locationBean.getLat(), locationBean.getLng());
                }
            }
        }
    }

    private void startManualWatchLocation(boolean isAutoPost) {
        // Asks the selected watch to upload its position. isAutoPost true suppresses the offline
        // and network toasts, and a refresh already running is not restarted. Prepare sets widget
        // state 3, a successful send starts the countdown, and either error returns the widget to
        // state 2.
        if (civWatchRefresh.isOffline() || locationHelper.isOffline()) {
            if (!isAutoPost) toast(R.string.device_offline_newtork_battery, 2000);
            return;
        }
        if (civWatchRefresh.isRefreshing()) return;
        DeviceNotifyHelper notifyHelper = new DeviceNotifyHelper();
        notifyHelper.setOnPreparehelperListener(() -> civWatchRefresh.showManualIconUi(3));
        notifyHelper.setOnSendWarnSuccessListener(this::startManualCountDown);
        notifyHelper.setOnSendWarnErrorListener(code -> {
            civWatchRefresh.showManualIconUi(2);
        });
        notifyHelper.setOnSendWarnAppErrorListener(error -> {
            if (!isAutoPost)
                toast(R.string.network_disconnect_check, 2000);
            civWatchRefresh.showManualIconUi(2);
        });
        // With no selected device the listeners are set but no request is sent.
        if (CacheDbHelper.getDeviceDbModel().getSelectedBean() != null) {
            String device_id = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
            notifyHelper.sendWarn(DeviceNotifyHelper.CODE_UP_LOCATION, null, device_id);
        }
    }

    private void startManualCountDown() {
        // When the countdown ends the widget returns to state 2; a real-location message stops it
        // earlier through stopManualCountDown.
        locationHelper.setOnCountDownFinishListener(() -> civWatchRefresh.showManualIconUi(2));
        locationHelper.startManualCountDown(activity);
    }

    private void stopManualCountDown() {
        locationHelper.stopManualCountDown();
        civWatchRefresh.showManualIconUi(2);
    }

    private void handleLiveTrack() {
        // Icon identity gives the live state; any drawable other than the two stored instances,
        // which updataLiveTrackUI sets only once the map is ready, shows the map-unavailable
        // toast.
        if (civLiveLocation.getDrawable() == drawableLiveClose) {
            startLiveTrack();
        } else if (civLiveLocation.getDrawable() == drawableLiveOpen) {
            closeLiveTrack();
        } else {
            toast(R.string.google_map_not_avail, 2000);
        }
    }

    public void startLiveTrack() {
        // Refuses while offline or on low battery; otherwise it shows the duration picker as a
        // global widget, and its chosen value becomes the interval for serverLiveTrack.
        if (locationHelper.isOffline()) {
            toast(R.string.live_track_device_offline, 2000);
        } else if (locationHelper.isBatterLow()) {
            toast(R.string.live_track_battey_low, 2000);
        } else {
            GlobalWidgetUtil.showGloabal(activity -> {
                LiveTrackingWidget ltw = new LiveTrackingWidget(activity);
                ltw.setDoneListener(time -> {
                    serverLiveTrack(true, time);
                    GlobalWidgetUtil.hideGlobal(GlobalWidgetUtil.GLOBAL_LIVE_TRACK_ID);
                });
                ltw.setCancelListener(() -> GlobalWidgetUtil.hideGlobal(GlobalWidgetUtil.GLOBAL_LIVE_TRACK_ID));
                return ltw;
            }, GlobalWidgetUtil.GLOBAL_LIVE_TRACK_ID);
        }
    }

    public void closeLiveTrack() {
        // Returning while the dialog is up avoids re-binding its listeners; confirming sends the
        // stop request with interval 0.
        if (ltwWidget.isShown()) {
            return;
        }
        ltwWidget.setTvContent(R.string.stop_live_tracking).setDoubleChoice().setOnClickOkListener(() -> {
            ltwWidget.hide();
            serverLiveTrack(false, 0);
        }).setOnClickCancelListener(() -> ltwWidget.hide());
        ltwWidget.show();
    }

    private void initLiveTrack() {
        // Uses its own LocationHelper, so these live-track listeners do not replace those on the
        // shared field; the on callback passes the remaining time.
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.setOnLiveTrackOnListener(remain -> updataLiveTrackUI(true, remain));
        locationHelper.setOnLiveTrackOffListener(() -> updataLiveTrackUI(false, 0));
        locationHelper.initLiveTrack();
    }

    private void updataLiveTrackUI(boolean isOpen, long millis) {
        // Without the map nothing changes, not even the icon. Opening starts the map's live
        // countdown for millis and sets widget state 4; that countdown's end, like closing,
        // restores the closed icon and state 2.
        if (mapHelper != null) {
            if (isOpen) {
                civLiveLocation.setImageDrawable(drawableLiveOpen);
                mapHelper.setOnLiveCountDownFinishListener(() -> {
                    civLiveLocation.setImageDrawable(drawableLiveClose);
                    civWatchRefresh.showManualIconUi(2);
                });
                mapHelper.startLiveTimeCount(millis);
                civWatchRefresh.showManualIconUi(4);
            } else {
                civLiveLocation.setImageDrawable(drawableLiveClose);
                mapHelper.stopLiveTimeCount();
                civWatchRefresh.showManualIconUi(2);
            }
        }
    }

    private void serverLiveTrack(boolean isOpen, int interval) {
        // A fresh helper per request wraps it in the loading widget. On open success the interval
        // becomes milliseconds: 300 gives 300000, multiplied as int and then widened to long.
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.setOnPreparehelperListener(this::showLoading);
        locationHelper.setOnDonehelperListener(this::hideLoading);
        locationHelper.setOnLiveTrackErrorListener(() -> toast(R.string.network_disconnect_check, 2000));
        locationHelper.setOnLiveTrackOpenSuccessListener(() -> updataLiveTrackUI(true, interval * 1000));
        locationHelper.setOnLiveTrackCloseSuccessListener(() -> updataLiveTrackUI(false, 0));
        locationHelper.serverLiveTrack(isOpen, interval);
    }

    private void showAdminStepLocationDialog(int title, int content) {
        // Settings opens the user privacy page with this screen as the return target; Don't allow
        // just closes the dialog.
        admWidget
                .setTvTitle(title)
                .setTvContent(content)
                .setTvOk(R.string.setting)
                .setTvCancel(R.string.dont_allow)
                .setDoubleChoice()
                .setOnClickOkListener(() -> {
                    admWidget.hide();
                    lastFrag = Frag_Location.class;
                    toInnerFrag(Frag_SettingUserPrivacy.class, null, true);// 打开地图隐私服务
                })
                .setOnClickCancelListener(() -> admWidget.hide());
        admWidget.show();
    }

    private void showGeneralStepLocationDialog(int content) {
        // Non-admin users only get an acknowledgement, and both buttons close it.
        geneWidget.setTvContent(content)
                .setSingleChoice()
                .setTvOk(R.string.ok_AB)
                .setOnClickOkListener(() -> geneWidget.hide())
                .setOnClickCancelListener(() -> geneWidget.hide());
        geneWidget.show();
    }

    public void checkAhuto() {
        // Reactions are registered before the check: missing privacy consent shows a global
        // dialog, and missing sport authorization opens permission management.
        locationHelper.setOnNeedAuthoPrivacyListener(this::showPrivacyDialog);
        locationHelper.setOnNeedAuthoSportListener(() -> {
            toInnerFrag(Frag_User_Permission_Managment.class, null, true);
        });
        locationHelper.checkIsNeedAuthoPrivacy(activity);
    }

    private void showPrivacyDialog() {
        // Cancel returns to the home module; Go opens the device name page for the selected
        // device, with this screen as the return target.
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget widget = new NormalDialogWidget(activity);
            widget.setTvContent(R.string.order_privacy_protection).setTvOk(R.string.go).setTvCancel(R.string.cancel).
                    setOnClickCancelListener(() -> {
                        GlobalWidgetUtil.hideGlobal(GlobalWidgetUtil.GLOBAL_PRIVACY_ID);
                        toFragModule(this.getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0);
                    }).setOnClickOkListener(() -> {
                GlobalWidgetUtil.hideGlobal(GlobalWidgetUtil.GLOBAL_PRIVACY_ID);
                EditDeviceBean bean = new EditDeviceBean();
                bean.setLastFrag(Frag_Location.class);
                bean.setDeviceId(CacheHelper.getSelectBean().getDevice_id());
                toInnerFrag(Frag_AddDevice_FillName.class, bean, true);
            });
            widget.show();
            return widget;
        }, GlobalWidgetUtil.GLOBAL_PRIVACY_ID);
    }

    private void toInnerFrag(Class fragClass, Object object, boolean isForResult) {
        // Every inner navigation hides the bottom bar first.
        showBottomBar(false);
        toFrag(this.getClass(), fragClass, object, isForResult);
    }

    private void showBottomBar(boolean show) {
        // Ignored once the activity is finishing or destroyed, or when it is not MainActivity.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showBottomBar(show);
            }
        }
    }

    @Override
    public void onStop() {
        // Only a move to the background or a finishing activity stops work; the flag makes the
        // next onNexts request a fresh watch position.
        super.onStop();
        if (activity == null) {
            return;
        }
        boolean isAppInBackground = OggUtils.isAppBackground(activity);
        if (isAppInBackground || activity.isFinishing()) {
            stopAll();
            isFromFrontToBack = true;
        }
    }

    @Override
    public void onDestroy() {
        // System location is re-allowed so a new instance starts with it on.
        super.onDestroy();
        destoryAll();
        Sgg.getInstance(activity).putBoolean("is_open_system_location", true);
    }

    public void stopAll() {
        // Stops the countdown (resetting the widget to state 2), polling and phone updates, and
        // clears circle, markers, live count and tiles once the map exists.
        stopManualCountDown();
        locationHelper.stopPollGetDeviceLocation();
        stopGetPhoneLocation();
        if (mapHelper != null) {
            mapHelper.clearCircle();
            mapHelper.clearMarker();
            mapHelper.stopLiveTimeCount();
            mapHelper.clearTileOverlay();
        }
        hideLoading();
        if (ltwWidget.isShown()) ltwWidget.hide();
    }

    public void destoryAll() {
        // Releases the map, so later callbacks see a null mapHelper and skip their work;
        // mapFragment.clear() is called without a null check, so initMap must have run first.
        stopAll();
        mapFragment.clear();
        mapFragment = null;
        mapHelper = null;
    }

    private void showLoading() {
        if (!loadingWidget.isShown()) {
            loadingWidget.setLoadingText(R.string.loading);
            loadingWidget.show();
        }
    }

    private void hideLoading() {
        if (loadingWidget.isShown()) {
            loadingWidget.hide();
        }
    }

    private void setEvent() {
        // Location messages update the position; config and family changes redraw header and
        // markers.
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity messageDBEntity) {
                int notice = messageDBEntity.getNotice();
                if (notice == IMsgNoticeTypeBean.LOCATION) {
                    handleLocationReal(messageDBEntity);
                } else if (notice == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE || notice == IMsgNoticeTypeBean.UPDATE_FAMILY) {
                    handleDeviceInfoChange();
                }
            }
        });
        setEventListener(MessageUpdateBean.class, new RootEventListener<MessageUpdateBean>() {
            @Override
            public void getData(MessageUpdateBean messageUpdateBean) {
                checkUnreadCount();
            }
        });
        // An unchanged non-empty address is skipped so the text is not reset; a new one is set
        // both as marquee text and as plain text.
        setEventListener(LocationAddressBean.class, new RootEventListener<LocationAddressBean>() {
            @Override
            public void getData(LocationAddressBean locationAddressBean) {
                String address = locationAddressBean.getAddress();
                String nowAddress = tvAddress.getText().toString();
                if (!TextUtils.isEmpty(nowAddress) && nowAddress.equals(address)) {
                    return;
                }
                tvAddress.setMartext(locationAddressBean.getAddress());
                tvAddress.setText(locationAddressBean.getAddress());
            }
        });
        setEventListener(FeatureSwitchChangeBean.class, new RootEventListener<FeatureSwitchChangeBean>() {
            @Override
            public void getData(FeatureSwitchChangeBean featureSwitchChangeBean) {
                updateSportUI();
            }
        });
    }

    private void handleLocationReal(MessageDBEntity messageDBEntity) {
        // The watch has answered, so the countdown stops before header and markers refresh.
        locationHelper.setOnHandlerRealLocationListener(() -> {
            stopManualCountDown();
            showKidInfoAndStatus();
            showMarker(Frag_Location.MARKER_NORAML);
        });
        locationHelper.handleLocationReal(messageDBEntity);
    }

    private void handleDeviceInfoChange() {
        showKidInfoAndStatus();
        showMarker(Frag_Location.MARKER_NORAML);
    }

    public void checkFota() {
        // Checks firmware only for an admin of the selected device, once per device per instance,
        // and only while the static flag allows it.
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        boolean isAdmin = CacheHelper.isDeviceSettingAdmin(deviceBean);
        if (isAdmin && !checkFotaDevice.contains(deviceBean.getDevice_id()) && IS_42_NEED_UPDATE) {
            checkUpdate(deviceBean);
        }
    }

    private void checkUpdate(DeviceBean deviceBean) {
        FWUpdateHelper fwUpdateHelper = new FWUpdateHelper();
        // The device is recorded when the answer arrives, whether or not an update exists. The
        // prompt and notification appear only when this fragment's activity is on top, and
        // accepting skips all guides and opens the firmware page.
        fwUpdateHelper.setOnCheckUpdateListener(fwUpdateBean -> {
            checkFotaDevice.add(deviceBean.getDevice_id());
            if (fwUpdateBean.isHasUpdate() && activity == RootApp.TOP_ACTIVITY) {
                FWUpdateHelper.showFWUpdateWidget(fwUpdateBean.getNew_version(), fwUpdateBean.getReleastNoteList(), view -> {
                    showBottomBar(false);
                    ((MainActivity) activity).skipAllGuide();
                    lastFrag = getClass();
                    toInnerFrag(Frag_SettingFWUpdate.class, fwUpdateBean, true);
                });
                String content = String.format(getRootString(R.string.new_firmware_version_format), deviceBean.getUser().getNickname());
                NotificationHelper.getInstance().showWatchFWUpdate(activity, fwUpdateBean.getNew_version(), deviceBean, content);
            }
        });
        fwUpdateHelper.checkHaveFWUpdate(deviceBean);
    }

    @Override
    public void onDestroyView() {
        // Removes the child map fragment with the view; commitAllowingStateLoss lets the removal
        // proceed even after state has been saved.
        super.onDestroyView();
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fr_map);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
