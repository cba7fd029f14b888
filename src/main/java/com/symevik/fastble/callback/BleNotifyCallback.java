package com.symevik.fastble.callback;

import com.symevik.fastble.exception.BleException;

/**
 * Notification set-up result, then each changed value with its characteristic UUID.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(String uuid, byte[] data);
}
