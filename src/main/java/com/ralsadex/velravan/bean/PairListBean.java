/*
 * Mutable row for a device pairing list: display name, pairing state, colour, mac, uuid and a
 * click permission flag. Setters return this, so calls can be chained. A new row starts named
 * DEFAULTNAME, DISCONNECTED and clickable, with colour, mac and uuid null.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class PairListBean implements Serializable {
    /**
     * Starts equal to DEFAULTNAME but is a separate field, so setDeviceName never changes the
     * constant.
     */
    public String deviceName = "TCL MOVEAUDIO S600";
    public static final String DEFAULTNAME = "TCL MOVEAUDIO S600";
    public PAIR_ENUM state = PAIR_ENUM.DISCONNECTED;
    public DEV_COLOR color;
    public String mac, uuid;
    public boolean isPermitClick = true;

    public PairListBean() {
    }

    /**
     * Returns the same instance, e.g. new PairListBean().setMac(m).setState(PAIR_ENUM.CONNECTING)
     * yields one object with both fields set.
     */
    public PairListBean setDeviceName(String mName) {
        this.deviceName = mName;
        return this;
    }

    public PairListBean setState(PAIR_ENUM mState) {
        this.state = mState;
        return this;
    }

    public PairListBean setColor(DEV_COLOR mColor) {
        this.color = mColor;
        return this;
    }

    public PairListBean setMac(String mMac) {
        this.mac = mMac;
        return this;
    }

    public PairListBean setUuid(String mUuid) {
        this.uuid = mUuid;
        return this;
    }

    public PairListBean setPermitClick(boolean permitClick) {
        isPermitClick = permitClick;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public PAIR_ENUM getState() {
        return state;
    }

    public DEV_COLOR getColor() {
        return color;
    }

    public String getMac() {
        return mac;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isPermitClick() {
        return isPermitClick;
    }

    public enum PAIR_ENUM {
        /**
         * Each constant stores an explicit int code in state; the codes currently equal the
         * ordinals 0 to 2, but reordering the constants would change ordinal() and leave state
         * unchanged.
         */
        CONNECTEE(0), DISCONNECTED(1), CONNECTING(2);
        public int state;

        PAIR_ENUM(int state) {
            this.state = state;
        }
    }

    public enum DEV_COLOR {
        /**
         * color holds an explicit code from 0 to 3, independent of declaration order in the same
         * way as PAIR_ENUM.state.
         */
        WHITE(0), SILVERY(1), BLACK(2), BLUE(3);
        public int color;

        DEV_COLOR(int color) {
            this.color = color;
        }
    }
}
