/*
 * Builds a single request frame of a fixed header byte, two length bytes, frame numbers, module ID
 * and event ID, followed by the payload, with no splitting or checksum. setData must be called
 * before getByte, which reads the payload length directly; module and event IDs stay 0 until set.
 * getByte copies the fields into the ordered map and flattens it with toByte.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GPSRequestBean {


    private LinkedHashMap<String, Object> fm = new LinkedHashMap<>();

    private String HEADER = "Header";
    private String DATA_LENGTH_HIGH = "DataLengthHigh";
    private String DATA_LENGTH_LOW = "DataLengthLow";
    private String TOTAL_FRAME = "TotalFrame";
    private String CUR_FRAME = "CurFrame";
    private String MODULE_ID = "ModuleID";
    private String EVENT_ID = "EventID";
    private String DATA = "Data";

    private byte Header = (byte) 0xFD;
    private byte DataLengthHigh = 0;
    private byte DataLengthLow = 0;
    /**
     * TotalFrame and CurFrame have no setters, so they stay 0 in every frame.
     */
    private byte TotalFrame = 0;
    private byte CurFrame = 0;
    private byte ModuleID;
    private byte EventID;
    private byte[] Data;


    public GPSRequestBean() {
        fm.put(HEADER, Header);
        fm.put(DATA_LENGTH_HIGH, DataLengthHigh);
        fm.put(DATA_LENGTH_LOW, DataLengthLow);
        fm.put(TOTAL_FRAME, TotalFrame);
        fm.put(CUR_FRAME, CurFrame);
        fm.put(MODULE_ID, ModuleID);
        fm.put(EVENT_ID, EventID);
    }

    public byte[] getByte() {
        fm.put(MODULE_ID, ModuleID);
        fm.put(EVENT_ID, EventID);
        fm.put(TOTAL_FRAME, TotalFrame);
        fm.put(CUR_FRAME, CurFrame);
        // Only the low 8 bits of the length are written and DataLengthHigh stays 0, so a 300-byte
        // payload is labelled 0x2C.
        fm.put(DATA_LENGTH_LOW, (byte) Data.length);
        fm.put(DATA, Data);
        return toByte(fm);
    }


    /**
     * 转化byte,将头尾部加入
     */
    private byte[] toByte(HashMap<String, Object> fm) {
        // Header values go first in map insertion order (Header, DataLengthHigh, DataLengthLow,
        // TotalFrame, CurFrame, ModuleID, EventID), followed by every payload byte.
        List<Byte> headerData = new ArrayList<>();
        List<Byte> fullData = new ArrayList<>();
        List<Byte> pkgData = new ArrayList<>();

        if (fm.containsKey(DATA)) {//添加dataPart
            fullData.addAll(OtherUtils.byte2List((byte[]) fm.get(DATA)));
        }

        for (String key : fm.keySet()) {
            if (!key.equals(DATA)) {
                headerData.add((Byte) fm.get(key));
            }
        }
        pkgData.addAll(headerData);
        pkgData.addAll(fullData);
        byte[] pkgs = new byte[pkgData.size()];
        for (int i = 0; i < pkgData.size(); i++) {
            pkgs[i] = pkgData.get(i);
        }
        return pkgs;
    }

    public void setEventID(int eventID) {
        this.EventID = (byte) eventID;
    }

    public void setModuleID(int moduleID) {
        this.ModuleID = (byte) moduleID;
    }

    public void setData(byte[] data) {
        Data = data;
    }
}
