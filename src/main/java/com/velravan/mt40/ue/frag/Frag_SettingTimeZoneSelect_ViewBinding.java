/*
 * Binds the time zone select page's list and search box to fields on a Frag_SettingTimeZoneSelect,
 * and routes the back and clear buttons to its handlers through debouncing listeners. unbind nulls
 * both fields and detaches both listeners, and throws if it is called a second time.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;

public class Frag_SettingTimeZoneSelect_ViewBinding implements Unbinder {
  private Frag_SettingTimeZoneSelect target;

  private View backClickView;

  private View cancelClickView;

  /**
   * Both fields and both buttons must exist in source, since each required lookup fails when its
   * id is missing.
   */
  public Frag_SettingTimeZoneSelect_ViewBinding(final Frag_SettingTimeZoneSelect target,
      View source) {
    this.target = target;

    target.rvTimeZoneList = Utils.findRequiredViewAsType(source, R.id.rv_timezone_selectlist, "field 'rvTimeZoneList'", RecyclerView.class);
    target.etTimeZone = Utils.findRequiredViewAsType(source, R.id.et_timezone, "field 'etTimeZone'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_timezone_selectcancel, "method 'onClickCancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingTimeZoneSelect target = this.target;
    // Nulling target first makes any repeat unbind throw before it touches the already-cleared
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimeZoneList = null;
    target.etTimeZone = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
