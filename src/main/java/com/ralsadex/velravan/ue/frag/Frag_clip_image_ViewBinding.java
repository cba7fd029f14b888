/*
 * Attaches Frag_clip_image's image and frame views. It connects the cancel and done views through
 * debouncing listeners that call onCancel and onDone directly, without passing the clicked view.
 * unbind nulls both fields, removes both listeners through the stored views, and throws if it is
 * called a second time.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;

public class Frag_clip_image_ViewBinding implements Unbinder {
  private Frag_clip_image target;

  private View view2131297637;

  private View view2131297680;

  public Frag_clip_image_ViewBinding(final Frag_clip_image target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, using the description string to name the
    // field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'frameLayout'", FrameLayout.class);
    // Cancel and done are stored only so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCancel takes no argument, so the clicked view is dropped here.
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    Frag_clip_image target = this.target;
    // The target is cleared before the fields so that any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.frameLayout = null;

    // Detaching listeners from the stored views keeps them from holding the fragment after
    // unbinding.
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
