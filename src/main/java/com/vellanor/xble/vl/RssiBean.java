/*
 * Per-device snapshot handed to VLHelper subclasses. VLHelper.receiverVLBean builds a new one from
 * each VLBean it receives.
 */
package com.vellanor.xble.vl;

import com.vellanor.xble.core.cons.RssiLevel;
import com.vellanor.xble.core.cons.RssiState;

public class RssiBean {

    private String mac; //MAC地址
    /**
     * Derived from the VLBean control state through OtherUtils.inJustRssiState rather than copied
     * from it.
     */
    private RssiState rssiState; //当前信号状态
    private int rssi; // 当前设备信号强度值
    private RssiLevel rssiLevel; // 信号强度等级

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public RssiLevel getRssiLevel() {
        return rssiLevel;
    }

    public RssiState getRssiState() {
        return rssiState;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setRssiLevel(RssiLevel rssiLevel) {
        this.rssiLevel = rssiLevel;
    }

    public void setRssiState(RssiState rssiState) {
        this.rssiState = rssiState;
    }
}
