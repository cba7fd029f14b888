/*
 * Attaches Frag_changePassword's six view fields, covering the save button, the three password
 * fields and the form and success layouts, to views in the layout. Save, back and continue each
 * forward to onViewClicked through debouncing listeners, and the fragment switches on the view id.
 * Those three views are kept in fields so that unbind can remove their listeners. unbind then
 * nulls every target field, and a second call throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;

public class Frag_changePassword_ViewBinding implements Unbinder {
  private Frag_changePassword target;

  /**
   * Holds the save view, which is both a bound field and a click source.
   */
  private View view2131297965;

  private View view2131296387;

  private View view2131297660;

  public Frag_changePassword_ViewBinding(final Frag_changePassword target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so a single view serves both the field and its listener. The
    // lookup throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvTitlebarSave' and method 'onViewClicked'");
    target.tvTitlebarSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvTitlebarSave'", TextView.class);
    view2131297965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'etOldPw'", ClearEditText.class);
    target.etNewPw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'etNewPw'", ClearEditText.class);
    target.etRetryPw = Utils.findRequiredViewAsType(source, R.id.et_retry_pw, "field 'etRetryPw'", ClearEditText.class);
    target.llChangePw = Utils.findRequiredViewAsType(source, R.id.ll_change_pw, "field 'llChangePw'", PercentLinearLayout.class);
    target.llChangePwSuccess = Utils.findRequiredViewAsType(source, R.id.ll_change_pw_success, "field 'llChangePwSuccess'", PercentRelativeLayout.class);
    // Back and continue are not fields on the fragment. They are looked up only to receive click
    // listeners.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frag_changePassword target = this.target;
    // Rejects a repeat unbind, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarSave = null;
    target.etOldPw = null;
    target.etNewPw = null;
    target.etRetryPw = null;
    target.llChangePw = null;
    target.llChangePwSuccess = null;

    // Each stored view has its listener removed and its reference dropped, so no view keeps the
    // fragment reachable.
    view2131297965.setOnClickListener(null);
    view2131297965 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
  }
}
