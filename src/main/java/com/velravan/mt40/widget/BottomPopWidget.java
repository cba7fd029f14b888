/*
 * Presents a bottom sheet with two option rows and a cancel row over a background. Each row
 * forwards its tap to a listener that the caller sets, and taps on the background hide the sheet.
 * show fades the background in over 100 ms while the selector slides up over 200 ms; hide slides
 * it down and fades out with the same timings. Option texts can be set by string or resource id,
 * and both option rows are exposed for further styling.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

public class BottomPopWidget extends PercentRelativeLayout {

    public interface OneSelectListener {
        void selectOne();
    }

    /**
     * Null until set; taps on the first row are ignored while it is null.
     */
    private OneSelectListener oneSelectListener;

    public void setOneSelectListener(OneSelectListener oneSelectListener) {
        this.oneSelectListener = oneSelectListener;
    }

    public interface TwoSelectListener {
        void selectTwo();
    }

    private TwoSelectListener twoSelectListener;

    public void setTwoSelectListener(TwoSelectListener twoSelectListener) {
        this.twoSelectListener = twoSelectListener;
    }

    private TextView selectOneTv;
    private TextView selectTwoTv;
    private View contentLayout;
    private boolean cancelOutSide = true;
    private PercentLinearLayout pllSelector;
    private TextView cancle_tv;

    public BottomPopWidget(Context context) {
        this(context, null);
    }

    public BottomPopWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomPopWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this widget as root, View.inflate returns the widget itself, so the background
        // listener below is attached to the whole widget.
        contentLayout = View.inflate(context, R.layout.mt40_bottom_pop, this);
        pllSelector = contentLayout.findViewById(R.id.select_layout);
        selectOneTv = contentLayout.findViewById(R.id.select_geo);
        selectTwoTv = contentLayout.findViewById(R.id.select_wifi_zone);
        cancle_tv = contentLayout.findViewById(R.id.cancle_tv);
        if (cancelOutSide) {
            contentLayout.setOnClickListener(v -> {
                if (!(v instanceof TextView))
                    hide();
            });
        }

        selectOneTv.setOnClickListener(v -> {
            if (oneSelectListener != null) {
                oneSelectListener.selectOne();
            }
        });
        selectTwoTv.setOnClickListener(v -> {
            if (twoSelectListener != null) {
                twoSelectListener.selectTwo();
            }
        });
        // The cancel row only notifies cancelListener and does not hide the sheet, leaving that to
        // the listener.
        cancle_tv.setOnClickListener(v -> {
            setCancel();
        });

    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.0f, 1.0f, 100);
        ViewVisibleHelper.showFromBottom(pllSelector, 200);
    }

    public void hide() {
        // Slides the selector down first, so it animates out while the background fades.
        ViewVisibleHelper.hideToBottom(pllSelector, 200);
        ViewVisibleHelper.hideFade(this, 1.0f, 0.0f, 100);
    }

    public void setOneTvText(String text) {
        if (selectOneTv != null)
            selectOneTv.setText(text);
    }

    public void setOneTvText(int resId) {
        if (selectOneTv != null)
            selectOneTv.setText(resId);
    }

    public void setTwoTvText(String text) {
        if (selectTwoTv != null)
            selectTwoTv.setText(text);
    }

    public void setTwoTvText(int resId) {
        if (selectTwoTv != null)
            selectTwoTv.setText(resId);
    }

    private CancelListener cancelListener;

    public interface CancelListener {
        void cancle();
    }

    private void setCancel() {
        if (cancelListener != null)
            cancelListener.cancle();
    }

    public TextView getSelectOneTv() {
        return selectOneTv;
    }

    public TextView getSelectTwoTv() {
        return selectTwoTv;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * cancelOutSide is read only in initView, which the constructor has already run, so changing
     * it here leaves the background listener as it was.
     */
    public void setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
    }
}
