/*
 * Assigns the views of the picture-choosing feedback screen to fields of Frag_FeedbackChoosePic
 * and routes clicks on five of them to its handler methods. The constructor finds each view in
 * source by id, casts it to the field's type and stores it on the target. Each clickable view is
 * also kept in one of this object's own fields so that unbind can remove its listener later.
 * Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks. The
 * constructor must run before the fragment uses these fields, and unbind may run only once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentFrameLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;

public class Frag_FeedbackChoosePic_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees this null and throws.
   */
  private Frag_FeedbackChoosePic target;

  /**
   * These five fields hold the clickable views only so that unbind can detach their listeners. The
   * close icon is held only here and is never assigned to a target field.
   */
  private View view7f0901b6;

  private View view7f09061a;

  private View view7f0906a2;

  private View view7f090231;

  private View view7f090230;

  public Frag_FeedbackChoosePic_ViewBinding(final Frag_FeedbackChoosePic target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view has another type; the
    // quoted text names the field in that error.
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    // The title and the chat picture mark both call onClickChooseFolder, so the folder chooser
    // opens from either view.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickChooseFolder'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    target.rrlHeader = Utils.findRequiredViewAsType(source, R.id.pfl_header, "field 'rrlHeader'", PercentRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_pic_mark, "field 'ivChatPicMark' and method 'onClickChooseFolder'");
    target.ivChatPicMark = Utils.castView(view, R.id.iv_chat_pic_mark, "field 'ivChatPicMark'", ImageView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic_select_count, "field 'tvSelectCount' and method 'onClickDown'");
    target.tvSelectCount = Utils.castView(view, R.id.tv_pic_select_count, "field 'tvSelectCount'", TextView.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDown();
      }
    });
    target.ivSinglePic = Utils.findRequiredViewAsType(source, R.id.iv_single_pic, "field 'ivSinglePic'", ImageView.class);
    target.rrlSingleView = Utils.findRequiredViewAsType(source, R.id.rrl_image_view, "field 'rrlSingleView'", PercentRelativeLayout.class);
    target.pflSingleHeader = Utils.findRequiredViewAsType(source, R.id.pfl_preview_header, "field 'pflSingleHeader'", PercentFrameLayout.class);
    // In the single-picture preview, the select icon calls onClickSingleChoose and the close icon
    // below calls onClickSingleCancel.
    view = Utils.findRequiredView(source, R.id.iv_preview_select, "field 'ivSelect' and method 'onClickSingleChoose'");
    target.ivSelect = Utils.castView(view, R.id.iv_preview_select, "field 'ivSelect'", ImageView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSingleChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview_close, "method 'onClickSingleCancel'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSingleCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated call fails fast instead of nulling
    // the fields again.
    Frag_FeedbackChoosePic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPicList = null;
    target.tvTitle = null;
    target.rrlHeader = null;
    target.ivChatPicMark = null;
    target.tvSelectCount = null;
    target.ivSinglePic = null;
    target.rrlSingleView = null;
    target.pflSingleHeader = null;
    target.ivSelect = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // referencing the fragment; each field is then nulled.
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
