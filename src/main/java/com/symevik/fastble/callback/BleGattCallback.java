/*
 * Abstract listener a caller subclasses to follow a connection: the attempt starting, failing with
 * a BleException, succeeding with its BluetoothGatt and status, and ending with the disconnect's
 * status.
 */
package com.symevik.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;

/**
 * Connection events, on the main thread.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
