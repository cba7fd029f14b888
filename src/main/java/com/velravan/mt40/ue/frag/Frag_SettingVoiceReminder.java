/*
 * Edits one voice reminder: a VoiceReminderBean arrives through onNexts, is cloned as an unedited
 * baseline, and fills the title, time and repeat rows. Each picker's done listener writes into
 * voiceReminderBean and calls updateSaveState, which enables Save only while ReminderHelper sees a
 * difference from the baseline. VoiceReminderManager drives recording and playback and calls back
 * into the state methods, onFinished and updateTime. Save checks the time, the network and the
 * title, uploads a freshly recorded file if there is one, then updateSetting merges the bean into
 * the selected device settings and navigates back. initViewFinish must run before onNexts, because
 * setView and updateSaveState use the manager and helper it creates.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.MessageHelper;
import com.velravan.mt40.helper.ReminderHelper;
import com.velravan.mt40.utils.AudioPlayerManager;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.velravan.mt40.utils.VoiceReminderManager;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.Mt40OldVoiceReminderProgressWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.melrilix.network.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Frag_SettingVoiceReminder extends Frag_Mt40Base implements VoiceReminderManager.onRecorderListener {
    /**
     * Holds the last accepted start time from the time picker, and is reused for each pick.
     */
    private Calendar beginCalendar = Calendar.getInstance();//当前日期
    /**
     * The reminder being edited; it is null until onNexts, and the handlers below dereference it
     * without a check.
     */
    private VoiceReminderBean voiceReminderBean;
    /**
     * Unedited clone that updateSaveState compares the current bean against.
     */
    private VoiceReminderBean beforeReminderBean;
    private ReminderHelper reminderHelper;
    @BindView(R2.id.siv_reminder_time)
    Mt40SettingItemWidget sivReminderTime;
    @BindView(R2.id.siv_reminder_repeat)
    Mt40SettingItemWidget sivRepeat;
    @BindView(R2.id.sww_repeat)
    SingleWheelWidget swwRepeat;
    @BindView(R2.id.sty_begin)
    SelectTimeOfYearWidget styBegin;
    @BindView(R2.id.iv_reset)
    View ivReset;
    @BindView(R2.id.tv_reset)
    View tvReset;
    @BindView(R2.id.tv_titlebar_save)
    TextView tvSave;
    @BindView(R2.id.iv_recorder)
    ImageView ivRecorder;
    @BindView(R2.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R2.id.tv_record_state)
    TextView tvRecordStateText;
    @BindView(R2.id.pb_recording_progress)
    Mt40OldVoiceReminderProgressWidget recordingProgress;
    @BindView(R2.id.simple_dialog)
    SimpleDialogWidget simpleDialogWidget; // 重置
    @BindView(R2.id.edw_name)
    EditDialogWidget editDialogWidget; // 标题编辑
    @BindView(R2.id.siv_reminder_title)
    Mt40SettingItemWidget sivTitle;

    private VoiceReminderManager voiceReminderManager;
    /**
     * The same limit is given to the recorder manager and the progress widget, so both stop at the
     * same value.
     */
    private static int MAX_RECORDER_TIME = 15;
    /**
     * This holds either a local recording path from onFinished or the stored content from the
     * bean; onSave tells them apart by File.separator. normalState and reset set it to empty.
     */
    private String voiceFilePath;
    /**
     * Recorded length from onFinished; it is sent to the upload truncated to int.
     */
    private float voiceDuration;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_old_frag_setting_voice_reminder;
    }


    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        initHelper();
        initVoiceSetup();
    }

    /**
     * The fragment is passed both as host and as onRecorderListener, and ivRecorder is the control
     * the manager acts on.
     */
    private void initVoiceSetup() {
        voiceReminderManager = new VoiceReminderManager(this, ivRecorder, MAX_RECORDER_TIME, this);

    }

    @Override
    public void onNexts(Object next, View v, String nexts) {
        // Other payload types are ignored and leave the screen unfilled.
        if (next instanceof VoiceReminderBean) {
            voiceReminderBean = (VoiceReminderBean) next;
            // The clone is made before setView so that its updateSaveState compares against
            // untouched values; a fresh screen therefore starts with Save in whatever state the
            // helper reports for identical beans.
            beforeReminderBean = reminderHelper.voiceBeanClone(voiceReminderBean);
            setView();
        }
    }


    @Override
    public boolean onBackPresss() {
        // Returning true consumes the back press; onClickBack decides what it closes.
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        VoiceReminderManager.VISIBLE = false;
        AudioPlayerManager.stop();
        // The open picker or dialog closes first, and only when none is shown does it leave for
        // the reminder list with no payload, so edits are dropped.
        if (styBegin.isShown()) {
            styBegin.hide();
        } else if (editDialogWidget.isShown()) {
            editDialogWidget.hide();
        } else if (swwRepeat.isShown()) {
            swwRepeat.hide();
        } else {
            toFrag(Frag_SettingVoiceReminder.class, Frag_SettingReminder_Old.class, null, false, new Class[]{getClass()});
        }
    }

    @OnClick(R2.id.siv_reminder_repeat)
    void onRepeat() {
        swwRepeat.show();
    }

    @OnClick(R2.id.siv_reminder_time)
    void onBeginTime() {
        styBegin.show();
    }

    @OnClick(R2.id.siv_reminder_title)
    void onTitleClick() {
        editDialogWidget.show();
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onSave() {
        OggUtils.hideKeyBoard(activity);
        // The bean time is in seconds (see the time picker listener), so now is divided by 1000.
        // For example, time 1000 against now 1000999 ms gives 1000, which is not less, so the
        // reminder passes.
        if (voiceReminderBean.getTime() < System.currentTimeMillis() / 1000) {
            showShort(R.string.date_invalid);
            return;
        }

        boolean networkConnected = NetworkUtil.isNetworkConnect(activity);
        if (!networkConnected) {
            showShort(R.string.network_unavail_try_later);
            return;
        }
        String title = sivTitle.getTvRight().getText().toString();
        // The hint text counts as no title, the same as an empty one.
        if (TextUtils.isEmpty(title) || getRootString(R.string.enter_title).equals(title)) {
            showShort(R.string.enter_title);
            return;
        }
        // A value without a path separator is treated as already stored content and saved as is. A
        // path is uploaded first, and updateSetting receives whatever the upload returns. When
        // voiceFilePath is empty, neither branch runs.
        if (!TextUtils.isEmpty(voiceFilePath) && !voiceFilePath.contains(File.separator)) {
            updateSetting(voiceFilePath);
        } else if (!TextUtils.isEmpty(voiceFilePath)) {
            showLoading();
            MessageHelper messageHelper = new MessageHelper();
            // The listeners are attached before uploadVoiceFile; the finish listener hides the
            // loading shown above.
            messageHelper.setUploadSuccessListener(this::updateSetting);
            messageHelper.setAppErrorListener(appError -> showShort(appError.getMessage()));
            messageHelper.setServerErrorListener(serverError -> showShort(serverError.getError_msg()));
            messageHelper.setFinishListener(this::hideLoading);
            // The duration is truncated, so 3.9 becomes 3.
            messageHelper.uploadVoiceFile(voiceFilePath, (int) voiceDuration);
        }
    }

    private void updateSaveState() {
        // The placeholder string is passed so the helper can treat the hint as no title when
        // comparing. White means enabled and the translucent colour means disabled.
        boolean enable = reminderHelper.voiceReminderBeanUpdate(beforeReminderBean, voiceReminderBean, getRootString(R.string.enter_title));
        tvSave.setEnabled(enable);
        if (enable) {
            tvSave.setTextColor(getRootColor(R.color.cr_white));
        } else {
            tvSave.setTextColor(getRootColor(R.color.cr_61FFFFFF));
        }
    }

    private void updateSetting(String content) {
        VoiceReminderManager.VISIBLE = false;
        AudioPlayerManager.stop();
        // Repeat is rebuilt from the label in the repeat row, not taken from the bean, so the
        // saved value matches what is shown.
        voiceReminderBean.setRepeat(OggUtils.getRepeatDayInteger(activity, sivRepeat.getTvRight().getText().toString()));
        voiceReminderBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
        voiceReminderBean.setContent(content);
        DeviceSettingsBean settings = reminderHelper.getSelectSettingBean();
        if (settings != null) {
            ReminderBean reminderBean = settings.getReminder();
            if (reminderBean != null) {
                List<VoiceReminderBean> beans = reminderBean.getVoice();
                if (!ListUtils.isEmpty(beans)) {
                    boolean hasOld = false;
                    // Every entry whose index equals the bean's is replaced. An empty or null bean
                    // index never matches, so it is inserted at the front. With [a(1), b(2)] and
                    // index 2, b is replaced; with an empty index the list becomes [bean, a, b].
                    for (int i = 0; i < beans.size(); i++) {
                        String index = beans.get(i).getIndex();
                        String mindex = voiceReminderBean.getIndex();
                        if (!TextUtils.isEmpty(mindex) && mindex.equals(index)) {
                            beans.set(i, voiceReminderBean);
                            hasOld = true;
                        }
                    }
                    if (!hasOld) {
                        beans.add(0, voiceReminderBean);
                    }
                } else {
                    // An empty or null list is replaced by a new list holding only this bean.
                    beans = new ArrayList<>();
                    beans.add(voiceReminderBean);
                }
                reminderBean.setVoice(beans);
            } else {
                reminderBean = new ReminderBean();
                List<VoiceReminderBean> beans = new ArrayList<>();
                beans.add(voiceReminderBean);
                reminderBean.setVoice(beans);

            }
            settings.setReminder(reminderBean);
        } else {
            // With no selected settings, a blank DeviceSettingsBean is passed on and the edited
            // bean is not included.
            settings = new DeviceSettingsBean();
        }
        // The merged settings become the payload for the reminder list screen.
        toFrag(getClass(), Frag_SettingReminder_Old.class, settings, false);
    }

    @OnClick(R2.id.iv_reset)
    void onClickReset() {
        simpleDialogWidget.setTvContent(R.string.audio_reset_confirm);
        simpleDialogWidget.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                simpleDialogWidget.dismiss();
            }

            @Override
            public void onClickRight() {
                // Save state is recomputed before the file goes; reset does not change the bean's
                // content here.
                updateSaveState();
                if (!TextUtils.isEmpty(voiceFilePath)) {
                    new File(voiceFilePath).delete();
                    voiceFilePath = "";
                }
                if (voiceReminderManager != null)
                    voiceReminderManager.reset();
                simpleDialogWidget.dismiss();
            }
        });
        // The show is guarded so repeated taps don't show the dialog twice.
        if (!simpleDialogWidget.isShowing())
            simpleDialogWidget.show();
    }


    void setReminderBeginTime(Calendar beginTime) {
        // The label combines the localized weekday name with a date and hour string built from the
        // same millisecond value.
        String weekOfDay = OggUtils.getWeekOfDay(activity,
                beginTime.get(Calendar.DAY_OF_WEEK));
        String dateString = LocaleTimeUtil.getDateWeekHourFormatString(beginTime.getTimeInMillis(),
                weekOfDay);
        sivReminderTime.setTvRight(dateString);
    }


    private void initView() {

        recordingProgress.setMaxTimeValue(MAX_RECORDER_TIME);
        // This pool only runs recordingProgress as a task from recordState, and onDestroyView
        // shuts it down.
        executor = new ThreadPoolExecutor(5, 5, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

        styBegin.setDoneListener((content, startTime, month, day) -> {
            styBegin.hide();
            // startTime is in milliseconds here. A past pick shows a toast and leaves the bean
            // unchanged; an accepted pick is stored in seconds.
            if (startTime < System.currentTimeMillis()) {
                toast(getRootString(R.string.date_invalid), 2000);
                return;
            }
            beginCalendar.setTimeInMillis(startTime);
            setReminderBeginTime(beginCalendar);
            voiceReminderBean.setTime(startTime / 1000);
            updateSaveState();
        });

        editDialogWidget.getEtContent().setHint(R.string.enter_title);
        editDialogWidget.setDoneListener(name -> {
            OggUtils.hideKeyBoard(activity);
            editDialogWidget.hide();
            sivTitle.getTvRight().setText(String.valueOf(name));
            voiceReminderBean.setTopic(name);
            updateSaveState();
        });

        swwRepeat.setItems(OggUtils.getRepeatDay(activity));
        swwRepeat.getWheelView().setLoop(false);
        // The wheel index itself is stored as the repeat value and is also turned into the row
        // label.
        swwRepeat.setDoneListener(index -> {
            swwRepeat.hide();
            sivRepeat.getTvRight().setText(OggUtils.getRepeatDayString(activity, index));
            voiceReminderBean.setRepeat(index);
            updateSaveState();
        });
    }

    private void setView() {
        Calendar calendar = Calendar.getInstance();
        // The stored seconds become milliseconds, and the 1000L factor keeps the product in long
        // arithmetic.
        calendar.setTimeInMillis(voiceReminderBean.getTime() * 1000L);
        setReminderBeginTime(calendar);
        sivTitle.setTvRight(voiceReminderBean.getTopic());
        sivRepeat.setTvRight(OggUtils.getRepeatDayString(activity, voiceReminderBean.getRepeat()));
        // The picker is seeded with the same seconds value the bean holds.
        styBegin.initAllDate(voiceReminderBean.getTime());

        if (!TextUtils.isEmpty(voiceReminderBean.getContent())) {
            // Existing content puts the manager in edit state and becomes voiceFilePath, so onSave
            // reuses it unless it contains a separator.
            voiceReminderManager.setEditState(voiceReminderBean.getContent());
            voiceFilePath = voiceReminderBean.getContent();
        }

        updateSaveState();
    }

    private void initHelper() {
        reminderHelper = new ReminderHelper();
    }

    @Override
    public void applyNeedPermission(String[] permissions) {
        // These strings fill the microphone permission prompt shown before clickPermissed requests
        // the permissions.
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.turn_on_micro_permission),
                getRootString(R.string.cancel),
                getRootString(R.string.set));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(permissions);
    }

    @Override
    public void tooShort() {
        showShort(R.string.too_short);
    }

    private ThreadPoolExecutor executor;

    @Override
    public void onDestroyView() {
        if (executor != null) {
            // shutdownNow interrupts a running progress task before the views are released.
            executor.shutdownNow();
        }
        super.onDestroyView();
    }

    @Override
    public void recordState() {
        ivReset.setVisibility(View.GONE);
        tvReset.setVisibility(View.GONE);
        ivRecorder.setImageResource(R.drawable.mt40_ic_recording);
        tvRecordTime.setVisibility(View.VISIBLE);
        tvRecordStateText.setText(getRootString(R.string.tap_to_finish));
        recordingProgress.setVisibility(View.VISIBLE);
        // Each recordState submits another run of the progress widget on a pool thread.
        executor.execute(recordingProgress);
    }

    @Override
    public void normalState() {
        // Clearing the path here means a later save finds no file to upload or reuse.
        voiceFilePath = "";
        ivReset.setVisibility(View.GONE);
        tvReset.setVisibility(View.GONE);
        recordingProgress.setVisibility(View.GONE);
        tvRecordTime.setText("");
        ivRecorder.setImageResource(R.drawable.mt40_ic_recording_normal);
        tvRecordTime.setVisibility(View.GONE);
        tvRecordStateText.setText(getRootString(R.string.tap_to_recording));
        recordingProgress.reset();

    }

    @Override
    public void finishState() {
        ivReset.setVisibility(View.VISIBLE);
        tvReset.setVisibility(View.VISIBLE);
        recordingProgress.setVisibility(View.GONE);
        ivRecorder.setImageResource(R.drawable.mt40_ic_recorder_play);
        tvRecordStateText.setText(getRootString(R.string.tap_to_play));
        // Marks the running progress task to stop once recording ends.
        recordingProgress.setStop(true);
    }

    @Override
    public void playingState() {
        ivReset.setVisibility(View.VISIBLE);
        tvReset.setVisibility(View.VISIBLE);
        recordingProgress.setVisibility(View.GONE);
        ivRecorder.setImageResource(R.drawable.mt40_ic_voice_playing);
        tvRecordStateText.setText("");
        recordingProgress.setStop(true);
    }

    @Override
    public void onFinished(float duration, String filePath, String state) {
        // The path is also written into the bean's content, so updateSaveState sees the new
        // recording as a change.
        voiceFilePath = filePath;
        voiceDuration = duration;
        voiceReminderBean.setContent(filePath);
        updateSaveState();
    }

    @Override
    public void updateTime(float time) {
        // Rounds half up: 2.4 gives "2s" and 2.5 gives "3s".
        tvRecordTime.setText((int) (time + 0.5f) + "s");
    }


}
