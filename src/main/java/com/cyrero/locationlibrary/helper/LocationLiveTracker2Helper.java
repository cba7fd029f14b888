/*
 * Drives a live-tracking toggle button on a map screen, and keeps the device cache and registered
 * listeners in step with it. liveTrackInit asks LiveTrack2Helper for the current state and paints
 * the icon. liveTrackManual reads the icon to decide between opening and closing, and checks the
 * device and the network. It then shows a duration picker or a stop confirmation bar.
 * startBleLiveTrack sends the command over Bluetooth when the selected device is connected and
 * falls back to serverLiveTrack otherwise. A server success then writes the cache through
 * updateLiveTrackDb and flips the icon through updateLiveTrackUI.
 */
package com.cyrero.locationlibrary.helper;

import android.graphics.drawable.Drawable;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.GlobalWidgetUtil;
import com.cyrero.locationlibrary.utils.NetWorkUtil;
import com.cyrero.locationlibrary.widget.LiveTrackingWidget;
import com.cyrero.locationlibrary.widget.LoadingWidget;
import com.cyrero.locationlibrary.widget.NormalDialogWidget;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.vellanor.xble.mkn0.ActionBean;

public class LocationLiveTracker2Helper {

    CircleImageView civLiveLocation;
    LoadingWidget loadingWidget;

    private RootFrag rootFrag;
    private MapHelper mapHelper;

    private NormalDialogWidget ltwCloseWidget;

    /**
     * Loaded once in the constructor. liveTrackManual compares the icon's current drawable with
     * these exact instances by reference, so the on/off test works only while the icon is set
     * through updateOpenUI and updateCloseUI.
     */
    private Drawable drawableLiveOpen;
    private Drawable drawableLiveClose;

    private OnLiveTrackOpenListener onLiveTrackOpenListener;
    private OnLiveTrackOpenTimeListener onLiveTrackOpenTimeListener;
    private OnLiveTrackCloseListener onLiveTrackCloseListener;

    /**
     * 蓝牙动作选择
     */
    private boolean isBleing;

    public LocationLiveTracker2Helper(RootFrag rootFrag, CircleImageView civLiveLocation, NormalDialogWidget
            ltwCloseWidget, LoadingWidget loadingWidget, MapHelper mapHelper) {
        this.civLiveLocation = civLiveLocation;
        this.ltwCloseWidget = ltwCloseWidget;
        this.loadingWidget = loadingWidget;
        this.rootFrag = rootFrag;
        this.mapHelper = mapHelper;

        drawableLiveOpen = rootFrag.getRootDrawable(R.drawable.location_ic_live_selected);
        drawableLiveClose = rootFrag.getRootDrawable(R.drawable.location_ic_live_normal);
    }

    /**
     * 更新实时追踪状态
     */
    public void liveTrackInit() {
        // 检查实时追踪
        LiveTrack2Helper liveTrack2Helper = new LiveTrack2Helper();
        // An "on" result forwards its start time and duration to updateLiveTrackUI, and an "off"
        // result clears the icon with zero values; both listeners are set before checkLiveTrack so
        // they are in place whenever the result arrives.
        liveTrack2Helper.setOnLiveTrackOnListener((startTime, duration) -> {
            updateLiveTrackUI(true, startTime, duration);
        });
        liveTrack2Helper.setOnLiveTrackOffListener(() -> {
            updateLiveTrackUI(false, 0, 0);
        });
        liveTrack2Helper.checkLiveTrack();
    }

