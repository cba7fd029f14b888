/*
 * Adds and removes overlay views in whichever activity RootApp.TOP_ACTIVITY currently holds. A
 * view is supplied through the ActivityResult callback, given a full-size layout and the caller's
 * id, and added to the activity's content frame; hideGlobal later finds it by that same id. A view
 * shown with the reminder id blocks every later show call until it is hidden. If the top activity
 * is null, showing and hiding do nothing.
 */
package com.ralsadex.velravan.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hiber.hiber.language.RootApp;
import com.ralsadex.velravan.R;
import com.melrilix.common.utils.LoggUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * 用于全局添加视图，视图添加到当前顶层activity的内容视图中
 * Log输出用于排错
 *
 * @see #showGloabal(ActivityResult) 显示一个全局视图
 * @see #hideGlobal() 隐藏一个全局视图
 */
public class GlobalWidgetUtil {

    private static final String TAG = "GlobalWidgetUtil";

    /**
     * Each id marks an independent overlay slot, so overlays with different ids can be shown
     * together, while reusing an id replaces the earlier view.
     */
    public static final int GLOBAL_WIDGET_ID_1 = R.id.global_widget_1;

    public static final int GLOBAL_WIDGET_ID_2 = R.id.global_widget_2;

    public static final int GLOBAL_WIDGET_ID_3 = R.id.global_widget_3;

    public static final int GLOBAL_WIDGET_ID_4 = R.id.global_widget_4;

    /**
     * While a view with this id is attached, isReminderWidgetShow is true and both showGloabal
     * overloads return early.
     */
    public static final int GLOBAL_REMINDER_ID = R.id.global_widget_reminder;

    public static final int GLOBAL_WIDGET_ID_DEFAULT = R.id.global_widget_default;

    public static final int GLOBAL_UPDATE_ID = R.id.global_widget_update;

    /**
     * @param result 提供要显示的视图
     * @param tag    视图id，用于区分不同的全局视图
     */
    public static void showGloabal(ActivityResult result, int tag) {
        if (isReminderWidgetShow()) {
            return;
        }

        final Activity topActiivty = RootApp.TOP_ACTIVITY;
        // Removing any view with the same id first keeps repeated calls from stacking duplicates.
        // With a null result, the call only removes the existing view.
        hideGlobal(tag);
        if (result != null) {
            if (topActiivty == null) {
                return;
            }
            View globalView = result.getView(topActiivty);
            if (globalView != null) {
                ViewGroup topDecorView = topActiivty.findViewById(android.R.id.content);

                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                globalView.setLayoutParams(lp);
                // The id is assigned here so that hideGlobal(tag) can find this view again.
                globalView.setId(tag);
                // The view goes into the content frame rather than the decor view, so it sits
                // below the status bar area.
                topDecorView.addView(globalView);
                LoggUtil.record(TAG, "showGlobal : topActiivty: " + topActiivty.getClass().getName() + "----id: " + tag + "---view: " + globalView);
                globalView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * @param tag 视图id
     */
    public static void hideGlobal(int tag) {
        final Activity topActiivty = RootApp.TOP_ACTIVITY;
        if (topActiivty != null) {
            ViewGroup topDecorView = topActiivty.findViewById(android.R.id.content);
            // The lookup searches the decor view first and falls back to the content frame.
            ViewGroup decorView = (ViewGroup) topActiivty.getWindow().getDecorView();
            View globalView = decorView.findViewById(tag);
            if (globalView == null) {
                globalView = topDecorView.findViewById(tag);
            }
            LoggUtil.record(TAG, "hideGlobal : topActiivty: " + topActiivty.getClass().getName() + "----id: " + tag + "---fakeStatusBarView: " + globalView);
            if (globalView != null) {
                LoggUtil.record(TAG, "hideGlobal true:");
                // Removal is attempted on both parents, so a view attached directly to either one
                // is detached; removing from a parent that does not hold the view has no effect.
                decorView.removeView(globalView);
                topDecorView.removeView(globalView);
            }

        }

    }

    /**
     * 显示一个全局视图（默认）
     */
    public static void showGloabal(ActivityResult result) {
        if (isReminderWidgetShow()) {
            return;
        }
        showGloabal(result, R.id.global_widget_default);
    }


    /**
     * 隐藏一个全局视图（默认）
     */
    public static void hideGlobal() {
        hideGlobal(R.id.global_widget_default);
    }

    public static boolean isReminderWidgetShow() {
        final Activity topActiivty = RootApp.TOP_ACTIVITY;
        boolean isReminderShow = false;
        if (topActiivty != null) {
            ViewGroup decorView = (ViewGroup) topActiivty.getWindow().getDecorView();
            // The decor view search covers the whole window, including the content frame where
            // showGloabal places views.
            isReminderShow = decorView.findViewById(R.id.global_widget_reminder) != null;
        }
        return isReminderShow;
    }

    /**
     * 采用反射获取activity
     *
     * @return Activity
     */
    private static Activity getTopActivity() {
        // Reads the platform's internal ActivityThread record map by reflection and returns the
        // first non-paused activity in map iteration order. It returns null on the listed
        // reflection failures.
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(
                    null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * getView may return null, in which case showGloabal adds nothing.
     */
    public interface ActivityResult {
        View getView(Activity topActivity);
    }
}
