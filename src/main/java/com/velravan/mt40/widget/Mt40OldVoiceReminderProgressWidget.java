/*
 * Draws a progress ring: a full background circle in lineBgColor, with an arc in lineColor over it
 * whose sweep is currentValue/maxTimeValue of a full turn, starting at the top. As a Runnable, run
 * raises currentValue by 0.1 every 100 ms until it reaches maxTimeValue or stop is set. Each step
 * repaints through postInvalidate, so run can work off the UI thread. reset clears the value and
 * the stop flag so the ring can be run again.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velravan.mt40.R;

public class Mt40OldVoiceReminderProgressWidget extends View implements Runnable{
    private Paint paint;// 画笔
    private int lineBgColor;// 弧形背景颜色
    private int lineColor;// 弧形颜色
    private float radius;// 弧形半径
    private float lineWidth;// 弧形线的宽度
    private float maxTimeValue;// 进度条最大值
    private float currentValue;// 进度条当前值

    private float centerX;// x轴圆心位置
    private float centerY;// y轴圆心位置
    private RectF rectF;// 弧形的矩形区域
    /**
     * Volatile so that setStop, called from another thread, is seen by the loop in run.
     */
    private volatile boolean stop;

    public Mt40OldVoiceReminderProgressWidget(Context context) {
        this(context,null);
    }

    public Mt40OldVoiceReminderProgressWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Mt40OldVoiceReminderProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initParams();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Mt40OldVoiceReminderProgressWidget);
        // maxTimeValue is read as an int attribute with a default of 15; at run's 0.1 step that is
        // 150 ticks to fill the ring.
        maxTimeValue = ta.getInt(R.styleable.Mt40OldVoiceReminderProgressWidget_mt40_vrpw_max_time,15);
        lineWidth = ta.getDimension(R.styleable.Mt40OldVoiceReminderProgressWidget_mt40_vrpw_line_width,10);
        lineColor = ta.getColor(R.styleable.Mt40OldVoiceReminderProgressWidget_mt40_vrpw_line_color,context.getResources().getColor(R.color.cr_title_bg));
        lineBgColor = ta.getColor(R.styleable.Mt40OldVoiceReminderProgressWidget_mt40_vrpw_line_bg_color,context.getResources().getColor(R.color.cr_title_bg));
        ta.recycle();
    }

    private void initParams(){
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
    }


    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        postInvalidate();
    }

    public void reset(){
        currentValue = 0;
        stop = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The geometry is computed once, on the first draw, and then cached, so it uses the
        // measured size and lineWidth of that moment. The radius is pulled in by lineWidth so the
        // stroke stays inside the view: a 200x100 view with a 10 px line gives centre (100, 50)
        // and radius 50 - 10 = 40.
        if(rectF==null){
            centerX= getMeasuredWidth()/2f;
            centerY= getMeasuredHeight() / 2f;
            radius= Math.min(centerX,centerY)-lineWidth;
            rectF=new RectF(centerX-radius,centerY-radius,centerX+radius,centerY+radius);
        }

        int sw = -90;// 开始角度
        paint.setColor(lineBgColor);
        canvas.drawCircle(centerX,centerY,radius,paint);
        paint.setColor(lineColor);
        // Sweep example: currentValue 7.5 with maxTimeValue 15 gives 360 * 0.5 = 180 degrees, the
        // right half. The -90 start puts it at 12 o'clock, since drawArc measures clockwise from 3
        // o'clock.
        int sa = (int) (360f * currentValue / maxTimeValue);// 扫过的角度
        canvas.drawArc(rectF,sw,sa,false,paint);
    }


    @Override
    public void run() {
        // Blocks in Thread.sleep, so this must not run on the UI thread. An interrupt is only
        // logged, and the loop keeps going until stop is set or the max is reached.
        while (!stop && currentValue<maxTimeValue) {
            try {
                Thread.sleep(100);
                currentValue+= 0.1f;
                setCurrentValue(currentValue);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public int getLineBgColor() {
        return lineBgColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getMaxTimeValue() {
        return maxTimeValue;
    }

    public boolean isStop() {
        return stop;
    }

    public void setLineBgColor(int lineBgColor) {
        this.lineBgColor = lineBgColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMaxTimeValue(float maxTimeValue) {
        this.maxTimeValue = maxTimeValue;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
