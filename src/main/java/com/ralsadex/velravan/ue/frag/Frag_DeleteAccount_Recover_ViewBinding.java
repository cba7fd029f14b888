/*
 * Binds the tvRecover and loadRotateWidget fields of Frag_DeleteAccount_Recover. Clicks on the
 * Recover, title-bar back and Cancel views are routed to its onViewClicked, which switches on the
 * view id. unbind clears the fields and detaches all three listeners.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_Recover_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_Recover target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tvNextView;

  private View btTitlebarBackView;

  private View tvCancelView;

  public Frag_DeleteAccount_Recover_ViewBinding(final Frag_DeleteAccount_Recover target,
      View source) {
    this.target = target;

    View view;
    // This view is both the tvRecover field and a click source, so it is looked up once and then
    // cast. A missing id or wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvRecover' and method 'onViewClicked'");
    target.tvRecover = Utils.castView(view, R.id.tv_next, "field 'tvRecover'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a double tap starts only one cancelDelete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadRotateWidget = Utils.findRequiredViewAsType(source, R.id.wd_loading, "field 'loadRotateWidget'", LoadRotateWidget.class);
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
  }

  @Override
  public void unbind() {
    Frag_DeleteAccount_Recover target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecover = null;
    target.loadRotateWidget = null;

    // Removing the listeners releases the anonymous classes, which still hold the fragment through
    // the final target parameter.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btTitlebarBackView.setOnClickListener(null);
    btTitlebarBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
