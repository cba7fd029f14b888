/*
 * Binds the pager and download button of Frag_ChatPicPager. The download view is both stored in
 * the fragment's ivDownload field and given a debounced listener that calls onClickDownload.
 * unbind nulls both fields, detaches that listener and throws if called a second time.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_ChatPicPager_ViewBinding implements Unbinder {
  private Frag_ChatPicPager target;

  private View view7f090437;

  public Frag_ChatPicPager_ViewBinding(final Frag_ChatPicPager target, View source) {
    this.target = target;

    View view;
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onClickDownload'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ChatPicPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPic = null;
    target.ivDownload = null;

    // Removing the listener drops the anonymous listener's reference to the fragment along with
    // the view.
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
  }
}
