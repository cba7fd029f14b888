/*
 * Plays a scanning animation that lights four circle images one after another on a repeating
 * TimerHelper, then hides them all and starts over. setVisibles shows the widget and starts a
 * fresh timer; setGone stops it, hides the images and resets the step counter.
 */
package com.melrilix.tw30.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hiber.tools.TimerHelper;
import com.melrilix.tw30.R;

public class ScanWidget extends RelativeLayout {
    private Context context;

    private View inflate;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;
    private ImageView[] ivs;

    private TimerHelper timer;
    private int period = 500;
    /**
     * Counts how many images are lit in the current cycle, from 0 to the array length; it is
     * shared between timer runs.
     */
    private int count = 0;

    public ScanWidget(Context context) {
        this(context, null);
    }

    public ScanWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = inflate(context, R.layout.tw30_widget_scan, this);

        iv1 = inflate.findViewById(R.id.iv_cir1);
        iv2 = inflate.findViewById(R.id.iv_cir2);
        iv3 = inflate.findViewById(R.id.iv_cir3);
        iv4 = inflate.findViewById(R.id.iv_cir4);
        ivs = new ImageView[]{iv1, iv2, iv3, iv4};
    }

    public void setVisibles() {
        setVisibility(VISIBLE);
        // Stops the previous timer so that two timers cannot both advance count.
        if (timer != null) {
            timer.stop();
        }

        // The cast requires this widget to be created with an Activity as its context.
        timer = new TimerHelper((Activity) context) {
            @Override
            public void doSomething() {
                // Example: ticks one to four show iv1 to iv4 in turn with count reaching 4; the
                // fifth tick hides all four, resets count and shows iv1 again.
                if (count >= ivs.length) {
                    count = 0;
                    for (ImageView imageview : ivs) {
                        imageview.setVisibility(View.GONE);
                    }
                }

                ivs[count % ivs.length].setVisibility(View.VISIBLE);
                count++;
            }
        };
        timer.start(0, period);
    }

    public void setGone() {
        if (timer != null) {
            timer.stop();
        }

        for (ImageView imageView : ivs) {
            imageView.setVisibility(View.GONE);
        }
        // Without this reset, the next setVisibles would continue from the old step instead of
        // iv1.
        count = 0;

        setVisibility(View.GONE);
    }
}
