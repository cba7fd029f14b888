package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waiting bar of the pet-finding info window; clearCallBack stops its running animation.
 */
public class PointWaitBarWidget extends View {

    public PointWaitBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearCallBack() {
        clearAnimation();
    }
}
