package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.FastCore;
import com.vellanor.xble.core.cons.EsimResEvent;
import com.vellanor.xble.core.utils.CRC8Utils;
import com.vellanor.xble.core.utils.OtherUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One eSIM message from the device, read from its frames. The frames are laid out as
 * EsimRequestBean writes them: Header 0xFD, DataLengthHigh, DataLengthLow, TotalFrame, CurFrame,
 * ModuleID 0x30, EventID, then the data; a message longer than one frame carries a 1-based frame
 * number after the header and ends with a CRC8 of its data. The event ids are the ones the app
 * answers with (RequestUtils); the first two data bytes of an answer are its status: 00 00 done,
 * 00 01 failed, FF five or more frames lost, any other bytes the 0-based numbers of the lost frames.
 */
public class EsimResponceBean {

    private static final int HEADER = 0xFD;
    private static final int MODULE_ESIM = 0x30;

    /**
     * The data length the first frame declares.
     */
    public int OriDataLength;

    private byte EventID;
    private byte[] Data = new byte[0];
    private EsimResEvent esimResEvent;
    private String url;
    private String postData;
    private String eid;
    private int lostPkgFrameNum;
    private int verifyFrameNum;
    private int[] lostPkgOrders = new int[0];

    public EsimResponceBean() {
    }

    public EsimResponceBean(List<byte[]> frames) {
        byte[] first = frames == null || frames.isEmpty() ? null : frames.get(0);
        if (first == null || first.length < FastCore.PROTOCOL_LENGTH || (first[0] & 0xFF) != HEADER
                || (first[5] & 0xFF) != MODULE_ESIM) {
            esimResEvent = EsimResEvent.FW_ERROR;
            return;
        }
        EventID = first[6];
        OriDataLength = OtherUtils.getDecimalLen(first);
        if (OriDataLength <= FastCore.SPLIT_WRITER_NUM - FastCore.PROTOCOL_LENGTH) {
            Data = Arrays.copyOfRange(first, FastCore.PROTOCOL_LENGTH,
                    Math.min(first.length, FastCore.PROTOCOL_LENGTH + OriDataLength));
        } else if (!joinFrames(frames)) {
            return;
        }
        toEvent();
    }

