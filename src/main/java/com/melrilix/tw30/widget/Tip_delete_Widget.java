/*
 * A delete confirmation popup: Cancel only hides the view, while OK hides it and then calls the
 * listener if one is set. The background gets a null click listener, so it is clickable and
 * consumes taps instead of letting them reach what lies beneath. The OK label is rewritten once,
 * at construction.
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
import com.melrilix.tw30.utils.OtherUtil;

/**
 * 自定义提示弹窗 -- 删除
 */
public class Tip_delete_Widget extends RelativeLayout {

    private View inflate;
    private TextView tvCancel;
    private TextView tvOk;

    public Tip_delete_Widget(@NonNull Context context) {
        this(context,null);
    }

    public Tip_delete_Widget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Tip_delete_Widget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_delete, this);

        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(null);

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> setVisibility(GONE));

        tvOk = inflate.findViewById(R.id.tv_yes);
        // The label text comes from the inflated layout and is run through
        // OtherUtil.turnFirstLetter a single time; changing the text later bypasses this step.
        String ok = tvOk.getText().toString();
        tvOk.setText(OtherUtil.turnFirstLetter(ok));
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
     * Hides first and then notifies, so the popup is already gone when the listener runs.
     */
    private void CLickOkNext() {
        setVisibility(GONE);
        if (onCLickOkListener != null) {
            onCLickOkListener.CLickOk();
        }
    }
}
