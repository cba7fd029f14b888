/*
 * Adds two slide animations to the inherited helpers. Each one sets the view visible or gone
 * itself, so callers need not.
 */
package com.ralsadex.velravan.helper;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * The location library's fades, plus sliding a panel in from the bottom and out to it.
 */
public class ViewVisibleHelper extends com.cyrero.locationlibrary.helper.ViewVisibleHelper {

    public static void showFromBottom(View view, int duration) {
        // Before layout the height is 0, so the slide then starts 1000 pixels down instead.
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight() > 0 ? view.getHeight() : 1000, 0);
        animation.setDuration(duration);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    public static void hideToBottom(View view, int duration) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
        animation.setDuration(duration);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
