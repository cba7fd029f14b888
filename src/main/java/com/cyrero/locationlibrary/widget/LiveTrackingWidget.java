/*
 * Lets the user pick a live-tracking interval from a wheel of minute values and reports it, in
 * seconds, to a DoneListener when the turn-on button is tapped. The wheel and its option list are
 * set up once in the constructor. The list stays in a field because the click handler maps the
 * wheel's selected index back to it. The caller can show or hide a separate tip line.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.ViewVisibleHelper;
import com.de.xutils.widge.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackingWidget extends RelativeLayout {


    private WheelView wheelView;

    private CancelListener cancelListener;
    private DoneListener mDoneListener;

    private TextView tvCancel, tvOk, tvHighTem;

    private List<String> items;

    public LiveTrackingWidget(Context context) {
        this(context, null);
    }

    public LiveTrackingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTrackingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.location_widget_live_tracking, this);
        wheelView = view.findViewById(R.id.pll_wheel);
        tvCancel = view.findViewById(R.id.cancel);
        tvOk = view.findViewById(R.id.turn_on);
        tvHighTem = view.findViewById(R.id.high_temperate_tips);
        initClick();
        initWheelListener();
    }

    public void setIsHighTempShow(boolean show){
        // GONE rather than INVISIBLE, so a hidden tip takes no space in the layout.
        tvHighTem.setVisibility(show?VISIBLE:GONE);
    }

    private void initWheelListener() {
        // List order is wheel order: index 0 is "3" and index 3 is "30".
        items = new ArrayList<>();
        items.add("3");
        items.add("5");
        items.add("15");
        items.add("30");

        wheelView.setItemStrings(items);
        // Index 1 preselects "5" minutes.
        wheelView.setInitPosition(1);
        wheelView.setItemsVisibleCount(7);
        // Without looping, the wheel stops at "3" and "30" instead of wrapping around.
        wheelView.setLoop(false);
        wheelView.setCenterTextColor(Color.parseColor("#de000000"));
        wheelView.setOuterTextColor(Color.parseColor("#61000000"));
    }

    private void initClick() {
        // Cancel calls the listener without a check, so setCancelListener must be called before
        // the button is tapped.
        tvCancel.setOnClickListener(v -> cancelListener.cancel());
        tvOk.setOnClickListener(v -> {
            if (mDoneListener != null) {
                // The selected index picks the minute string, e.g. index 2 → "15" → onDone(900).
                int selectedItem = wheelView.getSelectedItem();
                int minutes = Integer.valueOf(items.get(selectedItem));
                mDoneListener.onDone(minutes * 60);
            }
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

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public void setDoneListener(DoneListener mDoneListener) {
        this.mDoneListener = mDoneListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface DoneListener {
        /**
         * time is in seconds, since the turn-on click passes minutes * 60.
         */
        void onDone(int time);
    }

}
