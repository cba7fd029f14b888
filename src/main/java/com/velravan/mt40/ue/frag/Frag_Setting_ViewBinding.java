/*
 * Binds Frag_Setting's layout. The constructor looks up each widget by resource id in the given
 * source view and stores it in the fragment's field. For clickable items it also attaches a
 * debounced listener that calls the matching fragment method. Each view that gets a listener is
 * also kept in a private field of this binder, so unbind can detach every listener later. unbind
 * must run once, after the constructor, and clears both the fragment's fields and the binder's own
 * references; a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object calls unbind when the fragment's
 * views are to be released.
 */
public class Frag_Setting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private Frag_Setting target;

  /**
   * Each of these view fields holds a view only so that unbind can remove its click listener.
   * vpUserInfo, ndwTips and ldwLoading get no listener, so they have no field here.
   */
  private View qrCodeView;
  private View geofenceView;
  private View watchContactsView;
  private View schoolTimeView;
  private View reminderView;
  private View clockView;
  private View sportInfoView;
  private View healthyView;
  private View wifiView;
  private View whitelistView;
  private View scheduleView;
  private View permissionView;
  private View timeZoneView;
  private View languageView;
  private View updateView;
  private View unpairView;
  private View locationModeView;
  private View powerOffView;
  private View titleView;
  private View editChatView;
  private View userPrivacyView;
  /**
   * backView, helpView and umView are bound only for their click methods, so the fragment has no
   * field for them and this binder keeps the only reference.
   */
  private View backView;
  private View helpView;
  private View umView;

  /**
   * Runs the lookups in a fixed order. If an id is missing from source, or the found view is not
   * of the requested class, ButterKnife's Utils throws IllegalStateException naming the quoted
   * field or method. Fields assigned before that point stay set.
   */
  public Frag_Setting_ViewBinding(final Frag_Setting target, View source) {
    // Kept so unbind can reach the fragment. The listeners below capture the final target
    // parameter rather than reading this field, so they keep calling the fragment until they are
    // detached.
    this.target = target;

    // Reused for each clickable item. findRequiredView returns a plain View, and castView checks
    // its type for the fragment field. The uncast view is what gets the listener and is stored for
    // unbind.
    View view;
    // A ViewPager with no click binding, so it is assigned directly with findRequiredViewAsType
    // and needs no binder field.
    target.vpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user_info, "field 'vpUserInfo'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.siv_qr_code, "field 'sivQrCode' and method 'clickQRCode'");
    target.sivQrCode = Utils.castView(view, R.id.siv_qr_code, "field 'sivQrCode'", Mt40SettingItemWidget.class);
    qrCodeView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances. After
    // one click is dispatched, further clicks on any debounced view are dropped until a runnable
    // posted to the main thread re-enables it, so a fast double tap runs clickQRCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQRCode();
      }
    });
    // Same pattern as the QR code item: look up, cast into the fragment field, remember the view,
    // then route clicks to clickGeofence.
    view = Utils.findRequiredView(source, R.id.siv_geofence, "field 'sivGeofence' and method 'clickGeofence'");
    target.sivGeofence = Utils.castView(view, R.id.siv_geofence, "field 'sivGeofence'", Mt40SettingItemWidget.class);
    geofenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGeofence();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_watch_contacts, "field 'sivWatchContacts' and method 'clickContacts'");
    target.sivWatchContacts = Utils.castView(view, R.id.siv_watch_contacts, "field 'sivWatchContacts'", Mt40SettingItemWidget.class);
    watchContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_school_time, "field 'sivSchoolTime' and method 'clickSchool'");
    target.sivSchoolTime = Utils.castView(view, R.id.siv_school_time, "field 'sivSchoolTime'", Mt40SettingItemWidget.class);
    schoolTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reminder, "field 'sivReminder' and method 'clickReminder'");
    target.sivReminder = Utils.castView(view, R.id.siv_reminder, "field 'sivReminder'", Mt40SettingItemWidget.class);
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_clock, "field 'sivClock' and method 'clickClock'");
    target.sivClock = Utils.castView(view, R.id.siv_clock, "field 'sivClock'", Mt40SettingItemWidget.class);
    clockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClock();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_sport_info, "field 'sivSportInfo' and method 'clickSport'");
    target.sivSportInfo = Utils.castView(view, R.id.siv_sport_info, "field 'sivSportInfo'", Mt40SettingItemWidget.class);
    sportInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSport();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_healthy, "field 'sivHealthy' and method 'clickHealthy'");
    target.sivHealthy = Utils.castView(view, R.id.siv_healthy, "field 'sivHealthy'", Mt40SettingItemWidget.class);
    healthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHealthy();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_wifi, "field 'sivWifi' and method 'clickWifi'");
    target.sivWifi = Utils.castView(view, R.id.siv_wifi, "field 'sivWifi'", Mt40SettingItemWidget.class);
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_white_list, "field 'sivWhitelist' and method 'clickWhitelist'");
    target.sivWhitelist = Utils.castView(view, R.id.siv_white_list, "field 'sivWhitelist'", Mt40SettingItemWidget.class);
    whitelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWhitelist();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_schedule, "field 'sivSchedule' and method 'clickSchedule'");
    target.sivSchedule = Utils.castView(view, R.id.siv_schedule, "field 'sivSchedule'", Mt40SettingItemWidget.class);
    scheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_permission, "field 'sivPermission' and method 'clickPermission'");
    target.sivPermission = Utils.castView(view, R.id.siv_permission, "field 'sivPermission'", Mt40SettingItemWidget.class);
    permissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_time_zone, "field 'sivTimeZone' and method 'clickTimeZone'");
    target.sivTimeZone = Utils.castView(view, R.id.siv_time_zone, "field 'sivTimeZone'", Mt40SettingItemWidget.class);
    timeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTimeZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_language, "field 'sivLanguage' and method 'clickLanguage'");
    target.sivLanguage = Utils.castView(view, R.id.siv_language, "field 'sivLanguage'", Mt40SettingItemWidget.class);
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_update, "field 'sivUpdate' and method 'clickUpdate'");
    target.sivUpdate = Utils.castView(view, R.id.siv_update, "field 'sivUpdate'", Mt40SettingItemWidget.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_unpair, "field 'sivUnpair' and method 'clickUnpair'");
    target.sivUnpair = Utils.castView(view, R.id.siv_unpair, "field 'sivUnpair'", Mt40SettingItemWidget.class);
    unpairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnpair();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_location_mode, "field 'sivLocationMode' and method 'clickLocationMode'");
    target.sivLocationMode = Utils.castView(view, R.id.siv_location_mode, "field 'sivLocationMode'", Mt40SettingItemWidget.class);
    locationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationMode();
      }
    });
    // The quoted text only feeds the exception message. The field and method names used in the
    // code are what must match the fragment, spelled as sivPoweroff and clickPoweroff.
    view = Utils.findRequiredView(source, R.id.siv_power_off, "field 'sivPoweroff' and method 'clickPoweroff'");
    target.sivPoweroff = Utils.castView(view, R.id.siv_power_off, "field 'sivPoweroff'", Mt40SettingItemWidget.class);
    powerOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPoweroff();
      }
    });
    // The dialog and loading widgets have no click binding here, so like vpUserInfo they need no
    // binder field.
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // The title is a plain TextView rather than a setting item, yet it is clickable and routes to
    // clickTitle.
    view = Utils.findRequiredView(source, R.id.tv_title_frag_setting, "field 'tvTitle' and method 'clickTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_frag_setting, "field 'tvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_edit_chat, "field 'sivChatEdit' and method 'clickEditChat'");
    target.sivChatEdit = Utils.castView(view, R.id.siv_edit_chat, "field 'sivChatEdit'", Mt40SettingItemWidget.class);
    editChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditChat();
      }
    });
    // The privacy item routes to the fragment's method named onClick, not to a click-prefixed one
    // like its neighbours.
    view = Utils.findRequiredView(source, R.id.siv_user_privacy, "field 'sivUserPrivacy' and method 'onClick'");
    target.sivUserPrivacy = Utils.castView(view, R.id.siv_user_privacy, "field 'sivUserPrivacy'", Mt40SettingItemWidget.class);
    userPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // From here on the views are bound only for their methods: there is no castView call and no
    // fragment field, only the binder field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_help, "method 'clickHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_um, "method 'clickUM'");
    umView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUM();
      }
    });
  }

  /**
   * Reads the target into a local, then nulls the field before clearing, so a second call fails at
   * the check instead of touching the views again.
   */
  @Override
  public void unbind() {
    Frag_Setting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set in the constructor so the fragment no longer references the
    // old views. backView, helpView and umView never had fragment fields.
    target.vpUserInfo = null;
    target.sivQrCode = null;
    target.sivGeofence = null;
    target.sivWatchContacts = null;
    target.sivSchoolTime = null;
    target.sivReminder = null;
    target.sivClock = null;
    target.sivSportInfo = null;
    target.sivHealthy = null;
    target.sivWifi = null;
    target.sivWhitelist = null;
    target.sivSchedule = null;
    target.sivPermission = null;
    target.sivTimeZone = null;
    target.sivLanguage = null;
    target.sivUpdate = null;
    target.sivUnpair = null;
    target.sivLocationMode = null;
    target.sivPoweroff = null;
    target.ndwTips = null;
    target.ldwLoading = null;
    target.tvTitle = null;
    target.sivChatEdit = null;
    target.sivUserPrivacy = null;

    // Detaching matters because each listener captured the fragment. A listener left attached
    // would still call into the fragment if its view got a click after unbind.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    geofenceView.setOnClickListener(null);
    geofenceView = null;
    watchContactsView.setOnClickListener(null);
    watchContactsView = null;
    schoolTimeView.setOnClickListener(null);
    schoolTimeView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    clockView.setOnClickListener(null);
    clockView = null;
    sportInfoView.setOnClickListener(null);
    sportInfoView = null;
    healthyView.setOnClickListener(null);
    healthyView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
    whitelistView.setOnClickListener(null);
    whitelistView = null;
    scheduleView.setOnClickListener(null);
    scheduleView = null;
    permissionView.setOnClickListener(null);
    permissionView = null;
    timeZoneView.setOnClickListener(null);
    timeZoneView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    unpairView.setOnClickListener(null);
    unpairView = null;
    locationModeView.setOnClickListener(null);
    locationModeView = null;
    powerOffView.setOnClickListener(null);
    powerOffView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    editChatView.setOnClickListener(null);
    editChatView = null;
    userPrivacyView.setOnClickListener(null);
    userPrivacyView = null;
    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    // umView is the last view bound in the constructor. Any new click binding needs a matching
    // pair of lines here, or its listener stays attached.
    umView.setOnClickListener(null);
    umView = null;
  }
}
