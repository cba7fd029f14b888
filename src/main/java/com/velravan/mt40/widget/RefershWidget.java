/*
 * Shows a spinning loading icon. The constructor inflates the layout and keeps its iv_loading
 * image; show() starts an endless rotation on that image and fades the whole widget in; stop()
 * cancels and clears the rotation. The animation is kept in a field between calls, so pairing
 * show() with stop() makes the next show() build a fresh animation.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

public class RefershWidget extends PercentRelativeLayout {

    private ImageView ivLoading;

    // 正在转圈
    private RotateAnimation ra;

    public RefershWidget(Context context) {
        this(context, null);
    }

    public RefershWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefershWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_refershing, this);
        ivLoading = view.findViewById(R.id.iv_loading);
    }

    public void show() {
        if(ra == null){
            // The pivot sits at 0.5 of the image's own width and height, so it spins around its
            // center. With the settings below it turns once every 1500 ms, at an even speed,
            // without end.
            ra = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        ra.setDuration(1500);
        ra.setRepeatCount(RotateAnimation.INFINITE);
        ra.setRepeatMode(RotateAnimation.INFINITE);
        ra.setInterpolator(new LinearInterpolator());
        ra.setFillAfter(true);

        if(ivLoading != null)
            ivLoading.setAnimation(ra);

        ra.startNow();

        if(ivLoading != null)
            ivLoading.startAnimation(ra);

        ViewVisibleHelper.showFade(RefershWidget.this, 0f, 1f, 400);
    }

    public void setSrcGray(int resId) {
        ivLoading.setImageResource(resId);
    }

    public void stop() {
        if(ra != null){
            ra.cancel();
        }
        if(ivLoading != null){
            ivLoading.clearAnimation();
        }
        // Dropping the instance makes the next show() build a new animation instead of restarting
        // a cancelled one.
        ra = null;
    }
}
