/*
 * Shows a prompt panel with a round icon, a message and one or two text buttons, inflated into
 * itself and faded in and out through ViewVisibleHelper. Setters return the widget, so text, icon
 * and button mode can be chained before show(). The class attaches no click handling, so callers
 * reach the buttons through the getters.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.ViewVisibleHelper;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LedTipDialogWidget extends PercentRelativeLayout {

    private View divider;
    private TextView tvCancel, tvContent, tvOpen;
    private CircleImageView circleImageView;




    public LedTipDialogWidget(Context context) {
        this(context, null);
    }

    public LedTipDialogWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LedTipDialogWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With this widget as root, the layout is attached to it and the returned view is the
        // widget itself, so the lookups below search the inflated children.
        View view = View.inflate(context, R.layout.location_widget_led_open_dialog, this);

        tvContent = view.findViewById(R.id.mkn0_led_dialog_content);
        tvOpen = view.findViewById(R.id.mkn0_led_dialog_open);
        tvCancel = view.findViewById(R.id.mkn0_led_dialog_cancel);
        circleImageView = view.findViewById(R.id.mkn0_led_dialog_icon);
        divider = view.findViewById(R.id.v_bottom_split);
    }

    public void show() {
        // Alpha goes from 0 to 1 with duration 400; hide() uses the same duration in reverse.
        ViewVisibleHelper.showFade(this, 0.f, 1.f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1.f, 0.f, 400);
    }

    public LedTipDialogWidget setSingleChoice() {
        // The divider goes along with the cancel button, leaving the open button on its own.
        divider.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvOpen.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it has to be the last call of a chain.
     */
    public void setDoubleChoice() {
        divider.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvOpen.setVisibility(View.VISIBLE);
    }

    /**
     * An int argument is read as a string resource id, so setTvContent(5) looks up resource 5
     * rather than showing "5"; use the String overload for literal text.
     */
    public LedTipDialogWidget setTvContent(int id) {
        tvContent.setText(id);
        return this;
    }

    public LedTipDialogWidget setTvContent(String str) {
        tvContent.setText(str);
        return this;
    }

    public LedTipDialogWidget setTvOpen(int id) {
        tvOpen.setText(id);
        return this;
    }

    public LedTipDialogWidget setTvCancel(int id) {
        tvCancel.setText(id);
        return this;
    }

    public LedTipDialogWidget setTipCiv(int id) {
        circleImageView.setImageResource(id);
        return this;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOpen() {
        return tvOpen;
    }



}
