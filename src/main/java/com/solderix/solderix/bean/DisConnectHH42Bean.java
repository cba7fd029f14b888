/*
 * Holds one int, ReconnectFlag, through a plain getter and setter; it reads 0 until set.
 */
package com.solderix.solderix.bean;

import java.io.Serializable;

/**
 * Parameters of the router's DisConnect call.
 */
public class DisConnectHH42Bean implements Serializable {
    private int ReconnectFlag;

    public int getReconnectFlag() {
        return ReconnectFlag;
    }

    public void setReconnectFlag(int reconnectFlag) {
        ReconnectFlag = reconnectFlag;
    }
}
