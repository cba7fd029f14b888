package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map screen's in-layout confirm dialog: the main app's NormalDialogWidget under the name the
 * library's layouts and helpers use.
 */
public class NormalDialogWidget extends com.ralsadex.velravan.widget.NormalDialogWidget {

    public NormalDialogWidget(Context context) {
        super(context);
    }

    public NormalDialogWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
