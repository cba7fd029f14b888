/*
 * Shows a pairing notice overlay whose single OK button hides the overlay and then notifies an
 * optional listener.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class Tip_pairing_Widget extends RelativeLayout {
    private OnClickOKListener onClickOKListener;
    private Context context;
    private TextView tvOk;
    private View inflate;

    public Tip_pairing_Widget(Context context) {
        this(context, null);
    }

    public Tip_pairing_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_pairing_Widget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.tw30_widget_tip_pairing, this);

        tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> ClickOKNext());
    }

    /**
     * Only a GONE widget is made visible. One that is INVISIBLE stays invisible, and one that is
     * already visible is left untouched.
     */
    public void setVisible() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setGone() {
        setVisibility(GONE);
    }

    /**
     * Hiding happens before the callback, and with no listener set the tap only dismisses the
     * notice.
     */
    private void ClickOKNext() {
        setVisibility(GONE);
        if (onClickOKListener != null) {
            onClickOKListener.ClickOK();
        }
    }

    public interface OnClickOKListener {
        void ClickOK();
    }

    /**
     * A later call replaces the earlier listener, and null makes OK a plain dismiss.
     */
    public void setOnClickOKListener(OnClickOKListener onClickOKListener) {
        this.onClickOKListener = onClickOKListener;
    }
}
