/*
 * Runs one eSIM operation (register, unregister, delete profile or read EID, with register ending
 * in activation) against a BLE device picked by MAC address. A public entry method sets the mode
 * and target, then starts a repeating check timer. Each tick checks Bluetooth, finds the device or
 * scans and connects to it, negotiates the MTU, enables notifications, and lets startTrans send
 * the first command for the mode. Incoming frames are rebuilt in mergeData and dispatched by
 * handleNotifyState, which answers the device, relays URL and post data to an HTTP server, and
 * returns the server reply in frames through sendToFW. Fields carry the shared session state, and
 * a single EsimBean posted on EventBus reports every status.
 */
package com.vellanor.xble.esim;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.de.esim.rohttp.Rohttp;
import com.de.esim.rohttp.helper.callback.HttpCallback;
import com.symevik.fastble.BleManager;
import com.symevik.fastble.callback.BleMtuChangedCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.BaseCore;
import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.bean.EsimRequestBean;
import com.vellanor.xble.core.bean.EsimResponceBean;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.EsimEnum;
import com.vellanor.xble.core.cons.EsimMode;
import com.vellanor.xble.core.cons.EsimResEvent;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.RequestUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EsimService {


    private final String TAG = "EsimHelper--xble1";
    /**
     * Set at the start of each tick and cleared on every path that ends that tick's work:
     * Bluetooth off, GPS off, empty scan, connect failure, disconnect, notify result, a connected
     * device that is already set up, or MTU given up. While it is true, later ticks return at
     * once, so the steps of one attempt never overlap.
     */
    private boolean PROCESS_FLAG;
    private EsimCore esimCore;
    private EsimBean esimBean;
    /**
     * A non-null checkTimer marks a running session, and sendEsimData and the scan callback test
     * it. stopLockTimer rewrites the last data after STOP_LOCK if no answer cancels it first.
     * transferTimer reports ESIM_FW_OVER_TIME if a multi-packet notification is not finished
     * within STOP_LOCK.
     */
    private TimerHelper checkTimer, stopLockTimer, transferTimer;
    private Application app;
    private String mac;
    /**
     * Set true once notifications are requested, and reset on connect start, connect success or
     * failure, disconnect, notify failure and stop. While it is true, loadSpeed returns early, so
     * a tick on an already set-up connection does nothing.
     */
    private boolean IS_HAD_NOTIFY = false;
    /**
     * 1000 * 60 * 10 = 600000, used as the startDelay value for both stopLockTimer and
     * transferTimer.
     */
    private int STOP_LOCK = 1000 * 60 * 10;
    /**
     * Counts setMtu failures for the MTU being tried. It is reset to 0 on success and when falling
     * back from 103 to 23.
     */
    private int ota_mtu_count = 0;
    private int decimalLen = 0;//10进制数据长度
    private int pkgNums = 0;//总包数
    //单包数据的拼接缓存
    private List<byte[]> oriList = new ArrayList<>();
    /**
     * Used only in REGISTER mode. RequestUtils.getSMDPByte turns it into the command sent by
     * startTrans and again by the SM_DP_SEND replay.
     */
    private String sm_dp;
    /*------------------------------------------------------------------------------------*/
    private String url = "", postdata = "", result;
    /**
     * Number of write attempts for the current data. It goes up before every write and is reset by
     * any write success and by the final failure, and a retry is allowed only while it is below 5.
     */
    private int count_data;
    /**
     * Maps a response bean to the packet list of the request sent for it, so a lost-packet report
     * can resend whole or partial data. Insertion order is kept for OtherUtils.getLastEffectErb.
     * Phase changes clear it, and sendToFW clears it once it holds 6 keys.
     */
    private LinkedHashMap<EsimResponceBean, List<byte[]>> caches = new LinkedHashMap<>();
    /**
     * Chooses the first command in startTrans. NOTIFY_ALL_FINISH switches it to ACTIVE, so a
     * reconnect after that point starts with the activation command.
     */
    private EsimMode mode;

    /**
     * The Application is kept for system services and for the short-lived EsimCore instances built
     * in loadSpeed and sendEsimData. This esimCore holds the scan, connect and notify listeners.
     * The one EsimBean is mutated and reposted for every status.
     */
    public EsimService(Application application) {
        this.app = application;
        esimCore = new EsimCore(application);
        esimBean = new EsimBean();
    }

    /**
     * The MAC is stored upper-case. If a session is already running, the call only changes mode,
     * mac and sm_dp, because loopForDo will not start a second timer.
     */
    public void registe(String mac, String sm_dp) {
        mode = EsimMode.REGISTER;
        this.mac = mac.toUpperCase();
        this.sm_dp = sm_dp;
        printLog("启动注册");
        loopForDo();
    }

    /**
     * Uses the same connect path as registration. startTrans then sends the passive command, and
     * the PASSIVE event ends the session.
     */
    public void unRegiste(String mac) {
        mode = EsimMode.UNREGISTER;
        this.mac = mac.toUpperCase();
        printLog("启动注销");
        loopForDo();
    }

    /**
     * startTrans sends the delete command. The DELETE_* events follow the URL/post-data pattern,
     * and DELETE_SUCCESS ends the session.
     */
    public void delProfile(String mac) {
        mode = EsimMode.DELETED_PROFILE;
        this.mac = mac.toUpperCase();
        printLog("删除profile指令");
        loopForDo();
    }

    /**
     * The EID event copies the parsed EID into the bean, posts it and stops.
     */
    public void getEid(String mac) {
        mode = EsimMode.EID;
        this.mac = mac.toUpperCase();
        printLog("获取EID");
        loopForDo();
    }


    /**
     * Cancelling checkTimer makes sendEsimData and the scan callback ignore later work. clearMerge
     * drops reassembly lengths and the transfer timer. Clearing oriList and IS_HAD_NOTIFY lets a
     * new session start notifications again. PROCESS_FLAG, mode, caches and result are not touched
     * here.
     */
    public void stop() {
        stopAllTimer();
        if (OtherUtils.isSpecialModel()) {
            BaseCore.cancelScan();
        }

        clearMerge();
        oriList.clear();
        IS_HAD_NOTIFY = false;
    }


    /**
     * Returning while a timer exists keeps repeated entry calls from stacking timers. The session
     * runs until stop() nulls checkTimer.
     */
    private void loopForDo() {
        if (checkTimer != null) {
            return;
        }
        checkTimer = new TimerHelper() {
            @Override
            public void doSomething() {

                if (PROCESS_FLAG) return;
                PROCESS_FLAG = true;
                // With Bluetooth off the tick reports BLEEnable false and clears both flags, so
                // the next tick checks again.
                if (!esimCore.isBLEEnable()) {
                    esimBean.setBLEEnable(false);
                    sendEsimBean(esimBean);
                    printError("4.蓝牙开关失效");
                    PROCESS_FLAG = false;
                    IS_HAD_NOTIFY = false;
                    return;
                }
                esimBean.setBLEEnable(true);
                printResult("4.蓝牙开关有效");
                // A non-null result means the device is already known. Otherwise special models
                // must scan before connecting, and others connect by MAC directly. The resend
                // timer is cancelled first because its captured target is gone.
                BleDevice target = esimCore.isTargetBLEExist(mac);

                if (target == null & OtherUtils.isSpecialModel()) {
                    stopLockTimer();
                    toScan();

                } else if ((target == null) & (!OtherUtils.isSpecialModel())) {
                    stopLockTimer();
                    toConnect();
                } else {
                    // A device that is present but already has notifications on makes loadSpeed
                    // return at once. This is the usual case for ticks after setup.
                    loadSpeed(target, 103);
                }

            }

        }.start(100, 5000);
    }


    /*--------------------------------------------------SCAN----------------------------------------------------*/
    private void toScan() {
        // Scanning only proceeds with the GPS provider enabled; otherwise GPSEnable false is
        // reported and the flag is cleared so a later tick can retry. The scan is filtered to this
        // MAC.
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_had = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_had) {
            esimBean.setGPSEnable(false);
            sendEsimBean(esimBean);
            PROCESS_FLAG = false;
            printError("GPS没有打开");
            return;
        } else {
            printLog("GPS已打开, 开始进入扫描");
            esimBean.setGPSEnable(true);
            esimCore.setOnScanFinishListener(bleDevices -> {
                // Only acts if the session was not stopped during the scan. Any result leads to a
                // connect, and an empty result clears the flag so the next tick scans again.
                if (checkTimer != null) {
                    if (bleDevices.size() != 0) {
                        toConnect();
                    } else {
                        PROCESS_FLAG = false;
                    }
                }
            });
            esimCore.scan(new String[]{mac});
        }
    }


    /*------------------------------------------------CONNECT------------------------------------------------------*/
    private void toConnect() {
        // Registers the four connection listeners on the shared esimCore before connect(mac) runs,
        // so callbacks from this attempt reach them. Each callback resets IS_HAD_NOTIFY, because
        // notifications must be set up again on any new connection.
        printLog("开始连接: toConnect()");
        esimCore.setOnStartConneectListener(() -> {
            IS_HAD_NOTIFY = false;
            esimBean.setState(AllState.START_CONNECT);
            sendEsimBean(esimBean);
            printLog("StartConneect");
        });
        esimCore.setOnConnectSuccessListener((bleDevice, gatt) -> {
            IS_HAD_NOTIFY = false;
            esimBean.setBleDevice(bleDevice)
                    .setGatt(gatt)
                    .setState(AllState.CONNECT_SUCCESS);
            sendEsimBean(esimBean);
            printResult("ConnectSuccess");
            try {
                // The 100 ms pause on the callback thread comes before the MTU request on the new
                // link.
                Thread.sleep(100);
                loadSpeed(bleDevice, 103);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        esimCore.setOnConnectFailedListener(bleDevice -> {
            IS_HAD_NOTIFY = false;
            PROCESS_FLAG = false;
            // Failure is reported as CONNECT_FAILED_AUTO while Bluetooth is still on, and as
            // MANUAL when it was switched off. With PROCESS_FLAG cleared, the next tick retries.
            esimBean.setBleDevice(bleDevice)
                    .setState(BleManager.getInstance().isBlueEnable() ?
                            AllState.CONNECT_FAILED_AUTO : AllState.CONNECT_FAILED_MANUAL);
            sendEsimBean(esimBean);
            printError("ConnectFailed");
        });
        esimCore.setOnDisConnectedListener((isActiveDisConnected, device, gatt) -> {
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            // Bluetooth being off outranks the active flag. For example, a disconnect with
            // Bluetooth off gives CONNECT_FAILED_MANUAL even if the flag is true. Otherwise the
            // flag chooses between ACTIVITY_DISCONNECT and UNKNOWN_DISCONNECT.
            if (!BleManager.getInstance().isBlueEnable()) {
                esimBean.setState(AllState.CONNECT_FAILED_MANUAL);
                esimBean.setActivitDisConnect(false);
            } else if (isActiveDisConnected) {
                esimBean.setState(AllState.ACTIVITY_DISCONNECT);
                esimBean.setActivitDisConnect(isActiveDisConnected);
            } else {
                esimBean.setState(AllState.UNKNOWN_DISCONNECT);
                esimBean.setActivitDisConnect(isActiveDisConnected);
            }

            esimBean.setBleDevice(device).setGatt(gatt);
            sendEsimBean(esimBean);
            printError("DisConnected");

        });
        esimCore.connect(mac);
    }


    /*--------------------------------------------------SPEED UP DATA TRANS----------------------------------------------------*/
    private void loadSpeed(BleDevice mBleDevice, int mtu) {
        // A separate EsimCore is used only to check the connection. Without a connection, or with
        // notifications already requested, the tick simply ends. On MTU success the count is reset
        // and notifications are requested.
        EsimCore core = new EsimCore(app);
        if (IS_HAD_NOTIFY || !core.isBLEConnected(mBleDevice)) {
            PROCESS_FLAG = false;
            return;
        }

        // Requests go out while the count is 0 through 5. With 103 that is six tries: a failure at
        // count 5 raises it to 6, and the recursive call then falls back to 23 with the count
        // reset, giving six more tries. Only a failure with 23 reports OTA_CMD_WRITE_FAILED.
        if (ota_mtu_count <= 5) {
            BleManager.getInstance().setMtu(mBleDevice, mtu, new BleMtuChangedCallback() {
                @Override
                public void onSetMTUFailure(BleException exception) {
                    ota_mtu_count++;

                    printError("设置mtu:错误: 正在尝试[" + ota_mtu_count + "]次");
                    loadSpeed(mBleDevice, mtu);
                }

                @Override
                public void onMtuChanged(int mtu) {
                    ota_mtu_count = 0;
                    printResult("设置MTU值成功, 当前值:" + mtu);
                    toNotify(mBleDevice);

                }
            });
        } else {
            if (mtu != 23) {
                ota_mtu_count = 0;
                loadSpeed(mBleDevice, 23);
            } else {
                printError("设置mtu:23错误: 正在尝试[" + ota_mtu_count + "]次");
                ota_mtu_count = 0;
                PROCESS_FLAG = false;
                esimBean.setState(AllState.OTA_CMD_WRITE_FAILED);
                sendEsimBean(esimBean);
            }
        }


    }


    /*--------------------------------------------------NOTIFY----------------------------------------------------*/
    private void toNotify(BleDevice mBleDevice) {
        // Notify success clears PROCESS_FLAG but leaves IS_HAD_NOTIFY true, so later ticks stay
        // idle, then waits 100 ms and starts the transfer. Byte notifications go to mergeData, and
        // string notifications are reposted as NOTIFY_CHANGE with the hex text.
        printLog("toNotify()");
        esimCore.setOnNotifySuccessListener(() -> {
            PROCESS_FLAG = false;
            esimBean.setState(AllState.NOTIFY_SUCCESS);
            sendEsimBean(esimBean);
            printResult("NotifySuccess()");
            try {
                Thread.sleep(100);
                startTrans();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        esimCore.setOnNotifyFailedListener(() -> {
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            esimBean.setState(AllState.NOTIFY_FAILED);
            sendEsimBean(esimBean);
            printError("NotifyFailed()");
        });
        esimCore.setOnNotifyChangeByBitListener(this::mergeData);
        esimCore.setOnNotifyChangeByStrListener((deviceMac, notifyData) -> {
            esimBean.setState(AllState.NOTIFY_CHANGE)
                    .setMac(mac)
                    .setHex(notifyData);
            sendEsimBean(esimBean);
        });

        // notifys is called at most once per connection. A second call just releases the tick.
        if (!IS_HAD_NOTIFY) {
            IS_HAD_NOTIFY = true;
            esimCore.notifys(mBleDevice, FunMode.UPGRAD);
        } else {
            PROCESS_FLAG = false;
        }

    }

    /*--------------------------------------------------START DATA TRANS----------------------------------------------------*/
    private void startTrans() {
        // REGISTER also stores the SM-DP packet list in caches under a bean marked SM_DP_SEND, so
        // a later APP_LOSE_5_PKG can replay it through handleNotifyState. The commands for the
        // other modes are not cached.
        if (mode == EsimMode.REGISTER) {
            EsimRequestBean requestBean = RequestUtils.getSMDPByte(sm_dp);
            EsimResponceBean erb = new EsimResponceBean();
            erb.setEsimResEvent(EsimResEvent.SM_DP_SEND);
            byte[] medium = requestBean.getByte();
            caches.put(erb, requestBean.getDataPkgs());
            sendEsimData(EsimEnum.ESIM_SM_DP, medium);
        } else if (mode == EsimMode.UNREGISTER) {
            byte[] medium = RequestUtils.getPassiveSendByte();
            sendEsimData(EsimEnum.ESIM_PASSIVE, medium);
        } else if (mode == EsimMode.DELETED_PROFILE) {
            byte[] medium = RequestUtils.getDelSendCmdByte();
            sendEsimData(EsimEnum.ESIM_DELETED, medium);
        } else if (mode == EsimMode.EID) {
            byte[] medium = RequestUtils.getEIDSendByte();
            sendEsimData(EsimEnum.ESIM_EID, medium);
        } else if (mode == EsimMode.ACTIVE) {
            byte[] medium = RequestUtils.getActiviteSendByte();
            sendEsimData(EsimEnum.ESIM_ACTIVITE, medium);
        }
    }


    /*--------------------------------------------------MERGE DATA----------------------------------------------------*/
    private void mergeData(String mac, byte[] bytes) {
        // Rebuilds one logical message from notification packets, then passes the packet list to
        // handleNotifyState. The transfer timer starts on the first packet after a clearMerge and
        // is cancelled when the message completes.
        if (transferTimer == null) {
            transferTimer = new TimerHelper() {
                @Override
                public void doSomething() {
                    esimBean.setState(AllState.ESIM_FW_OVER_TIME);
                    sendEsimBean(esimBean);
                }
            };
            transferTimer.startDelay(STOP_LOCK);
        }

        // A first byte of 253 marks a header frame carrying the payload length. A length that fits
        // in one write (SPLIT_WRITER_NUM minus PROTOCOL_LENGTH) is a single-packet message.
        // Anything longer spans packets whose index sits at PROTOCOL_LENGTH, and index 1 starts a
        // fresh buffer.
        int frameNum = bytes[0] & 0xff;
        if (frameNum == 253) {
            decimalLen = OtherUtils.getDecimalLen(bytes);
            if (decimalLen > FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
                if (bytes[FastCore.PROTOCOL_LENGTH] == 1) {
                    oriList.clear();
                }

                // Gives the ceiling of (decimalLen + 1) / BLE_MAX_PKG_SIZE. For example, with a
                // size of 20, decimalLen 39 gives 40 / 20 = 2 packets, and decimalLen 40 gives 41
                // / 20 = 2 with remainder 1, so 3.
                if (((decimalLen + 1) % FastCore.BLE_MAX_PKG_SIZE) == 0) {
                    pkgNums = (decimalLen + 1) / FastCore.BLE_MAX_PKG_SIZE;
                } else {
                    pkgNums = (decimalLen + 1) / FastCore.BLE_MAX_PKG_SIZE + 1;
                }
            } else {
                oriList.clear();
            }
        }

        // Single-packet messages are dispatched straight away. A non-header packet that arrives
        // after clearMerge also lands here, since decimalLen is then 0.
        if (decimalLen <= FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
            clearMerge();
            oriList.add(bytes);
            handleNotifyState(mac, oriList);
            return;
        } else {
            oriList.add(bytes);
        }


        // The message is complete when the packet whose index equals pkgNums arrives. oriList is
        // kept until the next header clears it.
        if (bytes[FastCore.PROTOCOL_LENGTH] == pkgNums) {
            clearMerge();
            handleNotifyState(mac, oriList);
        }
    }

    /**
     * Zeroing decimalLen sends the next non-header packet down the single-packet path. Stopping
     * the transfer timer cancels the timeout report.
     */
    private void clearMerge() {
        decimalLen = 0;
        pkgNums = 0;
        if (transferTimer != null) {
            transferTimer.stop();
            transferTimer = null;
        }

    }


    /**
     * Parses the packet list into a response bean. When one replay bean is passed in (from
     * APP_LOSE_5_PKG), its event is handled instead of the parsed one, and more than one is
     * rejected. Most cases first stop stopLockTimer, because the device has answered and no
     * rewrite is needed.
     */
    private void handleNotifyState(String mac, List<byte[]> oriList, EsimResponceBean... lastEffectBean) {
        EsimResponceBean oriBean = new EsimResponceBean(oriList);
        if (lastEffectBean.length > 1) {
            printError("开发错误, 此处必须只为1个值");
            return;
        }

        EsimResponceBean realBean = (lastEffectBean.length == 1 ? lastEffectBean[0] : oriBean);
        EsimResEvent event_state = realBean.getEsimResEvent();
        printResult("接受到蓝牙响应事件 EsimResEvent:---" + event_state);

        // Each HTTP phase (INIT, VERIFY, DOWNLOAD, NOTIFY, DELETE) follows the same steps. *_URL
        // stores the URL and resets caches and result. *_POSTDATA stores the body, acknowledges it
        // and starts the request. *_FRAME_SUCCESS asks for the next reply frame. *_SEND_POSTDATA
        // is reached through replay after sendToFW has retagged a bean.
        switch (event_state) {
            case SM_DP_SEND:
                // Reached when APP_LOSE_5_PKG replays the bean cached by startTrans. The SM-DP
                // command is rebuilt from sm_dp and sent again.
                byte[] init_ = RequestUtils.getSMDPByte(sm_dp).getByte();
                sendEsimData(EsimEnum.ESIM_SM_DP, init_);
                break;
            case SM_DP_VERIFY_SUCCESS:
                printResult("蓝牙层回复成功, 仍需等待芯片的烧卡结果");
                break;
            case SM_DP_BURN_SUCCESS:
                // The burn result ends the SM-DP step, so cached packets and any HTTP body are
                // dropped before the profile command is sent.
                stopLockTimer.stop();
                caches.clear();
                result = null;
                byte[] send_profile_ = RequestUtils.getSendProfileByte();
                sendEsimData(EsimEnum.ESIM_PROFILE, send_profile_);
                break;
            case INIT_URL:
                stopLockTimer.stop();
                url = realBean.getUrl();
                // When the parsed data is one byte or shorter, only the URL is kept and no
                // acknowledgement is written.
                if (realBean.OriDataLength <= 1) return;
                byte[] init_url = RequestUtils.getInitUrlRespon();
                sendEsimData(EsimEnum.ESIM_INIT, init_url);
                break;
            case INIT_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                byte[] init_postdata = RequestUtils.getInitPostDataRespon();
                sendEsimData(EsimEnum.ESIM_INIT, init_postdata);
                // The acknowledgement is written before the HTTP request starts. The reply's frame
                // 0 follows once the server answers.
                getPostDataFromHttp(realBean, EsimEnum.ESIM_INIT, url, postdata, 0);
                break;
            case INIT_SEND_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                // The lost frame index copied in by APP_LOSE_5_PKG selects the frame to resend.
                // Because result is still set, no new HTTP request is made.
                getPostDataFromHttp(realBean, EsimEnum.ESIM_INIT, url, postdata,
                        realBean.getLostPkgFrameNum());
                break;
            case INIT_FRAME_SUCCESS:
                stopLockTimer.stop();
                caches.clear();
                // The device reports the index it verified, so the next frame is one past it. For
                // example, a verified index of 0 sends frame 1 of the cached reply.
                int frameSuc = realBean.getVerifyFrameNum() + 1;//索引 + 1
                printResult("当前需要第 " + frameSuc + " 帧");
                getPostDataFromHttp(realBean, EsimEnum.ESIM_INIT, url, postdata, frameSuc);
                break;
            case INIT_SUCCESS:
                caches.clear();
                result = null;
                printResult("初始化全部成功");
                break;
            case VERIFY_URL:
                stopLockTimer.stop();
                url = realBean.getUrl();
                caches.clear();
                result = null;
                if (realBean.OriDataLength <= 1) return;
                byte[] verify_url = RequestUtils.getVerifyUrlRespon();
                sendEsimData(EsimEnum.ESIM_VERIFY, verify_url);
                break;
            case VERIFY_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                byte[] verify_postdata = RequestUtils.getVerifyPostDataRespon();
                sendEsimData(EsimEnum.ESIM_VERIFY, verify_postdata);
                getPostDataFromHttp(realBean, EsimEnum.ESIM_VERIFY, url, postdata, 0);
                break;
            case VERIFY_SEND_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                getPostDataFromHttp(realBean, EsimEnum.ESIM_VERIFY, url, postdata,
                        realBean.getLostPkgFrameNum());
                break;
            case VERIFY_FRAME_SUCCESS:
                stopLockTimer.stop();
                caches.clear();
                int frameSuv = realBean.getVerifyFrameNum() + 1;//索引 + 1
                printResult("当前需要第" + frameSuv + "帧");
                getPostDataFromHttp(realBean, EsimEnum.ESIM_VERIFY, url, postdata, frameSuv);
                break;
            case VERIFY_SUCCESS:
                caches.clear();
                result = null;
                printResult("验证成功");
                break;
            case DOWNLOAD_URL:
                stopLockTimer.stop();
                url = realBean.getUrl();
                caches.clear();
                result = null;
                if (realBean.OriDataLength <= 1) return;
                byte[] download_url = RequestUtils.getDownUrlRespon();
                sendEsimData(EsimEnum.ESIM_DOWNLOAD, download_url);
                break;
            case DOWNLOAD_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                byte[] download_postdata = RequestUtils.getDownPostDataRespon();
                sendEsimData(EsimEnum.ESIM_DOWNLOAD, download_postdata);
                getPostDataFromHttp(realBean, EsimEnum.ESIM_DOWNLOAD, url, postdata, 0);
                break;
            case DOWNLOAD_SEND_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                getPostDataFromHttp(realBean, EsimEnum.ESIM_DOWNLOAD, url, postdata,
                        realBean.getLostPkgFrameNum());
                break;
            case DOWNLOAD_FRAME_SUCCESS:
                stopLockTimer.stop();
                caches.clear();
                int frameSud = realBean.getVerifyFrameNum() + 1;//索引 + 1
                printResult("当前需要第" + frameSud + "帧");
                getPostDataFromHttp(realBean, EsimEnum.ESIM_DOWNLOAD, url, postdata, frameSud);
                break;
            case DOWNLOAD_SUCCESS:
                caches.clear();
                result = null;
                printResult("下载成功");
                break;
            case NOTIFY_URL:
                stopLockTimer.stop();
                url = realBean.getUrl();
                caches.clear();
                result = null;
                if (realBean.OriDataLength <= 1) return;
                byte[] notify_url = RequestUtils.getNotifyUrlRespon();
                sendEsimData(EsimEnum.ESIM_NORIFY, notify_url);
                break;
            case NOTIFY_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                byte[] notify_postdata = RequestUtils.getNotifyPostDataRespon();
                sendEsimData(EsimEnum.ESIM_NORIFY, notify_postdata);
                getPostDataFromHttp(realBean, EsimEnum.ESIM_NORIFY, url, postdata, 0);
                break;
            case NOTIFY_SEND_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                // Here sendToFW sends only the response code and ignores the frame index, so 0 is
                // passed.
                getPostDataFromHttp(realBean, EsimEnum.ESIM_NORIFY, url, postdata, 0);
                break;
            case NOTIFY_ALL_FINISH:
                // Switching to ACTIVE makes a later reconnect start with activation. The 2000 ms
                // sleep blocks the calling thread before the activation command is sent.
                mode = EsimMode.ACTIVE;
                stopLockTimer.stop();
                caches.clear();
                result = null;
                printResult("通知成功, 全部就绪, 等待激活");
                try {
                    Thread.sleep(2000);
                    sendEsimData(EsimEnum.ESIM_ACTIVITE, RequestUtils.getActiviteSendByte());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case DELETE_URL:
                stopLockTimer.stop();
                url = realBean.getUrl();
                caches.clear();
                result = null;
                if (realBean.OriDataLength <= 1) return;
                byte[] delete_url = RequestUtils.getDelUrlRespon();
                sendEsimData(EsimEnum.ESIM_DELETED, delete_url);
                break;
            case DELETE_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                byte[] delete_postdata = RequestUtils.getDelPostDataRespon();
                sendEsimData(EsimEnum.ESIM_DELETED, delete_postdata);
                getPostDataFromHttp(realBean, EsimEnum.ESIM_DELETED, url, postdata, 0);
                break;
            case DELETE_SEND_POSTDATA:
                stopLockTimer.stop();
                postdata = realBean.getPostData();
                getPostDataFromHttp(realBean, EsimEnum.ESIM_DELETED, url, postdata, 0);
                break;
            case DELETE_SUCCESS:
                caches.clear();
                result = null;
                printResult("删除profile成功");
                esimBean.setState(AllState.ESIM_DELETED_PROFILE_SUCCESS);
                sendEsimBean(esimBean);
                // Terminal events post their state and then call stop(), which ends the session's
                // timers.
                stop();
                break;
            case ACTIVITE:
                printResult("激活成功");
                esimBean.setState(AllState.ESIM_ACTIVITE_SUCCESS);
                sendEsimBean(esimBean);
                stop();
                break;
            case PASSIVE:
                printResult("去活成功");
                esimBean.setState(AllState.ESIM_PASSIVE_SUCCESS);
                sendEsimBean(esimBean);
                stop();
                break;
            case EID:
                printResult("获取EID成功");
                esimBean.setState(AllState.ESIM_DEVICE_EID);
                esimBean.seteId(realBean.getEid());
                sendEsimBean(esimBean);
                stop();
                break;
            case TRACK_FAILED:
                stopLockTimer.stop();
                printError("TRACK_FAILED: FW数据有误, APP端校验失败");
                // Tells the device, using its event ID, that its data failed the app-side check,
                // and reports write failed. The session keeps running.
                byte[] esim_track = RequestUtils.getTrackFailedByte(realBean.getEventID());
                sendEsimData(EsimEnum.ESIM_TRACK_FAILED, esim_track);
                esimBean.setState(AllState.ESIM_WRITE_FAILED);
                sendEsimBean(esimBean);
                break;
            case TRACK_LOSE_5_PKG:
                stopLockTimer.stop();
                printError("TRACK_LOSE_5_PKG: FW丢包>5");
                byte[] esim_track_lost5pkg =
                        RequestUtils.getTrackLose5PkgByte(realBean.getEventID());
                // The device asks for a resend after losing more than five packets, and the
                // request carries its event ID.
                sendEsimData(EsimEnum.ESIM_TRACK_LOSE_5_PKG, esim_track_lost5pkg);
                break;
            case TRACK_LOSE_N_PKG:
                stopLockTimer.stop();
                printError("TRACK_LOSE_N_PKG: FW丢包<=5");
                // The lost packet orders and the event ID go back in the resend request.
                byte[] orders = realBean.getLostPkgOrdersByte();
                byte num_serial = realBean.getEventID();
                byte[] para = RequestUtils.getTrackLoseNPkgByte(num_serial, orders);
                sendEsimData(EsimEnum.ESIM_TRACK_LOSE_N_PKG, para);
                break;
            case APP_FAILED:
                stopLockTimer.stop();
                printError("APP_FAILED: APP数据有误, FW端校验失败");
                esimBean.setState(AllState.ESIM_WRITE_FAILED);
                sendEsimBean(esimBean);
                stop();
                break;
            case APP_LOSE_5_PKG:
                stopLockTimer.stop();
                printError("APP_LOSE_5_PKG: 正在处理丢包>5的情况, 即将回滚上一流程");
                // Takes the bean chosen from caches, gives it the device's lost frame number, and
                // handles it again. A *_SEND_POSTDATA bean resends that reply frame from result,
                // and an SM_DP_SEND bean resends the command. If no bean is found, the write is
                // reported failed.
                EsimResponceBean last = OtherUtils.getLastEffectErb(caches);
                if (last == null) {
                    printError("多次发送仍丢包, 请开发处理");
                    esimBean.setState(AllState.ESIM_WRITE_FAILED);
                    sendEsimBean(esimBean);
                    return;
                }
                last.setLostPkgFrameNum(realBean.getLostPkgFrameNum());
                handleNotifyState(mac, oriList, last);
                break;
            case APP_LOSE_N_PKG:
                stopLockTimer.stop();
                printError("APP_LOSE_N_PKG: APP丢包<5");
                EsimResponceBean erbLast = OtherUtils.getLastEffectErb(caches);
                if (erbLast == null) {
                    printError("多次发送仍丢包, 请开发处理");
                    esimBean.setState(AllState.ESIM_WRITE_FAILED);
                    sendEsimBean(esimBean);
                    return;
                }

                int[] lostOrders = realBean.getLostPkgOrders();
                // Only the packets the device names are resent, cut from the packet list cached
                // for the chosen bean.
                byte[] app_lose_n_ = mergeLoseData(erbLast, caches, lostOrders);
                sendEsimData(EsimEnum.ESIM_APP_LOSE_N_PKG, app_lose_n_);
                break;
            case FW_ERROR:
                stopLockTimer.stop();
                printError("FW出错");
                esimBean.setState(AllState.FW_ERROR);
                sendEsimBean(esimBean);
                stop();
            default:
                break;
        }
    }

    /**
     * Concatenates the cached packets at the given indices, in the order listed. For example,
     * orders {1, 3} over packets p0..p4 give p1's bytes followed by p3's. Every index must be
     * within the cached list.
     */
    private byte[] mergeLoseData(EsimResponceBean last, LinkedHashMap<EsimResponceBean, List<byte[]>> caches, int[] lostOrders) {
        List<Byte> medium = new ArrayList<>();
        List<byte[]> theByteList = caches.get(last);
        for (int i = 0; i < lostOrders.length; i++) {
            byte[] item = theByteList.get(lostOrders[i]);
            for (byte item_ : item) {
                medium.add(item_);
            }
        }
        return OtherUtils.list2Byte(medium);
    }


    /**
     * A body already held in result is reused with code 200, so later frames and resends never
     * call the server again until a phase change clears result. Otherwise postdata is POSTed to
     * url, and the callback stores the body and sends the first requested frame.
     */
    private void getPostDataFromHttp(EsimResponceBean realBean, EsimEnum esimEnum, String url, String postdata, int frameNum) {

        if (result != null) {
            sendToFW(realBean, esimEnum, frameNum, 200);
            return;
        }


        printLog("url-->" + url);
        printLog("postdata-->" + postdata);

        Rohttp.init(app);
        Rohttp rohttp = new Rohttp();
        rohttp.roBaseUrl(url);
        rohttp.roParam(postdata);
        rohttp.roPost(new HttpCallback<String>() {
            public void onFinished() {

            }

            @Override
            public void onSuccess(String s) {
                printLog("success-->" + s);
                result = s;
                // A null body is answered to the device with code 204 and no payload.
                if (result == null) {
                    sendToFW(realBean, esimEnum, frameNum, 204);
                } else {
                    sendToFW(realBean, esimEnum, frameNum, 200);
                }

            }

            public void onFailed(Rohttp.FAILED failed, Throwable throwable) {
                printError("请求HTTP出错, 错误码: " + failed.getResponseCode());
                printError(failed.getString() + "---" + throwable.getMessage());

                // Every failure code is forwarded to the device. Codes other than 204 are also
                // reported as ESIM_SERVER_ERROR.
                if (failed.getResponseCode() == 204) {
                    sendToFW(realBean, esimEnum, frameNum, failed.getResponseCode());
                } else {
                    sendToFW(realBean, esimEnum, frameNum, failed.getResponseCode());
                    esimBean.setState(AllState.ESIM_SERVER_ERROR);
                    sendEsimBean(esimBean);
                }
            }
        });

    }

    /**
     * For INIT, VERIFY and DOWNLOAD, a 200 reply is the encoded code followed by the UTF-8 body,
     * and any other reply is the code alone. That payload is split into frames, and only frame
     * frameNum is sent with the total count. The device then confirms each frame through
     * *_FRAME_SUCCESS to get the next, so frameNum must be below the frame count. NOTIFY and
     * DELETE send only the code.
     */
    private void sendToFW(EsimResponceBean realBean, EsimEnum esimEnum, int frameNum, int responsecode) {
        EsimRequestBean erb = null;
        byte[] responcecode = OtherUtils.mergeByte(OtherUtils.intToByte(responsecode));
        if (esimEnum == EsimEnum.ESIM_INIT) {
            byte[] init_url = (responsecode == 200) ? OtherUtils.mergeByte(OtherUtils.intToByte(responsecode), result.getBytes(StandardCharsets.UTF_8)) : responcecode;
            List<byte[]> datas = OtherUtils.byte2ListByte(init_url);
            // Retagging the bean to *_SEND_POSTDATA before caching it means a later APP_LOSE_5_PKG
            // replay lands in the matching resend case.
            realBean.setEsimResEvent(EsimResEvent.INIT_SEND_POSTDATA);
            erb = RequestUtils.getInitSendPostData(datas.size(), frameNum, datas.get(frameNum));
        } else if (esimEnum == EsimEnum.ESIM_VERIFY) {
            byte[] verify_url = (responsecode == 200) ?
                    OtherUtils.mergeByte(OtherUtils.intToByte(responsecode), result.getBytes(StandardCharsets.UTF_8)) : responcecode;
            List<byte[]> datas = OtherUtils.byte2ListByte(verify_url);
            realBean.setEsimResEvent(EsimResEvent.VERIFY_SEND_POSTDATA);
            erb = RequestUtils.getVerifySendPostData(datas.size(), frameNum, datas.get(frameNum));
        } else if (esimEnum == EsimEnum.ESIM_DOWNLOAD) {
            byte[] download_url = (responsecode == 200) ?
                    OtherUtils.mergeByte(OtherUtils.intToByte(responsecode), result.getBytes(StandardCharsets.UTF_8)) : responcecode;
            List<byte[]> datas = OtherUtils.byte2ListByte(download_url);
            realBean.setEsimResEvent(EsimResEvent.DOWNLOAD_SEND_POSTDATA);
            erb = RequestUtils.getDownSendPostData(datas.size(), frameNum, datas.get(frameNum));
        } else if (esimEnum == EsimEnum.ESIM_NORIFY) {
            realBean.setEsimResEvent(EsimResEvent.NOTIFY_SEND_POSTDATA);
            erb = RequestUtils.getNotifySendPostData(responcecode);
        } else if (esimEnum == EsimEnum.ESIM_DELETED) {
            realBean.setEsimResEvent(EsimResEvent.DELETE_SEND_POSTDATA);
            erb = RequestUtils.getDelSendPostData(responcecode);
        }
        byte[] medium = erb.getByte();
        caches.put(realBean, Objects.requireNonNull(erb).getDataPkgs());
        // Six cached requests in one phase is treated as a failed write. The map is emptied, but
        // the current data is still sent below.
        if (caches.keySet().size() == 6) {
            caches.clear();
            esimBean.setState(AllState.ESIM_WRITE_FAILED);
            sendEsimBean(esimBean);
        }
        sendEsimData(esimEnum, medium);
    }

    /*--------------------------------------------------SEND DATA----------------------------------------------------*/
    private void sendEsimData(EsimEnum esim, byte[] data, Boolean... belowNoFunc) {
        // Nothing is sent once the session has stopped. Each call builds its own EsimCore and
        // looks the device up again, reporting ESIM_DEVICE_LOSE if it is gone.
        OtherUtils.printEvent(esim, TAG, EXimHelper.class);
        /*如果检测定时器为null, 则不进行数据发送*/
        if (checkTimer == null) return;
        EsimCore core_send_data = new EsimCore(app);
        BleDevice target = core_send_data.isTargetBLEExist(mac);
        if (target == null) {
            esimBean.setState(AllState.ESIM_DEVICE_LOSE);
            sendEsimBean(esimBean);
            return;
        }
        core_send_data.setOnWriteSuccessListener((current, total, justWrite, percent) -> {
            // Any packet written successfully resets the retry count.
            count_data = 0;
            if (current == total) {
                // Passing false in belowNoFunc skips arming the resend timer after the last
                // packet.
                if (belowNoFunc != null && (Arrays.asList(belowNoFunc).contains(false))) {
                    printResult("写出数据成功");
                    return;
                }
                //数据全部写出后重启防卡定时器
                printLog("防卡定时器启动");
                if (stopLockTimer != null) {
                    stopLockTimer.stop();
                }
                // The replacement timer rewrites the same data after STOP_LOCK if the session is
                // still running and the device is still connected. A device answer handled in
                // handleNotifyState stops it first.
                stopLockTimer = new TimerHelper() {
                    @Override
                    public void doSomething() {
                        if ((checkTimer != null) & (esimCore.isBLEConnected(target))) {
                            core_send_data.write(target, FunMode.ESIM, data);
                        }
                    }
                };
                stopLockTimer.startDelay(STOP_LOCK);
            }
        });

        core_send_data.setOnWriteFailedListener((e) -> {
            try {
                // Attempts are counted before each write. The first write makes it 1, and the
                // write at count 5 failing ends retries, so there are five attempts spaced by 1 s
                // sleeps, and a lost connection stops them early.
                boolean re = count_data < 5;
                if ((esimCore.isBLEConnected(target)) & re & (checkTimer != null)) {

                    printError("写出数据失败, 当前尝试第" + count_data + "次");
                    Thread.sleep(1 * 1000);
                    sendEsimData(esim, data, belowNoFunc);
                } else {
                    count_data = 0;
                    esimBean.setState(AllState.ESIM_WRITE_FAILED);
                    sendEsimBean(esimBean);
                    printError("写出数据失败");
                }
            } catch (Exception ex) {
                esimBean.setState(AllState.ESIM_WRITE_FAILED);
                sendEsimBean(esimBean);
                ex.printStackTrace();
            }
        });

        count_data++;
        core_send_data.write(target, FunMode.ESIM, data);
    }


    /*-----------------------------------TOOLS->EVENT BUS POST-------------------------------------*/


    private void sendEsimBean(EsimBean message) {
        // Every post carries the same shared instance, so fields set earlier, such as device,
        // gatt, mac or EID, remain in later posts.
        EventBus.getDefault().post(message);
    }

    private void stopAllTimer() {
        // Stopping checkTimer after the resend timer also marks the session as ended for
        // sendEsimData and the scan callback.
        stopLockTimer();
        /**
         * 停止循环检测定时器
         */
        if (checkTimer != null) {
            checkTimer.stop();
            checkTimer = null;
        }


    }

    private void stopLockTimer() {
        // The field is nulled as well, so sendEsimData's check before replacing it sees no timer.
        if (stopLockTimer != null) {
            stopLockTimer.stop();
            stopLockTimer = null;
        }
    }

    /*-----------------------------------TOOLS->LOG PRINT-------------------------------------*/

    private void printLog(String message) {
        // Each message goes both to the Legg log under TAG and to EventBus as a LogBean with the
        // matching level. printResult and printError below differ only in the level.
        Legg.t(TAG).recordLog(getClass(), message, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(message, LogEnum.VERBOSE, getClass()));
    }

    private void printResult(String message) {
        Legg.t(TAG).recordLog(getClass(), message, Legg.INFO);
        EventBus.getDefault().post(new LogBean(message, LogEnum.INFO, getClass()));
    }

    private void printError(String message) {
        Legg.t(TAG).recordLog(getClass(), message, Legg.ERROR);
        EventBus.getDefault().post(new LogBean(message, LogEnum.ERROR, getClass()));
    }

}
