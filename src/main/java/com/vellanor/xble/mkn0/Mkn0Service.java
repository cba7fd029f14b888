/*
 * Keeps one BLE device, identified by its MAC, connected and subscribed, sends it commands, and
 * turns its replies into state events. A timer drives checkBLE, which checks the Bluetooth switch
 * and then scans (on special models, after a GPS check) or connects. After that, loadSpeed raises
 * the MTU and toNotify subscribes to the device. actions encodes one command through RequestUtils
 * and writes it, holding the isPermitAction lock until a reply, a timeout or a failure releases
 * it. handleNotifyState parses replies, and some replies trigger a resend or a phone location fix.
 * Every outcome is set on the single shared mkn0Bean and posted to EventBus, and log lines are
 * posted there as LogBean too.
 */
package com.vellanor.xble.mkn0;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.callback.BleMtuChangedCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.bean.Mkn0ResponceBean;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.core.utils.MapUtils;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.RequestUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备服务控制类
 *
 */
public class Mkn0Service {
    private String TAG = "Mkn0Service--xble1";
    /**
     * Set true in toNotify just before the notify subscription is requested, and cleared when
     * Bluetooth is off, on connect start, success or failure, on disconnect and on notify failure.
     * actions refuses to write while it is false.
     */
    private boolean IS_HAD_NOTIFY = false;
    /**
     * Delay passed to startDelay for the reply timeout that actions arms after each successful
     * write, except for LOCATION.
     */
    private int STOP_LOCK = 30_000;
    /**
     * Counts failed MTU requests at the current size. It is reset on success and when falling back
     * from MTU_MAX to MTU_MIN.
     */
    private int ota_mtu_count = 0;
    /**
     * MTU requested first. MTU_MIN is the fallback once the retries at this size are used up.
     */
    private int MTU_MAX = 103;
    private int MTU_MIN = 23;
    /**
     * Last Wi-Fi zone list sent with WIFIZONE, kept so handleNotifyState can resend it when the
     * device reports lost packets or a failed verification.
     */
    private List<WifiZone> preWifiZoneList = new ArrayList<>();

    private String mac;
    /**
     * Starts false, so actions is refused until a notify succeeds, a reply arrives, or loadSpeed
     * finds nothing left to set up.
     */
    private boolean isPermitAction;//同一时间只允许一个指令
    /**
     * Every end of the scan/connect/MTU/notify chain must clear this, or later checkBLE calls
     * return immediately.
     */
    private boolean PROCESS_FLAG;//扫描,连接没有完成时,屏蔽检查
    private Application app;
    private final Mkn0Core mkn0Core;
    /**
     * One mutable instance that is updated and posted again for every event, so subscribers always
     * receive the same object.
     */
    private final Mkn0Bean mkn0Bean;
    private MapUtils mapUtils;

    private TimerHelper stopLockTimer;
    /**
     * Null after stop(). handleNotifyState and loadSpeed treat null as the service being stopped.
     */
    private TimerHelper mkn0Timer;

    /**
     * The timer starts right away, so device checks begin without any further call.
     */
    public Mkn0Service(Application _app, String _mac) {
        this.app = _app;
        this.mac = _mac;
        mkn0Core = new Mkn0Core(_app);
        mkn0Bean = new Mkn0Bean(_mac);
        printLog("start service,object is: " + this.hashCode());
        startTimer();
    }

    private void startTimer() {
        // The timer callback only runs checkBLE, which skips itself while an earlier check chain
        // is still in progress.
        mkn0Timer = new TimerHelper() {
            @Override
            public void doSomething() {
                checkBLE();
            }
        }.start(9_000);
    }

    /**
     * 停止所有服务, 如重连
     */
    public void stop() {
        // After this, mkn0Timer is null, so incoming notifies are ignored and loadSpeed no longer
        // requests an MTU. isPermitAction and any BLE connection are left as they are.
        printLog("stop mkn0Service, object is: " + this.hashCode());
        stopLockTimer();
        if (mkn0Timer != null) {
            mkn0Timer.stop();
            mkn0Timer = null;
        }
    }

