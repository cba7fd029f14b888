/*
 * Caps the scroll view's height at three sevenths of the screen height. onMeasure replaces the
 * incoming height spec with an AT_MOST limit taken from the hosting Activity's display metrics,
 * then measures normally.
 */
package com.ralsadex.velravan.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ScrollView;

public class CustomScrollViewWidget extends ScrollView {
    private Context mContext;

    public CustomScrollViewWidget(Context context) {
        this(context, null);
    }

    public CustomScrollViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The cast requires the view's context to be an Activity; otherwise the exception is
            // logged and the original height spec is kept.
            WindowManager manager = ((Activity) mContext).getWindowManager();
            Display display = manager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // For a 1920-pixel-tall screen, 1920 * 3 / 7 gives 822 after integer division.
            int height = outMetrics.heightPixels * 3 / 7;
            // AT_MOST lets short content stay short, while taller content scrolls within the cap.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
