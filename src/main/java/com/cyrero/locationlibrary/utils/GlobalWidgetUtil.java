/*
 * Shows and removes a single full-size overlay view on top of an activity's content area, tagged
 * with the fixed id GLOBAL_WIDGET_ID so it can be found again. Each show call first runs the
 * matching hide, then adds the view as the last child of android.R.id.content. The one-argument
 * forms work on RootApp.TOP_ACTIVITY, and the ActivityResult variant lets the caller build the
 * view only once that activity is known. getTopActivity offers a reflective way to find a running
 * activity.
 */
package com.cyrero.locationlibrary.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrero.locationlibrary.R;
import com.hiber.hiber.language.RootApp;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class GlobalWidgetUtil {

    private static final int GLOBAL_WIDGET_ID = R.id.global_widget;

    /**
     * 在activity界面中显示一个全局浮动view
     *
     * @param activity      当前activity实例
     * @param globalwidget 需要显示的显示widget
     */
    public static void showGloabal(Activity activity, View globalwidget) {
        // Hiding runs before the null checks, so a null widget with a valid activity still clears
        // the old overlay.
        hideGlobal(activity);
        if (activity == null || globalwidget == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        globalwidget.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        globalwidget.setId(GLOBAL_WIDGET_ID);
        contentView.addView(globalwidget);
        globalwidget.setVisibility(View.VISIBLE);
    }

    /**
     * 显示一个全局浮动view
     *
     * @param globalwidget 需要显示的显示widget
     */
    public static void showGloabal(ActivityResult globalwidget) {
        Activity activity = RootApp.TOP_ACTIVITY;
        // The hide runs before the null checks, so a null widget, or a null view from getView,
        // still leaves the old overlay removed.
        hideGlobal();
        if (globalwidget == null || activity == null) {
            return;
        }
        View view = globalwidget.getView(activity);
        if (view == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setId(GLOBAL_WIDGET_ID);
        contentView.addView(view);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏一个全局浮动view
     */
    public static void hideGlobal() {
        Activity activity = RootApp.TOP_ACTIVITY;
        if (activity == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The search starts at the decor view, which contains the content area, so a view with
        // this id is found wherever it sits in the window. Removing it from both parents covers
        // whichever one actually holds it. Only the first match is removed.
        View target = decorView.findViewById(GLOBAL_WIDGET_ID);
        if (target != null) {
            decorView.removeView(target);
            contentView.removeView(target);
        }
    }

    /**
     * 隐藏指定activity中的全局浮动view
     *
     * @param activity 当前activity实例
     */
    public static void hideGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View target = decorView.findViewById(GLOBAL_WIDGET_ID);
        if (target != null) {
            decorView.removeView(target);
            contentView.removeView(target);
        }
    }

    /**
     * Walks the process's activity records through reflection and returns the activity of the
     * first record whose paused flag is false, in the map's iteration order. Any of the caught
     * reflection failures yields null.
     */
    private static Activity getTopActivity() {
        try { // 反射方式获取顶部activity
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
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

    public interface ActivityResult {
        View getView(Activity activity);
    }

}
