/*
 * Builds outgoing request frames: a seven-byte header starting 0xFD, then the payload. Callers set
 * module, event, frame numbers and data, then call getByte. A payload that fits one write follows
 * a single header. A larger one gets a CRC8 byte appended and is cut into numbered packets, which
 * are concatenated into the result and also stored in dataPkgs. When lost-packet indices are set,
 * the result is only the stored packets at those indices.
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

public class Mkn0RequestBean {
    private byte[] Data;
    private byte EventID;
    private byte ModuleID;
    private int PROTOCOL_LENGTH = 7;
    private byte EMPTY = 0x00;

    /**
     * Maps field names to header bytes. The constructor's insertion order fixes the byte order on
     * the wire. Later puts on existing keys keep their place, and Data is always inserted last.
     */
    private LinkedHashMap<String, Object> fm = new LinkedHashMap<>();
    /**
     * Holds each split packet built by toByte, so lost ones can be picked out again by zero-based
     * index.
     */
    private List<byte[]> dataPkgs = new ArrayList<>();
    private PkgEnum pkgEnum = PkgEnum.NORMAL;
    private int[] lostPkgIndex;

    private String HEADER = "Header";//1byte
    private String DATA_LENGTH_HIGH = "DataLengthHigh";//1byte
    private String DATA_LENGTH_LOW = "DataLengthLow";//1byte
    private String TOTAL_FRAME = "TotalFrame";//1byte
    private String CUR_FRAME = "CurFrame";//1byte
    private String MODULE_ID = "ModuleID";//1byte
    private String EVENT_ID = "EventID";//1byte
    private String DATA = "Data";



    private byte Header = (byte) 0xfd;//1byte ok 0xfd
    //总数据包个数 uint8,数据包分帧则根据实际情况发送，不分帧设置为1
    private byte TotalFrame = 1;//1byte
    //当前数据包编号  uint8
    private byte CurFrame = 1;//1byte
    private byte DataLengthHigh = EMPTY;//1byte
    private byte DataLengthLow = EMPTY;//1byte

    public Mkn0RequestBean() {
        fm.put(HEADER, Header);
        fm.put(DATA_LENGTH_HIGH, DataLengthHigh);
        fm.put(DATA_LENGTH_LOW, DataLengthLow);
        fm.put(TOTAL_FRAME, TotalFrame);
        fm.put(CUR_FRAME, CurFrame);
        fm.put(MODULE_ID, ModuleID);
        fm.put(EVENT_ID, EventID);
    }

    /**
     * Refreshes the per-request header values, then chooses a path by comparing the payload size
     * with FastCore.SPLIT_WRITER_NUM minus the seven header bytes. With no data, only the header
     * is produced.
     */
    public byte[] getByte() {
        fm.put(MODULE_ID, ModuleID);
        fm.put(EVENT_ID, EventID);
        fm.put(TOTAL_FRAME, TotalFrame);
        fm.put(CUR_FRAME, CurFrame);
        byte[] ret;
        if (Data == null) {
            ret = toByte(fm);
        } else if (Data.length <= FastCore.SPLIT_WRITER_NUM - PROTOCOL_LENGTH) {
            fm.put(DATA_LENGTH_LOW, (byte) Data.length);
            fm.put(DATA, Data);
            ret = toByte(fm);
        } else if (Data.length > FastCore.SPLIT_WRITER_NUM - PROTOCOL_LENGTH) {
            // A split payload needs nonzero frame bytes. Calling setCurFrame(-1) stores 0 and
            // makes this return null.
            if (TotalFrame == 0 | CurFrame == 0) {
                return null;
            }
            // The payload length goes big-endian into two bytes: 300 bytes gives a high byte of 1
            // and a low byte of 44.
            fm.put(DATA_LENGTH_HIGH, (byte) (Data.length >> 8));
            fm.put(DATA_LENGTH_LOW, (byte) Data.length);
            fm.put(DATA, Data);
            ret = toByte(fm);
        } else {
            ret = null;
        }
        return ret;
    }

    private byte[] toByte(HashMap<String, Object> fields) {
        List<Byte> headerData = new ArrayList<>();
        List<Byte> fullData = new ArrayList<>();
        List<Byte> pkgData = new ArrayList<>();

        if (fields.containsKey(DATA)) {
            fullData.addAll(OtherUtils.byte2List((byte[]) fields.get(DATA)));
        }

        // Each non-Data key adds one byte in insertion order, which gives the header in wire
        // order.
        for (String field : fields.keySet()) {
            if (!field.equals(DATA)) {
                headerData.add((byte) fields.get(field));
            }
        }
        if (fullData.size() == 0) {
            pkgData.addAll(headerData);
        } else {
            if (fullData.size() <= FastCore.SPLIT_WRITER_NUM - PROTOCOL_LENGTH) {
                pkgData.addAll(headerData);
                pkgData.addAll(fullData);
            } else {
                // The count also covers the CRC8 byte added below. With a chunk size of 10 and 25
                // data bytes, 26 / 10 is 2 with remainder 6, so count is 3.
                int count = (fullData.size() + 1) / FastCore.BLE_MAX_PKG_SIZE;
                if ((fullData.size() + 1) % FastCore.BLE_MAX_PKG_SIZE != 0) {
                    count++;
                }
                //数据尾部增加CRC8校验
                fullData.add(CRC8Utils.caculate_crc8(OtherUtils.list2Byte(fullData)));
                //循环增加头部信息
                for (int j = 0; j < count; j++) {
                    // Each packet is produced twice. Header, one-based packet number and chunk go
                    // into the concatenated pkgData, and the same bytes go into a standalone
                    // pkgRaw kept in dataPkgs.
                    pkgData.addAll(headerData);
                    pkgData.add((byte) (j + 1));
                    byte[] pkgRaw;
                    // Only a last packet with a partial chunk is shortened, to its remainder plus
                    // the header and packet-number bytes. In the example above it carries 6 bytes.
                    if (j == count - 1 & fullData.size() % FastCore.BLE_MAX_PKG_SIZE != 0) {
                        pkgRaw = new byte[(fullData.size()) % FastCore.BLE_MAX_PKG_SIZE + FastCore.PROTOCOL_LENGTH + 1];
                    } else {
                        pkgRaw = new byte[FastCore.SPLIT_WRITER_NUM];
                    }
                    for (int k = 0; k < FastCore.PROTOCOL_LENGTH; k++) {
                        pkgRaw[k] = headerData.get(k);
                    }
                    pkgRaw[FastCore.PROTOCOL_LENGTH] = (byte) (j + 1);

                    // Chunk j runs from j times the chunk size up to the next boundary or the end,
                    // so the CRC byte lands in the last packet.
                    int partBegin = j * (FastCore.BLE_MAX_PKG_SIZE);
                    int partEnd = Math.min((j + 1) * FastCore.BLE_MAX_PKG_SIZE, fullData.size());
                    int ptr = 0;
                    for (int i = partBegin; i < partEnd; i++) {//数据填充
                        pkgData.add(fullData.get(i));
                        pkgRaw[FastCore.PROTOCOL_LENGTH + ptr + 1] = fullData.get(i);
                        ptr++;
                    }
                    dataPkgs.add(pkgRaw);
                }
            }
        }

        byte[] ret = new byte[pkgData.size()];
        for (int i = 0; i < pkgData.size(); i++) {
            ret[i] = pkgData.get(i);
        }
        // For a resend, the result is replaced by the stored packets at the given indices,
        // concatenated in the order given. Out-of-range indices are skipped.
        if (pkgEnum == PkgEnum.LOST_PKG | (lostPkgIndex != null && lostPkgIndex.length > 0)) {
            List<Byte> tmp = new ArrayList<>();
            for (int i : lostPkgIndex) {
                if (i < 0 || i >= dataPkgs.size()) {
                    continue;
                }
                byte[] tmpData = dataPkgs.get(i);
                for (byte b :
                        tmpData) {
                    tmp.add(b);
                }
            }
            ret = OtherUtils.list2Byte(tmp);
        }
        return ret;
    }

    /**
     * Takes a zero-based frame number and stores it one-based, so 0 becomes 1. Values wrap to a
     * byte.
     */
    public void setCurFrame(int curFrame) {
        CurFrame = (byte) (curFrame + 1);
    }

    public void setData(byte[] data) {
        Data = data;
    }

    public void setEventID(int eventID) {
        EventID = (byte) eventID;
    }

    public void setLostPkgIndex(int[] lostPkgIndex) {
        this.lostPkgIndex = lostPkgIndex;
    }

    public void setModuleID(int moduleID) {
        ModuleID = (byte) moduleID;
    }

    public void setPkgEnum(PkgEnum pkgEnum) {
        this.pkgEnum = pkgEnum;
    }

    public void setTotalFrame(int totalFrame) {
        TotalFrame = (byte) totalFrame;
    }
}