    /**
     * 实时追踪 actionbar 控制
     */
    public void liveTrackManual(boolean offlineStatus, boolean batteryTooLow, boolean sleepStatus, boolean highTemp) {

        // The icon drawable is the only record of on/off here. An icon that is neither instance,
        // such as one not yet set by this class, falls to the final branch and shows the
        // map-not-available toast.
        if (civLiveLocation.getDrawable() == drawableLiveClose) {

            // Checks run in priority order: offline (the message depends on highTemp), then low
            // battery, sleep and network. The first one that fails shows a toast and returns
            // without opening the picker.
            if (offlineStatus) {
                if (highTemp) {
                    toast(R.string.live_track_device_offline, 2000);
                } else {
                    toast(R.string.live_track_tracker_offline, 2000);
                }
                return;
            } else if (batteryTooLow) {
                toast(R.string.live_track_battey_too_low, 2000);
                return;
            } else if (sleepStatus) {
                toast(R.string.cannot_start_live_track_sleep, 2000);
                return;
            } else if (!NetWorkUtil.isNetworkConnected(rootFrag.activity)) {
                toast(R.string.network_disconnect_check, 2000);
                return;
            }

            GlobalWidgetUtil.showGloabal(activity -> {
                LiveTrackingWidget ltw = new LiveTrackingWidget(activity);
                ltw.setIsHighTempShow(highTemp);
                // For example, picking 30 in the dialog notifies the open-time listener with 30,
                // then asks startBleLiveTrack to open with the current epoch second as the start
                // and 30 as the duration, and closes the dialog.
                ltw.setDoneListener(time -> {

                    getOpenTimeNext(time);

                    //开启蓝牙实时追踪
                    startBleLiveTrack(true, System.currentTimeMillis() / 1000, time);
                    GlobalWidgetUtil.hideGlobal();
                });
                ltw.setCancelListener(() -> {
                    GlobalWidgetUtil.hideGlobal();
                });
                return ltw;
            });

        } else if (civLiveLocation.getDrawable() == drawableLiveOpen) {
            // Stopping also needs a network connection. The bar is shown only if it is not already
            // visible, and its button handlers are bound again each time it is shown.
            if (!NetWorkUtil.isNetworkConnected(rootFrag.activity)) {
                toast(R.string.network_disconnect_check, 2000);
                return;
            } else {
                if (!ltwCloseWidget.isShown()) {
                    // 上显示条
                    ltwCloseWidget.getTvContent().setText(R.string.stop_live_tracking);

                    // OK hides the bar before sending the close, with start and duration both
                    // zero.
                    ltwCloseWidget.getTvOk().setOnClickListener(view -> {
                        ltwCloseWidget.hide();

                        //关闭蓝牙实时追踪
                        startBleLiveTrack(false, 0, 0);
                    });

                    ltwCloseWidget.getTvCancel().setOnClickListener(view -> {
                        ltwCloseWidget.hide();
                    });

                    ltwCloseWidget.show();
                }
            }
        } else {
            // 当前不可用
            toast(R.string.google_map_not_avail, 2000);
        }
    }

    // 跟新实时追踪界面
    public void updateLiveTrackUI(boolean isLiveTrackOn, long startTime, int duration) {
        // Does nothing until the map reports done, so the icon and listeners keep their earlier
        // state. An "on" result sets the open icon and passes start and duration to the open
        // listener; an "off" result sets the close icon and calls the close listener.
        if (mapHelper.isMapDone()) {
            if (isLiveTrackOn) {
                updateOpenUI();
                getOpenNext(startTime, duration);
            } else {
                updateCloseUI();
                getCloseNext();
            }
        }
    }

    public void updateCloseUI() {
        civLiveLocation.setImageDrawable(drawableLiveClose);
    }

    private void updateOpenUI() {
        civLiveLocation.setImageDrawable(drawableLiveOpen);
    }

