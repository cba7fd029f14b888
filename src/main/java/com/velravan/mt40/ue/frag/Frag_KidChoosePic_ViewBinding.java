/*
 * Looks up views by id under the source view, stores them in the target's fields and routes their
 * clicks to the target's methods, then undoes all of it in unbind. Each lookup fails when the id
 * is absent, and typed fields get a cast view. Clickable views are also kept here so unbind can
 * detach their listeners. unbind may run only once.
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

public class Frag_KidChoosePic_ViewBinding implements Unbinder {
  private Frag_KidChoosePic target;

  private View tvTitleView;

  private View ivChatPicMarkView;

  /**
   * The cancel view has no target field, so this is its only reference for clearing the listener.
   */
  private View tvCancelView;

  public Frag_KidChoosePic_ViewBinding(final Frag_KidChoosePic target, View source) {
    this.target = target;

    View view;
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickChooseFolder'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // Debouncing drops rapid repeat clicks; the title and the mark both call onClickChooseFolder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseFolder();
      }
    });
    target.vHeader = Utils.findRequiredView(source, R.id.v_header, "field 'vHeader'");
    view = Utils.findRequiredView(source, R.id.iv_chat_pic_mark, "field 'ivChatPicMark' and method 'onClickChooseFolder'");
    target.ivChatPicMark = Utils.castView(view, R.id.iv_chat_pic_mark, "field 'ivChatPicMark'", ImageView.class);
    ivChatPicMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChooseFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_KidChoosePic target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPicList = null;
    target.tvTitle = null;
    target.vHeader = null;
    target.ivChatPicMark = null;

    // The listeners capture target, so leaving them would keep it reachable from these views.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivChatPicMarkView.setOnClickListener(null);
    ivChatPicMarkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
