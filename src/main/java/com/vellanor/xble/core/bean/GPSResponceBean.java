/*
 * Parses a device response frame whose first seven bytes are a header (header byte, length high
 * and low, total and current frame, module and event IDs), followed by an optional payload. The
 * constructor does all the work. Event ID 0x05 becomes GPSEvent.LAT_LNG, and any other event
 * leaves gpsEvent null.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.cons.GPSEvent;

public class GPSResponceBean {
    private byte[] resByte;
    private int PROTOCOL_LENGTH = 7;
    private byte Header;
    private byte DataLengthHigh;
    private byte DataLengthLow;
    private byte TotalFrame;
    private byte CurFrame;
    private byte ModuleID;
    private byte EventID;
    private byte[] Data;
    private GPSEvent gpsEvent;

    public GPSEvent getGpsEvent() {
        return gpsEvent;
    }

    public GPSResponceBean setGpsEvent(GPSEvent gpsEvent) {
        this.gpsEvent = gpsEvent;
        return this;
    }

    public GPSResponceBean(byte[] resRawByte) {
        resByte = resRawByte;
        // A null input or one shorter than seven bytes stops parsing here, so every header field,
        // Data and gpsEvent keep their defaults.
        if (resByte == null || resByte.length < PROTOCOL_LENGTH) {
            return;
        }
        Header = resByte[0];
        DataLengthHigh = resByte[1];
        DataLengthLow = resByte[2];
        TotalFrame = resByte[3];
        CurFrame = resByte[4];
        ModuleID = resByte[5];
        EventID = resByte[6];
        Data = turnData(resByte);
        handleGPSEvent();
    }

    private void handleGPSEvent() {
        if (EventID == (byte) 0x05) {
            gpsEvent=GPSEvent.LAT_LNG;
        }

    }

    /**
     * A ten-byte frame yields its last three bytes. A header-only frame yields null.
     */
    private byte[] turnData(byte[] raw) {
        if (raw.length > PROTOCOL_LENGTH) {
            byte[] tmpRet = new byte[raw.length - PROTOCOL_LENGTH];
            for (int i = PROTOCOL_LENGTH; i < raw.length; i++) {
                tmpRet[i - PROTOCOL_LENGTH] = raw[i];
            }
            return tmpRet;
        }
        return null;
    }
}
