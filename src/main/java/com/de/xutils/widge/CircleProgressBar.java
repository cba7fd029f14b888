/*
 * Draws a square ring progress indicator: a wide translucent track, with a gradient arc on top
 * whose sweep is currentValue / maxValue of a full turn. Ring width and gap are given in dp and
 * converted to pixels at construction and in their setters. setProgress clamps the value and
 * redraws, either at once or through a ValueAnimator that counts up from 0.
 */
package com.de.xutils.widge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircleProgressBar extends View {
    private int maxValue = 100;
    /**
     * Shown until setProgress is called.
     */
    private int currentValue = 95;
    private int bgColor = Color.parseColor("#1A000000");
    private int circleWidth = 1;
    private Paint circlePaint = new Paint();
    private int[] colorArray = new int[]{
            Color.parseColor("#FF44C4F3"),
            Color.parseColor("#FF3D6DF6")};
    private int circleSep = 3;
    private boolean clockwise = false;
    private ValueAnimator progressAnimator;

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Ignores the measure modes and forces a square using the smaller offered size.
        setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerPoint = getWidth() / 2; //获取圆心的x坐标
        // Keeps the arc's stroke inside the view, e.g. width 300 with a 3 px ring gives centre 150
        // and radius 149.
        int radius = centerPoint - circleWidth / 2;//圆环的半径

        // 画圆
        drawCircle(canvas, centerPoint, radius);
    }

    private void init() {
        // E.g. the default 1 dp becomes 3 px at density 3.0.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getResources().getDisplayMetrics());
        circleSep = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleSep, getResources().getDisplayMetrics());

        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
    }

    private void drawCircle(Canvas canvas, int centerPoint, int radius) {
        // 画中心圆
        radius = radius - circleSep / 2;
        circlePaint.setShader(null);
        circlePaint.setColor(bgColor);
        circlePaint.setStrokeWidth(circleWidth + circleSep);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerPoint, centerPoint, radius, circlePaint);

        RectF oval = new RectF(centerPoint - radius, centerPoint - radius, centerPoint
                + radius, centerPoint + radius); // 用于定义的圆弧的形状和大小的界限
        // 设置渐变从左上到右下
        LinearGradient linearGradient = new LinearGradient(circleWidth, 0, getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR);
        circlePaint.setShader(linearGradient);
        circlePaint.setStrokeWidth(circleWidth);
        circlePaint.setColor(Color.BLUE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // E.g. 95 of 100 gives 342 degrees.
        float sweep = currentValue * 360f / maxValue * 1f;
        if (clockwise) {// 顺时针
            // -90 degrees is the top, so the arc grows clockwise from 12 o'clock.
            canvas.drawArc(oval, -90, sweep, false, circlePaint);
        } else {
            // Starting at -(90 + sweep) makes the arc end at the top, so it fills
            // counter-clockwise from 12 o'clock; this is the default because clockwise starts
            // false.
            canvas.drawArc(oval, -(90 + sweep), sweep, false, circlePaint);
        }
    }

    public void setCenterCircleWidth(int circleWidth) {
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setCircleSepWidth(int circleSep) {
        this.circleSep = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleSep, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setCenterColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    public void setProgress(final int progress) {
        // Scales by maxValue / 100, then clamps to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        int value = progress * maxValue / 100;
        if (value < 0) {
            value = 0;
        }
        if (value > 100) {
            value = 100;
        }
        currentValue = value;
        invalidate();
    }

    public void setProgress(final int progress, boolean animation, int duration) {
        int value = progress * maxValue / 100;
        if (value < 0) {
            value = 0;
        }
        if (value > 100) {
            value = 100;
        }

        // Cancels any running animation so that two animators never write currentValue at once;
        // this also happens on the non-animated path.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (animation) {
            // Always animates up from 0, not from the currently shown value.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, value);
            progressAnimator = valueAnimator;
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                currentValue = (Integer) valueAnimator1.getAnimatedValue();
                invalidate();
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        } else {
            // Recomputes and clamps from the raw progress and redraws immediately.
            setProgress(progress);
        }
    }
}
