/*
 * Forwards the Application to BaseCore and adds nothing of its own.
 */
package com.vellanor.xble.mkn0;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

public class Mkn0Core extends BaseCore {

    public Mkn0Core(Application context) {
        super(context);
    }


}
