/*
 * Shows a wheel of seven fixed duration choices and reports the chosen one in seconds. The wheel
 * holds the text labels while a parallel list holds the matching second values, so a wheel index
 * maps straight to a duration. setDuration moves the wheel to a preset, OK passes the selected
 * value to the DoneListener, and Cancel calls the CancelListener. show and hide fade the whole
 * widget over 100 ms.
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

import java.util.Arrays;
import java.util.List;

public class CustomModeWidget extends RelativeLayout {
    private WheelView wheelView;
    private TextView tvCancel, tvOk;
    private List<String> items;
    private List<Integer> timeItems;
    /**
     * Parallel to arrays by index: entry i here is the number of seconds labelled by arrays[i], so
     * index 3 is 60 and "1 min". Both arrays must keep the same length and order.
     */
    private Integer[] timeArray = new Integer[]{5, 10, 30, 60, 120, 180, 240};
    private String[] arrays = new String[]{"5 s", "10 s", "30 s", "1 min", "2 min", "3 min", "4 min"};

    private DoneListener mDoneListener;
    private CancelListener cancelListener;

    public CustomModeWidget(Context context) {
        this(context, null);
    }

    public CustomModeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomModeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.mt40_widget_custom_mode, this);
        wheelView = inflate.findViewById(R.id.pll_wheel);
        tvCancel = inflate.findViewById(R.id.cancel);
        tvOk = inflate.findViewById(R.id.turn_on);
        initClick();
        initWheelListener();
    }

    public void setDuration(int duration) {
        // Finds the wheel position of an exact second value. setDuration(60) selects index 3,
        // while an unlisted value such as 45 gives -1 and falls back to index 0, the "5 s" entry.
        int indexOf = timeItems.indexOf(Integer.valueOf(duration));
        indexOf = indexOf == -1 ? 0 : indexOf;
        wheelView.setInitPosition(indexOf);
    }

    private void initWheelListener() {
        items = Arrays.asList(arrays);
        timeItems = Arrays.asList(timeArray);
        wheelView.setItemStrings(items);
        wheelView.setInitPosition(0);
        // Seven visible items equals the number of choices, and looping is off, so the whole list
        // shows at once without wrapping.
        wheelView.setItemsVisibleCount(7);
        wheelView.setLoop(false);
        wheelView.setCenterTextColor(Color.parseColor("#DE000000"));
        wheelView.setOuterTextColor(Color.parseColor("#61000000"));
    }

    private void initClick() {
        tvCancel.setOnClickListener(v -> cancelNext());
        tvOk.setOnClickListener(v -> {
            if (mDoneListener != null) {
                // The selected wheel index reads timeItems directly, which works because both
                // lists come from arrays of the same size. Nothing is reported when no
                // DoneListener is set.
                int selectedItem = wheelView.getSelectedItem();
                Integer data = timeItems.get(selectedItem);
                mDoneListener.onDone(data);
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
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDoneListener(DoneListener listener) {
        mDoneListener = listener;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface DoneListener {
        void onDone(int duration);
    }
}
