/*
 * Binds Frag_SetWifiZoneList to its layout. The constructor assigns the list, refresh layout,
 * loading widget, name field and save text to the fragment. It also routes clicks on save and on
 * the title-bar back button to saveWifi and back through debounced listeners. unbind nulls those
 * fields, detaches both listeners and throws if called after the target was cleared.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SetWifiZoneList_ViewBinding implements Unbinder {
  private Frag_SetWifiZoneList target;

  private View saveClickView;

  private View backClickView;

  @UiThread
  public Frag_SetWifiZoneList_ViewBinding(final Frag_SetWifiZoneList target, View source) {
    this.target = target;

    View view;
    target.rvWifiList = Utils.findRequiredViewAsType(source, R.id.rv_sethomewifi_list, "field 'rvWifiList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.savingLw = Utils.findRequiredViewAsType(source, R.id.wifi_save_loading, "field 'savingLw'", LoadingWidget.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'nameEt'", EditText.class);
    // The save view is both a field and a click target, so it is found once, cast to TextView for
    // saveTv and also kept in saveClickView for unbind.
    view = Utils.findRequiredView(source, R.id.wifi_save, "field 'saveTv' and method 'saveWifi'");
    target.saveTv = Utils.castView(view, R.id.wifi_save, "field 'saveTv'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveWifi();
      }
    });
    // Back has no fragment field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'back'");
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
    Frag_SetWifiZoneList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the IllegalStateException above.
    this.target = null;

    target.rvWifiList = null;
    target.swipeRefreshLayout = null;
    target.savingLw = null;
    target.nameEt = null;
    target.saveTv = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
