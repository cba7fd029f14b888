/*
 * Connects Frag_CountryCode to its layout. It fills rvCountryCode and tvCountryCode from the root
 * view and routes clicks on the back, none and location views to onClickBack, onNone and onLocal
 * through debounced listeners. unbind reverses this once, clearing the fragment's fields and the
 * stored views' listeners; a second call throws.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.mt40.R;

public class Frag_CountryCode_ViewBinding implements Unbinder {
  private Frag_CountryCode target;

  /**
   * Held only so unbind can detach the listener set on it; view116b and viewfbe serve the same
   * purpose.
   */
  private View viewd70;

  private View view116b;

  private View viewfbe;

  @UiThread
  public Frag_CountryCode_ViewBinding(final Frag_CountryCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type.
    target.rvCountryCode = Utils.findRequiredViewAsType(source, R.id.rv_country_code, "field 'rvCountryCode'", RecyclerView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onClickBack'");
    viewd70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_none, "method 'onNone'");
    view116b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.pll_location, "method 'onLocal'");
    viewfbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag_CountryCode target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountryCode = null;
    target.tvCountryCode = null;

    viewd70.setOnClickListener(null);
    viewd70 = null;
    view116b.setOnClickListener(null);
    view116b = null;
    viewfbe.setOnClickListener(null);
    viewfbe = null;
  }
}
