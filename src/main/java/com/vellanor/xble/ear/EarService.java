/*
 * Brings up a Bluetooth LE link to one earbud device and runs a one-at-a-time command queue over
 * it, posting state changes as an EarBean on EventBus. The constructor starts a timer whose
 * callback runs checkBLE, which moves the link through scan, connect, MTU setup and notification
 * enable (toScan, toConnect, loadSpeed, toNotify), while PROCESS_FLAG keeps only one such pass in
 * flight. Callers queue commands with actions, and a second timer sends the head of userDoList
 * only while isPermitAction is open. The gate reopens on a write failure, an acknowledgement
 * write, a device notification handled by handleNotifyState, or the STOP_LOCK timeout. stop clears
 * tw30Timer, which the other methods read as the signal that the service has ended.
 */
package com.vellanor.xble.ear;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.callback.BleMtuChangedCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.bean.EarResponseBean;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.RequestUtils;
import com.vellanor.xble.core.utils.TimerHelper;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.beans.UserDoBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;
import com.vellanor.xble.ear.enums.Operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.vellanor.xble.core.cons.AllState.*;

public class EarService {
    /**
     * Passed with uid to every device lookup and scan-result match in this class; it is public,
     * static and non-final, so a change affects all instances.
     */
    public static String SCAN_HEADER = "baab";
    private Application app;

    /**
     * The EarCore whose listeners and scan, connect, notify and write calls drive the link;
     * loadSpeed builds a separate instance only for its connection check.
     */
    private EarCore earCore = null;
    /**
     * Set from the scan results in toScan just before toConnect reads it, so toConnect relies on
     * that order.
     */
    private BleDevice ble_device;
    private String ble_mac;
    private String uid;
    private String TAG = "EarService--xble1";
    /**
     * Non-null means the service is running: actions, loadSpeed, toConnect, toNotify and the
     * queued-send job all test it before doing work.
     */
    private TimerHelper tw30Timer;
    private TimerHelper userDoTimer;
    /**
     * Send gate: it is closed while a command awaits its outcome or a notify enable is pending,
     * and reopened by the write, notify and timeout callbacks.
     */
    private boolean isPermitAction;
    /**
     * Becomes true when notifys is issued and is cleared by connect start, success or failure, by
     * disconnect and by notify failure; queued sends need it true.
     */
    private boolean IS_HAD_NOTIFY = false;
    /**
     * True while a checkBLE pass is between its start and one of its end points; every failure and
     * success path of the pass clears it so the next tick can run.
     */
    private boolean PROCESS_FLAG;
    /**
     * Milliseconds passed to startDelay for the reply timeout after a non-acknowledgement write.
     */
    private int STOP_LOCK = 800;
    /**
     * FIFO of pending commands; the head stays in place until its write succeeds or fails, or the
     * device is found missing.
     */
    private List<UserDoBean> userDoList = new ArrayList<>();
    private TimerHelper stopLockTimer;
    /**
     * Counts failed MTU requests in loadSpeed and is reset on success, on switching value and on
     * giving up.
     */
    private int mtu_count = 0;
    private int MTU_MAX = 66;
    private int MTU_MIN = 66;
    /**
     * One shared instance is mutated and re-posted for every event, so subscribers receive the
     * same object each time.
     */
    private EarBean earBean;

    /**
     * Creating the service starts polling at once through Roll.
     */
    public EarService(Application app, String ble_mac, String uid) {
        this.app = app;
        this.ble_mac = ble_mac;
        this.uid = uid;
        earCore = new EarCore(app);
        earBean = new EarBean(ble_mac);
        printLog("init mac: " + ble_mac);
        Roll();
    }

    /**
     * Replaces any running poll timer with a new one so that repeated calls never leave two timers
     * calling checkBLE; 2000 is passed to start.
     */
    public void Roll() {
        if (tw30Timer != null) {
            tw30Timer.stop();
            tw30Timer = null;
        }
        if (tw30Timer == null)
            tw30Timer = new TimerHelper() {
                @Override
                public void doSomething() {
                    checkBLE();
                }
            };
        tw30Timer.start(2000);
    }

