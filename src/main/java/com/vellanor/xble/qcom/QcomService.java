/*
 * Drives a firmware upgrade for one Bluetooth LE device picked by its MAC. A repeating timer
 * checks that Bluetooth is on, then finds, scans for or connects to the device, reads its firmware
 * version and compares it with the version taken from the bin file. If an upgrade is needed it
 * binds QcommBleService, which reports upgrade events back to this Handler as messages.
 * handleMessage turns each event into a state on the shared qcomBean and posts it through
 * EventBus. PROCESS_FLAG keeps timer ticks from overlapping: a tick sets it and the callbacks of
 * the step it started clear it.
 */
package com.vellanor.xble.qcom;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.ly.qcommesim.qcomm.service.QcommBleService;
import com.ly.qcommesim.qcomm.upgrade.UpgradeError;
import com.ly.qcommesim.qcomm.upgrade.UploadProgress;
import com.vellanor.xble.core.bean.QcomResponceBean;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.ConnState;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.cons.QcomEvent;
import com.vellanor.xble.core.cons.QcomUpgradeEnum;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class QcomService extends Handler {

    private String TAG = "QcomService--xble1";

    private Application app;
    private QcomCore qcomCore;
    private QcomBean qcomBean;
    /**
     * Target device address, used for scanning, connecting and each lookup through
     * isTargetBLEExist.
     */
    private String mac;
    /**
     * Counts consecutive connect failures; it is reset to 0 after a successful connect or after a
     * failure is reported.
     */
    private int conn_count = 0;
    /**
     * Resolved once in the constructor; toVersion reads the target version from it, startUpgrade
     * sends it, and stopService removes it.
     */
    private File binFile;
    /**
     * Set when a timer tick starts a step and cleared by that step's callbacks, so while a scan,
     * connect or read is in flight later ticks return at once.
     */
    private boolean PROCESS_FLAG = false;
    /**
     * Non-null only between startService and stopService; the scan callback checks it to ignore
     * results that arrive after stopping.
     */
    private TimerHelper checkTimer;
    /**
     * Set only in onServiceConnected and cleared in stopService; the timer tick uses it to tell
     * whether the upgrade service is already bound.
     */
    private QcommBleService qcommBleService;

    public QcomService(Application app, String mac, String qcomBinName) {
        this.app = app;
        this.mac = mac;
        this.binFile = OtherUtils.getQcomBinFile(app, qcomBinName);
        this.qcomCore = new QcomCore(app);
        this.qcomBean = new QcomBean();
    }

    /**
     * 开启服务
     */
    public void startService() {
        // loopForDo returns early when a timer already exists, so calling this twice does not
        // start a second loop.
        loopForDo();
    }

    /**
     * 关闭服务
     */
    public void stopService(Context context) {
        printLog("停止服务");
        // Drops queued upgrade messages so nothing is handled after stopping; checkTimer is
        // cleared so a late scan result does not connect again.
        this.removeCallbacksAndMessages(null);
        if (checkTimer != null) {
            checkTimer.stop();
            checkTimer = null;
        }
        // Unbinds only when a service was obtained, so stopping before any bind skips the unbind
        // call.
        if (context != null && qcommBleService != null) {
            context.unbindService(connection);
            qcommBleService = null;
        }
        OtherUtils.removeBin(binFile);
    }

    /**
     * 拿到底层回调数据(Handler)
     */
    @Override
    public void handleMessage(Message message) {
        // message.what is mapped to a QcomEvent through QcomResponceBean; events without a case
        // here are ignored.
        QcomResponceBean qcomResponceBean = new QcomResponceBean(message.what);
        QcomEvent event = qcomResponceBean.getEvent();
        switch (event) {
            case CONNECTION_STATE_HAS_CHANGED:
                toImproveSpeed(message);
                break;
            case START_UPGRADE:
                qcomBean.setState(AllState.QCOM_START_UPGRADE);
                // Reached once the upgrade service has posted START_UPGRADE, so the bin file is
                // sent only after the internal connection is set up.
                qcommBleService.startUpgrade(binFile);
                printResult("开始升级");
                sendQcomBean(qcomBean);
                break;
            case TRANSFER_FAILED:
                qcomBean.setState(AllState.QCOM_TRANS_FAIL);
                printError("传输失败");
                sendQcomBean(qcomBean);
                break;
            case UPGRADE_UPLOAD_PROGRESS:
                UploadProgress uploadProgress = (UploadProgress) message.obj;
                double percentage = uploadProgress.getPercentage();
                qcomBean.setPercent(percentage).setState(AllState.QCOM_PROGRESS);
                printResult("当前进度: " + percentage + "%");
                sendQcomBean(qcomBean);
                break;
            case UPGRADE_ERROR:
                UpgradeError upgradeError = (UpgradeError) message.obj;
                String string = upgradeError.getString();
                qcomBean.setException(string).setState(AllState.QCOM_UPGRADE_ERROR);
                // stopService clears queued messages and the timer before the error state is
                // posted, so no later event or tick overwrites it.
                stopService(app);
                printError("高通升级出错: " + string);
                sendQcomBean(qcomBean);
                break;
            case UPGRADE_STEP_HAS_CHANGED:
                toChange(message);
                break;
            case UPGRADE_REQUEST_CONFIRMATION:
                toConfirm(message);
                // toConfirm sets no state, so the bean is posted again with whatever state it last
                // held.
                sendQcomBean(qcomBean);
                break;
            case UPGRADE_FINISHED:
                qcomBean.setState(AllState.QCOM_UPGRADE_FINISHED);
                stopService(app);
                printResult("固件升级完成, 回调完成, 服务停止");
                sendQcomBean(qcomBean);
                break;
            default:
                break;
        }
    }

    /**
     * 开启服务的时候就是一直循环
     */
    private void loopForDo() {
        if (checkTimer != null) {
            return;
        }

        checkTimer = new TimerHelper() {
            @Override
            public void doSomething() {
                // A tick that finds a step still running does nothing and waits for the next tick.
                if (PROCESS_FLAG) {
                    return;
                }
                PROCESS_FLAG = true;

                // With Bluetooth off the flag is cleared right away, so every later tick checks
                // the switch again and reports its state.
                if (!qcomCore.isBLEEnable()) {
                    sendQcomBean(qcomBean.setBLEEnable(false));
                    printError("4.蓝牙开关失效");
                    PROCESS_FLAG = false;
                    return;
                } else {
                    qcomBean.setBLEEnable(true);
                }

                // Both sides of each condition are evaluated; the chain picks scan first on
                // special models, direct connect on other models, a version read when the device
                // is known but no service is bound, and otherwise just clears the flag.
                BleDevice existBle = qcomCore.isTargetBLEExist(mac);
                if (existBle == null & OtherUtils.isSpecialModel()) {
                    toScan();
                } else if (existBle == null & !OtherUtils.isSpecialModel()) {
                    toConnect();
                } else if (qcommBleService == null) {
                    toVersion(existBle);
                } else {
                    PROCESS_FLAG = false;
                }
            }
        };
        checkTimer.start(100, 5000);
    }

    /**
     * 根据目标MAC扫描
     */
    private void toScan() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            sendQcomBean(qcomBean.setGPSEnable(false));
            PROCESS_FLAG = false;
            printError("GPS没有打开");
        } else {
            sendQcomBean(qcomBean.setGPSEnable(true));
            printLog("GPS已打开, 开始进入扫描");
            // The listener is replaced on every scan; an empty result clears the flag so the next
            // tick scans again.
            qcomCore.setOnScanFinishListener(bleDevices -> {
                if (checkTimer != null) {
                    if (bleDevices.size() != 0) {
                        toConnect();
                    } else {
                        PROCESS_FLAG = false;
                    }
                }
            });
            qcomCore.scan(new String[]{mac});
        }
    }

    /**
     * 设备连接
     */
    private void toConnect() {
        printLog("开始连接: toConnect()");
        // All four listeners are set again on each connect, each replacing the one from the
        // previous attempt.
        qcomCore.setOnStartConneectListener(() -> {
            printLog("StartConneect");
            qcomBean.setState(AllState.START_CONNECT);
            sendQcomBean(qcomBean);
        });

        qcomCore.setOnConnectSuccessListener((bleDevice, gatt) -> {
            qcomBean.setBleDevice(bleDevice).setGatt(gatt).setState(AllState.CONNECT_SUCCESS);
            sendQcomBean(qcomBean);
            printResult("ConnectSuccess");
            conn_count = 0;
            try {
                // Waits 100 ms on the callback thread before reading the version.
                Thread.sleep(100);
                toVersion(bleDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        qcomCore.setOnConnectFailedListener(bleDevice -> {
            // Failures with counts 0 to 4 only increment the counter; the sixth failure in a row
            // sees 5, reports CONNECT_FAILED_MANUAL if Bluetooth is off or CONNECT_FAILED_AUTO
            // otherwise, and resets the count to 0.
            if (conn_count >= 5) {
                if (!BleManager.getInstance().isBlueEnable()) {
                    qcomBean.setState(AllState.CONNECT_FAILED_MANUAL);
                } else {
                    qcomBean.setState(AllState.CONNECT_FAILED_AUTO);
                }
                qcomBean.setBleDevice(bleDevice);
                sendQcomBean(qcomBean);
                printError("ConnectFailed");
                conn_count = 0;
            } else {
                printError("当前设备: " + mac + "; ConnectFailed: 校验断连中, 当前次数: 第" + conn_count + "次");
                conn_count++;
            }
            PROCESS_FLAG = false;
        });

        // Clearing the flag lets the next tick find and connect to the device again, for example
        // after the device restarts at the end of the upgrade.
        qcomCore.setOnDisConnectedListener((isActiveDisConnected, bleDevice, gatt) -> {
            PROCESS_FLAG = false;

            if (!BleManager.getInstance().isBlueEnable()) {
                qcomBean.setActivitDisConnect(false).setState(AllState.CONNECT_FAILED_MANUAL);
            } else if (isActiveDisConnected) {
                qcomBean.setActivitDisConnect(isActiveDisConnected).setState(AllState.ACTIVITY_DISCONNECT);
            } else {
                qcomBean.setActivitDisConnect(isActiveDisConnected).setState(AllState.UNKNOWN_DISCONNECT);
            }
            qcomBean.setBleDevice(bleDevice).setGatt(gatt);
            sendQcomBean(qcomBean);
            printError("DisConnected");
        });

        qcomCore.connect(mac);
    }

    /**
     * 获取设备固件版本
     */
    private void toVersion(BleDevice bleDevice) {
        printLog("正在获取版本");
        qcomCore.setOnReadSuccessfulListener(data -> {
            PROCESS_FLAG = false;
            // The characteristic bytes are decoded with the platform charset and parsed as a
            // decimal integer.
            String string = new String(data);
            int deviceVersionInt = Integer.valueOf(string);
            int binVersionInt = OtherUtils.getQcomBinVersion(binFile);
            printResult("当前版本号: " + deviceVersionInt + "; 需要升级的版本号: " + binVersionInt);

            // Example: device 5 and bin 7 with no service bound binds the service; device 7 and
            // bin 7 with a bound service reconnects it; device 7 and bin 7 with no service, or
            // device 8 and bin 7, stops and reports QCOM_UPGRADE_FINISHED.
            if (deviceVersionInt <= binVersionInt & qcommBleService != null) {
                qcommBleService.connectToDevice(qcomCore.isTargetBLEExist(mac).getDevice());
                printLog("启动高通内部连接");
            } else if (deviceVersionInt < binVersionInt & qcommBleService == null) {
                toServcie();
            } else {
                stopService(app);
                qcomBean.setState(AllState.QCOM_UPGRADE_FINISHED);
                sendQcomBean(qcomBean);
            }
        });
        qcomCore.setOnReadFailedListener(e -> {
            printError("读取异常: " + e);
            qcomBean.setBleException(e).setState(AllState.QCOM_READ_FAILED);
            sendQcomBean(qcomBean);
            PROCESS_FLAG = false;
        });
        qcomCore.read(bleDevice, FunMode.QCOM);
    }

    /**
     * 启动高通服务
     */
    private void toServcie() {
        printLog("启动高通服务");
        Intent intent = new Intent(app, QcommBleService.class);
        // BIND_AUTO_CREATE creates the service if needed; the work continues in
        // onServiceConnected.
        app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            QcommBleService.LocalBinder binder = (QcommBleService.LocalBinder) service;
            qcommBleService = binder.getService();
            printLog("获得高通服务对象");
            // Removing before adding keeps this handler registered only once when the service is
            // bound again.
            qcommBleService.removeHandler(QcomService.this);
            printLog("移除上一次Handler");
            qcommBleService.addHandler(QcomService.this);
            printLog("添加上一次Handler");
            // The device is looked up again by MAC at this point, not taken from the version read.
            qcommBleService.connectToDevice(qcomCore.isTargetBLEExist(mac).getDevice());
            printLog("启动高通内部连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printError("高通服务切断");
        }
    };

    /**
     * 连接状态发生改变时, 开启提高速度的指令
     */
    private void toImproveSpeed(Message message) {
        printLog("连接状态发生改变时");
        // message.obj carries the new connection state as an int; MTU and RWCP are changed only
        // when it equals CONNECTED.
        int connState = (int) message.obj;
        if (connState == ConnState.CONNECTED.state) {
            qcommBleService.enableMaximumMTU(true);
            qcommBleService.enableRWCP(true);
            printResult("开始提升传输速度值 MTU & RWCP");
        } else {
            printError("当前处于非连接状态,  无法修改速度值");
        }
    }

    /**
     * 用于回调底层消息: 请求确认(收到), 值为 0 时不做确认
     */
    private void toConfirm(Message message) {
        int confirm = (int) message.obj;
        printLog("底层回调 toConfirm(): 当前值 = " + confirm);
        // A value of 0 means nothing to confirm; any other value is sent back with true, and 2
        // also logs that transfer is complete.
        if (confirm == 0) {
            return;
        }
        if (confirm == 2) {
            printResult("数据传输完成 -- 即将升级成功 -- 等待外部定时器重连");
        }
        qcommBleService.sendConfirmation(confirm, true);
    }

    /**
     * 用于回调底层消息: 升级步骤改变, 值为 0 时通知开始传输
     */
    private void toChange(Message message) {
        int progress = (int) message.obj;
        printLog("底层回调 toChange(): 当前值 = " + progress);
        // Only the DATA_TRANSFER step changes the state; other steps are logged only.
        switch (progress) {
            case QcomUpgradeEnum.DATA_TRANSFER:
                qcomBean.setState(AllState.QCOM_BEGIN_TRANSFER);
                sendQcomBean(qcomBean);
                break;
        }
    }

    /**
     * The same bean instance is posted each time, so subscribers also see fields such as percent
     * or device left from earlier steps.
     */
    private void sendQcomBean(QcomBean qcomBean) {
        EventBus.getDefault().post(qcomBean);
    }

    /**
     * 普通日志打印
     */
    private void printLog(String msg) {
        // The three print helpers share the tag and differ only in level: VERBOSE here, INFO for
        // results, ERROR for failures.
        Legg.t(TAG).recordLog(getClass(), msg, Legg.VERBOSE);
    }

    /**
     * 结果日志打印
     */
    private void printResult(String msg) {
        Legg.t(TAG).recordLog(getClass(), msg, Legg.INFO);
    }

    /**
     * 错误日志打印
     */
    private void printError(String msg) {
        Legg.t(TAG).recordLog(getClass(), msg, Legg.ERROR);
    }

}
