/*
 * Wraps one Mkn0Helper, bound to a single device address, behind a lazily created singleton so app
 * code can check, connect to and send commands to a tracker over Bluetooth LE. init upper-cases
 * the address into preMac and builds the helper. The helper's overridden callbacks pass each
 * outcome to at most one registered listener per event, and post a BleBean on the default EventBus
 * whenever connection state changes. handleAction turns an action type into the matching helper
 * command, so it needs init to have run and stop not to have run since, because stop sets the
 * helper to null. The disconnect routines pick devices by comparing their addresses with preMac.
 */
package com.cyrero.locationlibrary.helper;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.util.Log;

import com.cyrero.locationlibrary.bean.BleBean;
import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.mkn0.ActionBean;
import com.vellanor.xble.mkn0.Mkn0Helper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe ble
 */
public class TrackerBleHelper {

    /**
     * Created by init and set back to null by stop, so it is null before the first init and after
     * any stop. Each init replaces it with a new helper for the given address. It is public, so
     * other code can reach the helper directly, under the same null rule.
     */
    public Mkn0Helper mkn0Helper;

    /**
     * The single shared object, created on the first getInstance call and never replaced
     * afterwards.
     */
    private volatile static TrackerBleHelper instance;
    /**
     * Upper-cased address from the latest init. The disconnect routines compare connected devices
     * to it ignoring case. While it is null, equalsIgnoreCase is false for every device, so
     * nothing is disconnected.
     */
    private String preMac;
    /**
     * Each listener field holds at most one callback. A setter replaces the previous one and
     * passing null clears it. An event that arrives while its field is null is dropped by the
     * matching fire method.
     */
    private OnBindRandomListener onBindRandomListener;
    private OnBindSuccessListener onBindSuccessListener;
    private OnConnectFailListener onConnectFailListener;
    private OnUnbindSuccessListener onUnbindSuccessListener;
    private OnRestartSuccessListener onRestartSuccessListener;
    private OnShutDownSuccessListener onShutDownSuccessListener;
    private OnledFailListener onledFailListener;
    private OnLiveFailListener onLiveFailListener;
    private OnLiveSuccessListener onLiveSuccessListener;
    private OnTimezoneFailListener onTimezoneFailListener;
    private OnTimezoneSuccessListener onTimezoneSuccessListener;
    private OnWriteFailLisener onWriteFailLisener;
    private OnLedSuccessListener onLedSuccessListener;
    private OnBleNotOpenNowListener onBleNotOpenNowListener;
    private OnConnectSuccessListener onConnectSuccessListener;
    private OnBindedListener onBindedListener;
    private OnSleepSetSuccessListener onSleepSetSuccessListener;
    private OnSleepSetFailListener onSleepSetFailListener;
    private OnWifizoneSetSuccessListener onWifizoneSetSuccessListener;
    private OnWfizoneSetFailListener onWfizoneSetFailListener;
    private OnGpsNotOpenListener onGpsNotOpenListener;
    private OnPetFindingSuccessListener onPetFindingSuccessListener;
    private OnPetFindingFailListener onPetFindingFailListener;
    private OnLocationModeSuccessListener onLocationModeSuccessListener;
    private OnLocationModeFailListener onLocationModeFailListener;


    private TrackerBleHelper() {
    }

    /**
     * Returns the same object on every call and does not call init, so no helper exists until init
     * runs.
     */
    public static TrackerBleHelper getInstance() {
        return InnerClass.getInner();
    }

    /**
     * getInner is synchronized on InnerClass, so two threads calling getInstance at once still get
     * one object: the null check and the assignment cannot interleave.
     */
    static class InnerClass {
        public static synchronized TrackerBleHelper getInner() {
            if (instance == null) {
                instance = new TrackerBleHelper();
            }
            return instance;
        }
    }

    /**
     * Must run before handleAction. A null mac throws from toUpperCase. Each call builds a fresh
     * helper and overwrites mkn0Helper and preMac, then returns the same singleton so calls can be
     * chained. For example, init(app, "aa:bb:cc:dd:ee:ff") stores "AA:BB:CC:DD:EE:FF" in preMac.
     */
    public TrackerBleHelper init(Application context, String mac) {
        preMac = mac.toUpperCase();
        getBle(context, preMac);
        return instance;
    }