    /**
     * Nulling tw30Timer makes later actions calls skip creating the send timer and makes
     * loadSpeed, toConnect and toNotify stop early.
     */
    public void stop() {
        if (tw30Timer != null) {
            tw30Timer.stop();
            tw30Timer = null;
        }
        if (userDoTimer != null) {
            userDoTimer.stop();
            userDoTimer = null;
        }
        stopLockTimer();
    }

    /**
     * Stops timers first so no poll pass reconnects, then disconnects whatever device the lookup
     * returns.
     */
    public void stopAndDisconnect() {
        stop();
        BleDevice bleDevice = earCore.isTargetBLEExist(ble_mac, uid, SCAN_HEADER);
        earCore.disConnectBLE(bleDevice);
    }

    /**
     * Only the first extra argument is kept; types that need parameters, such as APP_ACK, must
     * pass an Operation. Each call restarts the send timer, which then starts with 50.
     */
    public synchronized void actions(Operation.TYPE operationType, Operation... operations) {
        Operation operation = null;
        if (operations.length > 0) operation = operations[0];
        userDoList.add(new UserDoBean(operationType, operation));
        if (userDoTimer != null) {
            userDoTimer.stop();
            userDoTimer = null;
        }
        // The send timer is created only while the service is running; otherwise the entry is
        // queued but nothing sends it until a later call after Roll.
        if (userDoTimer == null && tw30Timer != null)
            userDoTimer = new TimerHelper() {
                @Override
                public void doSomething() {
                    // Both operands are evaluated because of the single &, which is harmless here
                    // since size() has no side effects.
                    if (isPermitAction & userDoList.size() > 0) {
                        if (tw30Timer != null) {
                            // Closes the gate before the write so a second tick cannot send the
                            // next entry while this one is in flight.
                            isPermitAction = false;
                            UserDoBean userDoBean = userDoList.get(0);
                            Operation.TYPE operationType = userDoBean.getOperationType();
                            Operation operation = userDoBean.getOperation();
                            BleDevice bleDevice = earCore.isTargetBLEExist(ble_mac, uid, SCAN_HEADER);
                            // Writing needs both a device the lookup still finds and a completed
                            // notify enable, otherwise no reply could be received.
                            if (bleDevice != null && IS_HAD_NOTIFY) {
                                // On failure the head is dropped rather than retried and the gate
                                // reopens, so the next queued command is sent on a later tick.
                                earCore.setOnWriteFailedListener(bleException -> {
                                    if (userDoList != null & userDoList.size() > 0)
                                        userDoList.remove(0);
                                    isPermitAction = true;
                                    earBean.setState(TW30_WRITE_FAILED).setBleException(bleException);
                                    sendEarBean(earBean);
                                    printError("写数据失败: WriteFailed");
                                });
                                earCore.setOnWriteSuccessListener((current, total, justWrite, percent) -> {
                                    printLog("写数据成功");
                                    if (userDoList != null & userDoList.size() > 0)
                                        userDoList.remove(0);
                                    // Acknowledgement writes get no reply from the device, so the
                                    // gate reopens at once; every other command waits for a
                                    // notification or the timeout.
                                    if (operationType == Operation.TYPE.APP_ACK |
                                            operationType == Operation.TYPE.APP_FIN_ACK
                                    ) {
                                        isPermitAction = true;
                                        stopLockTimer();
                                    } else {
                                        // Any earlier timeout timer is cancelled first so only one
                                        // reply timeout is pending at a time.
                                        stopLockTimer();
                                        printLog("create stopLockTimer1");
                                        // If no notification arrives within STOP_LOCK ms, this
                                        // reopens the gate and reports TW30_OUT_TIME;
                                        // handleNotifyState cancels it when a reply comes in time.
                                        stopLockTimer = new TimerHelper() {
                                            @Override
                                            public void doSomething() {
                                                isPermitAction = true;
                                                earBean.setState(TW30_OUT_TIME);
                                                sendEarBean(earBean);
                                                printError("发送数据，fw无返回，超时: Writer Out Time");
                                            }
                                        }.startDelay(STOP_LOCK);
                                        printLog("create stopLockTimer2");
                                    }
                                });

                                // Starts empty; an operation type matching no case is written as
                                // this empty array.
                                byte[] datas = {};
                                printResult("当前行为: [" + operationType.type + "]");
                                switch (operationType) {
                                    case APP_ACK:
                                        if (operation != null)
                                            datas = RequestUtils.getAppACKByte(operation.getFwEventID(), operation.isSuccess());
                                        else {
                                            printError("需要设置fwEventID以及是否success状态的Operation对象");
                                            return;
                                        }
                                        break;
                                    case APP_BYE_BYE:
                                        if (operation != null)
                                            datas = RequestUtils.getAppByeByeByte(operation.isQuit());
                                        else {
                                            printError("需要设置quit的Operation对象");
                                            return;
                                        }
                                        break;
                                    case APP_FIN_ACK:
                                        datas = RequestUtils.getAppFinACKByte();
                                        break;
                                    case REQ_DEV_INFO:
                                        datas = RequestUtils.getReqDevInfoByte();
                                        break;
                                    case REQ_DEV_STATUS:
                                        datas = RequestUtils.getReqDevStatuByte();
                                        break;
                                    case REQ_DEV_CU:
                                        datas = RequestUtils.getReqDevCUByte();
                                        break;
                                    case REQ_DEV_SN:
                                        datas = RequestUtils.getReqDevSNByte();
                                        break;
                                    case SET_PANEL_ACTS:
                                        if (operation != null)
                                            datas = RequestUtils.getSetPanelActsByte(operation.getAction(), operation.getFuncTion());
                                        else {
                                            printError("需要设置Action、FuncTion的Operation对象");
                                            return;
                                        }
                                        break;
                                    case SET_PANEL_ACTS_BATCH:
                                        if (operation != null) {
                                            List<TouchBean> touchBeans = operation.getTouchBeans();
                                            HashMap<Action, FuncTion> actfuns = operation.getActfuns();
                                            // A touch-bean list takes priority over the action
                                            // map; if both are null, datas stays empty and that
                                            // empty array is written.
                                            if (touchBeans != null)
                                                datas = RequestUtils.getSetPanelActsBatchByte2(touchBeans);
                                            else if (actfuns != null)
                                                datas = RequestUtils.getSetPanelActsBatchByte(actfuns);
                                        } else {
                                            printError("需要设置HashMap<Action,Function>的Operation对象");
                                            return;
                                        }
                                        break;
                                    case REQ_PANEL_ACTS_BATCH:
                                        datas = RequestUtils.getReqPanelActsBatchByte();
                                        break;
                                    case REQ_BATTERY_INFO:
                                        datas = RequestUtils.getTw30BatteryInfoByte();
                                        break;
                                    case SET_AUTO_PLAY:
                                        if (operation != null) {
                                            datas = RequestUtils.getAutoPlayByte(operation.isEnable());
                                        } else {
                                            printError("需要设置enable的Operation对象");
                                            return;
                                        }
                                        break;
                                    case SET_NOISE_CONTROL:
                                        if (operation != null) {
                                            datas = RequestUtils.getTurnNoiseControlByte(operation.getNoiseControl());
                                        } else {
                                            printError("需要设置NoiseControl的Operation对象");
                                            return;
                                        }
                                        break;
                                    case SET_SELECT_MODE_CYCLE:
                                        if (operation != null) {
                                            datas = RequestUtils.getSelectModeCycleByte(operation.getSelectModeCycle());
                                        } else {
                                            printError("需要设置Noise select mode cycle的Operation对象");
                                            return;
                                        }
                                        break;
                                }
                                // The listeners above are registered before this write so that its
                                // outcome reaches them.
                                earCore.write(bleDevice, FunMode.TW30, datas);
                            } else {
                                // The device is gone or notify is not yet enabled: the entry is
                                // dropped, not kept for retry, and the gate reopens.
                                if (userDoList != null & userDoList.size() > 0)
                                    userDoList.remove(0);
                                isPermitAction = true;
                                earBean.setState(DEVICE_NOT_FOUND);
                                sendEarBean(earBean);
                                printError("设备丢失");
                            }
                        }
                    }
                }
            };
        if (userDoTimer != null)
            userDoTimer.start(50);
    }

