/*
 * Menu screen for choosing which kind of reminder to add: event, medical or voice. It gets the
 * shared OldReminderHelper from the previous screen through onNexts. Each menu click first counts
 * the reminders of that kind in the helper's selected setting bean. If there are fewer than five,
 * it opens the matching editor with a default bean that the helper builds for its selected day.
 * Both the back key and the title bar back button navigate to Frag_SettingReminder_Old.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.OldReminderHelper;
import com.velravan.mt40.utils.ListUtils;

import java.util.List;

public class Frag_SettingReminderList extends Frag_Mt40Base {

    /**
     * Per-kind cap, checked with ">=", so five existing reminders of one kind block a sixth.
     */
    private final int MAX_SAME_REMINDER_COUNT = 5;

    private OldReminderHelper reminderHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_old_frag_setting_reminder_list;
    }

    @Override
    public void onNexts(Object data, View view, String extr) {
        if (data instanceof OldReminderHelper) {
            // Any other data leaves the helper unset; sameReminderCountOver5 then navigates back
            // instead of using it.
            reminderHelper = (OldReminderHelper) data;
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(getClass(), Frag_SettingReminder_Old.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R2.id.siv_event_reminder)
    void onClickEventReminder() {
        if (sameReminderCountOver5(2))
            return;

        toFrag(getClass()
                , Frag_SettingEventReminder.class
                , reminderHelper.getDefaultEventBean(activity, reminderHelper.getSelectDay())
                , true);
    }

    @OnClick(R2.id.siv_medical_reminder)
    void onClickMedicalReminder() {
        if (sameReminderCountOver5(3))
            return;

        toFrag(getClass()
                , Frag_MedicalReminder.class
                , reminderHelper.getDefaultMedicalBean(activity, reminderHelper.getSelectDay())
                , true);
    }

    @OnClick(R2.id.siv_voice_reminder)
    void onClickVoiceReminder() {
        if (sameReminderCountOver5(4))
            return;

        toFrag(getClass()
                , Frag_SettingVoiceReminder.class
                , reminderHelper.getDefaultVoiceBean(activity, reminderHelper.getSelectDay())
                , true);
    }

    private boolean sameReminderCountOver5(int category) {
        if (reminderHelper == null) {
            onClickBack();
            return true;
        }

        ReminderBean reminderBean = reminderHelper.getSelectSettingBean().getReminder();
        if (reminderBean == null)
            return false;

        int count = 0;
        if (category == 2) {
            List<TodoBean> eventBeans = reminderBean.getTodo();
            // A null or empty list counts as zero.
            count = !ListUtils.isEmpty(eventBeans) ? eventBeans.size() : 0;
        } else if (category == 3) {
            List<MedicalReminderBean> medicalBeans = reminderBean.getMedical();
            count = !ListUtils.isEmpty(medicalBeans) ? medicalBeans.size() : 0;
        } else if (category == 4) {
            List<VoiceReminderBean> voiceBeans = reminderBean.getVoice();
            count = !ListUtils.isEmpty(voiceBeans) ? voiceBeans.size() : 0;
        }

        if (count >= MAX_SAME_REMINDER_COUNT) {
            // The toast appears only when the click is blocked, so adding below the cap stays
            // silent.
            showShort(R.string.reminder_same_type_over_5);
        }

        return count >= MAX_SAME_REMINDER_COUNT;
    }

}
