/*
 * A singleton over Android BLE. init supplies the Application and adapter; scan reports each
 * address once; connect creates one Connection per MAC, kept in a synchronized map, and that
 * Connection also serves as the GATT callback. A link counts as connected only after service
 * discovery succeeds, and notify, read, write, RSSI and MTU work only on such a link. Each
 * Connection keeps one pending callback and one main-thread timeout per kind of operation, and the
 * matching GATT event, the timeout or close clears it. The config setters are chainable and affect
 * later operations.
 */
package com.symevik.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.symevik.fastble.callback.BleGattCallback;
import com.symevik.fastble.callback.BleMtuChangedCallback;
import com.symevik.fastble.callback.BleNotifyCallback;
import com.symevik.fastble.callback.BleReadCallback;
import com.symevik.fastble.callback.BleRssiCallback;
import com.symevik.fastble.callback.BleScanCallback;
import com.symevik.fastble.callback.BleWriteCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.symevik.fastble.scan.BleScanRuleConfig;
import com.symevik.fastble.utils.BleLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One entry point over Android's BLE API: scan, connect, notify, read, write (split into packets),
 * RSSI, MTU. Every callback is delivered on the main thread.
 */
public class BleManager {

    /**
     * The descriptor that notify writes ENABLE_NOTIFICATION_VALUE to, so the peer starts sending
     * notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    /**
     * Runs every user callback, every timeout and every reconnect delay, so state here is changed
     * mostly on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by MAC, keeping insertion order. Iterating a synchronizedMap needs its lock, which
     * all() takes.
     */
    private final Map<String, Connection> connections = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Set only by the first init with a non-null Application; later init calls are ignored.
     */
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    /**
     * The number of extra attempts after a failed connect; 0 means one attempt only.
     */
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    /**
     * Packet size in bytes for write. 20 fits the payload of the default 23-byte ATT MTU.
     */
    private int splitWriteNum = 20;
    /**
     * Covers the whole connect, from connectGatt until service discovery finishes.
     */
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private long intervalBetweenPacket = 0;

