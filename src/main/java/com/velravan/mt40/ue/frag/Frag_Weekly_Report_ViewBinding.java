/*
 * Connects Frag_Weekly_Report's views to its layout. The constructor finds each required view by
 * id and assigns it to the matching target field. It also attaches debounced click listeners that
 * call onClick for show-more and onClickBack for back. unbind nulls every field and removes both
 * listeners, and a second unbind throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_Weekly_Report_ViewBinding implements Unbinder {
  private Frag_Weekly_Report target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View view1;

  private View view2;

  /**
   * Butter Knife's findRequired methods throw if a view id is missing or has the wrong type, so
   * the layout must contain every view listed.
   */
  public Frag_Weekly_Report_ViewBinding(final Frag_Weekly_Report target, View source) {
    this.target = target;

    View view;
    target.weekProgressPl = Utils.findRequiredViewAsType(source, R.id.week_progress_pl, "field 'weekProgressPl'", PercentLinearLayout.class);
    target.weekProgressRcv = Utils.findRequiredViewAsType(source, R.id.week_progress_rcv, "field 'weekProgressRcv'", RecyclerView.class);
    target.weekAppRcv = Utils.findRequiredViewAsType(source, R.id.week_app_rcv, "field 'weekAppRcv'", RecyclerView.class);
    target.weekPedometerRcv = Utils.findRequiredViewAsType(source, R.id.week_pedometer_rcv, "field 'weekPedometerRcv'", RecyclerView.class);
    // This view backs both a field and a click handler, so it is found once and cast separately.
    view = Utils.findRequiredView(source, R.id.show_more_tv, "field 'showMoreTv' and method 'onClick'");
    target.showMoreTv = Utils.castView(view, R.id.show_more_tv, "field 'showMoreTv'", TextView.class);
    view1 = view;
    // A debouncing listener ignores a second click arriving in the same frame, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back button is wired the same way, calling onClickBack, which delegates to onBackPresss.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.useAppWeekTv = Utils.findRequiredViewAsType(source, R.id.use_app_week_tv, "field 'useAppWeekTv'", TextView.class);
    target.useAppDayTv = Utils.findRequiredViewAsType(source, R.id.use_app_day_tv, "field 'useAppDayTv'", TextView.class);
    target.useAppTimeMaxTv = Utils.findRequiredViewAsType(source, R.id.use_app_time_max_tv, "field 'useAppTimeMaxTv'", TextView.class);
    target.useAppTimeMaxImg = Utils.findRequiredViewAsType(source, R.id.use_app_time_max_img, "field 'useAppTimeMaxImg'", ImageView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.wowTv = Utils.findRequiredViewAsType(source, R.id.wow_tv, "field 'wowTv'", TextView.class);
    target.useDeviceAverageTimeTv = Utils.findRequiredViewAsType(source, R.id.use_device_average_time_tv, "field 'useDeviceAverageTimeTv'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    Frag_Weekly_Report target = this.target;
    // target is nulled on the first call, which makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekProgressPl = null;
    target.weekProgressRcv = null;
    target.weekAppRcv = null;
    target.weekPedometerRcv = null;
    target.showMoreTv = null;
    target.ivBack = null;
    target.useAppWeekTv = null;
    target.useAppDayTv = null;
    target.useAppTimeMaxTv = null;
    target.useAppTimeMaxImg = null;
    target.totalTv = null;
    target.wowTv = null;
    target.useDeviceAverageTimeTv = null;
    target.imgHead = null;

    // Listeners are removed so the views no longer call into a fragment whose fields are cleared.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
