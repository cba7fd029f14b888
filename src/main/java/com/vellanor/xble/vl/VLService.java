/*
 * Polls a configured set of BLE devices every 5 seconds and keeps a VLBean per MAC describing each
 * device's signal, posting the whole map over EventBus when results arrive. Each tick checks GPS
 * on special models and the Bluetooth switch. Then, for each MAC, it scans for, connects to, or
 * reads RSSI from the device through a fresh VLCore, and results arrive later in listeners. Four
 * MAC-keyed maps share state between the timer and those callbacks: vlBeans holds results,
 * processflags keeps a device from being handled again while a request is pending, and conn_counts
 * and rssi_counts count consecutive failures before a device is reported lost.
 */
package com.vellanor.xble.vl;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.BaseCore;
import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.cons.RssiLevel;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.ShareUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VLService {

    private String TAG = "VLService--xble1";
    /**
     * Passed unchanged to VLCore.getRssi along with each device.
     */
    private int[] rssiStandard; // 安装环境设备的强度值(一般在1米处)
    private String[] macs; // 安装环境的设备MAC组

    private TimerHelper checkTimer; // 定时检查
    private Application app; // APP

    /**
     * Insertion-ordered, so subscribers see devices in configured order. sendVLBean posts this map
     * object itself, so subscribers hold a live reference.
     */
    private LinkedHashMap<String, VLBean> vlBeans = new LinkedHashMap<>();

    // 各个设备的统一处理控制标识
    private LinkedHashMap<String, Boolean> processflags = new LinkedHashMap<>();

    // 设备连接的次数
    private LinkedHashMap<String, Integer> conn_counts = new LinkedHashMap<>();

    // 设备获取信号的次数
    private LinkedHashMap<String, Integer> rssi_counts = new LinkedHashMap<>();

    /**
     * Runs on every start. It re-reads the configuration, reconciles the maps with the MAC list,
     * and adds zeroed counters only for new MACs, so counts for existing MACs survive a restart.
     * The 10-second connect timeout is set on a static FastCore field, so it applies beyond this
     * class.
     */
    private void init() {
        macs = OtherUtils.getRssiMac(Cons.SP_VL_RSSI_MACS);
        rssiStandard = OtherUtils.getRssiStandard(Cons.SP_VL_RSSI_STANDARD);
        vlBeans = updateVLBeans(macs);
        printLog("1.获取到MAC组: [" + macs.length + "]个; 强度标准: [" +
                rssiStandard.length + "]个");
        conn_counts = resetConnCountZero(macs);
        rssi_counts = resetRssiCountZero(macs);
        FastCore.CONNECT_OVERTIME = 10 * 1000 * 1;
    }

    public void start(Application app0) {
        app = app0;
        ShareUtils.init(app);
        loopForDo(); // 定时获取设备信号强度,并判断当前蓝牙状态
    }

    /**
     * init runs before the guard, so a second start still picks up a changed MAC list while the
     * running timer is kept rather than duplicated.
     */
    private void loopForDo() {
        init();
        if (checkTimer != null) return; // 防止开启第二个定时器
        checkTimer = new TimerHelper() {
            @Override
            public void doSomething() {
                if (OtherUtils.isSpecialModel()) {
                    LocationManager locationManager = (LocationManager) app
                            .getSystemService(Context.LOCATION_SERVICE);
                    boolean isGPSOpen = locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // With GPS off, the call without MACs marks every bean GPS-disabled and every
                    // process flag is cleared, so the next tick retries all devices from scratch.
                    if (!isGPSOpen) {
                        processflags = setProcessFlagAble(processflags);
                        sendVLBean(setGPSAble(vlBeans));
                        printError("GPS没有打开");
                        return;
                    }
                    // Passing the configured MACs marks each matching bean GPS-enabled, matching
                    // case-insensitively.
                    setGPSAble(vlBeans, macs);
                    printResult("GPS已经打开");
                }
                // 每个设备独立开关标志：防止重叠操作
                for (String mac0 : macs) {
                    // A true flag means a scan, connect or RSSI request for this device is still
                    // pending, so the device is skipped this tick. A false flag is set to true,
                    // claiming the device until a callback releases it.
                    Boolean processFalg = processflags.get(mac0.toUpperCase());
                    if (processFalg != null) {
                        if (!processFalg) {
                            processflags.put(mac0, true);
                        } else {
                            continue; // 已进入下次设备
                        }
                    }
                    // 蓝牙开关总开关判断
                    VLCore vlCore = new VLCore(app);
                    boolean bleEnable = vlCore.isBLEEnable();
                    // If Bluetooth is off, every bean is marked disabled and every flag is
                    // cleared, including the one just claimed. The whole tick then ends instead of
                    // moving on to the next MAC.
                    if (!bleEnable) {
                        vlBeans = setBLEAble(vlBeans);
                        sendVLBean(vlBeans);
                        printError("3.蓝牙开关失效");
                        processflags = setProcessFlagAble(processflags);
                        return;
                    }
                    // Runs once per device but enables every configured MAC in the map each time.
                    vlBeans = setBLEAble(vlBeans, macs);
                    // 初始化信号强度状态(每次无论是否扫描到)
                    initRssi(mac0);
                    // 查看设备是否需要重新扫描
                    BleDevice bleDevice = vlCore.isTargetBLEExist(mac0);
                    // When isTargetBLEExist finds no device, special models scan first and connect
                    // from the scan callback, while other models connect directly. In both cases
                    // the flag stays true until a callback clears it.
                    boolean noScan = bleDevice == null & OtherUtils.isSpecialModel();
                    if (noScan) {
                        toScan(mac0, vlCore);
                        continue;
                    }
                    boolean noConn = bleDevice == null & !OtherUtils.isSpecialModel();
                    if (noConn) {
                        toConnect(mac0, vlCore);
                        continue;
                    }
                    // On models listed as unable to report RSSI, a fixed -70 GOOD reading is
                    // recorded and the flag is released immediately, with no request sent.
                    if (!OtherUtils.isNoRssiModel()) {
                        printLog("4.开始获取强度: " + bleDevice.getMac());
                        toRssi(bleDevice, vlCore);
                    } else {
                        printError("4." + "当前[" + Build.BRAND + ":" + Build.MODEL + "]" +
                                "为获取不到强度的机型");
                        rssi_counts.put(mac0, 0); // 重新置0,作他用
                        vlBeans.get(mac0)
                                .setRssi(-70)
                                .setLevel(RssiLevel.GOOD)
                                .setControlState(AllState.RSSI_SUCCESS);
                        printResult(mac0 + " GetRssiSuccess: 信号强度" +
                                "值为模拟: " + -70 + "; 强度等级: " + RssiLevel.GOOD);
                        processflags.put(mac0, false);
                    }
                }
            }
        }.start(5000);
    }

    /**
     * The scan is limited to this one MAC. The callback connects only while the timer still
     * exists, so calling stop during a scan prevents the connect.
     */
    private void toScan(String mac0, VLCore vlCore) {
        vlCore.setOnScanFinishListener(bleDevices -> {
            if (checkTimer != null) {
                toConnect(mac0, vlCore);
            }
        });
        vlCore.scan(new String[]{mac0});
    }

    /**
     * Nulling the timer also makes a pending scan callback skip its connect. Scans are cancelled
     * only on special models, since only they reach toScan.
     */
    public void stop() {
        if (checkTimer != null) {
            checkTimer.stop();
            checkTimer = null;
        }
        if (OtherUtils.isSpecialModel()) {
            BaseCore.cancelScan();
        }
    }

    private void sendVLBean(LinkedHashMap<String, VLBean> vlBeans0) {
        EventBus.getDefault().post(vlBeans0);
    }

    /**
     * All four listeners are registered before connect is called, so no callback is missed. Each
     * outcome ends with the process flag cleared, either here or in toRssi's listeners.
     */
    private void toConnect(String mac0, VLCore vlCore) {
        printLog("开始连接: toConnect(): MAC: " + mac0);
        final VLBean vlBean = vlBeans.get(mac0);
        /**
         * 连接过程回调监听
         */
        vlCore.setOnStartConneectListener(() -> printLog("StartConneect" + mac0));

        vlCore.setOnConnectSuccessListener((bleDevice, gatt) -> {
            conn_counts.put(bleDevice.getMac(), 0); // 连接每次置0
            printResult(bleDevice.getMac() + " ConnectSuccess");
            // 添加信号传递时间
            try {
                // Short pause on the callback thread before requesting RSSI.
                Thread.sleep(15);
                if (!OtherUtils.isNoRssiModel()) {
                    toRssi(bleDevice, vlCore);
                } else {
                    printError("4." + "当前[" + Build.BRAND + ":" + Build.MODEL + "]" +
                            "为获取不到强度的机型");
                    rssi_counts.put(mac0, 0); // 重新置0,作他用
                    vlBean
                            .setRssi(-70)
                            .setLevel(RssiLevel.GOOD)
                            .setControlState(AllState.RSSI_SUCCESS);
                    sendVLBean(vlBeans);
                    printResult(mac0 + " GetRssiSuccess: 信号强度" +
                            "值为模拟: " + -70 + "; 强度等级: " + RssiLevel.GOOD);
                    processflags.put(mac0, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 无需添加异常类型判断,连接失败,无论任何原因
        vlCore.setOnConnectFailedListener(bleDevice -> {
            // A null count means updateVLBeans removed this MAC while the connect was pending, so
            // the callback returns without touching the flag.
            Integer conn_count = conn_counts.get(bleDevice.getMac());
            if (conn_count == null) {
                printError("toConnect: MAC被重置");
                return;
            }
            // Trace: the first failure raises the count from 0 to 1. The second failure sees 1,
            // marks the bean through checkFarway, posts the map and resets the count to 0. So two
            // consecutive failures report the device lost.
            if (conn_count >= 1) { // 尝试连接1次，因为不能保证设备是否在正常连接
                vlBeans = checkFarway(mac0);
                conn_counts.put(bleDevice.getMac(), 0);
                printError("当前设备: " + mac0 + "; ConnectFailed: 确定断连" +
                        ", 次数超过3次依然没有连接上");
                sendVLBean(vlBeans);
            } else {
                printError("当前设备: " + mac0 + "; ConnectFailed: 校验断" +
                        "连中, 当前次数: 第" + conn_count + "次");
                conn_counts.put(bleDevice.getMac(), conn_count + 1);
            }
            processflags.put(bleDevice.getMac(), false);
        });

        // Only releases the flag and logs the cause; the bean keeps its last values.
        vlCore.setOnDisConnectedListener((isActiveDisConnected, bleDevice, bluetoothGatt) -> {
            processflags.put(bleDevice.getMac(), false);
            if (!BleManager.getInstance().isBlueEnable()) {
                printError("DisConnected: 用户主动关闭系统蓝牙");
            } else {
                if (isActiveDisConnected) {
                    printError("DisConnected: 代码主动关闭系统蓝牙");
                } else {
                    printError("DisConnected: 设备已经走远");
                }
            }
        });
        vlCore.connect(mac0);
    }

    private void toRssi(BleDevice bleDevice, VLCore vlCore) {
        // The bean is looked up once, so both listeners update that same object later. This
        // assumes the MAC is already present in vlBeans.
        final VLBean vlBean = vlBeans.get(bleDevice.getMac());
        vlCore.setOnGetRssiSuccessListener((rssi, level) -> {
            rssi_counts.put(bleDevice.getMac(), 0); // 重新置0,作他用
            vlBean.setRssi(rssi).setLevel(level).setControlState(AllState.RSSI_SUCCESS);
            sendVLBean(vlBeans);
            printResult(bleDevice.getMac() + " GetRssiSuccess: 信号强度" +
                    "值: " + rssi + "; 强度等级: " + level.level);
            processflags.put(bleDevice.getMac(), false);
        });

        vlCore.setOnGetRssiFailedListener(bleException -> {
            // Null means the MAC was removed from the configuration mid-request, so the callback
            // returns without releasing the flag.
            Integer rssi_count = rssi_counts.get(bleDevice.getMac());
            if (rssi_count == null) {
                printError("toRssi: MAC被重置");
                return;
            }
            // Trace from 0: failures one to three raise the count to 3. The fourth sees 3, posts
            // BAD with RSSI_RESPECT and moves to 4. The seventh sees 6, posts RSSI_FAILED and
            // resets to 0. A success at any point resets the count to 0.
            if (rssi_count > 5) {
                vlBean.setRssi(-200).setLevel(RssiLevel.BAD) // 断连
                        .setControlState(AllState.RSSI_FAILED).setException(bleException);
                sendVLBean(vlBeans);
                printError(bleDevice.getMac() + " GetRssiFailed: 获取强度失败");
                rssi_counts.put(bleDevice.getMac(), 0); // 重新置0,作他用
            } else {
                if (rssi_count == 3) {
                    vlBean.setRssi(-200).setLevel(RssiLevel.BAD) // 断连
                            .setControlState(AllState.RSSI_RESPECT).setException(bleException);
                    sendVLBean(vlBeans);
                    rssi_counts.put(bleDevice.getMac(), rssi_count + 1);
                    printError(bleDevice.getMac() + " GetRssiFailed: 当前设备可能获取不到强度");
                } else {
                    rssi_counts.put(bleDevice.getMac(), rssi_count + 1);
                    printError(bleDevice.getMac() + " GetRssiFailed: 校验强度中, 当前次数: 第" + rssi_count + "次");
                }
            }
            processflags.put(bleDevice.getMac(), false);
        });
        // 调用外部扫描强度
        vlCore.getRssi(bleDevice, rssiStandard);
    }

    /**
     * 判断列表数据
     *
     * @param macs0
     */
    private LinkedHashMap<String, VLBean> updateVLBeans(String[] macs0) {
        // Every MAC no longer configured is removed from all four maps. Each new MAC then gets a
        // fresh bean and a cleared flag, while existing beans keep their state. Matching is exact,
        // so changing a MAC's case counts as one removal plus one addition.
        List<String> macs1 = Arrays.asList(macs0);
        List<String> macs2 = new ArrayList<>();
        if (vlBeans.keySet().size() > 0) {
            for (String mac0 : vlBeans.keySet()) {
                if (!macs1.contains(mac0)) macs2.add(mac0);
            }
        }
        for (String mac1 : macs2) {
            conn_counts.remove(mac1);
            rssi_counts.remove(mac1);
            processflags.remove(mac1);
            vlBeans.remove(mac1);
        }
        // 设备有增加
        for (String mac0 : macs0) {
            if (!vlBeans.containsKey(mac0)) {
                vlBeans.put(mac0, new VLBean());
                processflags.put(mac0, false);
            }
        }
        return vlBeans;
    }

    private void initRssi(String mac0) {
        // Only a bean without a control state is set to 0/BAD/RSSI_INIT, so results from earlier
        // ticks stay until a new result overwrites them.
        VLBean vlBean = vlBeans.get(mac0);
        AllState controlState = null;
        if (vlBean != null) {
            controlState = vlBean.getControlState();
        }
        if (vlBean != null && controlState == null) {
            vlBean.setRssi(0).setLevel(RssiLevel.BAD)
                    .setControlState(AllState.RSSI_INIT);
        }
    }

    private LinkedHashMap<String, Integer> resetConnCountZero(String[] macs0) {
        for (String mac0 : macs0) {
            // Only MACs without a count get 0; existing counts are left as they are.
            // resetRssiCountZero follows the same rule.
            if (!conn_counts.containsKey(mac0)) {
                conn_counts.put(mac0, 0);
            }
        }
        return conn_counts;
    }

    /**
     * 根据异常检查原因
     *
     * @param mac0 MAC地址
     */
    private LinkedHashMap<String, VLBean> checkFarway(String mac0) {
        VLBean vlBean = vlBeans.get(mac0);
        if (vlBean != null) {
            // Example: a bean last at -65, or at the -70 placeholder, becomes -200 with
            // RSSI_FAR_AWAY. A bean still at 0 from initRssi becomes RSSI_NOT_CONNECTED.
            if (vlBean.getRssi() < 0) { // 断连前信号可以
                vlBean.setRssi(-200).setLevel(RssiLevel.BAD) // 断连
                        .setControlState(AllState.RSSI_FAR_AWAY);
            } else { // 断连前信号连初始的正值都没有
                vlBean.setRssi(0).setLevel(RssiLevel.BAD) // 断连
                        .setControlState(AllState.RSSI_NOT_CONNECTED);
            }
        }
        return vlBeans;
    }

    /**
     * 错失获取强度就是异常或者其他已知异常就赋值
     *
     * @param mac0
     */

    private LinkedHashMap<String, VLBean> checkInitFailed(String mac0) {
        VLBean vlBean = vlBeans.get(mac0);
        if (vlBean != null) {
            // Only a bean still at RSSI 0 is relabelled RSSI_NOT_CONNECTED; other beans are left
            // unchanged.
            if (vlBean.getRssi() == 0) {
                vlBean.setRssi(0).setLevel(RssiLevel.BAD) // 断连
                        .setControlState(AllState.RSSI_NOT_CONNECTED);
            }
        }
        return vlBeans;
    }

    private LinkedHashMap<String, Integer> resetRssiCountZero(String[] macs0) {
        for (String mac0 : macs0) {
            if (!rssi_counts.containsKey(mac0)) {
                rssi_counts.put(mac0, 0);
            }
        }
        return rssi_counts;
    }

    // 蓝牙主要断开
    private LinkedHashMap<String, VLBean> setBLEAble(LinkedHashMap<String,
            VLBean> vlBeans0, String... macs0) {
        // With MACs given, each bean is enabled only if its key matches one of them ignoring case,
        // and disabled otherwise. With no MACs, every bean is disabled. Each bean also gets its
        // key stored as its MAC. A null or empty map returns null.
        if (vlBeans0 != null && vlBeans0.size() > 0) {
            if (macs0 != null && macs0.length > 0) {
                // 判断条件
                for (String mac0 : vlBeans0.keySet()) {
                    VLBean vlBean = vlBeans0.get(mac0);
                    if (vlBean != null) {
                        vlBean.setEnable(false);
                        vlBean.setMac(mac0);
                        for (String inner_mac : macs0) {
                            if (inner_mac.equalsIgnoreCase(mac0)) {
                                vlBean.setEnable(true);
                            }
                        }
                    }
                }
                return vlBeans0;
            } else {
                for (String mac0 : vlBeans0.keySet()) {
                    VLBean vlBean = vlBeans0.get(mac0);
                    vlBean.setEnable(false);
                    vlBean.setMac(mac0);
                }
                return vlBeans0;
            }
        }
        return null;
    }

    private LinkedHashMap<String, VLBean> setGPSAble(LinkedHashMap<String,
            VLBean> vlBeans0, String... macs0) {
        // Same matching and return rules as setBLEAble, applied to the GPS flag.
        if (vlBeans0 != null && vlBeans0.size() > 0) {
            if (macs0 != null && macs0.length > 0) {
                for (String mac0 : vlBeans0.keySet()) {
                    VLBean vlBean = vlBeans0.get(mac0);
                    if (vlBean != null) {
                        vlBean.setGPSEnable(false);
                        vlBean.setMac(mac0);
                        for (String inner_mac : macs0) {
                            if (inner_mac.equalsIgnoreCase(mac0)) {
                                vlBean.setGPSEnable(true);
                            }
                        }
                    }
                }
                return vlBeans0;
            } else {
                for (String mac0 : vlBeans0.keySet()) {
                    VLBean vlBean = vlBeans0.get(mac0);
                    vlBean.setGPSEnable(false);
                    vlBean.setMac(mac0);
                }
                return vlBeans0;
            }
        }
        return null;
    }

    private LinkedHashMap<String, Boolean> setProcessFlagAble(LinkedHashMap<String,
            Boolean> processflags0, String... macs0) {
        // Every call in this class passes no MACs, so in practice it clears every flag. If MACs
        // were passed, matching keys would be marked busy and all other keys cleared.
        if (processflags0 != null && processflags0.size() > 0) {
            if (macs0 != null && macs0.length > 0) {
                for (String mac0 : processflags0.keySet()) {
                    processflags0.put(mac0, false);
                    for (String inner_mac : macs0) {
                        if (inner_mac.equalsIgnoreCase(mac0)) {
                            processflags0.put(mac0, true);
                        }
                    }
                }
                return processflags0;
            } else {
                for (String mac0 : processflags0.keySet()) {
                    processflags0.put(mac0, false);
                }
            }
        }
        return processflags0;
    }

    private void printLog(String log) {
        // The three print helpers share TAG and differ only in log level.
        Legg.t(TAG).recordLog(getClass(), log, Legg.VERBOSE);
    }

    private void printResult(String result) {
        Legg.t(TAG).recordLog(getClass(), result, Legg.INFO);
    }

    private void printError(String error) {
        Legg.t(TAG).recordLog(getClass(), error, Legg.ERROR);
    }
}