    /**
     * 设备全部指令调用
     */
    public synchronized void actions(ActionBean.TYPE _type, ActionBean... _actionBeans) {
        // Sends one command of the given type. Only one command may be in flight: the lock is
        // taken here and released by a reply in handleNotifyState, a write failure, the STOP_LOCK
        // timeout, or at once after a successful LOCATION write.
        printLog("action: mac" + mac + "--object is: " + this.hashCode());
        ActionBean bean = null;
        // Only the first ActionBean is read and any extra ones are ignored. With none, bean stays
        // null, and every type that needs data logs an error and returns.
        if (_actionBeans.length > 0) {
            bean = _actionBeans[0];
        }
        // While another command is pending, the call is rejected and MKN0_NOT_PERMIT is posted
        // instead.
        if (isPermitAction) {
            isPermitAction = false;
            BleDevice bleDevice = mkn0Core.isTargetBLEExist(mac);
            // The device must still be known and subscribed. The lock is given back before
            // returning so a later call can try again.
            if (bleDevice == null || !IS_HAD_NOTIFY) {
                isPermitAction = true;
                mkn0Bean.setState(AllState.DEVICE_NOT_FOUND);
                printError("设备丢失");
                return;
            }
            // Both write listeners are replaced on every call, so they always refer to the current
            // command's type.
            mkn0Core.setOnWriteFailedListener(bleException -> {
                isPermitAction = true;
                mkn0Bean.setState(AllState.MKN0_WRITE_FAILED).setBleException(bleException);
                sendMkn0Bean(mkn0Bean);
                printError("发送指令失败: WriteFailed");
            });
            mkn0Core.setOnWriteSuccessListener((current, total, justWrite, percent) -> {
                // A LOCATION write releases the lock as soon as it succeeds. Every other type
                // waits for a device reply.
                if (_type == ActionBean.TYPE.LOCATION) {
                    if (stopLockTimer != null) {
                        stopLockTimer.stop();
                    }
                    isPermitAction = true;
                } else {
                    if (stopLockTimer != null) {
                        stopLockTimer.stop();
                    }
                    // Any earlier timeout was stopped above. If no notify arrives within
                    // STOP_LOCK, the lock is released and MKN0_OUT_TIME is posted.
                    stopLockTimer = new TimerHelper() {
                        @Override
                        public void doSomething() {
                            isPermitAction = true;
                            mkn0Bean.setState(AllState.MKN0_OUT_TIME);
                            sendMkn0Bean(mkn0Bean);
                            printError("发送指令,返回超时: Writer Out Time");
                        }
                    }.startDelay(STOP_LOCK);
                }
            });
            // A type matched by none of the cases below writes this empty array.
            byte[] bytes = new byte[0];
            printResult("当前行为: [" + _type.type + "]");
            switch (_type) {
                case SEND_BIND:
                    bytes = RequestUtils.getBindByte();
                    break;

                case BIND_SUCCESS:
                    bytes = RequestUtils.getBindResultSuccessByte();
                    break;

                case BIND_FAILED:
                    bytes = RequestUtils.getBindResultFailedByte();
                    break;

                case UNBIND:
                    bytes = RequestUtils.getUnBindByte();
                    break;

                case SHUT_DOWN:
                    bytes = RequestUtils.getShutdownByte();
                    break;

                case REBOOT:
                    bytes = RequestUtils.getRebootByte();
                    break;

                // Each type from here on needs values from the ActionBean and returns without
                // writing when none was passed.
                case LIVE:
                    if (bean != null) {
                        bytes = RequestUtils.getLiveByte(bean.getStartTime(), bean.getDuration());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［startTime］［duration］");
                        return;
                    }
                    break;

                case TIMEZONE:
                    if (bean != null) {
                        bytes = RequestUtils.getTimezoneByte(bean.getTimezone());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［timezone］");
                        return;
                    }
                    break;

                case LED:
                    if (bean != null) {
                        bytes = RequestUtils.getLEDByte(bean.isLed_open(), bean.getStartTime());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［led_open］");
                        return;
                    }
                    break;

                case SLEEP:
                    if (bean != null) {
                        bytes = RequestUtils.getSleepByte(bean.isSleep_open(), bean.getStartTime(), bean.getEndTime());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［startTime］［duration］");
                        return;
                    }
                    break;

                case LOCATION:
                    if (bean != null) {
                        bytes = RequestUtils.getGPSByte(bean.isLocation_get(), bean.getLng(), bean.getLat(), bean.getSpeed());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［startTime］［duration］");
                        return;
                    }
                    break;

                case WIFIZONE:
                    if (bean != null) {
                        // Stored before encoding so a later WIFI_LOSE or WIFI_VERIFY_FAILED reply
                        // can resend the same zones.
                        preWifiZoneList = bean.getWifiZoneList();
                        bytes = RequestUtils.getWifiZone(bean.getWifiZoneList(), bean.getLostPkgOrders());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［wifizonelist］");
                        return;
                    }
                    break;

                case SERVERURL:
                    if (bean != null) {
                        bytes = RequestUtils.getServerUrlByte(bean.getServerUrl());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［wifizonelist］");
                        return;
                    }
                    break;

                case LOCATEMODE:
                    if (bean != null) {
                        bytes = RequestUtils.getLocationMode(bean.getLocationMode());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［wifizonelist］");
                        return;
                    }
                    break;

                case PETFINDING:
                    if (bean != null) {
                        bytes = RequestUtils.getPetFinding(bean.isPetfindg_open());
                    } else {
                        printError("当前操作需要你为ActionBean.java赋值［wifizonelist］");
                        return;
                    }
                    break;
            }
            // The result arrives through the write listeners set above, and the device's answer
            // through handleNotifyState.
            mkn0Core.write(bleDevice, FunMode.MKN0, bytes);
        } else {
            mkn0Bean.setState(AllState.MKN0_NOT_PERMIT);
            sendMkn0Bean(mkn0Bean);
        }
    }

