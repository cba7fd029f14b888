/*
 * An SOS dialog overlay that fades in and out and offers OK and optionally Cancel. Chainable
 * setters fill its texts, setSingleChoice and setDoubleChoice toggle the Cancel button with its
 * divider, and two mode methods switch between a single content line and a title, time and address
 * layout. The caller attaches click handlers through the getters and may park any object on the
 * dialog to read back later.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

/**
 * SOS 弹窗
 */

public class SosDialogWidget extends PercentRelativeLayout {

    private ImageView ivBg;
    /**
     * 标题
     */
    private TextView tvTitle;

    /**
     * 内容
     */
    private TextView tvContent;

    private TextView tvOk;

    private TextView tvCancel;

    /**
     * Divider between the two buttons; it is shown only in double-choice mode.
     */
    private View tvSplit;

    /**
     * Opaque payload held for the caller; the widget itself never reads it.
     */
    private Object object;
    private TextView tvTime;
    private TextView tvContentAddress;

    public SosDialogWidget(Context context) {
        this(context, null, 0);
    }

    public SosDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SosDialogWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.widget_sos_dialog, this);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle = view.findViewById(R.id.tv_title);
        tvOk = view.findViewById(R.id.tv_click_ok);
        tvCancel = view.findViewById(R.id.tv_click_cancel);
        tvSplit = view.findViewById(R.id.v_bottom_split);
        tvTime = view.findViewById(R.id.tv_time);
        tvContentAddress = view.findViewById(R.id.tv_content_view);
        ivBg = view.findViewById(R.id.iv_bg);
        // A null listener still makes the background clickable, so touches do not reach views
        // behind the dialog.
        ivBg.setOnClickListener(null);
    }

    /**
     * A 400 ms fade with no slide, unlike the bottom sheets.
     */
    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1f, 0f, 400);
    }


    /**
     * Skips the fade and removes the dialog from layout at once with GONE.
     */
    public void hideRightNow() {
        setVisibility(GONE);
    }

    public void setSingleChoice() {
        tvSplit.setVisibility(GONE);
        tvCancel.setVisibility(GONE);
        tvOk.setVisibility(VISIBLE);
    }

    public void setDoubleChoice() {
        tvSplit.setVisibility(VISIBLE);
        tvCancel.setVisibility(VISIBLE);
        tvOk.setVisibility(VISIBLE);
    }

    public SosDialogWidget setTvTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * An int argument is treated as a string resource id and a String as literal text; setTvOk and
     * setTvCancel accept resource ids only.
     */
    public SosDialogWidget setTvContent(int tvContentId) {
        tvContent.setText(tvContentId);
        return this;
    }

    public SosDialogWidget setTvContent(String st) {
        tvContent.setText(st);
        return this;
    }


    public SosDialogWidget setTvOk(int okId) {
        tvOk.setText(okId);
        return this;
    }

    public SosDialogWidget setTvCancel(int cancelId) {
        tvCancel.setText(cancelId);
        return this;
    }


    public SosDialogWidget setTvTime(String time) {
        tvTime.setText(time);
        return this;
    }

    public SosDialogWidget setTvAddress(String address) {
        tvContentAddress.setText(address);
        return this;
    }


    /**
     * Both mode methods set all four views each time, so whichever ran last decides what is shown.
     */
    public SosDialogWidget setTvContentVisilbe() {
        tvContent.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tvContentAddress.setVisibility(View.GONE);
        return this;
    }

    public SosDialogWidget setTvContentGone() {
        tvContent.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        tvContentAddress.setVisibility(View.VISIBLE);
        return this;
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
