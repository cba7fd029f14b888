/*
 * Connects Frag_SettingSleep to its layout in one constructor pass: plain views (text labels,
 * day/week/month views, calendar, charts, containers) are looked up, cast and stored on the
 * target, and clickable views get debounced listeners that forward to target methods. Some views
 * are both a field and a click source (btSetting, tvRefresh), some are only click sources
 * (last-day, back, day/week/month selectors, time select), and the rest are fields only. Each view
 * with a listener is also kept in a private view field, because unbind needs it to remove the
 * listener even where the target has no field. unbind clears all target fields and listeners and
 * may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.SleepDayView;
import com.de.xutils.widge.SleepWeekMonthView;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Frag_SettingSleep_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value means the bindings are already
   * gone.
   */
  private Frag_SettingSleep target;

  /**
   * The eight view fields below each hold a view that got a click listener, kept solely so unbind
   * can detach it.
   */
  private View view2131230841;

  private View view2131231033;

  private View view2131230842;

  private View view2131231103;

  private View view2131231090;

  private View view2131231100;

  private View view2131231075;

  private View view2131230889;

  public Frag_SettingSleep_ViewBinding(final Frag_SettingSleep target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the source hierarchy or the
    // view cannot be cast; the quoted description names the binding in that error message.
    target.prlContainer = Utils.findRequiredViewAsType(source, R.id.prl_container, "field 'prlContainer'", PercentRelativeLayout.class);
    // A single lookup backs both the btSetting field and the onSleepSetting listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_setting, "field 'btSetting' and method 'onSleepSetting'");
    target.btSetting = Utils.castView(view, R.id.bt_titlebar_setting, "field 'btSetting'", Button.class);
    view2131230841 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being dispatched, so a quick double tap runs onSleepSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepSetting();
      }
    });
    // Each period has a TextView label and a plain View bound in pairs (tvDay/vDay, tvWeek/vWeek,
    // tvMonth/vMonth); the plain views are bound with findRequiredView because no cast is needed
    // for a View field.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_sport_day, "field 'tvDay'", TextView.class);
    target.vDay = Utils.findRequiredView(source, R.id.v_sport_day, "field 'vDay'");
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_sport_week, "field 'tvWeek'", TextView.class);
    target.vWeek = Utils.findRequiredView(source, R.id.v_sport_week, "field 'vWeek'");
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_sport_month, "field 'tvMonth'", TextView.class);
    target.vMonth = Utils.findRequiredView(source, R.id.v_sport_month, "field 'vMonth'");
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.mcv_calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.pllCalandar = Utils.findRequiredViewAsType(source, R.id.pll_canlandar, "field 'pllCalandar'", PercentRelativeLayout.class);
    // btNext is bound as a field only and gets no click listener here, unlike bt_last_day further
    // down, which gets a listener but no field.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next_day, "field 'btNext'", Button.class);
    target.tvBedTime = Utils.findRequiredViewAsType(source, R.id.tv_bed_time, "field 'tvBedTime'", TextView.class);
    target.tvWakeTime = Utils.findRequiredViewAsType(source, R.id.tv_wake_time, "field 'tvWakeTime'", TextView.class);
    target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tvSleep'", TextView.class);
    // tvRefresh is bound and cast as an ImageView, and the same view drives onRefresh when tapped.
    view = Utils.findRequiredView(source, R.id.tv_sleep_refresh, "field 'tvRefresh' and method 'onRefresh'");
    target.tvRefresh = Utils.castView(view, R.id.tv_sleep_refresh, "field 'tvRefresh'", ImageView.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
    target.prlDay = Utils.findRequiredViewAsType(source, R.id.prl_day, "field 'prlDay'", PercentRelativeLayout.class);
    target.prlWeekMonth = Utils.findRequiredViewAsType(source, R.id.prl_week_month, "field 'prlWeekMonth'", PercentRelativeLayout.class);
    // The day chart and the week/month chart are separate views, each inside its own container
    // bound just above (prlDay and prlWeekMonth).
    target.sleepDayView = Utils.findRequiredViewAsType(source, R.id.sleep_day_view, "field 'sleepDayView'", SleepDayView.class);
    target.sleepWeekMonthView = Utils.findRequiredViewAsType(source, R.id.swm_sleep_week_month, "field 'sleepWeekMonthView'", SleepWeekMonthView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDateTitle'", TextView.class);
    // bt_last_day has no field on the target; only its onLastDay click binding exists.
    view = Utils.findRequiredView(source, R.id.bt_last_day, "method 'onLastDay'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The day, week and month selector rows each forward to their own target method; the matching
    // label and plain-view pairs bound earlier are separate fields, not these clickable rows.
    view = Utils.findRequiredView(source, R.id.rl_sport_day, "method 'onDaySelect'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaySelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_week, "method 'onWeekSelect'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport_month, "method 'onMonthSelect'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthSelect();
      }
    });
    // rl_sport_timeselect is bound only to call onTimeSelect when tapped.
    view = Utils.findRequiredView(source, R.id.rl_sport_timeselect, "method 'onTimeSelect'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSelect();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingSleep target = this.target;
    // The target is read into a local and the field cleared first, so a second unbind throws here
    // instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the target is nulled, so the fragment no longer
    // references views after unbind.
    target.prlContainer = null;
    target.btSetting = null;
    target.tvDay = null;
    target.vDay = null;
    target.tvWeek = null;
    target.vWeek = null;
    target.tvMonth = null;
    target.vMonth = null;
    target.tvToday = null;
    target.ldwLoading = null;
    target.calendarView = null;
    target.pllCalandar = null;
    target.btNext = null;
    target.tvBedTime = null;
    target.tvWakeTime = null;
    target.tvDeep = null;
    target.tvSleep = null;
    target.tvRefresh = null;
    target.prlDay = null;
    target.prlWeekMonth = null;
    target.sleepDayView = null;
    target.sleepWeekMonthView = null;
    target.tvDateTitle = null;

    // Listeners are removed in the same order they were attached; each anonymous listener captures
    // the target, so clearing it also drops that reference.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