    /**
     * Cancels the pending reply timeout, if any; it is safe to call when none exists.
     */
    private void stopLockTimer() {
        if (stopLockTimer != null) {
            stopLockTimer.stop();
            stopLockTimer = null;
        }
    }

    /**
     * Handles a raw notification from the device: it counts as the reply to the last send, so the
     * gate opens and the timeout is cancelled before parsing.
     */
    private void handleNotifyState(String mac, byte[] data) {
        isPermitAction = true;
        printLog(" notifycallback stopLockTimer: " + stopLockTimer);
        stopLockTimer();
        // The lookup uses the MAC from the notification, not ble_mac.
        BleDevice bleDevice = earCore.isTargetBLEExist(mac, uid, SCAN_HEADER);
        if (bleDevice == null) {
            earBean.setState(DEVICE_NOT_FOUND);
            sendEarBean(earBean);
            printError("设备丢失");
            return;
        }
        EarResponseBean responseBean = new EarResponseBean(data);
        // Each device event maps to an EarBean state; some events instead queue a reply to the
        // device through actions.
        switch (responseBean.getTw30Event()) {
            case DEV_ACK_SET_PANEL_ACTS_SUCCESS:
                earBean.setState(DEV_ACK_SET_PANEL_ACTS_SUCCESS);
                break;
            case DEV_ACK_SET_PANEL_ACTS_UNKNOWN:
                earBean.setState(DEV_ACK_SET_PANEL_ACTS_UNKNOWN);
                break;
            // A bye from the device is answered with an APP_ACK carrying event id 0x02 and quit
            // true.
            case DEV_BYE_SUCCESS:
                Operation operation = new Operation();
                operation.setFwEventID((byte) 0x02)
                        .setSuccess(true)
                        .setQuit(true);
                actions(Operation.TYPE.APP_ACK, operation);
                break;
            // An unrecognized bye answer is acknowledged with id 0x02 and quit false; success is
            // left at the Operation default.
            case DEV_BYE_UNKNOWN:
                Operation operation2 = new Operation();
                operation2.setFwEventID((byte) 0x02)
                        .setQuit(false);
                actions(Operation.TYPE.APP_ACK, operation2);
                break;
            case RET_DEV_INFO:
                earBean.setState(RET_DEV_INFO)
                        .setDevInfoBean(responseBean.getDevInfoBean());
                // Device-info and status replies are stored and also acknowledged, with ids 0x12
                // and 0x22 respectively; battery, CU and SN replies are only stored.
                actions(Operation.TYPE.APP_ACK, new Operation().setFwEventID((byte) 0x12).setSuccess(true));
                break;
            case RET_DEV_STATUS:
                earBean.setState(RET_DEV_STATUS)
                        .setDevStatuBean(responseBean.getDevStatuBean());
                actions(Operation.TYPE.APP_ACK, new Operation().setFwEventID((byte) 0x22).setSuccess(true));
                break;
            case RET_BATTERY_INFO:
                earBean.setState(RET_BATTERY_INFO)
                        .setBatteryBean(responseBean.getBatteryBean());
                break;
            case RET_DEV_CU:
                earBean.setState(RET_DEV_CU)
                        .setCuBean(responseBean.getCuBean());
                break;
            case RET_DEV_SN:
                earBean.setState(RET_DEV_SN)
                        .setSnBean(responseBean.getSnBean());
                break;
            case DEV_ACK_AUTO_PLAY_SUCCESS:
                earBean.setState(DEV_ACK_AUTO_PLAY_SUCCESS);
                break;
            case DEV_ACK_AUTO_PLAY_UNKNOWN:
                earBean.setState(DEV_ACK_AUTO_PLAY_UNKNOWN);
                break;
            case DEV_ACK_ANC_HEAR_OFF_SUCCESS:
                earBean.setState(DEV_ACK_ANC_HEAR_OFF_SUCCESS);
                break;
            case DEV_ACK_ANC_HEAR_OFF_UNKNOWN:
                earBean.setState(DEV_ACK_ANC_HEAR_OFF_UNKNOWN);
                break;
            // A finish event only queues APP_FIN_ACK; the state is unchanged, so the bean below is
            // posted with the previous state, NOTIFY_CHANGE when called from the notify listener.
            case DEV_FINISH_ACK:
                actions(Operation.TYPE.APP_FIN_ACK);
                break;
            case DEV_ACK_REQ_PANEL_ACTS_BATCH:
                earBean.setState(DEV_ACK_REQ_PANEL_ACTS_BATCH)
                        .setTouchBeans(responseBean.getTouchBeans());
                break;
            case DEV_ACK_SELECT_MODE_SUCCESS:
                earBean.setState(DEV_ACK_SELECT_MODE_SUCCESS);
                break;
            case DEV_ACK_SELECT_MODE_UNKNOWN:
                earBean.setState(DEV_ACK_SELECT_MODE_UNKNOWN);
                break;
            // Any event not listed here is reported as FW_ERROR.
            default:
                earBean.setState(FW_ERROR);
                break;
        }
        sendEarBean(earBean);
    }

