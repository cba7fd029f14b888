// Stand-in for the maker's unserved com.hiber module, written from the app's callers: an Application that keeps the top activity and the live ones.
package com.hiber.hiber.language;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RootApp extends Application {
    public static Activity TOP_ACTIVITY;
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                TOP_ACTIVITY = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                TOP_ACTIVITY = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (TOP_ACTIVITY == activity) {
                    TOP_ACTIVITY = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                }
            }
        });
    }
}
