/*
 * Mutable per-device record owned by VLService, kept by MAC in its vlBeans map and posted as part
 * of that map over EventBus to VLHelper. Setters return this, so the service can chain RSSI, level
 * and control-state updates in one statement. VLService's setBLEAble and setGPSAble set the two
 * enable flags for all devices together, so these flags reflect the phone's global switches rather
 * than anything about one device.
 */
package com.vellanor.xble.vl;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.RssiLevel;

public class VLBean {

    private boolean isEnable; // 蓝牙总开关(每个设备同步一遍)
    private boolean isGPSEnable; // GPS总开关(每个设备同步一遍)
    private String mac; // 对应的设备MAC(保证MAC与设备信息一一对应)
    /**
     * VLHelper maps this to the RssiBean state, and VLService's initRssi treats null as not yet
     * initialised.
     */
    private AllState controlState; // 全控制状态
    private RssiLevel level; // 信号等级
    /**
     * Values in use: 0 before any reading or after a device never connected, and -200 after
     * repeated connect or RSSI failures. A fixed -70 is set on models that cannot report RSSI.
     * checkFarway reads any negative value as proof that a real reading was taken earlier.
     */
    private int rssi; // 当前设备信号强度值
    private BluetoothGatt gatt; // 当前设备的bluetoothGatt实例

    private BleDevice bleDevice; // 当前设备实例化
    private BleException exception; // 设备当前异常
    private boolean isActivitDisConnect; // 当前设备是否被主动断开连接
    // 主动断开连接导致GPS和蓝牙选项被动关闭 → true

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public AllState getControlState() {
        return controlState;
    }

    public BleException getException() {
        return exception;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public RssiLevel getLevel() {
        return level;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    public VLBean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    public VLBean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public VLBean setControlState(AllState controlState) {
        this.controlState = controlState;
        return this;
    }

    public VLBean setEnable(boolean enable) {
        isEnable = enable;
        return this;
    }

    public VLBean setException(BleException exception) {
        this.exception = exception;
        return this;
    }

    public VLBean setGPSEnable(boolean GPSEnable) {
        isGPSEnable = GPSEnable;
        return this;
    }

    public VLBean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public VLBean setLevel(RssiLevel level) {
        this.level = level;
        return this;
    }

    public VLBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public VLBean setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }
}
