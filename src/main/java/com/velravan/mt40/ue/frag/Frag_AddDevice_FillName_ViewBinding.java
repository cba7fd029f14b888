/*
 * Binds the views of the name form for ButterKnife and wires its Done button to onDone. The
 * constructor looks up each view by id, stores it in the fragment's fields and keeps the Done view
 * so its listener can be removed later. unbind clears this binder's target, nulls the fields and
 * detaches that listener, and a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.FillNameDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;

public class Frag_AddDevice_FillName_ViewBinding implements Unbinder {
  private Frag_AddDevice_FillName target;

  /**
   * Kept so that unbind can remove the click listener it set, even though it also nulls
   * target.btDone.
   */
  private View btDoneView;

  public Frag_AddDevice_FillName_ViewBinding(final Frag_AddDevice_FillName target, View source) {
    this.target = target;

    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_you_full_name, "field 'etFullName'", ClearEditText.class);
    target.etChildFullName = Utils.findRequiredViewAsType(source, R.id.et_child_full_name, "field 'etChildFullName'", ClearEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email_name, "field 'etEmail'", ClearEditText.class);
    target.lineFullName = Utils.findRequiredView(source, R.id.view_you_full_line, "field 'lineFullName'");
    target.lineChildFullName = Utils.findRequiredView(source, R.id.view_child_full_line, "field 'lineChildFullName'");
    target.lineEmail = Utils.findRequiredView(source, R.id.view_email_line, "field 'lineEmail'");
    View view;
    // The description names both the field and the method, so a missing bt_done view is reported
    // with both.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    btDoneView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so onDone
    // cannot open the dialog twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.dialogWidget = Utils.findRequiredViewAsType(source, R.id.ndw_dialog, "field 'dialogWidget'", FillNameDialogWidget.class);
    target.webViewWidget = Utils.findRequiredViewAsType(source, R.id.cww_webivew, "field 'webViewWidget'", CustomWebViewWidget.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.loading_webview, "field 'loadingWidget'", LoadingWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitle'", MarqueeTextViewWidget.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.bt_titlebar_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    Frag_AddDevice_FillName target = this.target;
    // Checking for a null target makes a second unbind fail loudly instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFullName = null;
    target.etChildFullName = null;
    target.etEmail = null;
    target.lineFullName = null;
    target.lineChildFullName = null;
    target.lineEmail = null;
    target.btDone = null;
    target.dialogWidget = null;
    target.webViewWidget = null;
    target.loadingWidget = null;
    target.tvTitle = null;
    target.ivBack = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    btDoneView.setOnClickListener(null);
    btDoneView = null;
  }
}
