/*
 * Draws a horizontally scrollable bar chart: rounded bars over rounded background tracks, y-axis
 * labels at the right edge, x-axis labels along the bottom, and a value bubble above the selected
 * bar. Touches go through a GestureDetector, whose scroll and fling handlers move
 * mCurrentOrigin.x. onDraw clamps that offset and drawBarAndText adds it to every bar's x
 * position. computeScroll advances the OverScroller each frame and, once a fling stops or slows
 * enough, goToNearestBar scrolls so a bar boundary lines up again. Two ChartAnimator phases drive
 * bar growth and the bubble count-up, and setDataSource restarts both.
 */
package com.de.xutils.widge;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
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

public class SportScrollBar extends ViewGroup {


    /**
     * Locks a gesture to one axis. NONE means no direction has been chosen yet. VERTICAL stays in
     * place until ACTION_UP resets it, so a mostly vertical drag never scrolls the chart.
     */
    public enum ScrollDirection {
        NONE,
        LEFT,
        RIGHT,
        VERTICAL,
    }

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Snaps the origin first, then hit-tests against bgRectList from the previous frame.
            // Those rectangles already include the scroll offset, so they match what is on screen.
            if (isClickable) {
                goToNearestBar();
                //得到触摸的点坐标
                float x = e.getX();
                float y = e.getY();
                for (RectF rectF : bgRectList) {
                    if (rectF.contains(x, y)) {
                        pos = bgRectList.indexOf(rectF);
                        invalidate();
                        // Restarts the bubble animation so the selected bar's number counts up
                        // again on each tap.
                        clickmAnimator.animateY(bubleDuration);
                        onClick(bgRectList.indexOf(rectF));
                        break;
                    }
                }
            }
            // Returning true from onDown is what makes the detector keep delivering scroll and
            // fling events for this gesture.
            return true;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceX is the previous x minus the current x, so a positive value means the
            // finger moved left. The first scroll event picks the dominant axis.
            switch (mCurrentScrollDirection) {

                case NONE: {
                    // Allow scrolling only in one direction.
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
                }
                // A horizontal drag only swaps between LEFT and RIGHT when a mostly horizontal
                // move goes the opposite way. Once VERTICAL is set, it never changes within the
                // gesture.
                case LEFT: {
                    // Change direction if there was enough change.
                    if (Math.abs(distanceX) > Math.abs(distanceY) && (distanceX < 0)) {
                        mCurrentScrollDirection = ScrollDirection.RIGHT;
                    }
                    break;
                }
                case RIGHT: {
                    // Change direction if there was enough change.
                    if (Math.abs(distanceX) > Math.abs(distanceY) && (distanceX > 0)) {
                        mCurrentScrollDirection = ScrollDirection.LEFT;
                    }
                    break;
                }
            }

