/*
 * Concrete BaseCore for an Application; VLService builds one per device per tick.
 */
package com.vellanor.xble.vl;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

public class VLCore extends BaseCore {

    public VLCore(Application app) {
        super(app);
    }


}
