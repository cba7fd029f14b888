/*
 * Wraps a FastBle-style BleManager singleton into one object that an app drives in order: init,
 * scan, connect, notifys, then write, read or getRssi. Each public operation passes an anonymous
 * callback to the manager. Each result is logged and sent to at most one listener per event kind,
 * and a listener that is unset drops the event. A FunMode picks the service and characteristic
 * UUID pair through getUUidInfo and is stored in shared instance fields before each notify, write
 * or read. Write and read failures are retried at most once, and only while the device still
 * reports connected. Every log line is also posted to the default EventBus as a LogBean.
 */
package com.vellanor.xble.core;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.callback.BleGattCallback;
import com.symevik.fastble.callback.BleNotifyCallback;
import com.symevik.fastble.callback.BleReadCallback;
import com.symevik.fastble.callback.BleRssiCallback;
import com.symevik.fastble.callback.BleScanCallback;
import com.symevik.fastble.callback.BleWriteCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.symevik.fastble.scan.BleScanRuleConfig;
import com.symevik.fastble.utils.HexUtil;
import com.vellanor.xble.core.cons.ConnState;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.cons.RssiLevel;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one listener slot per event kind and two retry counters. The UUID fields are rewritten on
 * every notify, write and read, so one instance serves every device and every FunMode it is asked
 * about.
 */
public class FastCore {
    private String TAG = "FastCore--xble1--all";
    private String TAG1 = "FastCore--xble1--verbose";
    private String TAG2 = "FastCore--xble1--info";
    private String TAG3 = "FastCore--xble1--error";

    public static int BLE_MAX_FRAME_SIZE = 4096;
    public static int PROTOCOL_LENGTH = 7;//协议语义长度
    public static int SPLIT_WRITER_NUM_TW30 = 60;//写入字节数
    public static int SPLIT_WRITER_NUM = 100;//写入字节数
    /**
     * Worked out once when the class loads: 100 - 7 - 1 = 92. These fields are static but not
     * final, so a later change to SPLIT_WRITER_NUM or PROTOCOL_LENGTH does not change this value.
     */
    public static int BLE_MAX_PKG_SIZE = SPLIT_WRITER_NUM - PROTOCOL_LENGTH - 1;
    /**
     * Worked out once when the class loads: 60 - 8 = 52. It is not updated if
     * SPLIT_WRITER_NUM_TW30 is changed at runtime.
     */
    public static int BLE_MAX_PKG_SIZE_TW30 = SPLIT_WRITER_NUM_TW30 - 8;
    public static int CONNECT_OVERTIME = 5000;//连接超时的
    public static int OPERATE_TIMEOUT = 15000;//操作超时时间
    public static boolean PRINT_NOTIFY_DATA = true;//打印是否通知
    public static boolean PRINT_WRITE_DATA = false;//打印是否写入数据


    /**
     * Passed to the manager in init as the pause between written packets, so it only takes effect
     * if it is changed before init runs.
     */
    private static int INTERVAL_PKG_TIME = 25;//每次发送数据包之间的间隔

    private static boolean ENABLE_LOG = true;  //是否开启日志

    /**
     * QCOM uses its own service and characteristic pair, which differs from every other mode.
     */
    private static String QCOM_UUID_SERVICE = "0000180A-0000-1000-8000-00805F9B34FB";//qcom UUID 服务
    private static String QCOM_UUID_CHARACTERISTIC = "00002A28-0000-1000-8000-00805F9B34FB";//qcom UUID 特征

    /**
     * ESIM, UPGRADE, MKN0 and GPS hold the same two strings, so these four modes all address the
     * same characteristic. Editing one pair does not change the others.
     */
    private static String ESIM_UUID_SERVICE = "00005500-d102-11e1-9b23-00025b00a5a5";//esim UUID 服务
    private static String ESIM_UUID_CHARACTERISTIC = "00005501-d102-11e1-9b23-00025b00a5a5";//esim UUID 特征

    private static String UPGRADE_UUID_SERVICE = "00005500-d102-11e1-9b23-00025b00a5a5";//固件升级UUID 服务
    private static String UPGRADE_UUID_CHARACTERISTIC = "00005501-d102-11e1-9b23-00025b00a5a5";//固件升级UUID 特征



    private static String MKN0_UUID_SERVICE = "00005500-d102-11e1-9b23-00025b00a5a5";//mkn0UUID 服务
    private static String MKN0_UUID_CHARACTERISTIC = "00005501-d102-11e1-9b23-00025b00a5a5";//mkn0UUID 特征

