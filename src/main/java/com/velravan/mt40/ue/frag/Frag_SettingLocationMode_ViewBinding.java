/*
 * Binds Frag_SettingLocationMode's fields to the location-mode layout. It sends each of four taps
 * to its own method on the fragment: back, automatic mode, low mode and custom mode. The
 * constructor does every lookup, and a missing id or a wrong view type throws there. The four
 * tapped views are kept here so that unbind can detach their listeners. unbind also nulls the
 * fragment's fields and may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

/**
 * ButterKnife binder for Frag_SettingLocationMode: fills the location-mode screen's view fields from
 * its layout and wires its clicks; unbind undoes it.
 */
public class Frag_SettingLocationMode_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. That makes a second unbind throw.
   */
  private Frag_SettingLocationMode target;

  /**
   * These four views hold listeners that reference the fragment. Only unbind reads them again.
   */
  private View titlebarBackView;

  private View automaticModeView;

  private View lowModeView;

  private View customModeView;

  public Frag_SettingLocationMode_ViewBinding(final Frag_SettingLocationMode target, View source) {
    this.target = target;

    View view;
    // The three selection marks and the loading widget are display-only. They carry no listener.
    target.ivAutoSelect = Utils.findRequiredViewAsType(source, R.id.iv_auto_select, "field 'ivAutoSelect'", ImageView.class);
    target.ivLowSelect = Utils.findRequiredViewAsType(source, R.id.iv_low_select, "field 'ivLowSelect'", ImageView.class);
    target.ivCustomSelect = Utils.findRequiredViewAsType(source, R.id.iv_custom_select, "field 'ivCustomSelect'", ImageView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    titlebarBackView = view;
    // Debounced: a second tap right after the first, on this or any other debouncing button, is
    // ignored until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_automatic_mode, "method 'onAutomaticMode'");
    automaticModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutomaticMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_low_mode, "method 'onLowMode'");
    lowModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLowMode();
      }
    });
    // The custom-mode row is both a field and a click source. It is looked up once and cast, and
    // the uncast view keeps the listener.
    view = Utils.findRequiredView(source, R.id.prl_custom_mode, "field 'mPrlCustomMode' and method 'customMode'");
    target.mPrlCustomMode = Utils.castView(view, R.id.prl_custom_mode, "field 'mPrlCustomMode'", PercentRelativeLayout.class);
    customModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customMode();
      }
    });
  }

  /**
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Frag_SettingLocationMode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null here, so any of its code that touches them after
    // unbind meets null.
    target.ivAutoSelect = null;
    target.ivLowSelect = null;
    target.ivCustomSelect = null;
    target.ldwLoading = null;
    target.mPrlCustomMode = null;

    // Detaching the listeners drops their references to the fragment. None of these views can be
    // null here, because the constructor set all four or threw.
    titlebarBackView.setOnClickListener(null);
    titlebarBackView = null;
    automaticModeView.setOnClickListener(null);
    automaticModeView = null;
    lowModeView.setOnClickListener(null);
    lowModeView = null;
    customModeView.setOnClickListener(null);
    customModeView = null;
  }
}
