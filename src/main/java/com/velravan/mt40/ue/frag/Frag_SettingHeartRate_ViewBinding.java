/*
 * Binds the heart-rate settings screen's layout to a Frag_SettingHeartRate instance by looking up
 * each view by id under the given root and storing it in the fragment's fields. Ten views also get
 * click listeners that forward to the fragment's handler methods. The constructor must run once
 * against a fully inflated layout. unbind is the matching teardown and may be called only once: it
 * clears the fragment's view fields and detaches every listener this class attached.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.lxk.heartrate.HeartRateGraphWidget;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.RefershWidget;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Frag_SettingHeartRate_ViewBinding implements Unbinder {
    private Frag_SettingHeartRate target;

    /**
     * Each clickable view is kept here, apart from the fragment's own fields, so unbind can detach
     * its listener. This also covers views the fragment holds no field for, such as the back
     * button and the four period tabs.
     */
    private View viewCalendar;
    private View viewTime;
    private View viewLastDay;
    private View viewNextDay;
    private View viewRefresh;
    private View viewBack;
    private View viewSportDay;
    private View viewSportWeek;
    private View viewSportMonth;
    private View viewSportYear;

    /**
     * Every lookup is a required ButterKnife lookup, so a missing id or a view of the wrong class
     * throws while this constructor runs. The quoted description strings are only used in that
     * error message.
     */
    public Frag_SettingHeartRate_ViewBinding(final Frag_SettingHeartRate target, View source) {
        this.target = target;

        View view;
        // The calendar itself is bound for display only; clicks are handled on its container,
        // pllCalendar, bound below.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.mcv_calendar, "field 'calendarView'", MaterialCalendarView.class);
        // A view that is both a field and a click target is looked up once, cast to its field
        // type, and then remembered in viewCalendar for unbind.
        view = Utils.findRequiredView(source, R.id.pll_calendar, "field 'pllCalendar' and method 'onClickCalendar'");
        target.pllCalendar = Utils.castView(view, R.id.pll_calendar, "field 'pllCalendar'", PercentRelativeLayout.class);
        viewCalendar = view;
        // ButterKnife's debouncing listener drops a click that comes too soon after another one.
        // The clicked view p0 is ignored, and the handler takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCalendar();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClickTimeTitle'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTimeTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_last_day, "field 'ivLastDay' and method 'onClickLastDay'");
        target.ivLastDay = Utils.castView(view, R.id.iv_last_day, "field 'ivLastDay'", ImageView.class);
        viewLastDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLastDay();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next_day, "field 'ivNextDay' and method 'onClickNextDay'");
        target.ivNextDay = Utils.castView(view, R.id.iv_next_day, "field 'ivNextDay'", ImageView.class);
        viewNextDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextDay();
            }
        });
        // These display views are only assigned to the fragment and get no listener, so unbind
        // just nulls them.
        target.tvRateLatestMinute = Utils.findRequiredViewAsType(source, R.id.tv_heart_latest_minute, "field 'tvRateLatestMinute'", TextView.class);
        target.tvRateMinuteUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_minute_unit, "field 'tvRateMinuteUnit'", TextView.class);
        target.tvRateLatestDay = Utils.findRequiredViewAsType(source, R.id.tv_heart_latest_day, "field 'tvRateLatestDay'", TextView.class);
        target.tvRateDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_day_unit, "field 'tvRateDayUnit'", TextView.class);
        target.tvMinMaxRate = Utils.findRequiredViewAsType(source, R.id.tv_min_max_rate, "field 'tvMinMaxRate'", TextView.class);
        target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'loadingWidget'", LoadingWidget.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_sport_day, "field 'tvDay'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_sport_week, "field 'tvWeek'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_sport_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_sport_year, "field 'tvYear'", TextView.class);
        // vDay through vYear are typed as plain View, so no cast or type check is done and any
        // view class with these ids is accepted.
        target.vDay = Utils.findRequiredView(source, R.id.v_sport_day, "field 'vDay'");
        target.vWeek = Utils.findRequiredView(source, R.id.v_sport_week, "field 'vWeek'");
        target.vMonth = Utils.findRequiredView(source, R.id.v_sport_month, "field 'vMonth'");
        target.vYear = Utils.findRequiredView(source, R.id.v_sport_year, "field 'vYear'");
        target.heartRateGraphView = Utils.findRequiredViewAsType(source, R.id.heart_rate_graph_view, "field 'heartRateGraphView'", HeartRateGraphWidget.class);
        // The refresh view is cast to RefershWidget and also forwards clicks to onRefresh.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onRefresh'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", RefershWidget.class);
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefresh();
            }
        });
        target.checking = Utils.findRequiredViewAsType(source, R.id.checking, "field 'checking'", TextView.class);
        target.prlRefresh = Utils.findRequiredViewAsType(source, R.id.prl_refresh, "field 'prlRefresh'", PercentRelativeLayout.class);
        target.v = Utils.findRequiredView(source, R.id.view, "field 'v'");
        // From here on, the back button and the four period containers bind only a click method.
        // The fragment keeps no reference to them, so the view... fields in this class are the
        // only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sport_day, "method 'onClickDay'");
        viewSportDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDay();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sport_week, "method 'onClickWeek'");
        viewSportWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWeek();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sport_month, "method 'onClickMonth'");
        viewSportMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sport_year, "method 'onClickYear'");
        viewSportYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickYear();
            }
        });
    }

    /**
     * Clearing this.target before anything else makes a second call throw IllegalStateException
     * instead of touching an already released fragment.
     */
    @Override
    public void unbind() {
        Frag_SettingHeartRate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree, so the views can be
        // collected while the fragment lives on.
        target.calendarView = null;
        target.pllCalendar = null;
        target.tvTime = null;
        target.ivLastDay = null;
        target.ivNextDay = null;
        target.tvRateLatestMinute = null;
        target.tvRateMinuteUnit = null;
        target.tvRateLatestDay = null;
        target.tvRateDayUnit = null;
        target.tvMinMaxRate = null;
        target.loadingWidget = null;
        target.tvDay = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.vDay = null;
        target.vWeek = null;
        target.vMonth = null;
        target.vYear = null;
        target.heartRateGraphView = null;
        target.tvRefresh = null;
        target.checking = null;
        target.prlRefresh = null;
        target.v = null;

        // Each anonymous listener captures target, so leaving one attached would keep the fragment
        // reachable from its view. Each listener is removed before its view reference is dropped.
        viewCalendar.setOnClickListener(null);
        viewCalendar = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewLastDay.setOnClickListener(null);
        viewLastDay = null;
        viewNextDay.setOnClickListener(null);
        viewNextDay = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSportDay.setOnClickListener(null);
        viewSportDay = null;
        viewSportWeek.setOnClickListener(null);
        viewSportWeek = null;
        viewSportMonth.setOnClickListener(null);
        viewSportMonth = null;
        viewSportYear.setOnClickListener(null);
        viewSportYear = null;
    }
}