    /**
     * notify数据解析
     */
    private void handleNotifyState(String mac, byte[] data) {
        // Handles a raw notify from the byte listener in toNotify. Any reply frees the command
        // lock and cancels the reply timeout, then its parsed event is mapped to an AllState value
        // and posted.
        printLog("notify: mac" + mac + "--object is:" + this.hashCode());
        // After stop(), notifies are dropped without changing any state.
        if (mkn0Timer == null) return;
        isPermitAction = true;
        if (stopLockTimer != null) {
            stopLockTimer.stop();
        }
        BleDevice bleDevice = mkn0Core.isTargetBLEExist(mac);
        if (bleDevice == null) {
            mkn0Bean.setState(AllState.DEVICE_NOT_FOUND);
            printError("设备丢失");
            return;
        }
        Mkn0ResponceBean responceBean = new Mkn0ResponceBean(data);
        switch (responceBean.getMkn0Event()) {
            case BIND_RETURN:
                // The random code is stored both as the hex field and as its UTF-8 bytes in data.
                mkn0Bean.setState(AllState.MKN0_BIND_RETURN)
                        .setHex(responceBean.getRandomCode())
                        .setData(responceBean.getRandomCode().getBytes(StandardCharsets.UTF_8));
                break;

            case BINDED:
                mkn0Bean.setState(AllState.MKN0_BINDED);
                break;

            case BIND_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_BIND_SUCCESS);
                break;

            case BIND_FAILED:
                mkn0Bean.setState(AllState.MKN0_BIND_FAILED);
                break;

            case UNBIND_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_UNBIND_SUCCESS);
                break;

            case UNBIND_FAILED:
                mkn0Bean.setState(AllState.MKN0_UNBIND_FAILED);
                break;