    /**
     * One poll pass: skipped while another pass is running or when the system reports the device
     * as not paired and connected; in that case PROCESS_FLAG is never set.
     */
    private synchronized void checkBLE() {
        if (PROCESS_FLAG) {
            return;
        }
        String mac = OtherUtils.getSystemMac(uid);
        if (!OtherUtils.isPairAndConn(mac)) {
            return;
        }
        PROCESS_FLAG = true;
        // With Bluetooth off the pass ends at once and notify is marked undone, so after Bluetooth
        // returns the next pass enables notify again.
        if (!earCore.isBLEEnable()) {
            earBean.setBLEEnable(false);
            sendEarBean(earBean);
            printError("4.蓝牙开关失效");
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            return;
        }
        earBean.setBLEEnable(true);
        printResult("4.蓝牙开关有效 " + this.getClass().hashCode());
        BleDevice bleDevice = earCore.isTargetBLEExist(ble_mac, uid, SCAN_HEADER);
        // A device not found by the lookup needs a scan, and any reply timeout is cancelled first;
        // a found device goes straight to MTU setup.
        if (bleDevice == null) {
            stopLockTimer();
            toScan();
        } else {
            loadSpeed(bleDevice, MTU_MAX);
        }
    }

    /**
     * Sets the MTU, then enables notify. Each value is tried while mtu_count is at most 5, so six
     * attempts: counts 0 to 5 request, and the sixth failure makes it 6 and leaves this branch.
     */
    private synchronized void loadSpeed(final BleDevice bleDevice, final int mtuValue) {
        // A separate EarCore is used only for the connection test below; the listeners on the
        // field instance are untouched.
        EarCore earCore = new EarCore(app);
        // Nothing to do if notify is already on, the link dropped, or the service stopped; the
        // pass ends here.
        if (IS_HAD_NOTIFY || !earCore.isBLEConnected(bleDevice) || tw30Timer == null) {
            PROCESS_FLAG = false;
            return;
        }
        ble_mac = bleDevice.getMac();
        if (mtu_count <= 5) {
            printLog("start set mtu " + this.getClass().hashCode());
            BleManager.getInstance()
                    .setMtu(bleDevice, mtuValue, new BleMtuChangedCallback() {
                        @Override
                        public void onSetMTUFailure(BleException exception) {
                            // Each failure raises the count and retries straight from the
                            // callback; synchronized is reentrant, so a callback on the same
                            // thread does not block.
                            mtu_count++;
                            printError("设置mtu:512错误: 正在尝试[" + mtu_count + "]次" + this.getClass().hashCode());
                            loadSpeed(bleDevice, mtuValue);
                        }

                        @Override
                        public void onMtuChanged(int mtu) {
                            // Success resets the counter so a later reconnect gets its full set of
                            // attempts.
                            mtu_count = 0;
                            printResult("设置MTU值成功, 当前值:" + mtu);
                            toNotify(bleDevice);
                        }
                    });
        } else if (mtuValue != MTU_MIN) {
            mtu_count = 0;
            loadSpeed(bleDevice, MTU_MIN);//66
        } else {
            printError("设置mtu:66错误: 正在尝试[" + mtu_count + "]次");
            mtu_count = 0;
            PROCESS_FLAG = false;

            earBean.setState(MKN0_WRITE_FAILED);
            sendEarBean(earBean);
        }
    }

