/*
 * Carries one status report about an OTA transfer: a state plus whatever device, connection,
 * progress, notification and error details go with it. Each setter returns the same bean, so a
 * sender can chain only the setters its state needs, and unset fields keep their defaults of null,
 * false or 0. OTAHelper.receiverOTABean reads it, checking the Bluetooth and location flags before
 * it switches on the state.
 */
package com.vellanor.xble.ota;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;

public class OTABean {
    /**
     * Must be set before the bean is posted, because OTAHelper switches on it and a switch on a
     * null enum throws NullPointerException.
     */
    private AllState state;//这次链接的状态
    private String mac;
    private BleDevice bleDevice;//设备
    private BluetoothGatt gatt;
    /**
     * Read only for the ACTIVITY_DISCONNECT and UNKNOWN_DISCONNECT states.
     */
    private boolean isActivitDisConnect;//是否主动断开连接
    private boolean isBLEEnable;//连接时手机的蓝牙状态
    private boolean isGPSEnable;//连接时手机的定位状态
    /**
     * Raw progress that OTAHelper passes to OtherUtils.getOTAPercent together with the three file
     * sizes before reporting it.
     */
    private float process;//当前升级文件的进度
    /**
     * Read together with mac, and only for the NOTIFY_CHANGE state.
     */
    private String hex;//notify到的hex
    private byte[] data;
    /**
     * Passed on only for OTA_CMD_WRITE_FAILED and OTA_GET_PROCESS_FAILED, and may be null for
     * other states.
     */
    private BleException bleException;

    public AllState getState() {
        return state;
    }

    public OTABean setState(AllState state) {
        this.state = state;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public OTABean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public OTABean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public OTABean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public OTABean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    public boolean isBLEEnable() {
        return isBLEEnable;
    }

    public OTABean setBLEEnable(boolean isBLEEnable) {
        this.isBLEEnable = isBLEEnable;
        return this;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    public OTABean setGPSEnable(boolean isGPSEnable) {
        this.isGPSEnable = isGPSEnable;
        return this;
    }

    public float getProcess() {
        return process;
    }

    public OTABean setProcess(float process) {
        this.process = process;
        return this;
    }

    public String getHex() {
        return hex;
    }

    public OTABean setHex(String hex) {
        this.hex = hex;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public OTABean setData(byte[] data) {
        this.data = data;
        return this;
    }

    public BleException getBleException() {
        return bleException;
    }

    public OTABean setBleException(BleException bleException) {
        this.bleException = bleException;
        return this;
    }
}
