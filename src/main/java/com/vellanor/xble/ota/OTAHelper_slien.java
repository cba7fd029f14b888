/*
 * Runs a silent OTA upgrade. startSlien builds an OTAHelper in SLIEN transfer mode whose callbacks
 * all do nothing, starts it and keeps the instance so stop can shut it down. isBLEEnable queries
 * the BLE manager directly and does not depend on any started upgrade.
 */
package com.vellanor.xble.ota;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.TransMode;

public class OTAHelper_slien{
    private Context context;
    private OTAHelper ota_slien_helper;

    public OTAHelper_slien(Context context) {
        this.context = context;
    }

    /**
     * 备份OTA升级
     *
     * @param mac
     * @param filePath
     * @param version
     */
    public void startSlien(String mac, String filePath, int version) {
        // Each call stores a new helper, and stop acts only on the one from the most recent call.
        ota_slien_helper = new OTAHelper(context, TransMode.SLIEN) {
            @Override
            public void checkProcessFailed(BleException exception) {
            }

            @Override
            public void fwError() {
            }

            @Override
            public void cmdWriteFailed(BleException exception) {
            }

            @Override
            public void process(float process) {
            }

            @Override
            public void lowBattery() {
            }

            @Override
            public void deviceLose() {
            }

            @Override
            public void notifyFailed() {
            }

            @Override
            public void connectFailedAuto(BleDevice bleDevice) {
            }

            @Override
            public void connectFailedManual(BleDevice bleDevice) {
            }

            @Override
            public void disconActivit(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt) {
            }

            @Override
            public void disconUnknown(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt) {
            }

            // These three precondition callbacks are also overridden empty, so a missing service,
            // disabled location or disabled Bluetooth goes unreported too.
            @Override
            public void noService() {
            }

            @Override
            public void GPSIsUnable() {
            }

            @Override
            public void bleIsUnable() {
            }

            @Override
            public void notifyDataChangeHex(String mac, String hex) {
            }
        }.start(mac, filePath, version);
    }

    /**
     * 停止升级
     */
    public void stop() {
        // The helper is null until startSlien has run, so calling stop first does nothing.
        if (ota_slien_helper != null) {
            ota_slien_helper.stop();
        }
    }

    /**
     * 蓝牙是否可用
     *
     * @return boolean
     */
    public boolean isBLEEnable() {
        // Reflects the adapter's state at call time, not the flag carried in status beans.
        return BleManager.getInstance().isBlueEnable();
    }
}
