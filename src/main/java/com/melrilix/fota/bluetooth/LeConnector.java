package com.melrilix.fota.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.melrilix.fota.bluetooth.callback.LeConnectCallback;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One GATT link for the upgrade: connect, discover, MTU, notifications, writes to one
 * characteristic. Results go to every added LeConnectCallback.
 */
public class LeConnector {

    private final List<LeConnectCallback> callbacks = new CopyOnWriteArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            boolean connected = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
            for (LeConnectCallback c : callbacks) c.onConnectionStateChanged(connected);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            for (LeConnectCallback c : callbacks) c.onServicesDiscovered(status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            for (LeConnectCallback c : callbacks) c.onMtuChanged(status, mtu);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            for (LeConnectCallback c : callbacks) c.onCharacteristicNotifyEnabled(status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            for (LeConnectCallback c : callbacks) c.onWritten(status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            for (LeConnectCallback c : callbacks) c.handleNotifyResult(value);
        }
    };

    public void addConnectCallback(LeConnectCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeConnectCallback(LeConnectCallback callback) {
        callbacks.remove(callback);
    }

    public boolean connect(Context context, BluetoothDevice device) {
        close();
        if (context == null || device == null) return false;
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return gatt != null;
    }

    public boolean discoverServices() {
        return gatt != null && gatt.discoverServices();
    }

    public boolean setWriteCharacteristic(UUID service, UUID characteristic) {
        writeCharacteristic = find(service, characteristic);
        return writeCharacteristic != null;
    }

    public boolean requestMtu(int mtu) {
        return gatt != null && gatt.requestMtu(mtu);
    }

    /**
     * Turns notifications on locally and writes the descriptor; the result arrives in
     * onCharacteristicNotifyEnabled.
     */
    public boolean enableCharacteristicNotify(UUID service, UUID characteristic, UUID descriptor) {
        BluetoothGattCharacteristic ch = find(service, characteristic);
        if (ch == null || !gatt.setCharacteristicNotification(ch, true)) return false;
        BluetoothGattDescriptor d = ch.getDescriptor(descriptor);
        if (d == null) return false;
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(d);
    }

    public boolean write(byte[] data) {
        if (gatt == null || writeCharacteristic == null) return false;
        writeCharacteristic.setValue(data);
        return gatt.writeCharacteristic(writeCharacteristic);
    }

    public void setHighSpeed() {
        if (gatt != null) gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }

    /**
     * Clears Android's cached service table of this link (a hidden BluetoothGatt method).
     */
    public void refresh() {
        if (gatt == null) return;
        try {
            gatt.getClass().getMethod("refresh").invoke(gatt);
        } catch (Exception ignored) {
        }
    }

    public void close() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        gatt = null;
        writeCharacteristic = null;
    }

    private BluetoothGattCharacteristic find(UUID service, UUID characteristic) {
        BluetoothGattService s = gatt == null ? null : gatt.getService(service);
        return s == null ? null : s.getCharacteristic(characteristic);
    }
}
