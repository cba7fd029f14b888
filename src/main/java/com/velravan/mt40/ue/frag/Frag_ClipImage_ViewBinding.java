/*
 * Hooks the image and frame views of Frag_ClipImage and routes debounced clicks on cancel and done
 * to onCancel and onDone. The two clickable views are kept only so that unbind can remove their
 * listeners. unbind also nulls the fragment's two view fields and refuses to run twice.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_ClipImage_ViewBinding implements Unbinder {
  private Frag_ClipImage target;

  private View view7f0907e6;

  private View view7f0907ef;

  public Frag_ClipImage_ViewBinding(final Frag_ClipImage target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'frameLayout'", FrameLayout.class);
    // Cancel and done are looked up with findRequiredView, which raises an error naming the method
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    view7f0907e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
    view7f0907ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_ClipImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.frameLayout = null;

    view7f0907e6.setOnClickListener(null);
    view7f0907e6 = null;
    view7f0907ef.setOnClickListener(null);
    view7f0907ef = null;
  }
}
