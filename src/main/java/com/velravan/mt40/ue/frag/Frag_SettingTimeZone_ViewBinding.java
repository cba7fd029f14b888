/*
 * Binds the time zone settings page's three toggles, area label, loading widget and DST label to
 * fields on a Frag_SettingTimeZone. The three toggles and the area label also get debounced click
 * handlers, and the title-bar back button gets one too. unbind clears those six fields and
 * detaches those five listeners, and it may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingTimeZone_ViewBinding implements Unbinder {
  private Frag_SettingTimeZone target;

  private View formatClickView;

  private View autoClickView;

  private View dstClickView;

  private View areaClickView;

  private View backClickView;

  public Frag_SettingTimeZone_ViewBinding(final Frag_SettingTimeZone target, View source) {
    this.target = target;

    View view;
    // Each toggle is looked up once and used both as the field and as the click source, so its
    // selected state and its click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_timezone_format, "field 'ivFormat' and method 'clickFormat'");
    target.ivFormat = Utils.castView(view, R.id.iv_timezone_format, "field 'ivFormat'", ImageView.class);
    formatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFormat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timezone_auto, "field 'ivGetTimeAuto' and method 'clickGetTimeAuto'");
    target.ivGetTimeAuto = Utils.castView(view, R.id.iv_timezone_auto, "field 'ivGetTimeAuto'", ImageView.class);
    autoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetTimeAuto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timezone_dst, "field 'ivDST' and method 'clickDst'");
    target.ivDST = Utils.castView(view, R.id.iv_timezone_dst, "field 'ivDST'", ImageView.class);
    dstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDst();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timezone_area, "field 'tvArea' and method 'clickArea'");
    target.tvArea = Utils.castView(view, R.id.tv_timezone_area, "field 'tvArea'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArea();
      }
    });
    // These two are only fields. tvTimezoneDst is bound here so the fragment can hide it for the
    // MT42 child device.
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.tvTimezoneDst = Utils.findRequiredViewAsType(source, R.id.tv_timezone_dst, "field 'tvTimezoneDst'", TextView.class);
    // The back button has no field; its view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingTimeZone target = this.target;
    // Because target is nulled first, a second call throws here instead of reaching the click
    // views, which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFormat = null;
    target.ivGetTimeAuto = null;
    target.ivDST = null;
    target.tvArea = null;
    target.ldwLoading = null;
    target.tvTimezoneDst = null;

    // Each stored click view has its listener removed before the reference is dropped, so no view
    // keeps the fragment reachable after unbind.
    formatClickView.setOnClickListener(null);
    formatClickView = null;
    autoClickView.setOnClickListener(null);
    autoClickView = null;
    dstClickView.setOnClickListener(null);
    dstClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
