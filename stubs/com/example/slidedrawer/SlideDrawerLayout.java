// Stand-in for the unserved com.example.slidedrawer library, written from the app's callers: a layout whose first child is a drawer sliding in from the left.
package com.example.slidedrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlideDrawerLayout extends FrameLayout {
    private boolean show;

    public SlideDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = getDrawer();
        if (drawer != null && !show) {
            drawer.setTranslationX(-drawer.getWidth());
        }
    }

    public boolean isShow() {
        return show;
    }

    public void openDrawer() {
        show = true;
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.animate().translationX(0).setDuration(250).start();
        }
    }

    public void closeDrawer() {
        show = false;
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.animate().translationX(-drawer.getWidth()).setDuration(250).start();
        }
    }

    private View getDrawer() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
