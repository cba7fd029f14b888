/*
 * Connects Frag_DeleteAccount_Final to its layout: it assigns the spinner and the Next text view
 * into the fragment and routes clicks on Next, title bar back and Cancel to onViewClicked through
 * debouncing listeners. unbind nulls the two fields, detaches all three listeners and may run only
 * once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_Final_ViewBinding implements Unbinder {
  private Frag_DeleteAccount_Final target;

  private View viewTitlebarBack;

  private View viewNext;

  private View viewCancel;

  public Frag_DeleteAccount_Final_ViewBinding(final Frag_DeleteAccount_Final target, View source) {
    this.target = target;

    View view;
    target.loadRotateWidget = Utils.findRequiredViewAsType(source, R.id.wd_loading, "field 'loadRotateWidget'", LoadRotateWidget.class);
    // tv_next is found once and used both as the tvNext field, after a checked cast to TextView,
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    viewTitlebarBack = view;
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
    Frag_DeleteAccount_Final target = this.target;
    // target is cleared first, so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadRotateWidget = null;
    target.tvNext = null;

    // Each listener is removed so the views stop holding the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTitlebarBack.setOnClickListener(null);
    viewTitlebarBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
