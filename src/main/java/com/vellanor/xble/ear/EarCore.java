/*
 * Specializes BaseCore for earphones, only passing the Application through.
 */
package com.vellanor.xble.ear;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

public class EarCore extends BaseCore {

    public EarCore(Application context) {
        super(context);
    }
}
