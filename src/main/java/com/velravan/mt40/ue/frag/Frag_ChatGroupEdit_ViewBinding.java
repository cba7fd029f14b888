/*
 * Connects Frag_ChatGroupEdit to its layout: the constructor looks up the title, list and save
 * views and attaches debounced click handlers for save and back. It keeps those two clickable
 * views so that unbind can detach them. unbind clears the fragment's view fields and listeners and
 * may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_ChatGroupEdit_ViewBinding implements Unbinder {
  private Frag_ChatGroupEdit target;

  private View view7f090b23;

  private View view7f0906b8;

  public Frag_ChatGroupEdit_ViewBinding(final Frag_ChatGroupEdit target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    // The same save view fills tvSave and receives the onClickSave handler; the description string
    // names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090b23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ChatGroupEdit target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGroup = null;
    target.tvSave = null;

    view7f090b23.setOnClickListener(null);
    view7f090b23 = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
  }
}
