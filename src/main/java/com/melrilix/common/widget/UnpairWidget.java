/*
 * An overlay that confirms an unpair action. It inflates common_widget_unpair into itself. Taps on
 * the background or on cancel only hide it, while a tap on ok hides it and then notifies the
 * listener. setDes chooses the description and the ok-button text from an UNPAIR_TYPE. The overlay
 * is shown with setVisibles and hidden with setGone.
 */
package com.melrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.common.R;

public class UnpairWidget extends RelativeLayout {
    private View inflate;
    private ImageView iv_bg;
    private TextView tv_des, tv_ok, tv_cancel;
    private OnClickUnpairOkListener onClickUnpairOkListener;

    public UnpairWidget(Context context) {
        this(context, null, 0);
    }

    public UnpairWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnpairWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // View.inflate with this as the root attaches the layout and returns this view.
        inflate = inflate(context, R.layout.common_widget_unpair, this);
        iv_bg = inflate.findViewById(R.id.unpair_bg);
        tv_des = inflate.findViewById(R.id.unpair_des);
        tv_ok = inflate.findViewById(R.id.unpair_ok);
        tv_cancel = inflate.findViewById(R.id.unpair_cancel);
        // Background and cancel taps hide the overlay without calling the listener.
        iv_bg.setOnClickListener(v -> setGone());
        tv_cancel.setOnClickListener(v -> setGone());
        tv_ok.setOnClickListener(v -> ClickUnpairOkNext());

    }

    public void setVisibles() {
        setVisibility(VISIBLE);
    } public void setGone() {
        setVisibility(GONE);
    }

    /**
     * TW30 puts the setting text on the ok button, while both watch types use the unpair text with
     * different descriptions. The default branch keeps des and ok definitely assigned for the
     * compiler. A null type throws NullPointerException at the switch.
     */
    public void setDes(UNPAIR_TYPE type) {
        int des,ok;
        switch (type) {
            case TW30:
                des = R.string.tw30_unpair_not_watch;
                ok = R.string.tw30_to_setting;
                break;
            case WATCH_ADMIN:
                des = R.string.tw30_unpair_watch;
                ok = R.string.unpair;
                break;
            case WATCH_GENERAL:
                des = R.string.tw30_unpair_watch_general;
                ok = R.string.unpair;
                break;
            default:
                des = R.string.tw30_unpair_not_watch;
                ok = R.string.unpair;
                break;

        }
        tv_des.setText(des);
        tv_ok.setText(ok);
    }

    public enum UNPAIR_TYPE {
        TW30("TW30"),
        WATCH_ADMIN("WATCH_ADMIN"),
        WATCH_GENERAL("WATCH_GENERAL");
        /**
         * Every constant passes its own name, so typeName equals name() for all three values.
         */
        public String typeName;

        UNPAIR_TYPE(String name) {
            typeName = name;
        }
    }
    /**
     * Hides the overlay first, so the listener runs with the widget already GONE. Without a
     * listener, ok only hides it.
     */
    private void ClickUnpairOkNext() {
        setGone();
        if (onClickUnpairOkListener != null) {
            onClickUnpairOkListener.ClickUnpairOk();
        }
    }
    /**
     * Replaces any earlier listener; passing null means ok taps only hide the overlay.
     */
    public void setOnClickUnpairOkListener(OnClickUnpairOkListener onClickUnpairOkListener) {
        this.onClickUnpairOkListener = onClickUnpairOkListener;
    }

    public interface OnClickUnpairOkListener {
        public void ClickUnpairOk();
    }
}
