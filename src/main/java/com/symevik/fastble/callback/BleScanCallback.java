package com.symevik.fastble.callback;

import com.symevik.fastble.data.BleDevice;

import java.util.List;

/**
 * Scan events, on the main thread: started, each new device, and the whole list at the time-out.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
