/*
 * An image view measured as a square by passing its width constraint as the height constraint too.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽和高相等的img
 */

public class SquareImageWidget extends AppCompatImageView {

    public SquareImageWidget(Context context) {
        this(context, null);
    }

    public SquareImageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With a width spec of exactly 120 px, the height is measured against that same exact 120 px;
     * the parent's height spec is ignored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
