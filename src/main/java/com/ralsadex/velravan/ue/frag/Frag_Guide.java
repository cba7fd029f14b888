/*
 * Runs the first-run guide screen, where the user accepts the terms and the privacy notice, can
 * read either document in an embedded web view, and then goes on to the device list.
 * initViewFinish wires the agree button, creates the WebHelper over the loading widget and web
 * view, and sets up the checkbox and the document links. onNexts starts a region check, and its
 * result decides the privacy wording and whether the extra privacy text is shown. Agreeing stores
 * GUIDE_FLAG, uploads a terms consent and moves to Frag_DeviceList. Back either closes the open
 * document or closes all activities.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.EuHelper;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;
import com.melrilix.common.bean.PermissionBean;
import com.melrilix.common.helper.PermissionUploadHelper;
import com.melrilix.common.utils.AppUtils;

public class Frag_Guide extends RootFrag {

    /**
     * Agree-and-continue button; its enabled state follows the privacy checkbox toggle set up in
     * initClick.
     */
    @BindView(R.id.tv_agree_continue)
    TextView tvAgreeBtn;
    @BindView(R.id.wd_permisson_gps)
    PermissonGPSWidget wd_per_gps;
    @BindView(R.id.iv_privacy_checkbox)
    ImageView ivPrivacyBox;
    @BindView(R.id.tv_privacy_text)
    TermsAndPrivacyWidget tvPrivacy;
    @BindView(R.id.tv_privacy_about_text)
    TermsAndPrivacyWidget tvPrivacyAbout;
    @BindView(R.id.webview_loading)
    LoadingWidget loadingWebWidget;
    @BindView(R.id.wv_register_privacy)
    CustomWebViewWidget wvRegister;
    @BindView(R.id.wd_register_loading)
    LoadRotateWidget loadingRequestWidget;
    @BindView(R.id.rl_titlebar)
    RelativeLayout titleRl;
    @BindView(R.id.bt_titlebar_back)
    Button backBtn;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitle;

    /**
     * Created in initView. toPrivacyHtml and onBackPresss both dereference it, so they depend on
     * initViewFinish having run.
     */
    private WebHelper webHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_guide;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initClick();
    }

    private void initView() {
        // The click navigates first and then uploads the terms consent. The version is read from
        // the stored terms_of_use value, with "1.0" as the fallback.
        tvAgreeBtn.setOnClickListener(view -> {
            toNextPage();
            PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_USER_TERMS, Sgg.getInstance(AppUtils.getApplication())
                    .getString("terms_of_use", "1.0"), true, "");
        });
        webHelper = new WebHelper(loadingWebWidget, wvRegister);
    }

    private void initClick() {
        Drawable drawableOn = getRootDrawable(R.drawable.ic_select);// 选中
        Drawable drawableOff = getRootDrawable(R.drawable.ic_unselect);// 未选中
        ivPrivacyBox.setOnClickListener(view -> {
            // The selection state is read from the drawable's identity, not from a flag, so this
            // works only with the exact drawableOn instance set by this listener. When the box is
            // on, a tap shows off and disables agree; when it is off, a tap shows on and enables
            // agree.
            boolean isSelect = ivPrivacyBox.getDrawable() == drawableOn;
            ivPrivacyBox.setImageDrawable(isSelect ? drawableOff : drawableOn);
            tvAgreeBtn.setEnabled(!isSelect);
        });
        // Each document link shows the title bar with the matching title and loads a URL that Ogg
        // builds from a base address and the activity.
        tvPrivacy.setOnCLickPrivacyNoticeListener(() ->{
            titleRl.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.privacy_notice);
            toPrivacyHtml(Ogg.getPrivacyOldUrl("https://www.vendor.example/help/Project/mt40/preo/privacy_policy/", activity));
        });
        tvPrivacy.setOnCLickTermsOfUseListener(() -> {
            titleRl.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.terms_of_use);
            toPrivacyHtml(Ogg.getTeamsOfUseUrl("https://www.vendor.example/help/Project/mt40/preo/terms_of_users/", activity));
        });
        // The extra text is visible only for EU users, and it links to the same privacy notice.
        tvPrivacyAbout.setOnCLickPrivacyNoticeListener(() ->{
            titleRl.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.privacy_notice);
            toPrivacyHtml(Ogg.getPrivacyOldUrl("https://www.vendor.example/help/Project/mt40/preo/privacy_policy/", activity));
        });
        backBtn.setOnClickListener(v -> onBackPresss());
    }

    /**
     * The keyboard is hidden before the web view takes over the screen.
     */
    private void toPrivacyHtml(String url) {
        Ogg.hideKeyBoard(activity);
        webHelper.loadHtml(activity, url);
    }

    private void checkPhoneArea() {
        EuHelper euHelper = new EuHelper();
        // The rotate widget is visible while the check runs and gone when it finishes.
        euHelper.setOnPreparehelperListener(() -> loadingRequestWidget.setVisiblity());
        euHelper.setOnDonehelperListener(() -> loadingRequestWidget.setGone());
        euHelper.setOnIsEuCountryListener(isEU -> {
            // The checkbox and the main text stay hidden until a result arrives. EU users get the
            // agree-to-terms sentence plus the about text; other users get the combined
            // read-terms-and-privacy sentence, and the about text is set to GONE.
            ivPrivacyBox.setVisibility(View.VISIBLE);
            tvPrivacy.setVisibility(View.VISIBLE);
            String agree = String.format(getRootString(R.string.agre_terms_of_use), getRootString(R.string.terms_of_use));
            String notEu = String.format(getRootString(R.string.read_terms_and_privacy1), getRootString(R.string.terms_of_use), getRootString(R.string.privacy_notice));
            tvPrivacy.updateData(isEU ? agree : notEu);
            tvPrivacyAbout.setVisibility(isEU ? View.VISIBLE : View.GONE);
            tvPrivacyAbout.updateData(String.format(getRootString(R.string.about_details_privacy), getRootString(R.string.privacy_notice)));
        });
        euHelper.checkPhoneArea(activity);
    }

    /**
     * Asks for fine and coarse location using a warning-dialog text. The listener navigates on
     * every result but uploads the location consent only when all permissions were granted.
     */
    private void requestPermission() {
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.allow_permission_not_function)
                ,getRootString(R.string.cancel), getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, stringBean));
        setPermissedListener((isAllGranted, list) -> {
            toNextPage();
            if (isAllGranted){
                PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_LOCATION, Sgg.getInstance(AppUtils.getApplication())
                        .getString("terms_of_use", "1.0"), true, getRootString(R.string.access_location));
            }
        });
        clickPermissed(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * GUIDE_FLAG is stored as true through Sgg before navigating to Frag_DeviceList.
     */
    private void toNextPage() {
        Sgg.getInstance(activity).putBoolean("GUIDE_FLAG", true);
        toFrag(getClass(), Frag_DeviceList.class, null, true);
    }

    @Override
    public void onNexts(Object obj, View v, String flag) {
        // Runs only the region check; the checkbox and privacy text stay hidden until it reports a
        // result.
        checkPhoneArea();
    }

    @Override
    public boolean onBackPresss() {
        // Back first closes an open document and hides its title bar. Only when no document is
        // open does it destroy the web helper and close all activities. The method returns true in
        // both cases, marking back as handled.
        if (webHelper.isWebViewShow()) {
            webHelper.hideWebView();
            titleRl.setVisibility(View.GONE);
        } else {
            webHelper.destory();
            killAllActivitys();
        }
        return true;
    }
}
