package com.velravan.mt40.ue.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.RootProperty;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.bean.ChatUnreadUpdateBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.CallUnreadUpdateBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.ue.frag.Frag_AddDeviceKidName;
import com.velravan.mt40.ue.frag.Frag_AddDeviceKidPhone;
import com.velravan.mt40.ue.frag.Frag_AddDevice_Email;
import com.velravan.mt40.ue.frag.Frag_AddDevice_FillName;
import com.velravan.mt40.ue.frag.Frag_CallList;
import com.velravan.mt40.ue.frag.Frag_Chat;
import com.velravan.mt40.ue.frag.Frag_ChatChoosePic;
import com.velravan.mt40.ue.frag.Frag_ChatDetail;
import com.velravan.mt40.ue.frag.Frag_ChatGroup;
import com.velravan.mt40.ue.frag.Frag_ChatGroupCreate;
import com.velravan.mt40.ue.frag.Frag_ChatGroupEdit;
import com.velravan.mt40.ue.frag.Frag_ChatPicPager;
import com.velravan.mt40.ue.frag.Frag_ClipImage;
import com.velravan.mt40.ue.frag.Frag_CountryCode;
import com.velravan.mt40.ue.frag.Frag_DayRepeat;
import com.velravan.mt40.ue.frag.Frag_GameTime;
import com.velravan.mt40.ue.frag.Frag_KidChoosePic;
import com.velravan.mt40.ue.frag.Frag_Location;
import com.velravan.mt40.ue.frag.Frag_LocationHistory;
import com.velravan.mt40.ue.frag.Frag_MedicalReminder;
import com.velravan.mt40.ue.frag.Frag_Messages;
import com.velravan.mt40.ue.frag.Frag_MessagesDetail;
import com.velravan.mt40.ue.frag.Frag_SafeZoneList;
import com.velravan.mt40.ue.frag.Frag_SetHomeWifiZoneSuccess;
import com.velravan.mt40.ue.frag.Frag_SetWifiZoneList;
import com.velravan.mt40.ue.frag.Frag_SetWifiZoneOther;
import com.velravan.mt40.ue.frag.Frag_Setting;
import com.velravan.mt40.ue.frag.Frag_SettingCallWhiteList;
import com.velravan.mt40.ue.frag.Frag_SettingChatHint;
import com.velravan.mt40.ue.frag.Frag_SettingChatInitDetail;
import com.velravan.mt40.ue.frag.Frag_SettingClock;
import com.velravan.mt40.ue.frag.Frag_SettingClockDetail;
import com.velravan.mt40.ue.frag.Frag_SettingContact;
import com.velravan.mt40.ue.frag.Frag_SettingContactChooseName;
import com.velravan.mt40.ue.frag.Frag_SettingContactEdit;
import com.velravan.mt40.ue.frag.Frag_SettingContactEmergency;
import com.velravan.mt40.ue.frag.Frag_SettingContactEmergencyNumber;
import com.velravan.mt40.ue.frag.Frag_SettingContactItem;
import com.velravan.mt40.ue.frag.Frag_SettingContactList;
import com.velravan.mt40.ue.frag.Frag_SettingContactNgoNumber;
import com.velravan.mt40.ue.frag.Frag_SettingEventReminder;
import com.velravan.mt40.ue.frag.Frag_SettingFAQ;
import com.velravan.mt40.ue.frag.Frag_SettingFWDownload;
import com.velravan.mt40.ue.frag.Frag_SettingFWUpdate;
import com.velravan.mt40.ue.frag.Frag_SettingGeofenceAdd;
import com.velravan.mt40.ue.frag.Frag_SettingGeofenceComplete;
import com.velravan.mt40.ue.frag.Frag_SettingGeofenceList;
import com.velravan.mt40.ue.frag.Frag_SettingHealthy;
import com.velravan.mt40.ue.frag.Frag_SettingHeartRate;
import com.velravan.mt40.ue.frag.Frag_SettingHomeWifi;
import com.velravan.mt40.ue.frag.Frag_SettingHomeWifiAdd;
import com.velravan.mt40.ue.frag.Frag_SettingHomeWifiEdit;
import com.velravan.mt40.ue.frag.Frag_SettingHomeWifiSelect;
import com.velravan.mt40.ue.frag.Frag_SettingKeyPad;
import com.velravan.mt40.ue.frag.Frag_SettingKidPrivacyNotice;
import com.velravan.mt40.ue.frag.Frag_SettingLanguage;
import com.velravan.mt40.ue.frag.Frag_SettingLocationMode;
import com.velravan.mt40.ue.frag.Frag_SettingPermission;
import com.velravan.mt40.ue.frag.Frag_SettingReminder;
import com.velravan.mt40.ue.frag.Frag_SettingReminderDetail;
import com.velravan.mt40.ue.frag.Frag_SettingReminderList;
import com.velravan.mt40.ue.frag.Frag_SettingReminder_Old;
import com.velravan.mt40.ue.frag.Frag_SettingSchedule;
import com.velravan.mt40.ue.frag.Frag_SettingScheduleDetail;
import com.velravan.mt40.ue.frag.Frag_SettingSchoolTime;
import com.velravan.mt40.ue.frag.Frag_SettingSchoolTimeDetail;
import com.velravan.mt40.ue.frag.Frag_SettingSchoolTimeHelp;
import com.velravan.mt40.ue.frag.Frag_SettingShareQR;
import com.velravan.mt40.ue.frag.Frag_SettingSleep;
import com.velravan.mt40.ue.frag.Frag_SettingSleepSetting;
import com.velravan.mt40.ue.frag.Frag_SettingSmsWhiteList;
import com.velravan.mt40.ue.frag.Frag_SettingSport;
import com.velravan.mt40.ue.frag.Frag_SettingSportSetting;
import com.velravan.mt40.ue.frag.Frag_SettingTimeZone;
import com.velravan.mt40.ue.frag.Frag_SettingTimeZoneSelect;
import com.velravan.mt40.ue.frag.Frag_SettingUserInfoEdit;
import com.velravan.mt40.ue.frag.Frag_SettingUserPrivacy;
import com.velravan.mt40.ue.frag.Frag_SettingVoiceReminder;
import com.velravan.mt40.ue.frag.Frag_User_Permission_Managment;
import com.velravan.mt40.ue.frag.Frag_Weekly_Report;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.ProtectWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 主要功能：手表主界面. Four tabs (Location, Chat, Call, More) under the screens in fl_contain,
 * with unread badges, and the first-run guide over the map.
 */
