package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;

/**
 * The loading overlay of the watch screens: the common one, with its text view handed out.
 */
public class LoadingWidget extends com.melrilix.common.widget.LoadingWidget {

    public LoadingWidget(Context context) {
        this(context, null);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView getTvLoading() {
        return findViewById(R.id.tv_loading);
    }
}
