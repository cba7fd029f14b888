/*
 * Builds the settings screen for the watch chosen in a top pager of per-device user-info pages,
 * and shows or hides each setting item by the device's product id, by whether the user may edit it
 * and by its firmware version. initViewFinish wires things in a fixed order: pager transformer,
 * closed-item toasts, then SettingViewHelper, which loads the device list, fills the pager and
 * reports the chosen device back to showView. The device that CacheDbHelper holds as
 * setting-selected is the shared state: every asynchronous callback compares its device id against
 * it and drops the result if the user has since moved to another page. Item taps open inner
 * fragments with the bottom bar hidden, while unpair and power-off first ask for confirmation in a
 * global dialog and then run a helper request.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.FeaturesSwitchBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.github.lorvolix.module.DeviceDbModel;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.WebViewBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FWUpdateHelper;
import com.velravan.mt40.helper.NotifyHelper;
import com.velravan.mt40.helper.SettingHelper;
import com.velravan.mt40.helper.SettingViewHelper;
import com.velravan.mt40.helper.UnpairHelper;
import com.velravan.mt40.helper.WatchOnlineHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.GlobalWidgetUtil;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CustPagerTransformerWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.FWUpdateBean;
import com.melrilix.common.bean.FeatureSwitchChangeBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.CommonConn;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses toFrag, toFragModule, toast, showShort, getRootString and setEventListener from
 * Frag_Mt40Base; activity is always cast to MainActivity to drive the bottom bar.
 */
