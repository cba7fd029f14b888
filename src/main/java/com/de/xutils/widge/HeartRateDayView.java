/*
 * Draws a one-day heart-rate line chart on a fixed 0–250 scale. Each onDraw works out all
 * positions from the view's width and height ratios, then draws the 250/150/50 labels, dashed
 * guide lines, evenly spaced hour labels, and a polyline whose points are hour keys from map
 * spread across the content width. It then finds the highest and lowest readings and draws a value
 * bubble above the highest point and below the lowest. findMaxAndMinValue must run before drawMin,
 * because drawMin reads maxKey and minKey from it. textPaint is shared by the axis labels, the
 * bubble fill and the bubble text, so each of them sets its own colour, size or alignment before
 * drawing.
 */
package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 心率自定义统计（日）
 */
public class HeartRateDayView extends View {
    /**
     * linePaint strokes the dashed guide lines, textPaint draws labels and fills bubbles, and
     * ratePaint strokes the heart-rate curve.
     */
    private Paint linePaint;
    private Paint textPaint;
    private Paint ratePaint;

    // 柱子宽度
    private float widthRatio = 0.05f;
    // 分隔符宽度
    private float vWidthRatio = 0.005f;
    // y轴数值绘制距离 Y轴的距离
    private float marginYRatio = 0;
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
    //气包高（宽）
    private float bubbleHeightRatio = 0.2f, bubbleWidthRatio = 0.2f;

    //气泡中三角形的半径
    private float triangleRatio = 0.008f;

    //y坐标的值 最高值
    private float rateHighYAxis;
    /**
     * Baselines for the 150 and 50 labels, recomputed on every onDraw from the current height.
     */
    private float rateNormalYAxis;
    private float rateLowYAxis;

    //y轴刻度文字
    private String rateHighString = "250";
    private String rateNormalString = "150";
    private String rateLowString = "50";

    //x坐标的值
    private List<String> xAxisArray = new ArrayList<>();

    //心率数据集合
    private Map<Float, Integer> map;
    //24小时内，最高（低）心率的小时
    private float maxKey, minKey;

    //气泡的背景色
    private int bubbleColor = Color.parseColor("#33398EFF");

    public HeartRateDayView(Context context) {
        this(context, null);
    }

    public HeartRateDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Paints are configured once here, and sample data is loaded at the end, so map and xAxisArray
     * are filled before the first onDraw.
     */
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


        ratePaint = new Paint();
        ratePaint.setColor(Color.RED);
        ratePaint.setDither(true);
        ratePaint.setAntiAlias(true);
        ratePaint.setStyle(Paint.Style.STROKE);
        //线与线之间链接处的间隙，用弧形连接
        ratePaint.setStrokeJoin(Paint.Join.ROUND);

        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the size is zero, and every ratio-based coordinate would collapse, so
        // nothing is drawn.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        //绘出心率区域值
        float yAxisHeight = getHeight() * (1 - marginTopRatio - marginBottomRatio - xTextRatio);
        // Each label baseline sits one text height (yTextRatio) below its guide line, so the text
        // hangs just under its dashed line; with a height of 500 the 250 line is at y=20 and its
        // label baseline at y=45.
        rateHighYAxis = (yTextRatio + marginTopRatio) * getHeight();
        rateNormalYAxis = (yTextRatio + marginTopRatio) * getHeight() + yAxisHeight * (1 - 150f / 250f);
        rateLowYAxis = (yTextRatio + marginTopRatio) * getHeight() + yAxisHeight * (1 - 50f / 250f);

        textPaint.setTextSize(yTextRatio * getHeight());//设置字体大小
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(rateHighString, marginLeftRatio * getWidth(), rateHighYAxis, textPaint);
        canvas.drawText(rateNormalString, marginLeftRatio * getWidth(), rateNormalYAxis, textPaint);
        canvas.drawText(rateLowString, marginLeftRatio * getWidth(), rateLowYAxis, textPaint);

