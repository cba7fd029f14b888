/*
 * Lets the user choose among automatic, low and custom location modes. On setup, a cached flag
 * shows or hides the custom row, and then a LocationModeHelper is connected to the loading widget
 * and error toasts and asked for the current mode and duration. Its callbacks mark one of three
 * select icons and remember the duration. Taps send the chosen mode through the helper; custom
 * mode first opens a global CustomModeWidget preset to the remembered duration. Back goes to
 * Frag_SafeZoneList or Frag_Setting, depending on how the page was opened.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.LocationModeHelper;
import com.velravan.mt40.helper.LocationModeHelper.LOCATION_MODE;
import com.velravan.mt40.utils.GlobalWidgetUtil;
import com.velravan.mt40.widget.CustomModeWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.utils.LoggUtil;

// 设置模式 - 位置模式
public class Frag_SettingLocationMode extends RootFrag {

  @BindView(R.id.iv_auto_select)
  ImageView ivAutoSelect;
  @BindView(R.id.iv_low_select)
  ImageView ivLowSelect;
  @BindView(R.id.iv_custom_select)
  ImageView ivCustomSelect;
  @BindView(R.id.ldw_loading)
  LoadingWidget ldwLoading;
  @BindView(R.id.prl_custom_mode)
  PercentRelativeLayout mPrlCustomMode;
  public static final String FROM_GEOFENCE = "from_geofence";
  private static final int MAX_DURATION_HOUR = 60;
  /**
   * Starts at 5 × 60 = 300 and goes back to 300 whenever the reported mode is not custom, so the
   * dialog always has a preset value.
   */
  private int duration = 5 * MAX_DURATION_HOUR;
  private LocationModeHelper locationModeHelper;
  private boolean fromGeofence = false;

  @Override
  public int onInflateLayout() {
    return R.layout.mt40_frag_setting_location_mode;
  }

  @Override
  public void initViewFinish(View v) {
    super.initViewFinish(v);
    initView();
    initHelper();
  }

  @Override
  public void onNexts(Object s, View v, String from) {
    // Only a String equal to FROM_GEOFENCE sets the flag, and nothing in this class sets it back
    // to false.
    if (s instanceof String) {
      if (FROM_GEOFENCE.equals(s)) {
        fromGeofence = true;
      }
    }
  }

  @Override
  public boolean onBackPresss() {
    onClickBack();
    return true;
  }

  @OnClick(R.id.bt_titlebar_back)
  void onClickBack() {
    // Closes any open custom-mode dialog before leaving the page.
    GlobalWidgetUtil.hideGlobal();
    if (fromGeofence) {
      toFrag(Frag_SettingLocationMode.class, Frag_SafeZoneList.class, FROM_GEOFENCE, false, new Class[]{Frag_SettingLocationMode.class});
    } else {
      toFrag(Frag_SettingLocationMode.class, Frag_Setting.class, new BottomBarBean(true, true), false, new Class[]{Frag_SettingLocationMode.class});
    }
  }

  @OnClick(R.id.prl_automatic_mode)
  void onAutomaticMode() {
    locationModeHelper.setAutomaticMode();
  }

  @OnClick(R.id.prl_low_mode)
  void onLowMode() {
    locationModeHelper.setLowMode();
  }

  @OnClick(R.id.prl_custom_mode)
  void customMode() {
    // The factory receives its own activity argument, which shadows the fragment field of the same
    // name. Done hides the overlay and then sends the chosen duration; Cancel only hides it.
    GlobalWidgetUtil.showGloabal(activity -> {
      CustomModeWidget cmw = new CustomModeWidget(activity);
      cmw.setDuration(duration);
      cmw.setDoneListener(customDuration -> {
        GlobalWidgetUtil.hideGlobal();
        locationModeHelper.setCustomMode(customDuration);
      });
      cmw.setCancelListener(() -> {
        GlobalWidgetUtil.hideGlobal();
      });
      return cmw;
    });
  }


  private void initView() {
    ldwLoading.getTvLoading().setVisibility(View.GONE);
    // When the cached flag is false the custom row is GONE, so customMode cannot be reached from
    // that row.
    boolean isMT40 = CacheHelper.isSettingSelectCustomMapMT40Device();
    if (isMT40) {
      mPrlCustomMode.setVisibility(View.VISIBLE);
    } else {
      mPrlCustomMode.setVisibility(View.GONE);
    }
    LoggUtil.record(Frag_SettingLocationMode.class.getSimpleName(), "isMT40:" + isMT40);
  }

  private void initHelper() {
    locationModeHelper = new LocationModeHelper();
    locationModeHelper.setOnPreparehelperListener(() -> ldwLoading.show());
    locationModeHelper.setOnDonehelperListener(() -> ldwLoading.hide());
    locationModeHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    locationModeHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
    locationModeHelper.setOnGetLocationModeListener(s -> {
      if (TextUtils.isEmpty(s)) {
        return;
      }
      // Exactly one icon ends up VISIBLE, and INVISIBLE keeps the other icons' space in the
      // layout. A mode string that matches none of the three leaves the icons as they were.
      if (s.equals(LOCATION_MODE.AUTOMATIC.toString())) {
        ivAutoSelect.setVisibility(View.VISIBLE);
        ivLowSelect.setVisibility(View.INVISIBLE);
        ivCustomSelect.setVisibility(View.INVISIBLE);
      } else if (s.equals(LOCATION_MODE.LOW.toString())) {
        ivAutoSelect.setVisibility(View.INVISIBLE);
        ivLowSelect.setVisibility(View.VISIBLE);
        ivCustomSelect.setVisibility(View.INVISIBLE);
      } else if (s.equals(LOCATION_MODE.CUSTOM.toString())) {
        ivAutoSelect.setVisibility(View.INVISIBLE);
        ivLowSelect.setVisibility(View.INVISIBLE);
        ivCustomSelect.setVisibility(View.VISIBLE);
      }
    });
    locationModeHelper.setOnGetLocationDurationListener((s, modeDuration) -> {
      // For example, a custom mode reported with 120 stores 120, so the next dialog opens at 120;
      // any other mode stores 300.
      if (s.equals(LOCATION_MODE.CUSTOM.toString())) {
        duration = modeDuration;
      } else {
        duration = 5 * MAX_DURATION_HOUR;
      }
    });

    locationModeHelper.getLocationModeAndDuration();
  }


}
