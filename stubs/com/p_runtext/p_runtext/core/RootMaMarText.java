// Stand-in for the unserved com.p_runtext module, written from the app's callers: a one-line text that scrolls (marquee) when too long.
package com.p_runtext.p_runtext.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RootMaMarText extends TextView {

    public RootMaMarText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** Shows text, scrolling it when it is wider than the view. */
    public void setMartext(String text) {
        super.setText((CharSequence) text);
        setSelected(true);
    }
}
