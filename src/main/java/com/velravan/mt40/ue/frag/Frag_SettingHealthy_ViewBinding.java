/*
 * Looks up the health screen's views by resource id inside a given root view, stores them in the
 * fragment's fields, and attaches click listeners that forward taps to the fragment's handler
 * methods. The constructor does all lookups and wiring in one pass, so the root must already hold
 * every id used here. unbind reverses the work: it clears the fragment's view fields and detaches
 * every listener that was set. The binding and its nine remembered click views are shared state
 * between the two, and unbind may run only once per binding.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.CircleProgressBar;
import com.de.xutils.widge.SemiCircleView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Implements Unbinder so the owning fragment can release its view references once, typically when
 * its view is torn down.
 */
public class Frag_SettingHealthy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as the marker that
   * bindings were already cleared.
   */
  private Frag_SettingHealthy target;

  /**
   * Each clickable view is remembered so unbind can remove its listener, including views the
   * fragment keeps no field for (back, both open links, last day).
   */
  private View timeSelectView;

  private View sportDetailView;

  private View sleepDetailView;

  private View sportDisableView;

  private View sleepDisableView;

  private View backView;

  private View sportOpenView;

  private View sleepOpenView;

  private View lastDayView;

  /**
   * Each lookup is required: if an id is absent from source, the library's Utils fails with an
   * exception whose message includes the quoted description, so a layout change that drops an id
   * breaks binding here rather than later.
   */
  public Frag_SettingHealthy_ViewBinding(final Frag_SettingHealthy target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; a view whose class does not match the
    // requested type fails the same way as a missing one.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.mcv_calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.pllCalandar = Utils.findRequiredViewAsType(source, R.id.pll_canlandar, "field 'pllCalandar'", PercentRelativeLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.pllEmptySport = Utils.findRequiredViewAsType(source, R.id.pll_empty_sport, "field 'pllEmptySport'", PercentLinearLayout.class);
    target.pllEmptySleep = Utils.findRequiredViewAsType(source, R.id.pll_empty_sleep, "field 'pllEmptySleep'", PercentLinearLayout.class);
    target.smcView = Utils.findRequiredViewAsType(source, R.id.smcView, "field 'smcView'", SemiCircleView.class);
    // Reused for each clickable view: find it, optionally cast it into a fragment field, remember
    // it for unbind, then attach the forwarding listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_healthy_timeselect, "field 'prlTimeSelect' and method 'onTimeSelect'");
    target.prlTimeSelect = Utils.castView(view, R.id.rl_healthy_timeselect, "field 'prlTimeSelect'", PercentRelativeLayout.class);
    timeSelectView = view;
    // The debouncing listener base class suppresses rapid repeated clicks, so one quick double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_sport_detail, "field 'prlSportDetail' and method 'onSportDetail'");
    target.prlSportDetail = Utils.castView(view, R.id.prl_sport_detail, "field 'prlSportDetail'", PercentRelativeLayout.class);
    sportDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSportDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_sleep_detail, "field 'prlSleepDetail' and method 'onSleepDetail'");
    target.prlSleepDetail = Utils.castView(view, R.id.prl_sleep_detail, "field 'prlSleepDetail'", PercentRelativeLayout.class);
    sleepDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepDetail();
      }
    });
    target.cpbGoal = Utils.findRequiredViewAsType(source, R.id.cb_sport_goalprogress, "field 'cpbGoal'", CircleProgressBar.class);
    target.tvWalkNormal = Utils.findRequiredViewAsType(source, R.id.tv_walk_normal, "field 'tvWalkNormal'", TextView.class);
    target.tvWalkGoal = Utils.findRequiredViewAsType(source, R.id.tv_walk_goal, "field 'tvWalkGoal'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.prlActivitySuccess = Utils.findRequiredViewAsType(source, R.id.prl_activity_success, "field 'prlActivitySuccess'", PercentRelativeLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", PercentLinearLayout.class);
    // btNext is bound only as a field with no click handler here, while bt_last_day below gets a
    // handler but no field.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next_day, "field 'btNext'", Button.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
    target.tvSleepDeep = Utils.findRequiredViewAsType(source, R.id.tv_sleep_deep, "field 'tvSleepDeep'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.prlSleepData = Utils.findRequiredViewAsType(source, R.id.prl_sleep_data, "field 'prlSleepData'", PercentRelativeLayout.class);
    target.tvNotSleepData = Utils.findRequiredViewAsType(source, R.id.tv_not_sleep_data, "field 'tvNotSleepData'", TextView.class);
    target.tvMoreSleep = Utils.findRequiredViewAsType(source, R.id.tv_more_link_sleep, "field 'tvMoreSleep'", TextView.class);
    target.tvMoreSport = Utils.findRequiredViewAsType(source, R.id.tv_more_link_sport, "field 'tvMoreSport'", TextView.class);
    // Stored as a plain View, so no cast is done and any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.v_sport_disable, "field 'vSportDisable' and method 'onClickSportDisable'");
    target.vSportDisable = view;
    sportDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSportDisable();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_sleep_disable, "field 'vSleepDisable' and method 'onClickSleepDisable'");
    target.vSleepDisable = view;
    sleepDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSleepDisable();
      }
    });
    // Only a method is bound for this id, so backView is the sole reference to the view and is
    // what lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sport_open, "method 'openEmptySport'");
    sportOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmptySport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep_open, "method 'openEmptySleep'");
    sleepOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmptySleep();
      }
    });
    // Last wiring step; after this the fragment's handlers can be invoked by taps on any of the
    // nine remembered views.
    view = Utils.findRequiredView(source, R.id.bt_last_day, "method 'onLastDay'");
    lastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastDay();
      }
    });
  }

  /**
   * Nulls the binding's own target first, then the fragment's fields, then the listeners, so the
   * fragment stops holding views and the views stop reaching the fragment.
   */
  @Override
  public void unbind() {
    Frag_SettingHealthy target = this.target;
    // Example: the first unbind sees a live target and proceeds; a second call finds null here and
    // throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.pllCalandar = null;
    target.tvToday = null;
    target.pllEmptySport = null;
    target.pllEmptySleep = null;
    target.smcView = null;
    target.prlTimeSelect = null;
    target.prlSportDetail = null;
    target.prlSleepDetail = null;
    target.cpbGoal = null;
    target.tvWalkNormal = null;
    target.tvWalkGoal = null;
    target.tvCal = null;
    target.tvKm = null;
    target.prlActivitySuccess = null;
    target.llActivity = null;
    target.btNext = null;
    target.ldwLoading = null;
    target.tvSleepTime = null;
    target.tvSleepDeep = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.prlSleepData = null;
    target.tvNotSleepData = null;
    target.tvMoreSleep = null;
    target.tvMoreSport = null;
    target.vSportDisable = null;
    target.vSleepDisable = null;

    // Each anonymous listener captured the final target parameter, so clearing the fragment's
    // fields alone would leave the views holding the fragment; setting the listener to null drops
    // that link.
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
    sportDetailView.setOnClickListener(null);
    sportDetailView = null;
    sleepDetailView.setOnClickListener(null);
    sleepDetailView = null;
    sportDisableView.setOnClickListener(null);
    sportDisableView = null;
    sleepDisableView.setOnClickListener(null);
    sleepDisableView = null;
    backView.setOnClickListener(null);
    backView = null;
    sportOpenView.setOnClickListener(null);
    sportOpenView = null;
    sleepOpenView.setOnClickListener(null);
    sleepOpenView = null;
    lastDayView.setOnClickListener(null);
    lastDayView = null;
  }
}