            case SHUT_DOWN_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_SHUT_DOWN_SUCCESS);
                break;

            case SHUT_DOWN_FAILED:
                mkn0Bean.setState(AllState.MKN0_SHUT_DOWN_FAILED);
                break;

            case REBOOT_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_REBOOT_SUCCESS);
                break;

            case REBOOT_FAILED:
                mkn0Bean.setState(AllState.MKN0_REBOOT_FAILED);
                break;

            case LIVE_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_LIVE_SUCCESS);
                break;

            case LIVE_FAILED:
                mkn0Bean.setState(AllState.MKN0_LIVE_FAILED);
                break;

            case TIMEZONE_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_TIMEZONE_SUCCESS);
                break;

            case TIMEZONE_FAILED:
                mkn0Bean.setState(AllState.MKN0_TIMEZONE_FAILED);
                break;

            case LED_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_LED_SUCCESS);
                break;

            case LED_FAILED:
                mkn0Bean.setState(AllState.MKN0_LED_FAILED);
                break;

            case SLEEP_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_SLEEP_SUCCESS);
                break;

            case SLEEP_FAIL:
                mkn0Bean.setState(AllState.MKN0_SLEEP_FAILED);
                break;

            case WIFIZONE_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_WIFIZONE_SUCCESS);
                break;

            case WIFIZONE_FAIL:
                mkn0Bean.setState(AllState.MKN0_WIFIZONE_FAILED);
                break;

            // Resends the stored zone list with the missing packet orders. The lock was released
            // above, so this nested actions call is allowed.
            case WIFI_LOSE_5_PKG:
                actions(ActionBean.TYPE.WIFIZONE, new ActionBean(preWifiZoneList, responceBean.getLostPkgOrders()));
                break;

            // Verification failure resends the whole stored list without lost-packet orders.
            case WIFI_VERIFY_FAILED:
                actions(ActionBean.TYPE.WIFIZONE, new ActionBean(preWifiZoneList));
                break;

            // These command-only cases leave the state unchanged, so the post at the end repeats
            // whatever state mkn0Bean already holds.
            case WIFI_VERIFY_SUCCESS:
                break;
            case WIFI_LOSE_N_PKG:
                actions(ActionBean.TYPE.WIFIZONE, new ActionBean(preWifiZoneList, responceBean.getLostPkgOrders()));
                break;

            // The device asks for a position; the phone's location is fetched and sent back as a
            // LOCATION command.
            case LAT_LNG:
                getPhoneLocation();
                break;

            case PET_FINDING_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_PETFINNG_SUCCESS);
                break;

            case PET_FINDING_FAIL:
                mkn0Bean.setState(AllState.MKN0_PETFING_FAILED);
                break;

            case LOCATION_MODE_SUCCESS:
                mkn0Bean.setState(AllState.MKN0_LOCATION_MODE_SUCCESS);
                break;

            case LOCATION_MODE_FAIL:
                mkn0Bean.setState(AllState.MKN0_LOCATION_MODE_FAILED);
                break;

            // Any event without its own case is reported as FW_ERROR.
            default:
                mkn0Bean.setState(AllState.FW_ERROR);
                break;
        }
        sendMkn0Bean(mkn0Bean);
    }

    /**
     * 检查BLE
     */
    public void checkBLE() {
        // Re-entry guard: only one check chain runs at a time.
        if (PROCESS_FLAG) return;
        PROCESS_FLAG = true;
        // When Bluetooth is off, the subscription is treated as lost so that it is set up again
        // once Bluetooth comes back.
        if (!mkn0Core.isBLEEnable()) {
            mkn0Bean.setBLEEnable(false);
            sendMkn0Bean(mkn0Bean);
            printError("4.蓝牙开关失效" + mac);
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            return;
        }
        mkn0Bean.setBLEEnable(true);
        printResult("4.蓝牙开关有效" + mac);
        printLog("object is: " + this.hashCode());
        // A null device leads to a scan on special models and a direct connect on others. A known
        // device goes straight to loadSpeed, which only frees the locks if the device is already
        // subscribed.
        BleDevice bleDevice = mkn0Core.isTargetBLEExist(mac);
        // 设备不存在时, 特殊机型先扫描, 其他机型直接连接
        if (bleDevice == null & OtherUtils.isSpecialModel()) {
            stopLockTimer();
            toScan();
        } else {
            if (bleDevice == null & !OtherUtils.isSpecialModel()) {
                stopLockTimer();
                toConnect();
            } else {
                loadSpeed(bleDevice, MTU_MAX);
            }
        }
    }

    /**
     * 开始扫描
     */
    private void toScan() {
        // Scanning is not started when the GPS provider is off; GPSEnable=false is posted and the
        // check chain ends.
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mkn0Bean.setGPSEnable(false);
            sendMkn0Bean(mkn0Bean);
            PROCESS_FLAG = false;
            printError("GPS没有打开");
            return;
        }
        printLog("GPS已打开, 开始进入扫描");
        mkn0Bean.setGPSEnable(true);
        // A scan that finds any device moves on to connecting, and an empty result ends this check
        // so the next timer tick can retry.
        mkn0Core.setOnScanFinishListener(bleDevices -> {
            if (bleDevices.size() != 0) {
                toConnect();
            } else {
                PROCESS_FLAG = false;
            }
        });
        // The scan is filtered to this service's MAC.
        mkn0Core.scan(new String[]{mac});
    }

    /**
     * 开始连接
     */
    private void toConnect() {
        // Registers the connection listeners before connecting. Success continues to loadSpeed,
        // while failure and disconnect clear both PROCESS_FLAG and IS_HAD_NOTIFY so the next check
        // starts over.
        printLog("开始连接: toConnect()");
        mkn0Core.setOnStartConneectListener(() -> {
            IS_HAD_NOTIFY = false;
            mkn0Bean.setState(AllState.START_CONNECT);
            sendMkn0Bean(mkn0Bean);
            printLog("StartConneect");
        });

        mkn0Core.setOnConnectSuccessListener((bleDevice, bluetoothGatt) -> {
            IS_HAD_NOTIFY = false;
            mkn0Bean.setBleDevice(bleDevice).setGatt(bluetoothGatt).setState(AllState.CONNECT_SUCCESS);
            sendMkn0Bean(mkn0Bean);
            printResult("ConnectSuccess " + mac);
            try {
                // Waits 100 ms after connecting before the MTU request.
                Thread.sleep(100);
                loadSpeed(bleDevice, MTU_MAX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mkn0Core.setOnConnectFailedListener(bleDevice -> {
            IS_HAD_NOTIFY = false;
            PROCESS_FLAG = false;
            // AUTO is reported while Bluetooth is still on and MANUAL when it is switched off.
            mkn0Bean.setBleDevice(bleDevice).setState(BleManager.getInstance().isBlueEnable() ? AllState.CONNECT_FAILED_AUTO : AllState.CONNECT_FAILED_MANUAL);
            sendMkn0Bean(mkn0Bean);
            printError("ConnectFailed " + mac);
        });

        mkn0Core.setOnDisConnectedListener((isActiveDisConnected, device, gatt) -> {
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            // With Bluetooth off, the disconnect is reported as CONNECT_FAILED_MANUAL whatever
            // isActiveDisConnected says.
            if (!BleManager.getInstance().isBlueEnable()) {
                mkn0Bean.setState(AllState.CONNECT_FAILED_MANUAL);
                mkn0Bean.setActivitDisConnect(false);
            } else {
                if (isActiveDisConnected) {
                    mkn0Bean.setState(AllState.ACTIVITY_DISCONNECT);
                    mkn0Bean.setActivitDisConnect(isActiveDisConnected);
                } else {
                    mkn0Bean.setState(AllState.UNKNOWN_DISCONNECT);
                    mkn0Bean.setActivitDisConnect(isActiveDisConnected);
                }
            }
            mkn0Bean.setBleDevice(device).setGatt(gatt);
            sendMkn0Bean(mkn0Bean);
            printError("DisConnected " + mac);
        });

        mkn0Core.connect(mac);
    }

    /**
     * 设置MTU, 成功后开启notify
     */
    private void loadSpeed(BleDevice bleDevice, int _mtu) {
        // Requests an MTU and then subscribes to notifies. Connection state is checked through a
        // separate Mkn0Core instance.
        Mkn0Core mkn0Core1 = new Mkn0Core(app);
        // Runs only when the device is not yet subscribed, is connected, and the service is not
        // stopped. Otherwise both locks are released and nothing is requested.
        if (!IS_HAD_NOTIFY && mkn0Core1.isBLEConnected(bleDevice) && mkn0Timer != null) {
            // Trace: the count goes 0 to 5, giving six requests at 103. The seventh call sees 6,
            // resets the count and starts six requests at 23. After those, the failure is posted
            // as MKN0_WRITE_FAILED.
            if (ota_mtu_count <= 5) {
                BleManager.getInstance().setMtu(bleDevice, _mtu, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        ota_mtu_count += 1;
                        printError("设置mtu:103错误: 正在尝试[" + ota_mtu_count + "]次");
                        // Each retry goes back through loadSpeed, so a disconnect or stop()
                        // between attempts ends the retries.
                        loadSpeed(bleDevice, _mtu);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        ota_mtu_count = 0;
                        printResult("设置MTU值成功, 当前值:" + mtu);
                        toNotify(bleDevice);
                    }
                });
            } else {
                // Falls back to MTU_MIN once with a fresh count. If MTU_MIN also fails, the check
                // chain ends.
                if (_mtu != MTU_MIN) {
                    ota_mtu_count = 0;
                    loadSpeed(bleDevice, MTU_MIN);
                } else {
                    printError("设置mtu:23错误: 正在尝试[" + ota_mtu_count + "]次");
                    mkn0Bean.setState(AllState.MKN0_WRITE_FAILED);
                    sendMkn0Bean(mkn0Bean);
                    PROCESS_FLAG = false;
                }
            }
        } else {
            isPermitAction = true;
            PROCESS_FLAG = false;
        }
    }

    /**
     * do notify
     */
    private void toNotify(BleDevice bleDevice) {
        // Registers the notify listeners, then subscribes once. Success or failure ends the check
        // chain and releases the command lock.
        printLog("toNotify()" + mac);
        mkn0Core.setOnNotifySuccessListener(() -> {
            PROCESS_FLAG = false;
            mkn0Bean.setState(AllState.NOTIFY_SUCCESS);
            sendMkn0Bean(mkn0Bean);
            printResult("NotifySuccess()");
            isPermitAction = true;
        });

        mkn0Core.setOnNotifyFailedListener(() -> {
            isPermitAction = true;
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            mkn0Bean.setState(AllState.NOTIFY_FAILED);
            sendMkn0Bean(mkn0Bean);
            printError("NotifyFailed()");
        });
        // Byte notifies are posted as NOTIFY_CHANGE and then parsed by handleNotifyState, so each
        // reply is posted twice on the same bean.
        mkn0Core.setOnNotifyChangeByBitListener((mac, data) -> {
            isPermitAction = true;
            mkn0Bean.setState(AllState.NOTIFY_CHANGE).setMac(mac).setData(data);
            sendMkn0Bean(mkn0Bean);
            handleNotifyState(mac, data);
        });

        // String notifies are only posted as hex and are not parsed.
        mkn0Core.setOnNotifyChangeByStrListener((address, notifyData) -> {
            isPermitAction = true;
            mkn0Bean.setState(AllState.NOTIFY_CHANGE).setMac(address).setHex(notifyData);
            sendMkn0Bean(mkn0Bean);
        });

        // IS_HAD_NOTIFY is set before the request so that repeat calls do not subscribe twice, and
        // commands stay locked until the subscription succeeds.
        if (!IS_HAD_NOTIFY) {
            isPermitAction = false;
            IS_HAD_NOTIFY = true;
            mkn0Core.notifys(bleDevice, FunMode.MKN0);
        } else {
            PROCESS_FLAG = false;
        }
    }

    /**
     * 获取手机位置
     */
    private void getPhoneLocation() {
        // One MapUtils is created lazily and reused. Its listeners are replaced on every call.
        if (mapUtils == null) {
            mapUtils = new MapUtils(app);
        }
        mapUtils.setOnGetPhoneLocationSuccessListener(location -> {
            printResult("获取手机定位成功: lng: " + location.getLongitude() + "; lat: " + location.getLatitude() + "; speed: " + location.getSpeed());
            actions(ActionBean.TYPE.LOCATION, new ActionBean(true, location.getLatitude(), location.getLongitude(), location.getSpeed()));
        });
        // On failure, a LOCATION command is still sent with false and zero coordinates.
        mapUtils.setOnGetPhoneLocationFailListener(() -> {
            printError("获取手机定位失败");
            actions(ActionBean.TYPE.LOCATION, new ActionBean(false, 0.0, 0.0, 0.0));
        });
        mapUtils.getPhoneLocation();
    }

    /**
     * 关闭指令超时定时器
     */
    private void stopLockTimer() {
        // Nulled as well as stopped, so write-success handling in actions starts a new timeout
        // rather than reusing this one.
        if (stopLockTimer != null) {
            stopLockTimer.stop();
            stopLockTimer = null;
        }
    }

    private void sendMkn0Bean(Mkn0Bean _bean) {
        // Posts the same bean reference every time.
        EventBus.getDefault().post(_bean);
    }

    /**
     * 打印详细信息
     */
    private void printLog(String _msg) {
        // Each print method writes to Legg at its level and also posts a LogBean to EventBus.
        Legg.t(TAG).recordLog(getClass(), _msg, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(_msg, LogEnum.VERBOSE, getClass()));
    }

    /**
     * 打印结果
     */
    private void printResult(String _msg) {
        Legg.t(TAG).recordLog(getClass(), _msg, Legg.INFO);
        EventBus.getDefault().post(new LogBean(_msg, LogEnum.INFO, getClass()));
    }

    /**
     * 打印错误
     */
    private void printError(String _msg) {
        Legg.t(TAG).recordLog(getClass(), _msg, Legg.ERROR);
        EventBus.getDefault().post(new LogBean(_msg, LogEnum.ERROR, getClass()));
    }
}
