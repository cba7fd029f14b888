/*
 * Draws the letters given to updateSideBar in equal-height rows and maps each touch's y to a row.
 * choose remembers the row last reported, so the listener fires once per row entered, not on every
 * move.
 */
package com.ralsadex.velravan.widget;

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
 * A column of index letters beside a list: touching or sliding over a letter reports it.
 */
public class SideBarWidget extends View {

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private int choose = -1;

    public SideBarWidget(Context context) {
        this(context, null);
    }

    public SideBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the size follows the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void updateSideBar(List<String> letters) {
        this.letters.clear();
        // Copies the entries, so later changes to the caller's list don't show until the next
        // call.
        this.letters.addAll(letters);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // Places the baseline so each letter's vertical centre sits at its row's middle.
            // ascent is negative, so subtracting the average of ascent and descent moves the text
            // down. With height 520 and 26 letters, rows are 20 pixels tall and row 0 centres at
            // 10.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return true;
        }
        // With height 520 and 26 letters, y 105 gives 5.25, which truncates to row 5. A y at or
        // past the height gives 26 or more and is ignored.
        int index = (int) (event.getY() / getHeight() * letters.size());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing on lift lets the next touch report the same letter again.
            choose = -1;
        } else if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters.get(index));
            }
        }
        // Consumes every event, even when there are no letters.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