public class MainActivity extends RootMAActivity {

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.pll_bottom)
    View vBottomBar;
    @BindView(R.id.iv_guide_sport)
    ImageView ivGuideSport;
    @BindView(R.id.tv_guide_sport)
    TextView tvGuideSport;
    @BindView(R.id.iv_guide_heartrate)
    ImageView ivGuideHeartRate;
    @BindView(R.id.tv_guide_heartrate)
    TextView tvGuideHeartRate;
    @BindView(R.id.iv_guide_2d_3d)
    ImageView ivGuide2d3d;
    @BindView(R.id.tv_guide_2d_3d)
    TextView tvGuide2d3d;
    @BindView(R.id.iv_guide_phone_location)
    ImageView ivGuidePhoneLocation;
    @BindView(R.id.tv_guide_phone_location)
    TextView tvGuidePhoneLocation;
    @BindView(R.id.iv_guide_live)
    ImageView ivGuideLive;
    @BindView(R.id.tv_guide_live)
    TextView tvGuideLive;
    @BindView(R.id.iv_guide_footprint_admin)
    ImageView ivGuideFootprint_admin;
    @BindView(R.id.tv_guide_footprint_admin)
    TextView tvGuideFootprint_admin;
    @BindView(R.id.iv_guide_footprint_general)
    ImageView ivGuideFootprint_general;
    @BindView(R.id.tv_guide_footprint_general)
    TextView tvGuideFootprint_general;
    @BindView(R.id.tv_guide_location)
    TextView tvGuideLocation;
    @BindView(R.id.iv_guide_location)
    ImageView ivGuideLocation;
    @BindView(R.id.tv_guide_refresh)
    TextView tvGuideRefresh;
    @BindView(R.id.iv_guide_refresh)
    ImageView ivGuideRefresh;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.prl_second_layout)
    PercentRelativeLayout prlRootLayout;
    @BindView(R.id.prl_guide_layout)
    PercentRelativeLayout prlGuideLayout;
    @BindView(R.id.tv_unread)
    TextView tvUnreadChat;
    @BindView(R.id.tv_unread_call)
    TextView tvUnreadCall;
    @BindView(R.id.ndw_unpair_warn)
    NormalDialogWidget ndwUnPairWarn;
    @BindView(R.id.wd_protect)
    ProtectWidget wdProtect;
    @BindView(R.id.sdv_reminder)
    SimpleDialogWidget simpleDialogWidget;

    private Class[] frags = {
            Frag_Location.class,
            Frag_Chat.class,
            Frag_CallList.class,
            Frag_Setting.class,
            Frag_Messages.class,
            Frag_MessagesDetail.class,
            Frag_Weekly_Report.class,
            Frag_LocationHistory.class,
            Frag_ChatDetail.class,
            Frag_ChatChoosePic.class,
            Frag_ChatPicPager.class,
            Frag_ChatGroup.class,
            Frag_ChatGroupCreate.class,
            Frag_ChatGroupEdit.class,
            Frag_SafeZoneList.class,
            Frag_SetWifiZoneList.class,
            Frag_SetWifiZoneOther.class,
            Frag_SetHomeWifiZoneSuccess.class,
            Frag_SettingGeofenceList.class,
            Frag_SettingGeofenceAdd.class,
            Frag_SettingGeofenceComplete.class,
            Frag_SettingHomeWifi.class,
            Frag_SettingHomeWifiSelect.class,
            Frag_SettingHomeWifiEdit.class,
            Frag_SettingHomeWifiAdd.class,
            Frag_SettingUserInfoEdit.class,
            Frag_SettingContact.class,
            Frag_SettingContactItem.class,
            Frag_SettingContactEdit.class,
            Frag_SettingContactChooseName.class,
            Frag_SettingContactList.class,
            Frag_SettingContactEmergency.class,
            Frag_SettingContactEmergencyNumber.class,
            Frag_SettingContactNgoNumber.class,
            Frag_SettingCallWhiteList.class,
            Frag_SettingSmsWhiteList.class,
            Frag_SettingShareQR.class,
            Frag_SettingSport.class,
            Frag_SettingSportSetting.class,
            Frag_SettingHealthy.class,
            Frag_SettingSleep.class,
            Frag_SettingSleepSetting.class,
            Frag_SettingHeartRate.class,
            Frag_SettingLocationMode.class,
            Frag_SettingSchoolTime.class,
            Frag_SettingSchoolTimeDetail.class,
            Frag_SettingSchoolTimeHelp.class,
            Frag_DayRepeat.class,
            Frag_SettingReminder.class,
            Frag_SettingReminderDetail.class,
            Frag_SettingReminder_Old.class,
            Frag_SettingReminderList.class,
            Frag_SettingEventReminder.class,
            Frag_MedicalReminder.class,
            Frag_SettingVoiceReminder.class,
            Frag_SettingClock.class,
            Frag_SettingClockDetail.class,
            Frag_SettingSchedule.class,
            Frag_SettingScheduleDetail.class,
            Frag_SettingTimeZone.class,
            Frag_SettingTimeZoneSelect.class,
            Frag_SettingLanguage.class,
            Frag_SettingChatHint.class,
            Frag_SettingChatInitDetail.class,
            Frag_SettingPermission.class,
            Frag_SettingKeyPad.class,
            Frag_GameTime.class,
            Frag_SettingUserPrivacy.class,
            Frag_User_Permission_Managment.class,
            Frag_SettingKidPrivacyNotice.class,
            Frag_SettingFWUpdate.class,
            Frag_SettingFWDownload.class,
            Frag_SettingFAQ.class,
            Frag_AddDevice_FillName.class,
            Frag_AddDevice_Email.class,
            Frag_AddDeviceKidName.class,
            Frag_AddDeviceKidPhone.class,
            Frag_KidChoosePic.class,
            Frag_ClipImage.class,
            Frag_CountryCode.class
    };

    /**
     * The guide's steps in order: each an image and its text, shown one at a time.
     */
    private final List<View[]> guideSteps = new ArrayList<>();
    private int guideStep;

    @Override
    public RootProperty initProperty() {
        RootProperty property = new RootProperty();
        property.setColorStatusBar(R.color.cr_statusbar_bg);
        property.setContainId(R.id.fl_contain);
        property.setFragmentClazzs(frags);
        property.setFullScreen(true);
        property.setLayoutId(R.layout.mt40_activity_main);
        property.setSaveInstanceState(false);
        property.setPackageName("com.velravan.mt40");
        return property;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the views once the layout is set, before the screens use them.
     */
    @Override
    public void initViewFinish(int postion) {
        super.initViewFinish(postion);
        ButterKnife.bind(this);
        prlGuideLayout.setVisibility(View.GONE);
        updateChatUnread();
        updateCallUnread();
    }

    @Override
    public void onNexts() {

    }

    @Override
    public boolean onBackClick() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCallUnread();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ---- tabs ----

    @OnClick(R.id.pll_location)
    void onClickLocation() {
        toTab(Frag_Location.class);
    }

    @OnClick(R.id.pll_chat)
    void onClickChat() {
        toTab(Frag_Chat.class);
    }

    @OnClick(R.id.pll_call)
    void onClickCall() {
        toTab(Frag_CallList.class);
    }

    @OnClick(R.id.pll_more)
    void onClickMore() {
        toTab(Frag_Setting.class);
    }

    /**
     * The screen on show switches to the tab's screen, which then marks its tab.
     */
    private void toTab(Class tab) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_contain);
        if (current instanceof RootFrag && current.getClass() != tab) {
            ((RootFrag) current).toFrag(current.getClass(), tab, null, false);
        }
    }

    public void changeLocationTabSelect() {
        selectTab(ivLocation, tvLocation);
    }

    public void changeChatTabSelect() {
        selectTab(ivChat, tvChat);
    }

    public void changeCallTabSelect() {
        selectTab(ivCall, tvCall);
    }

    public void changeMoreTabSelect() {
        selectTab(ivMore, tvMore);
    }

    private void selectTab(ImageView iv, TextView tv) {
        View[] tabs = {ivLocation, tvLocation, ivChat, tvChat, ivCall, tvCall, ivMore, tvMore};
        for (View tab : tabs) {
            tab.setSelected(tab == iv || tab == tv);
        }
    }

    public void showBottomBar(boolean show) {
        vBottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
        vLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ---- unread badges ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatUnreadUpdate(ChatUnreadUpdateBean bean) {
        updateChatUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallUnreadUpdate(CallUnreadUpdateBean bean) {
        updateCallUnread();
    }

    /**
     * Unread chat messages of the watches and of the groups that are not muted.
     */
    private void updateChatUnread() {
        int count = 0;
        for (DeviceBean deviceBean : CacheHelper.getWatchDeviceBeanList()) {
            count += CacheDbHelper.getUnReadCountDbModel().getUserUnreadCount(deviceBean.getUid());
        }
        for (ChatGroupDBEntity group : CacheDbHelper.getGroupDbModel().getGroups()) {
            if (!group.groupInMute()) {
                count += CacheDbHelper.getUnReadCountDbModel().getGroupUnreadCount(group.getGid());
            }
        }
        showUnread(tvUnreadChat, count);
    }

    /**
     * Watches with a missed video call: each is kept in sp_missed_call_id as "#" + own uid + watch uid.
     */
    private void updateCallUnread() {
        String missedCallIds = Sgg.getInstance(this).getString("sp_missed_call_id", "");
        String uid = CacheDataHelper.getInstance().getUid();
        int count = 0;
        for (DeviceBean deviceBean : CacheHelper.getWatchDeviceBeanList()) {
            if (missedCallIds.contains(String.format("#%s", uid + deviceBean.getUid()))) {
                count++;
            }
        }
        showUnread(tvUnreadCall, count);
    }

    private void showUnread(TextView tv, int count) {
        tv.setText(count > 99 ? "99+" : String.valueOf(count));
        tv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    // ---- phone call ----

    /**
     * Asks before calling the watch's number; the call goes through the phone's dialer.
     */
    public void showCallDialogView(String nickname, String phone) {
        simpleDialogWidget.setTvContent(nickname + "\n" + phone);
        simpleDialogWidget.setTvLeft(R.string.cancel);
        simpleDialogWidget.setTvRight(R.string.call);
        simpleDialogWidget.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                simpleDialogWidget.dismiss();
            }

            @Override
            public void onClickRight() {
                simpleDialogWidget.dismiss();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        simpleDialogWidget.show();
    }

    // ---- first-run guide ----

    /**
     * Shows the guide over the map the first time the watch module opens.
     */
    public void checkGuide() {
        if (!Sgg.getInstance(this).getBoolean("is_mt40_watch_first", true)) {
            prlGuideLayout.setVisibility(View.GONE);
            return;
        }
        boolean isAdmin = CacheHelper.isDeviceSettingAdmin();
        guideSteps.clear();
        guideSteps.add(new View[]{ivGuideLocation, tvGuideLocation});
        guideSteps.add(new View[]{ivGuideRefresh, tvGuideRefresh});
        guideSteps.add(new View[]{ivGuideSport, tvGuideSport});
        if (CommonConn.MT_43_LIST.contains(CacheHelper.getSelectDevicePid())) {
            guideSteps.add(new View[]{ivGuideHeartRate, tvGuideHeartRate});
        }
        guideSteps.add(new View[]{ivGuide2d3d, tvGuide2d3d});
        guideSteps.add(new View[]{ivGuidePhoneLocation, tvGuidePhoneLocation});
        if (isAdmin) {
            guideSteps.add(new View[]{ivGuideLive, tvGuideLive});
        }
        guideSteps.add(isAdmin ? new View[]{ivGuideFootprint_admin, tvGuideFootprint_admin}
                : new View[]{ivGuideFootprint_general, tvGuideFootprint_general});
        guideStep = 0;
        showGuideStep();
        prlGuideLayout.setVisibility(View.VISIBLE);
    }

    private void showGuideStep() {
        View[] all = {ivGuideLocation, tvGuideLocation, ivGuideRefresh, tvGuideRefresh, ivGuideSport, tvGuideSport,
                ivGuideHeartRate, tvGuideHeartRate, ivGuide2d3d, tvGuide2d3d, ivGuidePhoneLocation, tvGuidePhoneLocation,
                ivGuideLive, tvGuideLive, ivGuideFootprint_admin, tvGuideFootprint_admin,
                ivGuideFootprint_general, tvGuideFootprint_general};
        View[] step = guideSteps.get(guideStep);
        for (View view : all) {
            view.setVisibility(view == step[0] || view == step[1] ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.prl_guide_layout)
    void onClickGuideLayout() {
        if (guideStep + 1 < guideSteps.size()) {
            guideStep++;
            showGuideStep();
        } else {
            skipAllGuide();
        }
    }

    @OnClick(R.id.tv_skip)
    void onClickSkip() {
        skipAllGuide();
    }

    /**
     * Ends the guide for good.
     */
    public void skipAllGuide() {
        prlGuideLayout.setVisibility(View.GONE);
        Sgg.getInstance(this).putBoolean("is_mt40_watch_first", false);
    }
}
