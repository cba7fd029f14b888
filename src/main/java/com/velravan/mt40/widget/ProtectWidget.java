/*
 * Inflates the protect layout into this percent-based layout and attaches a click listener to its
 * rl_protect region. The listener only calls Lgg.t("RLPROTECT").ii with an empty string. Because a
 * listener is set, that region takes taps instead of letting them reach the views behind it.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.hiber.tools.Lgg;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;

public class ProtectWidget extends PercentRelativeLayout{

    public ProtectWidget(Context context) {
        this(context, null);
    }

    public ProtectWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtectWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.mt40_widget_protect, this);
        RelativeLayout rlProtect  = view.findViewById(R.id.rl_protect);
        rlProtect.setOnClickListener(v -> {
            Lgg.t("RLPROTECT").ii("");
        });
    }
}
