// Plain stand-in for the Qualcomm BLE upgrade service (a device service, not rebuilt): binds, and answers a connect with an upgrade error.
package com.ly.qcommesim.qcomm.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.ly.qcommesim.qcomm.upgrade.UpgradeError;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QcommBleService extends Service {

    /**
     * Message.what of an upgrade error, as the app's handler reads it.
     */
    private static final int UPGRADE_ERROR = 6;

    private final IBinder binder = new LocalBinder();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public class LocalBinder extends Binder {
        public QcommBleService getService() {
            return QcommBleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addHandler(Handler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    /**
     * No Qualcomm upgrade protocol is present in this build: every handler is told so.
     */
    public void connectToDevice(BluetoothDevice device) {
        String address = device == null ? "null" : device.getAddress();
        for (Handler h : handlers) {
            h.obtainMessage(UPGRADE_ERROR, new UpgradeError("Qualcomm upgrade service is a stand-in; cannot upgrade " + address)).sendToTarget();
        }
    }

    public void enableMaximumMTU(boolean enabled) {
    }

    public void enableRWCP(boolean enabled) {
    }

    public void startUpgrade(File file) {
    }

    public void sendConfirmation(int type, boolean confirm) {
    }
}
