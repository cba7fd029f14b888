/*
 * Panel that shows privacy terms as HTML in a CustomWebViewWidget. The constructor keeps the
 * context, inflates the layout and builds a WebHelper around the web view and its loading
 * indicator. toPrivacyHtml passes content through that helper, and hide asks it to hide the web
 * view before the panel fades out. The back button is exposed only through getmBtnBack, with no
 * listener set here.
 */
package com.ralsadex.velravan.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;
import com.ralsadex.velravan.helper.WebHelper;

/**
 * 类描述：隐私wv
 */
public class PrivacyNoticeDialogWidget extends PercentRelativeLayout {
    private Context context;
    private Button mBtnBack;
    private TextView mTitle;
    private CustomWebViewWidget mCuswebView;
    private LoadingWidget mCuswebViewLoading;
    private WebHelper webHelper;

    public PrivacyNoticeDialogWidget(Context context) {
        this(context, null, 0);
    }

    public PrivacyNoticeDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivacyNoticeDialogWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        // Kept because toPrivacyHtml casts it to Activity, so the widget must be created with an
        // Activity context or that call throws ClassCastException.
        this.context = context;
        View inflate = View.inflate(context, R.layout.widget_privacy_notice_dialog, this);
        initWidgetBase(inflate);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.0f, 1.0f, 400);
    }

    public PrivacyNoticeDialogWidget setTitle(int res) {
        mTitle.setText(res);
        return this;
    }

    private void initWidgetBase(View rootView) {
        mBtnBack = rootView.findViewById(R.id.bt_titlebar_back);
        mTitle = rootView.findViewById(R.id.tv_titlebar_title);
        mCuswebView = rootView.findViewById(R.id.wv_register_privacy);
        mCuswebViewLoading = rootView.findViewById(R.id.webview_loading);
        webHelper = new WebHelper(mCuswebViewLoading, mCuswebView);
    }

    /**
     * 加载隐私协议等内容的html
     */
    public void toPrivacyHtml(String html) {
        this.webHelper.loadHtml((Activity) context, html);
    }

    /**
     * 设置实体按键监听，按键时隐藏并拦截返回键
     */
    public PrivacyNoticeDialogWidget setDefault() {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        setOnKeyListener(
                (View view, int i, KeyEvent keyEvent) -> {
                    // Runs for every key event that reaches the focused widget, of any key and for
                    // both down and up, while only the back key is reported as consumed.
                    hide();
                    return i == KeyEvent.KEYCODE_BACK;
                });
        return this;
    }

    public void hide() {
        if (this.webHelper.isWebViewShow()) this.webHelper.hideWebView();
        ViewVisibleHelper.hideFade(this, 1.0f, 0.0f, 400);
    }

    public Button getmBtnBack() {
        return mBtnBack;
    }
}
