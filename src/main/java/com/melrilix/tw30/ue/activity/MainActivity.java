/*
 * Hosts the tw30 screens in one container and watches the Bluetooth link while they are shown.
 * initProperty gives the framework the layout, container id and fragment classes. Once the view is
 * ready, initViewFinish starts a TimerHelper that reads the stored device uuid. If that device is
 * disconnected, the app is in the foreground and a post-connection screen is showing, the timer
 * stops rolling and scanning and switches to the other module's home or pairing-list fragment,
 * depending on login state. onActivityResult does the same for request 10091, and onDestroy stops
 * the timer.
 */
package com.melrilix.tw30.ue.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.RootProperty;
import com.hiber.hiber.RootMAActivity;
import com.hiber.tools.TimerHelper;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.tw30.R;
import com.melrilix.tw30.helper.CacheHelper;
import com.melrilix.tw30.ue.frag.Frag_about;
import com.melrilix.tw30.ue.frag.Frag_faq;
import com.melrilix.tw30.ue.frag.Frag_pairing;
import com.melrilix.tw30.ue.frag.Frag_scan;
import com.melrilix.tw30.ue.frag.Frag_shortcut2;
import com.melrilix.tw30.ue.frag.Frag_splash;
import com.melrilix.tw30.ue.frag.Frag_upgrade;

public class MainActivity extends RootMAActivity {

    @Override
    public RootProperty initProperty() {
        RootProperty p = new RootProperty();

        p.setColorStatusBar(R.color.cr_FF398EFF);
        p.setContainId(R.id.fl_container_tw30);
        p.setFragmentClazzs(frags);
        p.setFullScreen(true);
        p.setLayoutId(R.layout.tw30_activity_main);
        p.setSaveInstanceState(false);
        p.setPackageName("com.melrilix.tw30");

        return p;
    }

    /**
     * Every fragment class this activity can show; the toFrag targets used by the fragments below
     * all appear here.
     */
    private Class[] frags = {Frag_splash.class,
            Frag_about.class,
            Frag_upgrade.class,
            Frag_faq.class,
            Frag_shortcut2.class,
            Frag_scan.class,
            Frag_pairing.class};

    @Override
    public void onNexts() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initViewFinish(int postion) {
        super.initViewFinish(postion);
        // The watchdog starts only after the view is built, since its check looks up the fragment
        // container.
        checkBtTimer();
    }

    /**
     * Holds the running watchdog so stopBtTimer can stop it; null when none is running.
     */
    private TimerHelper checkBtTimer;

    private void checkBtTimer() {
        // Stopping first means a repeat call replaces the old timer instead of leaving two
        // running.
        stopBtTimer();

        checkBtTimer = new TimerHelper(MainActivity.this) {
            @Override
            public void doSomething() {
                String uuid = Tw30Helper.getHelper(getApplication()).getUuid();

                // All four must hold: an empty uuid means no device is stored, and the foreground
                // and current-fragment checks keep the switch from firing in the background or on
                // the scan, pairing, FAQ or upgrade screens.
                if (!TextUtils.isEmpty(uuid)
                        && !AppUtils.isBTConnect(uuid)
                        && AppUtils.isAppForground(MainActivity.this)
                        && isInConnectedFrag()) {

                    Tw30Helper.getHelper(getApplication()).stopRollAndDisconnect();
                    Tw30Helper.getHelper(getApplication()).stopScan();

                    // Logged-in users go to the other module's Frag_home, all others to its
                    // Frag_pairing_list.
                    if (CacheHelper.isLogin()) {
                        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                                "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
                    } else {
                        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                                "com.ralsadex.velravan.ue.frag.Frag_pairing_list", null, true, true, 0, new Class[0]);
                    }
                }
            }
        };
        checkBtTimer.start(5000);
    }

    private void stopBtTimer() {
        if (checkBtTimer != null) {
            checkBtTimer.stop();
            // Nulling the reference lets a later stopBtTimer call see that nothing is running.
            checkBtTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the watchdog so it cannot fire against a destroyed activity.
        stopBtTimer();
    }

    /**
     * Screens that count as connected; the watchdog acts only while one of these is in the
     * container.
     */
    private Class[] fragsAfterConnect = {
            Frag_splash.class,

            Frag_about.class,
            Frag_shortcut2.class
    };

    private boolean isInConnectedFrag() {
        boolean flag = false;

        // A finishing activity always yields false, so the timer never navigates away from it.
        if (!isFinishing()) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.fl_container_tw30);
            for (Class c : fragsAfterConnect) {
                // isAssignableFrom is true when c is the shown fragment's class or a subclass of
                // it; an empty container never matches.
                if (f != null && f.getClass().isAssignableFrom(c)) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10091 is handled like the watchdog's disconnect, but it also deletes the device
        // from the cache database first; if the device is still connected nothing happens.
        if (requestCode == 10091){
            if (!AppUtils.isBTConnect(Tw30Helper.getHelper(getApplication()).getUuid())){
                Tw30Helper.getHelper(getApplication()).stopRollAndDisconnect();
                Tw30Helper.getHelper(getApplication()).stopScan();

                CacheDbHelper.getEarDbModle().deleteDevice(Tw30Helper.getHelper(getApplication()).getUuid());

                if (CacheHelper.isLogin()) {
                    toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                            "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
                } else {
                    toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                            "com.ralsadex.velravan.ue.frag.Frag_pairing_list", null, true, true, 0, new Class[0]);
                }
            }
        }


    }
}
