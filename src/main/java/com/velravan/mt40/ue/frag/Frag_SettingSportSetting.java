/*
 * Drives the screen where the user sets a daily step goal, height and weight, and switches sport
 * monitoring for the selected device. initViewFinish builds the wheels, seek bar and dialog, then
 * creates the SportHelper. onNexts receives a SettingFragBean: it picks child or old-device
 * defaults from the device pid, rebuilds the views, loads any DailyRecordBean and sets the monitor
 * switch. Edits are written into dailyRecordBean, and onDone passes it to SportHelper.setGoal,
 * whose listeners show loading, report errors or navigate back with the result. The single ndlTips
 * dialog serves both the monitor-close confirmation and the first-time height and weight tips, so
 * each path sets its own text and listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.SportMonitor;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.SettingFragBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.SportHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingSportSetting extends RootFrag {
    /**
     * Static and not final: onNexts overwrites it for child or old devices, and no branch restores
     * 40, so the last value stays for the rest of the process.
     */
    private static int DEFAULT_WEIGHT = 40;
    private static final int MIN_WEIGHT = 10;
    private static final int MAX_WEIGHT = 200;
    private static final int DEFAULT_WEIGHT_OLD = 60;
    private static final int DEFAULT_WEIGHT_CHILD = 40;
    /**
     * Static and not final for the same reason as DEFAULT_WEIGHT; the last child or old default
     * stays set.
     */
    private static int DEFAULT_HEIGHT = 140;
    private static final int MIN_HEIGHT = 50;
    private static final int MAX_HEIGHT = 250;
    private static final int DEFAULT_HEIGHT_CHILD = 140;
    private static final int DEFAULT_HEIGHT_OLD = 175;
    /**
     * The seek bar works in offsets from MIN_STEP, so its progress range is 0..19000 for goals of
     * 1000..20000.
     */
    private static final int MIN_STEP = 1000;
    private static final int MAX_STEP = 20000;
    public static final int DEFAULT_STEP = 8000;
    /**
     * Wheel labels where index i means MIN_HEIGHT + i, e.g. index 0 is "50 cm" and index 200 is
     * "250 cm"; weightList uses the same scheme from MIN_WEIGHT.
     */
    private List<String> heightList = new ArrayList<>();
    private List<String> weightList = new ArrayList<>();
    private SportHelper sportHelper;
    /**
     * The record edited on this screen and sent by onDone. The wheel and seek bar listeners read
     * this field when they fire, so replacing it in onNexts takes effect without rebinding them.
     */
    private DailyRecordBean dailyRecordBean;

    @BindView(R.id.tv_sportsetting_goaldetail)
    TextView tvGoalDetail;
    @BindView(R.id.tv_sportsetting_min)
    TextView tvGoalMin;
    @BindView(R.id.tv_sportsetting_max)
    TextView tvGoalMax;
    @BindView(R.id.sb_sportsetting_goal)
    SeekBar sbGoal;
    @BindView(R.id.rl_sportsetting_weight)
    Mt40SettingItemWidget sivWeight;
    @BindView(R.id.rl_sportsetting_height)
    Mt40SettingItemWidget sivHeight;
    @BindView(R.id.sww_height)
    SingleWheelWidget swwHeight;
    @BindView(R.id.sww_weight)
    SingleWheelWidget swwWeight;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.ndl_tips)
    NormalDialogWidget ndlTips;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_sport_setting;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object lastData, View lastView, String lastClzName) {
        // Order matters here: initView first resets everything to the defaults, then updateView
        // overwrites them with the record's values. The reverse order would lose the record.
        if(lastData instanceof SettingFragBean){
            SettingFragBean bean = (SettingFragBean) lastData;
            sportHelper.setNowDeviceBean(bean.getSeleDeviceBean());
            if (bean.getSeleDeviceBean() != null) {
                int pid = CacheHelper.getDevicePidByDeviceId(bean.getSeleDeviceBean().getDevice_id());
                if (CommonConn.MT_CHILD_LIST.contains(pid)) {                                                   // 儿童手环
                    DEFAULT_HEIGHT = DEFAULT_HEIGHT_CHILD;
                    DEFAULT_WEIGHT = DEFAULT_WEIGHT_CHILD;
                } else if (CommonConn.MT_OLD_LIST.contains(pid)) {                                              // 老人手环
                    DEFAULT_HEIGHT = DEFAULT_HEIGHT_OLD;
                    DEFAULT_WEIGHT = DEFAULT_WEIGHT_OLD;
                }

                // Re-run so the wheel positions and labels use the defaults just chosen; initView
                // clears both lists first, so the second call adds no duplicate items.
                initView();
            }
            if (bean.getObject() instanceof DailyRecordBean) {
                dailyRecordBean = (DailyRecordBean) bean.getObject();
                updateView(dailyRecordBean);
            }
            if (bean.getSeleDeviceBean() != null && bean.getSeleDeviceBean().getSettings() != null) {
                SportMonitor sportMonitor = bean.getSeleDeviceBean().getSettings().getSport_monitor();
                if (sportMonitor != null) {
                    // If settings or sport_monitor is absent, the switch keeps whatever state it
                    // already has.
                    ivActive.setSelected(sportMonitor.isActive());
                }
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        // Returning true marks back as handled; onClickBack either closes an overlay or navigates.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Closes the topmost overlay in this priority order; the fragment navigates only when none
        // is showing. A caller of Frag_Location gets BottomBarBean(true, false), any other caller
        // goes to Frag_SettingSport with no data.
        if (ndlTips.isShown()) {
            ndlTips.hide();
        } else if (swwWeight.isShown()) {
            swwWeight.hide();
        } else if (swwHeight.isShown()) {
            swwHeight.hide();
        } else if (ldwLoading.isShown()) {
            ldwLoading.hide();
        } else if (lastFrag == Frag_Location.class){
            toFrag(Frag_SettingSportSetting.class, Frag_Location.class, new BottomBarBean(true, false), false, getClass());
        } else {
            toFrag(Frag_SettingSportSetting.class, Frag_SettingSport.class, null, false, getClass());
        }
    }

    @OnClick(R.id.tv_account)
    void onDone() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_goal_setting_button);
        // The result arrives asynchronously through the listeners registered in initHelper.
        sportHelper.setGoal(dailyRecordBean);
    }

    @OnClick(R.id.rl_sportsetting_height)
    void onHeightClick() {
        // Requires a selected device with settings in the cache. The flag stays false until the
        // user confirms the tip, so until then each click shows the tip rather than the wheel.
        if(!CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getSettings().isFirstSportHeight()){                      // 用户第一次点击运动目标中的身高，弹窗提示
            ndlTips.setSingleChoice();
            ndlTips.show();
            ndlTips.setTvContent(getRootString(R.string.height_detail));
            ndlTips.getTvOk().setText(getRootString(R.string.ok_AB));
            // Replaces the OK listener and text of the shared dialog; onSwitch sets them back.
            ndlTips.getTvOk().setOnClickListener(v -> {
                ndlTips.hide();
                DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
                bean.getSettings().setFirstSportHeight(true);
                // Writes the changed bean back so the flag persists and later clicks open the
                // wheel directly.
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
                swwHeight.show();
            });
        } else {
            swwHeight.show();
        }
    }

    @OnClick(R.id.rl_sportsetting_weight)
    void onWeightClick() {
        if(!CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getSettings().isFirstSportWeight()){                      // 用户第一次点击运动目标中的体重，弹窗提示
            ndlTips.setSingleChoice();
            ndlTips.show();
            ndlTips.setTvContent(getRootString(R.string.weight_detail));
            ndlTips.getTvOk().setText(getRootString(R.string.ok_AB));
            ndlTips.getTvOk().setOnClickListener(v -> {
                ndlTips.hide();
                DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
                bean.getSettings().setFirstSportWeight(true);
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
                swwWeight.show();
            });
        } else {
            swwWeight.show();
        }
    }

    @OnClick(R.id.iv_active)
    void onSwitch() {
        // The switch is flipped before the check. Turning it on sends the change at once; turning
        // it off only asks for confirmation. For example, on→off opens the dialog: OK ("cancel")
        // flips it back on and sends nothing, while the cancel button ("continue to close", wired
        // in initView) sends false.
        ivActive.setSelected(!ivActive.isSelected());
        if (!ivActive.isSelected()) {
            // The height and weight tips reuse ndlTips, so its close question and buttons are set
            // again here.
            ndlTips.setDoubleChoice().setTvContent(getRootString(R.string.close_sport_cant_movement));
            ndlTips.getTvOk().setText(getRootString(R.string.cancel));
            ndlTips.getTvOk().setOnClickListener(v -> {
                ndlTips.hide();
                ivActive.setSelected(!ivActive.isSelected());
            });
            ndlTips.show();
        } else {
            sportHelper.openSporsMonitor(ivActive.isSelected());
        }
    }

    /**
     * Runs once on view creation and again from onNexts once the device is known, so every step
     * here must be safe to repeat.
     */
    private void initView() {
        ndlTips.setTvContent(getRootString(R.string.close_sport_cant_movement));
        ndlTips.getTvOk().setText(getRootString(R.string.cancel));
        ndlTips.getTvCancel().setText(getRootString(R.string.continue_to_close));
        ndlTips.getTvOk().setOnClickListener(v -> {
            ndlTips.hide();
            ivActive.setSelected(!ivActive.isSelected());
        });
        // This listener is the only path that sends monitoring off to the helper.
        ndlTips.getTvCancel().setOnClickListener(v -> {
            ndlTips.hide();
            sportHelper.openSporsMonitor(ivActive.isSelected());
        });

        ldwLoading.getTvLoading().setVisibility(View.GONE);
        // Keeps an existing record on re-run so loaded or edited values are not dropped.
        if(dailyRecordBean == null) {
            dailyRecordBean = new DailyRecordBean();
        }
        heightList.clear();
        for(int a = MIN_HEIGHT; a <= MAX_HEIGHT; a ++){
            heightList.add(String.valueOf(a) + " " + getRootString(R.string.cm));
        }
        swwHeight.getWheelView().setLoop(false);
        // Index = default minus minimum, e.g. 140 cm gives 90 and 175 cm gives 125.
        swwHeight.getWheelView().setInitPosition(DEFAULT_HEIGHT-MIN_HEIGHT);
        swwHeight.setItems(heightList);
        swwHeight.setDoneListener((int i) -> {
            swwHeight.hide();
            String height = swwHeight.getItems().get(i);
            sivHeight.setTvRight(height);
            // The stored height comes from the wheel index, not from parsing the label, e.g. index
            // 90 → 140.
            dailyRecordBean.setHeight(swwHeight.getSelectIndex() + MIN_HEIGHT);
        });
        swwHeight.getWheelView().setCurrentPosition(DEFAULT_HEIGHT-MIN_HEIGHT);

        weightList.clear();
        for(int a = MIN_WEIGHT; a <= MAX_WEIGHT; a ++){
            weightList.add(String.valueOf(a) + " " + getRootString(R.string.kg));
        }
        swwWeight.getWheelView().setLoop(false);
        swwWeight.setItems(weightList);
        swwWeight.setDoneListener((int i) -> {
            swwWeight.hide();
            String weight = swwWeight.getItems().get(i);
            sivWeight.setTvRight(weight);
            dailyRecordBean.setWeight(swwWeight.getSelectIndex() + MIN_WEIGHT);
        });
        // E.g. the default 40 kg gives index 30, and the old-device default 60 kg gives 50.
        swwWeight.getWheelView().setCurrentPosition(DEFAULT_WEIGHT-MIN_WEIGHT);

        sbGoal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Only the shown number snaps while dragging; the bar itself snaps on release.
                // E.g. progress 7499 → 7000 → shows 8000.
                progress = getFixGoal(progress);
                tvGoalDetail.setText(String.valueOf(progress + MIN_STEP));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the bar, record and label all take the rounded value, e.g. progress
                // 4600 → 5000 → steps 6000.
                int gole = getFixGoal(seekBar.getProgress());
                sbGoal.setProgress(gole);
                dailyRecordBean.setSteps(gole + MIN_STEP);
                tvGoalDetail.setText(String.valueOf(gole + MIN_STEP));
            }
        });
        tvGoalMin.setText(String.valueOf(MIN_STEP));
        tvGoalMax.setText(String.valueOf(MAX_STEP));
        sbGoal.setMax(MAX_STEP - MIN_STEP);
        // 8000 − 1000 = 7000; the listener is already attached, so this may also refresh
        // tvGoalDetail.
        sbGoal.setProgress(DEFAULT_STEP - MIN_STEP);
        tvGoalDetail.setText(String.valueOf(DEFAULT_STEP));
        sivWeight.setTvRight(String.valueOf(DEFAULT_WEIGHT + " " + getRootString(R.string.kg)));
        sivHeight.setTvRight(String.valueOf(DEFAULT_HEIGHT) + " " + getRootString(R.string.cm));
    }

    /**
     * 更新身高、体重、运动总步数等信息
     */
    private void updateView(DailyRecordBean record) {
        // A weight of MIN_WEIGHT or less leaves the wheel where it was, though the label below
        // still shows the record's value; height uses a threshold of 10 instead.
        if (record.getWeight() > MIN_WEIGHT) {
            swwWeight.getWheelView().setCurrentPosition(record.getWeight() - MIN_WEIGHT);
        }
        if (record.getHeight() > 10) {
            swwHeight.getWheelView().setCurrentPosition(record.getHeight() - MIN_HEIGHT);
        }
        // Steps are used as stored and not passed through getFixGoal, e.g. 8000 → progress 7000.
        int goal = record.getSteps();
        sbGoal.setProgress(goal - MIN_STEP);
        tvGoalDetail.setText(String.valueOf(goal));
        sivWeight.setTvRight(String.valueOf(record.getWeight() + " " + getRootString(R.string.kg)));
        sivHeight.setTvRight(String.valueOf(record.getHeight()) + " " + getRootString(R.string.cm));
    }

    /**
     * 修复运动目标步数（四舍五入到整千）
     * @param goal 用户设置的运动目标
     * @return 取整后的运动目标
     */
    private int getFixGoal(int goal) {
        // Rounds half up to the nearest thousand, e.g. 7499 → 7000, 7500 → 8000, 0 → 0. Input
        // within 0..19000 stays in that range.
        int result = (goal / 1000);
        int remainder = goal % 1000;
        if (remainder != 0){
            if (remainder >= 500){
                result += 1;
            }
        }

        return result * 1000;
    }

    /**
     * The listeners in initView reach sportHelper only when clicked, so creating it after initView
     * is safe; onNexts needs it to exist already.
     */
    private void initHelper() {
        sportHelper = new SportHelper();
        // A successful update returns to Frag_SettingSport carrying the updated record.
        sportHelper.setOnUpdateDailyRecordListener((bean) -> toFrag(getClass(), Frag_SettingSport.class, bean, false));
        sportHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        sportHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        // App and server errors both show the same toast for 2000 ms.
        sportHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        sportHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        // Keeps the switch in step with the monitor state that the helper reports.
        sportHelper.setOnSportMonitorListener((active) -> ivActive.setSelected(active));
    }
}
