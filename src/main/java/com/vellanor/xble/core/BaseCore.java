/*
 * Wraps a single FastCore instance behind a facade for scanning, connecting, notify, write, read
 * and RSSI on BLE devices, plus connection queries and teardown. Each operation method first
 * points the matching FastCore callbacks at this class's private forwarders and then delegates the
 * call. A forwarder reads its listener field only when the event fires and passes it on if that
 * field is set. Callers can therefore set or swap listeners through the setters at any time,
 * before or after starting an operation. A few queries skip FastCore and go to the BleManager
 * singleton directly.
 */
package com.vellanor.xble.core;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.cons.ConnState;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.cons.RssiLevel;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseCore {



    /**
     * Created and initialised once in the constructor and never reassigned. Every instance
     * operation except cancelScan, isTargetBLEConnect and isBLEEnable goes through it.
     */
    private FastCore fastCore;//扫描连接核心

    /**
     * FastCore.init receives the Application here, so the core is ready before any scan or connect
     * call on this object.
     */
    public BaseCore(Application app) {
        fastCore = new FastCore();
        fastCore.init(app);
    }

    /**
     * 扫描mac地址
     *
     * @param macs
     */
    public void scans(List<String> macs) {
        // The five scan callbacks are registered again on every call, always pointing at the same
        // forwarders. Calling scans twice leaves one binding per event rather than stacking them.
        fastCore.setOnBLEScanDisableListener(this::BLEScanDisableNext);
        fastCore.setOnScanStartSuccessedListener(this::ScanStartSuccessNext);
        fastCore.setOnScanStartFailedListener(this::ScanStartFailedNext);
        fastCore.setOnScanningListener(this::ScanningNext);
        fastCore.setOnScanFinishListener(this::ScanFinishNext);

        fastCore.scan(macs);
    }

    /**
     * 扫描mac地址
     *
     * @param macs
     */
    public void scan(String[] macs) {
        // Arrays.asList wraps the array without copying it, so later writes to the array show
        // through the list. A null array throws NullPointerException here.
        scans(Arrays.asList(macs));
    }

    /**
     * 停止扫描
     */
    public static void cancelScan() {
        // Static and sent straight to the BleManager singleton, so it needs no BaseCore instance.
        // The scan callbacks registered by scans stay in place afterwards.
        BleManager.getInstance().cancelScan();
    }

    /**
     * 连接
     *
     * @param bleDevice
     */
    public void connect(BleDevice bleDevice) {
        // Binds the four connection callbacks (start, success, failure, disconnect) before handing
        // the device to FastCore.
        fastCore.setOnStartConnectListener(this::StartConneectNext);
        fastCore.setOnConnectSuccessfulListener(this::ConnectSuccessNext);
        fastCore.setOnConnectFailListener(this::ConnectFailedNext);
        fastCore.setOnDisConnectedListener(this::DisConnectedNext);

        fastCore.connect(bleDevice);
    }

    /**
     * 连接
     *
     * @param mac
     */
    public void connect(String mac) {
        // Same callback binding as the BleDevice overload. Only the FastCore connect overload that
        // receives the address differs.
        fastCore.setOnStartConnectListener(this::StartConneectNext);
        fastCore.setOnConnectSuccessfulListener(this::ConnectSuccessNext);
        fastCore.setOnConnectFailListener(this::ConnectFailedNext);
        fastCore.setOnDisConnectedListener(this::DisConnectedNext);

        fastCore.connect(mac);
    }

    /**
     * 启动notify特征
     *
     * @param mBleDevice
     * @param mode
     */
    public void notifys(BleDevice mBleDevice, FunMode mode) {
        // Notify data arrives through two separate callbacks, one with raw bytes and one with a
        // string. Both carry the characteristic uuid, so a caller can listen on either one or
        // both.
        fastCore.setOnNotifySuccessfulListener(this::NotifySuccessNext);
        fastCore.setOnNotifyFailedListener(this::NotifyFailedNext);
        fastCore.setOnNotifyChangeByBitListener(this::NotifyChangeByBitNext);
        fastCore.setOnNotifyChangeByStrListener(this::NotifyChangeByStrNext);

        fastCore.notifys(mBleDevice, mode);
    }

    /**
     * 打开write特征，发送指令
     *
     * @param mBleDevice
     * @param mode
     * @param data
     */
    public void write(BleDevice mBleDevice, FunMode mode, byte[] data) {
        // The write progress callback is wrapped so a whole percent is added before forwarding.
        // For example, current 3 and total 4 give 3 * 1.0f / 4 = 0.75, times 100 is 75. The int
        // cast truncates, so 1 of 3 gives 33.
        fastCore.setOnWriteSuccessListener((current, total, justWrite) -> WriteSuccessNext(current, total, justWrite, (int) (current * 1.0f / total * 100)));
        fastCore.setOnWriteFailedListener(this::WriteFailedNext);

        fastCore.write(mBleDevice, mode, data);
    }

    /**
     * 读特征
     *
     * @param mBleDevice
     * @param mode
     */
    public void read(BleDevice mBleDevice, FunMode mode) {
        // Only the read success and failure callbacks are bound. The raw bytes reach
        // OnReadSuccessfulListener unchanged.
        fastCore.setOnReadSuccessfulListener(this::readSuccessfulNext);
        fastCore.setOnReadFailedListener(this::readFailedNext);

        fastCore.read(mBleDevice, mode);
    }

    /**
     * 获取信号强度
     *
     * @param bleDevice
     * @param rssis     rssi范围数组
     */
    public void getRssi(BleDevice bleDevice, int[] rssis) {
        // The rssis array passes through to FastCore untouched. The success callback reports both
        // the raw value and a RssiLevel, which FastCore produces from that array.
        fastCore.setOnGetRssiSuccessListener(this::GetRssiSuccessNext);
        fastCore.setOnGetRssiFailedListener(this::GetRssiFailedNext);

        fastCore.getRssi(bleDevice, rssis);
    }

    /**
     * Plain pass-through that binds no listener, so its outcome is not reported through any
     * callback here.
     */
    public void setTranslationHigh(BleDevice bleDevice) {
        fastCore.setTranslationHigh(bleDevice);
    }

    public void setTranslationBalance(BleDevice bleDevice) {
        fastCore.setTranslationBalance(bleDevice);
    }

    /**
     * 获取所有已连接的BLE设备
     *
     * @return
     */
    public List<BleDevice> getAllConnectBLEs() {
        // Returns FastCore's list as is. getAllMacs and both isTargetBLEExist overloads build on
        // it.
        return fastCore.getAllConnectBLEs();
    }


    /**
     * 获取所有已连接的BLE设备的mac地址
     *
     * @return
     */
    public List<String> getAllMacs(){
        // Builds a fresh list of addresses in the same order as the connected-device list. It is
        // empty when nothing is connected.
        List<String> macs = new ArrayList<>();
        List<BleDevice> bleDevices = fastCore.getAllConnectBLEs();
        for (BleDevice bleDevice : bleDevices) {
            macs.add(bleDevice.getMac());
        }
        return macs;
    }



    /**
     * 通过mac地址查询已连接设备
     *
     * @param mac
     * @return
     */
    public BleDevice isTargetBLEExist(String mac) {
        // Compares addresses ignoring case, so "aa:bb" matches "AA:BB", and returns the first hit.
        // A null mac never matches because equalsIgnoreCase(null) is false, so the result is null.
        for (BleDevice dev :
                getAllConnectBLEs()) {
            if (dev.getMac().equalsIgnoreCase(mac)) {
                return dev;
            }
        }
        return null;
    }

    /**
     * 查询设备是否已连接（按mac地址或uid匹配）
     *
     * @param mac
     * @param vendorId
     * @param productId
     * @return
     */
    public BleDevice isTargetBLEExist(String mac, String vendorId, String productId) {
        for (BleDevice dev :
                getAllConnectBLEs()) {
            // The uid lookup runs for every connected device before the address test. A non-null
            // result counts as a match even when the address differs, so the first device matching
            // either way is returned.
            BleDevice tmp = OtherUtils.getDeviceFromUid(dev,vendorId,productId);
            if (dev.getMac().equalsIgnoreCase(mac)||tmp!=null) {
                return dev;
            }
        }
        return null;
    }

    /**
     * 判断目标设备是否连接
     *
     * @param mac
     * @return
     */
    public boolean isTargetBLEConnect(String mac) {
        // Asks the BleManager singleton directly by address string, rather than going through
        // FastCore like isBLEConnected does.
        return BleManager.getInstance().isConnected(mac);
    }

    /**
     * 判断当前目标是否已连接
     *
     * @param bleDevice
     * @return
     */
    public boolean isBLEConnected(BleDevice bleDevice) {
        // Answers through FastCore for a BleDevice object; isTargetBLEConnect is the by-address
        // variant.
        return fastCore.isBLEConnected(bleDevice);
    }

    /**
     * 判断蓝牙是否可用
     *
     * @return
     */
    public boolean isBLEEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * 查看目标设备当前连接状态
     *
     * @param bleDevice
     * @return
     */
    public ConnState getBLEConnectState(BleDevice bleDevice) {
        // Delegates to FastCore and returns the project's ConnState value rather than a boolean.
        return fastCore.getBLEConnectState(bleDevice);
    }

    /**
     * 主动断开蓝牙连接
     *
     * @param bleDevice
     */
    public void disConnectBLE(BleDevice bleDevice) {
        // Disconnects one device through FastCore. A DisConnected event reaches this class only if
        // connect bound that callback earlier.
        fastCore.disConnectBLE(bleDevice);
    }

    /**
     * 断开所有已连接设备
     */
    public void disConnectAllBLEs() {
        // Covers every device FastCore holds as connected.
        fastCore.disConnectAllBLEs();
    }

    /**
     * 销毁所有资源
     */
    public void destroyBLE() {
        // Hands teardown to FastCore. Listener fields and bindings on this object are left as they
        // are.
        fastCore.destroyBLE();
    }

    /**
     * Each forwarder below reads its listener field at call time. A null field drops the event
     * silently instead of throwing.
     */
    private void BLEScanDisableNext() {
        if (onBLEScanDisableListener != null) onBLEScanDisableListener.BLEScanDisable();
    }

    private void ScanStartSuccessNext() {
        if (onScanStartSuccessListener != null) onScanStartSuccessListener.ScanStartSuccess();
    }

    private void ScanStartFailedNext() {
        if (onScanStartFailedListener != null) onScanStartFailedListener.ScanStartFailed();
    }

    private void ScanningNext(BleDevice bleDevice) {
        if (onScanningListener != null) onScanningListener.Scanning(bleDevice);
    }

    private void ScanFinishNext(List<BleDevice> scanResultList) {
        if (onScanFinishListener != null) onScanFinishListener.ScanFinish(scanResultList);
    }

    private void StartConneectNext() {
        if (onStartConneectListener != null) onStartConneectListener.StartConneect();
    }

    /**
     * Passes on the BluetoothGatt from FastCore together with the device, so listeners can reach
     * the connection handle.
     */
    private void ConnectSuccessNext(BleDevice bleDevice, BluetoothGatt gatt) {
        if (onConnectSuccessListener != null)
            onConnectSuccessListener.ConnectSuccess(bleDevice, gatt);
    }

    private void ConnectFailedNext(BleDevice bleDevice) {
        if (onConnectFailedListener != null) onConnectFailedListener.ConnectFailed(bleDevice);
    }

    /**
     * The boolean b is forwarded as the isActiveDisConnected argument of OnDisConnectedListener.
     */
    private void DisConnectedNext(boolean b, BleDevice bleDevice, BluetoothGatt gatt) {
        if (onDisConnectedListener != null) onDisConnectedListener.DisConnected(b, bleDevice, gatt);
    }

    private void NotifySuccessNext() {
        if (onNotifySuccessListener != null) onNotifySuccessListener.NotifySuccess();
    }

    private void NotifyFailedNext() {
        if (onNotifyFailedListener != null) onNotifyFailedListener.NotifyFailed();
    }

    private void NotifyChangeByBitNext(String uuid, byte[] data) {
        if (onNotifyChangeByBitListener != null)
            onNotifyChangeByBitListener.NotifyChangeByBit(uuid, data);
    }

    private void NotifyChangeByStrNext(String uuid, String str) {
        if (onNotifyChangeByStrListener != null)
            onNotifyChangeByStrListener.NotifyChangeByStr(uuid, str);
    }

    private void GetRssiSuccessNext(int rssi, RssiLevel level) {
        if (onGetRssiSuccessListener != null) onGetRssiSuccessListener.GetRssiSuccess(rssi, level);
    }

    private void GetRssiFailedNext(BleException bleException) {
        if (onGetRssiFailedListener != null) onGetRssiFailedListener.GetRssiFailed(bleException);
    }

    /**
     * The percent argument is the value computed in write, not something FastCore supplies.
     */
    private void WriteSuccessNext(int current, int total, byte[] justWrite, int percent) {
        if (onWriteSuccessListener != null)
            onWriteSuccessListener.WriteSuccess(current, total, justWrite, percent);
    }

    private void WriteFailedNext(BleException exception) {
        if (onWriteFailedListener != null) onWriteFailedListener.WriteFailed(exception);
    }

    private void readSuccessfulNext(byte[] data) {
        if (onReadSuccessfulListener != null) onReadSuccessfulListener.ReadSuccessful(data);
    }

    private void readFailedNext(BleException exception) {
        if (onReadFailedListener != null) onReadFailedListener.readFailed(exception);
    }


    /**
     * Each field holds at most one listener for its event. A setter replaces the previous one, and
     * all fields start out null.
     */
    private OnBLEScanDisableListener onBLEScanDisableListener;
    private OnScanStartSuccessListener onScanStartSuccessListener;
    private OnScanStartFailedListener onScanStartFailedListener;
    private OnScanningListener onScanningListener;
    private OnScanFinishListener onScanFinishListener;
    private OnStartConneectListener onStartConneectListener;
    private OnConnectSuccessListener onConnectSuccessListener;
    private OnConnectFailedListener onConnectFailedListener;
    private OnDisConnectedListener onDisConnectedListener;
    private OnNotifySuccessListener onNotifySuccessListener;
    private OnNotifyFailedListener onNotifyFailedListener;
    private OnNotifyChangeByBitListener onNotifyChangeByBitListener;
    private OnNotifyChangeByStrListener onNotifyChangeByStrListener;
    private OnGetRssiSuccessListener onGetRssiSuccessListener;
    private OnGetRssiFailedListener onGetRssiFailedListener;
    private OnWriteSuccessListener onWriteSuccessListener;
    private OnWriteFailedListener onWriteFailedListener;
    private OnReadSuccessfulListener onReadSuccessfulListener;
    private OnReadFailedListener onReadFailedListener;

    public interface OnBLEScanDisableListener {
        /**
         * 蓝牙不可用
         */
        void BLEScanDisable();
    }

    public interface OnScanStartSuccessListener {
        /**
         * 启动扫描成功
         */
        void ScanStartSuccess();
    }

    public interface OnScanStartFailedListener {
        /**
         * 启动扫描失败
         */
        void ScanStartFailed();
    }

    public interface OnScanningListener {
        /**
         * 扫描中
         *
         * @param bleDevice
         */
        void Scanning(BleDevice bleDevice);
    }

    public interface OnScanFinishListener {
        /**
         * 扫描结束
         *
         * @param scanResultList 扫描结果集合
         */
        void ScanFinish(List<BleDevice> scanResultList);
    }

    public interface OnStartConneectListener {
        /**
         * 开始连接
         */
        void StartConneect();
    }

    public interface OnConnectSuccessListener {
        /**
         * 连接成功
         *
         * @param bleDevice
         * @param gatt
         */
        void ConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt);
    }

    public interface OnConnectFailedListener {
        /**
         * 连接失败
         *
         * @param bleDevice
         */
        void ConnectFailed(BleDevice bleDevice);
    }

    /**
     * The first argument comes from FastCore's disconnect callback unchanged.
     */
    public interface OnDisConnectedListener {
        /**
         * 断开连接
         *
         * @param isActiveDisConnected
         * @param bleDevice
         * @param gatt
         */
        void DisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt);
    }

    public interface OnNotifySuccessListener {
        /**
         * 启动notify特征成功
         */
        void NotifySuccess();
    }

    public interface OnNotifyFailedListener {
        /**
         * 启动notify特征失败
         */
        void NotifyFailed();
    }

    public interface OnNotifyChangeByBitListener {
        /**
         * notify数据处理--bit数据流
         *
         * @param uuid
         * @param data
         */
        void NotifyChangeByBit(String uuid, byte[] data);
    }

    public interface OnNotifyChangeByStrListener {
        /**
         * notify数据处理--字符串处理
         *
         * @param uuid
         * @param str
         */
        void NotifyChangeByStr(String uuid, String str);
    }

    public interface OnGetRssiSuccessListener {
        /**
         * rssi读取成功
         *
         * @param rssi
         * @param rssiLevel
         */
        void GetRssiSuccess(int rssi, RssiLevel rssiLevel);
    }

    public interface OnGetRssiFailedListener {
        /**
         * rssi读取失败
         *
         * @param bleException
         */
        void GetRssiFailed(BleException bleException);
    }

    /**
     * percent is derived in write from current and total, truncated to a whole number.
     */
    public interface OnWriteSuccessListener {
        /**
         * write写入成功
         *
         * @param current
         * @param total
         * @param justWrite
         * @param percent
         */
        void WriteSuccess(int current, int total, byte[] justWrite, int percent);
    }

    public interface OnWriteFailedListener {
        /**
         * write写入失败
         *
         * @param exception
         */
        void WriteFailed(BleException exception);
    }

    public interface OnReadSuccessfulListener {
        /**
         * read读取成功
         *
         * @param data
         */
        void ReadSuccessful(byte[] data);
    }

    public interface OnReadFailedListener {
        /**
         * read读取失败
         *
         * @param exception
         */
        void readFailed(BleException exception);
    }

    /**
     * Each setter below only stores the reference. Passing null turns the matching event off, and
     * the change applies to the next callback fired.
     */
    public void setOnBLEScanDisableListener(OnBLEScanDisableListener onBLEScanDisableListener) {
        this.onBLEScanDisableListener = onBLEScanDisableListener;
    }

    public void setOnScanStartSuccessListener(OnScanStartSuccessListener onScanStartSuccessListener) {
        this.onScanStartSuccessListener = onScanStartSuccessListener;
    }

    public void setOnScanStartFailedListener(OnScanStartFailedListener onScanStartFailedListener) {
        this.onScanStartFailedListener = onScanStartFailedListener;
    }

    public void setOnScanningListener(OnScanningListener onScanningListener) {
        this.onScanningListener = onScanningListener;
    }

    public void setOnScanFinishListener(OnScanFinishListener onScanFinishListener) {
        this.onScanFinishListener = onScanFinishListener;
    }

    public void setOnStartConneectListener(OnStartConneectListener onStartConneectListener) {
        this.onStartConneectListener = onStartConneectListener;
    }

    public void setOnConnectSuccessListener(OnConnectSuccessListener onConnectSuccessListener) {
        this.onConnectSuccessListener = onConnectSuccessListener;
    }

    public void setOnConnectFailedListener(OnConnectFailedListener onConnectFailedListener) {
        this.onConnectFailedListener = onConnectFailedListener;
    }

    public void setOnDisConnectedListener(OnDisConnectedListener onDisConnectedListener) {
        this.onDisConnectedListener = onDisConnectedListener;
    }

    public void setOnNotifySuccessListener(OnNotifySuccessListener onNotifySuccessListener) {
        this.onNotifySuccessListener = onNotifySuccessListener;
    }

    public void setOnNotifyFailedListener(OnNotifyFailedListener onNotifyFailedListener) {
        this.onNotifyFailedListener = onNotifyFailedListener;
    }

    public void setOnNotifyChangeByBitListener(OnNotifyChangeByBitListener onNotifyChangeByBitListener) {
        this.onNotifyChangeByBitListener = onNotifyChangeByBitListener;
    }

    public void setOnNotifyChangeByStrListener(OnNotifyChangeByStrListener onNotifyChangeByStrListener) {
        this.onNotifyChangeByStrListener = onNotifyChangeByStrListener;
    }

    public void setOnGetRssiSuccessListener(OnGetRssiSuccessListener onGetRssiSuccessListener) {
        this.onGetRssiSuccessListener = onGetRssiSuccessListener;
    }

    public void setOnGetRssiFailedListener(OnGetRssiFailedListener onGetRssiFailedListener) {
        this.onGetRssiFailedListener = onGetRssiFailedListener;
    }

    public void setOnWriteSuccessListener(OnWriteSuccessListener onWriteSuccessListener) {
        this.onWriteSuccessListener = onWriteSuccessListener;
    }

    public void setOnWriteFailedListener(OnWriteFailedListener onWriteFailedListener) {
        this.onWriteFailedListener = onWriteFailedListener;
    }

    public void setOnReadSuccessfulListener(OnReadSuccessfulListener onReadSuccessfulListener) {
        this.onReadSuccessfulListener = onReadSuccessfulListener;
    }

    public void setOnReadFailedListener(OnReadFailedListener onReadFailedListener) {
        this.onReadFailedListener = onReadFailedListener;
    }
}
