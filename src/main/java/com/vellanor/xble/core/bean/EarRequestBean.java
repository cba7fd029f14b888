/*
 * Builds the byte frame for one request: a fixed header byte, the event ID, a one-byte data length
 * and the optional payload, in that order. Callers set the event with setEventID and the payload
 * with setData, then call getByte, which refreshes the field map and flattens it through toByte.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class EarRequestBean {

    /**
     * The insertion order of this map fixes the wire order. Re-putting an existing key keeps its
     * slot, so the order stays Header, EventID, DataLengthLow, then Data.
     */
    private LinkedHashMap<String, Object> fm = new LinkedHashMap<>();

    private String HEADER = "Header";
    private String DATA_LENGTH_LOW = "DataLengthLow";
    private String EVENT_ID = "EventID";
    private String DATA = "Data";

    private byte Header = (byte) 0xAA;
    private byte DataLengthLow = 0;
    private byte EventID;
    private byte[] Data;

    public EarRequestBean() {
        fm.put(HEADER, Header);
        fm.put(EVENT_ID, EventID);
        fm.put(DATA_LENGTH_LOW, DataLengthLow);
    }

    /**
     * Returns a 3-byte frame with length 0 when no payload is set. Returns header plus payload
     * when the payload fits SPLIT_WRITER_NUM_TW30, and null when it is longer.
     */
    public byte[] getByte() {
        fm.put(EVENT_ID, EventID);
        if (Data == null) {
            return toByte(fm);
        } else if (Data.length <= FastCore.SPLIT_WRITER_NUM_TW30) {
            // The byte cast keeps only the low 8 bits of the length.
            fm.put(DATA_LENGTH_LOW, (byte) Data.length);
            fm.put(DATA, Data);
            return toByte(fm);

        }
        return null;
    }

    /**
     * Collects every non-Data value as a header byte in map order, then appends the payload bytes
     * after them.
     */
    private byte[] toByte(HashMap<String, Object> fm) {
        List<Byte> headerData = new ArrayList<>();
        List<Byte> fullData = new ArrayList<>();
        List<Byte> pkgData = new ArrayList<>();

        if (fm.containsKey(DATA)) {
            fullData.addAll(OtherUtils.byte2List((byte[]) fm.get(DATA)));
        }

        for (String key : fm.keySet()) {
            if (!key.equals(DATA)) {
                headerData.add((Byte) fm.get(key));
            }
        }
        if (fullData.size() == 0) {
            pkgData.addAll(headerData);
        } else if (fullData.size() <= FastCore.SPLIT_WRITER_NUM_TW30) {
            pkgData.addAll(headerData);
            pkgData.addAll(fullData);
        }
        byte[] pkgs = new byte[pkgData.size()];
        for (int i = 0; i < pkgData.size(); i++) {
            pkgs[i] = pkgData.get(i);
        }
        return pkgs;
    }

    public void setEventID(int eventID) {
        this.EventID = (byte) eventID;
    }


    public void setData(byte[] data) {
        Data = data;
    }
}
