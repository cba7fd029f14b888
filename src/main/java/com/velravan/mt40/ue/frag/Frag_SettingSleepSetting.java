/*
 * Edits a device's sleep monitoring: bed time, wake time and whether monitoring is on. The values
 * it edits live in the SleepMonitorbean inside sleepSettingFragBean; every change goes into that
 * bean, and nothing is sent until Done. The sending page passes that bean in through onNexts, and
 * the bean also records which page to go back to and which page to go to after saving. A single
 * time wheel serves both times: selectTimeType records which row opened it, and the wheel's done
 * listener reads that field. When the helper reports saved settings, the page navigates by the
 * saved active state.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.SleepMonitorTimebean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.SleepSettingFragBean;
import com.velravan.mt40.helper.SleepSettingHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SleepTimeWheelWidget;

/**
 * 设置-->睡眠-->睡眠设置
 */
public class Frag_SettingSleepSetting extends RootFrag {
    @BindView(R.id.sw_bedtime)
    Mt40SettingItemWidget siwBedTime;
    @BindView(R.id.si_wake_time)
    Mt40SettingItemWidget siWakeTime;
    @BindView(R.id.twv_time)
    SleepTimeWheelWidget twwTime;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.lw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.ndl_tips)
    NormalDialogWidget ndlTips;//是否关闭提示

    private SleepSettingHelper sleepSettingHelper;

    /**
     * Set by the row click just before the wheel opens. The wheel's listener treats 0 as bed time
     * and any other value as wake time.
     */
    private int selectTimeType = 0;//0.bedTime,1.wakeTime
    /**
     * A default that keeps initView's from/to pages until onNexts replaces it with the bean sent
     * by the caller.
     */
    private SleepSettingFragBean sleepSettingFragBean = new SleepSettingFragBean();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_sleep_setting;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);

        // onNexts uses sleepSettingHelper, so it depends on initHelper having run here first.
        initView();
        initHelper();
    }

    /**
     * 从页面-->传入values
     */
    @Override
    public void onNexts(Object temp, View v, String direction) {
        if (temp instanceof SleepSettingFragBean) {
            sleepSettingFragBean = (SleepSettingFragBean) temp;
            sleepSettingHelper.setNowDeviceBean(sleepSettingFragBean.getSettingDeciceBean());

            // A missing monitor is replaced with the helper's default, and an inactive one is
            // switched on. In both cases the on/off switch is hidden, and the Done step will save
            // the monitor as active.
            if (sleepSettingFragBean.getSleepMonitorbean()==null){                          //如果为空则新建
                ivActive.setVisibility(View.INVISIBLE);
                sleepSettingFragBean.setSleepMonitorbean(sleepSettingHelper.getDefaultSleepMonitor());
            }
            if (!sleepSettingFragBean.getSleepMonitorbean().isActive()) {                   //如果关闭了默认打开
                ivActive.setVisibility(View.INVISIBLE);
                sleepSettingFragBean.getSleepMonitorbean().setActive(true);
            }

            updateView(sleepSettingFragBean.getSleepMonitorbean());
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_back)
    void onClickBack() {
        // Back closes the top overlay first, in order: the confirm dialog, the time wheel, then
        // loading. Only then does it return to the caller's page, with no data.
        if (ndlTips.isShown()) {
            ndlTips.hide();
            return;
        }
        if (twwTime.isShown()) {
            twwTime.hide();
            return;
        }

        if (ldwLoading.isShown()) {
            ldwLoading.hide();
            return;
        }

        toFrag(this.getClass(), sleepSettingFragBean.getFromClass(), null, false, this.getClass());
    }

    @OnClick(R.id.bt_done)
    void onDone() {
        // Sends the edited monitor. The outcome arrives in the listener set in initHelper.
        sleepSettingHelper.setSleepMinitor(sleepSettingFragBean.getSleepMonitorbean());
    }

    /**
     * 就寝时间
     */
    @OnClick(R.id.sw_bedtime)
    void onBedClick() {
        selectTimeType = 0;
        // The cast binds before the division, so seconds are split into whole hours and the
        // remaining minutes. For example, 81000 gives hour 22 and minute 30.
        int hour = (int) sleepSettingFragBean.getSleepMonitorbean().getTime().getBed_time() / 3600;
        int minute = (int) sleepSettingFragBean.getSleepMonitorbean().getTime().getBed_time() % 3600 / 60;
        twwTime.setTime(hour, minute);
        twwTime.show();
    }

    /**
     * 醒来时间
     */
    @OnClick(R.id.si_wake_time)
    void onWakeClick() {
        selectTimeType = 1;
        int hour = (int) sleepSettingFragBean.getSleepMonitorbean().getTime().getWake_time() / 3600;
        int minute = (int) sleepSettingFragBean.getSleepMonitorbean().getTime().getWake_time() % 3600 / 60;
        twwTime.setTime(hour, minute);
        twwTime.show();
    }

    /**
     * 点击开关
     */
    @OnClick(R.id.iv_active)
    void onClickActive() {
        // Turning the switch off only asks for confirmation through the dialog; the bean changes
        // once the user confirms. Turning it on writes to the bean at once.
        ivActive.setSelected(!ivActive.isSelected());
        if (!ivActive.isSelected()) {
            ndlTips.show();
        } else {
            sleepSettingFragBean.getSleepMonitorbean().setActive(ivActive.isSelected());
        }
    }

    //初始化界面
    private void initView() {
        //ndl-->tips
        ndlTips.setTvContent(getRootString(R.string.turn_off_sleep_tips));
        //cancel
        ndlTips.getTvOk().setText(getRootString(R.string.cancel));
        // The OK view is labelled as cancel. It flips the switch back and leaves the bean
        // untouched.
        ndlTips.getTvOk().setOnClickListener(v -> {
            ndlTips.hide();
            ivActive.setSelected(!ivActive.isSelected());
        });
        //continue_to_close
        ndlTips.getTvCancel().setText(getRootString(R.string.continue_to_close));
        // The cancel view is labelled as continue to close. It writes the switch's current, off,
        // state into the bean.
        ndlTips.getTvCancel().setOnClickListener(v -> {
            ndlTips.hide();
            sleepSettingFragBean.getSleepMonitorbean().setActive(ivActive.isSelected());
        });

        // The defaults for from and to, which are lost when onNexts supplies a bean.
        sleepSettingFragBean.setFromClass(Frag_SettingHealthy.class);
        sleepSettingFragBean.setToClass(Frag_SettingSleep.class);

        ldwLoading.getTvLoading().setVisibility(View.GONE);

        twwTime.setDoneListener((s, hour, minute) -> {
            // Converts the picked time to seconds, so 7:15 gives 7*3600 + 15*60 = 26100. A missing
            // time bean is created before either field is written.
            int timeV = hour * 3600 + minute * 60;

            if (sleepSettingFragBean.getSleepMonitorbean().getTime() == null) {
                sleepSettingFragBean.getSleepMonitorbean().setTime(new SleepMonitorTimebean());
            }

            if (selectTimeType == 0) {
                sleepSettingFragBean.getSleepMonitorbean().getTime().setBed_time(timeV);
                siwBedTime.setTvRight(getTimeString(timeV));

            } else {
                sleepSettingFragBean.getSleepMonitorbean().getTime().setWake_time(timeV);
                siWakeTime.setTvRight(getTimeString(timeV));
            }
        });
    }

    //更新界面
    private void updateView(SleepMonitorbean sleepMonitorbean) {
        siwBedTime.setTvRight(getTimeString(sleepMonitorbean.getTime().getBed_time()));
        siWakeTime.setTvRight(getTimeString(sleepMonitorbean.getTime().getWake_time()));
        ivActive.setSelected(sleepMonitorbean.isActive());
    }

    //秒以内23：59
    private String getTimeString(long seconds) {
        // A negative time shows the not-set text instead of the other page's "-/-".
        String timeString = getRootString(R.string.Not_set);
        if (seconds >= 0) {
            timeString = OggUtils.secondToString24((int) seconds);
        }
        return timeString;
    }

    //初始化Helper
    private void initHelper() {
        sleepSettingHelper = new SleepSettingHelper();

        sleepSettingHelper.setOnPreparehelperListener(() -> ldwLoading.show());

        sleepSettingHelper.setOnDonehelperListener(() -> ldwLoading.hide());

        sleepSettingHelper.setOnSleepSettingListener(settingsBean -> {
            // After a save, an active monitor leads to the caller's target page with the device,
            // and an inactive or missing one leads to the health settings page.
            if (settingsBean.getSleep_monitor() != null && settingsBean.getSleep_monitor().isActive()) {
                toFrag(Frag_SettingSleepSetting.this.getClass(), sleepSettingFragBean.getToClass(), sleepSettingHelper.getNowDeviceBean(), false);
            } else {
                toFrag(Frag_SettingSleepSetting.this.getClass(), Frag_SettingHealthy.class, sleepSettingHelper.getNowDeviceBean(), false);
            }
        });
    }
}
