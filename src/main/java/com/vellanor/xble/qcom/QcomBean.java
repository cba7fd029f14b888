/*
 * Carries one status report for the backup (Qcom) upgrade: a state plus connection, device,
 * progress and error details. Setters return the bean, so a sender can chain only the fields its
 * state needs, and unset fields stay null, false or 0. QcomHelper.receiveQcomBean consumes it,
 * checking the Bluetooth and location flags before switching on the state.
 */
package com.vellanor.xble.qcom;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;

public class QcomBean {
    private int version;//连接时读取到的固件版本
    private BluetoothGatt gatt;
    /**
     * Must be set before posting, because QcomHelper switches on it and a null enum in a switch
     * throws NullPointerException.
     */
    private AllState state;//连接的状态
    /**
     * Read only for the ACTIVITY_DISCONNECT and UNKNOWN_DISCONNECT states.
     */
    private boolean isActivitDisConnect;//是否主动断开连接
    private boolean isBLEEnable;//连接时手机的蓝牙状态
    private boolean isGPSEnable;//连接时手机的定位状态
    private BleDevice bleDevice;//设备
    /**
     * Passed on only for QCOM_READ_FAILED.
     */
    private BleException bleException;
    /**
     * Raw progress that QCOM_PROGRESS rescales with getQcomPercent; QCOM_UPGRADE_FINISHED ignores
     * it and passes 100.0.
     */
    private double percent;//当前固件升级的进度
    private String exception;

    public String getException() {
        return exception;
    }

    public QcomBean setException(String exception) {
        this.exception = exception;
        return this;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public QcomBean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public double getPercent() {
        return percent;
    }

    public QcomBean setPercent(double percent) {
        this.percent = percent;
        return this;
    }

    public AllState getState() {
        return state;
    }

    public QcomBean setState(AllState state) {
        this.state = state;
        return this;
    }

    public BleException getBleException() {
        return bleException;
    }

    public QcomBean setBleException(BleException bleException) {
        this.bleException = bleException;
        return this;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public QcomBean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public QcomBean setVersion(int version) {
        this.version = version;
        return this;
    }

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public QcomBean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    public boolean isBLEEnable() {
        return isBLEEnable;
    }

    public QcomBean setBLEEnable(boolean isBLEEnable) {
        this.isBLEEnable = isBLEEnable;
        return this;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    public QcomBean setGPSEnable(boolean isGPSEnable) {
        this.isGPSEnable = isGPSEnable;
        return this;
    }
}
