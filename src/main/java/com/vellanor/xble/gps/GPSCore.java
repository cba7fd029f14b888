/*
 * A GPS core built from the Application through BaseCore.
 */
package com.vellanor.xble.gps;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

public class GPSCore extends BaseCore {

    public GPSCore(Application application) {
        super(application);
    }
}
