/*
 * Binder for Frag_LocationHistory. The constructor looks up each view in source, stores it in the
 * fragment's fields and attaches click listeners that call the fragment's handlers, and unbind
 * undoes all of it. Views with a listener are also kept in this binder's own fields, so unbind can
 * detach those listeners after the fragment's fields are cleared. The constructor needs the
 * inflated layout, and unbind may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.velravan.mt40.R;

/**
 * ButterKnife binder for Frag_LocationHistory: fills the footprint screen's view fields from its
 * layout and wires its clicks; unbind undoes it.
 */
public class Frag_LocationHistory_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind sees null and throws.
   */
  private Frag_LocationHistory target;

  /**
   * The back arrow is held only here, since the fragment has no field for it.
   */
  private View navBackView;

  private View titleView;

  private View calendarParentView;

  private View titleLeftView;

  private View titleRightView;

  private View leftDistanceView;

  private View rightDistanceView;

  public Frag_LocationHistory_ViewBinding(final Frag_LocationHistory target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or of another type, so a layout mismatch fails at bind time.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.sbDistance = Utils.findRequiredViewAsType(source, R.id.sb_distance, "field 'sbDistance'", SeekBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_aps_address, "field 'tvAddress'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.civKidAvatar = Utils.findRequiredViewAsType(source, R.id.civ_kid_Head, "field 'civKidAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_kid_name, "field 'tvName'", TextView.class);
    // The back arrow is only wired to onClickBack; the fragment gets no reference to it.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onClickBack'");
    navBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // One lookup serves both the field and the listener; castView checks the type of that same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // The calendar's parent area is wired to onClickTitle as well, so a tap there and a tap on the
    // title reach the same handler.
    view = Utils.findRequiredView(source, R.id.ll_calendar_parent, "field 'calendarParentLayout' and method 'onClickTitle'");
    target.calendarParentLayout = view;
    calendarParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // Each title arrow gets its own field and its own handler.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClickTitleLeft'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClickTitleRight'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleRight();
      }
    });
    // The distance arrows are bound like the title arrows: a field in the fragment plus a handler
    // of their own.
    view = Utils.findRequiredView(source, R.id.iv_left_distance, "field 'ivDistanceLeft' and method 'onClickDistanceLeft'");
    target.ivDistanceLeft = Utils.castView(view, R.id.iv_left_distance, "field 'ivDistanceLeft'", ImageView.class);
    leftDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDistanceLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_distance, "field 'ivDistanceRight' and method 'onClickDistanceRight'");
    target.ivDistanceRight = Utils.castView(view, R.id.iv_right_distance, "field 'ivDistanceRight'", ImageView.class);
    rightDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDistanceRight();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_LocationHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws instead of clearing twice.
    this.target = null;

    // Every fragment field set in the constructor is nulled, in a different order, so the fragment
    // keeps no views from this layout.
    target.calendarView = null;
    target.sbDistance = null;
    target.ivDistanceLeft = null;
    target.ivDistanceRight = null;
    target.tvTitle = null;
    target.calendarParentLayout = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.tvAddress = null;
    target.tvTips = null;
    target.civKidAvatar = null;
    target.tvName = null;

    // Listeners are removed through the binder's own references, because the back arrow has no
    // fragment field and the fragment's fields are already null here.
    navBackView.setOnClickListener(null);
    navBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    calendarParentView.setOnClickListener(null);
    calendarParentView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    leftDistanceView.setOnClickListener(null);
    leftDistanceView = null;
    rightDistanceView.setOnClickListener(null);
    rightDistanceView = null;
  }
}
