/*
 * Bottom sheet offering two photo actions and a cancel entry over a background image. The
 * constructor inflates the layout into this view, hides the selector panel and makes the
 * background clickable. show and hide then run the helper calls for the whole widget and the panel
 * together. No click handlers are attached to the text views here, so callers fetch them through
 * the getters and wire their own actions, including hiding the sheet on cancel.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

public class SelectSheetWidget extends PercentRelativeLayout {

    private PercentLinearLayout pllSelector;
    private TextView tvTitle;
    private TextView tvChoosePhoto;
    private TextView tvTakePhoto;
    private TextView tvCancel;
    private ImageView ivBg;

    public SelectSheetWidget(Context context) {
        this(context, null, 0);
    }

    public SelectSheetWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectSheetWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_select_photo, this);
        pllSelector = view.findViewById(R.id.pll_selector);
        tvTitle = view.findViewById(R.id.tv_title);
        tvChoosePhoto = view.findViewById(R.id.tv_choose_from_photo);
        tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        tvCancel = view.findViewById(R.id.tv_cancel);
        // The panel starts out GONE, so it stays out of view until show() runs.
        pllSelector.setVisibility(View.GONE);
        ivBg = view.findViewById(R.id.iv_bg);
        // Setting even a null listener makes an Android view clickable, so touches on the
        // background are consumed here instead of reaching views underneath.
        ivBg.setOnClickListener(null);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.f, 1.f, 100);
        ViewVisibleHelper.showFromBottom(pllSelector, 200);
    }

    /**
     * Makes the same two calls as show() in reverse order, the panel first and the whole widget
     * second, with the fade numbers swapped.
     */
    public void hide() {
        ViewVisibleHelper.hideToBottom(pllSelector, 200);
        ViewVisibleHelper.hideFade(this, 1.f, 0.f, 100);
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvChoosePhoto() {
        return tvChoosePhoto;
    }

    public TextView getTvTakePhoto() {
        return tvTakePhoto;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

}
