/*
 * Turns a raw lower-layer response type number into a QcomEvent. It compares the number against
 * each constant's type field in a fixed order and falls back to UNKNOW when nothing matches.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.cons.QcomEvent;

public class QcomResponceBean {
    private QcomEvent event;   //事件

    /**
     * Example: 7 gives UPGRADE_UPLOAD_PROGRESS, while 1, 2, 8 or 9 have no matching constant and
     * give UNKNOW.
     */
    public QcomResponceBean(int type) {
        if (type == QcomEvent.CONNECTION_STATE_HAS_CHANGED.type) {
            event = QcomEvent.CONNECTION_STATE_HAS_CHANGED;
        } else if (type == QcomEvent.UPGRADE_FINISHED.type) {
            event = QcomEvent.UPGRADE_FINISHED;
        } else if (type == QcomEvent.UPGRADE_REQUEST_CONFIRMATION.type) {
            event = QcomEvent.UPGRADE_REQUEST_CONFIRMATION;
        } else if (type == QcomEvent.UPGRADE_STEP_HAS_CHANGED.type) {
            event = QcomEvent.UPGRADE_STEP_HAS_CHANGED;
        } else if (type == QcomEvent.UPGRADE_ERROR.type) {
            event = QcomEvent.UPGRADE_ERROR;
        } else if (type == QcomEvent.UPGRADE_UPLOAD_PROGRESS.type) {
            event = QcomEvent.UPGRADE_UPLOAD_PROGRESS;
        } else if (type == QcomEvent.TRANSFER_FAILED.type) {
            event = QcomEvent.TRANSFER_FAILED;
        } else if (type == QcomEvent.START_UPGRADE.type) {
            event = QcomEvent.START_UPGRADE;
        } else {
            event = QcomEvent.UNKNOW;
        }
    }

    public QcomEvent getEvent() {
        return event;
    }


}
