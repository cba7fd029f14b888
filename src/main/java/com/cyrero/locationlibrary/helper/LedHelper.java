/*
 * Turns a tracker's LED on or off and keeps the screen's LED state in step with the result. A long
 * press on the selected device's marker by an admin, or a request to close, first checks for an
 * offline device, a missing network and a required Bluetooth link. If these pass, a confirmation
 * dialog is shown whose OK button calls startBleLed. With a Bluetooth link up, the command is
 * written over BLE and the server is then told with isServer false; otherwise, or if the BLE path
 * fails, the server is asked with isServer true. A server success saves the new LED setting to the
 * device cache and fires the open or close listener on the UI thread.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.NetWorkUtil;
import com.cyrero.locationlibrary.widget.LedTipDialogWidget;
import com.cyrero.locationlibrary.widget.LoadingWidget;
import com.cyrero.locationlibrary.widget.NormalDialogWidget;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.LedControlBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.vellanor.xble.mkn0.ActionBean;

public class LedHelper {
    private RootFrag rootFrag;
    private RootMAActivity activity;

    private MapHelper mapHelper;

    private LedTipDialogWidget ledTipDialogWidget;
    private NormalDialogWidget ledCloseDialog;

    private LoadingWidget loadingWidget;

    public LedHelper(RootFrag currentFrag, RootMAActivity rootMAActivity,
                     MapHelper mapHelper,
                     LedTipDialogWidget ledTipDialogWidget,
                     NormalDialogWidget ledCloseDialog,
                     LoadingWidget loadingWidget) {
        this.rootFrag = currentFrag;
        this.activity = rootMAActivity;
        this.mapHelper = mapHelper;

        this.ledTipDialogWidget = ledTipDialogWidget;
        this.ledCloseDialog = ledCloseDialog;

        this.loadingWidget = loadingWidget;
    }


    public void showCloseDialog(final String deviceId) {
        // Each failed check shows a two-second toast and returns, so the dialog opens only when
        // all checks pass.
        if (CacheHelper.isSelectDeviceOffline()) {
            rootFrag.toast(R.string.led_open_offline_tips, 2000);
            return;
        }

        if (!NetWorkUtil.isNetworkConnected(activity)) {
            rootFrag.toast(R.string.network_disconnect_check, 2000);
            return;
        }

        // Bluetooth is required only when CacheHelper says so. When it is not needed, an
        // unconnected tracker passes and the server path is used later.
        if (!TrackerBleHelper.getInstance().isConnected(CacheHelper.getSelectBleAddress()) && CacheHelper.isNeedBleConnected()) {
            rootFrag.toast(R.string.please_connect_bluetooth_first, 2000);
            return;
        }

        ledCloseDialog.setTvCancel(R.string.cancel);
        ledCloseDialog.setTvOk(R.string.close);
        ledCloseDialog.setTvContent(R.string.led_close_tips);

        // The click listeners are reassigned on every call, so the OK button always acts on the
        // latest deviceId.
        ledCloseDialog.getTvCancel().setOnClickListener(view -> ledCloseDialog.hide());

        ledCloseDialog.getTvOk().setOnClickListener(view -> {
            ledCloseDialog.hide();
            startBleLed(false, deviceId);
        });

        ledCloseDialog.show();
    }

    public void handleMarkerLongClick(String deviceId) {
        // just admin can set led
        if (!CacheHelper.isDeviceAdmin()) {
            return;
        }

        // just can change the selected tracker
        if (!deviceId.equals(CacheHelper.getSelectDeviceId())) {
            // deviceId must not be null here, since equals is called on it.
            return;
        }

        if (CacheHelper.isSelectDeviceOffline()) {
            rootFrag.toast(R.string.led_open_offline_tips, 2000);
            return;
        }

        if (!NetWorkUtil.isNetworkConnected(activity)) {
            rootFrag.toast(R.string.network_disconnect_check, 2000);
            return;
        }

        if (!TrackerBleHelper.getInstance().isConnected(CacheHelper.getSelectBleAddress()) && CacheHelper.isNeedBleConnected()) {
            rootFrag.toast(R.string.please_connect_bluetooth_first, 2000);
            return;
        }

        // The open dialog is offered only while the LED is shown as off. Once showLedInfoState is
        // true, a long press ends after the checks.
        if (!showLedInfoState) {
            if (ledTipDialogWidget.isShown()) {
                ledTipDialogWidget.hide();
            }

            ledTipDialogWidget.getTvOpen().setOnClickListener(openView -> {
                ledTipDialogWidget.hide();
                // open led through ble or server
                startBleLed(true, deviceId);
            });

            ledTipDialogWidget.getTvCancel().setOnClickListener(cancelView -> {
                ledTipDialogWidget.hide();
            });

            ledTipDialogWidget.show();
        }
    }

    /**
     * Time is sent in whole seconds, so 1234567890123 ms becomes 1234567890. The same value goes
     * to the device command and to the saved setting.
     */
    public void startBleLed(boolean isOpen, String did) {
        if (TrackerBleHelper.getInstance().isConnected(CacheHelper.getSelectBleAddress())) {
            isBleing = true;
            // open ble
            showLoading();

            long currentTime = System.currentTimeMillis();
            currentTime /= 1000;
            ledBle(isOpen, currentTime);

        } else {
            long currentTime = System.currentTimeMillis();
            currentTime /= 1000;

            // Without a BLE link, the server is asked to do the work itself (isServer true) using
            // the did argument. The BLE path instead reads the selected device id from the cache.
            ledServer(true, isOpen, did, currentTime);
        }
    }

    // waiting for the ble led result
    private boolean isBleing;

    /**
     * Registers the result listeners on the shared TrackerBleHelper instance before writing the
     * LED action, replacing any set earlier. isBleing is true from the write until the first
     * result arrives. The three failure listeners fall back to the server only while it is still
     * true, so at most one fallback request is sent per attempt.
     */
    private void ledBle(boolean isOpen, long currentTime) {
        TrackerBleHelper trackerBleHelper = TrackerBleHelper.getInstance();
        // tracker ble open led

        trackerBleHelper.setOnLedSuccessListener(() -> {
            // After a BLE success, the server is told with isServer false, which records a change
            // the tracker has already made.
            isBleing = false;
            // set server led
            ledServer(false, isOpen, CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id(), currentTime);
        });

        trackerBleHelper.setOnledFailListener(() -> {
            if (isBleing) {
                isBleing = false;

                ledServer(true, isOpen, CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id(), currentTime);
            }
        });

        trackerBleHelper.setOnConnectFailListener(() -> {
            if (isBleing) {
                isBleing = false;

                ledServer(true, isOpen, CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id(), currentTime);

            }
        });

        trackerBleHelper.setOnWriteFailLisener(() -> {
            if (isBleing) {
                isBleing = false;

                ledServer(true, isOpen, CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id(), currentTime);
            }
        });

        trackerBleHelper.handleAction(ActionBean.TYPE.LED, new ActionBean(isOpen, (int) currentTime));
    }

    private void ledServer(boolean isServer, boolean isOpen, String deviceId, long currentTime) {
        // A new TrackerLedSetHelper is made per request, so its listeners serve only this call.
        // Its prepare and done hooks drive the shared loading widget, which showLoading and
        // hideLoading keep from being shown twice or hidden while already hidden.
        TrackerLedSetHelper ledSetHelper = new TrackerLedSetHelper();
        ledSetHelper.setOnPreparehelperListener(this::showLoading);
        ledSetHelper.setOnDonehelperListener(this::hideLoading);

        ledSetHelper.setLedSettingServerErrListener(message -> {
            rootFrag.toast(message, 2000);
        });

        ledSetHelper.setLedSettingAppErrListener(message -> {
            rootFrag.toast(message, 2000);
        });

        ledSetHelper.setLedSettingSuccessListener(() -> {
            // save the result to db
            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

            DeviceSettingsBean settingsBean = CacheHelper.getSelectSetting();
            // The saved setting carries the same isOpen and seconds value that were sent, so the
            // cache matches the command.
            settingsBean.setLed_control(new LedControlBean(isOpen, currentTime));

            deviceBean.setSettings(settingsBean);

            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);

            // The listeners fire and showLedInfoState changes on the UI thread, only after the
            // cache has been written.
            activity.runOnUiThread(() -> {
                if (isOpen) {
                    // show led info
                    LedOpenNext();
                    showLedInfoState = true;
                } else {
                    // show led tips
                    LedCloseNext();
                    showLedInfoState = false;
                }
            });
        });

        ledSetHelper.setLedState(isServer, deviceId, isOpen, currentTime);
    }

    // 当前界面切换标志
    private boolean showLedInfoState;

    /**
     * Brings the screen in line with the cached LED state. When the LED is on and already shown,
     * nothing happens; otherwise the open listener fires and the open dialog is hidden. When the
     * LED is off, the close listener fires every time and the close dialog is hidden.
     */
    public void ledInitShow() {
        if (CacheHelper.isLedShow()) {
            // led open
            if (showLedInfoState) {
                return;
            }

            // show open
            LedOpenNext();
            ledTipDialogWidget.hide();
            showLedInfoState = true;
        } else {
            // led close
            LedCloseNext();
            ledCloseDialog.hide();
            showLedInfoState = false;
        }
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

    private OnLedOpenListener onLedOpenListener;

    private void LedOpenNext() {
        if (null != onLedOpenListener) {
            onLedOpenListener.LedOpen();
        }
    }

    private OnLedCloseListener onLedCloseListener;

    private void LedCloseNext() {
        if (null != onLedCloseListener) {
            onLedCloseListener.LedClose();
        }
    }

    /**
     * Returns the screen flag, which follows the last successful server result or ledInitShow, not
     * a live reading from the device.
     */
    public boolean isLedShow() {
        return showLedInfoState;
    }

    public void setOnLedCloseListener(OnLedCloseListener onLedCloseListener) {
        this.onLedCloseListener = onLedCloseListener;
    }

    public interface OnLedCloseListener {
        void LedClose();
    }

    public void setOnLedOpenListener(OnLedOpenListener onLedOpenListener) {
        this.onLedOpenListener = onLedOpenListener;
    }

    public interface OnLedOpenListener {
        void LedOpen();
    }

}
