/*
 * Connects a Frag_SettingHomeWifi instance to its inflated layout. The constructor looks up each
 * required view in source, stores it in the fragment's fields, and attaches debounced click
 * listeners that forward to onTitleAdd, onWifiAdd and onClickBack. The three clicked views are
 * kept in private fields so unbind can detach their listeners later. unbind reverses all of this
 * and may be called only once per binding.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingHomeWifi_ViewBinding implements Unbinder {
  private Frag_SettingHomeWifi target;

  /**
   * Holds the title-bar add button so unbind can remove its click listener; view2f8b and view2e00
   * do the same for the other two clickable views.
   */
  private View view2f4e;

  private View view2e00;

  private View view2f8b;

  public Frag_SettingHomeWifi_ViewBinding(final Frag_SettingHomeWifi target, View source) {
    this.target = target;

    View view;
    target.tvWifiOff = Utils.findRequiredViewAsType(source, R.id.tv_wifi_off, "field 'tvWifiOff'", TextView.class);
    // The view is looked up as a plain View first because it both fills btTitleAdd and receives
    // the click listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_add, "field 'btTitleAdd' and method 'onTitleAdd'");
    target.btTitleAdd = Utils.castView(view, R.id.bt_titlebar_add, "field 'btTitleAdd'", Button.class);
    view2f4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_homewifi_add, "field 'btAdd' and method 'onWifiAdd'");
    target.btAdd = Utils.castView(view, R.id.bt_homewifi_add, "field 'btAdd'", Button.class);
    view2f8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWifiAdd();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", PercentLinearLayout.class);
    target.rcvWifi = Utils.findRequiredViewAsType(source, R.id.rv_wifi_list, "field 'rcvWifi'", RecyclerView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgNoWifi = Utils.findRequiredViewAsType(source, R.id.img_no_wifi, "field 'imgNoWifi'", ImageView.class);
    target.wifiEmptyTv = Utils.findRequiredViewAsType(source, R.id.wifi_empty_tv, "field 'wifiEmptyTv'", TextView.class);
    // The back button fills no fragment field and is used only for its click, but it must still
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view2e00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingHomeWifi target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiOff = null;
    target.btTitleAdd = null;
    target.btAdd = null;
    target.llEmpty = null;
    target.rcvWifi = null;
    target.ldwLoading = null;
    target.swipeRefreshLayout = null;
    target.imgNoWifi = null;
    target.wifiEmptyTv = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they capture
    // as target.
    view2f4e.setOnClickListener(null);
    view2f4e = null;
    view2f8b.setOnClickListener(null);
    view2f8b = null;
    view2e00.setOnClickListener(null);
    view2e00 = null;
  }
}
