// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the screens' LinearLayout (plain; no percent sizing).
package com.hiber.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