    /**
     * isBleFail is true when Bluetooth was not connected or its action failed, and false after a
     * Bluetooth success. It is passed to controlLiveTrack unchanged. Nothing happens when no
     * device is selected in the cache.
     */
    public void serverLiveTrack(boolean isBleFail, boolean isOpen, long startTime, int duration) {

        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

        if (deviceBean != null) {

            String device_id = deviceBean.getDevice_id();

            LiveTrack2Helper liveTrack2Helper = new LiveTrack2Helper();

            // The prepare and done callbacks drive the loading widget. Because showLoading skips
            // an already visible widget, a spinner started by the Bluetooth step simply stays up.
            liveTrack2Helper.setOnPreparehelperListener(this::showLoading);
            liveTrack2Helper.setOnDonehelperListener(this::hideLoading);
            liveTrack2Helper.setOnLiveTrackCloseFailListener(() -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            // A close success writes zero start and duration into the cache before switching the
            // icon off.
            liveTrack2Helper.setOnLiveTrackCloseSuccessListener(() -> {
                updateLiveTrackDb(deviceBean.getUid(), 0, 0);
                updateLiveTrackUI(false, 0, 0);
            });
            liveTrack2Helper.setOnLiveTrackOpenFailListener(() -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            // On open success, the start stored in the cache and passed to the UI is the epoch
            // second at the moment of success, not the startTime argument; the duration is the one
            // requested.
            liveTrack2Helper.setOnLiveTrackOpenSuccessListener(() -> {
                updateLiveTrackDb(deviceBean.getUid(), System.currentTimeMillis() / 1000, duration);
                updateLiveTrackUI(true, System.currentTimeMillis() / 1000, duration);
            });
            liveTrack2Helper.setOnAppErrorListener(() -> {
                toast(R.string.network_disconnect_check, 2000);
            });
            liveTrack2Helper.controlLiveTrack(isBleFail, device_id, isOpen, startTime, duration);

        }
    }

    /**
     * 更新本地缓存数据, 实时追踪的状态
     *
     * @param duration  更新后的时间长度
     * @param startTime 更新后的开始时间
     */
    public void updateLiveTrackDb(String uid, long startTime, int duration) {
        // Looks the device up by uid, and an unknown uid does nothing. A device without settings
        // gets a new DeviceSettingsBean so the live-tracking fields can still be stored, and the
        // bean is written back to the cache.
        DeviceBean bean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uid);

        if (bean != null) {
            DeviceSettingsBean settings = bean.getSettings();

            if (settings == null) {
                settings = new DeviceSettingsBean();
            }

            settings.setLivetracking_duration(duration);
            settings.setLivetracking_start(0);
            settings.setLivetracking_start(startTime);

            bean.setSettings(settings);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
        }
    }

    /**
     * 关闭所有要关闭的
     */
    public void stopLivetacker() {
        // Each step checks first: the map's live timer is stopped only once the map is done, and
        // the bar and loading widget are hidden only if shown.
        if (mapHelper.isMapDone()) {
            mapHelper.stopLiveTimeCount();
        }

        if (ltwCloseWidget.isShown())
            ltwCloseWidget.hide();

        hideLoading();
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

    private void toast(int res, int time) {
        rootFrag.toast(res, time);
    }

    /**
     * Tries Bluetooth first. If the selected device's Bluetooth address is connected, it marks a
     * Bluetooth action in progress, shows loading and sends the command; otherwise it goes
     * straight to the server with isBleFail true.
     */
    public void startBleLiveTrack(boolean isOpen, long startTime, int duration) {
        String mac = CacheHelper.getSelectDeviceProperties().getBluetooth_address();
        boolean isConnected = TrackerBleHelper.getInstance().isConnected(mac);
        if (isConnected) {
            isBleing = true;
            showLoading();
            // startTime is narrowed from long to int for the Bluetooth action bean.
            setBleLivetrack(isOpen, (int) startTime, duration);
        } else {
            serverLiveTrack(true, isOpen, startTime, duration);
        }
    }

    /**
     * The result listeners are registered on the shared TrackerBleHelper instance before
     * handleAction is called.
     */
    private void setBleLivetrack(boolean isOpen, int startTime, int duration) {
        TrackerBleHelper trackerBleHelper = TrackerBleHelper.getInstance();
        // A success clears the in-progress flag and reports to the server with isBleFail false.
        trackerBleHelper.setOnLiveSuccessListener(() -> {
            isBleing = false;
            serverLiveTrack(false, isOpen, startTime, duration);
        });
        // Connect and write failures fall back to the server only while isBleing is still true.
        // The first of them, or a success, clears the flag, so a failure that arrives after that
        // starts no second server call.
        trackerBleHelper.setOnConnectFailListener(() -> {
            if (isBleing) {
                isBleing = false;
                serverLiveTrack(true, isOpen, startTime, duration);
            }
        });
        trackerBleHelper.setOnWriteFailLisener(() -> {
            if (isBleing) {
                isBleing = false;
                serverLiveTrack(true, isOpen, startTime, duration);
            }
        });
        trackerBleHelper.handleAction(ActionBean.TYPE.LIVE, new ActionBean(startTime, duration));
    }

    // -------------------- call ------------------------
    private void getOpenTimeNext(int time) {
        // Each notifier does nothing when its listener has not been set.
        if (onLiveTrackOpenTimeListener != null)
            onLiveTrackOpenTimeListener.openTime(time);
    }

    private void getOpenNext(long lastTime, long time) {
        if (onLiveTrackOpenListener != null)
            onLiveTrackOpenListener.open(lastTime, time);
    }

    private void getCloseNext() {
        if (onLiveTrackCloseListener != null)
            onLiveTrackCloseListener.close();

    }

    public interface OnLiveTrackCloseListener {
        void close();
    }

    public interface OnLiveTrackOpenListener {
        /**
         * Receives the start and duration that updateLiveTrackUI was given.
         */
        void open(long lastTime, long time);
    }

    public interface OnLiveTrackOpenTimeListener {
        void openTime(int time);
    }

    /**
     * Only one listener of each kind is kept; setting another replaces it.
     */
    public void setOnLiveTrackCloseListener(OnLiveTrackCloseListener onLiveTrackCloseListener) {
        this.onLiveTrackCloseListener = onLiveTrackCloseListener;
    }

    public void setOnLiveTrackOpenListener(OnLiveTrackOpenListener onLiveTrackOpenListener) {
        this.onLiveTrackOpenListener = onLiveTrackOpenListener;
    }

    public void setOnLiveTrackOpenTimeListener(OnLiveTrackOpenTimeListener onLiveTrackOpenTimeListener) {
        this.onLiveTrackOpenTimeListener = onLiveTrackOpenTimeListener;
    }
}
