/*
 * Drives the main screen for one paired earbud set. Once onNexts supplies a PairingBean, it
 * registers a Tw30Helper for that device. Each timer tick then requests battery, device info and
 * status, and the replies fill the battery text, warning icon, earbud widget, noise mode and
 * auto-play toggle. Click handlers send commands through the same helper, gated by isPermitClick,
 * which the helper's error and notify-success callbacks toggle. A polling TimerHelper waits until
 * caseBat, curVersion, cu and sn are all filled, then runs one INIT or LOW_POWER firmware check;
 * RED_DOT checks run on every tick and CLICK checks run from the more menu.
 */
package com.melrilix.tw30.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.tw30.R;
import com.melrilix.tw30.R2;
import com.melrilix.tw30.helper.CacheHelper;
import com.melrilix.tw30.helper.FirmwareHelper;
import com.melrilix.tw30.utils.OtherUtil;
import com.melrilix.tw30.utils.TWConsUtil;
import com.melrilix.tw30.widget.EarbudWidget;
import com.melrilix.tw30.widget.LoadingWidget;
import com.melrilix.tw30.widget.MarTextWidget;
import com.melrilix.tw30.widget.NoiseWidget;
import com.melrilix.tw30.widget.Tip_Update_Widget;
import com.melrilix.tw30.widget.Tip_delete_Widget;
import com.melrilix.tw30.widget.Tip_more_Widget;
import com.vellanor.xble.core.utils.TimerHelper;
import com.vellanor.xble.ear.enums.NoiseControl;

public class Frag_splash extends RootFrag {

    private Tw30Helper tw30Helper;
    /**
     * Cleared by the roll check-error callback and set again on notify success; isPermitClickAny
     * uses it to pick which toast explains a refused click.
     */
    private boolean isBleEnable = true;
    /**
     * Gates every device command sent from the UI and also the version poller; it is false from a
     * connection error until the next notify success.
     */
    private boolean isPermitClick = true;
    private PairingBean pairingBean;
    /**
     * Last levels from the battery notification. caseBat stays 0 until the first reply, which
     * keeps the version poller waiting, and -1 hides the case percentage.
     */
    private int leftBat, rightBat, caseBat;
    /**
     * The auto-play button tells its state by comparing its current drawable to btn_pressed by
     * reference, so only these two instances may be set on it.
     */
    private Drawable btn_pressed, btn_unpressed;

    /**
     * curVersion, cu and sn arrive through separate device notifications and are all passed to
     * FirmwareHelper.check; the poller waits until none of them is empty.
     */
    private String curVersion;
    private String cu;
    private String sn;

    private TimerHelper checkVersioner;

    @BindView(R2.id.iv_splash_back)
    ImageView ivSplashBack;
    @BindView(R2.id.tv_splash_title)
    MarTextWidget tvSplashTitle;
    @BindView(R2.id.iv_splash_more)
    ImageView ivSplashMore;
    @BindView(R2.id.iv_splash_case_battery)
    ImageView ivCaseBattery;
    @BindView(R2.id.tv_splash_case_battery)
    TextView tvCaseBattery;
    @BindView(R2.id.iv_power_warning)
    ImageView ivPowerWarning;
    @BindView(R2.id.ew_splash)
    EarbudWidget ewSplash;
    @BindView(R2.id.nw_noise)
    NoiseWidget nwNoise;
    @BindView(R2.id.ll_change_touch)
    RelativeLayout llChangeTouch;
    @BindView(R2.id.iv_dection_btn)
    ImageView ivDectionBtn;
    @BindView(R2.id.tw_splash_more)
    Tip_more_Widget twMore;
    @BindView(R2.id.tw_update)
    Tip_Update_Widget twUpdate;
    @BindView(R2.id.tw_delete)
    Tip_delete_Widget twDelete;
    @BindView(R2.id.lw_splash)
    LoadingWidget lwSplash;

    /**
     * Display duration passed to every toast call in this fragment.
     */
    private int duration = 3000;

    @Override
    public int onInflateLayout() {
        return R.layout.tw30_frag_splash;
    }

    @Override
    public void initViewFinish(View view) {
        initRes();
        initClick();
        initVerionHelper();
        // These values configure RootFrag's timer, which calls setTimerTask on each tick; the
        // TimerState set here governs when that timer runs.
        timer_period = 5000;
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_delay = 1000;
    }

    /**
     * Cleared before the check runs, so the poller fires the INIT or LOW_POWER check at most once
     * per initVerionHelper call, even if a tick arrives before stop takes effect.
     */
    private boolean isWhile = true;

