/*
 * Connects Frag_SettingFWDownload to its layout. Six views are looked up by id into the fragment's
 * fields, the OK text view also gets a click handler calling onFinish, and the back button calls
 * onClickBack. unbind clears every field and both listeners, and a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingFWDownload_ViewBinding implements Unbinder {
  private Frag_SettingFWDownload target;

  private View viewOk;

  private View viewBack;

  public Frag_SettingFWDownload_ViewBinding(final Frag_SettingFWDownload target, View source) {
    this.target = target;

    View view;
    // The OK view is fetched once as a plain View and then cast to TextView for the field, so one
    // lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_ok, "field 'tvOk' and method 'onFinish'");
    target.tvOk = Utils.castView(view, R.id.tv_firmwareupdate_ok, "field 'tvOk'", TextView.class);
    viewOk = view;
    // Clicks pass through ButterKnife's debouncing listener. The fragment keeps tvOk disabled
    // until the update succeeds, so touch clicks reach onFinish only after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_finish, "field 'tvProgress'", TextView.class);
    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_firmwareupdate_icon, "field 'ivHeadpic'", CircleImageView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_nversion, "field 'tvNewVersion'", TextView.class);
    target.tvDownloadFinish = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_auto, "field 'tvDownloadFinish'", TextView.class);
    target.normalDialogWidget = Utils.findRequiredViewAsType(source, R.id.ndw_tips, "field 'normalDialogWidget'", NormalDialogWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingFWDownload target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast with IllegalStateException.
    this.target = null;

    target.tvOk = null;
    target.tvProgress = null;
    target.ivHeadpic = null;
    target.tvNewVersion = null;
    target.tvDownloadFinish = null;
    target.normalDialogWidget = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // classes, which capture target.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
