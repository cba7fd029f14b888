/*
 * Binds seven views of the network list screen into the given fragment and routes clicks on the
 * title-bar back and more buttons to onClickBack and onMore; unbind reverses this. Each lookup is
 * by resource id and fails with a message naming the field when a view is missing or of another
 * type. The two buttons have no fragment field, so they are held here only so unbind can remove
 * their listeners. A second unbind throws because target is already null.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadRotateWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingHomeWifiSelect_ViewBinding implements Unbinder {
  private Frag_SettingHomeWifiSelect target;

  private View view7f090408;

  private View view7f090483;

  public Frag_SettingHomeWifiSelect_ViewBinding(final Frag_SettingHomeWifiSelect target,
      View source) {
    this.target = target;

    View view;
    // Only the RecyclerViews are bound here; the fragment's initView gives them layout managers,
    // and its initView and callbacks attach their adapters.
    target.rcWatchAround = Utils.findRequiredViewAsType(source, R.id.rv_watcharound, "field 'rcWatchAround'", RecyclerView.class);
    target.rcPhoneConnected = Utils.findRequiredViewAsType(source, R.id.rv_phone_connected, "field 'rcPhoneConnected'", RecyclerView.class);
    target.tvEmptyWatch = Utils.findRequiredViewAsType(source, R.id.tv_empty_watch, "field 'tvEmptyWatch'", TextView.class);
    target.tvEmptyPhone = Utils.findRequiredViewAsType(source, R.id.tv_empty_phone, "field 'tvEmptyPhone'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadRotateWidget = Utils.findRequiredViewAsType(source, R.id.lrw_loading, "field 'loadRotateWidget'", LoadRotateWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_more, "method 'onMore'");
    view7f090483 = view;
    // Debounced like the back button, so a quick double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingHomeWifiSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcWatchAround = null;
    target.rcPhoneConnected = null;
    target.tvEmptyWatch = null;
    target.tvEmptyPhone = null;
    target.swipeRefreshLayout = null;
    target.loadRotateWidget = null;
    target.ldwLoading = null;

    // Only these two views had listeners set, so only these two are cleared.
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090483.setOnClickListener(null);
    view7f090483 = null;
  }
}
