/*
 * Draws a week or month heart-rate range chart with the same 0–250 scale, labels and dashed guides
 * as the day view, plus one evenly spaced date label per entry. For each entry it sorts two
 * readings and draws a rounded bar from the lower to the higher, with a dot at each end. While
 * drawing the labels, onDraw records each label's centre x in xCenterAxis, and the bar loop reads
 * those centres by index. Labels must therefore be drawn before the bars in the same frame, and
 * each bar needs a matching label. Sample labels and random readings are loaded in the
 * constructor.
 */
package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 心率自定义统计（周/月）
 */
public class HeartRateWeekMonthView extends View {
    /**
     * linePaint strokes the dashed guides, textPaint draws labels and the end dots, and ratePaint
     * fills the bars.
     */
    private Paint linePaint;
    private Paint textPaint;
    private Paint ratePaint;

    // 柱子宽度
    private float widthRatio = 0.05f;
    // 分隔符宽度
    private float vWidthRatio = 0.005f;
    // 绘图区左右两侧的留白
    private float marginXRatio = 0.02f;
    // y轴数值，文字与起始的距离
    private float marginLeftRatio = 0.02f;
    private float marginRightRatio = 0.02f;
    // 最高的 数值 与绘图区的边距
    private float marginTopRatio = 0.04f;
    // 最低的 数值 与绘图区的边距
    private float marginBottomRatio = 0.04f;
    // 数值（底部）文字大小
    private float xTextRatio = 0.05f;
    // y 数值（左侧）文字大小
    private float yTextRatio = 0.05f;
    // 柱状图宽度
    private float barWidthRatio = 0.015f;
    // 柱与柱之间的间距
    private float distanceRatio = 0.05f;
    // 文字与气泡竖向间距
    private float marginTextRatio = 0.03f;
    //气包高（宽）
    private float bubbleHeightRatio = 0.2f, bubbleWidthRatio = 0.2f;
    //气泡中三角形的半径
    private float triangleRatio = 0.008f;

    //y坐标的值 最高值
    private float rateHighYAxis;
    private float rateNormalYAxis;
    private float rateLowYAxis;

    //y轴刻度文字
    private String rateHighString = "250";
    private String rateNormalString = "150";
    private String rateLowString = "50";

    //x坐标的值
    private List<String> xAxisArray = new ArrayList<>();

    //心率数据集合
    private List<List<Integer>> rateList = new ArrayList<>();
    //x轴各文字的中心横坐标
    private List<Float> xCenterAxis = new ArrayList<>();

    public HeartRateWeekMonthView(Context context) {
        this(context, null);
    }

