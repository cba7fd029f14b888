package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The media module's loading spinner, under the name the main app's layouts use.
 */
public class LoadingWidget extends com.ralsadex.media.camera.view.LoadingWidget {

    public LoadingWidget(Context context) {
        super(context);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
