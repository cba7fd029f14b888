/*
 * Connects Frag_account_name's fields to its layout views. Clicks on the save text and the back
 * button go to onViewClicked through debouncing listeners. unbind undoes this and may be called
 * only once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.ralsadex.velravan.R;

public class Frag_account_name_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then throws IllegalStateException.
   */
  private Frag_account_name target;

  /**
   * Kept so unbind can detach the save view's click listener.
   */
  private View view7f0906ad;

  /**
   * The back button has no fragment field, so this reference is the only way unbind can reach it.
   */
  private View view7f090083;

  public Frag_account_name_ViewBinding(final Frag_account_name target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvTitlebarSave field and the click binding; it throws if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvTitlebarSave' and method 'onViewClicked'");
    target.tvTitlebarSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvTitlebarSave'", TextView.class);
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_account_name target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarSave = null;
    target.etName = null;

    // Removing listeners stops these views from calling into a fragment whose fields are already
    // null.
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
