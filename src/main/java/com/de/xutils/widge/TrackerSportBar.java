/*
 * Draws a horizontally scrollable chart of rounded bars, one per data entry, with a lighter bar
 * for play plus walk values behind a darker play bar, both over a gradient track, plus y labels on
 * the right, x labels underneath, and an optional goal line with a text bubble. setDataSource
 * stores the lists, derives maxValue and the unit divisor type, and starts the grow-in animation.
 * onDraw clamps the horizontal origin and hands drawing to drawBarAndText. Touches go through the
 * gesture listener, which moves mCurrentOrigin on scroll, starts OverScroller flings and selects
 * the tapped bar. computeScroll and goToNearestBar then settle the origin on a bar boundary.
 */
package com.de.xutils.widge;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 透层条形Bar
 */
public class TrackerSportBar extends ViewGroup {
    /**
     * After onLayout, mWidth is the full view width and mHeight is the height below paddingTop;
     * onMeasure writes them first with the measured size.
     */
    private int mWidth, mHeight;//宽高。
    //边距
    private int paddingTop;
    //data
    private int dataDuriation = 1000;//数据动画时长
    private int bubleDuration = 500;//气泡动画时长
    /**
     * Index of the selected bar, or -1 for none; drawBarAndText widens and recolours the bar whose
     * loop index equals it.
     */
    private int pos = -1;
    /**
     * Denominator of every vertical mapping; setDataSource replaces it with the rounded largest
     * y-axis value, or 180 when that list is empty.
     */
    private float maxValue = 20000;//数据中最大的值.
    //背景颜色
    private int bgStartColor = Color.parseColor("#0A000000"), bgEndColor = Color.parseColor("#05000000");
    private int normalColor = Color.parseColor("#8A398EFF");//未选中时颜色
    private int selectColor = Color.parseColor("#FF398EFF");//选中时颜色
    private int textGrayColor = Color.parseColor("#61000000");//灰色文字
    private int bubbleColor = Color.parseColor("#8A000000");//气泡中文字颜色
    private int goalColor = Color.parseColor("#FF4BD874");//基准线内颜色
    private int normalColor1 = Color.parseColor("#FFFFC496");
    private int selectColor1 = Color.parseColor("#FFFEA560");

    /**
     * Must be the same length as walkDataSouece, because drawBarAndText reads
     * walkDataSouece.get(i) for every index of this list.
     */
    private List<Integer> playDataSouece = new ArrayList<>();//运动数据
    private List<Integer> walkDataSouece = new ArrayList<>();//总步频的
    private List<String> xAxisString = new ArrayList<>();//x轴显示
    /**
     * Each value is printed as a right-side label and also decides maxValue.
     */
    private List<Float> yAxisValue = new ArrayList<>();//y轴显示的值

    private float triangleLenght;//三角形高
    private float outSpace;//右侧留空
    private float spanWith;//选中时bar两侧扩展宽度
    private float startChart;//左侧留空
    /**
     * When autoWidth is true, onDraw overwrites interval and barWidth before every draw, so their
     * setters only matter with autoWidth off.
     */
    private float interval;//pieces之间的间隔距离
    private float barWidth;//pieces宽度
    private float bottomHeight;//底部文字高度
    private float bubbleHeight;//气泡的高度
    private int xAxisTextSize;//X轴显示的文字字体大小
    private int yAxisTextSize;//Y轴显示的文字字体大小
    private int bubbleTextSize;//气泡里的文字字体大小
    private float bubuleWidth;//头部气泡宽度
    private OverScroller mScroller;//滚动器
    private GestureDetectorCompat mGestureDetector;//手势

