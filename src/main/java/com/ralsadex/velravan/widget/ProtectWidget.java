/*
 * Covering layer that keeps touches from reaching the views beneath it while it is shown.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.hiber.tools.Lgg;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;

/**
 * 保护层，拦截下层的点击
 */
public class ProtectWidget extends PercentRelativeLayout {
    public ProtectWidget(Context context) {
        this(context, null, 0);
    }

    public ProtectWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtectWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        View inflate = View.inflate(context, R.layout.widget_protect, this);
        initWidgetBase(inflate);
    }


    private void initWidgetBase(View rootView) {
        RelativeLayout rlProtect = rootView.findViewById(R.id.rl_protect);
        // Setting any click listener makes rl_protect clickable, so it consumes every tap; the
        // body only logs an empty message under the tag RLPROTECT.
        rlProtect.setOnClickListener((v) -> {
            //拦截触摸事件冒泡
            Lgg.t("RLPROTECT").ii("");
        });
    }
}
