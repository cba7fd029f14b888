/*
 * A welcome popup with no callbacks: tapping the background or the OK button only hides the view.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.tw30.R;

/**
 * 自定义提示弹窗 - 欢迎
 */
public class Tip_Hello_Widget extends RelativeLayout {

    private View inflate;
    private TextView tvOk;

    public Tip_Hello_Widget(@NonNull Context context) {
        this(context,null);
    }

    public Tip_Hello_Widget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Tip_Hello_Widget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_hello, this);

        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(v -> setVisibility(GONE));

        tvOk = inflate.findViewById(R.id.tv_yes);
        tvOk.setOnClickListener(v -> setVisibility(GONE));
    }
}
