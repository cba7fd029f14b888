/*
 * Links a Frag_SettingContactEmergencyNumber's views to its fields and its title-bar buttons to
 * its click methods. The constructor keeps the fragment in target and stores the two clickable
 * views, so unbind() can later detach them. unbind() can run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;

/**
 * Binds etNumber, tvSave and tvTitle and wires the save and back clicks; unbind() undoes all of it.
 */
public class Frag_SettingContactEmergencyNumber_ViewBinding implements Unbinder {
  private Frag_SettingContactEmergencyNumber target;

  private View viewBack;

  private View viewSave;

  public Frag_SettingContactEmergencyNumber_ViewBinding(
      final Frag_SettingContactEmergencyNumber target, View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", ClearEditText.class);
    // The save view is looked up once and serves as both the tvSave field and the save button.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    // Debounced clicks are forwarded to the fragment's package-private click methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvTitle'", RootMaMarText.class);
    // The back button is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingContactEmergencyNumber target = this.target;
    // A second call to unbind() fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.tvSave = null;
    target.tvTitle = null;

    // Listeners are removed last, through the stored views, so the fragment no longer receives
    // clicks.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
