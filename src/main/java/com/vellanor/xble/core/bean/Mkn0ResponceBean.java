/*
 * Parses a device response frame (seven-byte header plus payload) and classifies it as one
 * Mkn0Event, based on its module and event IDs and the payload's status bytes. All parsing happens
 * in the constructor. The getters then expose the event and any extracted values: the bind random
 * code, or the lost-packet list from a Wi-Fi zone reply. A frame that fails the length check, or
 * matches no known module and event pair, ends as FW_ERROR, so the event is never null after
 * construction.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.cons.Mkn0Event;
import com.vellanor.xble.core.utils.OtherUtils;

import java.nio.charset.StandardCharsets;

public class Mkn0ResponceBean {
    private int PROTOCOL_LENGTH = 7;
    private byte[] resByte;

    private byte Header;
    private byte DataLengthHigh;
    private byte DataLengthLow;
    private byte TotalFrame;
    private byte CurFrame;
    private byte ModuleID;
    private byte EventID;
    private byte[] Data;

    private String randomCode;
    /**
     * Holds zero-based packet indices decoded from a lost-packet reply. The device sends the
     * numbers one-based.
     */
    private int[] lostPkgOrders;
    private int fileOrderNum, frameOrderNum, lostPkgFrameNum, verifyFrameNum;
    private boolean ota_update_state;

    private Mkn0Event mkn0Event;

    public Mkn0ResponceBean(byte[] resRawByte) {
        // resRawByte must not be null. The frame is accepted only when the length from
        // OtherUtils.getDecimalLen plus the seven header bytes equals the array length. Otherwise
        // no field is parsed and the event is FW_ERROR.
        if (resRawByte.length >= PROTOCOL_LENGTH && OtherUtils.getDecimalLen(resRawByte) + PROTOCOL_LENGTH == resRawByte.length) {
            resByte = resRawByte;
            Header = resByte[0];
            DataLengthHigh = resByte[1];
            DataLengthLow = resByte[2];
            TotalFrame = resByte[3];
            CurFrame = resByte[4];
            ModuleID = resByte[5];
            EventID = resByte[6];
            Data = turnData(resByte);
            handleMkn0Event();
        } else {
            mkn0Event = Mkn0Event.FW_ERROR;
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

    public int[] getLostPkgOrders() {
        return lostPkgOrders;
    }

    public Mkn0Event getMkn0Event() {
        return mkn0Event;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public int getVerifyFrameNum() {
        return verifyFrameNum;
    }

    public boolean isOta_update_state() {
        return ota_update_state;
    }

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

    public void setMkn0Event(Mkn0Event mkn0Event) {
        this.mkn0Event = mkn0Event;
    }

    public void setOta_update_state(boolean ota_update_state) {
        this.ota_update_state = ota_update_state;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setVerifyFrameNum(int verifyFrameNum) {
        this.verifyFrameNum = verifyFrameNum;
    }

    /**
     * Module 1 covers random code, bind, unbind, shutdown and reboot. Module 2 covers live, sleep,
     * Wi-Fi zone, time zone, LED, pet finding and location mode. Module 0x10, event 5, is a
     * location report. Most cases turn the first payload byte into a success or failure event.
     */
    private void handleMkn0Event() {
        if (ModuleID == 1) {
            switch (EventID) {
                case 1:
                    toRandomCode(Data);
                    break;
                case 2:
                    mkn0Event = toCheck(Data) ? Mkn0Event.BIND_SUCCESS : Mkn0Event.BIND_FAILED;
                    break;
                case 3:
                    mkn0Event = toCheck(Data) ? Mkn0Event.UNBIND_SUCCESS : Mkn0Event.UNBIND_FAILED;
                    break;
                case 4:
                    mkn0Event = toCheck(Data) ? Mkn0Event.SHUT_DOWN_SUCCESS : Mkn0Event.SHUT_DOWN_FAILED;
                    break;
                case 5:
                    mkn0Event = toCheck(Data) ? Mkn0Event.REBOOT_SUCCESS : Mkn0Event.REBOOT_FAILED;
                    break;
            }
        }

        if (ModuleID == 2) {
            switch (EventID) {
                case 1:
                    mkn0Event = toCheck(Data) ? Mkn0Event.LIVE_SUCCESS : Mkn0Event.LIVE_FAILED;
                    break;
                case 2:
                    mkn0Event = toCheck(Data) ? Mkn0Event.SLEEP_SUCCESS : Mkn0Event.SLEEP_FAIL;
                    break;
                case 3:
                    toCheckWifiZone(Data);
                    break;
                case 4:
                    mkn0Event = toCheck(Data) ? Mkn0Event.TIMEZONE_SUCCESS : Mkn0Event.TIMEZONE_FAILED;
                    break;
                case 5:
                    mkn0Event = toCheck(Data) ? Mkn0Event.LED_SUCCESS : Mkn0Event.LED_FAILED;
                    break;
                // Event 6 yields FW_ERROR whatever the status byte says.
                case 6:
                    toCheck(Data);
                    mkn0Event = Mkn0Event.FW_ERROR;
                    break;
                case 7:
                    mkn0Event = toCheck(Data) ? Mkn0Event.PET_FINDING_SUCCESS : Mkn0Event.PET_FINDING_FAIL;
                    break;
                case 8:
                    mkn0Event = toCheck(Data) ? Mkn0Event.LOCATION_MODE_SUCCESS : Mkn0Event.LOCATION_MODE_FAIL;
                    break;
                default:
                    break;
            }
        }
        if (ModuleID == 0x10) {
            switch (EventID) {
                case 0x05:
                    mkn0Event = Mkn0Event.LAT_LNG;
                    break;
            }
        }
        // Unknown module or event IDs end here as FW_ERROR.
        if (mkn0Event == null) {
            mkn0Event = Mkn0Event.FW_ERROR;
        }
    }

    //把带0x00\0x01的状态码封装成bool类型,0x00表示true,0x01表示false
    private boolean toCheck(byte[] raw) {
        // Only a first byte of 0x00 counts as success. Any other value, an empty payload or a null
        // one counts as failure.
        return raw != null && raw.length > 0 && raw[0] == (byte) 0x00;
    }

    private void toRandomCode(byte[] raw) {
        if (raw == null || raw.length <= 0) {
            mkn0Event = Mkn0Event.FW_ERROR;
        } else {
            // Status 0 means a code follows: the bytes returned by OtherUtils.tickByte(raw, 0) are
            // decoded as UTF-8 into randomCode. Status 1 reports the device as already bound.
            switch (raw[0]) {
                case 0:
                    byte[] tmpRaw = OtherUtils.tickByte(raw, 0);
                    randomCode = new String(tmpRaw, StandardCharsets.UTF_8);
                    mkn0Event = Mkn0Event.BIND_RETURN;
                    break;
                case 1:
                    mkn0Event = Mkn0Event.BINDED;
                    break;
                default:
                    mkn0Event = Mkn0Event.FW_ERROR;
                    break;
            }
        }
    }

    private void toCheckWifiZone(byte[] raw) {
        if (raw == null || raw.length == 0) {
            mkn0Event = Mkn0Event.FW_ERROR;
        } else if (raw.length == 1 && (raw[0] & 0xff) == 255) {
            mkn0Event = Mkn0Event.WIFI_LOSE_5_PKG;
        } else if (raw.length == 1 && raw[0] == (byte) 0x00) {
            mkn0Event = Mkn0Event.WIFIZONE_SUCCESS;
        } else if (raw.length == 1 && raw[0] == (byte) 0x01) {
            mkn0Event = Mkn0Event.WIFIZONE_FAIL;
        } else if (raw.length >= 2 && raw[0] == (byte) 0x00 && raw[1] == (byte) 0x01) {
            mkn0Event = Mkn0Event.WIFI_VERIFY_FAILED;
        } else if (raw.length >= 2 && raw[0] == (byte) 0x00 && raw[1] == (byte) 0x00) {
            mkn0Event = Mkn0Event.WIFI_VERIFY_SUCCESS;
        } else {
            // What remains is a lost-packet list: byte 0 is the count, followed by one-based
            // packet numbers. The count is clamped to the bytes present: {2, 3, 7} gives [2, 6],
            // {5, 3} gives [2], and a lone {2} gives an empty array.
            mkn0Event = Mkn0Event.WIFI_LOSE_N_PKG;
            int count = Math.min(raw[0] & 0xff, raw.length - 1);
            lostPkgOrders = new int[count];
            for (int i = 1; i <= count; i++) {
                lostPkgOrders[i - 1] = (raw[i] & 0xff) - 1;
            }
        }
    }

    /**
     * Returns null for a header-only frame, and the status checks treat that as failure.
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
