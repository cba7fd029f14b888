/*
 * Shows a full-area overlay with a spinning image while work is in progress. setVisible shows it
 * at once and starts an endless rotation, while setGone hides it one second later through a
 * handler that setVisible can cancel.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.tw30.R;

public class LoadingWidget extends RelativeLayout {
    private Context context;
    private View inflate;
    private View ivLoading;
    private Handler goneHandler;

    public LoadingWidget(@NonNull Context context) {
        this(context, null);
    }

    public LoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = inflate(context, R.layout.tw30_widget_loading, this);

        View view = inflate.findViewById(R.id.iv_bg);
        // Setting even a null listener makes the background clickable, so taps on the overlay are
        // consumed instead of reaching views beneath it.
        view.setOnClickListener(null);
        ivLoading = inflate.findViewById(R.id.iv_loading);
    }

    public void setVisible(){
        if (goneHandler != null) {
            goneHandler.removeCallbacksAndMessages(null);
        }
        setVisibility(View.VISIBLE);
        // Clearing first replaces any rotation left from an earlier call instead of layering a
        // second one on top.
        ivLoading.clearAnimation();
        // One full turn about the image's center every 2000 ms, with a linear interpolator and
        // endless restarts, so it spins at a constant speed until cleared.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        ivLoading.setAnimation(animation);
        animation.startNow();
        ivLoading.startAnimation(animation);
    }
    public void setGone(){
        // Must be called on a thread with a Looper. Hiding happens 1000 ms later, so a setVisible
        // within that second cancels the pending runnable.
        if (goneHandler != null) {
            goneHandler.removeCallbacksAndMessages(null);
        }
        Handler handler = new Handler(Looper.myLooper());
        goneHandler = handler;
        handler.postDelayed(
                ()->{
                    // The endless rotation is stopped before the view is hidden so it does not
                    // keep running on a gone view.
                    ivLoading.clearAnimation();
                    setVisibility(View.GONE);
                },
                1000
        );
    }

}
