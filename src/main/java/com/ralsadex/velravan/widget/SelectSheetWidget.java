/*
 * A bottom action sheet offering choose-photo, take-photo and cancel entries under a title. It
 * wires no actions itself: the caller fetches the text views through the getters and attaches its
 * own click handlers, while show and hide animate the overlay and the panel.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

public class SelectSheetWidget extends PercentRelativeLayout {

    private PercentLinearLayout pllSelector;
    private TextView tvChoosePhoto;
    private TextView tvTakePhoto;
    private TextView tvCancel;
    private ImageView ivBg;
    private TextView tvTitle;
    private View vSplitFirst;
    private View vSplitSecond;

    public SelectSheetWidget(Context context) {
        this(context, null, 0);
    }

    public SelectSheetWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectSheetWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.widget_select_sheet, this);
        pllSelector = inflate.findViewById(R.id.pll_selector);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvChoosePhoto = inflate.findViewById(R.id.tv_choose_from_photo);
        tvTakePhoto = inflate.findViewById(R.id.tv_take_photo);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        ivBg = inflate.findViewById(R.id.iv_bg);

        // A null listener still makes the background clickable, so taps on it do not fall through
        // to views behind the sheet.
        ivBg.setOnClickListener(null);
    }

    /**
     * Fades the whole overlay over 100 ms plus a 200 ms slide of the panel from the bottom; hide
     * runs them in reverse order.
     */
    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllSelector, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllSelector, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    /**
     * Nothing here closes the sheet, so the caller's Cancel handler is expected to call hide.
     */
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

    public View getVSplitFirst() {
        return vSplitFirst;
    }

    public View getVSplitSecond() {
        return vSplitSecond;
    }
}
