/*
 * Builds request frames made of a fixed header byte, two length bytes, total and current frame
 * numbers, a module ID and the event ID, followed by the payload. getByte refreshes the field map
 * and chooses one of three paths: header only, a single frame, or a multi-frame split. For the
 * split, toByte appends a CRC8 of the payload and records each frame in dataPkgs. When
 * setLostPkgIndex has been given indexes, toByte returns only those recorded frames.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.cons.PkgEnum;
import com.vellanor.xble.core.utils.CRC8Utils;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class EsimRequestBean {

    /**
     * Holds zero-based indexes into dataPkgs that select which recorded frames to return.
     */
    private int[] lostPkgIndex;
    private byte EMPTY = 0;
    /**
     * Map order fixes the wire order: Header, DataLengthHigh, DataLengthLow, TotalFrame, CurFrame,
     * ModuleID, EventID, Data. Re-putting a key keeps its slot.
     */
    private LinkedHashMap<String, Object> fm = new LinkedHashMap<>();
    /**
     * Appended to on each multi-frame build and not cleared by this class.
     */
    private List<byte[]> dataPkgs = new ArrayList<>();
    private PkgEnum pkgEnum = PkgEnum.NORMAL;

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
    private byte TotalFrame = 1;
    private byte CurFrame = 1;
    private byte ModuleID = 0x30;
    private byte EventID;
    private byte[] Data;


    public EsimRequestBean() {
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
        if (Data == null) {
            return toByte(fm);
        } else if (Data.length <= FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
            fm.put(DATA_LENGTH_LOW, (byte) Data.length);
            fm.put(DATA, Data);
            return toByte(fm);

        } else if (Data.length > FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
            // Zero frame numbers are rejected with null; the non-short-circuit | evaluates both
            // sides.
            boolean illegeArg = (TotalFrame == EMPTY) | (CurFrame == EMPTY);
            if (illegeArg) return null;
            // Splits the length into two bytes; for example, 300 bytes gives high 0x01 and low
            // 0x2C.
            fm.put(DATA_LENGTH_HIGH, (byte) (Data.length >> 8));
            fm.put(DATA_LENGTH_LOW, (byte) Data.length);
            fm.put(DATA, Data);
            return toByte(fm);
        }
        return null;
    }

    /**
     * 转化byte,将头尾部加入
     */
    private byte[] toByte(HashMap<String, Object> fm) {
        List<Byte> headerData = new ArrayList<>();
        List<Byte> fullData = new ArrayList<>();
        List<Byte> splitData = new ArrayList<>();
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
        } else if (fullData.size() <= FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
            pkgData.addAll(headerData);
            pkgData.addAll(fullData);
        } else {
            // The +1 reserves room for the CRC byte appended below. For example, with a packet
            // size of 100, 250 payload bytes plus the CRC make 251, so writerNum is 2, rounded up
            // to 3.
            int writerNum = (fullData.size() + 1) / FastCore.BLE_MAX_PKG_SIZE;
            if ((fullData.size() + 1) % FastCore.BLE_MAX_PKG_SIZE != 0) {
                ++writerNum;
            }
            byte crc = CRC8Utils.caculate_crc8(OtherUtils.list2Byte(fullData));
            fullData.add(crc);
            for (int frameIndex = 0; frameIndex < writerNum; frameIndex++) {
                // splitData, which forms the returned bytes, receives the whole header, the frame
                // number and the chunk. Each dataPkgs entry holds only the first PROTOCOL_LENGTH
                // header bytes, the frame number and the chunk.
                splitData.addAll(headerData);
                splitData.add((byte) (frameIndex + 1));

                // The last frame is sized to its remainder plus PROTOCOL_LENGTH and one
                // frame-number byte; every other frame, and a last frame that is exactly full,
                // uses SPLIT_WRITER_NUM. In the example above the third frame carries 51 data
                // bytes.
                byte[] pkgs = new byte[((frameIndex == writerNum - 1) & (fullData.size() % FastCore.BLE_MAX_PKG_SIZE != 0)) ? ((fullData.size() % FastCore.BLE_MAX_PKG_SIZE) + FastCore.PROTOCOL_LENGTH + 1) : FastCore.SPLIT_WRITER_NUM];
                for (int i = 0; i < FastCore.PROTOCOL_LENGTH; i++) {
                    pkgs[i] = headerData.get(i);
                }
                pkgs[FastCore.PROTOCOL_LENGTH] = (byte) (frameIndex + 1);
                int start = frameIndex * FastCore.BLE_MAX_PKG_SIZE;
                int index = 0;
                // Copies the chunk from frameIndex * BLE_MAX_PKG_SIZE up to the next boundary or
                // the end of the data, CRC included.
                while (start < Math.min(FastCore.BLE_MAX_PKG_SIZE * (frameIndex + 1), fullData.size())) {
                    splitData.add(fullData.get(start));
                    pkgs[FastCore.PROTOCOL_LENGTH + index + 1] = fullData.get(start);
                    index++;
                    start++;
                }
                dataPkgs.add(pkgs);
            }
            pkgData.addAll(splitData);
        }
        byte[] pkgs = new byte[pkgData.size()];
        for (int i = 0; i < pkgData.size(); i++) {
            pkgs[i] = pkgData.get(i);
        }
        // When resend indexes exist, the result is replaced by the listed dataPkgs entries, joined
        // in the order given.
        boolean hasLostPkg = (pkgEnum == PkgEnum.LOST_PKG) | (lostPkgIndex != null && lostPkgIndex.length > 0);
        if (hasLostPkg) {
            List<Byte> lostPkgs = new ArrayList<>();
            for (int lostIndex : lostPkgIndex) {
                byte[] bytes = dataPkgs.get(lostIndex);
                for (byte re : bytes) {
                    lostPkgs.add(re);
                }
            }
            pkgs = OtherUtils.list2Byte(lostPkgs);
        }
        return pkgs;
    }

    public void setTotalFrame(byte totalFrame) {
        this.TotalFrame = totalFrame;
    }

    public void setEventID(int eventID) {
        this.EventID = (byte) eventID;
    }


    public void setData(byte[] data) {
        Data = data;
    }

    public byte getTotalFrame() {
        return TotalFrame;
    }

    public byte getCurFrame() {
        return CurFrame;
    }

    /**
     * Stores frame + 1, so passing 0 makes getCurFrame return 1.
     */
    public void setCurFrame(byte frame) {
        this.CurFrame = (byte) (frame + 1);
    }

    public List<byte[]> getDataPkgs() {
        return dataPkgs;
    }

    public void setLostPkgIndex(int[] lostPkgIndex) {
        this.lostPkgIndex = lostPkgIndex;
    }
}
