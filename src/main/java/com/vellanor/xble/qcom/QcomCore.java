/*
 * Builds the backup upgrade core by passing the Application to BaseCore and adds nothing else.
 */
package com.vellanor.xble.qcom;

import android.app.Application;

import com.vellanor.xble.core.BaseCore;

/**
 * 备份OTA升级核心
 */
public class QcomCore extends BaseCore {
    public QcomCore(Application app) {
        super(app);
    }
}
