/*
 * Connects Frag_ChatDetail's view fields and click handlers to its inflated layout, working the
 * same way as the choose-picture binding. The constructor resolves each required id under source,
 * casts the view to the declared widget type and assigns it. For the back, cancel-delete, group,
 * keyboard, emoji, more, send, select-all and delete buttons it installs a
 * DebouncingOnClickListener that calls the fragment. unbind may run once: it nulls every assigned
 * field and then removes those listeners through the views held here.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.widget.AudioDialogWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;

public class Frag_ChatDetail_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a repeated call can be detected.
   */
  private Frag_ChatDetail target;

  /**
   * The nine clickable views are held only so unbind can detach their listeners; the fragment's
   * own fields are nulled separately.
   */
  private View ivBackView;
  private View tvCancelAllView;
  private View ivGroupView;
  private View ivKeyboardView;
  private View ivEmojiView;
  private View ivMoreView;
  private View tvSendView;
  private View ivAllView;
  private View ivDeleteView;

  public Frag_ChatDetail_ViewBinding(final Frag_ChatDetail target, View source) {
    this.target = target;

    View view;
    // tvTitle is typed as MarqueeTextViewWidget, so the view at tv_title must be that widget or
    // the cast fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextViewWidget.class);
    // rootLayout is bound as a plain View, so any view type at root_layout is accepted.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBack'");
    // ivBack is assigned without a cast because the fragment field takes any View. The same view
    // is kept in ivBackView for unbind.
    target.ivBack = view;
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The view at tv_cancel_all is bound to onClickCancelDelete, not to a handler that shares its
    // name.
    view = Utils.findRequiredView(source, R.id.tv_cancel_all, "field 'tvCancelAll' and method 'onClickCancelDelete'");
    target.tvCancelAll = Utils.castView(view, R.id.tv_cancel_all, "field 'tvCancelAll'", TextView.class);
    tvCancelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group, "field 'ivGroup' and method 'onClickGroup'");
    // ivGroup is cast to AppCompatImageView rather than ImageView, so the field exposes that
    // class's methods.
    target.ivGroup = Utils.castView(view, R.id.iv_group, "field 'ivGroup'", AppCompatImageView.class);
    ivGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroup();
      }
    });
    // The message list and the talk label have no click handler and are only assigned.
    target.rvChatDetailList = Utils.findRequiredViewAsType(source, R.id.rv_chat_detail_list, "field 'rvChatDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'onClickKeyboard'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    ivKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyboard();
      }
    });
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onClickEmoji'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClickMore'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    // The emoji and more panels are bound as ViewStub objects, so these fields hold the stubs
    // themselves, not any layout later inflated from them.
    target.vsEmoji = Utils.findRequiredViewAsType(source, R.id.vs_emoji, "field 'vsEmoji'", ViewStub.class);
    target.vsMore = Utils.findRequiredViewAsType(source, R.id.vs_more, "field 'vsMore'", ViewStub.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    // tv_send here calls Frag_ChatDetail.onClickSend. The choose-picture screen's tv_send is a
    // separate binding on a different layout.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClickSend'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    // Select all and delete drive the message-deletion bar, whose container is bound below as
    // pllDelete.
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onClickChooseAll'");
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickDeleteMessage'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteMessage();
      }
    });
    // pllBottom and pllDelete are plain Views, so the fragment can show or hide them without
    // needing a specific layout class.
    target.pllBottom = Utils.findRequiredView(source, R.id.pll_bottom, "field 'pllBottom'");
    target.pllDelete = Utils.findRequiredView(source, R.id.pll_delete, "field 'pllDelete'");
    // The audio and simple dialogs are widgets inside the layout, so they are bound like any other
    // field and must be present in it.
    target.mAudioDialogWidget = Utils.findRequiredViewAsType(source, R.id.audio_dialog_view, "field 'mAudioDialogWidget'", AudioDialogWidget.class);
    target.simpleDialogWidget = Utils.findRequiredViewAsType(source, R.id.simple_dialog, "field 'simpleDialogWidget'", SimpleDialogWidget.class);
    // prl_bottom is cast to PercentRelativeLayout from the hiber tools library, while the
    // choose-picture binding takes the same id as a plain View.
    target.mPrlBottom = Utils.findRequiredViewAsType(source, R.id.prl_bottom, "field 'mPrlBottom'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    Frag_ChatDetail target = this.target;
    // A second unbind throws rather than releasing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including those without a click
    // handler.
    target.tvTitle = null;
    target.rootLayout = null;
    target.ivBack = null;
    target.tvCancelAll = null;
    target.ivGroup = null;
    target.rvChatDetailList = null;
    target.ivKeyboard = null;
    target.tvTalk = null;
    target.ivEmoji = null;
    target.ivMore = null;
    target.vsEmoji = null;
    target.vsMore = null;
    target.etEdit = null;
    target.tvSend = null;
    target.ivAll = null;
    target.ivDelete = null;
    target.pllBottom = null;
    target.pllDelete = null;
    target.mAudioDialogWidget = null;
    target.simpleDialogWidget = null;
    target.mPrlBottom = null;

    // Each listener is removed before its view reference is dropped, so no view keeps calling the
    // fragment after teardown.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelAllView.setOnClickListener(null);
    tvCancelAllView = null;
    ivGroupView.setOnClickListener(null);
    ivGroupView = null;
    ivKeyboardView.setOnClickListener(null);
    ivKeyboardView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
