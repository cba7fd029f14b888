/*
 * Attaches Frag_change_email's current-email label and routes both the back button and the verify
 * button to onViewClicked through debouncing listeners. The two clickable views are stored so that
 * unbind can detach their listeners after clearing the label field. A second unbind throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_change_email_ViewBinding implements Unbinder {
  private Frag_change_email target;

  private View view2131296387;

  private View view2131296396;

  public Frag_change_email_ViewBinding(final Frag_change_email target, View source) {
    this.target = target;

    View view;
    // The label is the only field bound on the fragment. The two buttons are looked up just for
    // their listeners, and every lookup throws if its view is missing.
    target.mTvCurrentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'mTvCurrentEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Verify goes to the same onViewClicked as back. The fragment tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_verify_email, "method 'onViewClicked'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_change_email target = this.target;
    // A null target shows the binding has already been released, so the repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentEmail = null;

    // Clearing listeners on the stored views lets the fragment be released even if the views
    // outlive it.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
