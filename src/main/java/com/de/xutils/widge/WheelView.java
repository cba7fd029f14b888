/*
 * Shows strings as a wheel with the selected index on the middle row. Touches pass through a
 * GestureDetector into scrollBy, which adds pixels to scrollOffset and turns each whole row of it
 * into an index step through moveBy. The remainder shifts the drawn rows. When the finger lifts,
 * the remainder snaps to the nearest row and the listener hears the index. loop decides whether
 * indices wrap around or stop at the ends.
 */
package com.de.xutils.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel of text items: the selected item sits in the middle between two divider
 * lines; dragging or flinging moves it, and the listener hears the item it settles on. With loop on,
 * the list wraps around.
 */
public class WheelView extends View {
    /**
     * Odd, so the middle row has the same number of rows above and below it.
     */
    private static final int DEFAULT_VISIBLE_COUNT = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Kept odd by setItemsVisibleCount; it sets the measured height and how many rows are drawn.
     */
    private int visibleCount = DEFAULT_VISIBLE_COUNT;
    private boolean loop;
    /**
     * 0 when the list is empty, otherwise within 0 to size - 1; every write goes through clamp or
     * a wrap modulo.
     */
    private int selectedIndex;
    /** Drag distance in pixels not yet turned into a change of item. */
    private float scrollOffset;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 scaled pixels, so the text and the row height follow the user's font size setting.
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.GRAY);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector report the scrolls and flings that
                // follow it.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so an upward drag is positive
                // and moves toward higher indices.
                scrollBy(distanceY);
                return true;
            }

            // velocityY has the opposite sign to onScroll's distanceY, hence the minus; a fling of
            // -3000 px/s scrolls 300 px forward.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling moves on by a tenth of a second of its speed.
                scrollBy(-velocityY / 10f);
                return true;
            }
        });
    }

    /**
     * A null list empties the wheel. The old index is clamped to the new size, so index 7 with a
     * new list of 5 items becomes 4.
     */
    public void setItemStrings(List<String> itemStrings) {
        items.clear();
        if (itemStrings != null) {
            items.addAll(itemStrings);
        }
        selectedIndex = clamp(selectedIndex);
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected item in the middle.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    /**
     * A position out of range goes to the nearest end, any partial drag is dropped, and the
     * listener is not called.
     */
    public void setInitPosition(int position) {
        selectedIndex = clamp(position);
        scrollOffset = 0;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        setInitPosition(position);
    }

    /**
     * Like setCurrentPosition, but a position past the end wraps around: with 12 items, 15 selects 3.
     */
    public void setCurrentPosition2(int position) {
        // The double modulo also wraps negatives: -1 with 12 items selects 11.
        setInitPosition(items.isEmpty() ? 0 : ((position % items.size()) + items.size()) % items.size());
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    public void refresh() {
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int clamp(int position) {
        if (items.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, items.size() - 1);
    }

    /**
     * Line height of the center font times 1.8, recomputed on each call: ascent -15 and descent 4
     * give 34.2 px.
     */
    private float rowHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * 1.8f;
    }

    /**
     * The int cast truncates toward zero, so the remainder keeps its sign and stays under one row.
     * With a row of 40, an offset of 10 plus 95 gives 2 steps with 25 left.
     */
    private void scrollBy(float distance) {
        if (items.isEmpty()) {
            return;
        }
        scrollOffset += distance;
        int steps = (int) (scrollOffset / rowHeight());
        if (steps != 0) {
            scrollOffset -= steps * rowHeight();
            moveBy(steps);
        }
        invalidate();
    }

    /**
     * With loop on, the target wraps; otherwise a target past an end is clamped and the offset is
     * cleared. With 10 items, index 8 and 3 steps, loop gives 1 and no loop gives 9. The list must
     * not be empty.
     */
    private void moveBy(int steps) {
        int target = selectedIndex + steps;
        if (loop) {
            target = ((target % items.size()) + items.size()) % items.size();
        } else if (target < 0 || target >= items.size()) {
            scrollOffset = 0;
            target = clamp(target);
        }
        selectedIndex = target;
    }

    /**
     * The detector runs first so the last scroll is counted. On up or cancel, more than half a row
     * left over rounds to the neighbour: with a row of 40, an offset of -25 steps back one. The
     * listener hears the index even when it has not changed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (Math.abs(scrollOffset) > rowHeight() / 2 && !items.isEmpty()) {
                moveBy(scrollOffset > 0 ? 1 : -1);
            }
            scrollOffset = 0;
            invalidate();
            if (onItemSelectedListener != null && !items.isEmpty()) {
                onItemSelectedListener.onItemSelected(selectedIndex);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Asks for visibleCount rows of height, for example 5 × 34.2 = 171 px, within the limits of
     * the spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * visibleCount), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int half = visibleCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = selectedIndex + i;
            if (loop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * row - scrollOffset;
            Paint paint = i == 0 ? centerPaint : outerPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(items.get(index), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    /**
     * Called after each release or cancel while the list has items.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
