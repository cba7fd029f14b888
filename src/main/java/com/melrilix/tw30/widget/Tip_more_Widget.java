/*
 * Shows an overlay menu built from one inflated layout, and turns taps on its rows into calls to
 * listeners that are each registered on their own. The constructor inflates the layout into this
 * view, finds each row and wires it to a private handler. Each handler checks its listener for
 * null before calling it, and all but the user manual handler hide the overlay first. Tapping the
 * background image only hides the overlay. showDot and hideDot switch a marker beside the update
 * row, apart from the menu's own visibility.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class Tip_more_Widget extends RelativeLayout {
    /**
     * Each listener is optional: while one is null, tapping its row only hides the panel, or does
     * nothing for the user manual row.
     */
    private OnCLickAboutListener onCLickAboutListener;
    private OnCLickUserManualListener onCLickUserManualListener;
    private OnClickDeleteDevListener onClickDeleteDevListener;
    private OnClickFaqListener onClickFaqListener;
    private OnClickUpdateListener onClickUpdateListener;

    private ImageView ivBg;
    private TextView tvAbout;
    private TextView tvUpdate;
    private ImageView ivUpdateDot;
    private TextView tvDeleteDev;
    private TextView tvFaq;
    private TextView tvUserManual;

    /**
     * Because the layout is inflated with this view as its parent, inflate returns this widget
     * itself rather than a separate child.
     */
    private View inflate;

    public Tip_more_Widget(Context context) {
        this(context, null);
    }

    public Tip_more_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_more_Widget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout's children are attached here, so the findViewById lookups below only succeed
        // after this call.
        inflate = LayoutInflater.from(context).inflate(R.layout.tw30_widget_more, this);

        ivBg = inflate.findViewById(R.id.iv_splash_more_bg);
        tvAbout = inflate.findViewById(R.id.tv_about);
        tvUpdate = inflate.findViewById(R.id.tv_update);
        ivUpdateDot = inflate.findViewById(R.id.iv_update_dot);
        tvDeleteDev = inflate.findViewById(R.id.tv_delete_device);
        tvFaq = inflate.findViewById(R.id.tv_faq);
        tvUserManual = inflate.findViewById(R.id.tv_user_manual);

        // A tap on the background dismisses the menu without notifying any listener.
        ivBg.setOnClickListener(v -> setVisibility(GONE));
        tvAbout.setOnClickListener(v -> CLickAboutNext());
        tvUpdate.setOnClickListener(v -> ClickUpdateNext());
        tvDeleteDev.setOnClickListener(v -> ClickDeleteDevNext());
        tvFaq.setOnClickListener(v -> ClickFaqNext());
        tvUserManual.setOnClickListener(v -> CLickUserManualNext());
    }

    /**
     * Only the dot changes, so the panel keeps whatever visibility it already had.
     */
    public void showDot() {
        ivUpdateDot.setVisibility(VISIBLE);
    }

    public void hideDot() {
        ivUpdateDot.setVisibility(GONE);
    }

    /**
     * The panel is hidden before the listener runs, so whatever the listener opens appears with
     * this menu already gone.
     */
    private void CLickAboutNext() {
        setVisibility(GONE);
        if (onCLickAboutListener != null) {
            onCLickAboutListener.CLickAbout();
        }
    }

    private void ClickUpdateNext() {
        setVisibility(GONE);
        if (onClickUpdateListener != null) {
            onClickUpdateListener.ClickUpdate();
        }
    }

    private void ClickDeleteDevNext() {
        setVisibility(GONE);
        if (onClickDeleteDevListener != null) {
            onClickDeleteDevListener.ClickDeleteDev();
        }
    }

    private void ClickFaqNext() {
        setVisibility(GONE);
        if (onClickFaqListener != null) {
            onClickFaqListener.ClickFaq();
        }
    }

    /**
     * Unlike the other rows, this one does not hide the panel, so its listener runs while the menu
     * is still showing.
     */
    private void CLickUserManualNext() {
        if (onCLickUserManualListener != null) {
            onCLickUserManualListener.CLickUserManual();
        }
    }

    public interface OnCLickAboutListener {
        void CLickAbout();
    }

    /**
     * A later call replaces the earlier listener, and passing null leaves the row with no
     * callback.
     */
    public void setOnCLickAboutListener(OnCLickAboutListener onCLickAboutListener) {
        this.onCLickAboutListener = onCLickAboutListener;
    }

    public interface OnCLickUserManualListener {
        void CLickUserManual();
    }

    public void setOnCLickUserManualListener(OnCLickUserManualListener onCLickUserManualListener) {
        this.onCLickUserManualListener = onCLickUserManualListener;
    }

    public interface OnClickDeleteDevListener {
        void ClickDeleteDev();
    }

    public void setOnClickDeleteDevListener(OnClickDeleteDevListener onClickDeleteDevListener) {
        this.onClickDeleteDevListener = onClickDeleteDevListener;
    }

    public interface OnClickFaqListener {
        void ClickFaq();
    }

    public void setOnClickFaqListener(OnClickFaqListener onClickFaqListener) {
        this.onClickFaqListener = onClickFaqListener;
    }

    public interface OnClickUpdateListener {
        void ClickUpdate();
    }

    public void setOnClickUpdateListener(OnClickUpdateListener onClickUpdateListener) {
        this.onClickUpdateListener = onClickUpdateListener;
    }
}
