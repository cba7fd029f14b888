/*
 * Connects the verification-code screen's fields to the views of an inflated layout and routes two
 * buttons' clicks to onViewClicked on Frag_input_verification_code. The constructor looks up each
 * view by id and stores it in the fragment, and it keeps the two clickable views locally so unbind
 * can detach their listeners. unbind may run at most once after construction; it clears every
 * field the constructor set and both listeners, so the fragment no longer holds the views.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;

public class Frag_input_verification_code_ViewBinding implements Unbinder {
    private Frag_input_verification_code target;

    private View btVerifyEmailView;
    private View btTitlebarBackView;

    public Frag_input_verification_code_ViewBinding(final Frag_input_verification_code target, View source) {
        this.target = target;

        View view;
        target.mTvVerificationEmail = Utils.findRequiredViewAsType(source, R.id.tv_verification_email, "field 'mTvVerificationEmail'", TextView.class);
        target.tvVerifyResend = Utils.findRequiredViewAsType(source, R.id.tv_verify_resend, "field 'tvVerifyResend'", TextView.class);
        target.wdResendLoad = Utils.findRequiredViewAsType(source, R.id.wd_recovery_resend_load, "field 'wdResendLoad'", LoadRotateWidget.class);
        target.mTvVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_error, "field 'mTvVerifyCodeError'", TextView.class);
        target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEdtVerifyCode'", EditText.class);
        // The verify button is both stored as mTvVerifyEmail and given a click listener, so it is
        // found once as a plain View and then cast; a missing id or a view that is not a TextView
        // makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.bt_verify_email, "field 'mTvVerifyEmail' and method 'onViewClicked'");
        target.mTvVerifyEmail = Utils.castView(view, R.id.bt_verify_email, "field 'mTvVerifyEmail'", TextView.class);
        btVerifyEmailView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to
        // onViewClicked, and both buttons share that one handler, which tells them apart by the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAlmostDone = Utils.findRequiredViewAsType(source, R.id.tv_almost_done, "field 'mTvAlmostDone'", TextView.class);
        target.mLoadingWidget = Utils.findRequiredViewAsType(source, R.id.wd_device_loading, "field 'mLoadingWidget'", LoadingWidget.class);
        // The back button is only wired for clicks and never stored in the fragment, which is why
        // the lookup message names just the method.
        view = Utils.findRequiredView(source, R.id.bt_titlebar_back, "method 'onViewClicked'");
        btTitlebarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        Frag_input_verification_code target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVerificationEmail = null;
        target.tvVerifyResend = null;
        target.wdResendLoad = null;
        target.mTvVerifyCodeError = null;
        target.mEdtVerifyCode = null;
        target.mTvVerifyEmail = null;
        target.mTvAlmostDone = null;
        target.mLoadingWidget = null;

        btVerifyEmailView.setOnClickListener(null);
        btVerifyEmailView = null;
        btTitlebarBackView.setOnClickListener(null);
        btTitlebarBackView = null;
    }
}