public class Frag_Setting extends Frag_Mt40Base {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.siv_school_time)
    Mt40SettingItemWidget sivSchoolTime;
    @BindView(R2.id.siv_unpair)
    Mt40SettingItemWidget sivUnpair;
    @BindView(R2.id.siv_poweroff)
    Mt40SettingItemWidget sivPoweroff;
    @BindView(R2.id.siv_permission)
    Mt40SettingItemWidget sivPermission;
    @BindView(R2.id.ndw_tips)
    NormalDialogWidget ndwTips;
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R2.id.vp_user_info)
    ViewPager vpUserInfo;
    @BindView(R2.id.siv_sport_info)
    Mt40SettingItemWidget sivSportInfo;
    @BindView(R2.id.siv_time_zone)
    Mt40SettingItemWidget sivTimeZone;
    @BindView(R2.id.siv_schedule)
    Mt40SettingItemWidget sivSchedule;
    @BindView(R2.id.siv_chat_edit)
    Mt40SettingItemWidget sivChatEdit;
    @BindView(R2.id.siv_healthy)
    Mt40SettingItemWidget sivHealthy;
    @BindView(R2.id.siv_user_privacy)
    Mt40SettingItemWidget sivUserPrivacy;
    @BindView(R2.id.siv_update)
    Mt40SettingItemWidget sivUpdate;
    @BindView(R2.id.siv_language)
    Mt40SettingItemWidget sivLanguage;
    @BindView(R2.id.siv_whitelist)
    Mt40SettingItemWidget sivWhitelist;
    @BindView(R2.id.siv_wifi)
    Mt40SettingItemWidget sivWifi;
    @BindView(R2.id.siv_watch_contacts)
    Mt40SettingItemWidget sivWatchContacts;
    @BindView(R2.id.siv_geofence)
    Mt40SettingItemWidget sivGeofence;
    @BindView(R2.id.siv_qr_code)
    Mt40SettingItemWidget sivQrCode;
    @BindView(R2.id.siv_reminder)
    Mt40SettingItemWidget sivReminder;
    @BindView(R2.id.siv_clock)
    Mt40SettingItemWidget sivClock;
    @BindView(R2.id.siv_location_mode)
    Mt40SettingItemWidget sivLocationMode;

    /**
     * Latest firmware-check result, handed to the firmware page; showView sets it to null on every
     * device change and checkFWUpdate fills it only when the answer is for the still-selected
     * device.
     */
    private FWUpdateBean fwUpdateBean = new FWUpdateBean();
    /**
     * One page per device in list order, so an index here matches both the pager position and the
     * index into the device list; null until the first device-list callback arrives.
     */
    private List<Frag_SettingUserInfo> frags;
    /**
     * Replaced by every initSettingViewHelper call; the pager and update listeners reach it
     * through this field, so they always use the newest instance.
     */
    private SettingViewHelper settingViewHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting;
    }

    /**
     * Puts back the bottom bar that toInnerFrag hid, then asks the helper to reopen the current
     * page's device with the returned data.
     */
    @Override
    public void onNexts(Object data, View view, String clsName) {
        ((MainActivity) activity).showBottomBar(true);
        ((MainActivity) activity).changeMoreTabSelect();
        // The bounds check covers a pager with no adapter yet: for example, with 3 pages and
        // current item 2 the lookup runs, but with frags null or empty it is skipped.
        int currentItem = vpUserInfo.getCurrentItem();
        if (frags != null && currentItem != -1 && frags.size() > currentItem) {
            Frag_SettingUserInfo frag = frags.get(currentItem);
            if (frag != null) {
                settingViewHelper.reOpenSetting(frag.getDeviceBean(), data);
            }
        }
        // A BottomBarBean marked refresh rebuilds the helper, which reloads the device list and
        // replaces frags and the pager adapter.
        if (data instanceof BottomBarBean && ((BottomBarBean) data).isRefresh()) {
            initSettingViewHelper();
        }
    }

    @Override
    public void initViewFinish(View view) {
        initView();
        initSwitchListener(sivWatchContacts, sivSportInfo, sivReminder);
        initSettingViewHelper();
        initEvent();
    }


    private void initEvent() {
        // When any feature switch changes, the pedometer and reminder closed states are recomputed
        // for the setting-selected device, not for the pager's current page.
        setEventListener(FeatureSwitchChangeBean.class, new RootEventListener<FeatureSwitchChangeBean>() {
            @Override
            public void getData(FeatureSwitchChangeBean data) {
                configFeaturesSwitch(CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice());
            }
        });
    }

    /**
     * Tapping one of these items while it is in the closed state (set by configFeaturesSwitch)
     * only shows a toast built from the device user's nickname and the item's title.
     */
    private void initSwitchListener(Mt40SettingItemWidget... views) {
        for (Mt40SettingItemWidget view : views) {
            view.setOnClickWhenClosed(() -> {
                String lable = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getUser().getNickname();
                showShort(String.format(getRootString(R.string.feature_closed_format), lable, view.getTitleTxt()));
            });
        }
    }

    /**
     * Dismisses the tip dialog first, then the loading overlay, and only then leaves for the home
     * screen; returning true in every branch consumes the back press.
     */
    @Override
    public boolean onBackPresss() {
        if (ndwTips.isShown()) {
            ndwTips.hide();
            return true;
        }
        if (ldwLoading.isShown()) {
            ldwLoading.hide();
            return true;
        }
        clickBack();
        return true;
    }

    @OnClick(R2.id.btn_back)
    void clickBack() {
        // Navigates by class-name strings to the home fragment in MainActivity; the same call ends
        // a successful unpair.
        toFragModule(Frag_Setting.class, "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home",
                null, true, true, 0);
    }

    @OnClick(R2.id.siv_qr_code)
    void clickQRCode() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_qr_code_item);
        // lastFrag is a static field, so the opened page can tell which fragment to return to.
        Frag_SettingShareQR.lastFrag = Frag_Setting.class;
        toInnerFrag(Frag_SettingShareQR.class, null, true);
    }

    @OnClick(R2.id.siv_geofence)
    void clickGeofence() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_safezone_item);
        toInnerFrag(Frag_SafeZoneList.class, null, true);
    }

    @OnClick(R2.id.siv_watch_contacts)
    void clickContacts() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_contacts_item);
        toInnerFrag(Frag_SettingContact.class, CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice(), true);
    }

    @OnClick(R2.id.siv_school_time)
    void clickSchool() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_school_item);
        toInnerFrag(Frag_SettingSchoolTime.class, null, true);
    }

    /**
     * The pid comes from FireBaseHelper.pid, which the pager updates on each page selection; a
     * child-list pid opens one reminder page, an old-list pid opens the other, and a pid in
     * neither list does nothing.
     */
    @OnClick(R2.id.siv_reminder)
    void clickReminder() {
        int pid = FireBaseHelper.pid;
        if (CommonConn.MT_CHILD_LIST.contains(pid)) {
            toInnerFrag(Frag_SettingReminder.class, null, true);
        } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
            toInnerFrag(Frag_SettingReminder_Old.class, null, true);
        }
    }

    @OnClick(R2.id.siv_clock)
    void clickClock() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_clock_item);
        toInnerFrag(Frag_SettingClock.class, null, true);
    }

    @OnClick(R2.id.siv_sport_info)
    void clickSport() {
        // The admin privacy check is tried before the general one; the sport page opens only when
        // neither asks for a dialog.
        if (CacheHelper.isNeedAdminSportPrivacy(true)) {
            showAdminStepLocationDialog(R.string.would_access_steps, R.string.used_checking_sport);
        } else if (CacheHelper.isNeedGeneralSportPrivacy(true)) {
            showGeneralStepLocationDialog(R.string.admin_not_turn_step);
        } else {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_sports_item);
            Frag_SettingSport.lastFrag = Frag_Setting.class;
            toInnerFrag(Frag_SettingSport.class, CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice(), true);
        }
    }

    @OnClick(R2.id.siv_healthy)
    void clickHealthy() {
        // Passes the setting-selected device so the healthy page works on the same watch this
        // screen shows.
        Frag_SettingHealthy.lastFrag = Frag_Setting.class;
        toInnerFrag(Frag_SettingHealthy.class, CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice(), true);
    }

    @OnClick(R2.id.siv_wifi)
    void clickWifi() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_wifi_item);
        toInnerFrag(Frag_SettingHomeWifi.class, null, true);
    }

    @OnClick(R2.id.siv_whitelist)
    void clickWhitelist() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_sms_white_item);
        toInnerFrag(Frag_SettingSmsWhiteList.class, null, true);
    }

    @OnClick(R2.id.siv_chat_edit)
    void clickEditChat() {
        toInnerFrag(Frag_SettingChatHint.class, null, true);
    }

    @OnClick(R2.id.siv_schedule)
    void clickSchedule() {
        toInnerFrag(Frag_SettingSchedule.class, null, true);
    }

    @OnClick(R2.id.siv_permission)
    void clickPermission() {
        toInnerFrag(Frag_SettingPermission.class, null, true);
    }

    @OnClick(R2.id.siv_user_privacy)
    public void onClick() {
        toInnerFrag(Frag_SettingUserPrivacy.class, null, true);
    }

    @OnClick(R2.id.siv_time_zone)
    void clickTimeZone() {
        toInnerFrag(Frag_SettingTimeZone.class, null, true);
    }

    @OnClick(R2.id.siv_language)
    void clickLanguage() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_language_item);
        toInnerFrag(Frag_SettingLanguage.class, null, true);
    }

    @OnClick(R2.id.siv_update)
    void clickUpdate() {
        Frag_SettingFWUpdate.lastFrag = Frag_Setting.class;
        toInnerFrag(Frag_SettingFWUpdate.class, fwUpdateBean, true);
    }

    @OnClick(R2.id.siv_unpair)
    void clickUnpair() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_unpair_item);
        // The dialog text depends on whether the user is the device's admin; OK hides the overlay
        // before starting unPair, so the loading view is not covered.
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget widget = new NormalDialogWidget(activity);
            if (CacheHelper.isDeviceSettingAdmin()) {
                widget.getTvContent().setText(R.string.admin_unpair_watch_tips);
            } else {
                widget.getTvContent().setText(R.string.unpair_the_watch);
            }
            widget.getTvCancel().setOnClickListener(v -> GlobalWidgetUtil.hideGlobal());
            widget.getTvOk().setText(R.string.unpair);
            widget.getTvCancel().setText(R.string.cancel);
            widget.getTvOk().setOnClickListener(v -> {
                GlobalWidgetUtil.hideGlobal();
                unPair();
            });
            return widget;
        });
    }

    @OnClick(R2.id.siv_location_mode)
    void clickLocationMode() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_location_mode_item);
        toInnerFrag(Frag_SettingLocationMode.class, null, true);
    }

    @OnClick(R2.id.siv_poweroff)
    void clickPoweroff() {
        // Same dialog pattern as unpair: cancel only hides the overlay, OK hides it and then
        // starts the online check in poweroff.
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget widget = new NormalDialogWidget(activity);
            widget.getTvContent().setText(R.string.watch_turn_off);
            widget.getTvOk().setText(R.string.POWER_OFF);
            widget.getTvCancel().setText(R.string.cancel);
            widget.getTvCancel().setOnClickListener(v -> GlobalWidgetUtil.hideGlobal());
            widget.getTvOk().setOnClickListener(v -> {
                GlobalWidgetUtil.hideGlobal();
                poweroff();
            });
            return widget;
        });
    }

    @OnClick(R2.id.fl_help)
    void clickHelp() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_FAQ_item);
        Frag_SettingFAQ.lastFrag = Frag_Setting.class;
        Class<Frag_SettingFAQ> clazz = Frag_SettingFAQ.class;
        // The base address ends in an empty lang parameter and is passed to OggUtils.getFaqUrl to
        // produce the address the FAQ page loads.
        String faqUrl = OggUtils.getFaqUrl("https://www.watch-help.example/help/Project/mt40/preo/faqs/index.html?lang=");
        toInnerFrag(clazz, new WebViewBean(faqUrl, getRootString(R.string.FAQ)), true);
    }

    @OnClick(R2.id.fl_um)
    void clickUM() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_user_manual_item);
        Frag_SettingFAQ.lastFrag = Frag_Setting.class;
        Class<Frag_SettingFAQ> clazz = Frag_SettingFAQ.class;
        // Reuses the FAQ web page with a different address and title, so lastFrag is set on
        // Frag_SettingFAQ here too.
        String um = OggUtils.getFaqUrl("https://www.watch-help.example/help/um.html?project=mt40&custom=preo&page=um_pdf&lang=");
        toInnerFrag(clazz, new WebViewBean(um, getRootString(R.string.user_manual)), true);
    }

    /**
     * Counts title taps across the fragment's life; it goes back to zero only when it reaches ten.
     */
    private int switchCount;

    @OnClick(R2.id.tv_title)
    void clickTitle() {
        // Every tenth tap flips the static Frag_SafeZoneList.isOpenWifiSafeZone: taps one to nine
        // do nothing, tap ten toggles it and shows a toast, tap twenty toggles it back.
        switchCount++;
        if (switchCount >= 10) {
            switchCount = 0;
            Frag_SafeZoneList.isOpenWifiSafeZone = !Frag_SafeZoneList.isOpenWifiSafeZone;
            toast("already switch", 2000);
        }
    }


    /**
     * The blocks run in order and later ones override earlier ones: the product-family block, then
     * the canEdit visibility block, then the MT_43 block that hides whitelist and wifi regardless,
     * then the MT_42 block for chat and privacy.
     */
    private void showView(DeviceBean bean, boolean canEdit) {
        // Clears the previous device's firmware result so it is not carried over before
        // checkFWUpdate answers for this device.
        fwUpdateBean = null;
        // The pid is read from CacheHelper's setting-selected device rather than from bean, which
        // the update listener has already checked to be the same device.
        int pid = CacheHelper.getSettingSelectDevicePid();
        if (CommonConn.MT_CHILD_LIST.contains(pid)) {
            sivSchoolTime.setVisibility(View.VISIBLE);
            sivPermission.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            sivWhitelist.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            sivSportInfo.setVisibility(View.VISIBLE);
            sivHealthy.setVisibility(View.GONE);
            sivWifi.setSplitLineVisible(true);
            // The firmware gate applies only to editable devices with a non-empty version;
            // otherwise the whitelist keeps the canEdit visibility set just above.
            if (canEdit && bean.getProperties() != null && !TextUtils.isEmpty(bean.getProperties().getFirmware_version())) {
                String firmware_version = bean.getProperties().getFirmware_version();
                if (firmware_version.contains(".") && firmware_version.startsWith("MT40_")) {
                    // Only the last dot-separated part is compared: for example, "MT40_A.1.93"
                    // gives 93, below 94, so the whitelist is hidden and wifi loses its split
                    // line, while "MT40_A.1.95" shows both.
                    String[] split = firmware_version.split("\\.");
                    if (Integer.parseInt(split[split.length - 1]) < 94) {
                        sivWhitelist.setVisibility(View.GONE);
                        sivWifi.setSplitLineVisible(false);
                    } else {
                        sivWhitelist.setVisibility(View.VISIBLE);
                        sivWifi.setSplitLineVisible(true);
                    }
                }
            }
        } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
            // Old-family devices lose the school, permission, whitelist and sport items and get
            // the healthy item instead.
            sivSchoolTime.setVisibility(View.GONE);
            sivPermission.setVisibility(View.GONE);
            sivWhitelist.setVisibility(View.GONE);
            sivSportInfo.setVisibility(View.GONE);
            sivHealthy.setVisibility(View.VISIBLE);
            sivWifi.setSplitLineVisible(false);
        }

        // Feature switches are applied here, before canEdit visibility, so a hidden item still
        // carries the right closed state.
        configFeaturesSwitch(bean);

        // The update dot is cleared until checkFWUpdate reports an update for this device.
        sivUpdate.showMsgTip(false);
        sivQrCode.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivClock.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivWifi.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivSchedule.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivTimeZone.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivLanguage.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivUpdate.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        sivLocationMode.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        // Runs after the canEdit block, so for MT_43 devices whitelist and wifi stay hidden even
        // when the user may edit.
        if (CommonConn.MT_43_LIST.contains(pid)) {
            sivWhitelist.setVisibility(View.GONE);
            sivWifi.setVisibility(View.GONE);
        }

        // Chat editing shows only for editable MT_42 devices; user privacy also needs email_plus
        // in the device properties, and every other case hides both.
        if (CommonConn.MT_42_LIST.contains(pid) && canEdit) {
            sivChatEdit.setVisibility(View.VISIBLE);
            sivWhitelist.setSplitLineVisible(true);
            if (bean.getProperties() != null && bean.getProperties().isEmail_plus()) {
                sivUserPrivacy.setVisibility(View.VISIBLE);
            } else {
                sivUserPrivacy.setVisibility(View.GONE);
            }
        } else {
            sivChatEdit.setVisibility(View.GONE);
            sivWhitelist.setSplitLineVisible(false);
            sivUserPrivacy.setVisibility(View.GONE);
        }

    }

    private void configFeaturesSwitch(DeviceBean bean) {
        // The closed state is the inverse of each feature flag: a pedometer flag of false closes
        // the sport item, so taps on it go to the toast from initSwitchListener.
        FeaturesSwitchBean featuresSwitchBean = CacheHelper.getFeaturesSwitchBean(bean);
        sivSportInfo.changeCloseState(!featuresSwitchBean.isPedometer());
        sivReminder.changeCloseState(!featuresSwitchBean.isReminder());
    }

    private void toInnerFrag(Class clazz, Object data, boolean isShowAnima) {
        // Every inner page opens through here, so the bottom bar is always hidden on the way in
        // and shown again by onNexts.
        toFrag(Frag_Setting.class, clazz, data, isShowAnima);
        ((MainActivity) activity).showBottomBar(false);
    }


    /**
     * Fetches the device's settings; both error kinds end in the same cannot-connect toast.
     */
    private void getSettings(String deviceId) {
        SettingHelper helper = new SettingHelper();
        helper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        helper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        // The result is stored only if the requested device is still selected when the response arrives.
        helper.setGetSettingListener((response, settingBean) -> {
            DeviceBean bean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            if (!deviceId.equals(bean.getDevice_id())) {
                return;
            }
            bean.setSettings(settingBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
        });
        helper.getSettings(deviceId);
    }

    /**
     * Runs in two steps: first it checks that the watch is online, with the loading view tied to
     * that request, and only an online watch is sent the power-off notification.
     */
    private void poweroff() {
        DeviceBean settingSelectedDevice = DeviceDbModel.getInstance().getSettingSelectedDevice();
        String deviceId = settingSelectedDevice.getDevice_id();

        WatchOnlineHelper helper = new WatchOnlineHelper();
        helper.setOnLineListener(isOnline -> {
            if (!isOnline) {
                toast(getRootString(R.string.watch_is_not_online), 2000);
            } else {
                NotifyHelper notifyHelper = new NotifyHelper();
                notifyHelper.setOnAppErrorListener(() -> {
                    toast(R.string.can_not_connect_server, 2000);
                });
                notifyHelper.setOnServerErrorListener(() -> {
                    toast(R.string.can_not_connect_server, 2000);
                });
                notifyHelper.setOnNotifySuccessListener((response, param) -> {
                });
                // The notification carries the power-off type and an empty text; only its errors
                // produce a toast.
                notifyHelper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_POWER_OFF, ""));
            }
        });
        helper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        helper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });

        helper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        helper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        helper.getDeviceOnline(deviceId);
    }


    /**
     * Only called for editable devices; the result is ignored if the selected device changed while
     * the request ran.
     */
    private void checkFWUpdate(DeviceBean bean) {
        FWUpdateHelper helper = new FWUpdateHelper();
        helper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        helper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        helper.setOnCheckUpdateListener(data -> {
            DeviceBean currentDeviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            if (!bean.getDevice_id().equals(currentDeviceBean.getDevice_id())) {
                return;
            }
            fwUpdateBean = data;
            // The dot follows the answer, and when there is an update a system notification is
            // posted with the new version and the device user's nickname.
            sivUpdate.showMsgTip(data.isHasUpdate());
            if (data.isHasUpdate()) {
                String lable = currentDeviceBean.getUser().getNickname();
                String msg = String.format(getRootString(R.string.new_firmware_version_format), lable);
                NotificationHelper.getInstance()
                        .showWatchFWUpdate(activity, data.getNew_version(), currentDeviceBean, msg);
            }
        });
        helper.checkHaveFWUpdate(bean);
    }

    /**
     * The loading view wraps the request; failures show an unpaired-fail toast instead of the
     * cannot-connect one used elsewhere.
     */
    private void unPair() {
        UnpairHelper helper = new UnpairHelper();
        helper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        helper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });

        helper.setOnAppErrorListener(() -> {
            toast(R.string.unpaired_watch_fail, 2000);
        });
        helper.setOnServerErrorListener(() -> {
            toast(R.string.unpaired_watch_fail, 2000);
        });

        helper.setOnUnpairSuccessListener(() -> {
            // Uses the helper's own selected device, which identifies the watch that was actually
            // unpaired.
            String deviceId = helper.getSelectDeviceBean().getDevice_id();
            String uid = helper.getSelectDeviceBean().getUid();
            String oldId = Sgg.getInstance(activity).getString("sp_missed_call_id", "");
            // Strips "#" plus app uid plus device uid from the stored missed-call id string; for
            // example, with app uid "a", device uid "1" and a stored "#a1#b2", the result is
            // "#b2". replaceAll treats this text as a regular expression.
            String newId = oldId.replaceAll(String.format("#%s", CacheDataHelper.getInstance().getUid() + uid), "");
            Sgg.getInstance(activity).putString("sp_missed_call_id", newId);
            // After the device's cached data is cleared, the activity is finished and navigation
            // goes to the home fragment.
            CacheHelper.clearDevice(deviceId, null, uid);
            finishActivity();
            toFragModule(Frag_Setting.class, "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home",
                    null, true, true, 0);
        });
        helper.unPair();
    }


    /**
     * Hides the loading text so only the spinner view shows, and makes the tip dialog's cancel
     * button close it.
     */
    private void initView() {
        ldwLoading.getTvLoading().setVisibility(View.GONE);
        ndwTips.getTvCancel().setOnClickListener(v -> ndwTips.hide());
        vpUserInfo.setPageTransformer(false, new CustPagerTransformerWidget(activity));

    }

    private void initSettingViewHelper() {
        // A new helper is made each time, and its callbacks keep working through the field, which
        // now points to it.
        settingViewHelper = new SettingViewHelper();

        settingViewHelper.setOnGetDeviceListListener((deviceBeans, currentIndex) -> {
            // Each device-list callback builds fresh pages, one per device bean, in list order.
            frags = new ArrayList<>();
            for (int i = 0; i < deviceBeans.size(); i++) {
                Frag_SettingUserInfo fragUserInfo = new Frag_SettingUserInfo();
                fragUserInfo.setDeviceBean(deviceBeans.get(i));
                frags.add(fragUserInfo);
            }
            // Clearing old listeners first keeps repeated device-list callbacks from stacking
            // page-change handlers.
            vpUserInfo.clearOnPageChangeListeners();
            vpUserInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting a page makes its device current: it sets the global pid used by
                    // clickReminder and asks the helper to update the shown device.
                    if (deviceBeans.size() > 0) {
                        DeviceBean deviceBean = deviceBeans.get(position);
                        FireBaseHelper.pid = deviceBean.getPid();
                        settingViewHelper.updateDevice(deviceBean);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The adapter reads frags on each call, so it always serves the list built in this
            // callback.
            vpUserInfo.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return frags.get(position);
                }

                @Override
                public int getCount() {
                    return frags.size();
                }
            });
            // onPageSelected is not dispatched when the pager already sits at currentIndex, so the
            // device at that index is pushed to the helper directly below.
            vpUserInfo.setCurrentItem(currentIndex, true);

            DeviceBean select = deviceBeans.get(currentIndex);
            FireBaseHelper.pid = select.getPid();
            settingViewHelper.updateDevice(select);
        });
        settingViewHelper.setOnUpdateDeviceListener((bean, canEdit) -> {
            // Drops updates for a device that is no longer the setting-selected one, so a late
            // reply cannot redraw the screen for the wrong watch.
            DeviceBean currentDeviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            if (!bean.getDevice_id().equals(currentDeviceBean.getDevice_id())) {
                return;
            }
            showView(bean, canEdit);
            if (canEdit) {
                checkFWUpdate(bean);
            }

            // Settings are fetched for every device, editable or not; only the firmware check
            // needs edit rights.
            getSettings(bean.getDevice_id());
        });
        settingViewHelper.setOnReloadListener(() -> {
            // A reload request simply loads the device list again, which rebuilds the pager
            // through the first listener.
            settingViewHelper.getDeviceList();
        });
        settingViewHelper.getDeviceList();
    }

    /**
     * Two-button dialog: OK opens the user privacy page, where the admin can grant access, and
     * cancel only closes.
     */
    private void showAdminStepLocationDialog(int title, int content) {
        ndwTips.setTvTitle(title)
                .setTvContent(content)
                .setTvOk(R.string.setting)
                .setTvCancel(R.string.dont_allow)
                .setDoubleChoice()
                .setOnClickOkListener(() -> {
                    ndwTips.hide();
                    toInnerFrag(Frag_SettingUserPrivacy.class, null, true);
                })
                .setOnClickCancelListener(() -> {
                    ndwTips.hide();
                });
        ndwTips.show();
    }

    /**
     * Single-button notice with no title, for users who cannot change the setting themselves; both
     * buttons just close it.
     */
    private void showGeneralStepLocationDialog(int strId) {
        ndwTips.hideTvTitle()
                .setTvContent(strId)
                .setSingleChoice()
                .setTvOk(R.string.ok_AB)
                .setOnClickOkListener(() -> {
                    ndwTips.hide();
                })
                .setOnClickCancelListener(() -> {
                    ndwTips.hide();
                });
        ndwTips.show();
    }
}
