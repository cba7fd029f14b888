package com.velravan.mt40.ue.frag;

import com.melrilix.common.ue.frag.Frag_LoadingBase;

/**
 * Base of the watch screens: the common loading overlay and short toasts.
 */
public abstract class Frag_Mt40Base extends Frag_LoadingBase {

    /**
     * The system back key as the screen sees it: true keeps it from acting.
     */
    public boolean onBackPressed() {
        return false;
    }
}