    public HeartRateWeekMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateWeekMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initData();
    }

    private void initData() {
        xAxisArray.add("6/13");
        xAxisArray.add("6/14");
        xAxisArray.add("6/15");
        xAxisArray.add("6/16");
        xAxisArray.add("6/17");
        xAxisArray.add("6/18");
        xAxisArray.add("6/19");

        // One pair of readings is added per label, so rateList has the same size as xAxisArray.
        for (String string : xAxisArray) {
            List<Integer> rates = new ArrayList<>();
            // Sample readings are (int)(180 * (random + 0.2)), so they fall between 36 and 215.
            rates.add((int) (180 * (Math.random() + 0.2)));
            rates.add((int) (180 * (Math.random() + 0.2)));
            rateList.add(rates);
        }
    }

    private void init(AttributeSet attrs) {
        linePaint = new Paint();
        //抗锯齿
        linePaint.setAntiAlias(true);
        //防抖动
        linePaint.setDither(true);
        //设置画笔模式为空心矩形
        linePaint.setStyle(Paint.Style.STROKE);
        //设置画笔颜色
        linePaint.setColor(Color.GRAY);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        //防抖动
        textPaint.setDither(true);
        //抗锯齿
        textPaint.setAntiAlias(true);
        //设置画笔宽度
        textPaint.setStrokeWidth(1f);

        // FILL style makes the bars solid.
        ratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ratePaint.setColor(Color.RED);
        ratePaint.setDither(true);
        ratePaint.setAntiAlias(true);
        ratePaint.setStyle(Paint.Style.FILL);
        //线与线之间链接处的间隙，用弧形连接
        ratePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        //绘出心率区域值
        float yAxisHeight = getHeight() * (1 - marginTopRatio - marginBottomRatio - xTextRatio);
        // Label baselines sit one text height below their guide lines, the same as in the day
        // view.
        rateHighYAxis = (yTextRatio + marginTopRatio) * getHeight();
        rateNormalYAxis = (yTextRatio + marginTopRatio) * getHeight() + yAxisHeight * (1 - 150f / 250f);
        rateLowYAxis = (yTextRatio + marginTopRatio) * getHeight() + yAxisHeight * (1 - 50f / 250f);

        textPaint.setTextSize(yTextRatio * getHeight());//设置字体大小
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(rateHighString, marginLeftRatio * getWidth(), rateHighYAxis, textPaint);
        canvas.drawText(rateNormalString, marginLeftRatio * getWidth(), rateNormalYAxis, textPaint);
        canvas.drawText(rateLowString, marginLeftRatio * getWidth(), rateLowYAxis, textPaint);

        //绘图区域宽度
        float contentWidth = getWidth() * (1 - marginLeftRatio - marginRightRatio - marginXRatio * 2);
        // The content area is inset by marginXRatio on both sides, e.g. width 1000 gives
        // contentWidth 920 starting at x = 40.
        float margin = getWidth() * (marginLeftRatio + marginXRatio);

        //绘制底部x轴数值
        if (xAxisArray != null && xAxisArray.size() > 1) {
            //最长文字的宽度及文字之间的间距
            float xAxisWidth = measureTextWidth(xTextRatio * getHeight(), xAxisArray);
            // Equal gaps between equal slots as wide as the longest label. This needs at least two
            // labels, which is why this block is guarded.
            float xAxisMargin = (contentWidth - xAxisArray.size() * xAxisWidth) / (xAxisArray.size() - 1);

            //渲染文字
            textPaint.setTextSize(xTextRatio * getHeight());
            textPaint.setTextAlign(Paint.Align.CENTER);
            //每次绘制重新计算中心坐标
            xCenterAxis.clear();
            for (int i = 0; i < xAxisArray.size(); i++) {
                // Centre of slot i. The same value is drawn here and stored for the bar at index
                // i.
                float xAxis = margin + xAxisWidth * i + xAxisMargin * i + xAxisWidth / 2;
                canvas.drawText(xAxisArray.get(i), xAxis, (1 - marginBottomRatio) * getHeight(), textPaint);

                xCenterAxis.add(xAxis);
            }
        }

        //虚线画笔
        linePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        //绘制顶部线
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight(), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight(), linePaint);
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight() + yAxisHeight * (1 - 150f / 250f), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight() + yAxisHeight * (1 - 150f / 250f), linePaint);
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight() + yAxisHeight * (1 - 50f / 250f), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight() + yAxisHeight * (1 - 50f / 250f), linePaint);
        //底部
        canvas.drawLine(getWidth() * marginLeftRatio, (1 - marginBottomRatio - xTextRatio) * getHeight(), getWidth() - marginRightRatio * getWidth(), (1 - marginBottomRatio - xTextRatio) * getHeight(), linePaint);


        //绘制最高、低心率的柱状图
        for (int i = 0; i < rateList.size(); i++) {
            textPaint.setColor(Color.RED);

            // xCenterAxis is only filled when there are at least two labels, so rateList must not
            // have more entries than xAxisArray.
            float centerX = xCenterAxis.get(i);
            float leftX = centerX - barWidthRatio * getWidth() / 2;
            float rightX = centerX + barWidthRatio * getWidth() / 2;
            List<Integer> rates = rateList.get(i);
            // Sorting mutates the stored list in place, so index 0 is the lower reading and index
            // 1 the higher. With more than two readings, only the two smallest are used.
            Collections.sort(rates);//将集合进行排序(升序)

            Log.i("onDraw1", "onDraw: "+i+"--"+rates.get(0)+"----"+rates.get(1));
            //柱子最下方的坐标点
            float bottomCenterY = marginTopRatio * getHeight() + yAxisHeight * (1 - rates.get(0) * 1f / 250f);
            // Same 0–250 mapping as the guides; with height 500, readings [60, 120] give bottom
            // 350.6 and top 246.2.
            float topCenterY = marginTopRatio * getHeight() + yAxisHeight * (1 - rates.get(1) * 1f / 250f);
            //柱子的上下左右点坐标
            RectF rectF = new RectF();
            rectF.top = topCenterY;
            rectF.bottom = bottomCenterY;
            rectF.left = leftX;
            rectF.right = rightX;

            drawSmoothBar(canvas, rectF, ratePaint);

            float radius = (rectF.right - rectF.left) / 2;
            // The shared textPaint is set back to black at the start of each frame.
            textPaint.setColor(Color.BLUE);
            // rightX - radius equals centerX, so each dot fills the rounded end at the lower and
            // upper reading.
            canvas.drawCircle(rightX - radius, bottomCenterY - radius, radius, textPaint);
            canvas.drawCircle(rightX - radius, topCenterY + radius, radius, textPaint);

        }

    }

    /**
     * A corner radius of half the bar width turns both ends of the bar into semicircles.
     */
    private void drawSmoothBar(Canvas canvas, RectF rectF, Paint paint) {
        //圆角半径等于柱子宽度的一半
        canvas.drawRoundRect(rectF, (rectF.right - rectF.left) / 2, (rectF.right - rectF.left) / 2, paint);
    }

    /**
     * Measures the label with the most characters at the given size, using a separate Paint so
     * textPaint is left unchanged.
     */
    private float measureTextWidth(float size, List<String> array) {
        Paint paint = new Paint();
        paint.setTextSize(size);
        String max = array.get(0);
        for (String string : array) {
            if (string.length() > max.length()) {
                max = string;
            }
        }
        return paint.measureText(max);
    }

}
