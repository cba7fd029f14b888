/*
 * Fills the login screen's view fields on Frag_login from an inflated layout and clears them again
 * in unbind. The constructor performs one required lookup per field, so the layout must contain
 * every listed id with a view of the matching type, or construction throws. No click listeners are
 * attached here, unlike the verification-code binding, so click handling for these views has to be
 * set up elsewhere. unbind nulls all 28 fields and may be called only once.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.widget.KickOffWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LongTimeWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
 */
public class Frag_login_ViewBinding implements Unbinder {
    private Frag_login target;

    /**
     * Lookups run in a fixed order, so if one id is missing, the fields before it are already
     * assigned and the rest stay untouched when the exception propagates.
     */
    public Frag_login_ViewBinding(Frag_login target, View source) {
        this.target = target;

        target.etLoginEmail = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'etLoginEmail'", EditText.class);
        // Underline views are taken as plain View objects, so any view type in the layout is
        // accepted for them; only the typed lookups check the class.
        target.vEmailLineCheck = Utils.findRequiredView(source, R.id.v_loginEmail_lineCheck, "field 'vEmailLineCheck'");
        target.tvLoginEmailError = Utils.findRequiredViewAsType(source, R.id.tv_loginEmail_error, "field 'tvLoginEmailError'", TextView.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.vLoginPasswordLineUncheck = Utils.findRequiredView(source, R.id.v_login_password_lineUncheck, "field 'vLoginPasswordLineUncheck'");
        target.vPasswordLineCheck = Utils.findRequiredView(source, R.id.v_login_password_lineCheck, "field 'vPasswordLineCheck'");
        target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
        target.ivLoginPwdDeleted = Utils.findRequiredViewAsType(source, R.id.iv_login_pwd_deleted, "field 'ivLoginPwdDeleted'", ImageView.class);
        target.ivLoginEmailDeleted = Utils.findRequiredViewAsType(source, R.id.iv_login_email_deleted, "field 'ivLoginEmailDeleted'", ImageView.class);
        target.tvLoginPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_loginPassword_error, "field 'tvLoginPasswordError'", TextView.class);
        target.tvLoginClick = Utils.findRequiredViewAsType(source, R.id.tv_login_click, "field 'tvLoginClick'", TextView.class);
        target.wdLoginLoading = Utils.findRequiredViewAsType(source, R.id.wd_login_loading, "field 'wdLoginLoading'", LoadRotateWidget.class);
        target.tvLoginForgotpassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forgotpassword, "field 'tvLoginForgotpassword'", TextView.class);
        target.tvLoginSignup = Utils.findRequiredViewAsType(source, R.id.tv_login_signup, "field 'tvLoginSignup'", TextView.class);
        target.ivLoginFacebook = Utils.findRequiredViewAsType(source, R.id.iv_login_facebook, "field 'ivLoginFacebook'", ImageView.class);
        // Although named like an image field, this one must be a TwitterLoginButton in the layout,
        // otherwise the type check in the lookup fails.
        target.ivLoginTwitter = Utils.findRequiredViewAsType(source, R.id.iv_login_twitter, "field 'ivLoginTwitter'", TwitterLoginButton.class);
        target.ivLoginGoogle = Utils.findRequiredViewAsType(source, R.id.iv_login_google, "field 'ivLoginGoogle'", ImageView.class);
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        target.wdLoginProtect = Utils.findRequiredViewAsType(source, R.id.wd_login_protect, "field 'wdLoginProtect'", ProtectWidget.class);
        target.wdLoginLongtime = Utils.findRequiredViewAsType(source, R.id.wd_login_longtime, "field 'wdLoginLongtime'", LongTimeWidget.class);
        target.wdLoginKickoff = Utils.findRequiredViewAsType(source, R.id.wd_login_kickoff, "field 'wdLoginKickoff'", KickOffWidget.class);
        // The server-switch group and its three entries are also untyped Views.
        target.changeServerGroup = Utils.findRequiredView(source, R.id.pll_change_server, "field 'changeServerGroup'");
        target.changeServer1 = Utils.findRequiredView(source, R.id.change_server_1, "field 'changeServer1'");
        target.changeServer2 = Utils.findRequiredView(source, R.id.change_server_2, "field 'changeServer2'");
        target.changeServer3 = Utils.findRequiredView(source, R.id.change_server_3, "field 'changeServer3'");
        // These three are a PercentRelativeLayout container, an ImageView and a RecyclerView, each
        // checked against its declared type.
        target.rlLoginCoutry = Utils.findRequiredViewAsType(source, R.id.rl_login_coutry, "field 'rlLoginCoutry'", PercentRelativeLayout.class);
        target.ivLoginCoutryBg = Utils.findRequiredViewAsType(source, R.id.iv_login_coutry_bg, "field 'ivLoginCoutryBg'", ImageView.class);
        target.rcvLoginCountryList = Utils.findRequiredViewAsType(source, R.id.rcv_login_country_list, "field 'rcvLoginCountryList'", RecyclerView.class);
    }

    /**
     * Reads target into a local first so the fields can still be cleared after this.target is set
     * to null, which makes any later call fail fast.
     */
    @Override
    public void unbind() {
        Frag_login target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here; a field added to one list must be
        // added to the other, or the fragment keeps a stale view reference.
        target.etLoginEmail = null;
        target.vEmailLineCheck = null;
        target.tvLoginEmailError = null;
        target.etLoginPassword = null;
        target.vLoginPasswordLineUncheck = null;
        target.vPasswordLineCheck = null;
        target.ivLoginEye = null;
        target.ivLoginPwdDeleted = null;
        target.ivLoginEmailDeleted = null;
        target.tvLoginPasswordError = null;
        target.tvLoginClick = null;
        target.wdLoginLoading = null;
        target.tvLoginForgotpassword = null;
        target.tvLoginSignup = null;
        target.ivLoginFacebook = null;
        target.ivLoginTwitter = null;
        target.ivLoginGoogle = null;
        target.tvLoginTitle = null;
        target.wdLoginProtect = null;
        target.wdLoginLongtime = null;
        target.wdLoginKickoff = null;
        target.changeServerGroup = null;
        target.changeServer1 = null;
        target.changeServer2 = null;
        target.changeServer3 = null;
        target.rlLoginCoutry = null;
        target.ivLoginCoutryBg = null;
        target.rcvLoginCountryList = null;
    }
}
