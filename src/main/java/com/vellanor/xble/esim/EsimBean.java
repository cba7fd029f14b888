/*
 * Holds one eSIM and BLE status event. It pairs an AllState with whichever device, GATT,
 * exception, adapter flags, hex payload, EID and address apply to it. Producers fill it through
 * setters that return the bean, and EXimHelper.receiverEsimbean reads it back.
 */
package com.vellanor.xble.esim;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;

public class EsimBean {

    /**
     * Selects the callback that receiverEsimbean runs; states without a matching case get no
     * callback.
     */
    private AllState state;
    private BluetoothGatt gatt;
    private BleDevice bleDevice;
    private BleException bleException;
    /**
     * Defaults to false, so an event built without setBLEEnable(true) is reported by the receiver
     * as Bluetooth unavailable, whatever its state.
     */
    private boolean isBLEEnable;
    private boolean isGPSEnable;
    /**
     * Defaults to false; it is passed to both disconnect callbacks to tell an app-requested
     * disconnect from an unexpected one.
     */
    private boolean isActivitDisConnect;
    /**
     * The notification payload as a hex string, read only for NOTIFY_CHANGE.
     */
    private String hex;

    /**
     * Read only for ESIM_DEVICE_EID.
     */
    private String eId;
    private String mac;


    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public BleException getBleException() {
        return bleException;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public String getHex() {
        return hex;
    }

    public String getMac() {
        return mac;
    }

    public AllState getState() {
        return state;
    }

    public String geteId() {
        return eId;
    }

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public boolean isBLEEnable() {
        return isBLEEnable;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    /**
     * Like the other setters apart from seteId, this returns the bean so that calls can be
     * chained.
     */
    public EsimBean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    public EsimBean setBLEEnable(boolean BLEEnable) {
        isBLEEnable = BLEEnable;
        return this;
    }

    public EsimBean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public EsimBean setBleException(BleException bleException) {
        this.bleException = bleException;
        return this;
    }

    public EsimBean setGPSEnable(boolean GPSEnable) {
        isGPSEnable = GPSEnable;
        return this;
    }

    public EsimBean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public EsimBean setHex(String hex) {
        this.hex = hex;
        return this;
    }

    public EsimBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public EsimBean setState(AllState state) {
        this.state = state;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a setter chain and must be
     * called as a separate statement.
     */
    public void seteId(String esiccid) {
        this.eId = esiccid;
    }
}
