/*
 * Holds one snapshot of a device link: Bluetooth and GPS availability, the service state, the
 * device and GATT handles, and received hex or bytes. Setters return this so a sender can chain
 * them, for example new Mkn0Bean(mac).setBLEEnable(true).setState(...). Mkn0Helper receives these
 * beans as events, checks the flags first, then switches on state to choose a callback.
 */
package com.vellanor.xble.mkn0;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;

/**
 * MKN0全局数据类
 */
public class Mkn0Bean {

    /**
     * 指定通讯的mac地址
     */
    private String mac;

    /*** 蓝牙是否可用*/
    private boolean isBLEEnable;
    /*** gps是否可用*/
    private boolean isGPSEnable;
    /*** 服务的状态*/
    private AllState state;

    /*** android BleDevice*/
    private BleDevice bleDevice;
    /*** android BluetoothGatt*/
    private BluetoothGatt gatt;
    /*** 数据的hex*/
    private String hex;
    /*** 连接或者断开中的异常*/
    private BleException bleException;
    /*** 是否是界面主动断开*/
    private boolean isActivitDisConnect;
    /*** 通知里面的数据*/
    private byte[] data;

    public Mkn0Bean() {
    }

    public Mkn0Bean(String mac) {
        this.mac = mac;
    }

    //*****get()*****

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public BleException getBleException() {
        return bleException;
    }

    public byte[] getData() {
        return data;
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

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public boolean isBLEEnable() {
        return isBLEEnable;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    //*****set()*****

    public Mkn0Bean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    /**
     * The default is false, and Mkn0Helper stops at its Bluetooth-off branch before reading state.
     * Any bean meant to reach a state callback must therefore pass true here.
     */
    public Mkn0Bean setBLEEnable(boolean BLEEnable) {
        isBLEEnable = BLEEnable;
        return this;
    }

    public Mkn0Bean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public Mkn0Bean setBleException(BleException bleException) {
        this.bleException = bleException;
        return this;
    }

    public Mkn0Bean setData(byte[] data) {
        this.data = data;
        return this;
    }

    /**
     * Mkn0Helper reads this only when OtherUtils.isSpecialModel() is true; on other models a false
     * value does not block dispatch.
     */
    public Mkn0Bean setGPSEnable(boolean GPSEnable) {
        isGPSEnable = GPSEnable;
        return this;
    }

    public Mkn0Bean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public Mkn0Bean setHex(String hex) {
        this.hex = hex;
        return this;
    }

    public Mkn0Bean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    /**
     * Set this before posting: Mkn0Helper switches on it, and a null value there throws
     * NullPointerException.
     */
    public Mkn0Bean setState(AllState state) {
        this.state = state;
        return this;
    }
}
