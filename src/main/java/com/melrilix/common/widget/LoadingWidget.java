package com.melrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;

/**
 * The loading spinner of the common dialogs: the location library's widget, with its text given
 * as a string.
 */
public class LoadingWidget extends com.cyrero.locationlibrary.widget.LoadingWidget {

    public LoadingWidget(Context context) {
        this(context, null);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingText(String text) {
        ((TextView) findViewById(R.id.tv_loading)).setText(text);
    }
}
