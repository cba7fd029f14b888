package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.p_runtext.p_runtext.core.RootMaMarText;

/**
 * The splash screen's title: a running text, so a long earbud name scrolls instead of being cut.
 */
public class MarTextWidget extends RootMaMarText {

    public MarTextWidget(Context context) {
        this(context, null);
    }

    public MarTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        setMartext(text);
    }
}
