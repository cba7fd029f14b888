/*
 * A ScrollView whose height is capped at four tenths of the display height, so taller content
 * scrolls inside that limit.
 */
package com.velravan.mt40.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

public class CustomScrollViewWidget extends ScrollView {
    private Context mContext;

    public CustomScrollViewWidget(Context context) {
        this(context, null);
    }

    public CustomScrollViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomScrollViewWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The context is cast to Activity to reach its window manager; with any other context the
        // cast throws, the exception is logged and the unchanged height spec is used. Example: a
        // display 1920 pixels high gives 1920 * 4 / 10 = 768, passed as an AT_MOST limit, so
        // shorter content keeps its own height.
        try {
            WindowManager wm = ((Activity) mContext).getWindowManager();
            Display d = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            d.getMetrics(dm);
            int height = dm.heightPixels;
            int showHeight = height * 4 / 10;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(showHeight, View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
