/*
 * Answers location requests from BLE devices. A repeating timer walks the given MAC addresses; it
 * connects to any device that GPSCore does not yet hold and turns on GPS notifications for the
 * ones it does. When the bytes of a notification parse as a LAT_LNG request, the phone's own
 * location is fetched through a MapUtils created on first use and written back to that device. A
 * failed fix is sent as a failure flag with zero coordinates. A successful connection leads
 * straight into turning on notifications, and a failed write may be retried under the shared count
 * field. Call start, then stop before starting again.
 */
package com.vellanor.xble.gps;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.bean.GPSResponceBean;
import com.vellanor.xble.core.cons.FunMode;
import com.vellanor.xble.core.cons.GPSEvent;
import com.vellanor.xble.core.cons.GPSState;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.utils.MapUtils;
import com.vellanor.xble.core.utils.RequestUtils;
import com.vellanor.xble.core.utils.TimerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 推送GPS的逻辑
 */
public class GPSService {

    public static List<GPSHelper> gps_List = new ArrayList<>();
    private String TAG = "GPSHelper";
    private boolean IS_HAD_NOTIFY = false;                      //是否打开过通知
    private Object conpont;                                     //传入的Activity或Fragment
    private GPSCore gpscore;                                    //gps的核心代码
    private TimerHelper gpsTimer;                               //gps的定时器
    private MapUtils mapUtils;                                  //获取定位的工具类
    /**
     * Shared by every write. It starts at 5, so a write failure before any success gives up and
     * sets it to 0. After that, a failure retries while count is below 5 and the device is still
     * connected: starting from 0, that allows retries at counts 0 through 4, five in all.
     */
    private int count = 5;                                      //失败之后的重复写出次数

    public GPSService(Object conpont) {
        this.conpont = conpont;
        init();
    }

    /**
     * 参数初始化
     */
    private void init() {
        // conpont must be an Activity or an android.app.Fragment; for any other object gpscore
        // stays null.
        if (conpont instanceof Activity) {
            Activity activity = (Activity) conpont;
            gpscore = new GPSCore(activity.getApplication());
        } else if (conpont instanceof Fragment) {
            Fragment fragment = (Fragment) conpont;
            // requireNonNull throws NullPointerException when the Fragment is not attached to an
            // Activity, so the helper must be built after attachment.
            gpscore = new GPSCore(Objects.requireNonNull(fragment.getActivity()).getApplication());
        }
    }

    /**
     * 开启GPS服务
     */
    public void start(final String[] macs) {

        // A second start while the timer is running is ignored, new addresses included; stop
        // clears the timer so that start can run again.
        if (gpsTimer != null) return;
        gpsTimer = new TimerHelper() {
            @Override
            public void doSomething() {
                // All addresses are checked on each tick of the timer started with 9000 below, so
                // a device that drops out is picked up again on a later tick.
                for (String mac : macs) {
                    //转为标准型mac
                    mac = mac.toUpperCase();
                    //判断蓝牙是否可用
                    if (!gpscore.isBLEEnable()) {
                        // return, not continue, ends the whole tick, so while the adapter is off
                        // none of the remaining addresses are handled.
                        printError("4.蓝牙开关失效");
                        return;
                    }

                    BleDevice bleDevice;
                    //判断蓝牙是否存在.不存在-扫描链接, 存在-直接获取
                    if ((bleDevice = gpscore.isTargetBLEExist(mac)) == null) {
                        toConnect(mac);
                    } else {
                        toNotify(bleDevice);
                    }
                }
            }
        }.start(9000);
    }

    /**
     * 停止服务
     */
    public void stop() {
        if (gpsTimer != null) {
            gpsTimer.stop();
            gpsTimer = null;
        }
    }