    /**
     * @return true：可用，false：不可用
     */
    public boolean isBleEnable() {
        // Delegates entirely to BleManager and never touches mkn0Helper, so it works before init.
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * @param targetMac 连接设备
     * @return true：已连接，false：未连接
     */
    public boolean isConnected(String targetMac) {
        // A null or empty target matches no connected device, so the result is false. An empty or
        // null device list also gives false. Example: target "aa:bb" is upper-cased to "AA:BB" and
        // matches a connected device reporting "AA:BB", so the method returns true.
        if (!TextUtils.isEmpty(targetMac)) {
            targetMac = targetMac.toUpperCase();
        }
        // Scans every connected device, not only the one from init, so this answers for any
        // address.
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        if (allConnectedDevice != null && allConnectedDevice.size() > 0) {
            for (BleDevice d : allConnectedDevice) {
                if (d.getMac().equalsIgnoreCase(targetMac)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Stops and drops the helper first, then disconnects every connected device whose address
     * equals preMac, ignoring case. After this, handleAction needs a new init.
     */
    public void stopAndDisconnect() {
        stop();
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        if (allConnectedDevice != null && allConnectedDevice.size() > 0) {
            for (BleDevice d : allConnectedDevice) {
                if (d.getMac().equalsIgnoreCase(preMac)) {
                    BleManager.getInstance().disconnect(d);
                }
            }
        }
    }

    /**
     * Same device scan as stopAndDisconnect, but mkn0Helper stays in place, so handleAction still
     * finds a helper afterwards.
     */
    public void disconnect() {
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        if (allConnectedDevice != null && allConnectedDevice.size() > 0) {
            for (BleDevice d : allConnectedDevice) {
                if (d.getMac().equalsIgnoreCase(preMac)) {
                    BleManager.getInstance().disconnect(d);
                }
            }
        }
    }

    /**
     * A second call finds the field null and does nothing. The log line is written only when there
     * was a helper to stop.
     */
    public void stop() {
        if (mkn0Helper != null) {
            Legg.t("xble1").recordLog(getClass(), "TrackerBleHelper stop:", Legg.VERBOSE);
            mkn0Helper.stop();
            mkn0Helper = null ;
        }
    }

    /**
     * Only the first ActionBean is read and any extra ones are ignored. Types without a payload
     * (bind, bind result, unbind, shutdown, reboot) ignore it. LIVE, TIMEZONE, LED, SLEEP,
     * WIFIZONE, PETFINDING and LOCATEMODE read fields from it, so those need one passed. A type
     * not listed here does nothing. Outcomes are reported through the matching overridden
     * callbacks in getBle, such as liveSuccess or liveFail.
     */
    public void handleAction(ActionBean.TYPE action, ActionBean... actionBeans) {
        ActionBean actionBean = null;
        if (actionBeans.length > 0) {
            actionBean = actionBeans[0];
        }
        if (ActionBean.TYPE.SEND_BIND.equals(action)) {
            mkn0Helper.sendBind();
        } else if (ActionBean.TYPE.BIND_SUCCESS.equals(action)) {
            // Example: handleAction(TYPE.BIND_SUCCESS) with no bean calls sendBindResult(true).
            // BIND_FAILED sends false the same way.
            mkn0Helper.sendBindResult(true);
        } else if (ActionBean.TYPE.BIND_FAILED.equals(action)) {
            mkn0Helper.sendBindResult(false);
        } else if (ActionBean.TYPE.UNBIND.equals(action)) {
            mkn0Helper.unbind();
        } else if (ActionBean.TYPE.SHUT_DOWN.equals(action)) {
            mkn0Helper.shutdown();
        } else if (ActionBean.TYPE.REBOOT.equals(action)) {
            mkn0Helper.reboot();
        } else if (ActionBean.TYPE.LIVE.equals(action)) {
            // Example: a LIVE bean's start time and duration both go to setLive. Success then
            // reaches onLiveSuccessListener and failure reaches onLiveFailListener.
            mkn0Helper.setLive(actionBean.getStartTime(), actionBean.getDuration());
        } else if (ActionBean.TYPE.TIMEZONE.equals(action)) {
            mkn0Helper.setTimezone(actionBean.getTimezone());
        } else if (ActionBean.TYPE.LED.equals(action)) {
            // LED and SLEEP pass the bean's on/off flag plus its start time. SLEEP also passes the
            // end time.
            mkn0Helper.setLed(actionBean.isLed_open(), actionBean.getStartTime());
        } else if (ActionBean.TYPE.SLEEP.equals(action)) {
            mkn0Helper.setSleep(actionBean.isSleep_open(), actionBean.getStartTime(), actionBean.getEndTime());
        }else if (ActionBean.TYPE.WIFIZONE.equals(action)){
            // The bean's whole wifi zone list is handed over in one call. The result comes back
            // through wifizoneSuccess or wifizoneFailed.
            mkn0Helper.setWifizone(actionBean.getWifiZoneList());
        }else if (ActionBean.TYPE.PETFINDING.equals(action)){
            mkn0Helper.setPetFinding(actionBean.isPetfindg_open());
        }else if (ActionBean.TYPE.LOCATEMODE.equals(action)){
            mkn0Helper.setLocatioMode(actionBean.getLocationMode());
        }
    }

    /**
     * Builds the helper as an anonymous subclass. Its overrides route each base callback to a fire
     * method of this class and, for connection-state changes, a BleBean event. Overrides that call
     * super run the base handling before any listener.
     */
    private void getBle(Application context, String mac) {
        Legg.t("xble1").recordLog(getClass(), "TrackerBleHelper startCountDown:", Legg.VERBOSE);
        mkn0Helper = new Mkn0Helper(context, mac) {

            // Bluetooth being off notifies the listener first and then EventBus subscribers.
            @Override
            public void bleIsUnable() {
                getBleNotOpenNext();
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void GPSIsUnable() {
                getGpsNotOpenNext();
            }

            // A write failure and a timeout reach the same listener method, outTime, so a listener
            // cannot tell them apart.
            @Override
            public void writeFailed() {
                getWriteFailNext();
            }

            @Override
            public void outTime() {
                getWriteFailNext();
            }

            // Several different failures end in getConnectFail: permissions not ready, automatic
            // connect failure, unknown disconnect, notify setup failure and lost device.
            // onConnectFailListener therefore receives no reason.
            @Override
            public void initPermitNotFinish() {
                getConnectFail();
            }

            // A manual connect failure and an active disconnect only post a BleBean. Unlike the
            // automatic and unknown cases, they do not reach onConnectFailListener.
            @Override
            public void connectFailedManual(BleDevice bleDevice) {
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void connectFailedAuto(BleDevice bleDevice) {
                getConnectFail();
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void disconActivit(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt) {
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void disconUnknown(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt) {
                getConnectFail();
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void notifyFailed() {
                getConnectFail();
            }

            // Enabling notifications counts as the connected point. Base handling runs first, then
            // onConnectSuccessListener, then a BleBean post.
            @Override
            public void notifySuccess() {
                super.notifySuccess();
                getConnectSuccessNext();
                EventBus.getDefault().post(new BleBean());
            }

            @Override
            public void noService() {

            }

            // TAG is inherited by this anonymous subclass, since the outer class declares none. A
            // firmware error only produces this log line.
            @Override
            public void fwError() {
                Log.i(TAG, "fwError: ");
            }

            @Override
            public void deviceLose() {
                getConnectFail();
            }

            // Passes the code straight to onBindRandomListener unchanged.
            @Override
            public void getRandomCode(String randomCode) {
                getRandomNext(randomCode);
            }

            // Forwards to onBindedListener with no payload.
            @Override
            public void hadBind() {
                getBindedNext();
            }


            @Override
            public void setBindSuccess() {
                super.setBindSuccess();
                getBindSuccessNext();
            }

            @Override
            public void setBindFail() {
                // The bind, shutdown, reboot and unbind failure overrides only run the base
                // behaviour. None of them reaches a listener of this class.
                super.setBindFail();
            }

            // Shutdown and reboot successes each reach their own listener after the base handling.
            // Unbind success does the same through onUnbindSuccessListener.
            @Override
            public void shutDownSuccess() {
                super.shutDownSuccess();
                getShutDownSuccessNext();
            }

            @Override
            public void shutDownFail() {
                super.shutDownFail();
            }

            @Override
            public void rebootSuccess() {
                super.rebootSuccess();
                getRestartSuccessNext();
            }

            @Override
            public void rebootFail() {
                super.rebootFail();
            }

            // From here on, the live, timezone, sleep, wifizone, pet finding and location mode
            // results each have a success and a failure override. Each calls super before firing
            // its own listener.
            @Override
            public void liveSuccess() {
                super.liveSuccess();
                getSetLiveSuccessNext();
            }

            @Override
            public void liveFail() {
                super.liveFail();
                LiveFailNext();
            }

            @Override
            public void timezoneSuccess() {
                super.timezoneSuccess();
                getTimezoneSuccessNext();
            }

            @Override
            public void timeZoneFail() {
                super.timeZoneFail();
                TimezoneFailNext();
            }

            @Override
            public void ledSuccess() {
                super.ledSuccess();
                getSetLedSuccessNext();
            }

            @Override
            public void ledFail() {
                ledFailNext();
            }

            @Override
            public void setUnbindSuccess() {
                super.setUnbindSuccess();
                getUnbindSuccessNext();

            }

            @Override
            public void setUnbindFail() {
                super.setUnbindFail();
            }

            @Override
            public void sleepSuccess() {
                super.sleepSuccess();
                getSleepSetSuccessNext();
            }

            @Override
            public void sleepFail() {
                super.sleepFail();
                getSleepSetFailNext();
            }

            @Override
            public void wifizoneSuccess() {
                super.wifizoneSuccess();
                getWIfizoneSetSuccessNext();
            }

            @Override
            public void wifizoneFailed() {
                super.wifizoneFailed();
                getWifizoneSetFailNext();
            }

            @Override
            public void petFindingSuccess() {
                super.petFindingSuccess();
                PetFindingSuccessNext();
            }

            @Override
            public void petFindingFail() {
                super.petFindingFail();
                PetFindingFailNext();
            }

            @Override
            public void locationModeSuccess() {
                super.locationModeSuccess();
                LocationModeSuccessNext();
            }

            @Override
            public void locationModeFail() {
                super.locationModeFail();
                LocationModeFailNext();
            }
        };
    }

    /**
     * Shared target of both writeFailed and outTime.
     */
    private void getWriteFailNext() {
        if (onWriteFailLisener != null) {
            onWriteFailLisener.outTime();
        }
    }

    /**
     * Reached only from getRandomCode.
     */
    private void getRandomNext(String string) {
        if (onBindRandomListener != null) {
            onBindRandomListener.random(string);
        }
    }

    /**
     * Reached only from setBindSuccess, after the base bind handling.
     */
    private void getBindSuccessNext() {
        if (onBindSuccessListener != null) {
            onBindSuccessListener.bindSuccess();
        }
    }

    private void getTimezoneSuccessNext() {
        if (onTimezoneSuccessListener != null) {
            onTimezoneSuccessListener.setTimezoneSuccess();
        }
    }

    private void TimezoneFailNext() {
        if (onTimezoneFailListener != null) {
            onTimezoneFailListener.TimezoneFail();
        }
    }

    private void getSetLiveSuccessNext() {
        if (onLiveSuccessListener != null) {
            onLiveSuccessListener.setLiveTrackSuccess();
        }
    }

    private void LiveFailNext() {
        if (onLiveFailListener != null) {
            onLiveFailListener.LiveFail();
        }
    }

    private void getSetLedSuccessNext() {
        if (onLedSuccessListener != null) {
            onLedSuccessListener.setLedSuccess();
        }
    }

    private void ledFailNext() {
        if (onledFailListener != null) {
            onledFailListener.ledFail();
        }
    }

    private void getShutDownSuccessNext() {
        if (onShutDownSuccessListener != null) {
            onShutDownSuccessListener.shutDownSuccess();
        }
    }

    private void getRestartSuccessNext() {
        if (onRestartSuccessListener != null) {
            onRestartSuccessListener.restartSuccess();
        }
    }

    private void getUnbindSuccessNext() {
        if (onUnbindSuccessListener != null) {
            onUnbindSuccessListener.unbindSuccess();
        }
    }

    /**
     * Shared by five callbacks: initPermitNotFinish, connectFailedAuto, disconUnknown,
     * notifyFailed and deviceLose.
     */
    private void getConnectFail() {
        if (onConnectFailListener != null) {
            onConnectFailListener.connectFailNext();
        }
    }

    /**
     * Reached only from notifySuccess, before its BleBean post.
     */
    private void getConnectSuccessNext() {
        if (onConnectSuccessListener != null) {
            onConnectSuccessListener.connectSuccess();
        }
    }

    /**
     * Reached only from bleIsUnable, before its BleBean post.
     */
    private void getBleNotOpenNext() {
        if (onBleNotOpenNowListener != null) {
            onBleNotOpenNowListener.bleNotOpen();
        }
    }

    /**
     * Reached only from hadBind.
     */
    private void getBindedNext() {
        if (onBindedListener != null) {
            onBindedListener.bindedListener();
        }
    }

    /**
     * Setters like this one only store the reference. Registering a second listener for the same
     * event replaces the first.
     */
    public void setOnBindRandomListener(OnBindRandomListener onBindRandomListener) {
        this.onBindRandomListener = onBindRandomListener;
    }

    public void setOnBindSuccessListener(OnBindSuccessListener onBindSuccessListener) {
        this.onBindSuccessListener = onBindSuccessListener;
    }

    public void setOnConnectFailListener(OnConnectFailListener onConnectFailListener) {
        this.onConnectFailListener = onConnectFailListener;
    }

    public void setOnUnbindSuccessListener(OnUnbindSuccessListener onUnbindSuccessListener) {
        this.onUnbindSuccessListener = onUnbindSuccessListener;
    }

    public void setOnRestartSuccessListener(OnRestartSuccessListener onRestartSuccessListener) {
        this.onRestartSuccessListener = onRestartSuccessListener;
    }

    public void setOnShutDownSuccessListener(OnShutDownSuccessListener onShutDownSuccessListener) {
        this.onShutDownSuccessListener = onShutDownSuccessListener;
    }

    public void setOnledFailListener(OnledFailListener onledFailListener) {
        this.onledFailListener = onledFailListener;
    }

    public void setOnLiveFailListener(OnLiveFailListener onLiveFailListener) {
        this.onLiveFailListener = onLiveFailListener;
    }

    public void setOnLiveSuccessListener(OnLiveSuccessListener onLiveSuccessListener) {
        this.onLiveSuccessListener = onLiveSuccessListener;
    }

    public void setOnTimezoneFailListener(OnTimezoneFailListener onTimezoneFailListener) {
        this.onTimezoneFailListener = onTimezoneFailListener;
    }

    public void setOnTimezoneSuccessListener(OnTimezoneSuccessListener onTimezoneSuccessListener) {
        this.onTimezoneSuccessListener = onTimezoneSuccessListener;
    }

    public void setOnWriteFailLisener(OnWriteFailLisener onWriteFailLisener) {
        this.onWriteFailLisener = onWriteFailLisener;
    }

    public void setOnLedSuccessListener(OnLedSuccessListener onLedSuccessListener) {
        this.onLedSuccessListener = onLedSuccessListener;
    }

    public void setOnBleNotOpenNowListener(OnBleNotOpenNowListener onBleNotOpenNowListener) {
        this.onBleNotOpenNowListener = onBleNotOpenNowListener;
    }

    public void setOnConnectSuccessListener(OnConnectSuccessListener onConnectSuccessListener) {
        this.onConnectSuccessListener = onConnectSuccessListener;
    }

    public void setOnBindedListener(OnBindedListener onBindedListener) {
        this.onBindedListener = onBindedListener;
    }

    public void setOnSleepSetSuccessListener(OnSleepSetSuccessListener onSleepSetSuccessListener) {
        this.onSleepSetSuccessListener = onSleepSetSuccessListener;
    }

    public void setOnSleepSetFailListener(OnSleepSetFailListener onSleepSetFailListener) {
        this.onSleepSetFailListener = onSleepSetFailListener;
    }


    /**
     * Sleep success and failure fire only after super.sleepSuccess or super.sleepFail has run.
     */
    private void getSleepSetSuccessNext() {
        if (onSleepSetSuccessListener != null) {
            onSleepSetSuccessListener.sleepSuccess();
        }
    }

    private void getSleepSetFailNext() {
        if (onSleepSetFailListener != null) {
            onSleepSetFailListener.sleepFail();
        }
    }

    /**
     * Receives the string from getRandomCode unchanged.
     */
    public interface OnBindRandomListener {
        void random(String randomCode);
    }


    public interface OnBindSuccessListener {
        void bindSuccess();
    }


    /**
     * Fired by any of the five failure callbacks routed through getConnectFail, with no detail
     * about which one.
     */
    public interface OnConnectFailListener {
        void connectFailNext();
    }


    public interface OnUnbindSuccessListener {
        void unbindSuccess();
    }


    public interface OnRestartSuccessListener {
        void restartSuccess();
    }

    public interface OnShutDownSuccessListener {
        void shutDownSuccess();
    }


    public interface OnledFailListener {
        void ledFail();
    }


    public interface OnLiveFailListener {
        void LiveFail();
    }


    public interface OnLiveSuccessListener {
        void setLiveTrackSuccess();
    }


    public interface OnTimezoneFailListener {
        void TimezoneFail();
    }

    public interface OnTimezoneSuccessListener {
        void setTimezoneSuccess();
    }

    /**
     * Called for both write failures and timeouts.
     */
    public interface OnWriteFailLisener {
        void outTime();
    }

    public interface OnLedSuccessListener {
        void setLedSuccess();
    }


    public interface OnBleNotOpenNowListener {
        void bleNotOpen();
    }


    /**
     * Fired once notifySuccess has run its base handling.
     */
    public interface OnConnectSuccessListener {
        void connectSuccess();
    }

    /**
     * Fired from hadBind.
     */
    public interface OnBindedListener {
        void bindedListener();
    }

    public interface OnSleepSetSuccessListener {
        void sleepSuccess();
    }

    public interface OnSleepSetFailListener {
        void sleepFail();
    }

    public interface OnWifizoneSetSuccessListener {
        void wifizoneSuccess();
    }

    public interface OnWfizoneSetFailListener {
        void wifizoneFail();
    }

    /**
     * The listener set here is fired from wifizoneSuccess after the base handling.
     */
    public void setOnWifizoneSetSuccessListener(
            OnWifizoneSetSuccessListener onWifizoneSetSuccessListener) {
        this.onWifizoneSetSuccessListener = onWifizoneSetSuccessListener;
    }

    public void setOnWfizoneSetFailListener(
            OnWfizoneSetFailListener onWfizoneSetFailListener) {
        this.onWfizoneSetFailListener = onWfizoneSetFailListener;
    }

    /**
     * Fired from GPSIsUnable. Unlike the Bluetooth-off case, no BleBean is posted.
     */
    public interface OnGpsNotOpenListener {
        void gpsNotOpen();
    }

    public void setOnGpsNotOpenListener(
            OnGpsNotOpenListener onGpsNotOpenListener) {
        this.onGpsNotOpenListener = onGpsNotOpenListener;
    }

    private void getWIfizoneSetSuccessNext() {
        if (onWifizoneSetSuccessListener != null) {
            onWifizoneSetSuccessListener.wifizoneSuccess();
        }
    }

    private void getWifizoneSetFailNext() {
        if (onWfizoneSetFailListener != null) {
            onWfizoneSetFailListener.wifizoneFail();
        }
    }

    /**
     * Reached only from GPSIsUnable.
     */
    private void getGpsNotOpenNext() {
        if (onGpsNotOpenListener != null) {
            onGpsNotOpenListener.gpsNotOpen();
        }
    }

    /**
     * Pet finding and location mode each pair an interface, a setter and a fire method. The fire
     * methods run from the matching success or fail override after super.
     */
    public interface OnPetFindingSuccessListener {
        void PetFindingSuccess();
    }

    public void setOnPetFindingSuccessListener(
            OnPetFindingSuccessListener onPetFindingSuccessListener) {
        this.onPetFindingSuccessListener = onPetFindingSuccessListener;
    }
    private void PetFindingSuccessNext() {
        if (onPetFindingSuccessListener != null) {
            onPetFindingSuccessListener.PetFindingSuccess();
        }
    }
    public interface OnPetFindingFailListener {
        void PetFindingFail();
    }

    public void setOnPetFindingFailListener(
            OnPetFindingFailListener onPetFindingFailListener) {
        this.onPetFindingFailListener = onPetFindingFailListener;
    }
    /**
     * Reached only from petFindingFail.
     */
    private void PetFindingFailNext() {
        if (onPetFindingFailListener != null) {
            onPetFindingFailListener.PetFindingFail();
        }
    }

    public interface OnLocationModeSuccessListener {
        void LocationModeSuccess();
    }

    public void setOnLocationModeSuccessListener(
            OnLocationModeSuccessListener onLocationModeSuccessListener) {
        this.onLocationModeSuccessListener = onLocationModeSuccessListener;
    }
    /**
     * Reached only from locationModeSuccess.
     */
    private void LocationModeSuccessNext() {
        if (onLocationModeSuccessListener != null) {
            onLocationModeSuccessListener.LocationModeSuccess();
        }
    }

    public interface OnLocationModeFailListener {
        void LocationModeFail();
    }

    public void setOnLocationModeFailListener(
            OnLocationModeFailListener onLocationModeFailListener) {
        this.onLocationModeFailListener = onLocationModeFailListener;
    }
    /**
     * Like the other fire methods, it does nothing when no listener is set.
     */
    private void LocationModeFailNext() {
        if (onLocationModeFailListener != null) {
            onLocationModeFailListener.LocationModeFail();
        }
    }



}
