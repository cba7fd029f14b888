/*
 * Scales and shifts ViewPager pages by how far each page's centre lies from the pager's centre, so
 * off-centre pages shrink and are pulled toward the middle.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformerWidget implements ViewPager.PageTransformer {

    private int maxTranslateOffsetX;
    private ViewPager viewPager;
    public CustPagerTransformerWidget(Context context) {

        maxTranslateOffsetX = dp2px(context, 180);
    }

    @Override
    public void transformPage(View page, float position) {
        // The pager is taken from the first transformed page's parent and cached for later calls.
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }

        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // E.g. a pager width of 1000 px and a page centre at 1500 px give offsetX 500, a rate of
        // 0.19, a scale of 0.81 and a shift of -0.19 × maxTranslateOffsetX.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        // Scale and shift apply only while the factor is positive, i.e. while the page centre lies
        // within about 2.6 pager widths of the middle.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
    }

    /**
     * Converts dp to px with rounding, e.g. 180 dp at density 2.0 gives 360 px.
     */
    private int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