    /**
     * TW30 has a distinct pair, and it is written in upper-case hex, unlike the lower-case pairs
     * above.
     */
    private static String TW30_UUID_SERVICE = "00005500-D108-11E3-9B28-00025B00A5A8";//TW30UUID 服务
    private static String TW30_UUID_CHARACTERISTIC = "00005501-D108-11E3-9B28-00025B00A5A8";//TW30UUID 特征


    private static String GPS_UUID_SERVICE = "00005500-d102-11e1-9b23-00025b00a5a5";//GPS UUID 服务
    private static String GPS_UUID_CHARACTERISTIC = "00005501-d102-11e1-9b23-00025b00a5a5";//GPS UUID 特征


    /**
     * Set from getUUidInfo at the start of notifys, write and read, then read straight away in the
     * same call. A later call for another mode overwrites them.
     */
    private String uuid_service;//BLE服务uuid
    private String uuid_characteristic;//BLE特征uuid

    /**
     * Both are only read inside init, where they go into the scan rule, so changing them after
     * init has no effect on the rule already installed.
     */
    private static boolean AUTO_CONNECT = false;//断开, 是否立即重连
    private static int SCAN_TIMEOUT = 8000;//扫描超时时间
    /**
     * Passed to setReConnectCount together with RE_CONNECT_INTERVAL. With the default count of 0,
     * the interval is logged but paired with a zero count.
     */
    private static int RE_CONNECT_COUNT = 0;//重连的次数
    private static int RE_CONNECT_INTERVAL = 5000;//重连的间隔时间毫秒

    /**
     * Counts consecutive failed writes. It is a single counter on the instance, shared by every
     * write made through this object; a success resets it to 0, and it allows one retry before the
     * failure is reported.
     */
    public int write_count = 0;//写入帧失败次数
    /**
     * Counts consecutive failed reads on the instance, with the same one-retry rule and the same
     * reset on success as write_count.
     */
    public int read_count = 0;//读取帧失败次数

    public static interface OnSystemNotSupportListener {
        void systemNotSupport();
    }

    public static interface OnScanStartSuccessedListener {
        void scanStartSuccessed();
    }

    public static interface OnScanStartFailedListener {
        void scanStartFailed();
    }


    public static interface OnScanningListener {
        void scanning(BleDevice bleDevice);
    }

    public static interface OnScanFinishListener {
        void scanFinish(List<BleDevice> trackerDevices);
    }

    public static interface OnStartConnectListener {
        void startConnect();
    }

    public static interface OnConnectFailListener {
        void connectFail(BleDevice bleDevice);
    }

