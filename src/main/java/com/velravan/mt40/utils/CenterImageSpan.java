/*
 * An ImageSpan for a bitmap, centred vertically on the surrounding text: getSize reshapes the
 * line's font metrics around the image and draw offsets the bitmap by the same rule
 * AnimatedImageSpan uses.
 */
package com.velravan.mt40.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, Bitmap b){
        super(context,b);
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm){
        Drawable d = this.getDrawable();
        Rect rect = d.getBounds();
        if(fm !=null){
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            drHeight = drHeight / 2;

            int fontHalf = fontHeight / 2;

            // The line becomes as tall as the image, split evenly around the text's middle: a 40
            // px image with a 20 px font gives ascent -30 and descent 10.
            fm.ascent = -(drHeight + fontHalf);
            fm.top = fm.ascent;
            fm.bottom = drHeight - fontHalf;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint){
        Drawable b = this.getDrawable();
        canvas.save();
        int transY = top;

        // Half the leftover line height goes above the image, e.g. top 0, bottom 50 and a 40 px
        // image shift it down by 5.
        transY += (bottom - top - b.getBounds().bottom) / 2;

        canvas.translate(x,transY);
        b.draw(canvas);
        canvas.restore();
    }
}
