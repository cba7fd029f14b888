/*
 * Shows a two-button confirmation panel that fades in and out with duration 100 and reports the
 * user's choice through listeners. Cancel goes to a listener typed as
 * LiveTrackingWidget.CancelListener, and the turn-on button goes to this class's DoneListener.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.ViewVisibleHelper;

public class LiveTracking3Widget extends RelativeLayout {

    /**
     * Typed with LiveTrackingWidget's interface, so setCancelListener accepts that type rather
     * than the CancelListener nested below.
     */
    private LiveTrackingWidget.CancelListener cancelListener;
    private DoneListener mDoneListener;
    private TextView tvCancel, tvOk;

    public LiveTracking3Widget(Context context) {
        this(context, null);
    }

    public LiveTracking3Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTracking3Widget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.location_widget_live_tracking3, this);
        tvCancel = view.findViewById(R.id.cancel);
        tvOk = view.findViewById(R.id.turn_on);
        initClick();
    }

    private void initClick() {
        // Cancel calls the listener without a check, so setCancelListener must run before the
        // button can be tapped.
        tvCancel.setOnClickListener(v -> cancelListener.cancel());
        tvOk.setOnClickListener(v -> {
            // Until a DoneListener is set, tapping turn-on does nothing.
            if (null != mDoneListener)
                mDoneListener.onDone();
        });
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }


    private void cancelNext() {
        if (null != cancelListener) {
            cancelListener.cancel();
        }
    }

    public void setCancelListener(LiveTrackingWidget.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface DoneListener {
        void onDone();
    }

}
