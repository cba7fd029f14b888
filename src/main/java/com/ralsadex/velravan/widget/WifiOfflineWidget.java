/*
 * A percent-based notice dialog with a title, a content text, and OK and cancel buttons, set up at
 * construction so that only OK shows. OK fades this widget out through ViewVisibleHelper, while
 * cancel calls GlobalWidgetUtil.hideGlobal instead. Chainable setters fill in the texts.
 * updateContent chooses the content text by comparing a result value with the PID constants in
 * CommonConn.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;

public class WifiOfflineWidget extends PercentRelativeLayout {

    private Context context;

    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvOk;
    private TextView tvCancel;
    private View tvSplit;
    private ImageView ivBg;

    public WifiOfflineWidget(Context context) {
        this(context, null, 0);
    }

    public WifiOfflineWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiOfflineWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.widget_normal_dialog, this);
        this.context = context;

        tvContent = view.findViewById(R.id.tv_content);
        tvTitle = view.findViewById(R.id.tv_title);
        tvOk = view.findViewById(R.id.tv_click_ok);
        tvCancel = view.findViewById(R.id.tv_click_cancel);
        tvSplit = view.findViewById(R.id.v_bottom_split);
        ivBg = view.findViewById(R.id.iv_bg);

        ivBg.setOnClickListener(null);
        // Cancel does not call hide on this widget. It delegates to GlobalWidgetUtil.hideGlobal,
        // whereas OK fades only this view.
        tvCancel.setOnClickListener(v -> {
            GlobalWidgetUtil.hideGlobal();
        });
        tvOk.setOnClickListener(v -> hide());

        // The widget starts with only OK visible, so cancel and its split line stay hidden unless
        // a caller changes them.
        setSingleChoice();
    }


    public void show() {
        // show fades from 0 to 1 and hide from 1 to 0, both with 400 as the last argument, so
        // change both together to keep the two fades matched.
        ViewVisibleHelper.showFade(this, 0, 1, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1, 0, 400);
    }

    //setting
    public void setSingleChoice() {
        tvSplit.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOk.setVisibility(VISIBLE);
    }


    /**
     * result is compared with CommonConn.WIFI_CPE_PID and then WIFI_HOTSPOT_PID, with a fallback
     * for any other value. As written, each of the three branches sets R.string.wifi_wrong.
     */
    public void updateContent(int result) {

        if (CommonConn.WIFI_CPE_PID == result) {
            tvContent.setText(context.getString(R.string.wifi_wrong));
        } else if (CommonConn.WIFI_HOTSPOT_PID == result) {
            tvContent.setText(context.getString(R.string.wifi_wrong));
        } else {
            tvContent.setText(context.getString(R.string.wifi_wrong));
        }
    }

    //link the setting data
    public WifiOfflineWidget setTvContent(int text) {
        tvContent.setText(text);
        return this;
    }

    public WifiOfflineWidget setTvContent(String text) {
        tvContent.setText(text);
        return this;
    }

    /**
     * Both title setters also force the title view to VISIBLE, so a title shows as soon as one is
     * supplied.
     */
    public WifiOfflineWidget setTvTitle(int text) {
        tvTitle.setText(text);
        tvTitle.setVisibility(VISIBLE);
        return this;
    }

    public WifiOfflineWidget setTvTitle(String text) {
        tvTitle.setText(text);
        tvTitle.setVisibility(VISIBLE);
        return this;
    }

    /**
     * ok is a string resource id that only changes the label. The button still calls hide when
     * clicked.
     */
    public WifiOfflineWidget setTvOk(int ok) {
        tvOk.setText(ok);
        return this;
    }

    public WifiOfflineWidget setTvCancel(int cancel) {
        tvCancel.setText(cancel);
        return this;
    }

    //getter
    public TextView getTvCancel() {
        return tvCancel;
    }

    /**
     * The getters hand out the views directly, so a caller can replace the OK or cancel listeners
     * set in the constructor.
     */
    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

}