        //y轴最大值
        getMaxYWidth(textPaint);

        //绘图区域
        float contentWidth = getWidth() * (1 - marginLeftRatio - marginRightRatio - marginYRatio);

        // Left edge of the content area; since marginYRatio is 0, this equals marginLeftRatio *
        // width.
        float margin = getWidth() * (marginLeftRatio + marginYRatio);

        //绘制底部x轴数值
        if (xAxisArray != null && xAxisArray.size() > 1) {
            //最长文字的宽度及文字之间的间距
            float xAxisWidth = measureTextWidth(xTextRatio * getHeight(), xAxisArray);
            // Labels are treated as equal-width slots as wide as the longest label, and the
            // remaining width is split into size-1 equal gaps. The first slot starts at margin and
            // the last ends at the right edge, e.g. contentWidth 960, 5 labels, slot 20: gap =
            // (960 - 100) / 4 = 215.
            float xAxisMargin = (contentWidth - xAxisArray.size() * xAxisWidth) / (xAxisArray.size() - 1);

            //渲染文字
            textPaint.setTextSize(xTextRatio * getHeight());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xAxisArray.size(); i++) {
                // Slot i starts at margin + i*(slot+gap); with CENTER alignment, x is the slot's
                // middle, and the baseline sits marginBottomRatio above the bottom edge.
                canvas.drawText(xAxisArray.get(i), margin + xAxisWidth * i + xAxisMargin * i + xAxisWidth / 2, (1 - marginBottomRatio) * getHeight(), textPaint);
            }
        }

        //虚线画笔
        linePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        //绘制顶部线
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight(), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight(), linePaint);
        // These lines sit at a rate of 150 and 50 on the 0..250 scale.
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight() + yAxisHeight * (1 - 150f / 250f), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight() + yAxisHeight * (1 - 150f / 250f), linePaint);
        canvas.drawLine(getWidth() * marginLeftRatio, marginTopRatio * getHeight() + yAxisHeight * (1 - 50f / 250f), getWidth() - marginRightRatio * getWidth(), marginTopRatio * getHeight() + yAxisHeight * (1 - 50f / 250f), linePaint);
        //底部
        canvas.drawLine(getWidth() * marginLeftRatio, (1 - marginBottomRatio - xTextRatio) * getHeight(), getWidth() - marginRightRatio * getWidth(), (1 - marginBottomRatio - xTextRatio) * getHeight(), linePaint);

        //绘制路径（折线）
        Path path = new Path();

        // The line starts at the first reading. LinkedHashMap keeps insertion order, so keys must
        // be inserted in ascending hour order or the line doubles back.
        for (Float key : map.keySet()) {
            // The key is read as an hour from 0 to 24.
            float x = key;
            // Hours map linearly onto the content width, e.g. key 6 with contentWidth 960 gives
            // offsetX = 240.
            float offsetX = contentWidth * (x / 24);
            // 250 maps to the top guide line and 0 to the bottom line; with height 500,
            // yAxisHeight = 435, so a reading of 150 gives y = 20 + 435 * 0.4 = 194.
            float y = marginTopRatio * getHeight() + yAxisHeight * (1 - (map.get(key) * 1f / 250f));
            if (path.isEmpty()) {
                //移动到第一个落点
                path.moveTo(marginLeftRatio * getWidth() + offsetX, y);
            } else {
                path.lineTo(marginLeftRatio * getWidth() + offsetX, y);
            }
        }

        // ratePaint uses STROKE style, so only the polyline is drawn and the area under it is not
        // filled.
        canvas.drawPath(path, ratePaint);

        //遍历心率数据集合
        findMaxAndMinValue();

        //心率最高时的气包
        drawMin(canvas, contentWidth, yAxisHeight, true);
        //心率最低时的气包
        drawMin(canvas, contentWidth, yAxisHeight, false);

    }

    /**
     * 绘制 最高/低 心率的气泡
     *
     * @param contentWidth 绘图区域宽度
     * @param yAxisHeight  绘图区域高度
     * @param isMax        是否为最高心率
     */
    private void drawMin(Canvas canvas, float contentWidth, float yAxisHeight, boolean isMax) {
        //最高（低）心率值的坐标
        float centerX, centerY;
        // The anchor point uses the same x/y mapping as the curve, so the bubble lines up with the
        // drawn peak or dip.
        if (isMax) {
            centerX = marginLeftRatio * getWidth() + contentWidth * (maxKey / 24);
            centerY = marginTopRatio * getHeight() + yAxisHeight * (1 - map.get(maxKey) * 1f / 250f);
        } else {
            centerX = marginLeftRatio * getWidth() + contentWidth * (minKey / 24);
            centerY = marginTopRatio * getHeight() + yAxisHeight * (1 - map.get(minKey) * 1f / 250f);
        }

        // textPaint keeps its default FILL style, so the bubble shape is painted solid in the
        // translucent bubbleColor.
        textPaint.setColor(bubbleColor);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        //气泡的宽、高
        float bubbleWidth = getBubbleWidth(textPaint, "" + map.get(isMax ? maxKey : minKey), bubbleWidthRatio * getWidth());
        float bubbleHeight = getBubbleHeight(textPaint, "" + map.get(isMax ? maxKey : minKey), bubbleHeightRatio * getHeight());
        //气泡左、右、上、下坐标
        float rectF_left = centerX - bubbleWidth / 2, rectF_right = centerX + bubbleWidth / 2, rectF_top, rectF_bottom;
        if (isMax) {
            // The highest-value bubble ends half a bubble height above the point, leaving room for
            // the downward triangle. It is pushed down so its top never rises past the top guide
            // line.
            rectF_top = centerY - bubbleHeight - bubbleHeight / 2;
            if (rectF_top <= marginTopRatio * getHeight()) {//最高时，离顶部太近要移动
                rectF_top = marginTopRatio * getHeight();
            }
        } else {
            // The lowest-value bubble starts half a bubble height below the point. Its bottom is
            // clamped to the bottom guide line, and the top is derived from that.
            rectF_bottom = centerY + bubbleHeight + bubbleHeight / 2;
            if (rectF_bottom >= marginTopRatio * getHeight() + yAxisHeight) {//最低时，离底部太近要移动
                rectF_bottom = marginTopRatio * getHeight() + yAxisHeight;
            }
            rectF_top = rectF_bottom - bubbleHeight;
        }
        // Bottom is recomputed from top in both branches; for the lowest bubble this gives the
        // same (possibly clamped) bottom again.
        rectF_bottom = rectF_top + bubbleHeight;

        RectF rectF = new RectF(rectF_left, rectF_top, rectF_right, rectF_bottom);
        Path bubblePath = drawBubble(rectF, triangleRatio * getWidth(), isMax);
        //画气泡
        canvas.drawPath(bubblePath, textPaint);
        //绘制气泡的值，计算基线使文字在气泡中竖直居中
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // metrics.top is negative, so centerY - textHeight/2 - top places the text's top-to-bottom
        // box centred on the bubble's centre.
        float baseLineY = rectF.centerY() - (metrics.bottom - metrics.top) / 2 - metrics.top;
        textPaint.setColor(Color.parseColor("#DE000000"));
        textPaint.setTextSize(xTextRatio * getHeight());
        canvas.drawText("" + map.get(isMax ? maxKey : minKey), rectF.centerX(), baseLineY, textPaint);
    }

    /**
     * 绘制气泡
     *
     * @param r     三角形斜边长
     * @param isMax 为 true 时三角形在气泡下方，否则在上方
     */
    private Path drawBubble(RectF rectF, float r, boolean isMax) {
        Path path = new Path();
        // The bubble body is a rectangle with fixed 10-pixel corner radii.
        path.addRoundRect(rectF.left, rectF.top, rectF.right, rectF.bottom, 10, 10, Path.Direction.CCW);
        //画三角形
        Path p = new Path();
        float circleX = rectF.centerX();
        // The triangle tip sits r beyond the bubble edge, pointing down toward the peak for the
        // highest value and up toward the dip for the lowest.
        if (isMax) {
            p.moveTo(circleX + r, rectF.bottom);
            p.lineTo(circleX, rectF.bottom + r);
            p.lineTo(circleX - r, rectF.bottom);
        } else {
            p.moveTo(circleX + r, rectF.top);
            p.lineTo(circleX, rectF.top - r);
            p.lineTo(circleX - r, rectF.top);
        }

        path.addPath(p);
        p.close();
        path.close();
        return path;
    }

    /**
     * 根据文字长度，返回气泡的宽度
     */
    private float getBubbleWidth(Paint paint, String content, float defaultWidth) {
        // Content containing "/" is sized for two stacked values, using the wider of the first two
        // parts; an empty string falls back to defaultWidth.
        if (!TextUtils.isEmpty(content)) {
            float space = paint.measureText("0");
            if (content.contains("/")) {
                String[] values = content.split("/");
                float max = Math.max(paint.measureText(values[0]), paint.measureText(values[1]));
                return max + 1 * space;
            } else {
                return paint.measureText(content) + 1 * space;
            }
        } else {
            return defaultWidth;
        }
    }

    /**
     * 返回气泡的高度
     */
    private float getBubbleHeight(Paint paint, String content, float defaultHeight) {
        if (!TextUtils.isEmpty(content)) {
            float space = paint.measureText("0");
            if (content.contains("/")) {
                // Two-line content takes 2.2 text heights, and single values take one; both add
                // one "0" width as padding.
                return paint.getTextSize() * 2.2f + 1 * space;
            } else {
                return paint.getTextSize() + 1 * space;
            }
        } else {
            return defaultHeight;
        }
    }

    //遍历心率数据集合
    private void findMaxAndMinValue() {
        // Scans all readings in map order.
        Set<Float> keys = map.keySet();
        // The maximum starts at 0 and the minimum at 250. Because the comparisons are strict, the
        // first key wins on ties, e.g. {2:80, 3:120, 4:80} gives maxKey 3 and minKey 2.
        float maxValue = 0, minValue = 250;
        maxKey = 0;
        minKey = 0;
        for (Float key : keys) {
            Integer value = map.get(key);
            if (value > maxValue) {
                maxKey = key;
                maxValue = value;
            }
            if (value < minValue) {
                minKey = key;
                minValue = value;
            }
        }
    }

    //初始化数据
    private void initData() {
        xAxisArray.add("0");
        xAxisArray.add("6");
        xAxisArray.add("12");
        xAxisArray.add("18");
        xAxisArray.add("0");

        map = new LinkedHashMap<>();
        // Keys grow by 0.1 from 0.1, giving 60 readings across roughly the first six hours, in
        // ascending order.
        float a = 0;
        for (int i = 0; i < 60; i++) {
            a += 0.1f;
            // Sample readings are (int)(200 * (random + 0.1)), so they fall between 20 and 219.
            map.put(a, (int) (200 * (Math.random() + 0.1)));
        }
    }

    /**
     * Picks the label with the most characters, not the widest glyphs, and measures it with a
     * fresh Paint at the given size. The list must be non-empty.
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

    /**
     * Returns the widest of the three y-axis labels at the paint's current text size.
     */
    private float getMaxYWidth(Paint paint) {
        float yAxisHighWidth = paint.measureText(rateHighString);
        float yAxisNormalWidth = paint.measureText(rateNormalString);
        float yAxisLowWidth = paint.measureText(rateLowString);
        return Math.max(Math.max(yAxisHighWidth, yAxisNormalWidth), yAxisLowWidth);
    }

}
