/*
 * Shows a privacy consent screen whose OK button is enabled only after the user ticks an inline
 * icon in the consent text. The ticked state lives in the consent TextView's tag, and each tap
 * rebuilds the whole spannable with the other icon. OK caches the selected pid and then opens
 * login, starts an activity by intent action, or opens device setup, depending on login state and
 * whether the pid is in CommonConn.WIFI_LIST. A WebHelper shows the policy page in an embedded web
 * view, and back closes that page before leaving the screen.
 */
package com.ralsadex.velravan.ue.frag;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CustomSpanStringBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.utils.CommonConn;

/**
 * @Description :  隐私协议
 */
public class Frag_privacy extends RootFrag {

    private Drawable bt_default;
    private Drawable bt_selector;
    @BindView(R.id.iv_privacy_back)
    ImageView ivPrivacyBack;
    @BindView(R.id.tv_privacy_title)
    TextView tvPrivacyTitle;
    @BindView(R.id.tv_privacy_ok)
    TextView tvPrivacyOk;
    @BindView(R.id.tv_privacy_click)
    TextView tvPrivacyClick;
    @BindView(R.id.wv_privacy)
    CustomWebViewWidget wvPrivacy;
    @BindView(R.id.tv_privacy_two)
    TextView tvPrivacyTwo;
    @BindView(R.id.webview_loading)
    LoadingWidget loadingWidget;
    /**
     * Created in initViewFinish over the loading widget and web view; both toPrivacyHtml and
     * onBackPresss depend on it.
     */
    private WebHelper webHelper;

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        webHelper = new WebHelper(loadingWidget, wvPrivacy);
        Ogg.textUnderline(tvPrivacyClick,getRootString(R.string.privacy_and_security));
        tvPrivacyClick.setOnClickListener(v -> toPrivacyHtml());
        tvPrivacyOk.setOnClickListener(v -> clickOk());
        ivPrivacyBack.setOnClickListener(v -> onBackPresss());
        // Both button drawables must be loaded before initTwoTv, because initTwoTv passes one of
        // them to setBackground on the OK button.
        bt_selector = getRootDrawable(R.drawable.bg_coner_login_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        initTwoTv(R.drawable.ic_unselect);
    }

    /**
     * Rebuilds the consent text with the given icon and syncs the tag and OK button to it.
     * Example: ic_unselect sets tag false and disables OK; a tap then reads false, picks
     * ic_select, and this runs again with tag true and OK enabled.
     */
    private void initTwoTv(int drawableId) {
        // The "match" prefix is five characters, the same as the 0 and 5 passed to the click span
        // below.
        String text = "match"+getRootString(R.string.data_privacy2);
        Drawable drawable = getRootDrawable(drawableId);
        CustomSpanStringBean customSpanStringBean = new CustomSpanStringBean(text);
        customSpanStringBean.setImageSpan(drawable,activity);
        customSpanStringBean.setClickSpanNoUnline(tvPrivacyTwo,"#ffffffff",0,5,18,()->{
            //变更状态
            boolean isChecked = (boolean) tvPrivacyTwo.getTag();
            int id = R.drawable.ic_unselect;
            if (!isChecked) {
                id = R.drawable.ic_select;
            }
            initTwoTv(id);
        });
        tvPrivacyTwo.setText(customSpanStringBean);
        // Any id other than ic_select, including the initial ic_unselect, counts as unticked.
        if (drawableId == R.drawable.ic_select) {
            tvPrivacyTwo.setTag(true);
            tvPrivacyOk.setBackground(bt_selector);
            tvPrivacyOk.setEnabled(true);
        } else {
            tvPrivacyTwo.setTag(false);
            tvPrivacyOk.setBackground(bt_default);
            tvPrivacyOk.setEnabled(false);
        }

    }

    private void toPrivacyHtml() {
        tvPrivacyTitle.setText(R.string.privacy_and_security);
        String url = "https://www.help-portal.example/help/Project/mt40/preo/privacy_policy/";
        // The result of Ogg.getPrivacyOldUrl, not the base string, is what the web view loads.
        url = Ogg.getPrivacyOldUrl(url, activity);
        webHelper.loadHtml(activity,url);
    }

    private void clickOk() {
        // The value is 0 when "select_pid" was never stored; it is cached first and then tested
        // against WIFI_LIST below.
        int pid = Sgg.getInstance(activity).getInt("select_pid", 0);
        CacheHelper.setAppVersionCache(activity,pid);
        boolean isLogin = CacheHelper.isLogin();
        if (!isLogin) {
            toFrag(getClass(),Frag_login.class,null,true);
            return;
        }else {
            // Only logged-in users reach this check; a pid outside the list falls through to
            // device setup.
            boolean b = CommonConn.WIFI_LIST.contains(pid);
            if (b) {
                Intent intent = new Intent("com.ralsadex.rn.MainActivity");
                startActivity(intent);
                return;
            }
        }
        toFrag(getClass(), Frag_device_add.class, null, true);
    }

    @Override
    public void onNexts(Object data, View view, String fromFrag) {

    }

    @Override
    public boolean onBackPresss() {
        // While the policy page is open, back only closes it and restores the screen title;
        // otherwise it goes to the device list. Both branches return true.
        if (webHelper.isWebViewShow()) {
            webHelper.hideWebView();
            tvPrivacyTitle.setText(R.string.data_privacy);
        }else {
            toFrag(getClass(), Frag_DeviceList.class, null, false, new Class[]{getClass()});
        }
        return true;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_privacy;
    }
}
