package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A week's or month's sleep as one bar a night: each entry [deep share, total share] of the longest
 * night draws the total bar with its deep part at the bottom. Dates run along the bottom; touching
 * a bar shows its text above the chart.
 */
public class SleepWeekMonthView extends View {
    private final Paint deepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<float[]> dataSource = new ArrayList<>();
    private final List<String> dates = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private int touchedIndex = -1;

    public SleepWeekMonthView(Context context) {
        this(context, null);
    }

    public SleepWeekMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        deepPaint.setColor(Color.parseColor("#398eff"));
        lightPaint.setColor(Color.parseColor("#ffa239"));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param data  one [deep share, total share] entry a night
     * @param dates the date under each bar
     * @param texts the text shown for each bar when touched
     */
    public void setdataSource(List<float[]> data, List<String> dates, List<String> texts) {
        clearLists();
        if (data != null) {
            dataSource.addAll(data);
        }
        if (dates != null) {
            this.dates.addAll(dates);
        }
        if (texts != null) {
            this.texts.addAll(texts);
        }
        invalidate();
    }

    public void clearView() {
        clearLists();
        invalidate();
    }

    private void clearLists() {
        dataSource.clear();
        dates.clear();
        texts.clear();
        touchedIndex = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataSource.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getX() / (getWidth() / (float) dataSource.size()));
        touchedIndex = Math.max(0, Math.min(dataSource.size() - 1, index));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSource.isEmpty()) {
            return;
        }
        float textHeight = textPaint.getTextSize() * 1.5f;
        float top = textHeight;
        float bottom = getHeight() - textHeight;
        float chartHeight = bottom - top;
        float slot = getWidth() / (float) dataSource.size();
        float barWidth = slot / 2;
        for (int i = 0; i < dataSource.size(); i++) {
            float[] item = dataSource.get(i);
            float centerX = slot * i + slot / 2;
            if (item != null && item.length >= 2 && chartHeight > 0) {
                float totalTop = bottom - item[1] * chartHeight;
                float deepTop = bottom - item[0] * chartHeight;
                canvas.drawRect(centerX - barWidth / 2, totalTop, centerX + barWidth / 2, deepTop, lightPaint);
                canvas.drawRect(centerX - barWidth / 2, deepTop, centerX + barWidth / 2, bottom, deepPaint);
            }
            // A month has too many nights for every date: the first, every seventh and the last.
            boolean showDate = dataSource.size() <= 7 || i % 7 == 0 || i == dataSource.size() - 1;
            if (showDate && i < dates.size()) {
                canvas.drawText(dates.get(i), centerX, getHeight() - textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (touchedIndex >= 0 && touchedIndex < texts.size()) {
            canvas.drawText(texts.get(touchedIndex), getWidth() / 2f, textPaint.getTextSize(), textPaint);
        }
    }
}