            // Calculate the new origin after scroll.
            switch (mCurrentScrollDirection) {
                case LEFT:
                case RIGHT:
                    // The origin moves against distanceX, scaled by mXScrollingSpeed. For example,
                    // a 10px move to the right gives distanceX -10, so the origin grows by 20.
                    // Clamping happens later, in onDraw.
                    mCurrentOrigin.x -= distanceX * mXScrollingSpeed;
                    ViewCompat.postInvalidateOnAnimation(SportScrollBar.this);
                    break;
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // With horizontal fling turned off, mCurrentFlingDirection stays NONE, so the
            // ACTION_UP handling in onTouchEvent snaps the chart instead.
            if ((mCurrentScrollDirection == ScrollDirection.LEFT && !horizontalFlingEnabled) ||
                    (mCurrentScrollDirection == ScrollDirection.RIGHT && !horizontalFlingEnabled)) {
                return true;
            }
            // Setting the fling direction hands the snap over to computeScroll. onTouchEvent skips
            // its own snap while this direction is not NONE.
            mCurrentFlingDirection = mCurrentScrollDirection;
            mScroller.forceFinished(true);

            switch (mCurrentFlingDirection) {
                case LEFT:
                case RIGHT:
                    // The x bounds are unlimited and y has a zero range. The real horizontal
                    // limits come from the clamp in onDraw, applied each frame.
                    mScroller.fling((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, (int) (velocityX * mXScrollingSpeed), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    break;
            }
            ViewCompat.postInvalidateOnAnimation(SportScrollBar.this);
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
    /**
     * First set in onMeasure, then overwritten in onLayout, where mHeight excludes paddingTop.
     * Drawing uses the onLayout values.
     */
    private int mWidth, mHeight;
    private float mXScrollingSpeed = 2f;
    private float startChart,//开始绘制框的位置
            interval,//间隔
            barWidth,//框的宽度
            bottomHeight,//底部距离
            outSpace,//图标最右边的间距
            spanWith,//选中的框比平比大的+-值
            triangleLenght, bubbleHeight, bubuleWidth;
    private int paddingTop;
    private int xAxisTextSize, yAxisTextSize, bubbleTextSize;
    /**
     * Duration in milliseconds of the animations started by setDataSource and scollToPosition.
     */
    private int dataDuriation = 1000;
    private boolean horizontalFlingEnabled = true;
    private boolean isClickable = true;
    private int scrollDuration = 50, bubleDuration = 500;
    /**
     * Index of the selected bar; -1 means nothing is selected, so no bubble is drawn.
     */
    private int pos = -1;
    /**
     * The value that fills a bar to full height. Larger data values are capped to it.
     */
    private float maxValue = 20000;
    private int bgStartColor = Color.parseColor("#0A000000"),
            bgEndColor = Color.parseColor("#05000000"),
            normalColor = Color.parseColor("#8A398EFF"),
            selectColor = Color.parseColor("#FF398EFF"),
            textGrayColor = Color.parseColor("#61000000"),
            bubbleColor = Color.parseColor("#8A000000");
    private int mMinimumFlingVelocity = 0;//快速滑动的最小速度
    private Paint chartPaint, textPaint;
    /**
     * initmAnimator scales bar heights and clickmAnimator drives the bubble number. init gives
     * their phases 1 and 0.99, so before any animation runs the bars show at full size.
     */
    private ChartAnimator initmAnimator, clickmAnimator;
    private GestureDetectorCompat mGestureDetector;
    private OverScroller mScroller;
    /**
     * Both lists are rebuilt on every draw. bgRectList is the hit-test source for taps.
     */
    private List<RectF> rectList, bgRectList;
    private List<Float> dataSouece = new ArrayList<>();
    private List<String> xAxisString = new ArrayList<>();
    private List<Float> yAxisValue = new ArrayList<>();
    private ScrollDirection mCurrentScrollDirection = ScrollDirection.NONE;
    private ScrollDirection mCurrentFlingDirection = ScrollDirection.NONE;
    /**
     * Horizontal offset added to every bar's x position. After each onDraw it lies in [getWidth()
     * - maxX - startChart, 0]. The y value is carried through the scroller but never used for
     * drawing.
     */
    private PointF mCurrentOrigin = new PointF(0f, 0f);
    private boolean autoWidth = true;     //是否自动计算条宽与间距


    public SportScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A ViewGroup skips onDraw by default. Without this call the chart would never paint.
        setWillNotDraw(false);
        init();
    }

    //region 初始化定义
    private void init() {
        //屏幕适配
        paddingTop = dip2px(30);
        spanWith = dip2px(2);
        triangleLenght = dip2px(5);
        outSpace = dip2px(30);
        startChart = dip2px(20);
        interval = dip2px(20);
        barWidth = dip2px(20);
        bottomHeight = dip2px(20);
        bubbleHeight = dip2px(20);
        xAxisTextSize = sp2px(11f);
        yAxisTextSize = sp2px(12f);
        bubbleTextSize = sp2px(11f);
        bubuleWidth = sp2px(40f);
        //初始化滚动类
        mGestureDetector = new GestureDetectorCompat(getContext(), mGestureListener);
        //关闭长按
        mGestureDetector.setIsLongpressEnabled(false);
        // The interpolator shapes the startScroll snaps; fling uses the scroller's own
        // deceleration.
        mScroller = new OverScroller(getContext(), new FastOutLinearInInterpolator());

        //获取系统认为的最小fling的速度
        mMinimumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

        //初始化动画
        initmAnimator = new ChartAnimator(animation -> postInvalidate());
        initmAnimator.setPhaseY(1f);
        clickmAnimator = new ChartAnimator(animation -> postInvalidate());
        clickmAnimator.setPhaseY(0.99f);

        chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chartPaint.setAntiAlias(true);
        chartPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1);

        rectList = new ArrayList<>();
        bgRectList = new ArrayList<>();


    }
    //endregion


    /**
     * dp转为px
     */
    protected int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, at density 2.75, 20dp gives 55.5, which
        // truncates to 55.
        return (int) (dpValue * scale + 0.5f);
    }


