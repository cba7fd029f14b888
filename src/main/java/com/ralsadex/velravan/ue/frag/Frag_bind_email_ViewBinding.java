/*
 * Attaches Frag_bind_email's five view fields to views found in the inflated layout. Both
 * clickable views, the verify button and the title-bar back button, forward to onViewClicked
 * through debouncing listeners. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then nulls the target's fields, and it may be called only once per
 * binding.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_bind_email_ViewBinding implements Unbinder {
    private Frag_bind_email target;

    /**
     * Holds the back button so unbind can clear its listener.
     */
    private View view2131296387;
    private View view2131296396;

    public Frag_bind_email_ViewBinding(final Frag_bind_email target, View source) {
        this.target = target;

        View view;
        target.mTvCurrentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'mTvCurrentEmail'", TextView.class);
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEdtEmail'", EditText.class);
        // The verify button is both a bound field and a click source, so it is looked up once and
        // then cast. Any required lookup throws if the view is missing, and the description string
        // names the field in the error.
        view = Utils.findRequiredView(source, R.id.bt_verify_email, "field 'mTvVerifyEmail' and method 'onViewClicked'");
        target.mTvVerifyEmail = Utils.castView(view, R.id.bt_verify_email, "field 'mTvVerifyEmail'", TextView.class);
        view2131296396 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLoadingWidget = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'mLoadingWidget'", LoadingWidget.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_error, "field 'mTvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
        view2131296387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Frag_bind_email target = this.target;
        // A null target means unbind already ran, so a second call fails rather than silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCurrentEmail = null;
        target.mEdtEmail = null;
        target.mTvVerifyEmail = null;
        target.mLoadingWidget = null;
        target.mTvError = null;

        // Listeners are removed from the stored views so they stop holding the fragment after
        // unbinding.
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
        view2131296387.setOnClickListener(null);
        view2131296387 = null;
    }
}
