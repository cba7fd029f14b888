/*
 * Serializable holder of one flag, isBleConnect, read and written through a plain getter and
 * setter; the no-argument constructor leaves it false.
 */
package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

public class BleBean implements Serializable {
    //true ble connected
    private boolean isBleConnect;

    public BleBean() {
    }

    public BleBean(boolean isBleConnect) {
        this.isBleConnect = isBleConnect;
    }

    public boolean isBleConnect() {
        return isBleConnect;
    }

    public void setBleConnect(boolean bleConnect) {
        isBleConnect = bleConnect;
    }
}
