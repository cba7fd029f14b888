/*
 * Abstract listener for an MTU change: the new MTU, or a BleException on failure.
 */
package com.symevik.fastble.callback;

import com.symevik.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