    /**
     * The speed multiplies both drag distance and fling velocity; a goal of zero or less hides the
     * goal line and bubble.
     */
    private float mXScrollingSpeed = 2, goal = 0;//滚动速度，goal基准线值，Y轴
    private Paint chartPaint, linePaint, textPaint;//画笔
    /**
     * Each raw value is divided by this before scaling, so bar heights are in value/type units
     * against maxValue.
     */
    private int type = 60; //数据换算单位：60或3600
    private Paint bigPaint;
    /**
     * computeScroll ends a running fling early once the scroller velocity drops to or below this
     * platform threshold.
     */
    private int mMinimumFlingVelocity = 0;
    private Bitmap goalBitmap = null;
    private String bubleStr = "";
    //是否可以滚动
    private boolean horizontalFlingEnabled = true; //自动滚动
    private int scrollDuration = 50; //滚动时间
    private boolean isClickable = true;//是否可点击
    private ScrollBarClickListener scrollBarClickListener;//点击事件

    /**
     * 滚动的方向
     */
    public enum ScrollDirection {
        NONE,//没有滚动
        LEFT,//左
        RIGHT,//右
        VERTICAL//竖向滚动
    }

    private List<RectF> rectList; //圆角顶端高亮区域的rect
    /**
     * Rebuilt on every draw, one rect per bar in data order, so an index found by hit-testing in
     * onDown is the data index.
     */
    private List<RectF> bgRectList;//底稿的rect
    /**
     * Scroll direction is fixed on the first onScroll of a gesture and fling direction in onFling;
     * goToNearestBar resets both to NONE.
     */
    private ScrollDirection mCurrentScrollDirection = ScrollDirection.NONE;
    private ScrollDirection mCurrentFlingDirection = ScrollDirection.NONE;
    /**
     * x is the horizontal content offset: 0 shows the first bar, and negative values shift content
     * left; onDraw clamps it.
     */
    private PointF mCurrentOrigin = new PointF(0f, 0f);

    /**
     * True makes onDraw split the free width so every bar and gap fit without scrolling.
     */
    private boolean autoWidth = true;