    protected int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Uses the same density factor as dip2px.
        return (int) (sp * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // Without an exact width, the measured width is only the horizontal padding, capped by the
        // AT_MOST size.
        if (widthMode == MeasureSpec.EXACTLY) {
            //具体的值和match_parent
            mWidth = widthSize;
        } else {
            //wrap_content
            mWidth = getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, widthSize);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //具体的值和match_parent
            mHeight = heightSize;
        } else {
            //wrap_content
            mHeight = getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(mHeight, heightSize);
            }
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No children are positioned here; only the drawing sizes are refreshed. paddingTop is
        // kept out of mHeight as room for the bubble above the tallest bar.
        mWidth = getWidth();
        mHeight = getHeight() - paddingTop;

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(Color.TRANSPARENT);
        if (mWidth > 0 && mHeight > 0 && dataSouece != null && xAxisString != null && yAxisValue != null) {
            // Pixels per percent of full bar height. For example, with mHeight 400 and
            // bottomHeight 55, each percent is 3.45px.
            float percent = (mHeight - bottomHeight) / 100;

            float newPercent = percent;
            //底部横坐标值的起始坐标
            float baseY = mHeight + paddingTop - bottomHeight;
            // Draw values
            textPaint.setTextSize(yAxisTextSize);
            textPaint.setColor(textGrayColor);
            textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

            //如果外部自动设置两者间距
            if (autoWidth) {
                // A bar and its gap are equal, each half of one bar's share. For example, width
                // 1080, startChart 55 and outSpace 82 with 10 values give 943 / 20 = 47.15px each.
                interval = barWidth = (mWidth - startChart - outSpace) / (dataSouece.size() * 2);
            }

            // Total content width: every bar, the gaps between them, and outSpace after the last
            // bar.
            float maxX = dataSouece.size() * barWidth + (dataSouece.size() - 1) * interval + outSpace;

            // Keeps the scroll inside the content: the last bar ends outSpace before the right
            // edge at most, and never right of 0, so the first bar starts at startChart.
            if (mCurrentOrigin.x < getWidth() - maxX - startChart) {
                mCurrentOrigin.x = getWidth() - maxX - startChart;
            }
            if (mCurrentOrigin.x > 0) {
                mCurrentOrigin.x = 0;
            }

            // startChart is the first bar's left edge before the scroll offset is added.
            drawBarAndText(canvas, startChart, newPercent, baseY);

        }

    }

    private void drawBarAndText(Canvas canvas, float left, float percent, float baseY) {
        // Cleared each frame so hit-tests only see the current positions.
        rectList.clear();
        bgRectList.clear();
        // From API 28 the plain intersecting clip is used; older levels pass Region.Op.REPLACE
        // explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.clipRect(0, 0, mWidth, getHeight());
        }else {
            canvas.clipRect(0, 0, mWidth, getHeight(),Region.Op.REPLACE);
        }


        if (yAxisValue != null && yAxisValue.size() > 0) {
            for (int i = 0; i < yAxisValue.size(); i++) {
                //文字居中
                Paint.FontMetrics fm = textPaint.getFontMetrics();//测量字体布局信息
                // The i-th label's baseline is mHeight*(i+1)/size in integer math. With 4 labels
                // and mHeight 400 they sit at 100, 200, 300 and 400. The x position is inset from
                // the right edge by one font line height.
                canvas.drawText("" + Math.round(yAxisValue.get(i)), mWidth - (fm.bottom - fm.top), mHeight * (i + 1) / yAxisValue.size(), textPaint);
            }
        }

        for (int i = 0; i < dataSouece.size(); i++) {
            float val = dataSouece.get(i);
            if (val > maxValue) {
                val = maxValue;
            }

            // Bar height in pixels is the value's fraction of maxValue, times 100, times pixels
            // per percent, times the animation phase. For example, 5000 of 20000 with percent 3.45
            // at phase 1 gives 0.25 * 100 * 3.45 = 86.25px.
            float value = val / maxValue * 100 * percent * initmAnimator.getPhaseY();
            chartPaint.setColor(bgStartColor);

            RectF bgRect = new RectF();
            bgRect.top = paddingTop;
            // The selected track and fill are both widened by spanWith on each side.
            if (i == pos) {
                bgRect.left = mCurrentOrigin.x + left - spanWith;
                bgRect.right = barWidth + left + mCurrentOrigin.x + spanWith;
            } else {
                bgRect.left = mCurrentOrigin.x + left;
                bgRect.right = barWidth + left + mCurrentOrigin.x;
            }
            bgRect.bottom = mHeight + paddingTop - bottomHeight;
            bgRectList.add(bgRect);

            // 绘制外层背景条
            canvas.drawRoundRect(bgRect, (bgRect.right - bgRect.left) / 2, (bgRect.right - bgRect.left) / 2, chartPaint);


            RectF rect = new RectF();
            chartPaint.setShader(null);
            rect.bottom = mHeight + paddingTop - bottomHeight;
            // The fill rises value pixels above the shared bottom line.
            rect.top = mHeight - bottomHeight + paddingTop - value;
            if (i == pos) {
                chartPaint.setColor(selectColor);
                rect.left = mCurrentOrigin.x + left - spanWith;
                rect.right = barWidth + left + mCurrentOrigin.x + spanWith;
            } else {
                chartPaint.setColor(normalColor);
                rect.left = mCurrentOrigin.x + left;
                rect.right = barWidth + left + mCurrentOrigin.x;
            }
            rectList.add(rect);


            // 绘制内层实际数据
            float rr = (rect.right - rect.left) / 2;

            RectF mArc = new RectF();
            mArc.left = rect.left;
            mArc.right = rect.right;
            mArc.bottom = rect.bottom;
            // Square box, one diameter (plus 1px) tall, holding the circle that forms the bar's
            // rounded end.
            mArc.top = rect.bottom - rr * 2 - 1;
            // acos gives half the angle of the bottom circle segment cut off at height value. For
            // example, rr 20 and value 10 give acos(0.5) = 60 degrees, so the arc sweeps 120
            // degrees from 30 to 150, centred on the bottom point at 90. Only the first branch
            // below uses result.
            double acos = Math.acos((rr - value) / rr);
            int result = ((int) ((acos * 180) / Math.PI));
            if (value <= rr) {
                // 数值不超过半径时只画底部圆弧的一段
                canvas.drawArc(mArc, 90 - result, result * 2, false, chartPaint);

            } else if (value > rr && value <= (rr * 2)) {
                // Fills the lower half circle, then a rectangle from the circle's centre line up
                // to the bar top.
                canvas.drawArc(mArc, 0, 180, false, chartPaint);
                RectF kRect = new RectF();
                kRect.left = rect.left;
                kRect.right = rect.right;
                kRect.bottom = rect.bottom - rr;
                kRect.top = rect.top;
                canvas.drawRect(kRect, chartPaint);
            } else {
                // Once the bar is taller than its width, a full rounded rectangle draws it.
                canvas.drawRoundRect(rect, (rect.right - rect.left) / 2, (rect.right - rect.left) / 2, chartPaint);
            }

            if (i == pos) {
                textPaint.setTextSize(bubbleTextSize);
                textPaint.setColor(bubbleColor);
                textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                // The bubble is bubuleWidth wide and centred on the bar. Its bottom sits half a
                // bubbleHeight above the bar top, leaving room for the pointer triangle.
                RectF rect2 = new RectF(rect.centerX() - bubuleWidth / 2,
                        rect.top - bubbleHeight - bubbleHeight / 2,
                        rect.centerX() + bubuleWidth / 2,
                        rect.top - bubbleHeight / 2);

                canvas.drawPath(drawBubble(rect2), textPaint);

                float baseline;
                Paint.FontMetrics fm = textPaint.getFontMetrics();//测量字体布局信息
                // Places the baseline so the text box is centred vertically in the bubble.
                baseline = rect2.centerY() - ((fm.bottom - fm.top) / 2) - fm.top;//计算baseline
                textPaint.setColor(Color.WHITE);
                int v = Math.round(val / 2);
                // The number counts up from about half to the full value. For example, val 7001
                // gives v = 3501: it starts at 3500, shows 5250 at phase 0.5, and ends at 7001.
                int shownValue = Math.round(val) - v + (int) (v * clickmAnimator.getPhaseY());
                canvas.drawText(String.valueOf(shownValue), rect.centerX(), baseline, textPaint);

                if (xAxisString != null && xAxisString.size() > i) {

                    textPaint.setTextSize(xAxisTextSize);
                    textPaint.setColor(Color.BLACK);
                    textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                    // The selected bar's label is drawn bold and black with its baseline at the
                    // view's bottom edge.
                    canvas.drawText(xAxisString.get(i), rect.centerX(), getHeight(), textPaint);
                }


            } else {
                if (xAxisString != null && xAxisString.size() > i) {
                    textPaint.setTextSize(xAxisTextSize);
                    textPaint.setColor(textGrayColor);
                    textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                    canvas.drawText(xAxisString.get(i), rect.centerX(), getHeight(), textPaint);
                }

            }
            // Moves to the next bar by one pitch (bar width plus gap).
            left += barWidth + interval;
        }
    }

    /**
     * Stores the lists as given. For null or empty data it returns before changing maxValue or
     * pos. onDraw needs all three lists to be non-null, so null data draws nothing.
     */
    public void setDataSource(List<Float> data, List<String> xString, List<Float> yValue) {
        dataSouece = data;
        xAxisString = xString;
        yAxisValue = yValue;
        if (dataSouece == null || dataSouece.size() == 0) {
            return;
        }
        // The largest y-axis value, rounded, becomes full height, so the labels define the scale.
        // For example, [5000, 10000, 15000] gives 15000. Without labels it falls back to 20000.
        maxValue = (yAxisValue == null || yAxisValue.size() == 0) ? 20000 : Math.round(Collections.max(yValue));
        initmAnimator.animateY(dataDuriation);
        clickmAnimator.animateY(dataDuriation);
        // Clears the selection, since old indices may not match the new data.
        pos = -1;

    }

    /**
     * Builds a rounded rectangle with a 10px corner radius, plus a downward triangle whose tip
     * sits triangleLenght below the bubble's bottom centre.
     */
    private Path drawBubble(RectF mBubbleRect) {
        Path mBubblePath = new Path();
        mBubblePath.addRoundRect(mBubbleRect.left, mBubbleRect.top, mBubbleRect.right, mBubbleRect.bottom, 10, 10, Path.Direction.CCW);
        Path mTriangle = new Path();
        float triangleX = mBubbleRect.centerX();
        float triangleY = mBubbleRect.bottom;
        mTriangle.moveTo(triangleX + triangleLenght, triangleY);
        mTriangle.lineTo(triangleX, mBubbleRect.bottom + triangleLenght);
        mTriangle.lineTo(triangleX - triangleLenght, triangleY);
        mBubblePath.addPath(mTriangle);
        mTriangle.close();
        mBubblePath.close();
        return mBubblePath;
    }

    /**
     * Holds the phase that ObjectAnimator animates under the name phaseY. The listener it is given
     * invalidates the view on each frame.
     */
    private class ChartAnimator {

        private ValueAnimator.AnimatorUpdateListener mListener;
        private float mPhaseY = 0.5f;

        private ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
            this.mListener = listener;
        }

        private void animateY(int durationMillis) {
            // Each call starts a new animator from 0 to 1 and leaves any earlier one running.
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
            animatorY.setDuration(durationMillis);
            animatorY.addUpdateListener(mListener);
            animatorY.start();
        }

        private float getPhaseY() {
            return mPhaseY;
        }

        private void setPhaseY(float phase) {
            this.mPhaseY = phase;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Runs every frame. Once a fling's scroller is idle it snaps. A drag snaps on ACTION_UP;
        // snapping here while the scroller is idle would overwrite the origin the finger moves.
        if (mScroller.isFinished()) {
            if (mCurrentFlingDirection != ScrollDirection.NONE) {
                goToNearestBar();
            }
        } else {
            // During a fling, once the scroller's speed falls to the system minimum fling
            // velocity, the fling is cut short and the snap takes over.
            if (mCurrentFlingDirection != ScrollDirection.NONE) {
                if (forceFinishScroll()) {
                    goToNearestBar();
                    return;
                }
            }
            // Copies the scroller position into the origin; onDraw then clamps it.
            if (mScroller.computeScrollOffset()) {
                mCurrentOrigin.y = mScroller.getCurrY();
                mCurrentOrigin.x = mScroller.getCurrX();
                ViewCompat.postInvalidateOnAnimation(this);
            }


        }
    }

    private boolean forceFinishScroll() {
        // True once the current velocity is at or below the minimum fling velocity read in init.
        if (mScroller.getCurrVelocity() <= mMinimumFlingVelocity) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so on ACTION_UP any onFling has already set
        // mCurrentFlingDirection before the check below.
        boolean val = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // A drag with no fling snaps here in its last direction. A vertical drag does not
            // snap, and either way the axis is reset so the next gesture picks a new one.
            if (mCurrentFlingDirection == ScrollDirection.NONE) {
                if (mCurrentScrollDirection == ScrollDirection.RIGHT || mCurrentScrollDirection == ScrollDirection.LEFT) {
                    goToNearestBar();
                }
                mCurrentScrollDirection = ScrollDirection.NONE;

            }
        }
        return val;
    }

    /**
     * 单位滑动
     */
    private void goToNearestBar() {

        // The origin measured in bar pitches. The origin is at most 0, so this is usually
        // negative. For example, origin -130 with a pitch of 100 gives -1.3.
        double leftDays = mCurrentOrigin.x / (barWidth + interval);
        double nearestBar;

        // The rounding follows the motion. For -1.3: LEFT floors to -2, carrying on leftward;
        // RIGHT ceils to -1; a fling or tap rounds to -1.
        if (mCurrentFlingDirection != ScrollDirection.NONE) {
            // 快速滑动
            nearestBar = Math.round(leftDays);
        } else if (mCurrentScrollDirection == ScrollDirection.LEFT) {
            // 左滑动
            nearestBar = Math.floor(leftDays);
        } else if (mCurrentScrollDirection == ScrollDirection.RIGHT) {
            // 右滑动
            nearestBar = Math.ceil(leftDays);
        } else {
            //单击
            nearestBar = Math.round(leftDays);
        }

        // The distance still left to the target boundary. For example, -130 - (-2 * 100) = 70, so
        // the scroll moves by -70 to reach -200.
        int nearestOrigin = (int) (mCurrentOrigin.x - nearestBar * (barWidth + interval));

        if (nearestOrigin != 0) {
            // 停止fling
            mScroller.forceFinished(true);
            // The duration scales with the distance. For example, 70 of a 100px pitch at
            // scrollDuration 50 gives 35ms.
            mScroller.startScroll((int) mCurrentOrigin.x, (int) mCurrentOrigin.y, -nearestOrigin, 0, (int) (Math.abs(nearestOrigin) / (barWidth + interval) * scrollDuration));

            ViewCompat.postInvalidateOnAnimation(this);
        }
        // 动画之后重置
        mCurrentScrollDirection = ScrollDirection.NONE;
        mCurrentFlingDirection = ScrollDirection.NONE;

    }


    //可自定义条的宽度
    public void setBarWidth(float barWidth) {
        // Converted from dp. It only takes effect with autoWidth off, because otherwise onDraw
        // overwrites it.
        this.barWidth = dip2px(barWidth);
    }

    //可自定义条之间的间隔
    public void setBarInterval(float interval) {
        // Converted from dp. It is likewise overwritten by onDraw while autoWidth is on.
        this.interval = dip2px(interval);
    }

    public void clearView() {

        // setDataSource with nulls returns early after storing them, so the next draw shows
        // nothing.
        pos = -1;
        setDataSource(null, null, null);
        invalidate();
    }

    public void scollTo() {
        // Scrolls from 0 by Integer.MIN_VALUE. The clamp in onDraw stops the origin at the right
        // end of the content, showing the last bars.
        mScroller.startScroll(0, 0, Integer.MIN_VALUE, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void scollToPosition(int x) {
        // Scrolls left by x pitches, each truncated to an int. For example, x 3 with a pitch of
        // 94.3 gives -282. It also restarts both animations.
        mScroller.startScroll(0, 0, -x * ((int) (barWidth + interval)), 0);
        initmAnimator.animateY(dataDuriation);
        clickmAnimator.animateY(dataDuriation);
    }

    public void setAutoWidth(boolean autoWidth) {
        // The redraw makes onDraw recompute or keep the bar width and gap.
        this.autoWidth = autoWidth;
        invalidate();
    }

    public void setDataDuriation(int dataDuriation) {
        this.dataDuriation = dataDuriation;
    }

    public void setHorizontalFlingEnabled(boolean horizontalFlingEnabled) {
        this.horizontalFlingEnabled = horizontalFlingEnabled;
    }

    public void setIsClickable(boolean isClickable) {
        // Turning clicks off clears the selection. This method does not request a redraw.
        if (isClickable == false) {
            this.pos = -1;
        }
        this.isClickable = isClickable;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setBubleDuration(int bubleDuration) {
        this.bubleDuration = bubleDuration;
    }


    private ScrollBarClickListener scrollBarClickListener;

    /**
     * Receives the index of the tapped bar in the data list.
     */
    public interface ScrollBarClickListener {
        void onClick(int pos);
    }

    /**
     * Called from onDown after pos is updated. Does nothing when no listener is set.
     */
    private void onClick(int pos) {
        if (scrollBarClickListener != null) {
            scrollBarClickListener.onClick(pos);
        }
    }

    public void setScrollBarClickListener(ScrollBarClickListener scrollBarClickListener) {
        this.scrollBarClickListener = scrollBarClickListener;
    }

}
