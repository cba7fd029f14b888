/*
 * Initializes JCManager and ZmfVideo settings in the main process only, then keeps the JCManager
 * client told whether the app is in the foreground. init calls JCManager's initialize, sets
 * ZmfVideo orientation and rotation options, and registers activity lifecycle callbacks that set
 * the client's foreground flag from AppUtils' activity count. destroy uninitializes the manager.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.justalk.cloud.zmf.ZmfVideo;
import com.velravan.mt40.juphoon.JCManager;
import com.velravan.mt40.juphoon.Toos.Utils;
import com.melrilix.common.utils.AppUtils;

public class JCInitHelper {
    public static void init(Application context) {
        String processName = Utils.getCurProcessName(context);

        // only initialize in the main process
        if (TextUtils.equals(processName, context.getPackageName())) {
            JCManager.getInstance().initialize(context, "YOUR_JUPHOON_APP_KEY");

            ZmfVideo.screenOrientation(0);
            ZmfVideo.captureListenRotation(0, 0);
            ZmfVideo.renderListenRotation(0, 0);
            //注册 前后台 监听
            setupCheckForeground(context);
        }
    }

    /**
     * 注册 前后台 监听
     */
    private static void setupCheckForeground(Application context) {
        // Registered only on the main-process path, so other processes never update the foreground
        // flag.
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

                // A count of 1 when an activity starts means the app has just come to the
                // foreground. The null check skips the update while the client does not exist.
                if (AppUtils.getInstance().getActivityCount() == 1
                        && JCManager.getInstance().client != null) {
                    JCManager.getInstance().client.setForeground(true);
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

                // A count of 0 after a stop means no activity is visible, so the client is told
                // the app is in the background.
                if (AppUtils.getInstance().getActivityCount() == 0
                        && JCManager.getInstance().client != null) {
                    JCManager.getInstance().client.setForeground(false);
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Uninitializes JCManager whether or not init ran in this process.
     */
    public static void destroy() {
        JCManager.getInstance().uninitialize();
    }
}
