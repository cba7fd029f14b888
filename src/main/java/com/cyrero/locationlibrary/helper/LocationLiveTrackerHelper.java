/*
 * Drives a live-tracking toggle button on a map screen and sends each change straight to the
 * server. liveTrackInit asks LiveTrackHelper for the current state and paints the icon.
 * liveTrackManual reads the icon to decide between opening and closing, checks the device state,
 * and shows a duration picker or a stop confirmation bar. Both paths end in serverLiveTrack, whose
 * success writes the device cache through updateLiveTrackDb and flips the icon and listeners
 * through updataLiveTrackUI.
 */
package com.cyrero.locationlibrary.helper;

import android.graphics.drawable.Drawable;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.GlobalWidgetUtil;
import com.cyrero.locationlibrary.widget.LiveTrackingWidget;
import com.cyrero.locationlibrary.widget.LoadingWidget;
import com.cyrero.locationlibrary.widget.NormalDialogWidget;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationLiveTrackerHelper {

    CircleImageView civLiveLocation;
    LoadingWidget loadingWidget;

    private RootFrag rootFrag;
    private MapHelper mapHelper;

    private NormalDialogWidget ltwCloseWidget;

    /**
     * liveTrackManual compares the icon's drawable with these exact instances by reference, so
     * on/off detection works only while the icon is set through updateOpenUI and updateCloseUI.
     */
    private Drawable drawableLiveOpen;
    private Drawable drawableLiveClose;

    private OnLiveTrackOpenListener onLiveTrackOpenListener;
    private OnLiveTrackOpenTimeListener onLiveTrackOpenTimeListener;
    private OnLiveTrackCloseListener onLiveTrackCloseListener;

    public int lastDuration;

    public LocationLiveTrackerHelper(RootFrag rootFrag, CircleImageView civLiveLocation, NormalDialogWidget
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
     * 实时追踪 actionbar 控制
     */
    public void liveTrackManual(boolean offlineStatus, boolean batteryTooLow, boolean sleepStatus, boolean highTemp) {

        // The icon drawable is the only on/off record. An icon matching neither instance falls to
        // the last branch and shows the map-not-available toast.
        if (civLiveLocation.getDrawable() == drawableLiveClose) {

            // Checks run in order: offline (the message depends on highTemp), then low battery,
            // then sleep. The first one that fails shows a toast and returns before the picker
            // opens.
            if (offlineStatus) {
                if (highTemp) {
                    toast(R.string.live_track_device_offline, 2000);
                } else {
                    toast(R.string.live_track_tracker_offline, 2000);
                }
                return;
            } else if (batteryTooLow) {
                toast(R.string.live_track_battey_low, 2000);
                return;
            } else if (sleepStatus) {
                toast(R.string.cannot_start_live_track_sleep, 2000);
                return;
            }

            GlobalWidgetUtil.showGloabal(activity -> {
                LiveTrackingWidget ltw = new LiveTrackingWidget(activity);
                ltw.setIsHighTempShow(highTemp);
                // For example, picking 30 notifies the open-time listener with 30, then calls
                // serverLiveTrack(true, 30) and closes the dialog.
                ltw.setDoneListener(time -> {

                    getOpenTimeNext(time);

                    serverLiveTrack(true, time);
                    GlobalWidgetUtil.hideGlobal();
                });
                ltw.setCancelListener(() -> {
                    GlobalWidgetUtil.hideGlobal();
                });
                return ltw;
            });

        } else if (civLiveLocation.getDrawable() == drawableLiveOpen) {
            // The bar is shown only if not already visible, and its buttons are bound again on
            // each showing.
            if (!ltwCloseWidget.isShown()) {
                // 上显示条
                ltwCloseWidget.getTvContent().setText(R.string.stop_live_tracking);

                // OK hides the bar, then sends a close with duration zero.
                ltwCloseWidget.getTvOk().setOnClickListener(view -> {
                    ltwCloseWidget.hide();

                    serverLiveTrack(false, 0);
                });

                ltwCloseWidget.getTvCancel().setOnClickListener(view -> {
                    ltwCloseWidget.hide();
                });

                ltwCloseWidget.show();
            }
        } else {
            // 当前不可用
            toast(R.string.google_map_not_avail, 2000);
        }
    }

    /**
     * 更新实时追踪状态
     */
    public void liveTrackInit() {
        // 检查实时追踪
        LiveTrackHelper liveTrackHelper = new LiveTrackHelper();
        // An "on" result passes its start time and duration on, and an "off" result clears with
        // zeros. Both listeners are set before checkLiveTrack so they are in place for the result.
        liveTrackHelper.setOnLiveTrackOnListener((startTime, duration) -> {
            updataLiveTrackUI(true, startTime, duration);
        });
        liveTrackHelper.setOnLiveTrackOffListener(() -> {
            updataLiveTrackUI(false, 0, 0);
        });
        liveTrackHelper.checkLiveTrack();
    }

    // 跟新实时追踪界面
    public void updataLiveTrackUI(boolean isLiveTrackOn, long lastTime, int time) {

        // Ignored until the map reports done. An "on" result sets the open icon and forwards start
        // and duration to the open listener; an "off" result sets the close icon and calls the
        // close listener.
        if (mapHelper.isMapDone()) {
            if (isLiveTrackOn) {
                updateOpenUI();
                getOpenNext(lastTime, time);
            } else {
                updateCloseUI();
                getCloseNext();
            }
        }
    }

    public void updateCloseUI() {
        civLiveLocation.setImageDrawable(drawableLiveClose);
    }

    public void updateOpenUI() {
        civLiveLocation.setImageDrawable(drawableLiveOpen);
    }

    /**
     * Nothing happens when no device is selected in the cache. The duration argument is sent to
     * controlLiveTrack along with the device id and the open flag.
     */
    public void serverLiveTrack(boolean isOpen, int lastDuration) {

        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

        if (deviceBean != null) {

            String device_id = deviceBean.getDevice_id();

            LiveTrackHelper liveTrackHelper = new LiveTrackHelper();

            // The prepare and done callbacks show and hide the loading widget around the request.
            liveTrackHelper.setOnPreparehelperListener(this::showLoading);
            liveTrackHelper.setOnDonehelperListener(this::hideLoading);
            liveTrackHelper.setOnLiveTrackCloseFailListener(() -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            liveTrackHelper.setOnLiveTrackCloseSuccessListener(() -> {
                updateLiveTrackDb(deviceBean.getUid(), 0, 0);
                updataLiveTrackUI(false, 0, 0);
            });
            liveTrackHelper.setOnLiveTrackOpenFailListener(() -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            // On open success, the start stored and shown is the epoch second at the moment of
            // success, paired with the requested duration.
            liveTrackHelper.setOnLiveTrackOpenSuccessListener(() -> {
                updateLiveTrackDb(deviceBean.getUid(), System.currentTimeMillis() / 1000, lastDuration);
                updataLiveTrackUI(true, System.currentTimeMillis() / 1000, lastDuration);
            });
            liveTrackHelper.setOnAppErrorListener(() -> {
                toast(R.string.network_disconnect_check, 2000);
            });
            liveTrackHelper.controlLiveTrack(device_id, isOpen, lastDuration);

        }

    }

    /**
     * 更新本地缓存数据, 实时追踪的状态
     *
     * @param duration  更新后的时间长度
     * @param startTime 更新后的开始时间
     */
    public void updateLiveTrackDb(String uid, long startTime, int duration) {
        // Looks the device up by uid, and an unknown uid does nothing. Missing settings are
        // replaced by a new DeviceSettingsBean so the live-tracking fields can be stored, and the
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
        // Each step is guarded: the live timer is stopped only once the map is done, and the bar
        // and loading widget are hidden only when shown.
        if (mapHelper.isMapDone()) {
            mapHelper.stopLiveTimeCount();
        }

        if (ltwCloseWidget.isShown())
            ltwCloseWidget.hide();

        hideLoading();
    }

    /**
     * Skips an already visible widget, so repeated prepare callbacks do not reset it.
     */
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

    // -------------------- call ------------------------
    private void getOpenTimeNext(int time) {
        // Each notifier does nothing when its listener has not been set.
        if (onLiveTrackOpenTimeListener != null)
            onLiveTrackOpenTimeListener.openTime(time);
    }

    public void getOpenNext(long lastTime, long time) {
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
         * Receives the start and duration that updataLiveTrackUI was given.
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
