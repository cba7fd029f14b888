/*
 * A ScrollView that fades one view in and another out as the content scrolls vertically. The fade
 * ratio is the scroll offset divided by a distance, capped at 1. At the bottom of the scroll it is
 * forced to 1.
 */
package com.de.xutils.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class AlphaScrollView extends ScrollView {
    private int distance = -1;//滑动多大距离完成渐变
    private View view;//要渐变的view，配合下面的滑动监听
    private View disView;

    public AlphaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A non-positive distance is taken lazily from the alpha view's height, so setAlphaView
        // must come before scrolling unless a positive distance was set.
        if (distance <= 0)
            distance = view.getHeight();
        // E.g. scrollY 150 over a distance of 300 gives 0.5, so both views are half transparent.
        float scale = (float) getScrollY() / distance; //算出滑动距离比例
        if (scale > 1) scale = 1;//大于1的时候，布局是不透明的

        // Maximum scroll is the child's height minus this view's height.
        if (getChildAt(0).getHeight() - getHeight() == getScrollY()) {
            scale = 1;//scrollview滑动到底了，也改为不透明
        }
        if (view != null) view.setAlpha(scale);

        if (disView != null) {
            disView.setAlpha(1 - scale);
        }
    }

    public void setAlphaDistance(int distance) {
        this.distance = distance;
    }

    public void setDisAlphaView(View disView) {
        this.disView = disView;
    }

    public void setAlphaView(View view) {
        this.view = view;
    }
}
