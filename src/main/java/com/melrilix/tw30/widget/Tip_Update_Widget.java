/*
 * An update prompt with Cancel and OK buttons, each of which hides the view and then calls its own
 * optional listener. The background gets a null click listener, which makes it clickable so taps
 * on it are consumed rather than passed through. The two listeners are set separately, so a caller
 * can react to only one outcome.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

/**
 * 自定义更新提示微件
 */
public class Tip_Update_Widget extends RelativeLayout {

    private View inflate;
    private TextView tvCancel;
    private TextView tvOk;

    public Tip_Update_Widget(Context context) {
        this(context, null);
    }

    public Tip_Update_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_Update_Widget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_update, this);

        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(null);

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> ClickCancelNext());

        tvOk = inflate.findViewById(R.id.tv_update);
        tvOk.setOnClickListener(v -> CLickOkNext());

    }

    public interface OnClickCancelListener{
        void ClickCancel();
    }

    private OnClickCancelListener onClickCancelListener;

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

    /**
     * The view is hidden before the listener runs, so a listener that reshows it is not undone.
     */
    private void ClickCancelNext() {
        setVisibility(GONE);
        if (onClickCancelListener != null) {
            onClickCancelListener.ClickCancel();
        }
    }

    public interface OnCLickOkListener {
        void CLickOk();
    }

    private OnCLickOkListener onCLickOkListener;

    public void setOnCLickOkListener(OnCLickOkListener onCLickOkListener) {
        this.onCLickOkListener = onCLickOkListener;
    }

    /**
     * Same hide-then-notify order as cancel; the OK button here is the view with id tv_update.
     */
    private void CLickOkNext() {
        setVisibility(GONE);
        if (onCLickOkListener != null) {
            onCLickOkListener.CLickOk();
        }
    }

}
