package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

public class SendBleEventBean implements Serializable {
    /**
     * connState codes; these must match the 0 to 3 values in the field table below.
     */
    public static final int BLE_CONNECT = 0;
    public static final int BLE_AWAY = 1;
    public static final int BLE_NOT_FOUND = 2;
    public static final int BLE_NOT_OPEN = 3;


    //字段	类型	描述
    //mac_address	string	BLE设备的mac地址
    //conn_state	Int	BLE设备的连接状态
    //0:ble connected
    //1:ble away
    //2:ble not found
    //3:phone ble not open
    //nickname	string	发现的ble设备的昵称
    //deviceid	string	当前选中定位器的device id
    private String deviceId;
    private String macAddress;
    /**
     * Defaults to 0, which reads as BLE_CONNECT, so set it explicitly.
     */
    private int connState;
    private String nickname;

    public int getConnState() {
        return connState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNickname() {
        return nickname;
    }

    public void setConnState(int connState) {
        this.connState = connState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
