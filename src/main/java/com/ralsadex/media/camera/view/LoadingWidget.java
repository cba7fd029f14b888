/*
 * Loading overlay inflated from its own layout. show starts an endless rotation of the icon about
 * its centre and makes the widget visible. hide cancels that rotation and sets the widget to GONE.
 */
package com.ralsadex.media.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsadex.media.R;

public class LoadingWidget extends RelativeLayout {

    private ImageView ivLoading;
    private RotateAnimation ra;
    private ImageView ivBg;
    private TextView tvLoading;

    public LoadingWidget(Context context) {
        this(context, null);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.view_widget_loading, this);
        ivLoading = root.findViewById(R.id.iv_loading);
        ivBg = root.findViewById(R.id.iv_bg);
        // A null listener still marks the background clickable, so taps on the overlay are
        // consumed instead of reaching views beneath it.
        ivBg.setOnClickListener(null);
    }

    /**
     * 显示加载控件
     */
    public void show (){
        //设置属性值
        ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置时间
        ra.setDuration(1500);
        //设置重复执行的次数
        ra.setRepeatCount(Animation.INFINITE);
        //设置重复执行的模式
        ra.setRepeatMode(Animation.RESTART);
        //速度均匀
        ra.setInterpolator(new LinearInterpolator());
        //保持动画结束的样子
        ra.setFillAfter(true);
        //给imageview对象设置动画，再开启动画
        ivLoading.setAnimation(ra);
        // A new animation is built on every call, so calling show again restarts the spin from 0
        // degrees.
        ra.startNow();
        ivLoading.startAnimation(ra);
        setVisibility(View.VISIBLE);
    }

    /**
     * Cancels and drops the animation so the next show builds a fresh one; GONE also frees the
     * overlay's layout space.
     */
    public void hide() {
        if (ra != null) {
            ra.cancel();
        }
        ivLoading.clearAnimation();
        ra = null;
        setVisibility(View.GONE);
    }

}