    // Polls until the device info is known, then checks for a firmware update once
    private void initVerionHelper() {
        isWhile = true;
        // The same TimerHelper instance is reused across calls, and start is called again each
        // time.
        if (checkVersioner == null) {
            checkVersioner = new TimerHelper() {
                @Override
                public void doSomething() {
                    if (isPermitClick
                            &&isWhile
                            && tw30Helper != null
                            && caseBat > 0
                            && !TextUtils.isEmpty(curVersion)
                            && !TextUtils.isEmpty(cu)
                            && !TextUtils.isEmpty(sn)) {
                        isWhile = false;
                        // Both buds at 30 or above select INIT, which can show the update tip. For
                        // example, left 45 and right 25 gives LOW_POWER, which only shows or hides
                        // the menu dot, because checkUpdate has no LOW_POWER branch.
                        checkUpdate(leftBat >= 30 && rightBat >= 30 ? UpdateType.INIT : UpdateType.LOW_POWER);
                        checkVersioner.stop();
                    }
                }
            };
        }
        checkVersioner.start(1500, 200);
    }

    @Override
    public void onNexts(Object data, View view, String originCallName) {
        // Any other data leaves pairingBean unchanged, so initHelper then uses the bean stored by
        // an earlier call.
        if (data instanceof PairingBean) {
            pairingBean = (PairingBean) data;
        }
        initHelper();
    }

    @Override
    public void setTimerTask() {
        super.setTimerTask();
        // On each tick this re-installs the reply listeners and re-requests data, then runs a
        // silent RED_DOT check that only shows or hides the menu dot; tw30Helper must already be
        // set by onNexts.
        getDevInfo();
        checkUpdate(UpdateType.RED_DOT);
    }

    private void initRes() {
        btn_pressed = getRootDrawable(R.drawable.tw30_switch_pressed);
        btn_unpressed = getRootDrawable(R.drawable.tw30_swith_unpressed);
    }

