/*
 * Static helpers for the video-call screens: converting dip to pixels and finding the name of the
 * current process.
 */
package com.velravan.mt40.juphoon;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Small tools for the video-call screens.
 */
public class Toos {

    public static class Utils {

        public static int dip2px(Activity activity, int dip) {
            // Adding 0.5f before the int cast rounds to nearest: 10 dip at density 2.75 is 27.5 +
            // 0.5 = 28 px.
            return (int) (dip * activity.getResources().getDisplayMetrics().density + 0.5f);
        }

        /**
         * The name of the process this code runs in, or null when it can't be told.
         */
        public static String getCurProcessName(Application application) {
            // Matches this process's pid against the running processes; when none matches, the
            // platform's name is used on API 28 and up, and null below that.
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        }
    }
}
