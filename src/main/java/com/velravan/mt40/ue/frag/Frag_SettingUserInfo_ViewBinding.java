/*
 * Connects the user-info summary views to a Frag_SettingUserInfo and sends taps on the edit icon
 * to onClickEdit and taps on the info container to onClickInfo. The constructor does all lookups
 * on the inflated root. unbind clears the fields and detaches the two listeners, and it can run
 * only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingUserInfo_ViewBinding implements Unbinder {
  private Frag_SettingUserInfo target;

  /**
   * The two clickable views are kept apart from the fragment's fields, so their listeners can be
   * detached after those fields are nulled.
   */
  private View ivEditView;
  private View prlContannerView;

  public Frag_SettingUserInfo_ViewBinding(final Frag_SettingUserInfo target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // This lookup throws if iv_edit is absent. The description names the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClickEdit'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // The layout id prl_contaner and the field prlContanner must match the layout and the fragment
    // exactly as spelled.
    view = Utils.findRequiredView(source, R.id.prl_contaner, "field 'prlContanner' and method 'onClickInfo'");
    target.prlContanner = Utils.castView(view, R.id.prl_contaner, "field 'prlContanner'", PercentRelativeLayout.class);
    prlContannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingUserInfo target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivType = null;
    target.tvNumber = null;
    target.ivEdit = null;
    target.prlContanner = null;

    // This detaches the listeners that capture the fragment, so the views no longer reach it.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    prlContannerView.setOnClickListener(null);
    prlContannerView = null;
  }
}
