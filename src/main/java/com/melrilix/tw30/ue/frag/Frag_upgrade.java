/*
 * Drives the firmware update screen: onNexts takes an FWUpdateBean, fills the version labels and
 * wires the buttons, and the update button starts a FirmwareHelper whose callbacks move the
 * progress widget and button widget through prepare, updating, error and finish states. The
 * progress widget's state is shared with back handling, which asks for confirmation only while
 * that state is UPDATING. After a finish, or after a failure once AppUtils.isBTConnect reports the
 * device's uuid as not connected, a 4-second timer leaves for the home or pairing screen.
 * stopAndBack and onDestroy both stop the helper, the log recording and that timer.
 */
package com.melrilix.tw30.ue.frag;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.TimerHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.fota.log.Legg;
import com.melrilix.tw30.R;
import com.melrilix.tw30.R2;
import com.melrilix.tw30.bean.FWUpdateBean;
import com.melrilix.tw30.helper.CacheHelper;
import com.melrilix.tw30.helper.FirmwareHelper;
import com.melrilix.tw30.widget.ProcessBtnWidget;
import com.melrilix.tw30.widget.ProcessWidget;
import com.melrilix.tw30.widget.Tip_Stop_Widget;

public class Frag_upgrade extends RootFrag {
    /**
     * Progress value shown before any progress callback arrives; every reset of the progress
     * widget uses it.
     */
    public static final int INITPROGRESS = 0;

    @BindView(R2.id.iv_updating_back)

    ImageView ivUpdatingBack;

    @BindView(R2.id.pw_updating)
    ProcessWidget pgWd;

    @BindView(R2.id.tv_updating_current_code)
    TextView tvCurrentCode;

    @BindView(R2.id.rl_updating_last_version)
    RelativeLayout rlLatestVersion;

    @BindView(R2.id.tv_updating_last_code)
    TextView tvLastCode;

    @BindView(R2.id.pbw_updating)
    ProcessBtnWidget pbtWd;

    @BindView(R2.id.stop_wd)
    Tip_Stop_Widget stopWd;

    /**
     * Set from onNexts; initData and quitEar read it, so onNexts must receive an FWUpdateBean
     * before either runs.
     */
    private FWUpdateBean updateBean;
    /**
     * Holds the running update; it is null before the first start and after stopAndBack or
     * onDestroy has stopped it.
     */
    private FirmwareHelper fwHelper;
    /**
     * Delayed-exit timer created by quitEar; any earlier one is stopped before a new one starts.
     */
    private TimerHelper countTimer;