    private final GestureDetector.SimpleOnGestureListener mGestureListener
            = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // With clicks disabled the touch neither selects nor snaps; returning true still lets
            // the detector deliver the scroll and fling callbacks.
            if (!isClickable) return true;
            // Snapping here also stops a running fling, because goToNearestBar force-finishes the
            // scroller whenever the origin is off a bar boundary.
            goToNearestBar();
            float x = e.getX(); // 触点X坐标
            float y = e.getY(); // 触点Y坐标
            // The rects were built with mCurrentOrigin already applied, so raw touch coordinates
            // can be compared with them directly.
            for (RectF rectF : bgRectList) {
                if (rectF.contains(x, y)) {
                    pos = bgRectList.indexOf(rectF);
                    invalidate();
                    // Restarts the bubble animator from 0 to 1 over bubleDuration and reports the
                    // index to the listener.
                    clickmAnimator.animateY(bubleDuration);
                    onClick(pos);
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //设置滚动的方向
            switch (mCurrentScrollDirection) {
                // GestureDetector passes distanceX as previous minus current x, so a positive
                // value means the finger moved left and gives LEFT.
                case NONE:
                    // 首次scroll的时候设置方向
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            mCurrentScrollDirection = ScrollDirection.LEFT;
                        } else {
                            mCurrentScrollDirection = ScrollDirection.RIGHT;
                        }
                    } else {
                        mCurrentScrollDirection = ScrollDirection.VERTICAL;
                    }
                    break;
                // 方向已经确定了， 只有当滚动回到原点的时候允许改变方向
                case LEFT:
                    if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX < 0) {
                        // 左滚到原点，变为右滚
                        mCurrentScrollDirection = ScrollDirection.RIGHT;
                    }
                    break;
                case RIGHT:
                    if (Math.abs(distanceX) > Math.abs(distanceY) && distanceX > 0) {
                        // 右滚到最低点，变左滚
                        mCurrentScrollDirection = ScrollDirection.LEFT;
                    }
                    break;
            }
            switch (mCurrentScrollDirection) {
                case RIGHT:
                case LEFT:
                    // Only horizontal directions move the content: distanceX 10 with speed 2
                    // lowers the origin by 20 px, shifting bars left.
                    mCurrentOrigin.x -= distanceX * mXScrollingSpeed;
                    ViewCompat.postInvalidateOnAnimation(TrackerSportBar.this);
                    break;
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //水平fling被禁用时不处理
            if ((mCurrentScrollDirection == ScrollDirection.LEFT && !horizontalFlingEnabled)
                    || (mCurrentScrollDirection == ScrollDirection.RIGHT && !horizontalFlingEnabled)) {
                return true;
            }
            // Setting a fling direction makes onTouchEvent skip its ACTION_UP snap; computeScroll
            // snaps once the fling ends or slows.
            mCurrentFlingDirection = mCurrentScrollDirection; // 记录fling方向
            // 强迫X轴停止
            mScroller.forceFinished(true);
            switch (mCurrentFlingDirection) {
                case RIGHT:
                case LEFT:
                    // The x range is unbounded and y is pinned at zero; onDraw clamps the origin
                    // the scroller produces.
                    mScroller.fling((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, (int) (velocityX * mXScrollingSpeed), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    break;
            }
            ViewCompat.postInvalidateOnAnimation(TrackerSportBar.this); // 触发自动滚动
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    };

    private ChartAnimator initmAnimator;//data数据动画
    private ChartAnimator clickmAnimator;//气泡动画

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default.
     */
    public TrackerSportBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        init();
    }

    /**
     * Converts fixed dp spacings and sp text sizes to pixels once; all drawing maths uses these
     * pixel values.
     */
    private void init() {
        paddingTop = dip2px(30);//上边距
        spanWith = dip2px(2);
        triangleLenght = dip2px(5);
        outSpace = dip2px(30);
        startChart = dip2px(20);
        interval = dip2px(20);
        barWidth = dip2px(20);
        bottomHeight = dip2px(20);
        bubbleHeight = dip2px(20);
        xAxisTextSize = sp2px(11);
        yAxisTextSize = sp2px(12);
        bubbleTextSize = sp2px(10);
        bubuleWidth = sp2px(40);
        //bar画笔
        chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chartPaint.setAntiAlias(true);
        chartPaint.setStyle(Paint.Style.FILL);
        //刻度画笔
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1f);

        //基准线画笔
        linePaint = new Paint();
        linePaint.setColor(goalColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);

        bigPaint = new Paint();
        mGestureDetector = new GestureDetectorCompat(getContext(), mGestureListener);
        // Long press is turned off so a held finger is never reported as a long press by the
        // detector.
        mGestureDetector.setIsLongpressEnabled(false);
        // The single scroller drives flings, bar snapping and the programmatic scroll methods;
        // computeScroll copies its position into mCurrentOrigin.
        mScroller = new OverScroller(getContext(), new FastOutLinearInInterpolator());
        mMinimumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        // Each animation frame posts an invalidate, so bars redraw at the current phase.
        initmAnimator = new ChartAnimator(animation -> postInvalidate());
        // Starting at phase 1 draws full-height bars before any animation has run.
        initmAnimator.setPhaseY(1f);
        clickmAnimator = new ChartAnimator(animation -> postInvalidate());
        clickmAnimator.setPhaseY(0.99f);
        //背景高亮区域rect
        rectList = new ArrayList<>();
        bgRectList = new ArrayList<>();
    }

    /**
     * 测量自身宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content never adds to the size: outside EXACTLY mode the size is only the padding sum,
        // capped by the AT_MOST limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpaceSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpaceSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY)
            mWidth = widthSpaceSize;
        else {
            mWidth = getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, widthSpaceSize);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY)
            mHeight = heightSpaceSize;
        else {
            mHeight = getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(mHeight, heightSpaceSize);
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 记录绘制区域的宽高（高度减去上边距）
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children are laid out; this only records the real size, keeping mHeight as the
        // drawable height below paddingTop.
        mWidth = getWidth();
        mHeight = getHeight() - paddingTop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //每次运动完成后先擦除画布，再绘画新图形
        this.setBackgroundColor(Color.TRANSPARENT);
        // Skips drawing until the view has a size and the lists are set; clearView relies on the
        // null lists to blank the chart.
        if (mWidth <= 0 || mHeight <= 0 || playDataSouece == null || xAxisString == null || yAxisValue == null)
            return;
        //底部文字栏至顶部的距离
        float mChartLength = mHeight + paddingTop - bottomHeight;//底稿底部y坐标
        //设置Y轴文字画笔
        textPaint.setTextSize(yAxisTextSize);
        textPaint.setColor(textGrayColor);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        textPaint.getFontMetrics();

        if (autoWidth) {
            // Bars and gaps get equal shares: width 400 with startChart 20, outSpace 30 and 5 bars
            // gives 350 / 10 = 35 px each.
            interval = barWidth = (mWidth - startChart - outSpace) / (playDataSouece.size() * 2);
        }
        //最右边距离
        if (mCurrentOrigin.x < getWidth() - (playDataSouece.size() * barWidth + (playDataSouece.size() - 1) * interval + outSpace + startChart)) {
            mCurrentOrigin.x = getWidth() - (playDataSouece.size() * barWidth + (playDataSouece.size() - 1) * interval + outSpace + startChart);
        }
        //最左边距离
        if (mCurrentOrigin.x > 0) {
            mCurrentOrigin.x = 0;
        }
        //绘制bar，缩放系数为可用高度的百分之一
        drawBarAndText(canvas, startChart, (mHeight - bottomHeight) / 100, mChartLength);
    }

    /**
     * 绘制bar
     *
     * @param startX 起点X
     * @param scale  缩放系数
     * @param mChart 底部文字栏至顶部的距离
     */
    private void drawBarAndText(Canvas canvas, float startX, float scale, float mChart) {
        // Cleared first so hit rects always describe the frame being drawn.
        bgRectList.clear();
        // From API 28 a clip op other than intersect or difference throws, so the REPLACE form is
        // only used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            canvas.clipRect(0, 0, mWidth, getHeight());
        else
            canvas.clipRect(0, 0, mWidth, getHeight(), Region.Op.REPLACE);
        textPaint.setTextSize(yAxisTextSize);
        textPaint.setColor(textGrayColor);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        if (yAxisValue != null && yAxisValue.size() > 0) {
            for (int i = 0; i < yAxisValue.size(); i++) {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                //文字Y刻度中心坐标
                float startYBy = paddingTop + (mHeight - bottomHeight) * (1.0f - yAxisValue.get(i) / maxValue) + (fontMetrics.bottom - fontMetrics.top) / 2;
                //Y轴文字
                canvas.drawText("" + Math.round(yAxisValue.get(i)), mWidth - (fontMetrics.bottom - fontMetrics.top), startYBy, textPaint);
            }
        }
        for (int i = 0; i < playDataSouece.size(); i++) {
            //数据的高度
            float chartHeight = (float) playDataSouece.get(i) / type / maxValue * 100 * scale;
            //步频的高度
            float chartHeightSpace = (float) (walkDataSouece.get(i) + playDataSouece.get(i)) / type / maxValue * 100 * scale;
            //数据动画高
            float enableHeight = chartHeight * initmAnimator.getPhaseY();
            float totalHeight = chartHeightSpace * initmAnimator.getPhaseY();
            //bar底部渐变色
            LinearGradient shader = new LinearGradient(0, mChart - chartHeight, 0, mChart, new int[]{bgStartColor, bgEndColor},
                    new float[]{0f, 1.0f}, Shader.TileMode.CLAMP);
            chartPaint.setShader(shader);
            //底部延展用的rect
            RectF rectF = new RectF();
            rectF.top = paddingTop;//bar起始Y坐标
            rectF.bottom = mHeight + paddingTop - bottomHeight;//底稿的高
            //bar 铺底区域
            if (i == pos) {
                rectF.left = mCurrentOrigin.x + startX - spanWith;
                rectF.right = barWidth + startX + mCurrentOrigin.x + spanWith;
            } else {
                rectF.left = mCurrentOrigin.x + startX;//底稿X轴起点
                rectF.right = barWidth + startX + mCurrentOrigin.x;//底稿X 轴终点
            }
            //铺底
            if (playDataSouece.get(i) >= 0)  //铺底部区域
                canvas.drawRoundRect(rectF, (rectF.right - rectF.left) / 2, (rectF.right - rectF.left) / 2, chartPaint);
            bgRectList.add(rectF);//用于触摸的区域
            RectF rectF1 = new RectF();
            rectF1.top = rectF.top;
            rectF1.left = rectF.left;
            rectF1.right = rectF.right;
            rectF1.bottom = rectF.bottom;
            chartPaint.setShader(null);
            // The lighter bar grows up from the track bottom by the animated total height.
            rectF1.top = mHeight - bottomHeight + paddingTop - totalHeight;
            if (i == pos) {
                chartPaint.setColor(selectColor1);
                rectF1.left = mCurrentOrigin.x + startX - spanWith;
                rectF1.right = barWidth + startX + mCurrentOrigin.x + spanWith;
            } else {
                chartPaint.setColor(normalColor1);
                rectF1.left = mCurrentOrigin.x + startX;
                rectF1.right = barWidth + startX + mCurrentOrigin.x;
            }
            float radius = (rectF1.right - rectF1.left) / 2;//圆角半径
            RectF mRect = new RectF();
            mRect.left = rectF1.left;
            mRect.right = rectF1.right;
            mRect.bottom = rectF1.bottom;
            // A square of side 2r sitting on the track bottom, one pixel taller; its circle gives
            // the bar its rounded foot.
            mRect.top = rectF1.bottom - radius * 2 - 1;//多控盖一像素，防止缝隙露出
            //开始计算圆弧角度及覆盖区域
            int angle = (int) (Math.acos((radius - totalHeight) / radius) * 180.0 / Math.PI);
            if (totalHeight <= radius) { //需要画弧线 情况一
                // With useCenter false, drawArc fills the segment between the arc and its chord, a
                // sliver of the circle's bottom.
                canvas.drawArc(mRect, 90 - angle, angle * 2, false, chartPaint);

            } else if (totalHeight > radius && totalHeight <= 2 * radius) {//情况二，情况三
                // Between r and 2r the bottom half-circle is drawn, and a rectangle fills from the
                // bar top down to the circle centre.
                canvas.drawArc(mRect, 0, 180, false, chartPaint);
                RectF so = new RectF();
                so.left = rectF1.left;
                so.right = rectF1.right;
                so.bottom = rectF1.bottom - radius;
                so.top = rectF1.top;
                canvas.drawRect(so, chartPaint);
            } else {
                // Taller than 2r uses a plain rounded rect whose radius is half the width,
                // rounding both ends.
                canvas.drawRoundRect(rectF1, (rectF1.right - rectF1.left) / 2, (rectF1.right - rectF1.left) / 2, chartPaint);
            }
            //通用部分
            //单独处理开始动画层
            chartPaint.setShader(null);
            // The same three shape cases repeat for the darker play bar, drawn on top of the total
            // bar.
            rectF1.top = mHeight - bottomHeight + paddingTop - enableHeight;
            if (i == pos) {
                chartPaint.setColor(selectColor);
                rectF1.left = mCurrentOrigin.x + startX - spanWith;
                rectF1.right = barWidth + startX + mCurrentOrigin.x + spanWith;
            } else {
                chartPaint.setColor(normalColor);
                rectF1.left = mCurrentOrigin.x + startX;
                rectF1.right = barWidth + startX + mCurrentOrigin.x;
            }
            //画动画层
            float radius1 = (rectF1.right - rectF1.left) / 2;//圆角半径
            RectF mRect2 = new RectF();
            mRect2.left = rectF1.left;
            mRect2.right = rectF1.right;
            mRect2.bottom = rectF1.bottom;
            mRect2.top = rectF1.bottom - radius1 * 2 - 1;//多控盖一像素，防止缝隙露出
            //开始计算圆弧角度及覆盖区域
            int angle1 = (int) (Math.acos((radius1 - enableHeight) / radius1) * 180.0 / Math.PI);
            if (enableHeight <= radius1) { //需要画弧线 情况一
                canvas.drawArc(mRect2, 90 - angle1, angle1 * 2, false, chartPaint);
            } else if (enableHeight > radius1 && enableHeight <= 2 * radius1) {//情况二，情况三

                canvas.drawArc(mRect2, 0, 180, false, chartPaint);
                RectF so = new RectF();

                so.left = rectF1.left;
                so.right = rectF1.right;
                so.bottom = rectF1.bottom - radius1;
                so.top = rectF1.top;
                canvas.drawRect(so, chartPaint);
            } else {
                canvas.drawRoundRect(rectF1, (rectF1.right - rectF1.left) / 2, (rectF1.right - rectF1.left) / 2, chartPaint);//开始动画层
            }
            //X轴文字 （选中和不选中不同绘制）
            if (i == pos) {
                if (xAxisString != null && xAxisString.size() > 0) {
                    //设置选中时的文字画笔
                    textPaint.setTextSize(xAxisTextSize);
                    textPaint.setColor(Color.BLACK);
                    textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                    canvas.drawText(xAxisString.get(i),
                            rectF1.centerX(),
                            getHeight() - xAxisTextSize / 3,
                            textPaint);
                }
            } else {
                if (xAxisString != null && xAxisString.size() > 0) {
                    textPaint.setTextSize(xAxisTextSize);
                    textPaint.setColor(textGrayColor);
                    textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                    canvas.drawText(xAxisString.get(i),
                            rectF1.centerX(),
                            getHeight() - xAxisTextSize / 3,
                            textPaint);
                }
            }
            // Advances to the next bar's left edge; origin offsets are added per rect.
            startX += barWidth + interval;
        }
        // The goal line uses the same vertical mapping as the y labels, without the text offset.
        if (goal > 0) {
            textPaint.setTextSize(bubbleTextSize);
            textPaint.setColor(bubbleColor);
            textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            float textWidth = textPaint.measureText(bubleStr);
            //基准线y坐标
            float Ypos = paddingTop + (mHeight - bottomHeight) * (1.0f - goal / maxValue);
            //气泡区域
            RectF rectF = new RectF();
            // The bubble starts 10 px from the left, its right edge at 1.2 × text width, and its
            // bottom one triangle height above the line so the tip touches it.
            rectF.left = 10;
            rectF.top = Ypos - bubbleHeight - triangleLenght;
            rectF.right = textWidth + textWidth / 5;
            rectF.bottom = Ypos - triangleLenght;
            //基准线icon
            if (goalBitmap != null)
                canvas.drawBitmap(goalBitmap, mWidth - goalBitmap.getWidth(), Ypos - goalBitmap.getHeight() / 2, bigPaint);
            //基准线
            canvas.drawLine(10, Ypos, mWidth, Ypos, linePaint);
            //气泡
            canvas.drawPath(drawBubble(rectF), textPaint);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centres the text: it moves the glyph box centre onto the bubble centre and converts
            // to a baseline by subtracting top.
            float baseline = rectF.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
            textPaint.setColor(Color.WHITE);
            canvas.drawText(bubleStr, rectF.centerX(), baseline, textPaint);//气泡文字

        }
    }

    /**
     * 设置数据源
     * 运动数据
     * 步频数据
     * x 轴显示数据
     * y 轴显示数据
     * 基准线数据
     */
    public void setDataSource(List<Integer> sourcePlay, List<Integer> sourceWalk, List<String> sourceX, List<Float> sourceY, float goals, String bubleStr) {
        // All fields are assigned before validation, so even rejected input replaces what onDraw
        // reads. maxValue, type, the animations and pos change only when both bar lists are
        // non-empty and equal in size.
        this.bubleStr = bubleStr;
        playDataSouece = sourcePlay;
        walkDataSouece = sourceWalk;
        xAxisString = sourceX;
        yAxisValue = sourceY;
        goal = goals;
        if (playDataSouece == null || playDataSouece.size() == 0)
            return;
        if (walkDataSouece == null || walkDataSouece.size() == 0)
            return;
        if (walkDataSouece.size() != playDataSouece.size())
            return;
        if (yAxisValue == null || yAxisValue.size() == 0) {
            maxValue = (float) 180;
        } else {
            // The rounded largest y-axis value becomes the scale top: labels [0, 5000, 10000] give
            // 10000.
            maxValue = Math.round(Collections.max(sourceY));
        }
        // type is 3600 only when maxValue is exactly 24; every other value gives 60.
        if (maxValue > 24 || maxValue < 24) {
            type = 60;
        } else {
            type = 3600;
        }
        // Replays the grow-in and clears the selection so the new data starts unselected.
        initmAnimator.animateY(dataDuriation);
        clickmAnimator.animateY(dataDuriation);
        pos = -1;
    }

    /**
     * 绘制圆角气泡
     *
     * @param oval 气泡区域
     * @return 气泡路径
     */
    private Path drawBubble(RectF oval) {
        Path path = new Path();
        // A 10 px rounded rectangle joined to a downward triangle under its centre, 2 ×
        // triangleLenght wide and triangleLenght tall.
        path.addRoundRect(oval.left, oval.top, oval.right, oval.bottom, 10, 10, Path.Direction.CCW);
        //下面就是画底下的小三角了
        float centerX = oval.centerX();
        Path path2 = new Path();
        path2.moveTo(triangleLenght + centerX, oval.bottom);//此点为多边形的起点
        path2.lineTo(centerX, oval.bottom + triangleLenght);
        path2.lineTo(centerX - triangleLenght, oval.bottom);
        //圆角矩形与三角形组合
        path.addPath(path2);
        path2.close();
        path.close();
        return path;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // 如果fling结束了或速度过慢, 调整位置到最近的bar. A drag snaps on ACTION_UP; snapping
        // here while the scroller is idle would overwrite the origin the finger moves.
        if (mScroller.isFinished() && mCurrentFlingDirection != ScrollDirection.NONE) {
            goToNearestBar();
        } else if (mCurrentFlingDirection != ScrollDirection.NONE && forceFinishScroll()) {
            goToNearestBar();
        } else if (mScroller.computeScrollOffset()) {
            mCurrentOrigin.y = mScroller.getCurrY();
            mCurrentOrigin.x = mScroller.getCurrX();
            ViewCompat.postInvalidateOnAnimation(TrackerSportBar.this);
        }
    }

    /**
     * 看速度是否已低于触发fling的最小速度
     *
     * @return 是否需要结束滚动
     */
    private boolean forceFinishScroll() {
        // Compares the scroller's current speed with the platform minimum fling velocity read in
        // init.
        return mScroller.getCurrVelocity() <= mMinimumFlingVelocity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean val = mGestureDetector.onTouchEvent(event);
        // Check after call of mGestureDetector, so mCurrentFlingDirection and mCurrentScrollDirection are set.
        if (event.getAction() == MotionEvent.ACTION_UP && mCurrentFlingDirection == ScrollDirection.NONE) {
            if (mCurrentScrollDirection == ScrollDirection.RIGHT || mCurrentScrollDirection == ScrollDirection.LEFT) {
                goToNearestBar();
            }
            mCurrentScrollDirection = ScrollDirection.NONE;
        }
        return val;
    }

    /**
     * 调整画布自动滚动
     */
    private void goToNearestBar() {
        // position counts bar steps in the origin and is negative once scrolled.
        double position = mCurrentOrigin.x / (barWidth + interval);
        double leftDays;
        if (mCurrentFlingDirection != ScrollDirection.NONE) {//自由方向
            leftDays = Math.round(position);
        } else if (mCurrentScrollDirection == ScrollDirection.LEFT) {//左滑动
            leftDays = Math.floor(position);
        } else if (mCurrentScrollDirection == ScrollDirection.RIGHT) {//右滑动
            leftDays = Math.ceil(position);
        } else {
            leftDays = Math.round(position);
        }
        // The distance past the chosen boundary, truncated to whole pixels: origin -50 snapping to
        // -80 gives 30, scrolled by -30.
        int nearestOrigin = (int) (mCurrentOrigin.x - leftDays * (barWidth + interval));//距最近bar的偏移
        if (nearestOrigin != 0) {
            // X方向滚动到到最近的bar
            mScroller.forceFinished(true);
            // Duration scales with the distance in bar steps: 30 px with step 40 and
            // scrollDuration 50 takes 37 ms.
            mScroller.startScroll((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, -nearestOrigin, 0, (int) (Math.abs(nearestOrigin) / (barWidth + interval) * scrollDuration));
            ViewCompat.postInvalidateOnAnimation(TrackerSportBar.this);
        }

        // 重置方向
        mCurrentScrollDirection = mCurrentFlingDirection = ScrollDirection.NONE;
    }

    /**
     * 滚到画布的最开始位置
     */
    public void scollTo() {
        // The scroller heads from 0 toward Integer.MIN_VALUE over the default duration; onDraw
        // clamps the copied origin to its smallest value, which puts the last bar at the right
        // edge.
        mScroller.startScroll(0, 0, Integer.MIN_VALUE, 0);
        ViewCompat.postInvalidateOnAnimation(TrackerSportBar.this);
    }

    public void setBubleDuration(int bubleDuration) {
        this.bubleDuration = bubleDuration;
    }

    public void setDataDuriation(int dataDuriation) {
        this.dataDuriation = dataDuriation;
    }

    /**
     * 滚动至某个位置
     *
     * @param pos 位置
     */
    public void scollToPosition(int pos) {
        // Scrolls from origin 0 by pos steps: pos 3 with step 40 ends at -120, so bar 3 is at the
        // left start. It then replays both animations.
        mScroller.startScroll(0, 0, -pos * (int) (barWidth + interval), 0);
        initmAnimator.animateY(dataDuriation);
        clickmAnimator.animateY(dataDuriation);
    }

    /**
     * 动画管理类
     */
    private class ChartAnimator {
        /**
         * Replaced in init before use; drawing multiplies bar heights by it.
         */
        private float mPhaseY = 0.5f;
        private ValueAnimator.AnimatorUpdateListener mListener;

        private ChartAnimator(ValueAnimator.AnimatorUpdateListener l) {
            mListener = l;
        }

        private void animateY(int duration) {
            // The property name phaseY links the animator to setPhaseY and getPhaseY by name, so
            // renaming those methods breaks the animation.
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
            animatorY.setDuration(duration);
            animatorY.addUpdateListener(mListener);
            animatorY.start();
        }

        @SuppressWarnings("unused")
        private float getPhaseY() {
            return mPhaseY;
        }

        @SuppressWarnings("unused")
        private void setPhaseY(float phase) {
            mPhaseY = phase;
        }
    }

    public void setBarWidth(float barWidth) {
        // The value is in dp and converted here; with autoWidth on, onDraw overwrites it.
        this.barWidth = dip2px(barWidth);
    }

    public void setGoalBitmap(Bitmap goalBitmap) {
        this.goalBitmap = goalBitmap;
    }

    public void setBarInterval(float interval) {
        this.interval = dip2px(interval);
    }

    public void setHorizontalFlingEnabled(boolean horizontalFlingEnabled) {
        this.horizontalFlingEnabled = horizontalFlingEnabled;
    }

    public void setIsClickable(boolean isClickable) {
        // Disabling clicks also clears the current selection index.
        if (!isClickable)
            pos = -1;
        this.isClickable = isClickable;
    }

    /**
     * 清空View
     */
    public void clearView() {
        // Passing nulls makes setDataSource null every list and return early, so onDraw skips all
        // drawing.
        pos = -1;
        setDataSource(null, null, null, null, 0, "");
        invalidate();
    }

    public void setAutoWidth(boolean autoWidth) {
        this.autoWidth = autoWidth;
        invalidate();
    }

    /**
     * Uses density, not scaledDensity, so text sizes ignore the user's font scale; adding 0.5
     * rounds to the nearest pixel.
     */
    protected int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().density;
        return (int) (spValue * fontScale + 0.5f);
    }

    protected int dip2px(float dipValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public interface ScrollBarClickListener {
        void onClick(int postion);
    }

    /**
     * Forwards the tapped bar index only when a listener has been set.
     */
    private void onClick(int postion) {
        if (scrollBarClickListener != null)
            scrollBarClickListener.onClick(postion);
    }

    public void setScrollBarClickListener(ScrollBarClickListener listener) {
        this.scrollBarClickListener = listener;
    }

    /**
     * Milliseconds per bar step of snapping distance, as used by goToNearestBar.
     */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }
}
