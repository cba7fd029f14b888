/*
 * Draws the frame an AnimatedGifDrawable's cursor currently points at, centred vertically on the
 * text line; the frame is looked up again on each measure and draw.
 */
package com.velravan.mt40.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class AnimatedImageSpan extends DynamicDrawableSpan {

    private AnimatedGifDrawable mDrawable;

    public AnimatedImageSpan(AnimatedGifDrawable drawable) {
        this.mDrawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable.getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            drHeight = drHeight / 2;

            int fontHalf = fontHeight / 2;

            // Makes the line as tall as the image and centred on the text: with ascent -30,
            // descent 10 and a 60 px image, fontHalf is 20 and drHeight 30, so ascent becomes -50
            // and descent 10.
            fm.ascent = -(drHeight + fontHalf);
            fm.top = fm.ascent;
            fm.bottom = drHeight - fontHalf;
            fm.descent = fm.bottom;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = top;
        // Shifts down by half the spare line height, e.g. top 0, bottom 80 and a 60 px image give
        // an offset of 10.
        transY += (bottom - top - b.getBounds().bottom) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    public AnimatedGifDrawable getAnimatedGifDrawable(){
        return mDrawable;
    }
}
