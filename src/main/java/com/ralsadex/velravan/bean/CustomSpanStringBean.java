/*
 * SpannableString subclass whose helpers add spans to its own text: foreground colors, underlines,
 * a fixed-size leading image, and clickable ranges that call a no-argument listener. Each call
 * adds to the spans already set, and none of them calls setText, so the caller must still put this
 * text into a TextView. Offsets are character indexes with the end exclusive, and type is a
 * Spannable flag such as SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package com.ralsadex.velravan.bean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

public class CustomSpanStringBean extends SpannableString implements Serializable {
    public CustomSpanStringBean(CharSequence source) {
        super(source);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
     * IllegalArgumentException for an unknown string, before any span is added.
     */
    public void setColorSpan(String colorValues, int beginIndex, int endIndex, int type) {
        //指定位置设置字符前景颜色
        setSpan(new ForegroundColorSpan(Color.parseColor(colorValues)),
                beginIndex, endIndex, type);
    }

    /**
     * Adds two independent color spans in order. If the second color fails to parse, the first
     * span has already been set.
     */
    public void setColorSpan(String colorValues1, String colorValues2, int beginIndex1, int endIndex1, int beginIndex2, int endIndex2, int type1, int type2) {
        //指定位置设置字符前景颜色
        setSpan(new ForegroundColorSpan(Color.parseColor(colorValues1)),
                beginIndex1, endIndex1, type1);
        setSpan(new ForegroundColorSpan(Color.parseColor(colorValues2)),
                beginIndex2, endIndex2, type2);
    }

    public void setUnlineSpan(int start, int end, int type) {
        setSpan(new UnderlineSpan(),
                start, end, type);
    }

    public void setUnlineSpan(int start1, int end1, int start2, int end2, int type1, int type2) {
        setSpan(new UnderlineSpan(),
                start1, end1, type1);
        setSpan(new UnderlineSpan(),
                start2, end2, type2);
    }

    public void setImageSpan(Drawable drawable, Context context) {
        // Sizes the image to 20 dp square, which is 40 px per side at a density of 2.0.
        drawable.setBounds(0, 0, dp2Px(context, 20), dp2Px(context, 20));
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The span covers characters 0 to 5, so the image replaces the first five characters. The
        // text must be at least five characters long, or setSpan throws.
        setSpan(imageSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 20 dp at a density
     * of 1.5 gives 30.5, which the cast turns into 30.
     */
    private int dp2Px(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * textColor is parsed inside updateDrawState on every redraw. A bad color string therefore
     * fails when the text is drawn, not when the span is added.
     */
    public void setClickSpan(TextView textView, final String textColor, int start, int end, final OnClickListener listener) {
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // super first applies the link color and underline, then the color is replaced,
                // which leaves the underline in place.
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor(textColor));
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not route touches to a ClickableSpan. The
        // transparent highlight color hides the tap highlight over the range.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Works like the four-argument form but lets the caller choose the span flags instead of
     * SPAN_INCLUSIVE_INCLUSIVE.
     */
    public void setClickSpan(TextView textView, final String textColor, int start, int end, int type, final OnClickListener listener) {
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor(textColor));
            }
        }, start, end, type);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public void setClickSpanNoUnline(TextView textView, final String textColor, int start, int end, final OnClickListener listener) {
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(textColor));
                // Turning the underline off after super keeps the color override but drops the
                // default link underline.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public void setClickSpanNoUnline(TextView textView, final String textColor, int start, int end, int type, final OnClickListener listener) {
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(textColor));
                ds.setUnderlineText(false);
            }
        }, start, end, type);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public interface OnClickListener {
        void onClick();
    }
}
