/*
 * Builds an eSIM core from the Application through BaseCore.
 */
package com.vellanor.xble.esim;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

/**
 * esim的操作类
 */
public class EsimCore extends BaseCore {

    public EsimCore(Application application) {
        super(application);
    }

}
