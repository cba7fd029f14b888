/*
 * Carries one Bluetooth earphone event as a mutable value: connection objects, adapter and GPS
 * flags, a state code, raw and hex payloads, and whichever parsed reply object that state fills.
 * Every setter returns the same instance, so a sender can chain calls such as new
 * EarBean(mac).setState(s).setHex(h). EarHelper.receiverEarBean checks the two flags first, then
 * uses getState to choose which one or two other fields to read. Fields that the state does not
 * select are ignored and may stay null, false or 0.
 */
package com.vellanor.xble.ear;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.ear.beans.BatteryBean;
import com.vellanor.xble.ear.beans.CUBean;
import com.vellanor.xble.ear.beans.DevInfoBean;
import com.vellanor.xble.ear.beans.DevStatuBean;
import com.vellanor.xble.ear.beans.SNBean;
import com.vellanor.xble.ear.beans.TouchBean;

import java.util.List;

public class EarBean {
    private BluetoothGatt gatt;
    private BleDevice bleDevice;
    private BleException bleException;
    private boolean isBLEEnable;//蓝牙是否启用
    private boolean isGPSEnable;//GPS是否启用
    private String mac;
    /**
     * Selects which payload fields EarHelper reads: for example NOTIFY_CHANGE selects mac and hex,
     * CONNECT_SUCCESS selects bleDevice and gatt, RET_BATTERY_INFO selects batteryBean.
     */
    private AllState state;
    /**
     * Passed unchanged as the first argument of both disconnect callbacks, for ACTIVITY_DISCONNECT
     * and UNKNOWN_DISCONNECT alike, so the flag and the state can disagree.
     */
    private boolean isActivitDisConnect;
    /**
     * Held by reference: getData returns the same array, so a reader that edits it changes what
     * every later reader of this bean sees.
     */
    private byte[] data;
    /**
     * Read in EarHelper only for NOTIFY_SUCCESS, and stays 0 when the sender never sets it.
     */
    private int device_color;
    private String hex;

    //以下方法为蓝牙服务快速获取当前对象内参数的方法，切记判断返回值是否为空
    private DevInfoBean devInfoBean;//获取设备版本参数对象
    private DevStatuBean devStatuBean;//获取设备状态对象
    private CUBean cuBean;//噪音模式Mode对象
    private SNBean snBean;//Serial Number 号对象
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getTouchBeans.
     */
    private List<TouchBean> touchBeans;
    private BatteryBean batteryBean;


    /**
     * Stores the address exactly as given, with no case change, while EarHelper and EarBonder
     * upper-case theirs.
     */
    public EarBean(String mac) {
        this.mac = mac;
    }
    /**
     * Leaves every field at its default: null references, false flags and a colour of 0.
     */
    public EarBean() {
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public EarBean setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        return this;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public EarBean setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        return this;
    }

    public boolean isBLEEnable() {
        return isBLEEnable;
    }

    public EarBean setBLEEnable(boolean BLEEnable) {
        isBLEEnable = BLEEnable;
        return this;
    }

    public boolean isGPSEnable() {
        return isGPSEnable;
    }

    public EarBean setGPSEnable(boolean GPSEnable) {
        isGPSEnable = GPSEnable;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public EarBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public BleException getBleException() {
        return bleException;
    }

    public EarBean setBleException(BleException bleException) {
        this.bleException = bleException;
        return this;
    }

    public AllState getState() {
        return state;
    }

    public EarBean setState(AllState state) {
        this.state = state;
        return this;
    }

    public boolean isActivitDisConnect() {
        return isActivitDisConnect;
    }

    public EarBean setActivitDisConnect(boolean activitDisConnect) {
        isActivitDisConnect = activitDisConnect;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public EarBean setData(byte[] data) {
        this.data = data;
        return this;
    }

    public int getDevice_color() {
        return device_color;
    }

    public EarBean setDevice_color(int device_color) {
        this.device_color = device_color;
        return this;
    }

    public String getHex() {
        return hex;
    }

    public EarBean setHex(String hex) {
        this.hex = hex;
        return this;
    }

    public DevInfoBean getDevInfoBean() {
        return devInfoBean;
    }

    public EarBean setDevInfoBean(DevInfoBean devInfoBean) {
        this.devInfoBean = devInfoBean;
        return this;
    }

    public DevStatuBean getDevStatuBean() {
        return devStatuBean;
    }

    public EarBean setDevStatuBean(DevStatuBean devStatuBean) {
        this.devStatuBean = devStatuBean;
        return this;
    }

    public List<TouchBean> getTouchBeans() {
        return touchBeans;
    }

    public EarBean setTouchBeans(List<TouchBean> touchBeans) {
        this.touchBeans = touchBeans;
        return this;
    }

    public CUBean getCuBean() {
        return cuBean;
    }

    public EarBean setCuBean(CUBean cuBean) {
        this.cuBean = cuBean;
        return this;
    }

    public SNBean getSnBean() {
        return snBean;
    }

    public EarBean setSnBean(SNBean snBean) {
        this.snBean = snBean;
        return this;
    }

    public BatteryBean getBatteryBean() {
        return batteryBean;
    }

    public EarBean setBatteryBean(BatteryBean batteryBean) {
        this.batteryBean = batteryBean;
        return this;
    }
}
