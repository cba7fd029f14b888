/*
 * Binds the five views of Frag_SettingChatInitDetail and sends clicks on the title-bar back button
 * to onBackClick; unbind clears them. The delete and save views are only bound as fields here, and
 * their click handlers are set in the fragment's initView.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingChatInitDetail_ViewBinding implements Unbinder {
  private Frag_SettingChatInitDetail target;

  /**
   * The only view that gets a click listener here, kept so that unbind can detach it.
   */
  private View view2131231145;

  public Frag_SettingChatInitDetail_ViewBinding(final Frag_SettingChatInitDetail target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or holds
    // another view type.
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_setting_chat_detail, "field 'etDetail'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_setting_chat_detail_delete, "field 'ivDelete'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_setting_chat_detail_count, "field 'tvCount'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save_chat_detail, "field 'tvSave'", TextView.class);
    target.lwSave = Utils.findRequiredViewAsType(source, R.id.save_lw, "field 'lwSave'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onBackClick'");
    view2131231145 = view;
    // The debouncing listener makes a quick double tap on back navigate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_SettingChatInitDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws rather than running again.
    this.target = null;

    target.etDetail = null;
    target.ivDelete = null;
    target.tvCount = null;
    target.tvSave = null;
    target.lwSave = null;

    // Only the back button's listener is removed, because it is the only one this class set.
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
