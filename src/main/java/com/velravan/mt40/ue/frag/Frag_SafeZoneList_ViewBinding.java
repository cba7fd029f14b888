/*
 * Connects Frag_SafeZoneList to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and wires clicks on the add icon, the add text
 * and the back button to the fragment's addSafeZone and back methods. unbind reverses this by
 * nulling the fragment's fields and removing the three listeners. It works once per binding,
 * because it clears the target and a second call then throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.BottomPopWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class Frag_SafeZoneList_ViewBinding implements Unbinder {
  private Frag_SafeZoneList target;

  /**
   * The three click views are kept here so unbind can detach their listeners; the back button has
   * no field on the fragment.
   */
  private View ivAddClickView;

  private View tvAddClickView;

  private View backClickView;

  @UiThread
  public Frag_SafeZoneList_ViewBinding(final Frag_SafeZoneList target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException naming the field when the id is absent
    // from source, so a layout missing any of these ids fails at bind time.
    target.bottomPopWidget = Utils.findRequiredViewAsType(source, R.id.safe_zone_list_select, "field 'bottomPopWidget'", BottomPopWidget.class);
    target.geoRecyclerView = Utils.findRequiredViewAsType(source, R.id.safe_list_geo, "field 'geoRecyclerView'", RecyclerView.class);
    target.wifiRecyclerView = Utils.findRequiredViewAsType(source, R.id.safe_list_wifi, "field 'wifiRecyclerView'", RecyclerView.class);
    target.geoListLayout = Utils.findRequiredViewAsType(source, R.id.safe_list_geo_layout, "field 'geoListLayout'", RelativeLayout.class);
    target.wifiListLayout = Utils.findRequiredViewAsType(source, R.id.safe_list_wifi_layout, "field 'wifiListLayout'", RelativeLayout.class);
    target.reminderDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_reminder, "field 'reminderDialogView'", SimpleDialogWidget.class);
    target.deleteDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_delete, "field 'deleteDialogView'", SimpleDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'addSafeZone'");
    target.ivAdd = view;
    ivAddClickView = view;
    // Both ivAdd and tvAdd route to addSafeZone, so either the icon or its label starts adding a
    // zone; the debouncing listener drops taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSafeZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'addSafeZone'");
    target.tvAdd = view;
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSafeZone();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.safe_list_scroll, "field 'scrollView'", ScrollView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.safe_list_empty, "field 'emptyIv'", ImageView.class);
    target.wifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_safe_zone_tv, "field 'wifiTv'", TextView.class);
    target.geoTv = Utils.findRequiredViewAsType(source, R.id.geo_zone_tv, "field 'geoTv'", TextView.class);
    target.locationDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_show_location_tips, "field 'locationDialogView'", NormalDialogWidget.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_SafeZoneList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind hit the check above
    // instead of touching the fragment again.
    this.target = null;

    target.bottomPopWidget = null;
    target.geoRecyclerView = null;
    target.wifiRecyclerView = null;
    target.geoListLayout = null;
    target.wifiListLayout = null;
    target.reminderDialogView = null;
    target.deleteDialogView = null;
    target.ivAdd = null;
    target.tvAdd = null;
    target.scrollView = null;
    target.emptyIv = null;
    target.wifiTv = null;
    target.geoTv = null;
    target.locationDialogView = null;
    target.mTvTips = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment through the final target parameter.
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
