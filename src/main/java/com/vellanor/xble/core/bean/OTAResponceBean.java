/*
 * Parses one OTA reply frame from a device into an OTAEvent plus the numbers that event carries.
 * The constructor checks the frame length and splits off a fixed seven-byte header and the data
 * bytes after it. handleOTAEvent then picks the event from the module and event bytes and fills
 * the matching fields. Callers read the result through the getters; fields that the chosen event
 * does not set keep their defaults of 0, null or false. File, frame and packet numbers arrive
 * 1-based from the device and are stored 0-based.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.cons.OTAEvent;
import com.vellanor.xble.core.utils.OtherUtils;

public class OTAResponceBean {
    /**
     * Size of the fixed header at indices 0 to 6; every byte after it goes into Data.
     */
    private int PROTOCOL_LENGTH = 7;
    private byte[] resByte;
    private byte Header;
    private byte DataLengthHigh;
    private byte DataLengthLow;
    private byte TotalFrame;
    private byte CurFrame;
    private byte ModuleID;
    private byte EventID;
    private byte[] Data;   //数据位

    //增加解析时的对象
    private OTAEvent otaEvent;  //当前event事件
    private int fileOrderNum;   //下载的文件序号
    private int frameOrderNum;  //下载到的帧序号

    private int lostPkgFrameNum;    //丢失数据包所在的帧序号
    private int[] lostPkgOrders;  //丢失数据包序号

    private int verifyFrameNum;  //校验帧序号

    private boolean ota_update_state; //收到接收OTA指令指令后状态

    public OTAResponceBean(byte[] res) {
        // A frame is rejected if it is shorter than the header, or if its total length is not
        // exactly the value returned by OtherUtils.getDecimalLen plus 7. A rejected frame gets
        // FW_ERROR and none of its fields are parsed.
        if (res.length < PROTOCOL_LENGTH || OtherUtils.getDecimalLen(res) + PROTOCOL_LENGTH != res.length) {
            otaEvent = OTAEvent.FW_ERROR;
            return;
        }
        this.resByte = res;
        //截取数据
        Header = res[0];
        DataLengthHigh = res[1];
        DataLengthLow = res[2];
        TotalFrame = res[3];
        CurFrame = res[4];
        ModuleID = res[5];
        EventID = res[6];   //Event
        // Data is null when the frame is exactly seven bytes long, so every branch below checks
        // hasData before indexing it.
        Data = turnData(res);

        handleOTAEvent();

    }

    private void handleOTAEvent() {
        // Any module byte other than 0x20 ends parsing with LOCATION_ERROR. An event byte that
        // matches none of the branches below leaves otaEvent null.
        if (ModuleID != 0x20) {
            otaEvent = OTAEvent.LOCATION_ERROR;
            return;
        }
        if (EventID == 0x04) {
            if (!hasData(1)) {
                otaEvent = OTAEvent.FW_ERROR;
                return;
            }
            // Java bytes are signed, so the mask is needed here: (byte)0xFF is -1 and only becomes
            // 255 after & 0xFF.
            if ((Data[0] & 0xFF) == 0xFF) {  //全部发送完毕
                otaEvent = OTAEvent.ALL_READY;
                return;
            }
            if (!hasData(2)) {
                otaEvent = OTAEvent.FW_ERROR;
                return;
            }
            otaEvent = OTAEvent.CURRENT_PROCESS;  //进度通知
            // Example: Data {0x03, 0x0A} gives file 2 and frame 9.
            fileOrderNum = (Data[0] & 0xFF) - 1;    //文件序号
            frameOrderNum = (Data[1] & 0xFF) - 1;   //帧序号
        } else if (EventID == 0x02) {   //接收OTA指令返回
            if (!hasData(1)) {
                otaEvent = OTAEvent.FW_ERROR;
                return;
            }
            otaEvent = OTAEvent.RECEVIE_OTA_COMMAND;
            // True only when the first data byte is 0; any other value gives false.
            ota_update_state = Data[0] == 0x00;
        } else if (EventID == 0x03) {   //异常响应
            if (!hasData(1)) {
                otaEvent = OTAEvent.FW_ERROR;
                return;
            }
            // With a single data byte, the lost frame number comes from the header's CurFrame
            // rather than from Data. Replies with two or more bytes are told apart by their first
            // two bytes.
            if (Data.length == 1) {   //丢失5包
                otaEvent = OTAEvent.LOSE_5_PKG;
                lostPkgFrameNum = (CurFrame & 0xFF) - 1;
            } else if ((Data[0] == 0x00) && (Data[1] == 0x01)) {   //校验(0)失败(1)
                otaEvent = OTAEvent.VERIFY_FAILED;
                verifyFrameNum = (CurFrame & 0xFF) - 1;
            } else if ((Data[0] == 0x00) && (Data[1] == 0x00)) {  //升级文件内容效验(0)成功(0)
                otaEvent = OTAEvent.VERIFY_SUCCESS;
                verifyFrameNum = (CurFrame & 0xFF) - 1;
            } else {  //丢失N包
                // Data[0] is the packet count and the bytes after it are 1-based packet numbers;
                // for example, Data {3, 5, 6, 9} gives {4, 5, 8}. If the count is larger than the
                // bytes present, the trailing entries stay 0, and extra bytes are ignored. A
                // Data[0] of 0 with a second byte other than 0 or 1 also lands here, with an empty
                // array.
                otaEvent = OTAEvent.LOSE_N_PKG;
                lostPkgFrameNum = (CurFrame & 0xFF) - 1;
                int lostCount = Data[0] & 0xFF;
                lostPkgOrders = new int[lostCount];
                for (int i = 1; i < Data.length && i <= lostCount; i++) {  //将中间的数据取出来
                    lostPkgOrders[i - 1] = (Data[i] & 0xFF) - 1;    //丢包的序号
                }
            }

        } else if (EventID == 0x05) {
            if (!hasData(1)) {
                otaEvent = OTAEvent.FW_ERROR;
                return;
            }
            byte OTAStatus = Data[0];
            // 0 maps to ALL_READY, the same event as a 0xFF progress byte; 1 maps to LOW_BATTERY,
            // and anything else to UNKNOWN.
            if (OTAStatus == 0x00) {
                otaEvent = OTAEvent.ALL_READY;
            } else if (OTAStatus == 0x01) {
                otaEvent = OTAEvent.LOW_BATTERY;
            } else {
                otaEvent = OTAEvent.UNKNOWN;
            }
        }

    }


    /**
     * True only if Data exists and holds at least len bytes.
     */
    private boolean hasData(int len) {
        return Data != null && Data.length >= len;
    }

    private byte[] turnData(byte[] res) {
        if (res.length > PROTOCOL_LENGTH) {
            byte[] data = new byte[res.length - PROTOCOL_LENGTH];
            for (int i = PROTOCOL_LENGTH; i < res.length; i++) {
                data[i - PROTOCOL_LENGTH] = res[i];
            }
            return data;
        } else {
            return null;
        }
    }


    public int getFileOrderNum() {
        return fileOrderNum;
    }

    public int getFrameOrderNum() {
        return frameOrderNum;
    }

    public int getLostPkgFrameNum() {
        return lostPkgFrameNum;
    }

    /**
     * Returns the bean's own array, so any change the caller makes shows up in later reads.
     */
    public int[] getLostPkgOrders() {
        return lostPkgOrders;
    }

    public OTAEvent getOtaEvent() {
        return otaEvent;
    }

    public int getVerifyFrameNum() {
        return verifyFrameNum;
    }

    public boolean isOta_update_state() {
        return ota_update_state;
    }

    /**
     * The setters only overwrite the stored values; none of them reparses the frame.
     */
    public void setFileOrderNum(int fileOrderNum) {
        this.fileOrderNum = fileOrderNum;
    }

    public void setFrameOrderNum(int frameOrderNum) {
        this.frameOrderNum = frameOrderNum;
    }

    public void setLostPkgFrameNum(int lostPkgFrameNum) {
        this.lostPkgFrameNum = lostPkgFrameNum;
    }

    public void setLostPkgOrders(int[] lostPkgOrders) {
        this.lostPkgOrders = lostPkgOrders;
    }

    public void setOtaEvent(OTAEvent otaEvent) {
        this.otaEvent = otaEvent;
    }

    public void setOta_update_state(boolean ota_update_state) {
        this.ota_update_state = ota_update_state;
    }

    public void setVerifyFrameNum(int verifyFrameNum) {
        this.verifyFrameNum = verifyFrameNum;
    }
}
