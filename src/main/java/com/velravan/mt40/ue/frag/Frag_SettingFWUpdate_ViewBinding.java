/*
 * Connects the firmware-update fragment's layout to its fields and click handlers, and later
 * disconnects them. The constructor looks up each required view in source, stores it on the
 * fragment, and attaches debouncing click listeners that call onDownload and onClickBack. The two
 * clicked views are also kept in this object so that unbind can detach their listeners. unbind may
 * run only once, and it clears the fragment's view fields before it removes the listeners.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingFWUpdate_ViewBinding implements Unbinder {
  private Frag_SettingFWUpdate target;

  /**
   * Holds the download view after binding so unbind can remove its click listener; it is null
   * again after unbind.
   */
  private View view7f0a0517;

  private View view7f0a011c;

  public Frag_SettingFWUpdate_ViewBinding(final Frag_SettingFWUpdate target, View source) {
    this.target = target;

    View view;
    target.ndwTips = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'ndwTips'", NormalDialogWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvTitle'", RootMaMarText.class);
    target.tvCVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_cversion, "field 'tvCVersion'", TextView.class);
    target.tvLVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_lversion, "field 'tvLVersion'", TextView.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_vinfo, "field 'tvVersionInfo'", TextView.class);
    // The download view is looked up once and used twice, as the tvDownload field and as the click
    // target for onDownload; castView checks its type only for the field.
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_download, "field 'tvDownload' and method 'onDownload'");
    target.tvDownload = Utils.castView(view, R.id.tv_firmwareupdate_download, "field 'tvDownload'", TextView.class);
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    // The back button is bound only as a click target, with no field on the fragment, so this
    // object keeps the only stored reference to it.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f0a011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingFWUpdate target = this.target;
    // A second unbind call fails here with IllegalStateException instead of dereferencing the view
    // fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndwTips = null;
    target.ldwLoading = null;
    target.tvTitle = null;
    target.tvCVersion = null;
    target.tvLVersion = null;
    target.tvVersionInfo = null;
    target.tvDownload = null;

    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a011c.setOnClickListener(null);
    view7f0a011c = null;
  }
}
