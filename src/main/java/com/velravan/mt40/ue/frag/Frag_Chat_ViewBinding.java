/*
 * Attaches Frag_Chat's title container and chat list to views from the source layout and routes
 * debounced back-arrow clicks to onClickBack. unbind must be called at most once; it clears the
 * two fields and the back listener.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_Chat_ViewBinding implements Unbinder {
  private Frag_Chat target;

  private View view7f0906b8;

  public Frag_Chat_ViewBinding(final Frag_Chat target, View source) {
    this.target = target;

    View view;
    // pflTitle is taken as a plain View with no type cast, whereas the list is checked as a
    // RecyclerView.
    target.pflTitle = Utils.findRequiredView(source, R.id.pfl_title, "field 'pflTitle'");
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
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
    Frag_Chat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflTitle = null;
    target.rvChatList = null;

    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
  }
}