    public static interface OnDisConnectedListener {
        void disConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt);
    }

    public static interface OnConnectSuccessfulListener {
        void connectSuccessful(BleDevice bleDevice, BluetoothGatt gatt);
    }

    public static interface OnNotifySuccessfulListener {
        void notifySuccessful();
    }

    public static interface OnNotifyFailedListener {
        void notifyFailed();
    }

    public static interface OnNotifyChangeByStrListener {
        void notifyChangeByStr(String uuid, String hex);
    }

    public static interface OnNotifyChangeByBitListener {
        void notifyChangeByBit(String uuid, byte[] bytes);
    }

    public static interface OnWriteSuccessListener {
        void writeSuccess(int current, int total, byte[] justWrite);
    }
    public static interface OnWriteFailedListener {
        void writeFailed(BleException exception);
    }

    public static interface OnReadSuccessfulListener {
        void ReadSuccessful(byte[] data);
    }

    public static interface OnReadFailedListener {
        void readFailed(BleException exception);
    }

    public static interface OnGetRssiSuccessListener {
        void getRssiSuccess(int rssi, RssiLevel rssiLevel);
    }

    public static interface OnGetRssiFailedListener {
        void getRssiFailed(BleException exception);
    }


    /**
     * Each event kind has exactly one slot. A setter replaces the earlier listener, and the
     * matching ...Next helper skips the call while the slot is null.
     */
    private OnSystemNotSupportListener onSystemNotSupportListener;
    private OnScanStartSuccessedListener onScanStartSuccessedListener;
    private OnScanStartFailedListener onScanStartFailedListener;
    private OnScanningListener onScanningListener;
    private OnScanFinishListener onScanFinishListener;
    private OnStartConnectListener onStartConnectListener;
    private OnConnectFailListener onConnectFailListener;
    private OnDisConnectedListener onDisConnectedListener;
    private OnConnectSuccessfulListener onConnectSuccessfulListener;
    private OnNotifySuccessfulListener onNotifySuccessfulListener;
    private OnNotifyFailedListener onNotifyFailedListener;
    private OnNotifyChangeByStrListener onNotifyChangeByStrListener;
    private OnNotifyChangeByBitListener onNotifyChangeByBitListener;
    private OnWriteSuccessListener onWriteSuccessListener;
    private OnWriteFailedListener onWriteFailedListener;
    private OnReadSuccessfulListener onReadSuccessfulListener;
    private OnReadFailedListener onReadFailedListener;
    private OnGetRssiSuccessListener onGetRssiSuccessListener;
    private OnGetRssiFailedListener onGetRssiFailedListener;


    /**
     * Must run before scan or connect, since it initialises the manager and installs the split
     * size, timeouts, packet interval and scan rule. Most step messages here go through
     * printLogOne, which is gated by a shared flag.
     */
    public void init(Application application) {
        printLogOne("----- 触发初始化");

        //初始化对象
        BleManager.getInstance().init(application);

        printLogOne("1.启动蓝牙");

        //检查蓝牙是否可用
        if (!BleManager.getInstance().isSupportBle()) {
            // Without BLE support the listener is told and init returns early, so no split size,
            // timeouts or scan rule are set up.
            systemNotSupportNext();
            return;
        }
        printLogOne("2.当前系统支持蓝牙");
        // Bluetooth being switched off does not stop init. It is only logged, and configuration
        // goes ahead; scan checks the adapter again later.
        if (!BleManager.getInstance().isBlueEnable()) {
            printLogOne("3.检测到扫描时未打开蓝牙");
        } else {
            printLogOne("3.蓝牙功能已生效");
        }

        //初始配置对象
        BleManager.getInstance().enableLog(ENABLE_LOG).setReConnectCount(RE_CONNECT_COUNT, RE_CONNECT_INTERVAL)
                .setSplitWriteNum(SPLIT_WRITER_NUM)
                .setConnectOverTime(CONNECT_OVERTIME)
                .setOperateTimeout(OPERATE_TIMEOUT);
        // Set in a separate call because it is not part of the chained builder calls above.
        BleManager.getInstance().setIntervalBetweenPacket(INTERVAL_PKG_TIME);//设置每写一个包后的间隔时间
        printLogOne("4.配置基本信息完毕");
        printLogOne("4.[重连次数]: " + RE_CONNECT_COUNT + "; [间隔时间]: " + RE_CONNECT_INTERVAL + "; [默认传输最大字节]: " + SPLIT_WRITER_NUM + "; [连接数]: " + CONNECT_OVERTIME + "; [操作超时]: " + OPERATE_TIMEOUT);

        //配置扫描规则
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(SCAN_TIMEOUT)
                .setAutoConnect(AUTO_CONNECT).build();
        // Every later scan uses this rule, so SCAN_TIMEOUT bounds how long it takes before
        // onScanFinished runs.
        BleManager.getInstance().initScanRule(scanRuleConfig);
        printLogOne("5.配置扫描规则完毕");
        printLogOne("5.[扫描超时]: " + SCAN_TIMEOUT + "; [断联后自动重连]: " + AUTO_CONNECT);
    }

    /**
     * Starts an asynchronous scan. The call returns at once, and results come back through the
     * scanning, start and finish listeners.
     */
    public void scan(List<String> app_macs) {
        printLog("----- 触发扫描");

        // With the adapter off, the scan-disabled listener fires and no scan is started, so none
        // of the scan start, scanning or finish listeners are called.
        if (!BleManager.getInstance().isBlueEnable()) {
            BLEScanDisableNext();
            printLog("6.检测到扫描时未打开蓝牙");
            return;
        }

        // A new list is made on each call, so devices from an earlier scan never leak into this
        // scan's finish result.
        final List<BleDevice> trackerDevices = new ArrayList<>();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (success) {
                    scanStartSuccessedNext();
                    printLog("6.进入扫描");
                } else {
                    printError("6.进入扫描失败");
                    scanStartFailedNext();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // The listener receives every device, named or not. Only devices with a non-empty
                // name are logged.
                scanningNext(bleDevice);
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    printLog("7.检测到设备: " + "设备名=" + bleDevice.getName() + "; MAC地址=" + bleDevice.getMac() + "; 信号强度=" + bleDevice.getRssi());
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                String track_mac;
                // 未指定MAC时保留全部设备, 否则只保留匹配的设备
                for (BleDevice bleDevice : scanResultList) {
                    // A null or empty MAC list keeps every device found. Otherwise a device is
                    // kept only when its MAC string exactly equals an entry, using case-sensitive
                    // String.equals.
                    if (app_macs == null || app_macs.size() == 0) {
                        trackerDevices.add(bleDevice);
                        continue;
                    }
                    track_mac = bleDevice.getMac();
                    // A device is added once for each matching entry. For example, app_macs
                    // ["AA:01", "AA:01"] with one device "AA:01" gives a finish list of size 2.
                    for (String app_mac : app_macs) {
                        if (app_mac.equals(track_mac)) {
                            trackerDevices.add(bleDevice);
                        }
                    }
                }
                printResult("8.扫描结束, 扫描到track: " + trackerDevices.size() + "个");
                printResult("8.扫描列表如下: ");
                for (BleDevice bleDevice : trackerDevices) {
                    if (!TextUtils.isEmpty(bleDevice.getName())) {
                        printLog("设备名: " + bleDevice.getName() + "; MAC地址: " + bleDevice.getMac()+ "; 设备强度: " + bleDevice.getRssi());
                    }
                }
                // The listener gets the filtered list, including unnamed devices, even though the
                // log loop above prints only named ones.
                scanFinishNext(trackerDevices);
            }
        });
    }

    /**
     * An empty array becomes an empty list, so every scanned device is kept.
     */
    public void scan(String[] app_mac) {
        scan(Arrays.asList(app_mac));
    }


    /**
     * Connects to a device that has already been scanned. The four GATT callbacks each forward to
     * their listener first and log after, so a listener sees the event before the log entry
     * exists.
     */
    public void connect(final BleDevice bleDevice) {
        printLog("----- 触发连接");
        BleManager.getInstance().connectDevice(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                startConnectNext();//连接设备开始事件
                printLog("9.开始连接设备--> 设备名: " + bleDevice.getName() + "; MAC: " + bleDevice.getMac());
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectFailNext(bleDevice);//连接设备失败事件
                printError("10.连接失败");
                printError("Exception msg: " + exception.getDescription() + "; Exception code: " + exception.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectSuccessfulNext(bleDevice, gatt);//连接设备成功事件
                printResult("10.连接成功--> 设备名: " + bleDevice.getName() + "; MAC: " + bleDevice.getMac());
            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Both kinds of disconnect reach the same listener. The isActiveDisConnected flag
                // only picks the log level: an active disconnect is logged as a result, a passive
                // one as an error.
                disConnectedNext(isActiveDisConnected, device, gatt);//断开连接事件
                if (isActiveDisConnected) {
                    printResult("11.切断连接--> 切断类型: 主动; 设备名: " + device.getName() + "; MAC: " + device.getMac());
                } else {
                    printError("11.切断连接--> 切断类型: 被动; 设备名: " + device.getName() + "; MAC: " + device.getMac());
                }
            }
        });
    }


    /**
     * Same callback handling as connect(BleDevice), but the device comes from a MAC string. The
     * start message can therefore only show the MAC, since no BleDevice exists yet.
     */
    public void connect(final String mac) {
        printLog("----- 触发连接");
        BleManager.getInstance().connect(mac, new BleGattCallback() {

            @Override
            public void onStartConnect() {
                startConnectNext();//连接设备开始事件
                printLog("9.开始连接设备(MAC): " + mac);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectFailNext(bleDevice);//连接设备失败事件
                printError("10.连接失败");
                printError("Exception msg: " + exception.getDescription() + "; Exception code: " + exception.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectSuccessfulNext(bleDevice, gatt);//连接设备成功事件
                printResult("10.连接成功--> 设备名: " + bleDevice.getName() + "; MAC: " + bleDevice.getMac());
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                disConnectedNext(isActiveDisConnected, device, gatt);//断开连接事件
                if (isActiveDisConnected) {
                    printResult("11.切断连接--> 切断类型: 主动; 设备名: " + device.getName() + "; MAC: " + device.getMac());
                } else {
                    printError("11.切断连接--> 切断类型: 被动; 设备名: " + device.getName() + "; MAC: " + device.getMac());
                }
            }

        });
    }


    /**
     * 开启BLE通知功能
     *
     * @param bleDevice     BLE设备
     * @param notifyTypeBLE 功能类型
     */
    public void notifys(final BleDevice bleDevice, FunMode notifyTypeBLE) {
        printLog("----- 触发通知");
        // The mode is turned into a UUID pair here, and that pair is kept in the shared fields. A
        // mode with no match gets empty strings for both.
        UUIDBean uuidBean = getUUidInfo(notifyTypeBLE);//获取功能的UUID信息
        uuid_service = uuidBean.uuid_service;
        uuid_characteristic = uuidBean.uuid_characteristic;


        printLog("Notifys" + " 识别到 " + "[" + notifyTypeBLE.nofityType + "]" + " 功能");
        printLog("当前 uuid_service == " + uuidBean.uuid_service);
        printLog("当前 uuid_characteristic == " + uuidBean.uuid_characteristic);


        BleManager.getInstance().notify(bleDevice, uuid_service, uuid_characteristic,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        notifySuccessfulNext();//Notify通讯成功
                        printLog("12.Notify 通知FW成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        notifyFailedNext();//Notify通讯失败
                        printError("12.Notify 通知FW失败");
                    }

                    @Override
                    public void onCharacteristicChanged(String uuid, byte[] data) {
                        // The hex text is built once for each change and reused for the log and
                        // for the string listener.
                        String dataStr = HexUtil.formatHexString(data, true);
                        if (PRINT_NOTIFY_DATA)
                        {
                            printResult("接收: data: [ " + dataStr + " ]");//字符串
                        }
                        // Both data listeners get every change: the string form first, then the
                        // raw bytes with the same uuid.
                        notifyChangeByStrNext(uuid, dataStr);//返回数据(字符串描述)
                        notifyChangeByBitNext(uuid, data);//返回数据(字节流)
                    }
                });
    }


    /**
     * 向固件写入数据帧
     *
     * @param bleDevice  BLE设备
     * @param notifyType 功能类型
     * @param data       数据帧(字节流)
     */
    public void write(final BleDevice bleDevice, final FunMode notifyType, byte[] data) {
        // Writes a whole frame to the mode's characteristic. The manager reports progress packet
        // by packet through onWriteSuccess, so writeSuccess can fire several times for one call.
        UUIDBean uuidBean = getUUidInfo(notifyType);//获取功能的UUID信息
        uuid_service = uuidBean.uuid_service;
        uuid_characteristic = uuidBean.uuid_characteristic;
        // The whole frame is logged on each call, including the retry, so a retried frame shows up
        // twice.
        printResult("发送data:" + HexUtil.formatHexString(data, true));
        BleManager.getInstance().write(bleDevice, uuid_service, uuid_characteristic, data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Any packet that succeeds clears the failure counter, so a later failure
                        // can be retried again.
                        write_count = 0;//重置写入失败次数
                        if(PRINT_WRITE_DATA)
                        {
                            printResult("发送: 当前第 [" + current + "] 包; 共 [" + total + "] 包; data: " + HexUtil.formatHexString(justWrite, true));
                        }
                        writeSuccessNext(current, total, justWrite);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // Failure handling works like this. With count 0 and the device still
                        // connected, the count goes to 1 and the frame is written again. If that
                        // fails too, the count is 1, so it is reset and writeFailed fires once. If
                        // the device is disconnected, writeFailed fires at once.
                        if (write_count < 1) {
                            if (isBLEConnected(bleDevice)) {//如果已断开, 不重试
                                write_count++;//写入失败次数 + 1
                                printError("当前疑似存在写帧错误, 正在尝试重写1次");
                                // Calls write again with the same frame and mode. That call looks
                                // up the UUIDs again and resends the whole frame, not only the
                                // packet that failed.
                                write(bleDevice, notifyType, data);//重试
                            } else {
                                write_count = 0;//重置写入失败次数
                                printError("当前帧写出失败: " + exception.getDescription());
                                writeFailedNext(exception);
                            }
                        } else {
                            write_count = 0;//重置写入失败次数
                            printError("当前帧写出失败: " + exception.getDescription());
                            writeFailedNext(exception);
                        }
                    }
                });
    }

    /**
     * 读取固件数据帧
     *
     * @param bleDevice  BLE设备
     * @param notifyType 功能类型
     */
    public void read(final BleDevice bleDevice, final FunMode notifyType) {
        // Reads the mode's characteristic once. The outcome arrives through the read listeners,
        // with the same single retry while still connected.
        UUIDBean uuidBean = getUUidInfo(notifyType);//获取功能的UUID信息
        uuid_service = uuidBean.uuid_service;
        uuid_characteristic = uuidBean.uuid_characteristic;
        BleManager.getInstance().read(bleDevice, uuid_service, uuid_characteristic,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        read_count = 0;//重置读取失败次数
                        readSuccessfulNext(data);
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        // Same logic as write: at most one extra read, and only while
                        // isBLEConnected is true. read_count is reset before readFailed is
                        // reported.
                        if (read_count < 1) {
                            if (isBLEConnected(bleDevice)) {//如果已断开, 不重试
                                read_count++;//读取失败次数 + 1
                                printError("当前疑似存在读帧错误, 正在尝试重读1次");
                                read(bleDevice, notifyType);//重试
                            } else {
                                read_count = 0;//重置读取失败次数
                                printError("当前帧读失败: " + exception.getDescription());
                                readFailedNext(exception);
                            }
                        } else {
                            read_count = 0;//重置读取失败次数
                            printError("当前帧读失败: " + exception.getDescription());
                            readFailedNext(exception);
                        }
                    }
                });
    }

    /**
     * 获取蓝牙强度
     * @param bleDevice BLE设备
     * @param rssiStandard 范围(依据优->中->差)
     */
    public void getRssi(BleDevice bleDevice, int[] rssiStandard) {
        // The thresholds are only used on success, to turn the raw value into a level. On failure
        // only the exception is passed on.
        BleManager.getInstance().readRssi(bleDevice, new BleRssiCallback() {
            @Override
            public void onRssiFailure(BleException exception) {
                getRssiFailedNext(exception);
                printError("获取蓝牙强度失败");
            }

            @Override
            public void onRssiSuccess(int rssi) {
                // The level comes from this call's rssiStandard and the raw value. Both are given
                // to the listener together.
                RssiLevel rssiLevel = getRssiLevel(rssi, rssiStandard);
                getRssiSuccessNext(rssi, rssiLevel);
                printResult("当前强度为: " + rssi + "db; 等级为: " + rssiLevel.level);
            }
        });
    }


    /**
     * 将BLE设备的连接优先级设置为 高传输速度
     * @param bleDevice BLE设备
     */
    public void setTranslationHigh(BleDevice bleDevice) {
        // Requests the high-priority connection setting from the platform for the connected
        // device, through the manager.
        BleManager.getInstance().requestConnectionPriority(bleDevice, BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }

    /**
     * 将BLE设备的连接优先级设置为 平衡
     * @param bleDevice BLE设备
     */
    public void setTranslationBalance(BleDevice bleDevice) {
        BleManager.getInstance().requestConnectionPriority(bleDevice, BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
    }

    /**
     * 获取全部连接对象
     * @return BleDevice集合
     */
    public List<BleDevice> getAllConnectBLEs() {
        // Returns whatever the manager reports as connected now. This class keeps no list of its
        // own.
        return BleManager.getInstance().getAllConnectedDevice();
    }

    /**
     * 是否处于已连接
     * @param bleDevice BleDevice对象
     * @return 是否已连接
     */
    public boolean isBLEConnected(BleDevice bleDevice) {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    /**
     * 是否处于已连接
     * @param mac MAC地址
     * @return 是否已连接
     */
    public boolean isBLEConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    /**
     * 获取连接状态
     * @param bleDevice BleDevice对象
     * @return 连接状态
     */
    public ConnState getBLEConnectState(BleDevice bleDevice) {
        int modeState = BleManager.getInstance().getConnectState(bleDevice);
        // Only the three named profile states are matched. Any other value from getConnectState
        // ends as DISCONNECTING.
        ConnState connState = modeState == BluetoothProfile.STATE_CONNECTED ? ConnState.CONNECTED
                : modeState == BluetoothProfile.STATE_CONNECTING ? ConnState.CONNECTING
                : modeState == BluetoothProfile.STATE_DISCONNECTED ? ConnState.DISCONNECTED : ConnState.DISCONNECTING;
        return connState;
    }


    /**
     * 主动断开蓝牙
     * @param bleDevice BLE设备
     */
    public void disConnectBLE(BleDevice bleDevice) {
        BleManager.getInstance().disconnect(bleDevice);
    }

    /**
     * 主动断开全部设备
     */
    public void disConnectAllBLEs() {
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * 销毁蓝牙对象
     */
    public void destroyBLE() {
        BleManager.getInstance().destroy();
    }



    /**
     * The result of OtherUtils.bubbleSort is tested from index 3 down, and index 0 is never
     * compared. For example, with a result of [-100, -80, -70, -60] and rssi -75: -75 < -60 and
     * -75 < -70, but -75 >= -80, so the level is BAD.
     */
    private RssiLevel getRssiLevel(int rssi, int[] rssiStandard) {
        int[] bubReslut = OtherUtils.bubbleSort(rssiStandard);
        // 需要恰好4个阈值, 否则等级未知
        return bubReslut.length != 4 ? RssiLevel.UNKNOWN
                : rssi >= bubReslut[3] ? RssiLevel.PERFECT
                : rssi >= bubReslut[2] ? RssiLevel.GOOD
                : rssi >= bubReslut[1] ? RssiLevel.BAD
                : RssiLevel.WROSE;
    }

    /**
     * A plain holder for the service and characteristic pair that getUUidInfo returns. It is a new
     * object on each lookup.
     */
    class UUIDBean {
        public String uuid_service;
        public String uuid_characteristic;
    }

    //获取UUID服务特征
    private UUIDBean getUUidInfo(FunMode functionDevice) {
        // Compares the mode's nofityType string with each known FunMode in turn, and the first
        // match wins. The order only matters if two FunMode constants share a nofityType.
        UUIDBean uuidBean = new UUIDBean();
        if (functionDevice.nofityType.equals(FunMode.ESIM.nofityType))//esim服务特征
        {
            uuidBean.uuid_service = ESIM_UUID_SERVICE;
            uuidBean.uuid_characteristic = ESIM_UUID_CHARACTERISTIC;
        } else if (functionDevice.nofityType.equals(FunMode.UPGRAD.nofityType))//固件升级服务特征
        {
            uuidBean.uuid_service = UPGRADE_UUID_SERVICE;
            uuidBean.uuid_characteristic = UPGRADE_UUID_CHARACTERISTIC;
        } else if (functionDevice.nofityType.equals(FunMode.GPS.nofityType))//GPS服务特征
        {
            uuidBean.uuid_service = GPS_UUID_SERVICE;
            uuidBean.uuid_characteristic = GPS_UUID_CHARACTERISTIC;
        } else if (functionDevice.nofityType.equals(FunMode.QCOM.nofityType))//qcom查询服务特征
        {
            uuidBean.uuid_service = QCOM_UUID_SERVICE;
            uuidBean.uuid_characteristic = QCOM_UUID_CHARACTERISTIC;
        } else if (functionDevice.nofityType.equals(FunMode.MKN0.nofityType))//mkn0服务特征
        {
            uuidBean.uuid_service = MKN0_UUID_SERVICE;
            uuidBean.uuid_characteristic = MKN0_UUID_CHARACTERISTIC;
        } else if (functionDevice.nofityType.equals(FunMode.TW30.nofityType))//TW30服务特征
        {
            uuidBean.uuid_service = TW30_UUID_SERVICE;
            uuidBean.uuid_characteristic = TW30_UUID_CHARACTERISTIC;
        } else {
            // A mode with no match gets empty strings for both UUIDs, and these are passed on to
            // the manager as they are.
            uuidBean.uuid_service = "";
            uuidBean.uuid_characteristic = "";
        }

        return uuidBean;
    }


    /**
     * Logs at verbose level under TAG and posts the same text as a verbose LogBean, so EventBus
     * subscribers see every message that the logger records.
     */
    private void printLog(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.VERBOSE, this.getClass()));
    }

    /**
     * Logs and posts only while Legg.isPrintOne is false, then sets it to true. After the first
     * message, later calls stay silent as long as the flag remains true; in init that is usually
     * only the opening message.
     */
    private void printLogOne(String msg) {
        if (!Legg.isPrintOne) {
            Legg.t(TAG).recordLog(this.getClass(), msg, Legg.VERBOSE);
            Legg.isPrintOne = true;
            EventBus.getDefault().post(new LogBean(msg, LogEnum.VERBOSE, this.getClass()));
        }
    }

    /**
     * Same as printLog, but at info level, for outcomes such as data sent, data received, scan
     * results and connection results.
     */
    private void printResult(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.INFO);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.INFO, this.getClass()));
    }

    /**
     * Same as printLog, but at error level. It is used for failures and for passive disconnects.
     */
    private void printError(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.ERROR);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.ERROR, this.getClass()));
    }

    /**
     * Called only from scan when the adapter is off. Its listener slot and setter are declared at
     * the end of the class.
     */
    private void BLEScanDisableNext() {
        if (onBLEScanDisableListener != null) {
            onBLEScanDisableListener.BLEScanDisable();
        }
    }

    /**
     * Like every ...Next helper below, it reads its listener slot and does nothing when the slot
     * is empty, so an event with no listener is simply dropped.
     */
    private void notifyChangeByStrNext(String uuid, String data) {
        if (onNotifyChangeByStrListener != null) {
            onNotifyChangeByStrListener.notifyChangeByStr(uuid, data);
        }
    }

    private void notifyChangeByBitNext(String uuid, byte[] bytes) {
        if (onNotifyChangeByBitListener != null) {
            onNotifyChangeByBitListener.notifyChangeByBit(uuid, bytes);
        }
    }

    private void systemNotSupportNext() {
        if (onSystemNotSupportListener != null) {
            onSystemNotSupportListener.systemNotSupport();
        }
    }

    private void scanStartSuccessedNext() {
        if (onScanStartSuccessedListener != null) {
            onScanStartSuccessedListener.scanStartSuccessed();
        }
    }

    private void scanStartFailedNext() {
        if (onScanStartFailedListener != null) {
            onScanStartFailedListener.scanStartFailed();
        }
    }

    private void scanningNext(BleDevice bleDevice) {
        if (onScanningListener != null) {
            onScanningListener.scanning(bleDevice);
        }
    }

    private void scanFinishNext(List<BleDevice> trackerDevices) {
        if (onScanFinishListener != null) {
            onScanFinishListener.scanFinish(trackerDevices);
        }
    }

    private void startConnectNext() {
        if (onStartConnectListener != null) {
            onStartConnectListener.startConnect();
        }
    }

    private void connectFailNext(BleDevice bleDevice) {
        if (onConnectFailListener != null) {
            onConnectFailListener.connectFail(bleDevice);
        }
    }

    private void disConnectedNext(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt) {
        if (onDisConnectedListener != null) {
            onDisConnectedListener.disConnected(isActiveDisConnected, device, gatt);
        }
    }

    private void connectSuccessfulNext(BleDevice bleDevice, BluetoothGatt gatt) {
        if (onConnectSuccessfulListener != null) {
            onConnectSuccessfulListener.connectSuccessful(bleDevice, gatt);
        }
    }

    private void notifySuccessfulNext() {
        if (onNotifySuccessfulListener != null) {
            onNotifySuccessfulListener.notifySuccessful();
        }
    }

    private void notifyFailedNext() {
        if (onNotifyFailedListener != null) {
            onNotifyFailedListener.notifyFailed();
        }
    }


    private void writeSuccessNext(int current, int total, byte[] justWrite) {
        if (onWriteSuccessListener != null) {
            onWriteSuccessListener.writeSuccess(current, total, justWrite);
        }
    }

    private void writeFailedNext(BleException exception) {
        if (onWriteFailedListener != null) {
            onWriteFailedListener.writeFailed(exception);
        }
    }

    private void readSuccessfulNext(byte[] data) {
        if (onReadSuccessfulListener != null) {
            onReadSuccessfulListener.ReadSuccessful(data);
        }
    }

    private void readFailedNext(BleException exception) {
        if (onReadFailedListener != null) {
            onReadFailedListener.readFailed(exception);
        }
    }

    private void getRssiSuccessNext(int rssi, RssiLevel rssiLevel) {
        if (onGetRssiSuccessListener != null) {
            onGetRssiSuccessListener.getRssiSuccess(rssi, rssiLevel);
        }
    }

    private void getRssiFailedNext(BleException exception) {
        if (onGetRssiFailedListener != null) {
            onGetRssiFailedListener.getRssiFailed(exception);
        }
    }


    /**
     * Each setter replaces the one listener for its event, and passing null turns that event's
     * dispatch off.
     */
    public void setOnSystemNotSupportListener(OnSystemNotSupportListener onSystemNotSupportListener) {
        this.onSystemNotSupportListener = onSystemNotSupportListener;
    }

    public void setOnScanStartSuccessedListener(OnScanStartSuccessedListener onScanStartSuccessedListener) {
        this.onScanStartSuccessedListener = onScanStartSuccessedListener;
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

    public void setOnStartConnectListener(OnStartConnectListener onStartConnectListener) {
        this.onStartConnectListener = onStartConnectListener;
    }

    public void setOnConnectFailListener(OnConnectFailListener onConnectFailListener) {
        this.onConnectFailListener = onConnectFailListener;
    }

    public void setOnDisConnectedListener(OnDisConnectedListener onDisConnectedListener) {
        this.onDisConnectedListener = onDisConnectedListener;
    }

    public void setOnConnectSuccessfulListener(OnConnectSuccessfulListener onConnectSuccessfulListener) {
        this.onConnectSuccessfulListener = onConnectSuccessfulListener;
    }

    public void setOnNotifySuccessfulListener(OnNotifySuccessfulListener onNotifySuccessfulListener) {
        this.onNotifySuccessfulListener = onNotifySuccessfulListener;
    }

    public void setOnNotifyFailedListener(OnNotifyFailedListener onNotifyFailedListener) {
        this.onNotifyFailedListener = onNotifyFailedListener;
    }

    public void setOnNotifyChangeByStrListener(OnNotifyChangeByStrListener onNotifyChangeByStrListener) {
        this.onNotifyChangeByStrListener = onNotifyChangeByStrListener;
    }

    public void setOnNotifyChangeByBitListener(OnNotifyChangeByBitListener onNotifyChangeByBitListener) {
        this.onNotifyChangeByBitListener = onNotifyChangeByBitListener;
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

    public void setOnGetRssiSuccessListener(OnGetRssiSuccessListener onGetRssiSuccessListener) {
        this.onGetRssiSuccessListener = onGetRssiSuccessListener;
    }

    public void setOnGetRssiFailedListener(OnGetRssiFailedListener onGetRssiFailedListener) {
        this.onGetRssiFailedListener = onGetRssiFailedListener;
    }


    /**
     * This is the only listener that fires before any manager call is made. It signals that scan
     * gave up because Bluetooth was disabled.
     */
    public static interface OnBLEScanDisableListener {
        void BLEScanDisable();
    }

    //扫描时蓝牙未开启的回调
    private OnBLEScanDisableListener onBLEScanDisableListener;

    public void setOnBLEScanDisableListener(OnBLEScanDisableListener onBLEScanDisableListener) {
        this.onBLEScanDisableListener = onBLEScanDisableListener;
    }

}
