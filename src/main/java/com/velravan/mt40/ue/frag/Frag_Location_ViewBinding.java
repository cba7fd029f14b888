/*
 * Binds the location screen's Frag_Location fields to the views in a layout and routes the taps of
 * fourteen views to the fragment's onViewClicked. The constructor does all lookups and wiring.
 * Each tapped view is also kept in a field here, because unbind needs it again to remove its
 * listener. The required order is: construct once with the inflated layout, then call unbind once
 * when the fragment's views go away. Between the two calls, the fragment and this object point at
 * each other through the listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hiber.tools.layout.PercentFrameLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.UnReadTvWidget;
import com.velravan.mt40.widget.WacthRefreshWidget;

/**
 * ButterKnife binder for Frag_Location: fills the map screen's view fields from its layout and sends
 * every button's click to onViewClicked; unbind undoes it.
 */
public class Frag_Location_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and a later second unbind relies
   * on that to throw.
   */
  private Frag_Location target;

  /**
   * Each view below has a click listener. It is held only so that unbind can detach that listener.
   * Some of these views are also stored on the fragment, but unbind clears the fragment's copy
   * separately.
   */
  private View titlebarTitleView;

  private View messageView;

  private View titlebarBackView;

  private View sportView;

  private View mapSwitchView;

  private View directionView;

  private View phoneLocationView;

  private View liveLocationView;

  private View footprintView;

  private View allLocationView;

  private View watchRefreshView;

  private View heartRateView;

  private View heartrateDisableView;

  private View sportDisableView;

  /**
   * Every lookup is required. A missing id, or a view of another type, makes the constructor
   * throw. So a layout without any one of these ids cannot be bound, and nothing is left
   * half-wired for unbind to trip on.
   */
  public Frag_Location_ViewBinding(final Frag_Location target, View source) {
    this.target = target;

    // The same local is reused for each view that gets a listener. The value is copied into its
    // own field before the next lookup overwrites it.
    View view;
    // These seventeen views are only displayed, not tapped. They are looked up and cast in one
    // step, and the string only names the field in the error message.
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.civKidProfile = Utils.findRequiredViewAsType(source, R.id.civ_kid_profile, "field 'civKidProfile'", CircleImageView.class);
    target.tvKidname = Utils.findRequiredViewAsType(source, R.id.tv_kidname, "field 'tvKidname'", TextView.class);
    target.ivWatchStatus = Utils.findRequiredViewAsType(source, R.id.iv_watchStatus, "field 'ivWatchStatus'", ImageView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.map_rll = Utils.findRequiredViewAsType(source, R.id.pfl_map, "field 'map_rll'", PercentRelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", RootMaMarText.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.loading_widget, "field 'loadingWidget'", LoadingWidget.class);
    target.pflLiveLocation = Utils.findRequiredViewAsType(source, R.id.pfl_live_location, "field 'pflLiveLocation'", PercentRelativeLayout.class);
    target.pflAllLocation = Utils.findRequiredViewAsType(source, R.id.pfl_all_location, "field 'pflAllLocation'", PercentFrameLayout.class);
    target.ltwWidget = Utils.findRequiredViewAsType(source, R.id.ltw_widget, "field 'ltwWidget'", NormalDialogWidget.class);
    target.admWidget = Utils.findRequiredViewAsType(source, R.id.admWidget, "field 'admWidget'", NormalDialogWidget.class);
    target.geneWidget = Utils.findRequiredViewAsType(source, R.id.geneWidget, "field 'geneWidget'", NormalDialogWidget.class);
    target.tvOfflineTips = Utils.findRequiredViewAsType(source, R.id.tv_offline_tips, "field 'tvOfflineTips'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", UnReadTvWidget.class);
    target.tvmapNotAvail = Utils.findRequiredViewAsType(source, R.id.tv_mapNotAvail, "field 'tvmapNotAvail'", TextView.class);
    // The title text receives no field, only a listener. Every listener in this constructor
    // forwards the tapped view to the same target.onViewClicked, so that one method receives all
    // fourteen sources.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_title, "method 'onViewClicked'");
    titlebarTitleView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. After a
    // click, it ignores further clicks until a re-enable posted to the main thread has run. Two
    // fast taps on two different buttons therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    titlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view serves as both a field and a click source. It is looked up once, then cast to the
    // field's type. The plain View goes to sportView for the listener.
    view = Utils.findRequiredView(source, R.id.civ_sport, "field 'civSport' and method 'onViewClicked'");
    target.civSport = Utils.castView(view, R.id.civ_sport, "field 'civSport'", CircleImageView.class);
    sportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_map_switch, "field 'civMapSwitch' and method 'onViewClicked'");
    target.civMapSwitch = Utils.castView(view, R.id.civ_map_switch, "field 'civMapSwitch'", CircleImageView.class);
    mapSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_direction, "method 'onViewClicked'");
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_phone_location, "field 'civPhoneLocation' and method 'onViewClicked'");
    target.civPhoneLocation = Utils.castView(view, R.id.civ_phone_location, "field 'civPhoneLocation'", CircleImageView.class);
    phoneLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_live_location, "field 'civLiveLocation' and method 'onViewClicked'");
    target.civLiveLocation = Utils.castView(view, R.id.civ_live_location, "field 'civLiveLocation'", CircleImageView.class);
    liveLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_footprint, "field 'civFootprint' and method 'onViewClicked'");
    target.civFootprint = Utils.castView(view, R.id.civ_footprint, "field 'civFootprint'", CircleImageView.class);
    footprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_all_location, "field 'civAllLocation' and method 'onViewClicked'");
    target.civAllLocation = Utils.castView(view, R.id.civ_all_location, "field 'civAllLocation'", CircleImageView.class);
    allLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_watch_refresh, "field 'civWatchRefresh' and method 'onViewClicked'");
    // The refresh button is typed as the app's own refresh widget rather than as a
    // CircleImageView. A layout that puts another view class under this id fails the cast here.
    target.civWatchRefresh = Utils.castView(view, R.id.civ_watch_refresh, "field 'civWatchRefresh'", WacthRefreshWidget.class);
    watchRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_heart_rate, "field 'ivHeartRate' and method 'onViewClicked'");
    target.ivHeartRate = Utils.castView(view, R.id.civ_heart_rate, "field 'ivHeartRate'", ImageView.class);
    heartRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is stored on the fragment as a plain View, with no cast. Any view class under
    // v_heartrate_disable is therefore accepted.
    view = Utils.findRequiredView(source, R.id.v_heartrate_disable, "field 'heartRateDisable' and method 'onViewClicked'");
    target.heartRateDisable = view;
    heartrateDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_sport_disable, "field 'sportDisable' and method 'onViewClicked'");
    target.sportDisable = view;
    sportDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind may be called only once. A second call finds target null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    Frag_Location target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the throw above guards every later call. The local copy is still
    // used to reach the fragment's fields.
    this.target = null;

    // All twenty-seven fragment fields set in the constructor are nulled. Afterwards the fragment
    // holds no view from the old layout. Any fragment code that touches them after unbind meets
    // null.
    target.ivBattery = null;
    target.tvBattery = null;
    target.civSport = null;
    target.civKidProfile = null;
    target.tvKidname = null;
    target.ivWatchStatus = null;
    target.tvUpdateTime = null;
    target.civMapSwitch = null;
    target.civPhoneLocation = null;
    target.civLiveLocation = null;
    target.civFootprint = null;
    target.civAllLocation = null;
    target.civWatchRefresh = null;
    target.map_rll = null;
    target.tvAddress = null;
    target.loadingWidget = null;
    target.pflLiveLocation = null;
    target.pflAllLocation = null;
    target.ltwWidget = null;
    target.admWidget = null;
    target.geneWidget = null;
    target.tvOfflineTips = null;
    target.tvUnread = null;
    target.tvmapNotAvail = null;
    target.ivHeartRate = null;
    target.heartRateDisable = null;
    target.sportDisable = null;

    // Removing each listener drops the anonymous objects that hold the fragment. These fields are
    // never null at this point, because the constructor either set all fourteen or threw.
    titlebarTitleView.setOnClickListener(null);
    titlebarTitleView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    titlebarBackView.setOnClickListener(null);
    titlebarBackView = null;
    sportView.setOnClickListener(null);
    sportView = null;
    mapSwitchView.setOnClickListener(null);
    mapSwitchView = null;
    directionView.setOnClickListener(null);
    directionView = null;
    phoneLocationView.setOnClickListener(null);
    phoneLocationView = null;
    liveLocationView.setOnClickListener(null);
    liveLocationView = null;
    footprintView.setOnClickListener(null);
    footprintView = null;
    allLocationView.setOnClickListener(null);
    allLocationView = null;
    watchRefreshView.setOnClickListener(null);
    watchRefreshView = null;
    heartRateView.setOnClickListener(null);
    heartRateView = null;
    heartrateDisableView.setOnClickListener(null);
    heartrateDisableView = null;
    sportDisableView.setOnClickListener(null);
    sportDisableView = null;
  }
}
