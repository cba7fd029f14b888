/*
 * A package-private RelativeLayout whose three constructors only pass their arguments to the
 * parent, adding no layout or behaviour of its own.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

class AddDeviceFillNameWidget extends RelativeLayout {
    public AddDeviceFillNameWidget(Context context) {
        super(context);
    }

    public AddDeviceFillNameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddDeviceFillNameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
