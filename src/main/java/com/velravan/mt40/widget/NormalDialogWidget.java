/*
 * Shows a dialog box laid out inside the screen's own view tree: a title, a content text and one
 * or two buttons, inflated into this percent-based layout. The setters return this, so a caller
 * can chain text, button mode and listeners and then call show, which fades the view in through
 * ViewVisibleHelper. hide fades it out, and hideRightNow sets it GONE at once. An arbitrary object
 * can be stored with setObject and read back with getObject; the widget itself never uses it.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

public class NormalDialogWidget extends PercentRelativeLayout {
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvOk;
    private View tvSplit;
    private Object object;
    private ImageView ivBg;

    public NormalDialogWidget(Context context) {
        this(context, null, 0);
    }

    public NormalDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_normal_dialog, this);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle = view.findViewById(R.id.tv_title);
        tvOk = view.findViewById(R.id.tv_click_ok);
        tvCancel = view.findViewById(R.id.tv_click_cancel);
        tvSplit = view.findViewById(R.id.v_bottom_split);
        ivBg = view.findViewById(R.id.iv_bg);

        // ivBg使用防误触控
        ivBg.setOnClickListener(null);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0, 1, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1, 0, 400);
    }

    public void hideRightNow() {
        setVisibility(GONE);
    }

    /**
     * Single choice hides the cancel button and the divider between the buttons, leaving only OK;
     * setDoubleChoice shows all three again.
     */
    public NormalDialogWidget setSingleChoice(){
        tvSplit.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOk.setVisibility(VISIBLE);
        return this;
    }

    public NormalDialogWidget setDoubleChoice(){
        tvSplit.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        tvOk.setVisibility(VISIBLE);
        return this;
    }

    public NormalDialogWidget setTvContent(int resId) {
        tvContent.setText(resId);
        return this;
    }
    public NormalDialogWidget setTvContent(String content) {
        tvContent.setText(content);
        return this;
    }


    public NormalDialogWidget setTvTitle(int resId) {
        tvTitle.setText(resId);
        tvTitle.setVisibility(VISIBLE);
        return this;
    }
    public NormalDialogWidget setTvTitle(String content) {
        tvTitle.setText(content);
        tvTitle.setVisibility(VISIBLE);
        return this;
    }
    public NormalDialogWidget hideTvTitle(){
        // The text is cleared as well as hidden, so a later setTvTitle must supply it again.
        tvTitle.setText("");
        tvTitle.setVisibility(GONE);
        return this;
    }


    public NormalDialogWidget setTvContenthtml(String content) {
        // The gravity and the scrolling movement method stay set on tvContent, so later plain
        // setTvContent calls keep them. The movement method lets long HTML content scroll inside
        // the text view.
        tvContent.setGravity(Gravity.NO_GRAVITY);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(Html.fromHtml(content));
        return this;
    }

    public NormalDialogWidget setTvOk(int resId) {
        tvOk.setText(resId);
        return this;
    }

    public NormalDialogWidget setTvCancel(int resId) {
        tvCancel.setText(resId);
        return this;
    }

    public NormalDialogWidget setOnClickOkListener(OnClickOkListener onClickOkListener) {
        // The listener is called directly on each click, so it must not be null. Each call
        // replaces the button's previous listener.
        getTvOk().setOnClickListener(v -> {
            onClickOkListener.ClickOk();
        });
        return this;
    }
    public interface OnClickOkListener {
        void ClickOk();
    }
    public NormalDialogWidget setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        getTvCancel().setOnClickListener(v -> {
            onClickCancelListener.ClickCancel();
        });
        return this;
    }
    public interface OnClickCancelListener {
        void ClickCancel();
    }

    public Object getObject() {
        return object;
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

    public void setObject(Object object) {
        this.object = object;
    }
}
