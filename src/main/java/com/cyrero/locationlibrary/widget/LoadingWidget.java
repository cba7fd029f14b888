package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;

/**
 * Full-layout loading overlay of the map screen: a spinning image over a touch-blocking
 * background, with a text under it.
 */
public class LoadingWidget extends RelativeLayout {

    private ImageView ivLoading;
    private TextView tvLoading;

    public LoadingWidget(Context context) {
        this(context, null);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.location_widget_loading, this);
        ivLoading = root.findViewById(R.id.iv_loading);
        tvLoading = root.findViewById(R.id.tv_loading);
        // A null listener still makes the background clickable, so touches don't reach the map.
        root.findViewById(R.id.iv_bg).setOnClickListener(null);
    }

    public void setLoadingText(int resId) {
        tvLoading.setText(resId);
    }

    /**
     * One linear turn every 1500 ms, repeated until hide().
     */
    public void show() {
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1500);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setInterpolator(new LinearInterpolator());
        ivLoading.startAnimation(ra);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        ivLoading.clearAnimation();
        setVisibility(View.GONE);
    }
}
