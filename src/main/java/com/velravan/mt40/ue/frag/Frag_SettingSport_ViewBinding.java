/*
 * Binds the sport page's views to fields on a Frag_SettingSport and connects seven clickable views
 * to its handler methods. The constructor looks each view up by id in the given root view and
 * stores it on the fragment. Clicks are routed through debouncing listeners that call the
 * fragment's on* methods. unbind reverses all of this and may be called only once per binding: it
 * nulls every field it set and detaches every listener it attached.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.CircleProgressBar;
import com.de.xutils.widge.SportScrollBar;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.SportShareWidget;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Frag_SettingSport_ViewBinding implements Unbinder {
  private Frag_SettingSport target;

  /**
   * Each click view is kept here only so unbind can detach its listener; these seven fields match
   * the seven setOnClickListener calls in the constructor one to one.
   */
  private View settingClickView;

  private View refreshClickView;

  private View lastDayClickView;

  private View backClickView;

  private View weekClickView;

  private View monthClickView;

  private View timeSelectClickView;

  /**
   * All lookups run eagerly against source, so the layout inflated into source must already
   * contain every id used below. A required view that is missing, or has the wrong type, makes
   * construction fail instead of leaving a null field.
   */
  public Frag_SettingSport_ViewBinding(final Frag_SettingSport target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one step; the quoted text names
    // the field in the error message if either fails.
    target.prlContainer = Utils.findRequiredViewAsType(source, R.id.prl_container, "field 'prlContainer'", PercentRelativeLayout.class);
    View view;
    // When one id is both a field and a click target, it is looked up once as a plain View, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_setting, "field 'btSetting' and method 'onSportSetting'");
    target.btSetting = Utils.castView(view, R.id.bt_titlebar_setting, "field 'btSetting'", Button.class);
    settingClickView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being dispatched, so a fast double tap calls onSportSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSportSetting();
      }
    });
    target.cpbGoal = Utils.findRequiredViewAsType(source, R.id.cb_sport_goalprogress, "field 'cpbGoal'", CircleProgressBar.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_sport_week, "field 'tvWeek'", TextView.class);
    target.vWeek = Utils.findRequiredView(source, R.id.v_sport_week, "field 'vWeek'");
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_sport_month, "field 'tvMonth'", TextView.class);
    target.vMonth = Utils.findRequiredView(source, R.id.v_sport_month, "field 'vMonth'");
    target.ssbSportData = Utils.findRequiredViewAsType(source, R.id.ssb_sport, "field 'ssbSportData'", SportScrollBar.class);
    target.tvWalkNormal = Utils.findRequiredViewAsType(source, R.id.tv_walk_normal, "field 'tvWalkNormal'", TextView.class);
    target.tvWalkGoal = Utils.findRequiredViewAsType(source, R.id.tv_walk_goal, "field 'tvWalkGoal'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    // tvLike and tvShare are ImageView instances despite their prefix; they are only stored here,
    // and no click is wired to them.
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_sport_good, "field 'tvLike'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_sport_share, "field 'tvShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sport_refresh, "field 'tvRefresh' and method 'onRefresh'");
    target.tvRefresh = Utils.castView(view, R.id.tv_sport_refresh, "field 'tvRefresh'", ImageView.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.sportShareWidget = Utils.findRequiredViewAsType(source, R.id.sps_share, "field 'sportShareWidget'", SportShareWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.mcv_calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.pllCalandar = Utils.findRequiredViewAsType(source, R.id.pll_canlandar, "field 'pllCalandar'", PercentRelativeLayout.class);
    target.prlActivitySuccess = Utils.findRequiredViewAsType(source, R.id.prl_activity_success, "field 'prlActivitySuccess'", PercentRelativeLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", PercentLinearLayout.class);
    // btNext is bound only as a field, with no listener here; bt_last_day below gets a listener
    // but no field.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next_day, "field 'btNext'", Button.class);
    // Bound only for its click, so the fragment holds no reference to this button and unbind only
    // has to clear the listener.
    view = Utils.findRequiredView(source, R.id.bt_last_day, "method 'onLastDay'");
    lastDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_week, "method 'onWeekSelect'");
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_month, "method 'onMonthSelect'");
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_timeselect, "method 'onTimeSelect'");
    timeSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSelect();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSport target = this.target;
    // target is nulled before anything else is cleared, so a second unbind call hits this check
    // and throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, so any later
    // access to them fails rather than acting on detached views.
    target.prlContainer = null;
    target.btSetting = null;
    target.cpbGoal = null;
    target.tvWeek = null;
    target.vWeek = null;
    target.tvMonth = null;
    target.vMonth = null;
    target.ssbSportData = null;
    target.tvWalkNormal = null;
    target.tvWalkGoal = null;
    target.tvCal = null;
    target.tvKm = null;
    target.tvLike = null;
    target.tvShare = null;
    target.tvRefresh = null;
    target.tvToday = null;
    target.sportShareWidget = null;
    target.ldwLoading = null;
    target.calendarView = null;
    target.pllCalandar = null;
    target.prlActivitySuccess = null;
    target.llActivity = null;
    target.btNext = null;

    // Detaching each listener breaks the link from the view back to target through the anonymous
    // listener. Nulling the stored view then releases it from this binding.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    lastDayClickView.setOnClickListener(null);
    lastDayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    timeSelectClickView.setOnClickListener(null);
    timeSelectClickView = null;
  }
}
