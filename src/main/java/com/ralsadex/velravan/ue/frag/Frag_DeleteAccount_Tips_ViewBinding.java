/*
 * Binds tvTips1 and a debounced click on the title-bar back button for Frag_DeleteAccount_Tips,
 * and unbind clears both. A missing view throws IllegalStateException when the binding is built.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_DeleteAccount_Tips_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_Tips target;

  private View btTitlebarBackView;

  public Frag_DeleteAccount_Tips_ViewBinding(final Frag_DeleteAccount_Tips target, View source) {
    this.target = target;

    View view;
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    btTitlebarBackView = view;
    // Calls the fragment's no-argument onViewClicked, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_DeleteAccount_Tips target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips1 = null;

    // Removing the listener drops the reference to the fragment held by the anonymous class.
    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
  }
}
