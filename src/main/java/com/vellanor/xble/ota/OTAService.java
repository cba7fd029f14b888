/*
 * Runs a Bluetooth LE firmware upgrade for one device as a background Android service. onCreate
 * loads the target MAC, an ordered map of file name to frame list, and the reset mode from
 * preferences. onStartCommand starts a polling timer whose ticks, guarded by PROCESS_FLAG, scan or
 * connect, set the MTU, enable notifications and then query upgrade progress. After that, device
 * notifications drive handleNotifyState, which resends or advances frames through
 * sendNextFrameCommand and sendFileDataCommand, and each successful write arms a watchdog that
 * repeats the command if no reply arrives. Progress goes out on EventBus through the single
 * mutable otaBean, and a non-null checkTimer is the "running" flag that each command method
 * checks.
 */
package com.vellanor.xble.ota;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.callback.BleMtuChangedCallback;
import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.BaseCore;
import com.vellanor.xble.core.bean.OTAResponceBean;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.cons.OTAEvent;
import com.vellanor.xble.core.cons.ResetMode;
import com.vellanor.xble.core.cons.TransMode;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.RequestUtils;
import com.vellanor.xble.core.utils.ShareUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OTAService extends Service {

    private String TAG = "OTAService--xble1";

    private TimerHelper checkTimer;
    /**
     * The position of a key in this map is its file index: file i is the i-th key in insertion
     * order, and caculFrameInAll depends on that order.
     */
    private LinkedHashMap<String, List<byte[]>> fbys;
    /**
     * Delay handed to startDelay for every watchdog armed after a successful write.
     */
    private int STOP_LOCK = 10000;
    /**
     * One-shot watchdog that rewrites the last command when it fires; handleNotifyState stops it
     * on any reply except LOCATION_ERROR, and each new write replaces it.
     */
    private TimerHelper stopLockTimer;

    /**
     * File and frame index of the transfer; -1 for both means nothing has been sent yet, and
     * CURRENT_PROCESS replies overwrite them with the device's values.
     */
    private int fileOrderNum;//文件序号
    private int frameOrderNum;//帧的序号
    private String mac;//要升级设备的MAC地址
    private TransMode transMode = TransMode.SLIEN;
    private ResetMode resetMode = ResetMode.GO_ON;
    /**
     * Gate for byte notifications: cleared when the MTU changes and set just before the progress
     * query, so earlier byte notifications never reach handleNotifyState.
     */
    private boolean allowReceiveData;
    private OTACore otaCore;
    /**
     * True once notify has been requested on the current connection; connect, connect failure,
     * disconnect, Bluetooth off and notify failure reset it.
     */
    private boolean IS_HAD_NOTIFY = false;
    /**
     * Re-entry guard for a polling tick: set when a tick starts work and cleared when that step
     * ends, by failure, an empty scan, a disconnect or a notify result.
     */
    private boolean PROCESS_FLAG = false;

    /**
     * Retry counters for the progress query, data writes, device FW_ERROR replies, the battery
     * query and MTU requests; each is reset on success or after giving up.
     */
    private int ota_process_count = 0;
    private int ota_write_count = 0;
    private int ota_exception_count = 0;
    private int ota_battery_count = 0;
    private int ota_mtu_count = 0;

    //升级bean
    private OTABean otaBean;

    @Override
    public void onCreate() {
        super.onCreate();

        ShareUtils.init(this);

        otaBean = new OTABean();
        printLog("0.创建外界沟通体成功");

        mac = OtherUtils.getMac(Cons.SP_UPDATE);
        fbys = OtherUtils.getByte(this, Cons.SP_UPDATE);
        resetMode = OtherUtils.getResetMode(Cons.SP_UPDATE);
        printLog("1.当前MAC地址: " + mac + "; 共有升级文件 ["+fbys.size()+"] 个");

        // Scan, connect and notify listeners live on this instance, while the command methods
        // create their own OTACore for each write and its callbacks.
        otaCore = new OTACore(getApplication());
        printLog("3.初始化trackcore成功");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; callers follow the upgrade through EventBus events instead.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        printLog("5.开始后台循环操作");
        // Safe to call on every start command: it rereads the transfer mode but creates the timer
        // only once.
        loopForDo();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束所有任务
        stopAllTimer();
        //取消扫描
        if (OtherUtils.isSpecialModel()) {
            BaseCore.cancelScan();
        }
        //查看
        BleDevice bleDevice = otaCore.isTargetBLEExist(mac);
        // A device still known by MAC has its link set back to balanced and is then disconnected.
        if (bleDevice != null) {
            otaCore.setTranslationBalance(bleDevice);
            BleManager.getInstance().disconnect(bleDevice);
        }
    }

    //向外界发送升级状态
    private void sendOTABean(OTABean bean){
        EventBus.getDefault().post(bean);
    }


    //监听返回的数据
    private void handleNotifyState(String mac, byte[] data) {

        // Replies that arrive after the timers were stopped are dropped.
        if (checkTimer == null) return;

        OTAResponceBean bean = new OTAResponceBean(data);

        // Returning here, before the watchdog is stopped, leaves the pending retry armed.
        if (bean.getOtaEvent() == OTAEvent.LOCATION_ERROR){
            //忽略
            return;
        }

        if (stopLockTimer != null) stopLockTimer.stop();

        //反馈型指令
        switch (bean.getOtaEvent()){
            case RECEVIE_OTA_COMMAND://收到ota 文件名响应

                //判断本地在收到文件名后, 是否继续发新文件, 还是发第0文件的第0帧
                if (bean.isOta_update_state()){

                    // sendNextFrameCommand has already advanced fileOrderNum and zeroed
                    // frameOrderNum when it sent the name, so this sends frame 0 of the new file.
                    sendFileDataCommand(mac, fileOrderNum, frameOrderNum);

                }else{

                    printError("代码处理数据出错, 可能为文件名转换错误等原因");

                }

                break;
            case CURRENT_PROCESS://返回当前进度

                // Example: a reply of file 1, frame 7 leads to sendNextFrameCommand(mac, 1, 7),
                // which sends frame 8, or the next file name if frame 7 was the last one.
                fileOrderNum = bean.getFileOrderNum();
                frameOrderNum = bean.getFrameOrderNum();

                //记录服务器序号
                printResult("当前进度: " + "第 " + fileOrderNum + " 文件; 第 "+frameOrderNum+" 帧");

                // RESET discards the device's position once: -1/-1 makes sendNextFrameCommand
                // start over with the first file name, and switching to GO_ON keeps later replies
                // from resetting again.
                if (resetMode == ResetMode.RESET){

                    //从头开始
                    fileOrderNum = -1;
                    frameOrderNum = -1;
                    resetMode = ResetMode.GO_ON;

                }

                sendNextFrameCommand(mac, fileOrderNum, frameOrderNum);

                break;
            case LOSE_5_PKG: {//大于5包

                int lostPkgFrameNum = bean.getLostPkgFrameNum();
                printError("丢包>5: " + "当前帧: " + lostPkgFrameNum);
                // The whole frame is resent with no lost-index list.
                sendFileDataCommand(mac, fileOrderNum, lostPkgFrameNum);

                break;
            }
            case FW_ERROR://概率性丢包
                // The device's error is reported only after the count passes 5.
                // A verified frame clears this count.
                if (ota_exception_count > 5){
                    ota_exception_count = 0;
                    otaBean.setState(AllState.FW_ERROR);
                    sendOTABean(otaBean);
                }else{
                    ++ota_exception_count;
                    printError("FW概率性出错, 重传当前帧: " + frameOrderNum+"; 第"+ota_exception_count+ "次");
                    sendFileDataCommand(mac, fileOrderNum, frameOrderNum);
                }

                break;
            case UNKNOWN://FW内部错误
                printError("FW内部错误");
                otaBean.setState(AllState.FW_ERROR);
                sendOTABean(otaBean);
                break;
            case VERIFY_FAILED: {//校验失败
                int verifyFrameNum = bean.getVerifyFrameNum();
                printError("验证失败: " + "当前第 "+ verifyFrameNum +" 帧");
                // The failed frame is resent in full, at the index the device reported.
                sendFileDataCommand(mac, fileOrderNum, verifyFrameNum);

                break;
            }
            case VERIFY_SUCCESS: {//校验成功

                int verifyFrameNum = bean.getVerifyFrameNum();
                printResult("验证成功: " + "当前帧: " + verifyFrameNum);
                ota_exception_count = 0;
                //低于5包的校验成功返回这个才停止, 继续发送下一帧
                sendNextFrameCommand(mac, fileOrderNum, verifyFrameNum);

                break;
            }
            case LOSE_N_PKG: {//低于5包
                int lostPkgFrameNum = bean.getLostPkgFrameNum();
                int[] lostPkgOrders = bean.getLostPkgOrders();
                printError("丢包<=5: " + "当前帧: " + lostPkgFrameNum + "丢包索引组: [" + OtherUtils.turnString(lostPkgOrders)+"]");
                // The lost indices travel as the varargs, so getDataByte builds a packet for just
                // those parts of the frame.
                sendFileDataCommand(mac, fileOrderNum, lostPkgFrameNum, lostPkgOrders);

                break;
            }
            case LOW_BATTERY://电量过低

                printError("当前电量低于50%, 不能升级");

                // Low battery ends the service: the state is posted, the timers are stopped and
                // onDestroy disconnects.
                otaBean.setProcess(100).setState(AllState.OTA_LOW_BATTERY);
                sendOTABean(otaBean);

                stopAllTimer();
                stopSelf();
                break;
            case ALL_READY:

                printResult("文件, 电量全部准备就绪, 可以开始升级");

                otaBean.setProcess(100).setState(AllState.OTA_ALL_READY);
                sendOTABean(otaBean);

                // ALL_READY is the reply to the battery query sent after the last file; stopping
                // is posted 500 later on the current thread's Handler, after the state event.
                new Handler().postDelayed(() -> {
                    stopAllTimer();
                    stopSelf();
                }, 500);

                break;
        }

    }

    /**
     * 开始循环写操作
     */
    //轮询进行任务
    private void loopForDo() {
        //看传输模式应该是什么
        int mode = ShareUtils.get(Cons.SP_TRANS_MODE, TransMode.SLIEN.mode);
        // Any stored value other than NORMAL's mode maps to SLIEN.
        transMode = mode == TransMode.NORMAL.mode ? TransMode.NORMAL : TransMode.SLIEN;

        // Placed after the mode read, so a repeated start updates transMode without a second
        // timer.
        if (checkTimer != null) return;

        checkTimer = new TimerHelper() {
            @Override
            public void doSomething() {
                //在connecting/scaning/writing/reading/notifying/indicating过程中自动退出
                if(PROCESS_FLAG) return;

                // Every exit path below must clear this flag again, or later ticks return at once.
                PROCESS_FLAG = true;

                boolean bluetoothEnable = otaCore.isBLEEnable();
                if (!bluetoothEnable){

                    sendOTABean(otaBean.setBLEEnable(false));

                    printError("4.蓝牙开关失效");

                    // Both flags are cleared so the tick after Bluetooth comes back starts from
                    // the beginning.
                    IS_HAD_NOTIFY = false;
                    PROCESS_FLAG = false;

                    return;
                }else{
                    otaBean.setBLEEnable(true);
                }

                //首先根据mac地址判断是否能拿到扫描结果而决定扫描或连接
                BleDevice device = otaCore.isTargetBLEExist(mac);
                boolean noHas = (device == null);

                // Three cases: device unknown on special models scans first, unknown on other
                // models connects by MAC directly, and a known device goes on to MTU setup.
                if (noHas & OtherUtils.isSpecialModel()){

                    //看看是否需要停止锁死
                    stopLockTimer();
                    //截止到这里, 说明不存在, 且, 需要扫描
                    toScan();

                }else if(!OtherUtils.isSpecialModel() & noHas){

                    stopLockTimer();
                    //截止到这里, 说明不存在, 且非特殊机型, 需要直接连接
                    toConnect();

                }else{
                    //设备已存在, 设置MTU
                    loadSpeed(device, 103);

                }

            }
        }.start(100, 5000);

    }

    //开始扫描
    private void toScan() {

        //判断GPS
        boolean gpsOpen = ((LocationManager)getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsOpen){

            //提示GPS没供应, 显示界面
            sendOTABean(otaBean.setGPSEnable(false));
            // Clearing the flag lets the next tick check GPS again.
            PROCESS_FLAG = false;
            printError("GPS没有打开");

        }else{

            sendOTABean(otaBean.setGPSEnable(true));
            printLog("GPS已打开, 开始进入扫描");

            //有GPS以及该模式下支持, 开始进行扫描操作
            otaCore.setOnScanFinishListener(bleDevices -> {
                // Results that arrive after the service stopped are ignored; an empty result
                // clears the flag so the next tick rescans.
                if( checkTimer != null){
                    if (bleDevices.size() != 0){
                        toConnect();
                    }else {
                        PROCESS_FLAG = false;
                    }

                }
            });
            //扫描成功后, 开启下一步
            otaCore.scan(new String[]{mac});

        }

    }

    //开始进行连接

    private void toConnect() {
        printLog("开始连接: toConnect()");
        // All four listeners are set again on each attempt, before connect is called.
        otaCore.setOnStartConneectListener(() -> {
            IS_HAD_NOTIFY = false;
            printLog("StartConneect");
            otaBean.setState(AllState.START_CONNECT);
            sendOTABean(otaBean);
        });
        otaCore.setOnConnectSuccessListener((bleDevice, gatt) -> {
            IS_HAD_NOTIFY = false;
            otaBean.setBleDevice(bleDevice).setGatt(gatt).setState(AllState.START_CONNECT);
            sendOTABean(otaBean);
            printResult("ConnectSuccess");
            try {
                // This sleep blocks the thread that delivered the connect callback before the MTU
                // request.
                Thread.sleep(100);
                loadSpeed(bleDevice, 103);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        otaCore.setOnConnectFailedListener(bleDevice -> {
            IS_HAD_NOTIFY = false;
            PROCESS_FLAG = false;
            // The failure is labelled manual when Bluetooth is now off, and automatic otherwise.
            otaBean.setBleDevice(bleDevice).setState(
                    !BleManager.getInstance().isBlueEnable() ? AllState.CONNECT_FAILED_MANUAL : AllState.CONNECT_FAILED_AUTO
            );
            sendOTABean(otaBean);
            printError("ConnectFailed");
        });
        otaCore.setOnDisConnectedListener((activityDisconnect, bleDevice, gatt) -> {
            // Clearing both flags lets the next tick reconnect and subscribe again.
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            if(!BleManager.getInstance().isBlueEnable()){
                otaBean.setState(AllState.CONNECT_FAILED_MANUAL);
                otaBean.setActivitDisConnect(false);
            }else{
                if (activityDisconnect){
                    otaBean.setState(AllState.ACTIVITY_DISCONNECT);
                    otaBean.setActivitDisConnect(activityDisconnect);
                }else{
                    otaBean.setState(AllState.UNKNOWN_DISCONNECT);
                    otaBean.setActivitDisConnect(activityDisconnect);
                }
            }
            otaBean.setBleDevice(bleDevice).setGatt(gatt);
            sendOTABean(otaBean);
            printError("DisConnected");
        });
        otaCore.connect(mac);

    }

    private void loadSpeed(BleDevice bleDevice, int value){
        // This local instance only checks the connection; it shadows the field.
        OTACore otaCore = new OTACore(getApplication());
        if (!IS_HAD_NOTIFY && otaCore.isBLEConnected(bleDevice) && checkTimer != null){
            // Trace: an MTU of 103 is tried six times (count 0 to 5), then the count resets and 23
            // is tried six times; after that OTA_CMD_WRITE_FAILED is posted.
            if (ota_mtu_count <= 5){
                BleManager.getInstance().setMtu(bleDevice, value, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        ++ota_mtu_count;
                        printError("设置mtu:103错误: 正在尝试["+ota_mtu_count+"]次");
                        loadSpeed(bleDevice, value);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        ota_mtu_count = 0;
                        printResult("设置MTU值成功, 当前值:"+mtu);
                        // Byte notifications stay blocked until sendProcessCommand opens the gate
                        // just before its write.
                        allowReceiveData = false;
                        toNotify(bleDevice);
                    }
                });
            }else{
                if (value == 23){
                    printError("设置mtu:23错误: 正在尝试["+ota_mtu_count+"]次");
                    ota_mtu_count = 0;
                    PROCESS_FLAG = false;
                    otaBean.setState(AllState.OTA_CMD_WRITE_FAILED);
                    sendOTABean(otaBean);
                }else{
                    ota_mtu_count = 0;
                    loadSpeed(bleDevice, 23);
                }
            }
        }else{
            PROCESS_FLAG = false;
        }
    }

    //监听notify成功后开始发送升级指令
    private void toNotify(BleDevice bleDevice) {
        printLog("toNotify()");
        otaCore.setOnNotifySuccessListener(() -> {
            PROCESS_FLAG = false;
            otaBean.setState(AllState.NOTIFY_SUCCESS);
            sendOTABean(otaBean);
            printResult("NotifySuccess()");
            try {
                // After a 500 pause the link is switched to high throughput, then the progress
                // query starts the transfer.
                Thread.sleep(500);
                otaCore.setTranslationHigh(bleDevice);
                sendProcessCommand(bleDevice);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        otaCore.setOnNotifyFailedListener(() -> {
            PROCESS_FLAG = false;
            IS_HAD_NOTIFY = false;
            otaBean.setState(AllState.NOTIFY_FAILED);
            sendOTABean(otaBean);
            printError("NotifyFailed()");
        });
        // Byte notifications reach the state machine only while the gate is open; string
        // notifications are always forwarded to EventBus.
        otaCore.setOnNotifyChangeByBitListener((mac, data) -> {
            if(!allowReceiveData) return;

            otaBean.setState(AllState.NOTIFY_CHANGE).setMac(mac).setData(data);
            sendOTABean(otaBean);
            handleNotifyState(mac, data);
        });
        otaCore.setOnNotifyChangeByStrListener((mac, hexData) -> {
            otaBean.setState(AllState.NOTIFY_CHANGE).setMac(mac).setHex(hexData);
            sendOTABean(otaBean);
        });

        //设置notify
        if (!IS_HAD_NOTIFY){
            IS_HAD_NOTIFY = true;
            otaCore.notifys(bleDevice, FunMode.UPGRAD);
        }else{
            PROCESS_FLAG = false;
        }

    }


    ///////////////////// 私有工具 //////////

    //结束当前所有任务
    private void stopAllTimer(){
        //结束所有任务
        stopLockTimer();
        // Nulling as well as stopping lets loopForDo create a new timer later.
        if (checkTimer != null) {
            checkTimer.stop();
            checkTimer = null;
        }
    }

    //结束锁死时间监听
    private void stopLockTimer() {
        if (stopLockTimer != null) {
            stopLockTimer.stop();
            stopLockTimer = null;
        }
    }

    //判断是否为静默
    private boolean isSlientMode(String filename){
        if (transMode == TransMode.SLIEN){
            return filename != null && filename.contains("version");
        }else {
            return false;
        }
    }

    //计算出所有字节文件中当前帧应该所在的位置
    private int caculFrameInAll(int forderNum, int frameOrderNum) {

        // Before the first file, (-1, -1) gives 0.
        if (forderNum == -1) return frameOrderNum + 1;

        int allPervious = 0;


        int index = 0;
        // Adds the frame counts of the first forderNum files in insertion order.
        for (String key : fbys.keySet()) {

            if (index >= forderNum) {
                break;
            }

            allPervious += fbys.get(key).size();

            ++index;

        }

        return allPervious + frameOrderNum + 1;
    }


    ////////////////////指令集合

    private void sendProcessCommand(BleDevice bleDevice) {

        if (checkTimer == null) return;
        //获取当前进度

        OTACore core = new OTACore(getApplication());
        if (!core.isBLEConnected(bleDevice)){

            otaBean.setState(AllState.DEVICE_NOT_FOUND);
            sendOTABean(otaBean);
            printError("最后一帧传输时蓝牙断连");

            return;
        }

        // A stored version for this MAC goes into the progress request; -1 when none is stored.
        int version = ShareUtils.get(Cons.SP_VERSION_PRE + mac, -1);

        printLog("获取进度: 第"+ota_process_count+"次");

        // The counter rises before each write, so a write fails at count 1 to 5 and is retried
        // while the count is below 5: at most five writes, with a 1000 sleep that blocks the
        // callback thread.
        core.setOnWriteFailedListener((bleException) -> {
            try {
                boolean nextStep = ota_process_count < 5;

                if (core.isBLEConnected(bleDevice) & nextStep & checkTimer != null){
                    printError("查询进度失败，重试5次");
                    Thread.sleep(1000);
                    sendProcessCommand(bleDevice);
                }else{
                    ota_process_count = 0;

                    otaBean.setState(AllState.OTA_GET_PROCESS_FAILED).setBleException(bleException);
                    sendOTABean(otaBean);
                    printError("发送获取进度指令失败: WriteFailed");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Success arms the watchdog, which sends the same progress query again if no reply stops
        // it in time.
        core.setOnWriteSuccessListener(((current, total, justWrite, extra) -> {
            ota_process_count = 0;

            printResult("发送获取进度指令成功: WriteSuccess");

            //关闭启动进度锁死监听
            if (stopLockTimer != null) stopLockTimer.stop();

            //成功时, 一定要在锁的时间内发送第一次命令并且监听返回, 之前的锁无效
            stopLockTimer = new TimerHelper() {
                @Override
                public void doSomething() {
                    if (checkTimer != null & core.isBLEConnected(bleDevice))
                        core.write(bleDevice, FunMode.UPGRAD, RequestUtils.getProcessByte(version));
                }
            }.startDelay(STOP_LOCK);

        }));

        //recevie communicate
        allowReceiveData = true;

        //start send command
        ++ota_process_count;
        core.write(bleDevice, FunMode.UPGRAD, RequestUtils.getProcessByte(version));

    }


    //发生下一步, 可能是下个文件名也可能是下一帧(不区分包的大小)
    private void sendNextFrameCommand(String mac, int fileOrderNum, int preFrameOrderNum) {

        if (checkTimer == null) return;

        //当前文件的所有帧
        List<byte[]> frames = OtherUtils.getByteByIndex(fbys, fileOrderNum);

        //从头开始或已到当前文件最后一帧时, 需要发下一个文件名, 否则发当前文件的下一帧
        if ((fileOrderNum == -1 & preFrameOrderNum == -1) || preFrameOrderNum == frames.size() - 1) {
            int nextFileOrderNum = fileOrderNum + 1;
            byte[] nextFilenameBytes = OtherUtils.getNameByIndex(fbys, nextFileOrderNum);
            String filenameStr = OtherUtils.getNameStrByIndex(fbys, nextFileOrderNum);

            //如果当前传输模式为静默传输而发现当前传输文件为version时, 自动中断服务, 不往下传输
            if (isSlientMode(filenameStr)) {
                stopSelf();
                return;
            }

            // A null name means no file is left, so the transfer is finished and the battery query
            // follows.
            if (nextFilenameBytes != null){

                //-------------------------------------------------------------------------------发送文件名
                //开始准备发送文件名
                OTACore core = new OTACore(getApplication());
                BleDevice bleDevice = core.isTargetBLEExist(mac);
                if (bleDevice != null){

                    core.setOnWriteFailedListener((bleException) -> {
                        otaBean.setState(AllState.OTA_CMD_WRITE_FAILED).setBleException(bleException);
                        sendOTABean(otaBean);
                        printError("发送OTA文件名失败: WriteFailed");
                    });

                    //文件名发送成功后, 启动防卡死定时器, 超时未收到回复则重发文件名
                    core.setOnWriteSuccessListener(((current, total, justWrite, extra) -> {

                        printResult("发送OTA文件名成功: 启动防卡死定时器");

                        //关闭启动进度锁死监听
                        if (stopLockTimer != null) stopLockTimer.stop();

                        //成功时, 一定要在锁的时间内发送第一次命令并且监听返回, 之前的锁无效
                        stopLockTimer = new TimerHelper() {
                            @Override
                            public void doSomething() {
                                if (checkTimer != null & core.isBLEConnected(bleDevice))
                                    core.write(bleDevice,FunMode.UPGRAD, RequestUtils.getCommandByte(fbys.keySet().size(), nextFileOrderNum, nextFilenameBytes));
                            }
                        }.startDelay(STOP_LOCK);

                    }));
                    // The name command carries the total file count, the new file's index and its
                    // name bytes.
                    core.write(bleDevice,FunMode.UPGRAD, RequestUtils.getCommandByte(fbys.keySet().size(), nextFileOrderNum, nextFilenameBytes));

                    // These update the fields, not the parameters, so the device's name reply
                    // sends frame 0 of the new file.
                    this.fileOrderNum++;
                    //置零
                    this.frameOrderNum = 0;

                }else{

                    otaBean.setState(AllState.DEVICE_NOT_FOUND);
                    sendOTABean(otaBean);
                    printError("最后一帧传输时蓝牙断连");

                }
                //-------------------------------------------------------------------------------

            }
            else{
                otaBean.setProcess(100).setState(AllState.OTA_TRANSFER_FINISH);
                sendOTABean(otaBean);
                printResult("最后一帧传输完毕");

                //升级完成, 查询电量
                toBattery(mac);
                return;
            }


        }
        else {
            // The next frame of the same file; the field frameOrderNum moves with it.
            sendFileDataCommand(mac, fileOrderNum, preFrameOrderNum + 1);

            this.frameOrderNum++;
        }

        //计算当前全部帧总数
        int allSize = OtherUtils.getAllFramesSize(fbys);

        // Uses the last confirmed frame: with file sizes 10 and 20 (30 frames), (0, 9) gives 10 *
        // 100 / 30 ≈ 33.3.
        float calFrameMax = caculFrameInAll(fileOrderNum, preFrameOrderNum) * 100f;
        float current = calFrameMax / allSize;


        otaBean.setProcess(current);
        otaBean.setState(AllState.OTA_PROCESS);
        sendOTABean(otaBean);
    }

    //发送文件数据, 默认情况等待有丢包或其他情况才会以特殊数据包形式发送, lostpackageOrderNum中记录丢包时的索引
    private void sendFileDataCommand(String mac, int filenameOrderNum, int fileContent1OrderNum, int... lostpackageOrderNum) {

        if (checkTimer == null) return;

        printLog("获取进度: 第"+ota_write_count+"次");

        OTACore core = new OTACore(getApplication());
        BleDevice bleDevice = core.isTargetBLEExist(mac);
        if (bleDevice != null){

            List<byte[]> frames = OtherUtils.getByteByIndex(fbys, filenameOrderNum);

            byte[] fileContent1 = frames.get(fileContent1OrderNum);

            core.setOnWriteFailedListener((bleException) -> {

                try {
                    // Same bound as the progress query: retries stop once five writes of this
                    // command have failed.
                    boolean nextStep = ota_write_count < 5;

                    if (core.isBLEConnected(bleDevice) & nextStep & checkTimer != null){
                        printResult("发送数据失败循环5次");
                        Thread.sleep(1000);
                        sendFileDataCommand(mac, filenameOrderNum, fileContent1OrderNum, lostpackageOrderNum);
                    }
                    else{

                        ota_write_count = 0;

                        printResult("发送数据失败回调外界");
                        otaBean.setState(AllState.OTA_CMD_WRITE_FAILED);
                        sendOTABean(otaBean);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            // The write may go out as several pieces, so the watchdog is armed only when current
            // equals total.
            core.setOnWriteSuccessListener((current, total, justWrite, extra) -> {
                ota_write_count = 0;

                //所有分包写完后才启动防卡死定时器
                if (current == total){
                    //启动锁死防止发送指令出错, 造成进度停止, 超时接收不到返回就重发
                    if (stopLockTimer != null) stopLockTimer.stop();

                    printResult("发送数据开启防卡死定时器");

                    stopLockTimer = new TimerHelper() {
                        @Override
                        public void doSomething() {
                            if (checkTimer != null & core.isBLEConnected(bleDevice)){
                                printResult("发送数据定时器时间到，开始重发数据");
                                // The retry rewrites the same packet, lost indices included.
                                core.write(bleDevice, FunMode.UPGRAD, RequestUtils.getDataByte(frames.size(), fileContent1OrderNum, fileContent1, lostpackageOrderNum));
                            }
                        }
                    }.startDelay(STOP_LOCK);
                }

            });

            ++ota_write_count;
            core.write(bleDevice, FunMode.UPGRAD, RequestUtils.getDataByte(frames.size(), fileContent1OrderNum, fileContent1, lostpackageOrderNum));

        }else{

            otaBean.setState(AllState.DEVICE_NOT_FOUND);
            sendOTABean(otaBean);
            printError("设备不存在, 可能断联");

        }

    }

    //查询电量
    private void toBattery(String mac) {
        if (checkTimer == null) return;

        printLog("toBattery 开始查询电量");

        //发送查询电量指令
        OTACore core = new OTACore(getApplication());
        BleDevice bleDevice = core.isTargetBLEExist(mac);
        if (bleDevice != null){

            core.setOnWriteFailedListener(bleException -> {
                try {
                    boolean nextStep = ota_battery_count < 5;

                    if (core.isBLEConnected(bleDevice) & nextStep & checkTimer != null){
                        printError("查询电量失败，重试第"+ota_battery_count+"次");
                        Thread.sleep(1000);
                        toBattery(mac);
                    }else{
                        ota_battery_count = 0;

                        otaBean.setBleException(bleException).setState(AllState.OTA_CMD_WRITE_FAILED);
                        sendOTABean(otaBean);
                        printError("查询电量失败 -- 抛出处理");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            core.setOnWriteSuccessListener(((current, total, justWrite, extra) -> {
                ota_battery_count = 0;
                printResult("发送查询电量指令成功, 等待回复");

                //关闭启动进度锁死监听
                if (stopLockTimer != null) stopLockTimer.stop();

                //成功时, 一定要在锁的时间内发送第一次命令并且监听返回, 之前的锁无效
                stopLockTimer = new TimerHelper() {
                    @Override
                    public void doSomething() {
                        if (checkTimer != null & core.isBLEConnected(bleDevice))
                            core.write(bleDevice, FunMode.UPGRAD, RequestUtils.getBatteryByte());
                    }
                }.startDelay(STOP_LOCK);

            }));

            // Five failed writes at most, by the same counter pattern as the progress query.
            ++ota_battery_count;
            core.write(bleDevice,FunMode.UPGRAD, RequestUtils.getBatteryByte());

        }else{

            otaBean.setState(AllState.DEVICE_NOT_FOUND);
            sendOTABean(otaBean);
            printError("未找到设备 -- 查询电量失败");

        }

    }

    /**
     * Each log line is written through Legg and posted on EventBus as a LogBean at the matching
     * level; printResult and printError below differ only in level.
     */
    private void printLog(String msg){
        Legg.t(TAG).recordLog(getClass(), msg, Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(msg, LogEnum.VERBOSE, getClass()));
    }

    private void printResult(String msg){
        Legg.t(TAG).recordLog(getClass(), msg, Legg.INFO);
        EventBus.getDefault().post(new LogBean( msg, LogEnum.INFO, getClass()));
    }

    private void printError(String msg){
        Legg.t(TAG).recordLog(getClass(), msg, Legg.ERROR);
        EventBus.getDefault().post(new LogBean( msg, LogEnum.ERROR, getClass()));
    }

}
