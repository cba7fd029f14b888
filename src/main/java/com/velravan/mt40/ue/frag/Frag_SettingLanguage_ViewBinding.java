/*
 * Binds a Frag_SettingLanguage to its layout, filling rvLanguageList and ldwLoading and sending
 * debounced clicks on the title-bar back button to onClickBack. unbind may run only once; it nulls
 * the two fields and then removes the back button's listener, which holds the fragment.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingLanguage_ViewBinding implements Unbinder {
  private Frag_SettingLanguage target;

  private View view2e00;

  public Frag_SettingLanguage_ViewBinding(final Frag_SettingLanguage target, View source) {
    this.target = target;

    View view;
    target.rvLanguageList = Utils.findRequiredViewAsType(source, R.id.rv_language_list, "field 'rvLanguageList'", RecyclerView.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    // The back button must be in the layout even though it fills no field; it is kept in view2e00
    // only so unbind can reach it.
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
    Frag_SettingLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLanguageList = null;
    target.ldwLoading = null;

    view2e00.setOnClickListener(null);
    view2e00 = null;
  }
}
