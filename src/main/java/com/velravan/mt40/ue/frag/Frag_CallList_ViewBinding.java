/*
 * Connects Frag_CallList to its layout by assigning the RecyclerView field and wiring the back
 * icon to onClickBack through a debouncing click listener. unbind clears the field, removes the
 * listener and drops the saved view, and throws if it is called twice.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_CallList_ViewBinding implements Unbinder {
  private Frag_CallList target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f090339;

  public Frag_CallList_ViewBinding(final Frag_CallList target, View source) {
    this.target = target;

    View view;
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_CallList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoList = null;

    view7f090339.setOnClickListener(null);
    view7f090339 = null;
  }
}
