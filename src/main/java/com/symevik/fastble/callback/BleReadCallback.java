/*
 * Abstract listener for a read: the bytes read, or a BleException on failure.
 */
package com.symevik.fastble.callback;

import com.symevik.fastble.exception.BleException;

public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
