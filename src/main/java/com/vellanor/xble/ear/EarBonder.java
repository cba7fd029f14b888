/*
 * Pairs the phone with one Bluetooth device by MAC address and reports the outcome through three
 * optional listeners. createBond fires the start listener, succeeds at once if the device is
 * already paired and connected, and can first unbond a paired but unconnected device and wait 3
 * seconds. startBond then registers a receiver for bond-state broadcasts, arms a 5 second timeout
 * and asks the system to bond. The receiver swaps in a 40 second timeout while bonding; on bonded
 * or none, or when a timeout fires, the receiver is unregistered and a result is reported. Each
 * failure report first rechecks whether the device became paired and connected, and reports
 * success if so.
 */
package com.vellanor.xble.ear;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.TimerHelper;

public class EarBonder {

    private String TAG = "EarBonder--xble1";

    /**
     * Upper-cased copy of the address from createBond; the receiver compares broadcast addresses
     * against it ignoring case.
     */
    private String mac;//配对的Mac

    /**
     * Milliseconds allowed from the bond request to the first BOND_BONDING broadcast before the
     * attempt is reported as failed.
     */
    private int STOP_LOCK_START_BIND = 5 * 1000;//开始配对，5秒后解锁
    /**
     * Replaces the first timeout once bonding starts, giving 40000 ms to finish pairing before
     * failure is reported.
     */
    private int STOP_LOCK_BINDING = 40 * 1000;//正在配对，40秒后解锁
    /**
     * Bound to the thread that constructs the EarBonder, so that thread needs a Looper; timer
     * expiry posts the failure report back to it.
     */
    private Handler handler = new Handler();
    private Application app;

    /**
     * 尝试创建绑定
     *
     * @param mac Mac地址
     * @param clear 是否需要判断加上先解绑再绑定操作
     */
    public void createBond(String mac, boolean clear) {
        this.mac = mac.toUpperCase();
        // The start listener fires before any check, so a caller sees PairStart even when the
        // device is already paired and success follows straight away.
        PairStartNext();
        if (OtherUtils.isPairAndConn(mac)) {
            PairedSuccessNext();
            return;
        }
        // With clear set, a bonded but unconnected device is unbonded and bonding restarts after
        // 3000 ms; without clear, or if the device is not in that state, bonding starts at once.
        if (clear && OtherUtils.isPairAndNotConn(mac)) {
            OtherUtils.unBondDevice(mac);
            //解除绑定之后延时再开始绑定
            new Handler().postDelayed(() -> startBond(mac), 3000);
        } else {
            startBond(mac);
        }
    }

    private void startBond(String mac2) {
        // Registers the receiver before requesting the bond, so a bond-state broadcast sent right
        // after the request is still received.
        registerBroadcast();
        startLockTimer(STOP_LOCK_START_BIND);//执行解锁流程
        OtherUtils.createBond(mac2);
    }

    private TimerHelper stopLockTimer;

    /**
     * Each call replaces stopLockTimer with a new TimerHelper that, after mils ms, unregisters the
     * receiver and posts PairFailNext to the handler; the receiver stops the previous timer before
     * arming a new one so only one timeout is pending.
     */
    private void startLockTimer(int mils) {
        stopLockTimer = new TimerHelper() {
            @Override
            public void doSomething() {
                unregisterBoracast();
                handler.post(() -> {
                    PairFailNext();
                });

            }
        }.startDelay(mils);
    }

    private void stopLockTimer() {
        // Does nothing when no timeout is armed; clearing the reference lets the next
        // startLockTimer start fresh.
        if (stopLockTimer != null) {
            stopLockTimer.stop();
            stopLockTimer = null;
        }
    }

    /*------------广播监控管理-------------*/
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        app.registerReceiver(receiver, filter);
    }
    private void unregisterBoracast() {
        app.unregisterReceiver(receiver);
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Only bond changes of the device being paired drive this attempt.
            if (!mac.equalsIgnoreCase(device.getAddress())) {
                return;
            }
            // BONDING restarts the timeout with the longer window; BONDED and NONE end the
            // attempt, each stopping the timer and unregistering before reporting.
            switch (device.getBondState()) {
                case BluetoothDevice.BOND_BONDING:
                    printLog("onReceive: BOND_BONDING");
                    stopLockTimer();//停止跟“开始”有关的过程
                    startLockTimer(STOP_LOCK_BINDING);//执行“配对中”的过程
                    break;
                case BluetoothDevice.BOND_BONDED:
                    printLog("onReceive: BOND_BONDED");
                    stopLockTimer();//停止跟“配对中”有关的过程
                    unregisterBoracast();

                    PairedSuccessNext();//调用成功
                    break;
                case BluetoothDevice.BOND_NONE:
                    printLog("onReceive: BOND_NONE");
                    stopLockTimer();
                    unregisterBoracast();
                    // Goes through PairFailNext, which still reports success if the device is by
                    // now paired and connected.
                    PairFailNext();
                default: {
                    break;
                }
            }
        }
    };

    private OnPairedSuccessListener onPairedSuccessListener;
    private OnPairFailListener onPairFailListener;
    private OnPairStartListener onPairStartListener;
    private void PairedSuccessNext() {
        if (onPairedSuccessListener != null) {
            onPairedSuccessListener.PairedSuccess();
        }
    }
    private void PairFailNext() {
        printLog("pair fail next");
        // Rechecks the live state before reporting failure, so a timeout that fires just after
        // pairing completed is reported as success.
        if (OtherUtils.isPairAndConn(mac)) {
            PairedSuccessNext();
        }else{
            if (onPairFailListener != null) {
                onPairFailListener.PairFail();
            }
        }
    }
    private void PairStartNext() {
        if (onPairStartListener != null) {
            onPairStartListener.PairStart();
        }
    }
    private void printLog(String s) {
        Legg.t(TAG).recordLog(getClass(), s, Legg.VERBOSE);
    }

    /**
     * Listeners should be set before createBond, because PairStartNext runs at its start and
     * listeners that are still null are skipped without notice.
     */
    public EarBonder(Application app) {
        this.app = app;
    }
    public void setOnPairFailListener(OnPairFailListener onPairFailListener) {
        this.onPairFailListener = onPairFailListener;
    }
    public void setOnPairStartListener(OnPairStartListener onPairStartListener) {
        this.onPairStartListener = onPairStartListener;
    }
    public void setOnPairedSuccessListener(OnPairedSuccessListener onPairedSuccessListener) {
        this.onPairedSuccessListener = onPairedSuccessListener;
    }

    public interface OnPairedSuccessListener {
        void PairedSuccess();//绑定成功
    }

    public interface OnPairFailListener {
        void PairFail();//绑定失败
    }

    public interface OnPairStartListener {
        void PairStart();//开始执行绑定
    }
}
