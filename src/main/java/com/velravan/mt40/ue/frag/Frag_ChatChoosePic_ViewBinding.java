/*
 * Connects Frag_ChatChoosePic's view fields and click handlers to its inflated layout. The
 * constructor looks up each id under source, casts the view to the field's type and assigns it.
 * For clickable views it also installs a DebouncingOnClickListener that calls the matching
 * fragment method. The views that carry listeners are also held here, so unbind can detach their
 * listeners after clearing the fragment's references. unbind may run only once.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_ChatChoosePic_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  private Frag_ChatChoosePic target;

  /**
   * These view references exist only so unbind can remove the click listeners. tv_cancel and
   * iv_preview_close have no field in the fragment, so this is their only stored reference.
   */
  private View tvTitleView;
  private View ivPreviewSelectView;
  private View tvPreviewView;
  private View ivChatPicMarkView;
  private View tvSendView;
  private View tvCancelView;
  private View ivPreviewCloseView;

  public Frag_ChatChoosePic_ViewBinding(final Frag_ChatChoosePic target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step. The description string names
    // the field, so a missing or mistyped view can be reported.
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    target.prlBottom = Utils.findRequiredView(source, R.id.prl_bottom, "field 'prlBottom'");
    // The title is needed both as a field and as a click target, so it is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickChooseFolder'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener ignores a rapid second tap, so a handler such as onClickSend is not
    // run twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    // Both headers are bound as plain Views because the fragment only toggles their visibility.
    target.vHeader = Utils.findRequiredView(source, R.id.pfl_header, "field 'vHeader'");
    target.vPreviewHeader = Utils.findRequiredView(source, R.id.pfl_preview_header, "field 'vPreviewHeader'");
    view = Utils.findRequiredView(source, R.id.iv_preview_select, "field 'ivPreviewselect' and method 'onClickPreviewSelect'");
    target.ivPreviewselect = Utils.castView(view, R.id.iv_preview_select, "field 'ivPreviewselect'", ImageView.class);
    ivPreviewSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviewSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perview, "field 'tvPreview' and method 'onClickPreview'");
    target.tvPreview = Utils.castView(view, R.id.tv_perview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview();
      }
    });
    target.vpPreview = Utils.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    // The mark shares onClickChooseFolder with the title, so tapping either one opens the folder
    // popup.
    view = Utils.findRequiredView(source, R.id.iv_chat_pic_mark, "field 'ivChatPicMark' and method 'onClickChooseFolder'");
    target.ivChatPicMark = Utils.castView(view, R.id.iv_chat_pic_mark, "field 'ivChatPicMark'", ImageView.class);
    ivChatPicMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClickSend'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    // Cancel is bound only for its click; nothing is assigned into the fragment.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview_close, "method 'onClickPreviewClose'");
    ivPreviewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviewClose();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ChatChoosePic target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the check above.
    this.target = null;

    // Drops the fragment's references to the bound views so it no longer holds the view tree.
    target.rvPicList = null;
    target.prlBottom = null;
    target.tvTitle = null;
    target.vHeader = null;
    target.vPreviewHeader = null;
    target.ivPreviewselect = null;
    target.tvPreview = null;
    target.vpPreview = null;
    target.ivChatPicMark = null;
    target.tvSend = null;

    // Removing each listener breaks the link from the view back to the fragment method, then the
    // stored view is released.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivPreviewSelectView.setOnClickListener(null);
    ivPreviewSelectView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    ivChatPicMarkView.setOnClickListener(null);
    ivChatPicMarkView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivPreviewCloseView.setOnClickListener(null);
    ivPreviewCloseView = null;
  }
}
