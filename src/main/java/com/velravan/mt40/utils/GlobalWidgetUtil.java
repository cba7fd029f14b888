/*
 * Shows and hides full-screen overlay views on the activity held in RootApp.TOP_ACTIVITY, each
 * tagged with an id so at most one view per id is attached. showGloabal returns at once if a
 * reminder overlay is present. Otherwise it removes any view with the same id, asks the caller's
 * ActivityResult for a view and adds it to the content frame. hideGlobal finds a view by id in the
 * decor or content tree and detaches it.
 */
package com.velravan.mt40.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hiber.hiber.language.RootApp;
import com.velravan.mt40.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class GlobalWidgetUtil {

    public static final int GLOBAL_WIDGET_ID = R.id.global_widget_default;
    public static final int GLOBAL_FWUPDATE_ID = R.id.global_widget_fw_update;
    public static final int GLOBAL_PRIVACY_ID = R.id.global_widget_privacy;
    public static final int GLOBAL_LIVE_TRACK_ID = R.id.global_widget_live_track;
    public static final int GLOBAL_REMINDER_ID = R.id.global_widget_reminder;

    /**
     * Builds the overlay for the given activity; returning null adds nothing, though any earlier
     * view with that id has already been removed.
     */
    public interface ActivityResult {
        public View getView(Activity activity);
    }

    public static void showGloabal(ActivityResult activityResult, int id) {
        // 通知启动弹窗时屏蔽其他弹窗
        if (isReminderWidgetShow()) return;
        Activity activity = RootApp.TOP_ACTIVITY ;
        // 同个id弹窗只有一个
        hideGlobal(id);

        if (activityResult != null && activity != null) {
            View view = activityResult.getView(activity);
            if (view != null) {
                ViewGroup rootContent = activity.findViewById(android.R.id.content);
                // MATCH_PARENT on both axes makes the overlay cover the content area.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                view.setId(id);
                rootContent.addView(view);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void hideGlobal(int id) {
        Activity activity = RootApp.TOP_ACTIVITY ;
        if (activity != null) {
            ViewGroup rootContent = activity.findViewById(android.R.id.content);
            // The decor tree is searched first; removeView is called on both the decor and content
            // parents, so the view is detached from whichever holds it directly.
            ViewGroup vv = (ViewGroup) activity.getWindow().getDecorView();
            View view = vv.findViewById(id);
            if (view == null) {
                view = rootContent.findViewById(id);
            }
            if (view != null) {
                vv.removeView(view);
                rootContent.removeView(view);
            }
        }
    }

    public static void showGloabal(ActivityResult activityResult) {
        // 通知启动弹窗时屏蔽其他弹窗
        if (isReminderWidgetShow()) return;
        showGloabal(activityResult, GLOBAL_WIDGET_ID);
    }

    public static void hideGlobal() {
        hideGlobal(GLOBAL_WIDGET_ID);
    }

    /**
     * 查找是否有提醒组件在显示
     */
    public static boolean isReminderWidgetShow() {
        Activity activity = RootApp.TOP_ACTIVITY ;
        boolean isShow = false;
        if (activity != null) {
            ViewGroup vv = (ViewGroup) activity.getWindow().getDecorView();
            View view = vv.findViewById(GLOBAL_REMINDER_ID);
            if (view != null) {
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * Reads ActivityThread's mActivities map by reflection and returns the activity of the first
     * record, in map iteration order, whose paused flag is false; returns null if none qualifies
     * or a reflection step fails.
     */
    private static Activity getTopActivity() {
        Class activityThreadClass;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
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
        } catch (ClassNotFoundException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e ) {
            e.printStackTrace();
            return null;
        }
        return null;
    }
}
