/*
 * Prompt asking for the GPS permission, with okay and no-thanks buttons. Either button first sets
 * the widget GONE and then calls its matching listener if one was set. Because of that order, a
 * listener that shows the prompt again is not undone by the hide.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralsadex.velravan.R;

/**
 * GPS 权限提示框
 */
public class PermissonGPSWidget extends RelativeLayout {
    public PermissonGPSWidget(Context context) {
        this(context, null, 0);
    }

    public PermissonGPSWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissonGPSWidget(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        View rootView = inflate(context, R.layout.widget_permission_gps, this);
        // A null listener still marks the background clickable, so taps outside the buttons are
        // absorbed without closing the prompt.
        rootView.findViewById(R.id.iv_bg).setOnClickListener(null);
        rootView.findViewById(R.id.tv_okay).setOnClickListener(view -> {
            setVisibility(GONE);
            ClickOkNext();
        });
        rootView.findViewById(R.id.tv_No_thanks).setOnClickListener(view -> {
            setVisibility(GONE);
            ClickNoThxNext();
        });
    }

    private OnClickOkListener onClickOkListener;

    public interface OnClickOkListener {
        void ClickOk();
    }

    /**
     * Both listener fields stay null until their setters run; the null checks mean a button tapped
     * with no listener simply hides the prompt.
     */
    private void ClickOkNext() {
        if (onClickOkListener != null) {
            onClickOkListener.ClickOk();
        }
    }

    private OnClickNoThxListener onClickNoThxListener;

    public interface OnClickNoThxListener {
        void ClickNoThx();
    }

    private void ClickNoThxNext() {
        if (onClickNoThxListener != null) {
            onClickNoThxListener.ClickNoThx();
        }
    }

    public void setOnClickNoThxListener(OnClickNoThxListener onClickNoThxListener) {
        this.onClickNoThxListener = onClickNoThxListener;
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }
}
