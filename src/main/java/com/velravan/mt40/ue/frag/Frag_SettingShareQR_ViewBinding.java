/*
 * Binds the views of Frag_SettingShareQR using ButterKnife. The constructor finds each required
 * view in source and stores it in the matching fragment field. It also attaches a debouncing click
 * listener to each of the back, Facebook, Twitter and more views, which calls the fragment's
 * handler. unbind reverses all of this and can run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingShareQR_ViewBinding implements Unbinder {
  private Frag_SettingShareQR target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0a0078;

  private View view7f0a00f5;

  private View view7f0a00f7;

  private View view7f0a00f6;

  public Frag_SettingShareQR_ViewBinding(final Frag_SettingShareQR target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another view type; the
    // quoted text names the field in that error.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", PercentLinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", AppCompatImageView.class);
    target.mt43ScanCodeContactLl = Utils.findRequiredViewAsType(source, R.id.mt43_scan_code_contact_ll, "field 'mt43ScanCodeContactLl'", PercentLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    view7f0a0078 = view;
    // DebouncingOnClickListener drops quick repeat taps, so one double tap does not start the same
    // navigation or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.pfl_facebook, "method 'onClickShareFacebook'");
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.pfl_twitter, "method 'onClickShareTwitter'");
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.pfl_more, "method 'onClickShareMore'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareMore();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingShareQR target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping references to views that are no longer
    // bound.
    target.llShare = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvDes = null;
    target.ivQrCode = null;
    target.mt43ScanCodeContactLl = null;

    // Each listener is removed before its reference is cleared; a stray click after unbind would
    // otherwise reach a fragment whose fields are now null.
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
