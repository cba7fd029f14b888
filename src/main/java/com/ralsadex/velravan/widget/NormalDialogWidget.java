/*
 * General prompt dialog built from the widget_normal_dialog layout. Callers chain the setters,
 * each of which returns this, to fill the title and content, pick one of three button layouts, and
 * then call show. No listener is put on OK here, so callers attach one through getTvOk. Cancel
 * closes through GlobalWidgetUtil.hideGlobal instead of this widget's own hide. setDefault makes
 * the widget take focus and swallow the back key.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;

/**
 * 通用提示对话框
 */
public class NormalDialogWidget extends PercentRelativeLayout {
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvOk;
    private ImageView ivBg;
    private TextView tvTitle;
    private View tvSplit;

    public NormalDialogWidget(Context context) {
        this(context, null, 0);
    }

    public NormalDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalDialogWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        View inflate = View.inflate(context, R.layout.widget_normal_dialog, this);
        initWidgetBase(inflate);
    }


    private void initWidgetBase(View rootView) {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvOk = rootView.findViewById(R.id.tv_click_ok);
        tvCancel = rootView.findViewById(R.id.tv_click_cancel);
        tvSplit = rootView.findViewById(R.id.v_bottom_split);
        ivBg = rootView.findViewById(R.id.iv_bg);
        // A null listener still marks the background clickable, so touches on it are absorbed and
        // the views under the dialog get none.
        ivBg.setOnClickListener(null);
        tvCancel.setOnClickListener(v -> GlobalWidgetUtil.hideGlobal());
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.0f, 1.0f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1.0f, 0.0f, 400);
    }

    /**
     * 只显示OK选项
     */
    public NormalDialogWidget setSingleChoice() {
        // Each of the three choice setters writes all three views, so whichever one was called
        // last fully decides the button area; the split line shows only when both buttons do.
        tvSplit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvOk.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * OK 和 CANCEL 选项
     */
    public NormalDialogWidget setDoubleChoice() {
        tvSplit.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 隐藏选项区域
     */
    public NormalDialogWidget hideChoice() {
        tvSplit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        return this;
    }

    public NormalDialogWidget setTvContent(int res) {
        tvContent.setText(res);
        return this;
    }

    /**
     * This overload is chosen only when the argument's static type is CharSequence, such as a
     * SpannableString; a String argument binds to the String overload below and gets no link
     * handling. LinkMovementMethod lets clickable spans in the text respond to taps.
     */
    public NormalDialogWidget setTvContent(CharSequence res) {
        tvContent.setText(res);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        return this;
    }

    public NormalDialogWidget setTvContent(String str) {
        tvContent.setText(str);
        return this;
    }

    public NormalDialogWidget setTvTitle(int res) {
        tvTitle.setText(res);
        // These setters only make the title visible and nothing here hides it again, so once a
        // title is set it keeps showing.
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public NormalDialogWidget setTvTitle(String str) {
        tvTitle.setText(str);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public NormalDialogWidget setTvOk(int res) {
        tvOk.setText(res);
        return this;
    }

    public NormalDialogWidget setTvCancel(int res) {
        tvCancel.setText(res);
        return this;
    }

    /** 设置实体按键监听，拦截返回键 */
    public NormalDialogWidget setDefault() {
        // Key events are sent only to the focused view, so the widget must be focusable and hold
        // focus for the listener below to see the back key.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        setOnKeyListener(
                (View view, int i, KeyEvent keyEvent) -> {
                    // Consumes both the down and up events of the back key; every other key
                    // returns false and keeps its normal handling.
                    if (i == KeyEvent.KEYCODE_BACK)
                        return true;
                    else
                        return false;
                });
        return this;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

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
