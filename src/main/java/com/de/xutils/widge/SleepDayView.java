package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One night's sleep as bars on three rows (type 1 awake, 2 light, 3 deep, top to bottom): each
 * entry [type, start share, length share] is a bar on its row; hour labels run along the bottom.
 */
public class SleepDayView extends View {
    private static final int ROWS = 3;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<float[]> dataSource = new ArrayList<>();
    private final List<String> xAxis = new ArrayList<>();
    private final int[] lineColors = {Color.parseColor("#8A398EFF"), Color.parseColor("#ffa239"), Color.parseColor("#398eff")};
    private final String[] yAxis = {"", "", ""};

    public SleepDayView(Context context) {
        this(context, null);
    }

    public SleepDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.LTGRAY);
    }

    /**
     * Colors of the awake, light and deep bars.
     */
    public void setLineColor(int awake, int light, int deep) {
        lineColors[0] = awake;
        lineColors[1] = light;
        lineColors[2] = deep;
        invalidate();
    }

    /**
     * Names of the awake, light and deep rows.
     */
    public void setYAxisString(String awake, String light, String deep) {
        yAxis[0] = awake;
        yAxis[1] = light;
        yAxis[2] = deep;
        invalidate();
    }

    public void setDataSource(List<float[]> data, List<String> xAxisLabels) {
        dataSource.clear();
        xAxis.clear();
        if (data != null) {
            dataSource.addAll(data);
        }
        if (xAxisLabels != null) {
            xAxis.addAll(xAxisLabels);
        }
        invalidate();
    }

    public void clearView() {
        dataSource.clear();
        xAxis.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelWidth = 0;
        for (String label : yAxis) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(label));
        }
        float left = labelWidth + textPaint.getTextSize() / 2;
        float right = getWidth();
        float bottom = getHeight() - textPaint.getTextSize() * 1.5f;
        float rowHeight = bottom / ROWS;
        if (right <= left || rowHeight <= 0) {
            return;
        }
        for (int row = 0; row < ROWS; row++) {
            float y = rowHeight * row;
            canvas.drawText(yAxis[row], 0, y + rowHeight / 2 + textPaint.getTextSize() / 3, textPaint);
            canvas.drawLine(left, y + rowHeight, right, y + rowHeight, linePaint);
        }
        float width = right - left;
        for (float[] item : dataSource) {
            if (item == null || item.length < 3) {
                continue;
            }
            int row = Math.max(1, Math.min(ROWS, (int) item[0])) - 1;
            barPaint.setColor(lineColors[row]);
            float x = left + item[1] * width;
            canvas.drawRect(x, rowHeight * row, x + item[2] * width, rowHeight * (row + 1), barPaint);
        }
        if (xAxis.size() > 1) {
            float step = width / (xAxis.size() - 1);
            for (int i = 0; i < xAxis.size(); i++) {
                String label = xAxis.get(i);
                float x = left + i * step - textPaint.measureText(label) / 2;
                canvas.drawText(label, Math.max(left, Math.min(x, right - textPaint.measureText(label))),
                        getHeight() - textPaint.getTextSize() / 3, textPaint);
            }
        }
    }
}