    /**
     * Joins the data of a split message in frame order and checks its CRC8; a missing frame or a
     * wrong CRC becomes a TRACK_* event.
     */
    private boolean joinFrames(List<byte[]> frames) {
        int total = (OriDataLength + 1 + FastCore.BLE_MAX_PKG_SIZE - 1) / FastCore.BLE_MAX_PKG_SIZE;
        byte[][] parts = new byte[total][];
        for (byte[] f : frames) {
            int no = f.length > FastCore.PROTOCOL_LENGTH ? (f[FastCore.PROTOCOL_LENGTH] & 0xFF) : 0;
            if (no >= 1 && no <= total) {
                parts[no - 1] = Arrays.copyOfRange(f, FastCore.PROTOCOL_LENGTH + 1, f.length);
            }
        }
        List<Integer> lost = new ArrayList<>();
        List<Byte> all = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            if (parts[i] == null) lost.add(i);
            else all.addAll(OtherUtils.byte2List(parts[i]));
        }
        if (!lost.isEmpty()) {
            esimResEvent = lost.size() >= 5 ? EsimResEvent.TRACK_LOSE_5_PKG : EsimResEvent.TRACK_LOSE_N_PKG;
            lostPkgOrders = new int[lost.size()];
            for (int i = 0; i < lostPkgOrders.length; i++) lostPkgOrders[i] = lost.get(i);
            lostPkgFrameNum = lostPkgOrders[0];
            return false;
        }
        byte[] joined = OtherUtils.list2Byte(all);
        if (joined.length < OriDataLength + 1) {
            esimResEvent = EsimResEvent.TRACK_FAILED;
            return false;
        }
        Data = Arrays.copyOfRange(joined, 0, OriDataLength);
        if (CRC8Utils.caculate_crc8(Data) != joined[OriDataLength]) {
            esimResEvent = EsimResEvent.TRACK_FAILED;
            return false;
        }
        return true;
    }

    private void toEvent() {
        String text = new String(Data, StandardCharsets.UTF_8);
        switch (EventID & 0xFF) {
            case 0x01: eid = toHex(Data); esimResEvent = EsimResEvent.EID; break;
            case 0x08: answer(EsimResEvent.ACTIVITE); break;
            case 0x09: answer(EsimResEvent.PASSIVE); break;
            case 0x0D: answer(Data.length > 2 && Data[2] == 1 ? EsimResEvent.SM_DP_BURN_SUCCESS : EsimResEvent.SM_DP_VERIFY_SUCCESS); break;
            case 0x51: url = text; esimResEvent = EsimResEvent.INIT_URL; break;
            case 0x52: postData = text; esimResEvent = EsimResEvent.INIT_POSTDATA; break;
            case 0x53: frameAnswer(EsimResEvent.INIT_FRAME_SUCCESS, EsimResEvent.INIT_SUCCESS); break;
            case 0x54: url = text; esimResEvent = EsimResEvent.VERIFY_URL; break;
            case 0x55: postData = text; esimResEvent = EsimResEvent.VERIFY_POSTDATA; break;
            case 0x56: frameAnswer(EsimResEvent.VERIFY_FRAME_SUCCESS, EsimResEvent.VERIFY_SUCCESS); break;
            case 0x57: url = text; esimResEvent = EsimResEvent.DOWNLOAD_URL; break;
            case 0x58: postData = text; esimResEvent = EsimResEvent.DOWNLOAD_POSTDATA; break;
            case 0x59: frameAnswer(EsimResEvent.DOWNLOAD_FRAME_SUCCESS, EsimResEvent.DOWNLOAD_SUCCESS); break;
            case 0x5A: url = text; esimResEvent = EsimResEvent.NOTIFY_URL; break;
            case 0x5B: postData = text; esimResEvent = EsimResEvent.NOTIFY_POSTDATA; break;
            case 0x5C: answer(EsimResEvent.NOTIFY_ALL_FINISH); break;
            case 0xA1: url = text; esimResEvent = EsimResEvent.DELETE_URL; break;
            case 0xA2: postData = text; esimResEvent = EsimResEvent.DELETE_POSTDATA; break;
            case 0xA3: answer(EsimResEvent.DELETE_SUCCESS); break;
            default: esimResEvent = EsimResEvent.FW_ERROR; break;
        }
    }

    /**
     * The status of an answer: done gives ok, the rest the APP_* failure events.
     */
    private void answer(EsimResEvent ok) {
        if (Data.length >= 2 && Data[0] == 0 && Data[1] == 0) {
            esimResEvent = ok;
        } else if (Data.length >= 2 && Data[0] == 0 && Data[1] == 1) {
            esimResEvent = EsimResEvent.APP_FAILED;
        } else if (Data.length >= 1 && (Data[0] & 0xFF) == 0xFF) {
            esimResEvent = EsimResEvent.APP_LOSE_5_PKG;
        } else if (Data.length >= 1) {
            esimResEvent = EsimResEvent.APP_LOSE_N_PKG;
            lostPkgOrders = new int[Data.length];
            for (int i = 0; i < Data.length; i++) lostPkgOrders[i] = Data[i] & 0xFF;
            lostPkgFrameNum = lostPkgOrders[0];
        } else {
            esimResEvent = ok;
        }
    }

    /**
     * An answer to one frame of posted data: status, then the 0-based number of the frame checked
     * and the frame count; the last frame checked means all arrived.
     */
    private void frameAnswer(EsimResEvent frameOk, EsimResEvent allOk) {
        answer(frameOk);
        if (esimResEvent != frameOk || Data.length < 4) return;
        verifyFrameNum = Data[2] & 0xFF;
        if (verifyFrameNum + 1 >= (Data[3] & 0xFF)) esimResEvent = allOk;
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    public EsimResEvent getEsimResEvent() {
        return esimResEvent;
    }

    public void setEsimResEvent(EsimResEvent esimResEvent) {
        this.esimResEvent = esimResEvent;
    }

    public byte getEventID() {
        return EventID;
    }

    public String getUrl() {
        return url;
    }

    public String getPostData() {
        return postData;
    }

    public String getEid() {
        return eid;
    }

    public int getLostPkgFrameNum() {
        return lostPkgFrameNum;
    }

    public void setLostPkgFrameNum(int lostPkgFrameNum) {
        this.lostPkgFrameNum = lostPkgFrameNum;
    }

    public int getVerifyFrameNum() {
        return verifyFrameNum;
    }

    public int[] getLostPkgOrders() {
        return lostPkgOrders;
    }

    /**
     * The lost frame numbers as bytes, for the answer that asks the device to send them again.
     */
    public byte[] getLostPkgOrdersByte() {
        byte[] out = new byte[lostPkgOrders.length];
        for (int i = 0; i < out.length; i++) out[i] = (byte) lostPkgOrders[i];
        return out;
    }
}
