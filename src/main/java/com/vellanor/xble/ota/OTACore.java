/*
 * Builds the OTA core by handing the Application to BaseCore and adds nothing else.
 */
package com.vellanor.xble.ota;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

/**
 * OTA
 */
public class OTACore extends BaseCore {

    public OTACore(Application app) {
        super(app);
    }
}
