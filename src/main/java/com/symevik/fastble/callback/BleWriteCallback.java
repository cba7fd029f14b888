package com.symevik.fastble.callback;

import com.symevik.fastble.exception.BleException;

/**
 * Called once per packet written (1-based index, packet count, the packet), or on failure.
 */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
