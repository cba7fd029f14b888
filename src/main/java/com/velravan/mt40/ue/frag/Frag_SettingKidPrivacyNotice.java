/*
 * Displays the children's privacy notice in an embedded web view. Once the views are ready, it
 * builds a WebHelper over the loading widget and the web view and loads the address produced by
 * OggUtils.getPrivacyNoticeUrl. Both the title-bar back button and the system back press lead to
 * Frag_SettingUserPrivacy.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.WebHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingKidPrivacyNotice extends RootFrag {

    @BindView(R.id.cww_webivew)
    CustomWebViewWidget cwwWebivew;
    @BindView(R.id.loading_webview)
    LoadingWidget loadingWebview;


    private WebHelper webHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_kid_privacy_notice;
    }

    @Override
    public void initViewFinish(View v) {
        super.initViewFinish(v);
        // webHelper is created only here, so onBackPresss relies on initViewFinish having run
        // first.
        webHelper = new WebHelper(loadingWebview, cwwWebivew);
        webHelper.loadHtml(activity, OggUtils.getPrivacyNoticeUrl("https://www.vendor-help.example/help/Project/mt40/generic/privacy_policy_kid/"));
    }

    @Override
    public void onNexts(Object s, View v, String from) {

    }

    @Override
    public boolean onBackPresss() {
        // Navigation is requested before the web view is hidden, and the press is always reported
        // as handled.
        onClickBack();
        if (webHelper.isWebViewShow()) {
            webHelper.hideWebView();
        }
        return true;

    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(Frag_SettingKidPrivacyNotice.class, Frag_SettingUserPrivacy.class, null, false, new Class[]{Frag_SettingKidPrivacyNotice.class});
    }

}
