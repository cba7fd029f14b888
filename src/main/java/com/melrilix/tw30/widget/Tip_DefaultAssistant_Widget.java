/*
 * A popup that remembers which side, left or right, it was opened for and reports that side when
 * confirmed. Callers show it with setVisibility(boolean), which stores the side before making the
 * view visible. Tapping the background hides it with no callback; OK hides it and passes the
 * stored side to the listener if one is set.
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

public class Tip_DefaultAssistant_Widget extends RelativeLayout {

    private View inflate;
    private TextView tvOk;
    /**
     * Stays false until setVisibility(boolean) is called, so a popup made visible another way
     * reports the right side as false.
     */
    private boolean isLeft;

    public Tip_DefaultAssistant_Widget(@NonNull Context context) {
        this(context,null);
    }

    public Tip_DefaultAssistant_Widget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Tip_DefaultAssistant_Widget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_tip_default_assistant, this);

        // Unlike the popups that give the background a null listener, here a background tap
        // dismisses the popup.
        inflate.findViewById(R.id.iv_tip_bg).setOnClickListener(v -> setVisibility(GONE));

        tvOk = inflate.findViewById(R.id.tv_yes);
        tvOk.setOnClickListener(v -> {
            setVisibility(GONE);
            googleAssistantNext(isLeft);
        });
    }

    /**
     * An overload next to View.setVisibility(int), not a replacement; calling the int version
     * leaves the stored side unchanged.
     */
    public void setVisibility(boolean isLeft) {
        this.isLeft = isLeft;
        setVisibility(VISIBLE);
    }

    public interface OngoogleAssistantListener{
        void googleAssistant(boolean isLeft);
    }

    private OngoogleAssistantListener ongoogleAssistantListener;

    public void setOngoogleAssistantListener(OngoogleAssistantListener ongoogleAssistantListener) {
        this.ongoogleAssistantListener = ongoogleAssistantListener;
    }

    private void googleAssistantNext(boolean isLeft) {
        if (ongoogleAssistantListener != null) {
            ongoogleAssistantListener.googleAssistant(isLeft);
        }
    }
}