    private void initClick() {
        ivSplashBack.setOnClickListener(v -> onBackPresss());
        nwNoise.setOnClickCancellationListener(() -> {
            // A refused click shows a toast and sends nothing; the widget's mode changes later,
            // from the status reply that a successful set triggers.
            if (!isPermitClickAny(R.string.tw30_please_not_operate_frequently)) return;
            tw30Helper.send_set_noise_control(NoiseControl.ANC);
        });
        nwNoise.setOnClickOffListener(() -> {
            if (!isPermitClickAny(R.string.tw30_please_not_operate_frequently)) return;
            tw30Helper.send_set_noise_control(NoiseControl.OFF);
        });
        nwNoise.setOnClickTransparencyListener(() -> {
            if (!isPermitClickAny(R.string.tw30_please_not_operate_frequently)) return;
            tw30Helper.send_set_noise_control(NoiseControl.HEAR);
        });
        llChangeTouch.setOnClickListener(v -> {
            if (!isPermitClickAny(R.string.tw30_please_not_operate_frequently)) return;
            // The roll is stopped before moving to the shortcut screen, and pairingBean is passed
            // along.
            tw30Helper.stopRoll();
            toFrag(getClass(), Frag_shortcut2.class,pairingBean,true);
        });
        ivDectionBtn.setOnClickListener(v -> {
            if (!isPermitClickAny(R.string.tw30_please_not_operate_frequently)) return;
            // Sends the opposite of the current state, then flips the icon locally; the next
            // status reply overwrites it with the device's value.
            tw30Helper.send_set_auto_play(ivDectionBtn.getDrawable() != btn_pressed);
            ivDectionBtn.setImageDrawable(ivDectionBtn.getDrawable() == btn_pressed ? btn_unpressed : btn_pressed);
        });
        ivSplashMore.setOnClickListener(v -> {
            twMore.setVisibility(twMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        twMore.setOnCLickAboutListener(() -> {
            twMore.setVisibility(View.GONE);
            toFrag(getClass(), Frag_about.class, pairingBean, true);
        });
        twMore.setOnClickUpdateListener(() -> checkUpdate(UpdateType.CLICK));
        twMore.setOnClickDeleteDevListener(() -> {
            twMore.setVisibility(View.GONE);
            twDelete.setVisibility(View.VISIBLE);
            // This listener is re-set each time the delete tip opens; it only opens the system
            // Bluetooth settings and does not hide the tip.
            twDelete.setOnCLickOkListener(() -> {
                AppUtils.toBluetoothSetting(activity);
            });
        });
        twMore.setOnClickFaqListener(() -> {
            twMore.setVisibility(View.GONE);
            // lastFrag records this screen before the FAQ page opens.
            lastFrag = getClass();
            OtherUtil.openWebsite(activity,OtherUtil.getUrlByLang(TWConsUtil.FAQ_SITE,activity));
        });
        twMore.setOnCLickUserManualListener(() -> {
            twMore.setVisibility(View.GONE);
            OtherUtil.openWebsite(activity,OtherUtil.getUrlByLang(TWConsUtil.USER_MANUAL_SITE,activity));
        });
    }

    /**
     * Returns true whenever clicks are permitted. Otherwise it shows the disconnected toast if
     * Bluetooth was lost, or else the given message, and returns false.
     */
    private boolean isPermitClickAny(int id) {
        if (isPermitClick)
            return true;
        if (!isBleEnable) {
            toast(R.string.tw30_peripheral_is_disconnected, duration);
            return false;
        }
        toast(id, duration);
        return false;
    }

    private void initHelper() {
        // All three roll listeners are installed before register starts with the bean's mac and
        // uuid.
        tw30Helper = Tw30Helper.getHelper(activity.getApplication());
        tw30Helper.setOnRoll_CheckErrorListener(() -> {
            // A failed check marks both buds disconnected, blocks clicks and the poller, and hides
            // the loading overlay.
            ewSplash.setBLEConnectIcon(false, false);
            isBleEnable = false;
            isPermitClick = false;
            lwSplash.setGone();
        });
        tw30Helper.setOnRoll_NotifySuccessListener(device_color -> {
            // device_color is stored for getDevInfo to convert on a later tick. cu and sn are
            // requested only here, so the poller can fire only after a notify success.
            this.device_color = device_color;
            isBleEnable = true;
            isPermitClick = true;
            // 获取cusn固件版本
            getCuSnInfo();
            getDevStatus();
        });
        tw30Helper.setOnRoll_ConnectSuccessListener(macAddress -> {
            // The mac from the connect callback is written into pairingBean and persisted, so
            // later update beans carry it.
            pairingBean.setMac(macAddress);
            CacheHelper.updateDBMac(pairingBean);
        });

        tw30Helper.register(pairingBean.getMac(), pairingBean.getUuid());
    }

    private int device_color;

    private void getDevInfo() {
        // Send failures only show a toast, while a successful set re-requests status so the
        // controls reflect the device's real state.
        tw30Helper.setOnSend_initNotFinishListener(() -> toast(R.string.tw30_ble_not_ready, duration));
        tw30Helper.setOnSend_OutTimeListener(() -> toast(R.string.tw30_ble_out_time, duration));
        tw30Helper.setOnSend_SetFailedListener(() -> toast(R.string.tw30_ble_set_failed, duration));
        tw30Helper.setOnSend_WriteFailedListener(() -> toast(R.string.tw30_ble_set_failed, duration));
        tw30Helper.setOnSend_SetSuccessListener(() -> getDevStatus());
        tw30Helper.setOnNotify_GetBatteryListener(batteryBean -> {
            caseBat = batteryBean.getCaseBatteryLevel();
            tvCaseBattery.setText(caseBat + "%");
            // The warning icon shows at 20 or below, and the 10 icon is used under 20. For
            // example, 20 shows the 20 icon, 15 shows the 10 icon, and -1 hides the text while
            // showing the 10 icon.
            tvCaseBattery.setVisibility(caseBat == -1 ? View.GONE : View.VISIBLE);
            ivPowerWarning.setVisibility(caseBat <= 20 ? View.VISIBLE : View.GONE);
            ivPowerWarning.setImageResource(caseBat < 20 ? R.drawable.ic_warning_10 : R.drawable.ic_warning_20);
            leftBat = batteryBean.getLeftBatteryLevel();
            rightBat = batteryBean.getRightBatteryLevel();
            ewSplash.setBattery(leftBat, rightBat);
        });
        tw30Helper.send_req_battery_info();
        tw30Helper.setOnNotify_GetDevInfoListener(devInfoBean -> {
            curVersion = devInfoBean.getFwVersion();
            String model = devInfoBean.getModuleID();
            String hw = devInfoBean.getCaseVersion();
            pairingBean.setModel(model);
            pairingBean.setVersion(curVersion);
            pairingBean.setCaseVersion(hw);
            tvSplashTitle.setText(pairingBean.getDeviceName());
            ewSplash.setBLEConnectIcon(devInfoBean.isLeftConnted(), devInfoBean.isRightConnted());
        });
        tw30Helper.send_req_dev_info();
        getDevStatus();
        // device_color minus one is passed for the conversion; it is 0 until the first notify
        // success stores a color, so -1 is passed before then.
        EarbudWidget.DEV_COLOR color = OtherUtil.getColorEnumByValue(device_color-1);
        ewSplash.setDeviceColor(color, ivCaseBattery);
    }

    public void getDevStatus() {
        tw30Helper.setOnNotify_GetDevStatusListener(devStatuBean -> {
            nwNoise.setMode(OtherUtil.getNoiseMode(devStatuBean.getNoiseControl()));
            ivDectionBtn.setImageDrawable(devStatuBean.isAutoPlay() ? btn_pressed : btn_unpressed);
        });
        tw30Helper.send_req_dev_status();
    }

    public void getCuSnInfo() {
        tw30Helper.setOnNotify_GetDevCUListener(cu -> this.cu = cu);
        tw30Helper.send_req_dev_cu();
        tw30Helper.setOnNotify_GetDevSNListener(sn -> this.sn = sn);
        tw30Helper.send_req_dev_sn();
    }

    /**
     * Each call builds a fresh FirmwareHelper whose listeners branch on type. Only CLICK hides the
     * menu, shows the loading overlay and toasts when there is no new version. INIT offers the
     * update tip, and CLICK goes straight to the upgrade screen. Any found version shows the menu
     * dot, and a no-new result hides it.
     */
    private void checkUpdate(UpdateType type) {
        if (type == UpdateType.CLICK) {
            twMore.setVisibility(View.GONE);
        }
        FirmwareHelper helper = new FirmwareHelper();
        helper.setOnPrepareListener(() -> {
            if (type == UpdateType.CLICK) {
                lwSplash.setVisible();
            }
        });
        helper.setOnDoneListener(() -> {
            lwSplash.setGone();
        });
        helper.setOnNoNewVersionListener(() -> {
            if (type == UpdateType.CLICK)
                toast(R.string.tw30_no_new_version, duration);
            twMore.hideDot();
        });
        helper.setOnNewVersionListener(bean -> {
            bean.setMac(pairingBean.getMac());
            bean.setUuid(pairingBean.getUuid());
            if (type == UpdateType.INIT) {
                // The tip shows unless the answer stored for this uuid equals the latest version,
                // ignoring case; an empty stored answer against any non-empty version shows it.
                // Both OK and cancel store the latest version, so each version is offered only
                // once.
                String answeredVersion = Sgg.getInstance(activity).getString(TWConsUtil.VERSION + pairingBean.getUuid(), "");
                String latestVersion = bean.getLatestVersionCode();
                twUpdate.setVisibility(answeredVersion.equalsIgnoreCase(latestVersion) ? View.GONE : View.VISIBLE);
                twUpdate.setOnCLickOkListener(() -> {
                    Sgg.getInstance(activity).putString(TWConsUtil.VERSION + pairingBean.getUuid(), bean.getLatestVersionCode());
                    tw30Helper.stopRoll();
                    toFrag(getClass(), Frag_upgrade.class,bean,true);
                });
                twUpdate.setOnClickCancelListener(() -> Sgg.getInstance(activity).putString(TWConsUtil.VERSION + pairingBean.getUuid(), bean.getLatestVersionCode()));
            } else if (type == UpdateType.CLICK) {
                tw30Helper.stopRoll();
                toFrag(getClass(), Frag_upgrade.class,bean,true);
            }
            twMore.showDot();
        });
        helper.check(curVersion, cu, sn);
    }

    /**
     * The int codes are kept on each constant, and checkUpdate compares the constants themselves.
     */
    enum UpdateType {
        CLICK(0),
        INIT(1),
        RED_DOT(2),
        LOW_POWER(3);

        int type;

        UpdateType(int type) {
            this.type = type;
        }
    }

    @Override
    public boolean onBackPresss() {
        // Each press closes one layer, in this order: menu, update tip, delete tip. While the
        // loading overlay is visible, the press is consumed with a toast.
        if (twMore.getVisibility() == View.VISIBLE) {
            twMore.setVisibility(View.GONE);
            return true;
        }
        if (twUpdate.getVisibility() == View.VISIBLE) {
            twUpdate.setVisibility(View.GONE);
            return true;
        }
        if (twDelete.getVisibility() == View.VISIBLE) {
            twDelete.setVisibility(View.GONE);
            return true;
        }
        if (lwSplash.getVisibility() == View.VISIBLE) {
            toast(R.string.tw30_version_checking, duration);
            return true;
        }
        // Leaving stops the roll and opens the home screen when logged in, or the pairing list
        // otherwise; the press is consumed in every case.
        if (tw30Helper != null)
            tw30Helper.stopRoll();

        if (CacheHelper.isLogin()){
            toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
        }else {
            toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_pairing_list", null, true, true, 0, new Class[0]);
        }

        return true;
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both the roll and the version poller, so neither keeps calling back after destroy.
        if (tw30Helper != null)
            tw30Helper.stopRoll();
        if (checkVersioner != null)
            checkVersioner.stop();
    }
}
