/*
 * Measures the image with its width constraints in both directions, so it comes out square when
 * the width is fixed.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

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

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec is ignored; the width spec is reused for both dimensions.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
