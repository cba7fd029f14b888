/*
 * Connects a Frag_SettingContactNgoNumber instance to the views in its inflated layout and routes
 * taps on three of them to the fragment's handler methods. The constructor looks up each view by
 * id and stores a typed reference in the matching fragment field. It also keeps the three
 * clickable views here so unbind can later remove their listeners. unbind may run only once;
 * afterwards the fragment's view fields are null.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingContactNgoNumber_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value as proof that it
   * already ran.
   */
  private Frag_SettingContactNgoNumber target;

  private View tvTitlebarSaveView;

  private View btSwitchView;

  /**
   * Kept only so unbind can detach the listener, since the back button has no matching field on
   * the fragment.
   */
  private View backView;

  public Frag_SettingContactNgoNumber_ViewBinding(final Frag_SettingContactNgoNumber target,
      View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The view is fetched once as a plain View because it serves both as the fragment's typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvTitlebarSave' and method 'onClickSave'");
    target.tvTitlebarSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvTitlebarSave'", TextView.class);
    tvTitlebarSaveView = view;
    // DebouncingOnClickListener drops taps that arrive before the next frame after one it
    // accepted, so a quick double tap reaches onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_switch, "field 'btSwitch' and method 'onClick'");
    target.btSwitch = Utils.castView(view, R.id.bt_switch, "field 'btSwitch'", Button.class);
    btSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", ClearEditText.class);
    target.wgPhoneStartError = Utils.findRequiredViewAsType(source, R.id.ndw_phone_start_error, "field 'wgPhoneStartError'", NormalDialogWidget.class);
    // The back button is bound only to a method, so it is fetched without a cast and no fragment
    // field receives it.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingContactNgoNumber target = this.target;
    // A second call throws rather than silently passing, because the saved target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvTitlebarSave = null;
    target.tvArea = null;
    target.btSwitch = null;
    target.etNumber = null;
    target.wgPhoneStartError = null;

    // Detaching the listeners drops the anonymous classes, which capture the fragment, so these
    // views no longer reference it.
    tvTitlebarSaveView.setOnClickListener(null);
    tvTitlebarSaveView = null;
    btSwitchView.setOnClickListener(null);
    btSwitchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
