/*
 * Wires the title bar back, Next and Cancel views of Frag_DeleteAccount_Four to onViewClicked with
 * debouncing listeners. The fragment has no bound fields, so unbind only detaches the listeners
 * and clears target, throwing if called again.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_DeleteAccount_Four_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_Four target;

  private View viewTitlebarBack;

  private View viewNext;

  private View viewCancel;

  public Frag_DeleteAccount_Four_ViewBinding(final Frag_DeleteAccount_Four target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    viewTitlebarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no fields to null, target is checked and cleared in place, without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the reference it holds to the fragment.
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