    /**
     * Scanning needs the GPS provider on; otherwise the pass ends and GPS off is reported.
     */
    private synchronized void toScan() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            earBean.setGPSEnable(false);
            sendEarBean(earBean);
            PROCESS_FLAG = false;
            printError("GPS没有打开");
            return;
        }
        printLog("GPS已打开, 开始进入扫描");
        earBean.setGPSEnable(true);
        // Cancels the scan as soon as one result matches uid and SCAN_HEADER, which ends it early
        // and leads to the finish listener below.
        earCore.setOnScanningListener(bleDevice -> {
            String mac = OtherUtils.getMacFromUid(bleDevice, uid, SCAN_HEADER);
            if (TextUtils.isEmpty(mac)) return;
            BleManager.getInstance().cancelScan();
        });
        // A device the lookup already knows goes straight to MTU setup; a matching scan entry is
        // connected first; no match ends the pass with DEVICE_NOT_FOUND.
        earCore.setOnScanFinishListener(scanResultList -> {
            String mac = OtherUtils.getMacFromUid(scanResultList, uid, SCAN_HEADER);
            BleDevice bleDevice = earCore.isTargetBLEExist(mac, uid, SCAN_HEADER);
            if (bleDevice != null) {
                loadSpeed(bleDevice, MTU_MAX);
            } else {
                if(!TextUtils.isEmpty(mac)) {
                    ble_device = OtherUtils.getDeviceFromUid(scanResultList, uid, SCAN_HEADER);
                    toConnect();
                }else{
                    earBean.setState(DEVICE_NOT_FOUND);
                    sendEarBean(earBean);
                    PROCESS_FLAG = false;
                }
            }
        });
        // An empty name array is passed to scan; matching on uid is done by the listeners above.
        String[] names = {};
        earCore.scan(names);
    }

    /**
     * Registers connection listeners and connects to ble_device, only while the service is
     * running.
     */
    private synchronized void toConnect() {
        printLog("开始连接: toConnect()");
        earCore.setOnStartConneectListener(() -> {
            IS_HAD_NOTIFY = false;
            earBean.setState(START_CONNECT);
            sendEarBean(earBean);
            printLog("StartConneect");
        });
        earCore.setOnConnectSuccessListener((bleDevice, gatt) -> {
            IS_HAD_NOTIFY = false;
            earBean.setBleDevice(bleDevice).setGatt(gatt).setState(CONNECT_SUCCESS);
            sendEarBean(earBean);
            printResult("ConnectSuccess");
            // Waits 100 ms after the connect succeeds before starting MTU setup; an interrupt
            // skips the MTU call and leaves PROCESS_FLAG set.
            try {
                Thread.sleep(100);
                loadSpeed(bleDevice, MTU_MAX);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        earCore.setOnConnectFailedListener((bleDevice) -> {
            IS_HAD_NOTIFY = false;
            PROCESS_FLAG = false;
            earBean.setBleDevice(bleDevice)
                    .setState(!BleManager.getInstance().isBlueEnable() ? CONNECT_FAILED_MANUAL : CONNECT_FAILED_AUTO);
            sendEarBean(earBean);
            printError("ConnectFailed");
        });
        // Any disconnect ends the current pass and clears notify state, so a later poll pass
        // rebuilds the link from scratch.
        earCore.setOnDisConnectedListener((isActive, bleDevice, gatt) -> {
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            if (!BleManager.getInstance().isBlueEnable()) {
                earBean.setState(CONNECT_FAILED_MANUAL);
                earBean.setActivitDisConnect(false);
            } else {
                if (isActive) {
                    earBean.setState(ACTIVITY_DISCONNECT);
                    earBean.setActivitDisConnect(isActive);
                } else {
                    earBean.setState(UNKNOWN_DISCONNECT);
                    earBean.setActivitDisConnect(isActive);
                }
            }
            earBean.setBleDevice(bleDevice).setGatt(gatt);
            sendEarBean(earBean);
            printError("DisConnected" + this.getClass().hashCode());
        });
        // If the service was stopped while scanning, no connect is attempted and PROCESS_FLAG
        // stays set.
        if (tw30Timer != null) {
            earCore.connect(ble_device);
        }
    }

    /**
     * Registers the notification listeners before enabling notify so that no early callback is
     * missed.
     */
    private synchronized void toNotify(BleDevice bleDevice) {
        printLog("toNotify()");
        // Notify success is the normal end of a pass: PROCESS_FLAG is cleared and queued commands
        // may be sent.
        earCore.setOnNotifySuccessListener(() -> {
            PROCESS_FLAG = false;
            earBean.setDevice_color(OtherUtils.getColorFromUid(uid, SCAN_HEADER));
            earBean.setState(NOTIFY_SUCCESS);
            sendEarBean(earBean);
            printResult("NotifySuccess()");
            isPermitAction = true;
        });
        earCore.setOnNotifyFailedListener(() -> {
            isPermitAction = true;
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            earBean.setState(NOTIFY_FAILED);
            sendEarBean(earBean);
            printError("NotifyFailed()");
        });
        // Byte notifications are posted raw as NOTIFY_CHANGE and then parsed as device replies.
        earCore.setOnNotifyChangeByBitListener((mac, data) -> {
            isPermitAction = true;
            earBean.setState(NOTIFY_CHANGE).setMac(mac).setData(data);
            sendEarBean(earBean);
            handleNotifyState(mac, data);
        });
        // String notifications are only posted as NOTIFY_CHANGE with their hex value; they are not
        // parsed.
        earCore.setOnNotifyChangeByStrListener((mac, value) -> {
            isPermitAction = true;
            earBean.setState(NOTIFY_CHANGE).setMac(mac).setHex(value);
            sendEarBean(earBean);
        });
        // The gate stays closed until the notify outcome arrives, and IS_HAD_NOTIFY is set before
        // the call so that overlapping passes do not enable notify twice.
        if (!IS_HAD_NOTIFY && tw30Timer != null) {
            isPermitAction = false;
            IS_HAD_NOTIFY = true;
            earCore.notifys(bleDevice, FunMode.TW30);
        } else {
            isPermitAction = true;
            PROCESS_FLAG = false;
        }
    }

    /**
     * Posts the shared bean instance, so subscribers that keep it see later changes to it.
     */
    private void sendEarBean(EarBean earBean) {
        EventBus.getDefault().post(earBean);
    }

    /**
     * Each log helper writes through Legg at its level and also posts a LogBean on EventBus;
     * printResult uses INFO and printError uses ERROR.
     */
    private void printLog(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.VERBOSE, this.getClass()));
    }

    private void printResult(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.INFO);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.INFO, this.getClass()));
    }

    private void printError(String msg) {
        Legg.t(TAG).recordLog(this.getClass(), msg, Legg.ERROR);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.ERROR, this.getClass()));
    }
}
