/*
 * Edits one school-time entry, made of a name, a morning period, an afternoon period and a set of
 * repeat days, then returns the updated list to Frag_SettingSchoolTime. onNexts receives either a
 * SchooTimeFragBean, which says whether the entry is new or which index to load from the selected
 * device settings, or a DayRepeatBean coming back from the day picker. The shared schoolTimeBean
 * is changed in place by the name dialog, the time wheel and the repeat result. saveSchoolTime
 * copies the two period switches into it before inserting or replacing it in the settings list.
 * Times are held as seconds since midnight.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.PeriodsBean;
import com.github.lorvolix.bean.device.SchoolTimeBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.DayRepeatBean;
import com.velravan.mt40.bean.SchooTimeFragBean;
import com.velravan.mt40.helper.SchoolTimeHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingSchoolTimeDetail extends RootFrag {

    @BindView(R2.id.siv_name)
    Mt40SettingItemWidget sivName;
    @BindView(R2.id.siv_am)
    Mt40SettingItemWidget sivAm;
    @BindView(R2.id.siv_am_start_time)
    Mt40SettingItemWidget sivAmStartTime;
    @BindView(R2.id.siv_am_end_time)
    Mt40SettingItemWidget sivAmEndTime;
    @BindView(R2.id.siv_pm)
    Mt40SettingItemWidget sivPm;
    @BindView(R2.id.siv_pm_start_time)
    Mt40SettingItemWidget sivPmStartTime;
    @BindView(R2.id.siv_pm_end_time)
    Mt40SettingItemWidget sivPmEndTime;
    @BindView(R2.id.siv_repeat)
    Mt40SettingItemWidget sivRepeat;
    @BindView(R2.id.hmww_time)
    HourMinuteWheelWidget hourMinuteWheelWidget;
    @BindView(R2.id.edw_name)
    EditDialogWidget editDialogWidget;
    @BindView(R2.id.ddw_tips)
    NormalDialogWidget ndwTips;

    /**
     * The entry being edited. It starts as an empty bean from initView, and onNexts replaces it
     * with a default or a stored entry.
     */
    private SchoolTimeBean schoolTimeBean;
    /**
     * Navigation payload. isNewData selects add versus edit, and getIndex gives the position in
     * the device's school-time list. The same object is sent back on save.
     */
    private SchooTimeFragBean schooTimeFragBean;
    private SchoolTimeHelper schoolTimeHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schooltime_detail;
    }

    @Override
    public void initViewFinish(View view){
        super.initViewFinish(view);
        // The wheel shows an AM/PM column only when the locale does not use 24-hour time.
        hourMinuteWheelWidget.setShowAmPm(!LocaleTimeUtil.is24hour());
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object data, View childView, String msg) {
        if (data instanceof SchooTimeFragBean){
            schooTimeFragBean = (SchooTimeFragBean) data;
            if (schooTimeFragBean.isNewData()){
                // A new entry starts from the helper's default values.
                schoolTimeBean = schoolTimeHelper.getDefaultSchoolTime(activity);
                setView();
            }else {
                DeviceSettingsBean deviceSettingsBean = schoolTimeHelper.getSelectSettingBean();
                if (deviceSettingsBean != null){
                    List<SchoolTimeBean> schoolTimeBeanList = deviceSettingsBean.getSchool_time();
                    if (schoolTimeBeanList != null){
                        // An out-of-range index leaves the empty bean from initView in place and
                        // the rows unfilled.
                        if (schoolTimeBeanList.size() > schooTimeFragBean.getIndex()){
                            schoolTimeBean = schoolTimeBeanList.get(schooTimeFragBean.getIndex());
                            setView();
                        }
                    }
                }
            }
        }
        // This arrives back from Frag_DayRepeat. It shows the chosen days and stores them in the
        // bean.
        if (data instanceof DayRepeatBean){
            DayRepeatBean dayRepeatBean = (DayRepeatBean) data;
            sivRepeat.setTvRight(dayRepeatBean.getDayListString(activity));
            schoolTimeBean.setDays(dayRepeatBean.getDayList());
        }
    }

    @Override
    public boolean onBackPresss(){
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack(){
        // Back first closes whichever overlay is open, checking the name dialog before the time
        // wheel. It leaves the screen only when neither is shown.
        if (editDialogWidget.isShown()){
            editDialogWidget.hide();
            return;
        }
        if (hourMinuteWheelWidget.isShown()){
            hourMinuteWheelWidget.hide();
            return;
        }
        toFrag(Frag_SettingSchoolTimeDetail.class, Frag_SettingSchoolTime.class, null, false, new Class[]{this.getClass()});
    }

    @OnClick(R2.id.siv_am_start_time)
    void onAmStartTime(Mt40SettingItemWidget topicSW){
        // Index 0 of the periods list is the morning period and index 1 the afternoon. These four
        // handlers need both entries to exist.
        clickDayWheel(topicSW, true, true, schoolTimeBean.getPeriods().get(0).getStart());
    }

    @OnClick(R2.id.siv_am_end_time)
    void onAmEndTime(Mt40SettingItemWidget topicSW){
        clickDayWheel(topicSW, true, false, schoolTimeBean.getPeriods().get(0).getEnd());
    }

    @OnClick(R2.id.siv_pm_start_time)
    void onPmStartTime(Mt40SettingItemWidget topicSW){
        clickDayWheel(topicSW, false, true, schoolTimeBean.getPeriods().get(1).getStart());
    }

    @OnClick(R2.id.siv_pm_end_time)
    void onPmEndTime(Mt40SettingItemWidget topicSW){
        clickDayWheel(topicSW, false, false, schoolTimeBean.getPeriods().get(1).getEnd());
    }

    @OnClick(R2.id.siv_name)
    void onEditName(){
        editDialogWidget.show();
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onClickSave(){
        OggUtils.hideKeyBoard(activity);
        String sTopic = sivName.getTvRight().getText().toString();
        boolean sameName = schoolTimeHelper.hasSameName(sTopic);
        // A duplicate name opens the confirm dialog only for a new entry. Edits save at once even
        // when the name matches.
        if (sameName && schooTimeFragBean.isNewData()){
            ndwTips.show();
        }else {
            saveSchoolTime();
        }
    }

    @OnClick(R2.id.siv_repeat)
    void onRepeat(){
        // Records this class in Frag_DayRepeat.lastFrag before opening the day picker with the
        // current day list.
        Frag_DayRepeat.lastFrag = this.getClass();
        toFrag(Frag_SettingSchoolTimeDetail.this.getClass()
                , Frag_DayRepeat.class
                , schoolTimeBean.getDays()
                , true);
    }

    private void saveSchoolTime(){
        // The period switches are read only at save time. The name, times and days are written
        // into the bean as they change.
        schoolTimeBean.setActive_am(sivAm.checkBoxSelected());
        schoolTimeBean.setActive_pm(sivPm.checkBoxSelected());
        DeviceSettingsBean deviceSettingsBean = schoolTimeHelper.getSelectSettingBean();
        if (deviceSettingsBean != null){
            List<SchoolTimeBean> schoolTimeBeanList = deviceSettingsBean.getSchool_time();
            // When there is no list yet, a fresh one holding just this entry is created.
            if (schoolTimeBeanList == null){
                schoolTimeBeanList = new ArrayList<>();
                schoolTimeBeanList.add(schoolTimeBean);
            }else {
                if (schooTimeFragBean.isNewData()){
                    // New entries go to the front, so every existing index shifts up by one.
                    schoolTimeBeanList.add(0, schoolTimeBean );
                }else {
                    // An edit whose index is past the end is not written, but navigation still
                    // passes the unchanged list.
                    if (schooTimeFragBean.getIndex() < schoolTimeBeanList.size()){
                        schoolTimeBeanList.set(schooTimeFragBean.getIndex(), schoolTimeBean );
                    }
                }
            }
            schooTimeFragBean.setSchoolTimeBeans(schoolTimeBeanList);
            toFrag(this.getClass(), Frag_SettingSchoolTime.class, schooTimeFragBean, false);
        }else {
            // Without selected settings, the list screen opens with no data.
            toFrag(this.getClass(), Frag_SettingSchoolTime.class, null, false);
        }
    }

    private void setView(){
        sivName.setTvRight(schoolTimeBean.getTopic());
        sivAm.setCheckBoxSelected(schoolTimeBean.isActive_am());
        // Each period row is filled only when its entry exists. With fewer than two periods, the
        // remaining rows keep their previous text.
        if (schoolTimeBean.getPeriods().size()>0){
            // Times are shown with secondToString24 whatever the wheel's AM/PM mode.
            sivAmStartTime.setTvRight(OggUtils.secondToString24(schoolTimeBean.getPeriods().get(0).getStart()));
            sivAmEndTime.setTvRight(OggUtils.secondToString24(schoolTimeBean.getPeriods().get(0).getEnd()));
        }
        sivPm.setCheckBoxSelected(schoolTimeBean.isActive_pm());
        if (schoolTimeBean.getPeriods().size()>1){
            sivPmStartTime.setTvRight(OggUtils.secondToString24(schoolTimeBean.getPeriods().get(1).getStart()));
            sivPmEndTime.setTvRight(OggUtils.secondToString24(schoolTimeBean.getPeriods().get(1).getEnd()));
        }
        sivRepeat.setTvRight(OggUtils.getDayListString(activity, schoolTimeBean.getDays()));
    }

    private void initView(){
        //ndwTips
        ndwTips.setDoubleChoice();
        ndwTips.setTvContent(R.string.same_school_time);
        // Cancel only closes the dialog. OK closes it and saves despite the duplicate name.
        ndwTips.getTvCancel().setOnClickListener(view -> ndwTips.hide());
        ndwTips.getTvOk().setOnClickListener(view -> {
            ndwTips.hide();
            saveSchoolTime();
        });

        // Gives the name dialog and the repeat handler a bean to write into before onNexts
        // supplies one.
        schoolTimeBean = new SchoolTimeBean();

        editDialogWidget.getEtContent().setHint(R.string.enter_title);
        // The entered name updates both the row and the bean at once.
        editDialogWidget.setDoneListener(topic -> {
            editDialogWidget.hide();
            sivName.getTvRight().setText(String.valueOf(topic));
            schoolTimeBean.setTopic(topic);
        });
    }

    private void initHelper(){
        // onNexts and onClickSave both call this helper, so it has to exist before either of them
        // runs.
        schoolTimeHelper = new SchoolTimeHelper();
    }

    /**
     * Opens the time wheel at the current value. On Done, it checks the picked time against its
     * half of the day and against the other end of the same period before storing it. A failed
     * check shows a toast and keeps the old value. isAm picks period 0 or 1, and isStartTime picks
     * the start or end field.
     */
    private void clickDayWheel(Mt40SettingItemWidget topicSW, final boolean isAm, final boolean isStartTime, final int second){
        hourMinuteWheelWidget.setHourSecond42(second);
        hourMinuteWheelWidget.show();
        hourMinuteWheelWidget.setDoneListener((text, selectHour, selectMinute) -> {
            hourMinuteWheelWidget.hide();
            // For example, 8:30 gives 8*3600 + 30*60 = 30600 seconds.
            int seconds = selectHour*3600 + selectMinute*60;
            List<PeriodsBean> periodsBeans = schoolTimeBean.getPeriods();
            if (isAm){
                // 43200 is 12:00. A morning time may be noon itself but nothing later.
                if (seconds > 43200){
                    toast(getRootString(R.string.invalid_time), 2000);
                    return;
                }

                PeriodsBean mPeriodBean = periodsBeans.get(0);
                if (isStartTime){
                    // The start must be strictly before the end, and the end strictly after the
                    // start, so equal times are rejected.
                    if (seconds >= mPeriodBean.getEnd()){
                        toast(getRootString(R.string.invalid_time), 2000);
                        return;
                    }
                    topicSW.getTvRight().setText(OggUtils.secondToString24(seconds));
                    mPeriodBean.setStart(seconds);
                }else {
                    if (seconds <= mPeriodBean.getStart()){
                        toast(getRootString(R.string.invalid_time), 2000);
                        return;
                    }
                    topicSW.getTvRight().setText(OggUtils.secondToString24(seconds));
                    mPeriodBean.setEnd(seconds);
                }
                periodsBeans.set(0, mPeriodBean);
            }else {
                // Afternoon times must be at noon or later: 13:00 = 46800 passes and 11:00 = 39600
                // fails. A value of 0 skips this check.
                if (seconds != 0){
                    if (seconds < 43200){
                        toast(getRootString(R.string.invalid_time), 2000);
                        return;
                    }
                }
                PeriodsBean mPeriodBean = periodsBeans.get(1);
                if (isStartTime){
                    // An end of 0 means midnight, so any afternoon start comes before it.
                    if (mPeriodBean.getEnd() != 0 && seconds >= mPeriodBean.getEnd()){
                        toast(getRootString(R.string.invalid_time), 2000);
                        return;
                    }
                    topicSW.getTvRight().setText(OggUtils.secondToString24(seconds));
                    mPeriodBean.setStart(seconds);
                }else {
                    // An end of 0 skips the ordering check, so midnight is accepted as an
                    // afternoon end even though it is numerically below any start.
                    if (seconds != 0){
                        if (seconds <= mPeriodBean.getStart()){
                            toast(getRootString(R.string.invalid_time), 2000);
                            return;
                        }
                    }
                    topicSW.getTvRight().setText(OggUtils.secondToString24(seconds));
                    mPeriodBean.setEnd(seconds);
                }
                periodsBeans.set(1, mPeriodBean);
            }

            // Writes the list back into the bean. The period object itself was already changed in
            // place.
            schoolTimeBean.setPeriods(periodsBeans);
        });
    }
}
