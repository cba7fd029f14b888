package com.melrilix.fota.bluetooth.callback;

import android.bluetooth.BluetoothGatt;

/**
 * Events of a LeConnector link. Called on the Bluetooth binder thread.
 */
public interface LeConnectCallback {

    int GATT_SUCCESS = BluetoothGatt.GATT_SUCCESS;

    void onConnectionStateChanged(boolean connected);

    void onServicesDiscovered(int status);

    void onCharacteristicNotifyEnabled(int status);

    void onWritten(int status);

    void onMtuChanged(int status, int mtu);

    void handleNotifyResult(byte[] value);
}
