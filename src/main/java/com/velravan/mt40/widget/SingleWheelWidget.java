/*
 * Bottom panel with one scroll wheel plus cancel and done buttons for picking one entry from a
 * list of strings. The constructor inflates the layout, hides the panel, makes the background
 * absorb touches and fills the wheel with ten placeholder items until setItems supplies real ones.
 * Done passes the selected index to the DoneListener without hiding the panel, and cancel only
 * hides it. The stored list and the wheel must hold the same items, since getSelectContent uses
 * the wheel index to read the stored list.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

import java.util.ArrayList;
import java.util.List;

public class SingleWheelWidget extends PercentRelativeLayout {

    private PercentLinearLayout pllWheel;
    private TextView tvDone;
    private TextView tvCancel;
    private WheelView wvSelecter;
    private DoneListener mDoneListener;
    private List<String> dataSource;
    private ImageView ivBG;

    public SingleWheelWidget(Context context) {
        this(context, null, 0);
    }

    public SingleWheelWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleWheelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_single_wheel, this);
        pllWheel = view.findViewById(R.id.pll_wheel);
        tvDone = view.findViewById(R.id.tv_done);
        tvCancel = view.findViewById(R.id.tv_cancel);
        wvSelecter = view.findViewById(R.id.wv_selecter);
        ivBG = view.findViewById(R.id.iv_bg);
        // Even a null listener makes the background clickable, so taps on it are consumed instead
        // of reaching views beneath.
        ivBG.setOnClickListener(null);
        pllWheel.setVisibility(GONE);

        dataSource = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataSource.add("default item " + i);
        }
        wvSelecter.setItemStrings(dataSource);
        // The placeholder list wraps around when scrolled past either end.
        wvSelecter.setLoop(true);
        wvSelecter.setCurrentPosition(0);

        tvCancel.setOnClickListener(v -> hide());

        tvDone.setOnClickListener(v -> {
            if (mDoneListener != null) {
                // Reports only the index; callers map it to text with getSelectContent or through
                // their own list.
                mDoneListener.onDone(wvSelecter.getSelectedItem());
            }
        });
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.f, 1.f, 100);
        ViewVisibleHelper.showFromBottom(pllWheel, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllWheel, 200);
        ViewVisibleHelper.hideFade(this, 1.f, 0.f, 100);
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up in getItems and getSelectContent.
     */
    public void setItems(List<String> dataSource) {
        this.dataSource = dataSource;
        wvSelecter.setItemStrings(dataSource);
    }

    public void setOnItemSelectedListener(WheelView.OnItemSelectedListener listener) {
        wvSelecter.setOnItemSelectedListener(listener);
    }

    public int getSelectIndex() {
        return wvSelecter.getSelectedItem();
    }

    /**
     * Maps the wheel index back to its string; with the placeholders, index 2 gives "default item
     * 2".
     */
    public String getSelectContent() {
        return dataSource.get(wvSelecter.getSelectedItem());
    }

    public List<String> getItems() {
        return dataSource;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvDone() {
        return tvDone;
    }

    public WheelView getWheelView() {
        return wvSelecter;
    }

    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public interface DoneListener {
        void onDone(int index);
    }
}
