/*
 * A confirmation popup for the voice assistant: Cancel only hides the view, while OK hides it and
 * then calls the listener if one is set. The background gets a null click listener, which makes it
 * clickable so taps on it are consumed rather than passed to views beneath.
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
 * 自定义提示弹窗 -- 语音助手
 */
public class Tip_Assistant_Widget extends RelativeLayout {

    private View inflate;
    private TextView tvCancel;
    private TextView tvOk;

    public Tip_Assistant_Widget(@NonNull Context context) {
        this(context,null);
    }

    public Tip_Assistant_Widget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Tip_Assistant_Widget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_assistant, this);

        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(null);

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> setVisibility(GONE));

        tvOk = inflate.findViewById(R.id.tv_yes);
        tvOk.setOnClickListener(v -> CLickOkNext());

    }

    public interface OnCLickOkListener {
        void CLickOk();
    }

    private OnCLickOkListener onCLickOkListener;

    public void setOnCLickOkListener(OnCLickOkListener onCLickOkListener) {
        this.onCLickOkListener = onCLickOkListener;
    }

    /**
     * Hiding comes before the callback, so a listener that shows the popup again is not undone by
     * this method.
     */
    private void CLickOkNext() {
        setVisibility(GONE);
        if (onCLickOkListener != null) {
            onCLickOkListener.CLickOk();
        }
    }
}
