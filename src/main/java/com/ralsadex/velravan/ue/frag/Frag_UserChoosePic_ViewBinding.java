/*
 * Connects Frag_UserChoosePic to its layout. The constructor finds each required view by id, casts
 * the title and the arrow into typed fields, and gives the title, the arrow and the cancel text
 * debounced click listeners. The title and the arrow both call onClickChooseFolder, and cancel
 * calls onClickCancel. The three clickable views are kept in fields so unbind can remove their
 * listeners after nulling the fragment's view fields; calling unbind twice throws.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_UserChoosePic_ViewBinding implements Unbinder {
  private Frag_UserChoosePic target;

  private View tvTitleView;
  private View ivChatPicMarkView;
  private View tvCancelView;

  public Frag_UserChoosePic_ViewBinding(final Frag_UserChoosePic target, View source) {
    this.target = target;

    View view;
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    // The one lookup serves as both the tvTitle field and the click source, so the view is cast
    // rather than looked up again.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickChooseFolder'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    // vHeader is stored as a plain View with no cast, since the fragment only uses it as the
    // popup's anchor.
    target.vHeader = Utils.findRequiredView(source, R.id.pfl_header, "field 'vHeader'");
    view = Utils.findRequiredView(source, R.id.iv_chat_pic_mark, "field 'ivChatPicMark' and method 'onClickChooseFolder'");
    target.ivChatPicMark = Utils.castView(view, R.id.iv_chat_pic_mark, "field 'ivChatPicMark'", ImageView.class);
    ivChatPicMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_UserChoosePic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPicList = null;
    target.tvTitle = null;
    target.vHeader = null;
    target.ivChatPicMark = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivChatPicMarkView.setOnClickListener(null);
    ivChatPicMarkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
