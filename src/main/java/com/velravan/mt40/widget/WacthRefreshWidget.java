/*
 * Drives the icon and the spin from one integer. showManualIconUi stores the state, picks the
 * greyed or normal drawable, and starts an endless rotation only for 3. isOffline and isRefreshing
 * read the stored value back. The constructor applies the default state 2, so the icon is set
 * before any caller acts.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralsadex.xiaokeluo.CircleImageView;
import com.velravan.mt40.R;

/**
 * The map's "locate the watch now" button. Its state: 1 watch offline (greyed), 2 ready,
 * 3 locating (the icon turns), 4 live tracking on (greyed).
 */
public class WacthRefreshWidget extends CircleImageView {

    private int state = 2;

    public WacthRefreshWidget(Context context) {
        this(context, null);
    }

    public WacthRefreshWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        showManualIconUi(state);
    }

    public void showManualIconUi(int state) {
        this.state = state;
        // Clearing first stops a running spin when the state leaves 3, and keeps a repeated 3 from
        // stacking animations. Values outside 1 to 4 get the normal icon with no spin.
        clearAnimation();
        setImageResource(state == 1 || state == 4 ? R.drawable.mt40_ic_refresh_disabled : R.drawable.mt40_ic_refresh);
        if (state == 3) {
            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn every 1.5 s about the view's centre, at a constant speed.
            ra.setDuration(1500);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            startAnimation(ra);
        }
    }

    public boolean isOffline() {
        return state == 1;
    }

    public boolean isRefreshing() {
        return state == 3;
    }
}
