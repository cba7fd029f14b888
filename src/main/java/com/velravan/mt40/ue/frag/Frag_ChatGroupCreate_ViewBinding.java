/*
 * Binds Frag_ChatGroupCreate's view fields and click handlers from an inflated layout and undoes
 * all of it in unbind.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;
import com.velravan.mt40.widget.GroupNameEditWidget;

public class Frag_ChatGroupCreate_ViewBinding implements Unbinder {
  private Frag_ChatGroupCreate target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvDoneView;

  private View ivBackView;

  /**
   * Each required lookup throws an exception naming the field or method when the id is missing.
   * Clicks go through DebouncingOnClickListener, which suppresses rapid repeated clicks.
   */
  public Frag_ChatGroupCreate_ViewBinding(Frag_ChatGroupCreate target, View source) {
    this.target = target;

    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDown' and method 'onClickSave'");
    target.tvDown = Utils.castView(view, R.id.tv_done, "field 'tvDown'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.groupNameEditWidget = Utils.findRequiredViewAsType(source, R.id.view_group_name_edit, "field 'groupNameEditWidget'", GroupNameEditWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ChatGroupCreate target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroup = null;
    target.tvDown = null;
    target.groupNameEditWidget = null;

    // Detaching the listeners drops the references they hold to the fragment.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
