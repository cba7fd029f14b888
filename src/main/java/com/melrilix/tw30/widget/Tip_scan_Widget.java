/*
 * Shows a scan-status overlay that setState switches between a scanning look and a no-device look,
 * by changing the title text and showing or hiding the failure row. The scan again button only
 * passes the tap to an optional listener. It changes neither state nor visibility, so the display
 * only changes after that tap if the caller calls setState again, for example with SCANNING.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class Tip_scan_Widget extends RelativeLayout {
    private OnScanAgainListener onScanAgainListener;
    private Context context;

    private TextView tvTitle;
    private LinearLayout rlFailed;
    private TextView tvScanAgain;

    private View inflate;


    /**
     * Each constant holds a number in its state field, SCANNING 0 and NOT_DECTED 1, but setState
     * compares the constants themselves and not these numbers.
     */
    public enum SCAN_ENUM {
        SCANNING(0), NOT_DECTED(1);
        public int state;

        SCAN_ENUM(int state) {
            this.state = state;
        }
    }

    public Tip_scan_Widget(Context context) {
        this(context, null);
    }

    public Tip_scan_Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tip_scan_Widget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        inflate = LayoutInflater.from(context).inflate(R.layout.tw30_widget_tip_scan, this);

        tvTitle = inflate.findViewById(R.id.tv_scanning_title);
        rlFailed = inflate.findViewById(R.id.rl_scanning_not_dectect);
        tvScanAgain = inflate.findViewById(R.id.tv_scan_again);

        tvScanAgain.setOnClickListener(v -> ScanAgainNext());
    }

    /**
     * SCANNING sets the scanning title and hides the failure row, while NOT_DECTED sets the
     * no-device title and shows it. A null argument matches neither branch and leaves the view as
     * it was.
     */
    public void setState(SCAN_ENUM state) {
        if (state == SCAN_ENUM.SCANNING) {
            tvTitle.setText(R.string.tw30_scanning);
            rlFailed.setVisibility(GONE);
        } else if (state == SCAN_ENUM.NOT_DECTED) {
            tvTitle.setText(R.string.tw30_no_device_detected);
            rlFailed.setVisibility(VISIBLE);
        }
    }

    /**
     * Does not hide the widget or reset its state, and with no listener set the tap has no effect.
     */
    private void ScanAgainNext() {
        if (onScanAgainListener != null) {
            onScanAgainListener.ScanAgain();
        }
    }

    public interface OnScanAgainListener {
        void ScanAgain();
    }

    public void setOnScanAgainListener(OnScanAgainListener onScanAgainListener) {
        this.onScanAgainListener = onScanAgainListener;
    }
}
