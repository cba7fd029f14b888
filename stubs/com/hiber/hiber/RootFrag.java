// Stand-in for the maker's unserved com.hiber module, written from the app's callers: one screen of a RootMAActivity.
package com.hiber.hiber;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hiber.bean.PermissBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.language.RootApp;
import com.hiber.impl.Permissed2Listener;
import com.hiber.impl.PermissedListener;
import com.hiber.impl.RootEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

public abstract class RootFrag extends Fragment {
    static final int PERMISSION_CODE = 0x4b1;

    /** The screen to go back to, set by the screen that opens another one. */
    public static Class lastFrag;

    public FragmentActivity activity;

    /** Set in initViewFinish to have setTimerTask called after timer_delay ms, then every timer_period ms. */
    public TimerState timerState;
    public int timer_delay;
    public int timer_period;

    private boolean arrivalPending;
    private Object arrivalExtra;
    private String arrivalFrom;
    private boolean arrived;
    private final Map<Class, RootEventListener> eventListeners = new LinkedHashMap<>();
    private PermissBean permissBean;
    private PermissedListener permissedListener;
    /** The message and listener as they were when this screen's open permission request was asked. */
    private PermissBean askedBean;
    private PermissedListener askedListener;

    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (timerState != null && isResumed() && !isHidden()) {
                setTimerTask();
                if (timer_period > 0) {
                    RootMAActivity.HANDLER.postDelayed(this, timer_period);
                }
            }
        }
    };

    public abstract int onInflateLayout();

    /** Called each time the screen is reached, with what the screen before it handed on. */
    public abstract void onNexts(Object extra, View view, String from);

    /** The back key (or the screen's own back button): true when handled. */
    public abstract boolean onBackPresss();

    /** Called once the layout is inflated and bound. */
    public void initViewFinish(View view) {
    }

    /** True: a new screen is made each time this one is reached. */
    public boolean isReloadData() {
        return false;
    }

    /** Permissions to ask for each time the screen is reached (with setPermissBean/setPermissedListener set here). */
    public String[] initPermissed() {
        return null;
    }

    /** Called by the screen's timer; see timerState. */
    public void setTimerTask() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /** Registers the screen on EventBus for its @Subscribe methods; onDestroy unregisters it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** The bound views stay bound for the life of the screen object (they are not unbound when its view goes). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onInflateLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewFinish(view);
        deliverArrival();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arrived && !isHidden()) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopTimer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    void arrive(Object extra, Class from) {
        arrivalPending = true;
        arrivalExtra = extra;
        arrivalFrom = from == null ? null : from.getName();
    }

    void deliverArrival() {
        if (!arrivalPending || getView() == null) {
            return;
        }
        arrivalPending = false;
        arrived = true;
        FragBean bean = EventBus.getDefault().getStickyEvent(FragBean.class);
        if (bean != null && bean.getTargetFragmentClass() == getClass()) {
            EventBus.getDefault().removeStickyEvent(bean);
        }
        String[] permissions = initPermissed();
        if (permissions != null && permissions.length > 0) {
            clickPermissed(permissions);
        }
        Object extra = arrivalExtra;
        arrivalExtra = null;
        onNexts(extra, getView(), arrivalFrom);
        startTimer();
    }

    private void startTimer() {
        stopTimer();
        if (timerState != null) {
            RootMAActivity.HANDLER.postDelayed(timerTask, timer_delay);
        }
    }

    private void stopTimer() {
        RootMAActivity.HANDLER.removeCallbacks(timerTask);
    }

    // ---- navigation ----

    public void toFrag(Class from, Class to, Object extra, boolean reload) {
        toFrag(from, to, extra, reload, 0);
    }

    public void toFrag(Class from, Class to, Object extra, boolean reload, int delay) {
        toFrag(from, to, extra, reload, delay, new Class[0]);
    }

    public void toFrag(Class from, Class to, Object extra, boolean reload, Class... clear) {
        toFrag(from, to, extra, reload, 0, clear);
    }

    /** Switches to screen to after delay ms; reload makes it new; the screens in clear are dropped. */
    public void toFrag(Class from, Class to, Object extra, boolean reload, int delay, Class... clear) {
        if (activity instanceof RootMAActivity) {
            ((RootMAActivity) activity).toFrag(from, to, extra, reload, delay, clear);
        }
    }

    public void toFragModule(Class from, String activityName, String fragName, Object extra, boolean reload, Class... clear) {
        toFragModule(from, activityName, fragName, extra, reload, false, 0, clear);
    }

    /** Opens screen fragName in the activity named activityName; finish closes this activity. */
    public void toFragModule(Class from, String activityName, String fragName, Object extra,
                             boolean reload, boolean finish, int delay, Class... clear) {
        RootMAActivity.startModule(activity, activityName, fragName, extra, reload, finish, delay, clear);
    }

    /** Opens screen fragClass in activity activityClass. */
    public void toFragActivity(Class from, Class activityClass, Class fragClass, Object extra, boolean reload) {
        RootMAActivity.startModule(activity, activityClass.getName(), fragClass.getName(), extra, reload, false, 0, null);
    }

    public void finishActivity() {
        activity.finish();
    }

    public void kill() {
        activity.finish();
    }

    public void killAllActivitys() {
        for (android.app.Activity a : new ArrayList<>(RootApp.activities)) {
            a.finish();
        }
        activity.finish();
    }

    // ---- events ----

    /** Hands EventBus posts of clazz (sticky ones too) to listener for as long as this screen lives. */
    public <T> void setEventListener(Class<T> clazz, RootEventListener<T> listener) {
        eventListeners.put(clazz, listener);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            Object sticky = EventBus.getDefault().getStickyEvent(clazz);
            if (sticky != null) {
                onRootEvent(sticky);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRootEvent(Object event) {
        for (Map.Entry<Class, RootEventListener> e : new ArrayList<>(eventListeners.entrySet())) {
            RootEventListener listener = e.getValue();
            if (e.getKey().isInstance(event)
                    && (!listener.isCurrentPageEffectOnly() || (isResumed() && !isHidden()))) {
                listener.getData(event);
            }
        }
    }

    // ---- permissions ----

    public void setPermissBean(PermissBean permissBean) {
        this.permissBean = permissBean;
    }

    public void setPermissedListener(PermissedListener listener) {
        this.permissedListener = listener;
    }

    public void setPermissed2Listener(Permissed2Listener listener) {
        this.permissedListener = listener;
    }

    /** Asks for those of permissions not yet granted; the listener hears the outcome. */
    public void clickPermissed(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // an answer goes to the message and listener that the screen holds when it comes. A question asked while this
        // screen's own request is open is handled on its own (it needs no asking, or Android cancels it); then the message
        // and listener held when the open request was asked come back, so a listener set right after asking counts when set again
        boolean again = activity instanceof RootMAActivity && ((RootMAActivity) activity).isAsking(this);
        if (missing.isEmpty()) {
            permissionResult(permissedListener, true, permissions);
        } else {
            if (!again) {
                askedBean = permissBean;
                askedListener = permissedListener;
            }
            if (activity instanceof RootMAActivity) {
                ((RootMAActivity) activity).askPermissions(this);
            }
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_CODE);
        }
        if (again) {
            permissBean = askedBean;
            permissedListener = askedListener;
        }
    }

    void onPermissionsResult(String[] permissions, int[] grantResults) {
        PermissBean bean = permissBean;
        PermissedListener listener = permissedListener;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        String[] deniedArray = denied.toArray(new String[0]);
        if (grantResults.length == 0) {
            // the request was cancelled: nothing was granted
            permissionResult(listener, false, permissions);
        } else if (denied.isEmpty()) {
            permissionResult(listener, true, permissions);
        } else if (bean == null || bean.strings == null || activity.isFinishing()) {
            permissionResult(listener, false, deniedArray);
        } else {
            new AlertDialog.Builder(activity)
                    .setIcon(bean.icon)
                    .setTitle(bean.strings.title)
                    .setMessage(bean.strings.content)
                    .setCancelable(false)
                    .setNegativeButton(bean.strings.cancel, (d, w) -> permissionResult(listener, false, deniedArray))
                    .setPositiveButton(bean.strings.ok, (d, w) -> {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                        if (listener instanceof Permissed2Listener) {
                            ((Permissed2Listener) listener).toSettingCallback();
                        } else {
                            permissionResult(listener, false, deniedArray);
                        }
                    })
                    .show();
        }
    }

    private void permissionResult(PermissedListener listener, boolean granted, String[] permissions) {
        if (listener != null) {
            listener.permissionResult(granted, permissions);
        }
    }

    // ---- resources and toasts ----

    public String getRootString(int resId) {
        return activity.getString(resId);
    }

    public int getRootColor(int resId) {
        return ContextCompat.getColor(activity, resId);
    }

    public Drawable getRootDrawable(int resId) {
        return ContextCompat.getDrawable(activity, resId);
    }

    public void toast(int resId, int duration) {
        RootMAActivity.showToast(activity, activity.getString(resId), duration);
    }

    public void toast(String text, int duration) {
        RootMAActivity.showToast(activity, text, duration);
    }
}
