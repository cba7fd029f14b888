/*
 * Shows a message overlay with one button. Callers set its text, show it, and get a callback when
 * the confirm button is tapped, by which time the overlay has already hidden itself.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class Tip_normal_Widget extends RelativeLayout {
    private OnCLickOkListener onCLickOkListener;

    private TextView tvDes;
    private TextView tvOk;

    private View inflate;

    public Tip_normal_Widget(Context context) {
        this(context, null);
    }

    public Tip_normal_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_normal_Widget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.tw30_widget_tip_normal, this);

        // Makes the background clickable so touches don't pass through it
        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(null);
        tvDes = inflate.findViewById(R.id.tv_des);
        tvOk = inflate.findViewById(R.id.tv_yes);

        tvOk.setOnClickListener(v -> CLickOkNext());
    }

    /**
     * Both setContent overloads write to the same text view: this one takes a literal string, the
     * other a string resource id.
     */
    public void setContent(String content) {
        tvDes.setText(content);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setContent(int textId) {
        tvDes.setText(textId);
    }

    /**
     * Hiding comes before the callback, so a listener that calls show again reopens the overlay
     * instead of having it hidden right after.
     */
    private void CLickOkNext() {
        setVisibility(GONE);
        if (onCLickOkListener != null) {
            onCLickOkListener.CLickOk();
        }
    }

    public interface OnCLickOkListener {
        void CLickOk();
    }

    /**
     * A later call replaces the earlier listener, and null turns the OK button into a plain
     * dismiss.
     */
    public void setOnCLickOkListener(OnCLickOkListener onCLickOkListener) {
        this.onCLickOkListener = onCLickOkListener;
    }
}
