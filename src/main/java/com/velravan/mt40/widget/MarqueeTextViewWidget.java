package com.velravan.mt40.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that scrolls when it is too long for its width.
 */
public class MarqueeTextViewWidget extends AppCompatTextView {

    public MarqueeTextViewWidget(Context context) {
        this(context, null);
    }

    public MarqueeTextViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee only runs in a focused view, so this one always counts as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
