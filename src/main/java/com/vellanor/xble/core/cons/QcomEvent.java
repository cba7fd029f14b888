/*
 * Events keyed by the lower-layer response type number, which QcomResponceBean compares against
 * incoming ints. The codes skip 1, 2, 8 and 9, and UNKNOW's 50000 is only the fallback there,
 * never compared against.
 */
package com.vellanor.xble.core.cons;

public enum QcomEvent {
    CONNECTION_STATE_HAS_CHANGED(0), UPGRADE_FINISHED(3), UPGRADE_REQUEST_CONFIRMATION(4),
    UPGRADE_STEP_HAS_CHANGED(5), UPGRADE_ERROR(6), UPGRADE_UPLOAD_PROGRESS(7),
    START_UPGRADE(10), TRANSFER_FAILED(11),
    UNKNOW(50000);

    public int type;   //对应的响应类型，这里就是底层的type

    QcomEvent(int type) {
        this.type = type;
    }
}
