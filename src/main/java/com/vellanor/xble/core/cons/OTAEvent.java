/*
 * Outcomes that OTAResponceBean assigns to a parsed reply, numbered 0 to 10 in declaration order.
 * The parser sets every one of them on some path, with FW_ERROR used for malformed frames.
 */
package com.vellanor.xble.core.cons;

public enum OTAEvent {
    CURRENT_PROCESS(0), RECEVIE_OTA_COMMAND(1), LOSE_N_PKG(2), LOSE_5_PKG(3),
    VERIFY_FAILED(4), VERIFY_SUCCESS(5), FW_ERROR(6), LOW_BATTERY(7),
    ALL_READY(8), UNKNOWN(9), LOCATION_ERROR(10);
    public int event;

    OTAEvent(int event) {
        this.event = event;
    }
}
