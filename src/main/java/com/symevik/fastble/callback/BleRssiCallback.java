/*
 * Abstract listener for an RSSI read: the value, or a BleException on failure.
 */
package com.symevik.fastble.callback;

import com.symevik.fastble.exception.BleException;

public abstract class BleRssiCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
