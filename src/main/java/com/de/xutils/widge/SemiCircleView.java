package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A half-ring over the night: each entry [start share, length share, color index] paints its part
 * of the arc, left to right, in the color at that index.
 */
public class SemiCircleView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<float[]> deepArray = new ArrayList<>();
    private int[] colorArray = new int[0];

    public SemiCircleView(Context context) {
        this(context, null);
    }

    public SemiCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#FFE5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray == null ? new int[0] : colorArray;
        invalidate();
    }

    public void setDeepArray(List<float[]> deepArray) {
        this.deepArray.clear();
        if (deepArray != null) {
            this.deepArray.addAll(deepArray);
        }
        invalidate();
    }

    public void clearView() {
        deepArray.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        for (float[] part : deepArray) {
            if (part == null || part.length < 3) {
                continue;
            }
            int index = (int) part[2];
            if (index < 0 || index >= colorArray.length) {
                continue;
            }
            arcPaint.setColor(colorArray[index]);
            canvas.drawArc(oval, 180 + part[0] * 180, part[1] * 180, false, arcPaint);
        }
    }
}
