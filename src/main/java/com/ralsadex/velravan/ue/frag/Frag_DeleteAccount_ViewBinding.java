/*
 * Attaches debounced click listeners to the title-bar back, Cancel and Delete views of
 * Frag_DeleteAccount, each passing the clicked view to its onViewClicked. No fragment fields are
 * assigned, so unbind only detaches the listeners.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_DeleteAccount_ViewBinding implements Unbinder {
  private Frag_DeleteAccount target;

  /**
   * These views are stored only so unbind can detach their listeners later.
   */
  private View btTitlebarBackView;

  private View tvCancelView;

  private View tvDeleteView;

  public Frag_DeleteAccount_ViewBinding(final Frag_DeleteAccount target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is absent from source, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    btTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_DeleteAccount target = this.target;
    // unbind may run once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