    /**
     * Non-null only while a scan runs, and also guards against a second scan.
     */
    private ScanCallback scanCallback;
    private Runnable scanTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * If the system BluetoothManager is missing, the adapter stays null, and later calls fail or
     * return false.
     */
    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            BluetoothManager bm = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bm != null) bluetoothAdapter = bm.getAdapter();
        }
    }

    public boolean isSupportBle() {
        return context != null && bluetoothAdapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public BleManager enableLog(boolean enable) {
        BleLog.isPrint = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        // Negative values are clamped to 0.
        reConnectCount = Math.max(count, 0);
        reConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        // Zero or negative values are ignored, so the previous size stays.
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        if (time > 0) connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        if (time > 0) operateTimeout = time;
        return this;
    }

    public BleManager setIntervalBetweenPacket(long interval) {
        intervalBetweenPacket = Math.max(interval, 0);
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        if (config != null) scanRuleConfig = config;
    }

    // ---------------------------------------------------------------- scan

    /**
     * Scans until the rule's time-out; each address is reported once to onScanning, and the list
     * of all of them goes to onScanFinished.
     */
    public void scan(final BleScanCallback callback) {
        // getBluetoothLeScanner is only asked for when Bluetooth is on; otherwise the scanner is
        // null.
        final BluetoothLeScanner scanner = isBlueEnable() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        // A scan that is already running is not queued; the new caller gets onScanStarted(false).
        if (scanner == null || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        // Touched only inside main-thread posts. It keeps first-seen order while later results
        // update each entry.
        final Map<String, BleDevice> found = new LinkedHashMap<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                // The wrapper is built on the binder thread, before posting, from this result's
                // RSSI and scan record.
                final BleDevice bleDevice = new BleDevice(device, result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                handler.post(() -> {
                    // Results already queued when the scan stopped are dropped.
                    if (scanCallback == null) return;
                    boolean isNew = !found.containsKey(device.getAddress());
                    // The latest reading replaces the stored one, but onScanning fires only on
                    // first sight. For example, three results from one address give one
                    // onScanning, and the final list holds the third reading.
                    found.put(device.getAddress(), bleDevice);
                    if (isNew) callback.onScanning(bleDevice);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleLog.e("scan failed: " + errorCode);
                handler.post(() -> {
                    // The identity check ignores failures from an older scan. cancelScan then
                    // still delivers onScanFinished with what was found.
                    if (scanCallback == this) cancelScan();
                });
            }
        };
        scanTimeout = () -> {
            // stopScan clears the state before onScanFinished runs, so the callback may start a
            // new scan from inside it.
            stopScan();
            callback.onScanFinished(new ArrayList<>(found.values()));
        };
        scanner.startScan(scanCallback);
        callback.onScanStarted(true);
        // With a time-out of zero or less, the scan runs until cancelScan; nothing finishes it on
        // its own.
        if (scanRuleConfig.getScanTimeOut() > 0) handler.postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
    }

    /**
     * Stops the current scan early; its onScanFinished still gets what was found so far.
     */
    public void cancelScan() {
        if (scanTimeout != null) {
            // Dropping any queued run and posting one fresh run means onScanFinished fires once,
            // even if cancelScan is called twice before it runs.
            handler.removeCallbacks(scanTimeout);
            handler.post(scanTimeout);
        }
    }

    private void stopScan() {
        // The scanner is fetched again because it is null once Bluetooth has been turned off.
        if (scanCallback != null && bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
        scanTimeout = null;
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        // checkBluetoothAddress accepts only upper-case, colon-separated addresses, so
        // "AA:BB:CC:DD:EE:FF" passes and the lower-case form fails.
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "invalid mac or no adapter"));
            return null;
        }
        return connectDevice(new BleDevice(bluetoothAdapter.getRemoteDevice(mac), 0, null), callback);
    }

    public BluetoothGatt connectDevice(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "bluetooth off or no device"));
            return null;
        }
        // Only one Connection per MAC. An older one is closed first, and its pending operations
        // fail with "disconnected".
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) old.close();
        Connection c = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), c);
        // onStartConnect is called before connect because connect can report onConnectFail
        // synchronously when connectGatt returns null.
        callback.onStartConnect();
        c.connect();
        // May be null when connectGatt failed; success arrives later through onConnectSuccess.
        return c.gatt;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection c : all()) {
            // Links that are still connecting or already disconnecting are not listed.
            if (c.state == BluetoothProfile.STATE_CONNECTED) list.add(c.bleDevice);
        }
        return list;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        Connection c = mac == null ? null : connections.get(mac);
        return c != null && c.state == BluetoothProfile.STATE_CONNECTED;
    }

    public int getConnectState(BleDevice bleDevice) {
        Connection c = bleDevice == null ? null : connections.get(bleDevice.getMac());
        // A device with no entry in the map is reported as disconnected.
        return c == null ? BluetoothProfile.STATE_DISCONNECTED : c.state;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection c = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (c != null) c.disconnect();
    }

    public void disconnectAllDevice() {
        // The loop runs over a copy, so entries removed by the callbacks do not disturb it.
        for (Connection c : all()) c.disconnect();
    }

    public void destroy() {
        cancelScan();
        // close does not report onDisConnected, but each pending operation gets a "disconnected"
        // failure. cancelScan still posts onScanFinished.
        for (Connection c : all()) c.close();
        connections.clear();
    }

    public boolean requestConnectionPriority(BleDevice bleDevice, int connectionPriority) {
        Connection c = connected(bleDevice);
        // Returns false when the device is not connected.
        return c != null && c.gatt.requestConnectionPriority(connectionPriority);
    }

    // ---------------------------------------------------------------- operations

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connected(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidNotify);
        BluetoothGattDescriptor d = ch == null ? null : ch.getDescriptor(CLIENT_CONFIG);
        // Notifications must be enabled locally before the descriptor write below is useful.
        if (ch == null || !c.gatt.setCharacteristicNotification(ch, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found or not notifiable"));
            return;
        }
        // The key is the lower-case UUID, matching the key that onCharacteristicChanged builds. A
        // later notify on the same characteristic replaces this entry.
        c.notifyCallbacks.put(ch.getUuid().toString().toLowerCase(), callback);
        if (d == null) {
            // A characteristic without the configuration descriptor counts as subscribed
            // immediately.
            callback.onNotifySuccess();
            return;
        }
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // One slot per kind: a newer notify replaces this callback and, through startTimeout, its
        // timer.
        c.pendingNotify = callback;
        c.startTimeout("notify", () -> {
            c.pendingNotify = null;
            callback.onNotifyFailure(timeout());
        });
        // A false return means the write was not queued, so the failure is reported at once and
        // the timer is cancelled.
        if (!c.gatt.writeDescriptor(d)) {
            c.stopTimeout("notify");
            c.pendingNotify = null;
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write failed"));
        }
    }

    /**
     * Splits data into packets of the split-write size and writes them one after the other,
     * each after the previous one is acknowledged and the packet interval has passed.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection c = connected(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidWrite);
        if (ch == null || data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found or no data"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        // For example, 45 bytes with a size of 20 give three packets: bytes 0–19, 20–39 and 40–44.
        for (int i = 0; i < data.length; i += splitWriteNum) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + splitWriteNum)));
        }
        // Any write still in progress on this connection is replaced.
        c.writeQueue = packets;
        c.writeIndex = 0;
        c.writeCharacteristic = ch;
        c.pendingWrite = callback;
        // Only the first packet is sent here; onCharacteristicWrite sends each later one.
        c.writeNext();
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        Connection c = connected(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidRead);
        if (ch == null) {
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        c.pendingRead = callback;
        c.startTimeout("read", () -> {
            c.pendingRead = null;
            callback.onReadFailure(timeout());
        });
        // As with the descriptor write, false means nothing was queued, so no read event will
        // follow.
        if (!c.gatt.readCharacteristic(ch)) {
            c.stopTimeout("read");
            c.pendingRead = null;
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "read failed"));
        }
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        Connection c = connected(bleDevice);
        if (c == null) {
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "not connected"));
            return;
        }
        c.pendingRssi = callback;
        c.startTimeout("rssi", () -> {
            c.pendingRssi = null;
            callback.onRssiFailure(timeout());
        });
        if (!c.gatt.readRemoteRssi()) {
            c.stopTimeout("rssi");
            c.pendingRssi = null;
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "read rssi failed"));
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection c = connected(bleDevice);
        if (c == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "not connected"));
            return;
        }
        c.pendingMtu = callback;
        c.startTimeout("mtu", () -> {
            c.pendingMtu = null;
            callback.onSetMTUFailure(timeout());
        });
        if (!c.gatt.requestMtu(mtu)) {
            c.stopTimeout("mtu");
            c.pendingMtu = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "request mtu failed"));
        }
    }

    /**
     * The copy is taken under the map's own lock, as iterating a synchronizedMap requires.
     */
    private List<Connection> all() {
        synchronized (connections) {
            return new ArrayList<>(connections.values());
        }
    }

    private Connection connected(BleDevice bleDevice) {
        Connection c = bleDevice == null ? null : connections.get(bleDevice.getMac());
        // Null unless service discovery has finished and the GATT object exists; every operation
        // starts from this check.
        return c != null && c.state == BluetoothProfile.STATE_CONNECTED && c.gatt != null ? c : null;
    }

    private static BleException timeout() {
        return new BleException(BleException.ERROR_CODE_TIMEOUT, "timeout");
    }

    /**
     * One GATT link and the callbacks waiting on it. Android calls back on a binder thread; every
     * event is handed to the main thread before anything else is touched.
     */
    private class Connection extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback gattCallback;
        /**
         * Keyed by lower-case characteristic UUID; these stay registered for the life of this
         * Connection.
         */
        final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();
        BluetoothGatt gatt;
        int state = BluetoothProfile.STATE_DISCONNECTED;
        /**
         * Set by disconnect. It stops further retries and is passed to onDisConnected.
         */
        boolean activeDisconnect;
        /**
         * Counts attempts after the first and is never reset, so reConnectCount caps them over the
         * Connection's whole life.
         */
        int retries;
        /**
         * The connect timer, separate from the per-kind operation timers below.
         */
        Runnable timeout;
        /**
         * Keyed by "notify", "read", "rssi", "mtu" or "write", with one timer per kind.
         */
        final Map<String, Runnable> opTimeouts = new LinkedHashMap<>();

        BleNotifyCallback pendingNotify;
        BleReadCallback pendingRead;
        BleRssiCallback pendingRssi;
        BleMtuChangedCallback pendingMtu;
        BleWriteCallback pendingWrite;
        List<byte[]> writeQueue;
        int writeIndex;
        BluetoothGattCharacteristic writeCharacteristic;

        Connection(BleDevice bleDevice, BleGattCallback gattCallback) {
            this.bleDevice = bleDevice;
            this.gattCallback = gattCallback;
        }

        void connect() {
            state = BluetoothProfile.STATE_CONNECTING;
            // autoConnect comes from the scan rule. TRANSPORT_LE makes dual-mode devices connect
            // over LE.
            gatt = bleDevice.getDevice().connectGatt(context, scanRuleConfig.isAutoConnect(), this, BluetoothDevice.TRANSPORT_LE);
            // State is already CONNECTING here, so the timer uses connectOverTime.
            startTimeout(() -> connectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout")));
            if (gatt == null) {
                stopTimeout();
                connectFailed(new BleException(BleException.ERROR_CODE_GATT, "connectGatt returned null"));
            }
        }

        void connectFailed(BleException e) {
            if (gatt != null) gatt.close();
            gatt = null;
            // A retry happens only while attempts remain and the user has not disconnected. For
            // example, with a count of 2 there are up to three attempts, and onConnectFail follows
            // only the third failure.
            if (retries < reConnectCount && !activeDisconnect) {
                retries++;
                handler.postDelayed(() -> {
                    // The check skips the retry if this Connection was replaced or removed during
                    // the delay.
                    if (connections.get(bleDevice.getMac()) == this) connect();
                }, reConnectInterval);
                return;
            }
            state = BluetoothProfile.STATE_DISCONNECTED;
            connections.remove(bleDevice.getMac());
            gattCallback.onConnectFail(bleDevice, e);
        }

        void disconnect() {
            activeDisconnect = true;
            // If no GATT object is open, the Connection is closed at once and no onDisConnected is
            // sent.
            if (gatt == null) {
                close();
                return;
            }
            state = BluetoothProfile.STATE_DISCONNECTING;
            // The resulting DISCONNECTED event closes the Connection and reports onDisConnected.
            gatt.disconnect();
        }

        void close() {
            stopTimeout();
            failPending(new BleException(BleException.ERROR_CODE_OTHER, "disconnected"));
            if (gatt != null) {
                // Closing the GATT client stops any further events for this Connection.
                gatt.disconnect();
                gatt.close();
            }
            gatt = null;
            state = BluetoothProfile.STATE_DISCONNECTED;
            // Removes only itself, never a newer Connection that now holds the same MAC.
            if (connections.get(bleDevice.getMac()) == this) connections.remove(bleDevice.getMac());
        }

        private void failPending(BleException e) {
            // The callbacks are captured and the slots cleared right away, but the failures arrive
            // in a later main-thread post.
            final BleNotifyCallback n = pendingNotify;
            final BleReadCallback r = pendingRead;
            final BleRssiCallback s = pendingRssi;
            final BleMtuChangedCallback m = pendingMtu;
            final BleWriteCallback w = pendingWrite;
            pendingNotify = null;
            pendingRead = null;
            pendingRssi = null;
            pendingMtu = null;
            pendingWrite = null;
            handler.post(() -> {
                if (n != null) n.onNotifyFailure(e);
                if (r != null) r.onReadFailure(e);
                if (s != null) s.onRssiFailure(e);
                if (m != null) m.onSetMTUFailure(e);
                if (w != null) w.onWriteFailure(e);
            });
        }

        void startTimeout(Runnable r) {
            stopTimeout();
            timeout = r;
            // The delay depends on the state when the timer starts: connectOverTime while
            // connecting, otherwise operateTimeout.
            handler.postDelayed(r, state == BluetoothProfile.STATE_CONNECTING ? connectOverTime : operateTimeout);
        }

        void startTimeout(String key, Runnable r) {
            stopTimeout(key);
            opTimeouts.put(key, r);
            handler.postDelayed(r, operateTimeout);
        }

        void stopTimeout(String key) {
            Runnable r = opTimeouts.remove(key);
            if (r != null) handler.removeCallbacks(r);
        }

        void stopTimeout() {
            if (timeout != null) handler.removeCallbacks(timeout);
            timeout = null;
            for (Runnable r : opTimeouts.values()) handler.removeCallbacks(r);
            opTimeouts.clear();
        }

        BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            try {
                // Callers make sure gatt is non-null through connected(). A malformed UUID string
                // throws IllegalArgumentException and gives null.
                BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
                return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        void writeNext() {
            BleWriteCallback cb = pendingWrite;
            // This stops the chain once the write was cancelled, has failed or has sent every
            // packet.
            if (cb == null || writeQueue == null || writeIndex >= writeQueue.size()) return;
            writeCharacteristic.setValue(writeQueue.get(writeIndex));
            startTimeout("write", () -> {
                pendingWrite = null;
                cb.onWriteFailure(timeout());
            });
            // gatt may have been closed during the delay between packets.
            if (gatt == null || !gatt.writeCharacteristic(writeCharacteristic)) {
                stopTimeout("write");
                pendingWrite = null;
                cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed"));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                // Success is not reported here. Services are discovered first, and the connect
                // timer keeps running until onServicesDiscovered.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (gatt != null && !gatt.discoverServices()) {
                        stopTimeout();
                        connectFailed(new BleException(BleException.ERROR_CODE_GATT, "discoverServices failed"));
                    }
                } else if (state == BluetoothProfile.STATE_CONNECTING) {
                    stopTimeout();
                    connectFailed(new BleException(status, "connect failed, status " + status));
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED && state != BluetoothProfile.STATE_DISCONNECTED) {
                    // gatt is captured before close sets it to null, so onDisConnected still
                    // receives the old object.
                    BluetoothGatt old = gatt;
                    close();
                    gattCallback.onDisConnected(activeDisconnect, bleDevice, old, status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                // A discovery result that arrives after close or after a failed attempt is
                // ignored.
                if (state != BluetoothProfile.STATE_CONNECTING) return;
                stopTimeout();
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    state = BluetoothProfile.STATE_CONNECTED;
                    gattCallback.onConnectSuccess(bleDevice, gatt, status);
                } else {
                    connectFailed(new BleException(status, "service discovery failed, status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // The value and UUID are read on the binder thread, before posting, while the
            // characteristic still holds this notification.
            final byte[] value = characteristic.getValue();
            final String uuid = characteristic.getUuid().toString().toLowerCase();
            handler.post(() -> {
                BleNotifyCallback cb = notifyCallbacks.get(uuid);
                if (cb != null) cb.onCharacteristicChanged(uuid, value);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                BleNotifyCallback cb = pendingNotify;
                if (cb == null) return;
                pendingNotify = null;
                stopTimeout("notify");
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess();
                else cb.onNotifyFailure(new BleException(status, "descriptor write status " + status));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                BleWriteCallback cb = pendingWrite;
                if (cb == null) return;
                stopTimeout("write");
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    pendingWrite = null;
                    cb.onWriteFailure(new BleException(status, "write status " + status));
                    return;
                }
                // writeIndex counts acknowledged packets, so onWriteSuccess gets the 1-based count
                // and the total. For three packets the calls are (1,3), (2,3) and (3,3).
                byte[] packet = writeQueue.get(writeIndex);
                writeIndex++;
                // The slot is cleared before the last packet's onWriteSuccess, so a new write
                // started from that callback is not confused with this one.
                if (writeIndex >= writeQueue.size()) pendingWrite = null;
                cb.onWriteSuccess(writeIndex, writeQueue.size(), packet);
                // The next packet is scheduled only while this write is still the pending one. A
                // write started from onWriteSuccess ends this chain, and an interval of 0 posts
                // the next packet right away.
                if (pendingWrite == cb) handler.postDelayed(this::writeNext, intervalBetweenPacket);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // The value is read on the binder thread, before posting, while the characteristic
            // still holds this read result.
            final byte[] value = characteristic.getValue();
            handler.post(() -> {
                BleReadCallback cb = pendingRead;
                if (cb == null) return;
                pendingRead = null;
                stopTimeout("read");
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onReadSuccess(value);
                else cb.onReadFailure(new BleException(status, "read status " + status));
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            handler.post(() -> {
                BleRssiCallback cb = pendingRssi;
                if (cb == null) return;
                pendingRssi = null;
                stopTimeout("rssi");
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onRssiSuccess(rssi);
                else cb.onRssiFailure(new BleException(status, "rssi status " + status));
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback cb = pendingMtu;
                if (cb == null) return;
                pendingMtu = null;
                stopTimeout("mtu");
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu);
                else cb.onSetMTUFailure(new BleException(status, "mtu status " + status));
            });
        }
    }
}
