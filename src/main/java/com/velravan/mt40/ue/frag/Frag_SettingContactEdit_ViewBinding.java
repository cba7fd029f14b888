/*
 * Connects the views of a Frag_SettingContactEdit to its fields, and its save and back buttons to
 * its click methods. unbind() undoes both. The constructor looks up each view by id in source,
 * casts it and stores it in the fragment. The two clickable views are kept in viewSave and
 * viewBack so that unbind() can later remove their listeners. unbind() may run only once after the
 * constructor, because it clears target first and a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.de.xutils.widge.ClearEditText;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SelectSheetWidget;

public class Frag_SettingContactEdit_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It is set in the constructor and nulled in unbind();
   * a null value means the bindings are already cleared.
   */
  private Frag_SettingContactEdit target;

  /**
   * View behind the back button, held only so that unbind() can remove its click listener.
   */
  private View viewBack;

  /**
   * View behind the save text, kept for the same reason as viewBack.
   */
  private View viewSave;

  public Frag_SettingContactEdit_ViewBinding(final Frag_SettingContactEdit target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout has no view with that id or
    // the view is of another type, so the inflated layout must contain every id listed here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvTitle'", RootMaMarText.class);
    target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etNumberCountry = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'etNumberCountry'", TextView.class);
    target.pllChooseName = Utils.findRequiredViewAsType(source, R.id.pll_choose_name, "field 'pllChooseName'", PercentLinearLayout.class);
    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivHeadpic'", ImageView.class);
    target.ivContactList = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContactList'", ImageView.class);
    target.tvSetAdmin = Utils.findRequiredViewAsType(source, R.id.tv_set_admin, "field 'tvSetAdmin'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.spwPhoto = Utils.findRequiredViewAsType(source, R.id.spw_photo, "field 'spwPhoto'", SelectSheetWidget.class);
    target.wgDelete = Utils.findRequiredViewAsType(source, R.id.ndw_quit_dialog, "field 'wgDelete'", NormalDialogWidget.class);
    target.wgPhoneStartError = Utils.findRequiredViewAsType(source, R.id.ndw_phone_start_error, "field 'wgPhoneStartError'", NormalDialogWidget.class);
    target.editDialogWidget = Utils.findRequiredViewAsType(source, R.id.edw_name, "field 'editDialogWidget'", EditDialogWidget.class);
    target.ldwLoading = Utils.findRequiredViewAsType(source, R.id.ldw_loading, "field 'ldwLoading'", LoadingWidget.class);
    target.wgSetAdmin = Utils.findRequiredViewAsType(source, R.id.ndw_set_admin, "field 'wgSetAdmin'", NormalDialogWidget.class);
    target.pllAvatar = Utils.findRequiredViewAsType(source, R.id.pll_avatar, "field 'pllAvatar'", PercentLinearLayout.class);
    target.btSwitchPhoneArea = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btSwitchPhoneArea'", Button.class);
    target.pllPhone = Utils.findRequiredViewAsType(source, R.id.pll_phone, "field 'pllPhone'", PercentRelativeLayout.class);
    target.tvPhoneContactTips = Utils.findRequiredViewAsType(source, R.id.tv_contact_tips, "field 'tvPhoneContactTips'", TextView.class);
    target.tvLeftPhoto = Utils.findRequiredViewAsType(source, R.id.tv_left_photo, "field 'tvLeftPhoto'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvLeftPhone = Utils.findRequiredViewAsType(source, R.id.tv_left_phone, "field 'tvLeftPhone'", TextView.class);
    // The save view is looked up once and used twice: it is cast into tvSave and given the click
    // listener, so the field and the button are the same view.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = Utils.castView(view, R.id.tv_titlebar_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    // The debouncing listener forwards a click to doClick only when no other click is still being
    // handled, so a quick double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.ivPhoneRight = Utils.findRequiredViewAsType(source, R.id.iv_phone_right, "field 'ivPhoneRight'", AppCompatImageView.class);
    // The back button has no field in the fragment; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches both click listeners, so the fragment
   * stops receiving clicks after this.
   */
  @Override
  public void unbind() {
    Frag_SettingContactEdit target = this.target;
    // A second call to unbind() ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRelate = null;
    target.etPhone = null;
    target.etNumberCountry = null;
    target.pllChooseName = null;
    target.ivHeadpic = null;
    target.ivContactList = null;
    target.tvSetAdmin = null;
    target.tvDelete = null;
    target.spwPhoto = null;
    target.wgDelete = null;
    target.wgPhoneStartError = null;
    target.editDialogWidget = null;
    target.ldwLoading = null;
    target.wgSetAdmin = null;
    target.pllAvatar = null;
    target.btSwitchPhoneArea = null;
    target.pllPhone = null;
    target.tvPhoneContactTips = null;
    target.tvLeftPhoto = null;
    target.tvLeftTitle = null;
    target.tvLeftPhone = null;
    target.tvSave = null;
    target.ivTitleRight = null;
    target.ivPhoneRight = null;

    // Listeners are removed through the stored views rather than the fragment fields, so this
    // works even though tvSave was already nulled above.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
