/*
 * Looks up the country screen's back button, list, sidebar and loading widget, and stores them in
 * Frag_register_country's fields. unbind() nulls those same fields. Every lookup is required and
 * type-checked, so a layout without one of these ids fails when binding.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.SideBarWidget;

public class Frag_register_country_ViewBinding implements Unbinder {
  private Frag_register_country target;

  public Frag_register_country_ViewBinding(Frag_register_country target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'btnBack'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'recyclerView'", RecyclerView.class);
    target.sideBarWidget = Utils.findRequiredViewAsType(source, R.id.sbw, "field 'sideBarWidget'", SideBarWidget.class);
    target.mLoadingWidget = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'mLoadingWidget'", LoadingWidget.class);
  }

  @Override
  public void unbind() {
    Frag_register_country target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyclerView = null;
    target.sideBarWidget = null;
    target.mLoadingWidget = null;
  }
}
