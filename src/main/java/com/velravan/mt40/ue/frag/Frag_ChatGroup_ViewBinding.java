/*
 * Wires Frag_ChatGroup's fields to views in the given source view and routes five clickable views
 * to its handlers: mute, show all, back, name layout and clean. Each clickable view is stored in
 * its own field so that unbind can remove its listener later. Views without a click handler are
 * only assigned to fragment fields. unbind reverses the work in one pass: it drops the target,
 * nulls each fragment field and detaches each listener, and it throws if run twice.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.GroupNameEditWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class Frag_ChatGroup_ViewBinding implements Unbinder {
  private Frag_ChatGroup target;

  private View view7f090501;

  private View view7f0904ff;

  private View view7f0906b8;

  private View view7f090743;

  private View view7f090a97;

  public Frag_ChatGroup_ViewBinding(final Frag_ChatGroup target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextViewWidget.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    // muteLayout is bound as a plain View without a type check, unlike the typed lookups around
    // it.
    target.muteLayout = Utils.findRequiredView(source, R.id.pfl_mute, "field 'muteLayout'");
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onClickMute'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    view7f090501 = view;
    // DebouncingOnClickListener forwards a click to doClick only when it is not a rapid repeat, so
    // a double tap does not run onClickMute twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMute();
      }
    });
    // vShowAll is also kept as a plain View and is the view whose clicks call onClickShowAll;
    // tvShowAll below is a separate TextView.
    view = Utils.findRequiredView(source, R.id.pll_show_all, "field 'vShowAll' and method 'onClickShowAll'");
    target.vShowAll = view;
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAll();
      }
    });
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.groupNameEditWidget = Utils.findRequiredViewAsType(source, R.id.view_group_name_edit, "field 'groupNameEditWidget'", GroupNameEditWidget.class);
    target.reminderDialogView = Utils.findRequiredViewAsType(source, R.id.sdv_reminder, "field 'reminderDialogView'", SimpleDialogWidget.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all_member, "field 'tvShowAll'", TextView.class);
    // iv_back and the two views after it are bound only for clicks, so the fragment has no field
    // for them and only the binding keeps them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.pfl_name_layout, "method 'onClickNameLayout'");
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNameLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClickClean'");
    view7f090a97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClean();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ChatGroup target = this.target;
    // target is nulled before the fields are cleared, so a second call fails at this check rather
    // than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGroupName = null;
    target.muteLayout = null;
    target.ivMute = null;
    target.vShowAll = null;
    target.rvGroup = null;
    target.groupNameEditWidget = null;
    target.reminderDialogView = null;
    target.tvShowAll = null;

    view7f090501.setOnClickListener(null);
    view7f090501 = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f090a97.setOnClickListener(null);
    view7f090a97 = null;
  }
}