    @Override
    public String[] initPermissed() {
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.Please_grant_the_app_storage),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, stringBean));
        // From API 33 no storage permission is requested; below it, read and write external
        // storage are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{

            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_upgrade;
    }

    @Override
    public void onNexts(Object object, View rootView, String s) {
        if (object instanceof FWUpdateBean) {
            updateBean = (FWUpdateBean) object;
        }
        ivUpdatingBack.setKeepScreenOn(true);
        initData();
        initClick();
        Legg.initLog(CommonConn.isReaseRecord, activity.getApplicationContext(), activity.getPackageName());

    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    /**
     * Resets the screen to its idle state; try-again also calls it, so a failed run's error state
     * and progress are cleared before the next start.
     */
    private void initData() {
        tvCurrentCode.setText(updateBean.getCurrentVersionCode());
        tvLastCode.setText(updateBean.getLatestVersionCode());
        pgWd.setState(ProcessWidget.STATE.PREPARE);
        pgWd.setProcess(INITPROGRESS);
        pbtWd.setState(ProcessBtnWidget.STATES.PREPARE);
    }

    private void initClick() {
        ivUpdatingBack.setOnClickListener(view -> onBackPresss());
        pbtWd.setOnClickFinishListener(this::onBackPresss);
        pbtWd.setOnClickCancelListener(this::onBackPresss);
        // Try-again resets the labels and widgets, then starts over with a new FirmwareHelper.
        pbtWd.setOnClickTryAgainListener(() -> {
            initData();
            startUpdate();
        });
        pbtWd.setOnClickCancel2Listener(this::onBackPresss);
        pbtWd.setOnClickUpdateListener(this::startUpdate);
    }

    /**
     * Each call builds a new FirmwareHelper and registers callbacks that map its events onto
     * widget states, and only then calls toUpdate, so no early event arrives before its listener
     * is set.
     */
    private void startUpdate() {
        fwHelper = new FirmwareHelper();
        fwHelper.setOnPrepareListener(() -> {
            pgWd.setState(ProcessWidget.STATE.PREPARE);
            pgWd.setProcess(INITPROGRESS);
            pbtWd.setState(ProcessBtnWidget.STATES.UPDATING);
            rlLatestVersion.setVisibility(View.GONE);
        });
        fwHelper.setOnStartUpdatingListener(() -> {
            pgWd.setState(ProcessWidget.STATE.UPDATING);
            pgWd.setProcess(INITPROGRESS);
            pbtWd.setState(ProcessBtnWidget.STATES.UPDATING);
            rlLatestVersion.setVisibility(View.GONE);
        });
        fwHelper.setOnProcessListener(p -> pgWd.setProcess(p));
        // Update and scan failures are handled alike: error state, try-again button, and a delayed
        // exit if the device is no longer connected.
        fwHelper.setOnUpdateFailedListener(() -> {
            pgWd.setState(ProcessWidget.STATE.ERROR);
            pbtWd.setState(ProcessBtnWidget.STATES.TRY_AGAIN);
            quitEar(false);
        });
        fwHelper.setOnScanFailListener(() -> {
            pgWd.setState(ProcessWidget.STATE.ERROR);
            pbtWd.setState(ProcessBtnWidget.STATES.TRY_AGAIN);
            quitEar(false);
        });
        fwHelper.setOnUpdateFinishListener(() -> {
            pgWd.setState(ProcessWidget.STATE.FINISH);
            pgWd.setProcess(100);
            pbtWd.setState(ProcessBtnWidget.STATES.FINISH);
            // Shows the newly installed version as current by copying the latest-version label.
            tvCurrentCode.setText(tvLastCode.getText().toString());
            quitEar(true);
        });
        fwHelper.toUpdate(activity.getApplication(), updateBean);
    }

    @Override
    public boolean onBackPresss() {
        // PREPARE is not UPDATING, so back during the prepare phase stops and leaves without
        // confirmation; during updating, the stop dialog's OK leaves after a 2000 ms delay.
        if (pgWd.getState() == ProcessWidget.STATE.UPDATING) {
            stopWd.setVisibility(View.VISIBLE);
            stopWd.setOnCLickOkListener(() -> stopAndBack(true));
        } else {
            stopAndBack(false);
        }

        // Always returns true, so the back press is consumed in both cases.
        return true;
    }

    /**
     * 停止升级并返回
     *
     * @param isDelay 是否增加延时
     */
    private void stopAndBack(boolean isDelay) {
        // Nulling fwHelper after stopping keeps onDestroy from stopping it a second time.
        if (fwHelper != null) {
            fwHelper.stopUpgrade();
            fwHelper = null;
        }
        Legg.stopRecordLog();
        stopCountTimer();
        toFrag(getClass(), Frag_splash.class, null, false, isDelay ? 2000 : 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fwHelper != null) {
            fwHelper.stopUpgrade();
            fwHelper = null;
        }
        Legg.stopRecordLog();
        stopCountTimer();
    }

    /**
     * 升级结束或耳机断开后延时跳转
     *
     * @param isFinish 是否升级完成
     */
    private void quitEar(boolean isFinish) {
        // Example: a failure while the device is still connected starts no timer and leaves the
        // try-again button; a failure after disconnect, or any finish, leaves after 4000 ms.
        if (!AppUtils.isBTConnect(updateBean.getUuid()) || isFinish) {
            if (countTimer != null) {
                countTimer.stop();
                countTimer = null;
            }
            (countTimer = new TimerHelper(activity) {
                @Override
                public void doSomething() {
                    // Runs the same cleanup as onDestroy, then opens the home fragment for a
                    // logged-in user or the pairing list otherwise.
                    Frag_upgrade.this.onDestroy();
                    if (CacheHelper.isLogin()) {
                        Frag_upgrade.this.toFragModule(Frag_upgrade.class, "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0);
                    } else {
                        Frag_upgrade.this.toFragModule(Frag_upgrade.class, "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_pairing_list", null, true, true, 0);
                    }
                }
            }).startDelay(4000);
        }
    }

    /**
     * 停止计时器
     */
    private void stopCountTimer() {
        if (countTimer != null) {
            countTimer.stop();
            countTimer = null;
        }
    }
}
