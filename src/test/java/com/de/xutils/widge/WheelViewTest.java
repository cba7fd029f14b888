package com.de.xutils.widge;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Dragging the wheel: a looping wheel wraps past its first item, a plain one stops there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelViewTest {
    private static final List<String> MONTHS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");

    @Test
    public void draggingDownTwoRowsFromTheFirstItemWrapsOnlyWhenLooping() {
        assertEquals(Arrays.asList(10, 10), drag(true));
        assertEquals(Arrays.asList(0, 0), drag(false));
    }

    /** Drags the finger slowly down 2.2 rows; returns the selected item and what the listener heard. */
    private static List<Integer> drag(boolean loop) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setItemStrings(MONTHS);
        wheel.setLoop(loop);
        wheel.setInitPosition(0);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 400);
        List<Integer> heard = new ArrayList<>();
        wheel.setOnItemSelectedListener(heard::add);

        Paint paint = new Paint();
        paint.setTextSize(16 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float row = (metrics.descent - metrics.ascent) * 1.8f;
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 100, 0));
        for (int i = 1; i <= 22; i++) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, 150, 100 + row * i / 10f, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 23 * 200, MotionEvent.ACTION_UP, 150, 100 + row * 2.2f, 0));
        return Arrays.asList(wheel.getSelectedItem(), heard.get(0));
    }
}
