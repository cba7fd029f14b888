/*
 * A panel for choosing a time interval from a non-looping wheel of six minute values. Cancel
 * forwards to a cancel listener. The turn-on button converts the chosen entry to seconds and
 * passes it to a done listener. The constructor inflates the layout, finds the wheel and both
 * buttons, wires the clicks and then fills the wheel; items is read only when the turn-on button
 * is pressed. show and hide fade the whole widget in and out over 100 ms.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackingWidget extends RelativeLayout {
    private CancelListener cancelListener;
    private DoneListener mDoneListener;

    private TextView    tvCancel;
    private TextView    tvOk;
    private WheelView wheelView;

    /**
     * These are the wheel labels, and the wheel's selected index is also used to look up the
     * chosen value here, so the list and the wheel must stay in the same order.
     */
    private List<String> items;

    public LiveTrackingWidget(Context context) {
        this(context, null);
    }

    public LiveTrackingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTrackingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = View.inflate(context, R.layout.mt40_widget_live_tracking, this);
        wheelView = contentView.findViewById(R.id.pll_wheel);

        tvCancel = contentView.findViewById(R.id.cancel);
        tvOk = contentView.findViewById(R.id.turn_on);
        initClick();
        initWheelListener();
    }

    private void initWheelListener(){
        items = new ArrayList<>();
        items.add("3");
        items.add("5");
        items.add("15");
        items.add("30");
        items.add("45");
        items.add("60");
        wheelView.setItemStrings(items);
        // Index 1 preselects "5".
        wheelView.setInitPosition(1);
        wheelView.setItemsVisibleCount(7);
        wheelView.setLoop(false);
        wheelView.setCenterTextColor(Color.parseColor("#DE000000"));
        wheelView.setOuterTextColor(Color.parseColor("#61000000"));
    }

    private void initClick(){
        tvCancel.setOnClickListener(v->{
            cancelNext();
        });

        // items are minutes; the listener receives seconds
        tvOk.setOnClickListener(v->{
            // With no done listener set, the tap does nothing.
            if(mDoneListener != null){
                int position = wheelView.getSelectedItem();
                // For example, with the initial position 1, items.get(1) is "5", so onDone
                // receives 300.
                int time = Integer.valueOf(items.get(position)) * 60;
                mDoneListener.onDone(time);
            }
        });
    }

    public void show(){
        // Fades alpha from 0 to 1 over 100 ms; hide runs the reverse fade with the same duration.
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
    }

    public void hide(){
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    private void cancelNext(){
        if(cancelListener != null){
            cancelListener.cancel();
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public interface CancelListener{
        void cancel();
    }

    public interface DoneListener{
        void onDone(int time);
    }
}
