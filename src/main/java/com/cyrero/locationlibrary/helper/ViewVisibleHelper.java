package com.cyrero.locationlibrary.helper;

import android.view.View;

/**
 * Shows and hides a view with an alpha fade. A show cancels a hide still running, and the reverse.
 */
public class ViewVisibleHelper {

    public static void showFade(View view, float fromAlpha, float toAlpha, int duration) {
        view.animate().cancel();
        view.setAlpha(fromAlpha);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(toAlpha).setDuration(duration);
    }

    /**
     * The view goes GONE when the fade ends, so isShown stays true until then.
     */
    public static void hideFade(View view, float fromAlpha, float toAlpha, int duration) {
        view.animate().cancel();
        view.setAlpha(fromAlpha);
        view.animate().alpha(toAlpha).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE));
    }
}
