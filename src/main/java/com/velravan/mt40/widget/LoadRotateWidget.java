/*
 * An image view whose loading drawable spins without end while shown. Both setVisiblity overloads
 * make the view visible and start a fresh, linear, endlessly repeating 360-degree rotation; the
 * int overload first tints the drawable with the given color resource. setGone cancels the running
 * animation, hides the view with GONE, clears the animation and drops the reference, so the next
 * setVisiblity call builds a new rotation.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.velravan.mt40.R;

public class LoadRotateWidget extends AppCompatImageView {
    private RotateAnimation ra;
    /**
     * Kept so that setVisiblity(int) can resolve color resources after construction.
     */
    private Context context;
    public LoadRotateWidget(Context context) {
        this(context, null);
    }

    public LoadRotateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRotateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Drawable d = ContextCompat.getDrawable(context, R.drawable.mt40_ic_loading);
        // The drawable is set here, so getDrawable in the tinting overload returns it unless a
        // caller replaces the image.
        setImageDrawable(d);
    }

    public void setVisiblity(){
        setVisibility(View.VISIBLE);
        // The 0.5f pivots relative to self spin the image about its own centre, one full turn
        // every 1500 ms.
        ra = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.RESTART);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);
        setAnimation(ra);
        ra.startNow();
        this.startAnimation(ra);
    }

    public void setVisiblity(int color){
        // color is a color resource id, not a color value; ContextCompat resolves it to an ARGB
        // int.
        int colorS = ContextCompat.getColor(context, color);
        // From Android 10 (Q) a BlendModeColorFilter is used, and older versions get the
        // PorterDuff overload. Both use SRC_ATOP, which recolors only where the drawable is
        // opaque.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            getDrawable().setColorFilter(new BlendModeColorFilter(colorS, BlendMode.SRC_ATOP));
        }else{
            getDrawable().setColorFilter(colorS, PorterDuff.Mode.SRC_ATOP);
        }

        setVisibility(View.VISIBLE);
        ra = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.RESTART);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);
        setAnimation(ra);
        ra.startNow();
        this.startAnimation(ra);
    }

    public void setGone(){
        // ra is null before the first setVisiblity call and after an earlier setGone, so this
        // guard lets setGone run at any time.
        if(ra != null){
            ra.cancel();
        }
        setVisibility(View.GONE);
        clearAnimation();
        ra = null;
    }
}
