/*
 * Builds styled text on top of SpannableString. Each setter wraps one span (foreground colour,
 * underline, image or clickable) and attaches it to a range of the wrapped text with setSpan. The
 * click variants also switch the given TextView to LinkMovementMethod and a transparent highlight,
 * so taps on the range reach the listener. Colour strings go through Color.parseColor. The plain
 * colour setters throw IllegalArgumentException for an unparseable string when they are called,
 * and the click spans throw only when they are drawn. A range that does not fit the text makes
 * setSpan throw IndexOutOfBoundsException.
 */
package com.velravan.mt40.bean;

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
     * 设置颜色
     *
     * @param color
     * @param start
     * @param end
     */
    public void setColorSpan(String color, int start, int end, int flags) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example, "#FF0000"
        // gives opaque red.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        setSpan(span, start, end, flags);
    }

    /**
     * 设置颜色
     *
     * @param color1
     * @param color2
     * @param start
     * @param end
     * @param s2
     * @param e2
     */
    public void setColorSpan(String color1, String color2, int start, int end, int s2, int e2, int flags1, int flags2) {
        // Works like the single-range version applied twice, with its own colour, range and flags
        // each time, and each range is checked on its own. If the second range is bad, the first
        // span has already been attached when it throws.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color1));
        setSpan(span, start, end, flags1);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor(color2));
        setSpan(span2, s2, e2, flags2);
    }

    /**
     * 下划线
     *
     * @param start
     * @param end
     */
    public void setUnlineSpan(int start, int end, int flags) {
        UnderlineSpan span = new UnderlineSpan();
        setSpan(span, start, end, flags);
    }

    public void setUnlineSpan(int s1, int e1, int s2, int e2, int flags1, int flags2) {
        // A separate UnderlineSpan is created for each range because calling setSpan again with an
        // instance that is already attached moves it instead of adding a second copy.
        UnderlineSpan span = new UnderlineSpan();
        setSpan(span, s1, e1, flags1);
        UnderlineSpan span2 = new UnderlineSpan();
        setSpan(span2, s2, e2, flags2);
    }

    /**
     * 设置图片
     *
     * @param drawable
     */
    public void setImageSpan(Drawable drawable, Context context) {
        // Bounds must be set before wrapping, because a drawable with zero-size bounds draws
        // nothing. On a density of 3.0, 20dp becomes 20*3+0.5 = 60.5, which is cast to 60 px on
        // each side.
        drawable.setBounds(0, 0, dp2Px(context, 20), dp2Px(context, 20));
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The image always covers characters 0 to 5, so it stands in for the first five
        // characters. Text shorter than five characters makes setSpan throw.
        setSpan(span, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private int dp2Px(Context context, float dp) {
        // The 0.5 is added before the int cast so the result rounds instead of truncating. For
        // example, 20dp at density 2.625 is 52.5+0.5 = 53.0, which gives 53.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置点击
     *
     * @param tv        需要点击的TextView
     * @param textColor 文字颜色
     * @param start
     * @param end
     * @param listener
     */
    public void setClickSpan(TextView tv, final String textColor, int start, int end, final OnClickListener listener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super sets the default link drawing, including the underline, and the colour is
                // overwritten afterwards, so the underline stays.
                super.updateDrawState(ds);
                // This runs on every redraw, so a bad colour string throws while the text is being
                // drawn, not when the span is set.
                ds.setColor(Color.parseColor(textColor));
            }

            @Override
            public void onClick(View widget) {
                // The listener is only dereferenced on a tap, so a null listener fails then and
                // not at set time.
                listener.onClick();
            }
        };
        setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan, and
        // onClick never fires.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background the TextView would otherwise paint over the
        // span while it is pressed.
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置点击
     *
     * @param tv        需要点击的TextView
     * @param textColor 文字颜色
     * @param start
     * @param end
     * @param listener
     */
    public void setClickSpan(TextView tv, final String textColor, int start, int end, int flags, final OnClickListener listener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(textColor));
            }

            @Override
            public void onClick(View widget) {
                listener.onClick();
            }
        };
        // Same as the overload above, except the caller chooses the span flags instead of
        // SPAN_INCLUSIVE_INCLUSIVE.
        setSpan(clickableSpan, start, end, flags);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置点击
     *
     * @param tv        需要点击的TextView
     * @param textColor 文字颜色
     * @param start
     * @param end
     * @param listener
     */
    public void setClickSpanNoUnline(TextView tv, final String textColor, int start, int end, final OnClickListener listener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(textColor));
                // Clears the underline that super.updateDrawState has just turned on, leaving only
                // the colour.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                listener.onClick();
            }
        };
        setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置点击
     *
     * @param tv        需要点击的TextView
     * @param textColor 文字颜色
     * @param start
     * @param end
     * @param listener
     */
    public void setClickSpanNoUnline(TextView tv, final String textColor, int start, int end, int flags, final OnClickListener listener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(textColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                listener.onClick();
            }
        };
        // Same as the overload above, with caller-chosen flags.
        setSpan(clickableSpan, start, end, flags);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * The callback gets no View, so a listener cannot tell which TextView or range was tapped
     * unless it captures that itself.
     */
    public interface OnClickListener {
        void onClick();
    }
}
