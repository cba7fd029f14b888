// Stand-in for the unserved com.lxk.heartrate library, written from the app's callers: draws heart-rate readings (day) or daily ranges (other views) over a time axis; a tap selects the nearest point.
package com.lxk.heartrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lxk.heartrate.bean.HeartRateBean;

import java.util.ArrayList;
import java.util.List;

public class HeartRateGraphWidget extends View {
    private static final int MAX_RATE = 200;

    public interface OnItemSelectCallback {
        void onItemSelect(HeartRateBean bean);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<List<HeartRateBean>> dataList = new ArrayList<>();
    private List<String> timeStrings = new ArrayList<>();
    private int curShowType;
    private int dayHeartRateMaxShow = 1;
    private OnItemSelectCallback onItemSelectCallback;

    public HeartRateGraphWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(4);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(24);
    }

    /** 0: day (single readings joined by lines); otherwise week, month or year (min-max bars). */
    public void setCurShowType(int curShowType) {
        this.curShowType = curShowType;
    }

    /** Number of slots on the day axis. */
    public void setDayHeartRateMaxShow(int dayHeartRateMaxShow) {
        this.dayHeartRateMaxShow = Math.max(1, dayHeartRateMaxShow);
    }

    /** Segments of points; the points of one segment are joined. */
    public void setHeartRateDataList(List<List<HeartRateBean>> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        invalidate();
    }

    public void setTimeStrings(List<String> timeStrings) {
        this.timeStrings = timeStrings == null ? new ArrayList<>() : timeStrings;
    }

    public void setOnItemSelectCallback(OnItemSelectCallback onItemSelectCallback) {
        this.onItemSelectCallback = onItemSelectCallback;
    }

    public void reset() {
        dataList = new ArrayList<>();
        invalidate();
    }

    private int slots() {
        return curShowType == 0 ? dayHeartRateMaxShow : Math.max(1, timeStrings.size());
    }

    private float xOf(int x) {
        return getPaddingLeft() + (x + 0.5f) * (getWidth() - getPaddingLeft() - getPaddingRight()) / slots();
    }

    private float yOf(int rate) {
        float h = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 2;
        return h - Math.min(rate, MAX_RATE) * (h - getPaddingTop()) / MAX_RATE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < timeStrings.size(); i++) {
            float x = getPaddingLeft() + (float) i * (getWidth() - getPaddingLeft()) / timeStrings.size();
            canvas.drawText(timeStrings.get(i), x, getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2, textPaint);
        }
        for (List<HeartRateBean> segment : dataList) {
            HeartRateBean last = null;
            for (HeartRateBean b : segment) {
                if (curShowType == 0) {
                    if (last != null) {
                        canvas.drawLine(xOf(last.x), yOf(last.heartRate), xOf(b.x), yOf(b.heartRate), linePaint);
                    }
                    canvas.drawCircle(xOf(b.x), yOf(b.heartRate), 4, linePaint);
                } else {
                    canvas.drawLine(xOf(b.x), yOf(b.max), xOf(b.x), yOf(b.min), linePaint);
                }
                last = b;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onItemSelectCallback != null) {
            HeartRateBean nearest = null;
            for (List<HeartRateBean> segment : dataList) {
                for (HeartRateBean b : segment) {
                    if (nearest == null || Math.abs(xOf(b.x) - event.getX()) < Math.abs(xOf(nearest.x) - event.getX())) {
                        nearest = b;
                    }
                }
            }
            onItemSelectCallback.onItemSelect(nearest);
        }
        return true;
    }
}
