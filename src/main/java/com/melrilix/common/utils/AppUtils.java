/*
 * Static helpers around app and activity state. The singleton counts activity starts and stops to
 * tell whether any activity is started, and posts EventBus events when that changes; other helpers
 * find and finish activities by class name in RootApp.activities and wrap system services for
 * foreground checks, waking the screen, going home and opening Bluetooth settings.
 * registerLifecycle must be called on the singleton before appInBack and unlockAndLightScreen mean
 * anything, because the count only moves through those callbacks; before that it stays 0 and
 * appInBack reports true. A one-shot back-to-foreground flag is set by setBackToFore and consumed
 * by checkBackToFore.
 */
package com.melrilix.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import com.hiber.hiber.language.RootApp;
import com.melrilix.common.bean.AppInBackStateChangeBean;
import com.melrilix.common.bean.BackToForeBean;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统相关工具类
 */
public class AppUtils {
    private static AppUtils instance;

    /**
     * There is no setter; getApplication returns this field and LocaleTimeUtil reads it through
     * that, so it has to be assigned before those calls.
     */
    public static Application application;

    private AppUtils() {

    }

    /**
     * One-shot flag: set by setBackToFore, read and cleared by checkBackToFore.
     */
    private static boolean backToFore;

    /**
     * Returns the flag's value and, if it was set, clears it and posts a sticky BackToForeBean, so
     * one setBackToFore yields at most one event; a second call returns false until the flag is
     * set again.
     */
    public static boolean checkBackToFore() {
        boolean result = backToFore;
        if (backToFore) {
            backToFore = false;
            EventBus.getDefault().postSticky(new BackToForeBean());
        }
        return result;
    }

    /**
     * 回到Android的主页面
     */
    public static void backToHome(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application; ACTION_MAIN with CATEGORY_HOME targets the home screen.
        Intent home = new Intent();
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.setAction(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

    private static final String TAG = "AppUtils";

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AppUtils getInstance() {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (null == instance) {
                    instance = new AppUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 当前通话界面是否启动
     */
    public static boolean CallIsRunning() {
        // Scans RootApp.activities for an instance whose runtime class name equals the call
        // activity's fully qualified name; a null or empty list gives false.
        boolean isLoad = false;
        if (RootApp.activities != null && RootApp.activities.size() > 0) {
            for (int i = 0; i < RootApp.activities.size(); i++) {
                if ("com.velravan.mt40.ue.activity.CallActivity".equals(RootApp.activities.get(i).getClass().getName())) {
                    isLoad = true;
                    break;
                }
            }
        }
        return isLoad;
    }

    /**
     * 结束通话界面
     */
    public synchronized static void finishCallActivity() {
        // Any exception from finishing is logged and swallowed, so callers see no failure.
        try {
            finishActivity("com.velravan.mt40.ue.activity.CallActivity");
        } catch (Exception e) {
            LoggUtil.record(TAG, "finishCallActivity fail");
        }


    }

    /**
     * Walks from the end, so when several instances of the class are open only the most recently
     * added one is finished and removed from the list before returning; with no match nothing
     * happens.
     */
    public static void finishActivity(String className) {
        if (RootApp.activities != null && RootApp.activities.size() > 0) {
            for (int i = RootApp.activities.size() - 1; i >= 0; i--) {
                if (RootApp.activities.get(i).getClass().getName().equals(className)) {
                    LoggUtil.record(TAG, "finishActivity:" + className);
                    RootApp.activities.get(i).finish();
                    RootApp.activities.remove(i);
                    return;
                }
            }
        }
    }

    //判断activity界面是否在最前
    public static boolean isTopActivity(Context context, String cmdName) {
        // Only the top activity of the first task returned is compared, ignoring case; with no
        // running tasks the result is false.
        for (ActivityManager.RunningTaskInfo task : ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(100)) {
            return task.topActivity.getClassName().equalsIgnoreCase(cmdName);
        }
        return false;
    }

    //判断activity界面是否在后台
    public static boolean isAppBackground(Context context) {
        // Finds this app's process by package name: FOREGROUND gives false; cached, service,
        // foreground-service, top-sleeping or perceptible gives true; any other importance, a
        // missing process entry, a null list or a null context gives false.
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.processName.equals(context.getPackageName())) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        } else if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //判断activity界面是否在前台
    public static boolean isAppForground(Context context) {
        // Mirrors isAppBackground for FOREGROUND, which gives true, but every other case gives
        // false, so an importance neither list names, such as VISIBLE, makes both methods return
        // false.
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.processName.equals(context.getPackageName())) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return true;
                        } else if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING
                                || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 如果当前界面在后台，使当前界面从锁屏界面上挂起来
     *
     * @param activity
     */
    public static void unlockAndLightScreen(Context activity) {
        // Returns early unless the activity counter says no activity is started.
        if (!getInstance().appInBack()) {
            return;
        }
        // Disables the keyguard through a KeyguardLock, then takes a screen-dim wake lock whose
        // ACQUIRE_CAUSES_WAKEUP flag makes acquiring it turn the screen on; the lock is released
        // straight after acquiring.
        KeyguardManager mKeyguardManager = (KeyguardManager) activity
                .getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock lock = mKeyguardManager
                .newKeyguardLock("unLock");
        lock.disableKeyguard();
        PowerManager mPowerManager = (PowerManager) activity
                .getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock mWakeLock = mPowerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        mWakeLock.acquire(30000);
        mWakeLock.release();
    }


    /**
     * 判断蓝牙是否连接
     * @param mac 蓝牙mac地址
     * @return
     */
    public static boolean isBTConnect(String mac){
        // Converts the given address with OtherUtils.getSystemMac before passing it to
        // OtherUtils.isPairAndConn.
        return OtherUtils.isPairAndConn(OtherUtils.getSystemMac(mac));
    }

    /**
     * 跳到蓝牙配对界面
     * @param activity
     */
    public static void toBluetoothSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Uses CommonConn.TO_BLUETOOTH_REQ_CODE as the request code, so the activity's
        // onActivityResult can recognise the return from settings.
        activity.startActivityForResult(intent, CommonConn.TO_BLUETOOTH_REQ_CODE);
    }

    /**
     * Each start increments activityCount and posts inBack false; each stop decrements it and
     * posts the recomputed appInBack. Starting B over A gives start B (count 2), then stop A
     * (count 1, inBack false); leaving the app stops B, count 0, inBack true. Calling this more
     * than once registers more callbacks, and each transition is then counted more than once.
     */
    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStart();
                AppInBackStateChangeBean appInBackStateChangeBean = new AppInBackStateChangeBean();
                appInBackStateChangeBean.inBack = false;
                EventBus.getDefault().post(appInBackStateChangeBean);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStop();
                AppInBackStateChangeBean appInBackStateChangeBean = new AppInBackStateChangeBean();
                appInBackStateChangeBean.inBack = appInBack();
                EventBus.getDefault().post(appInBackStateChangeBean);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    public static Application getApplication() {
        return application;
    }


    public static void setBackToFore() {
        backToFore = true;
    }

    /**
     * Activity统计数量,处于后台统计为0
     */
    private int activityCount = 0;

    public void activityStart() {
        activityCount++;
    }

    public void activityStop() {
        activityCount--;
    }

    /**
     * The <= 0 also treats a count that went negative, such as a stop seen without its start, as
     * background.
     */
    public boolean appInBack() {
        return activityCount <= 0;
    }

    public int getActivityCount() {
        return activityCount;
    }

}
