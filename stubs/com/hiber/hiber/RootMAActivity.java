// Stand-in for the maker's unserved com.hiber module, written from the app's callers: an activity that hosts RootFrag screens in one container.
package com.hiber.hiber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hiber.bean.RootProperty;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class RootMAActivity extends FragmentActivity {
    private static final String PENDING_KEY = "hiber_pending_intent";
    private static final String RELOAD_KEY = "hiber_pending_reload";
    private static final String SEP = "\n";
    /** Objects that can't be serialized wait here for the activity that the pending value names. */
    private static final Map<String, Object> HELD = new HashMap<>();
    private static int heldCount;
    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private RootProperty property;
    private RootFrag current;
    /** The screen whose permission request is open. */
    private RootFrag permissionFrag;
    /** The screen whose request was open when permissionFrag asked. */
    private RootFrag earlierPermissionFrag;

    /** The layout, container, screens, status bar colour, full screen and package of this activity. */
    public abstract RootProperty initProperty();

    /** Called after the activity was reached with a pending-intent extra and its screen was opened. */
    public abstract void onNexts();

    /** Back when the current screen did not take it: true keeps the activity, false closes it. */
    public abstract boolean onBackClick();

    /** Called once the first screen is in the container; postion is its index in the screen list. */
    public void initViewFinish(int postion) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        property = initProperty();
        super.onCreate(property.saveInstanceState ? savedInstanceState : null);
        if (property.fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (property.colorStatusBar != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, property.colorStatusBar));
        }
        setContentView(property.layoutId);

        String[] pending = forward(getIntent(), readPending(getIntent()));
        Class target = pending == null ? null : findClass(pending[1]);
        if (target == null) {
            target = property.fragmentClazzs[0];
        }
        toFrag(null, target, pending == null ? null : readObject(pending[2]), false, 0);
        int position = 0;
        for (int i = 0; i < property.fragmentClazzs.length; i++) {
            if (property.fragmentClazzs[i] == target) {
                position = i;
            }
        }
        initViewFinish(position);
        if (pending != null) {
            onNexts();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String[] pending = forward(intent, readPending(intent));
        Class target = pending == null ? null : findClass(pending[1]);
        if (target != null) {
            toFrag(null, target, readObject(pending[2]), intent.getBooleanExtra(RELOAD_KEY, false), 0);
            onNexts();
        }
    }

    @Override
    public void onBackPressed() {
        if (current != null && current.onBackPresss()) {
            return;
        }
        if (!onBackClick()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RootFrag.PERMISSION_CODE && permissionFrag != null) {
            RootFrag frag = permissionFrag;
            // empty arrays while an earlier request is open: Android cancelled the newer request, and the earlier one
            // still waits for its answer; a lone cancel goes to the screen that asked, as a refusal
            boolean overlapped = grantResults.length == 0 && earlierPermissionFrag != null;
            permissionFrag = overlapped ? earlierPermissionFrag : null;
            earlierPermissionFrag = null;
            if (!overlapped) {
                frag.onPermissionsResult(permissions, grantResults);
            }
        }
    }

    /** True while frag's request is the open one. */
    boolean isAsking(RootFrag frag) {
        return permissionFrag == frag;
    }

    /** Makes frag's request the open one and keeps the one that was open before it. */
    void askPermissions(RootFrag frag) {
        earlierPermissionFrag = permissionFrag;
        permissionFrag = frag;
    }

    /** The extra name under which a pending-intent value travels. */
    public static String getPendingIntentKey() {
        return PENDING_KEY;
    }

    /** A value naming the target activity and screen and carrying the object that screen gets in onNexts. */
    public static String getPendingIntentValue(String activityName, String fragName, Object object) {
        String obj = "";
        if (object instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(object);
                out.close();
                obj = "S" + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                obj = "";
            }
        }
        if (object != null && obj.isEmpty()) {
            synchronized (HELD) {
                obj = "H" + (++heldCount);
                HELD.put(obj, object);
            }
        }
        return activityName + SEP + fragName + SEP + obj;
    }

    private static String[] readPending(Intent intent) {
        String value = intent == null ? null : intent.getStringExtra(PENDING_KEY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(SEP, -1);
        return parts.length == 3 ? parts : null;
    }

    /**
     * A pending value that names another activity is handed on to it (with the same extras) and
     * null is returned; a value for this activity is returned as it is.
     */
    private String[] forward(Intent intent, String[] pending) {
        if (pending == null || pending[0].equals(getClass().getName())) {
            return pending;
        }
        Intent next = new Intent(pending[0]);
        next.setClassName(this, pending[0]);
        next.putExtras(intent);
        startActivity(next);
        return null;
    }

    private static Object readObject(String obj) {
        if (obj.startsWith("S")) {
            try {
                return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(obj.substring(1), Base64.NO_WRAP))).readObject();
            } catch (Exception e) {
                return null;
            }
        }
        synchronized (HELD) {
            return HELD.remove(obj);
        }
    }

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Starts the activity named activityName (its class name, also its action) on its screen fragName with object. */
    public void toFragModule(Class from, String activityName, String fragName, Object object,
                             boolean reload, boolean finish, int delay, Class... clear) {
        startModule(this, activityName, fragName, object, reload, finish, delay, clear);
    }

    static void startModule(FragmentActivity activity, String activityName, String fragName, Object object,
                            boolean reload, boolean finish, int delay, Class[] clear) {
        Intent intent = new Intent(activityName);
        intent.setClassName(activity, activityName);
        intent.putExtra(PENDING_KEY, getPendingIntentValue(activityName, fragName, object));
        intent.putExtra(RELOAD_KEY, reload);
        Runnable start = () -> {
            removeFrags(activity, clear);
            activity.startActivity(intent);
            if (finish) {
                activity.finish();
            }
        };
        if (delay > 0) {
            HANDLER.postDelayed(start, delay);
        } else {
            start.run();
        }
    }

    private static void removeFrags(FragmentActivity activity, Class[] clear) {
        if (clear == null || clear.length == 0 || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Class c : clear) {
            Fragment f = fm.findFragmentByTag(c.getName());
            if (f != null) {
                ft.remove(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows screen to in the container: a screen met before is shown again as it was, unless reload
     * (or its isReloadData) asks for a new one. The others are hidden; those in clear are dropped.
     * The screen then gets extra in onNexts.
     */
    void toFrag(Class from, Class to, Object extra, boolean reload, int delay, Class... clear) {
        if (to == null) {
            return;
        }
        if (delay > 0 || Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.postDelayed(() -> toFrag(from, to, extra, reload, 0, clear), delay);
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String tag = to.getName();
        RootFrag target = (RootFrag) fm.findFragmentByTag(tag);
        for (Class c : clear) {
            Fragment f = fm.findFragmentByTag(c.getName());
            if (f != null && f != target) {
                ft.remove(f);
            }
        }
        if (target != null && (reload || target.isReloadData())) {
            // Committed on its own before the add, so that the old screen is destroyed before the new one arrives.
            fm.beginTransaction().remove(target).commitAllowingStateLoss();
            target = null;
        }
        for (Fragment f : fm.getFragments()) {
            if (f != target && f.getId() == property.containId && !f.isHidden()) {
                ft.hide(f);
            }
        }
        if (target == null) {
            try {
                target = (RootFrag) to.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create screen " + tag, e);
            }
        } else {
            // Added again so that findFragmentById(container) names the screen that shows.
            ft.remove(target);
        }
        ft.add(property.containId, target, tag);
        ft.show(target);
        current = target;
        target.arrive(extra, from);
        EventBus.getDefault().postSticky(new FragBean(to));
        ft.commitAllowingStateLoss();
        HANDLER.post(target::deliverArrival);
    }

    public void toast(int resId, int duration) {
        showToast(this, getString(resId), duration);
    }

    /** Shows the toast only while one of screens is the current one (always when none are given). */
    public void toast(int resId, int duration, Class... screens) {
        boolean show = screens.length == 0;
        for (Class c : screens) {
            show |= current != null && current.getClass() == c;
        }
        if (show) {
            toast(resId, duration);
        }
    }

    static void showToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
        HANDLER.postDelayed(toast::cancel, duration);
    }
}