    /**
     * 开始连接
     */
    private void toConnect(String mac) {

        printLog("开始连接: toConnect()");
        gpscore.setOnStartConneectListener(() -> {
            IS_HAD_NOTIFY = false;
            printLog("StartConneect");
        });
        gpscore.setOnConnectSuccessListener((bleDevice, bluetoothGatt) -> {
            IS_HAD_NOTIFY = false;
            printResult("ConnectSuccess");
            try {
                // A 15 ms pause comes before notifications are turned on. If the sleep is
                // interrupted, or toNotify throws, the exception is only printed and notifications
                // are not turned on.
                Thread.sleep(15);
                toNotify(bleDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        gpscore.setOnConnectFailedListener(bleDevice -> {
            IS_HAD_NOTIFY = false;
            printError("ConnectFailed");
        });

        gpscore.setOnDisConnectedListener((isActiveDisConnect, bleDevice, bluetoothGatt) -> {
            IS_HAD_NOTIFY = false;
            // A disconnect is put down to one of three causes, checked in order: the system
            // Bluetooth switch is off, the code asked for it, or neither, which is logged as the
            // device being out of range.
            if (!BleManager.getInstance().isBlueEnable()) {
                printError("用户手动关闭系统蓝牙");
            } else if (isActiveDisConnect) {
                printError("代码主动关闭系统蓝牙");
            } else {
                printError("与设备距离过远");
            }
        });

        gpscore.connect(mac);
    }

    /**
     * 开启notify
     */
    private void toNotify(BleDevice device) {
        printLog("toNotify()");
        gpscore.setOnNotifySuccessListener(() -> {
            printResult("NotifySuccess()");
        });
        gpscore.setOnNotifyFailedListener(() -> {
            IS_HAD_NOTIFY = false;
            printError("NotifyFailed()");
        });
        // Only byte notifications lead to a location answer; the string form below is logged and
        // nothing more.
        gpscore.setOnNotifyChangeByBitListener((mac, bytes) -> {
            getLocationByPhone(device, bytes);
        });
        gpscore.setOnNotifyChangeByStrListener((mac, s) -> {
            printLog("接收到FW定位请求: [" + s + "]");
        });
        gpscore.notifys(device, FunMode.GPS);
    }

    /**
     * 获取自己手机的定位信息
     */
    private void getLocationByPhone(BleDevice device, byte[] bytes) {

        printLog("开始获取定位");
        // The raw notification bytes are parsed here, and only a LAT_LNG event goes on to fetch a
        // location; any other event is dropped.
        GPSResponceBean responceBean = new GPSResponceBean(bytes);
        if (responceBean.getGpsEvent() == GPSEvent.LAT_LNG) {
            //判断工具类是否被实例化过.
            if (mapUtils == null) {
                //Fragment本身不是Context, 需取其所在的Activity
                Context context = conpont instanceof Fragment
                        ? ((Fragment) conpont).getActivity() : (Context) conpont;
                // Created on the first request and reused afterwards; a Fragment is not itself a
                // Context, so its Activity is used instead.
                mapUtils = new MapUtils(context);
            }
            // Both listeners are set again on each request so that they capture the device that
            // asked for the location.
            mapUtils.setOnGetPhoneLocationSuccessListener(location -> {

                printResult("获取手机定位成功: lng: " + location.getLongitude() + "; lat: " + location.getLatitude()
                        + "; speed: " + location.getSpeed());
                writeLocation(device, GPSState.LOCATION_SUCCESS, location.getLongitude(), location.getLatitude(), location.getSpeed());

            });
            mapUtils.setOnGetPhoneLocationFailListener(() -> {

                printError("获取手机定位失败");
                // A failed fix still gets a reply to the device, made of the failure flag and
                // zeros, so the request is always answered.
                writeLocation(device, GPSState.LOCATION_FAILED, 0, 0, 0);

            });
            mapUtils.getPhoneLocation();
        }
    }

    /**
     * 给FW发送定位信息
     */
    private void writeLocation(BleDevice bleDevice, GPSState gpsState, double lng, double lat, double speed) {

        // A success resets count to 0, so the next failure can retry.
        gpscore.setOnWriteSuccessListener((current, total, justWrite, percent) -> {
            printResult("写出成功");
            count = 0;
        });

        gpscore.setOnWriteFailedListener(bleException -> {
            if (count < 5 & gpscore.isBLEConnected(bleDevice)) {
                printResult("写出失败, 尝试重写: " + "第" + count + "次");
                count++;
                // A retry calls this method again with the same arguments, which sets both
                // listeners again before writing.
                writeLocation(bleDevice, gpsState, lng, lat, speed);
            } else {
                printError("写出失败, 不再重写");
                count = 0;
            }
        });
        // getGPSByte gets true only for LOCATION_SUCCESS, so the device can tell a real fix from
        // the zero placeholder.
        gpscore.write(bleDevice, FunMode.GPS
                , RequestUtils.getGPSByte(gpsState == GPSState.LOCATION_SUCCESS, lng, lat, speed));
    }

    private void printLog(String message) {
        Legg.t(TAG).recordLog(getClass(), message, Legg.VERBOSE);
    }

    private void printResult(String message) {
        Legg.t(TAG).recordLog(getClass(), message, Legg.INFO);
    }

    private void printError(String message) {
        Legg.t(TAG).recordLog(getClass(), message, Legg.ERROR);
    }

}
