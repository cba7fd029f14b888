/*
 * An image view that shows the loading drawable and spins it about its center to act as a progress
 * indicator. The setVisiblity methods show it and start an endless one-and-a-half-second linear
 * turn, and one overload also tints the drawable. setGone stops the spin and hides the view.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralsadex.velravan.R;

public class LoadRotateWidget extends AppCompatImageView {

    private RotateAnimation ra;
    private Context context;

    public LoadRotateWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public LoadRotateWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRotateWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // This drawable is the one that getDrawable returns in the tinting overload, unless a
        // caller replaces the image.
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loading));

    }

    public void setVisiblity() {
        this.setVisibility(VISIBLE);
        // Pivots of 0.5 relative to the view itself rotate about its center, from 0 to 360
        // degrees.
        ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        // An infinite repeat with RESTART and a linear interpolator gives a constant-speed spin,
        // with one full turn every 1500 ms.
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.RESTART);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);
        setAnimation(ra);
        ra.startNow();
        // Each call builds a new animation, and startAnimation replaces whatever animation was
        // running on the view.
        startAnimation(ra);
    }

    public void setVisiblity(@ColorRes int resColor) {

        int targetColor = ContextCompat.getColor(context, resColor);

        // BlendModeColorFilter exists from API 29. Earlier versions use the PorterDuff form with
        // the same SRC_ATOP mode, which tints the drawable's opaque pixels with targetColor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            getDrawable().setColorFilter(new BlendModeColorFilter(
                    targetColor, BlendMode.SRC_ATOP));
        }else {
            getDrawable().setColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP);
        }

        this.setVisibility(VISIBLE);
        ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.RESTART);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);
        setAnimation(ra);
        ra.startNow();
        startAnimation(ra);
    }


    public void setGone() {
        // The animation is cancelled and cleared before hiding. ra is reset to null, so the next
        // setVisiblity builds a new animation.
        if (ra != null) ra.cancel();
        this.clearAnimation();
        this.setVisibility(View.GONE);
        ra = null;
    }
}
