/*
 * A lazy singleton that starts or stops background services based on which device pids the cached
 * device database holds. An MKN0 device keeps the Bluetooth service running. An MT40 or MT42
 * device initialises Juphoon and starts JuphoonHelperService. onStartCommand reconciles both each
 * time it is called. killAllService tears down every service and disconnects the tracker and Tw30
 * helpers, while kill only stops them without disconnecting.
 */
package com.ralsadex.velravan.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.cyrero.locationlibrary.helper.TrackerBleHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.xnet.xnet2.log.Logg;

import java.util.List;

public class AllInOneServiceHelper {

    private static final String TAG = "AllInOneServiceHelper";

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile AllInOneServiceHelper instance;

    /**
     * 单例模式初始化
     */
    private AllInOneServiceHelper() {
        // 对象已经存在异常
        if (instance != null) {
            // Throws if an instance already exists, so a second construction, for example through
            // reflection, fails.
            throw new RuntimeException("对象已存在不可重复创建");
        }
    }

    /**
     * 获取单例对象
     *
     * @return AllInOneServiceHelper对象
     */
    public static AllInOneServiceHelper getInstance() {
        if (instance == null) {
            synchronized (AllInOneServiceHelper.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new AllInOneServiceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 开启Service
     * @param context
     */
    public void onStartCommand(Context context) {
        // activity stays null unless the context is a FragmentActivity; it is passed to both
        // Bluetooth calls.
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        if (hasMKN0Device()) {
            BluetoothHelper.startBluetoothService(activity);
        } else {
            BluetoothHelper.stopBluetoothService(activity);
        }
        if (hasVideoDevice()) {
            // Juphoon is initialised with AppUtils.application, not with the given context.
            initJuphoon(AppUtils.application);
            checkToStartJuphoonHelperService(context.getApplicationContext());
        } else {
            // Without MT40 or MT42 devices, Juphoon is destroyed and its service stopped if
            // running.
            destroyJuphoon(context);
        }
    }


    public void killAllService(Application application, Context context) {
        destroyJuphoon(context);
        BluetoothHelper.stopBluetoothService(context);
        TrackerBleHelper.getInstance().stopAndDisconnect();
        Tw30Helper.getHelper(application).stopRollAndDisconnect();
    }

    public void kill(Application application) {
        TrackerBleHelper.getInstance().stop();
        Tw30Helper.getHelper(application).stopRoll();
    }

    private boolean hasVideoDevice() {
        return hasDevice(CommonConn.MT_40_LIST) || hasDevice(CommonConn.MT_42_LIST);
    }

    private boolean hasMKN0Device() {
        return hasDevice(CommonConn.MKNO_PID);
    }

    /**
     * 是否有指定PID的设备
     * @param pid
     * @return
     */
    private boolean hasDevice(int pid) {
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(pid);
        // A null list and an empty list both mean no device with this pid.
        if (deviceIds == null || deviceIds.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否有列表中对应的pid的设备
     * @param pidUnique
     * @return
     */
    private boolean hasDevice(List<Integer> pidUnique) {
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(pidUnique);
        if (deviceIds == null || deviceIds.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    private void initJuphoon(Application application) {
        Logg.e(TAG, "initJuphoon()");
        JCInitHelper.initJuphoon(application);
    }

    public void checkToStartJuphoonHelperService(Context context) {
        // The check is repeated because this method is public and can be called without
        // onStartCommand.
        if (!hasVideoDevice()) {
            Logg.d(TAG, "checkToStartJuphoonHelperService: not 40 devices");
            return;
        }
        if (!JCInitHelper.isJuServiceRunning()) {
            // from Android O on, a service may only be started while the app is in the foreground
            if (Ogg.isAppForground(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(new Intent(context, JuphoonHelperService.class));
            }
        }
    }

    private void destroyJuphoon(Context context) {
        JCInitHelper.destroy();
        // destroy runs first in every case, and stopService is called only when the service
        // reports itself running.
        if (JCInitHelper.isJuServiceRunning()) {
            context.stopService(new Intent(context, JuphoonHelperService.class));
        }
    }


}
