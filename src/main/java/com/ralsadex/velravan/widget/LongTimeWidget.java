/*
 * Tip overlay that the caller makes visible; tapping its background image or the OK text sets it
 * to GONE directly, with no animation and no callback to the caller.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.velravan.R;

/**
 * 窗口提示，点击背景或 OK 后隐藏
 */
public class LongTimeWidget extends RelativeLayout {
    public LongTimeWidget(Context context) {
        this(context, null, 0);
    }

    public LongTimeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongTimeWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        View inflate = View.inflate(context, R.layout.widget_longtime, this);
        initWidgetBase(inflate);
    }

    private void initWidgetBase(View rootView) {
        ImageView mIvBg = rootView.findViewById(R.id.iv_bg);
        TextView mTvClickOk = rootView.findViewById(R.id.tv_click_ok);
        // Here the background closes the overlay instead of only blocking taps, so tapping outside
        // the message acts the same as OK.
        mIvBg.setOnClickListener((v) -> {
            setVisibility(GONE);
        });
        mTvClickOk.setOnClickListener((v) -> setVisibility(GONE));//点击ok的回调事件
    }
}
