// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the screens' FrameLayout (plain; no percent sizing).
package com.hiber.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
