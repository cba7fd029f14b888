/*
 * Builds byte frames for several device protocols: OTA updates (module 0x20), GPS (module 0x10),
 * eSIM profile handling, Mkn0 system commands (module 0x01) and settings (module 0x02), and
 * earphone control. Every method makes a new bean and sets an event ID. Where a frame needs them,
 * it also sets a module ID, a payload, frame counters or lost-packet indexes. Most methods return
 * the serialized result of getByte; the eSIM post-data builders return the bean itself, so the
 * caller serializes it. The methods share no state and can be called in any order.
 */
package com.vellanor.xble.core.utils;

import com.vellanor.xble.core.bean.EarRequestBean;
import com.vellanor.xble.core.bean.EsimRequestBean;
import com.vellanor.xble.core.bean.GPSRequestBean;
import com.vellanor.xble.core.bean.Mkn0RequestBean;
import com.vellanor.xble.core.bean.OTARequestBean;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;
import com.vellanor.xble.ear.enums.NoiseControl;
import com.vellanor.xble.ear.enums.SelectModeCycle;
import com.vellanor.xble.mkn0.WifiZone;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

public class RequestUtils {

    /**
     * Sends the progress as decimal ASCII digits. Only a five-digit value gets one leading zero,
     * so 12345 becomes "012345", while 100 stays "100" and 123456 stays six digits.
     */
    public static byte[] getProcessByte(int process) {
        OTARequestBean bean = new OTARequestBean();
        bean.setModuleID((byte) 0x20);
        bean.setEventID((byte) 0x04);
        String s = String.valueOf(process);
        if (s.length() == 5) {
            s = "0" + s;
        }

        bean.setData(s.getBytes());
        return bean.getByte();
    }

    /**
     * Prepends two header bytes to the data: type first, then sub_current plus one, so a
     * zero-based index goes out one-based. Both inserts go at index 0, so the later one lands
     * first: type 2, sub_current 0 and data {0x7F} give {0x02, 0x01, 0x7F}. Both values are cast
     * to byte, so sub_current 255 wraps to 0x00.
     */
    public static byte[] getCommandByte(int type, int sub_current, byte[] data) {
        List<Byte> bList = OtherUtils.byte2List(data);
        bList.add(0, (byte) (sub_current + 1));
        bList.add(0, (byte) type);
        byte[] bs = OtherUtils.list2Byte(bList);
        OTARequestBean bean = new OTARequestBean();
        bean.setModuleID((byte) 0x20);
        bean.setEventID((byte) 0x02);
        bean.setData(bs);
        return bean.getByte();
    }

    /**
     * Unlike getCommandByte, the frame position goes into the bean's total and current frame
     * fields rather than the payload. Calling with no trailing indexes gives an empty varargs
     * array, so lost-packet indexes are set only when at least one is passed; an explicit null is
     * also skipped.
     */
    public static byte[] getDataByte(int sub_max, int sub_current, byte[] data, int... lostPkgIndex) {
        OTARequestBean bean = new OTARequestBean();
        bean.setTotalFrame(sub_max);
        bean.setCurFrame(sub_current);
        bean.setModuleID((byte) 0x20);
        bean.setEventID((byte) 0x03);
        bean.setData(data);
        if (lostPkgIndex != null && lostPkgIndex.length > 0) {
            bean.setLostPkgIndex(lostPkgIndex);
        }
        return bean.getByte();
    }

    /**
     * Battery query made of module and event ID only, with no payload.
     */
    public static byte[] getBatteryByte() {
        OTARequestBean bean = new OTARequestBean();
        bean.setModuleID((byte) 0x20);
        bean.setEventID((byte) 0x05);
        return bean.getByte();
    }

    public static byte[] getGPSByte(boolean is_located, double lng, double lat, double speed) {
        GPSRequestBean bean = new GPSRequestBean();
        bean.setModuleID((byte) 0x10);
        bean.setEventID((byte) 0x05);
        // The first status value is 0x00 when located and 0x01 when not; OtherUtils.turnLatLngByte
        // packs it together with longitude, latitude and speed.
        bean.setData(OtherUtils.turnLatLngByte(is_located ? 0x00 : 0x01, lng, lat, speed));
        return bean.getByte();
    }


    /**
     * eSIM builders set no module ID here, only the event ID; this request carries no payload.
     */
    public static byte[] getEIDSendByte() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x01);
        return bean.getByte();
    }

    /**
     * Returns the unserialized bean; the address is encoded as UTF-8, and a null smdp throws
     * NullPointerException.
     */
    public static EsimRequestBean getSMDPByte(String smdp) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x0D);
        bean.setData(smdp.getBytes(StandardCharsets.UTF_8));
        return bean;
    }

    public static byte[] getSendProfileByte() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x50);
        return bean.getByte();
    }

    /**
     * The Init, Verify, Down, Notify and Del stages each have a URL response and a post-data
     * response with consecutive event IDs (0x51/0x52, 0x54/0x55, 0x57/0x58, 0x5A/0x5B, 0xA1/0xA2).
     * All of them carry the two-byte payload {0x00, 0x00}, and the matching post-data sender uses
     * the next ID (0x53, 0x56, 0x59, 0x5C, 0xA3).
     */
    public static byte[] getInitUrlRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x51);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static byte[] getInitPostDataRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x52);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static EsimRequestBean getInitSendPostData(int sub_max, int sub_current, byte[] data) {
        EsimRequestBean bean = new EsimRequestBean();
        // Frame counts are narrowed to byte, so values from 128 up become negative and 256 wraps
        // to 0; totals must fit in one byte.
        bean.setTotalFrame((byte) sub_max);
        bean.setCurFrame((byte) sub_current);
        bean.setEventID((byte) 0x53);
        bean.setData(data);
        return bean;
    }

    public static byte[] getVerifyUrlRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x54);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static byte[] getVerifyPostDataRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x55);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static EsimRequestBean getVerifySendPostData(int sub_max, int sub_current, byte[] data) {
        EsimRequestBean bean = new EsimRequestBean();
        // Same framing as getInitSendPostData but with event 0x56; the bean is returned for the
        // caller to serialize.
        bean.setCurFrame((byte) sub_current);
        bean.setTotalFrame((byte) sub_max);
        bean.setEventID((byte) 0x56);
        bean.setData(data);
        return bean;
    }

    public static byte[] getDownUrlRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x57);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static byte[] getDownPostDataRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x58);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static EsimRequestBean getDownSendPostData(int sub_max, int sub_current, byte[] data) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setTotalFrame((byte) sub_max);
        bean.setCurFrame((byte) sub_current);
        bean.setEventID((byte) 0x59);
        bean.setData(data);
        return bean;
    }

    public static byte[] getNotifyUrlRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x5A);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static byte[] getNotifyPostDataRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x5B);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    /**
     * Unlike the Init, Verify and Down senders, this one sets no frame counters.
     */
    public static EsimRequestBean getNotifySendPostData(byte[] data) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x5C);
        bean.setData(data);
        return bean;
    }

    public static byte[] getActiviteSendByte() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x08);
        return bean.getByte();
    }

    public static byte[] getPassiveSendByte() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID((byte) 0x09);
        return bean.getByte();
    }

    public static byte[] getDelSendCmdByte() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(0xA0);
        return bean.getByte();
    }

    public static byte[] getDelUrlRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(0xA1);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static byte[] getDelPostDataRespon() {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(0xA2);
        bean.setData(new byte[]{0x00, 0x00});
        return bean.getByte();
    }

    public static EsimRequestBean getDelSendPostData(byte[] sub) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(0xA3);
        bean.setData(sub);
        return bean;
    }

    /**
     * The three track builders take the event ID from the caller and differ only in payload: 0xFF
     * alone here, the caller's bytes in getTrackLoseNPkgByte, and {0x00, 0x01} in
     * getTrackFailedByte.
     */
    public static byte[] getTrackLose5PkgByte(byte eventID) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(eventID);
        bean.setData(new byte[]{(byte) 0xFF});
        return bean.getByte();
    }

    public static byte[] getTrackLoseNPkgByte(byte eventID, byte[] data) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(eventID);
        bean.setData(data);
        return bean.getByte();
    }

    public static byte[] getTrackFailedByte(byte eventID) {
        EsimRequestBean bean = new EsimRequestBean();
        bean.setEventID(eventID);
        bean.setData(new byte[]{0x00, 0x01});
        return bean.getByte();
    }

    /**
     * Module 0x01 commands use bind 0x01, bind result 0x02, unbind 0x03, shutdown 0x04 and reboot
     * 0x05; only the bind result carries a payload.
     */
    public static byte[] getBindByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x01);
        return bean.getByte();
    }

    /**
     * The bind result payload is 0x00 here and 0x01 in getBindResultFailedByte; both use event
     * 0x02.
     */
    public static byte[] getBindResultSuccessByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x02);
        bean.setData(new byte[]{0x00});
        return bean.getByte();
    }

    public static byte[] getBindResultFailedByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x02);
        bean.setData(new byte[]{0x01});
        return bean.getByte();
    }

    public static byte[] getUnBindByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x03);
        return bean.getByte();
    }

    public static byte[] getShutdownByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x04);
        return bean.getByte();
    }

    public static byte[] getRebootByte() {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x01);
        bean.setEventID((byte) 0x05);
        return bean.getByte();
    }

    /**
     * The payload is live followed by relive, each converted by intTo4Byte and joined by mergeByte
     * in that order, so swapping the arguments swaps their positions in the frame.
     */
    public static byte[] getLiveByte(int live, int relive) {
        byte[] byLive = OtherUtils.intTo4Byte(live);
        byte[] byRelive = OtherUtils.intTo4Byte(relive);
        byte[] sb = OtherUtils.mergeByte(byLive, byRelive);
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x01);
        bean.setData(sb);
        return bean.getByte();
    }

    /**
     * The timezone is taken as a float, so a fractional offset such as 5.5 reaches floatToByte
     * without rounding.
     */
    public static byte[] getTimezoneByte(float timezone) {
        byte[] sb = OtherUtils.floatToByte(timezone);
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x04);
        bean.setData(sb);
        return bean.getByte();
    }

    public static byte[] getLEDByte(boolean on, int frequency) {
        // One on/off byte (0x01 or 0x00) comes first, then the frequency bytes from intTo4Byte.
        byte[] sb = new byte[]{on ? (byte) 0x01 : (byte) 0x00};
        byte[] byFq = OtherUtils.intTo4Byte(frequency);
        sb = OtherUtils.mergeByte(sb, byFq);
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x05);
        bean.setData(sb);
        return bean.getByte();
    }

    public static byte[] getSleepByte(boolean on, int begin, int over) {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x02);
        // The layout of the sleep payload is left entirely to OtherUtils.getSleepByte.
        bean.setData(OtherUtils.getSleepByte(on, begin, over));
        return bean.getByte();
    }

    public static byte[] getWifiZone(List<WifiZone> zones, int[] lostPkgIndex) {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x03);
        bean.setData(OtherUtils.getWifiZoneByte(zones));
        // Here lostPkgIndex is an ordinary array, so both null and empty are accepted and leave
        // the indexes unset.
        if (lostPkgIndex != null && lostPkgIndex.length > 0) {
            bean.setLostPkgIndex(lostPkgIndex);
        }
        return bean.getByte();
    }

    public static byte[] getServerUrlByte(String domain) {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x06);
        // The domain is encoded with the platform default charset, unlike getSMDPByte, which fixes
        // UTF-8.
        bean.setData(domain.getBytes());
        return bean.getByte();
    }

    public static byte[] getPetFinding(boolean find) {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x07);
        bean.setData(new byte[]{find ? (byte) 0x01 : (byte) 0x00});
        return bean.getByte();
    }

    public static byte[] getLocationMode(int mode) {
        Mkn0RequestBean bean = new Mkn0RequestBean();
        bean.setModuleID((byte) 0x02);
        bean.setEventID((byte) 0x08);
        // mode is cast to byte, so only its low 8 bits are sent; 258 arrives as 0x02.
        bean.setData(new byte[]{(byte) mode});
        return bean.getByte();
    }

    /**
     * Earphone frames set only event IDs. The ACK echoes seq and adds 0x01 when isEars5 is false,
     * 0x00 when it is true.
     */
    public static byte[] getAppACKByte (byte seq, boolean isEars5) {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x01);
        bean.setData(new byte[] {seq, !isEars5 ? (byte) 1 : (byte) 0});
        return bean.getByte();
    }

    public static byte[] getAppByeByeByte (boolean isEars5) {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x03);
        // The payload is set to an empty array, whereas getAppFinACKByte sets none.
        bean.setData(new byte[]{});
        return bean.getByte();
    }

    public static byte[] getAppFinACKByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x05);
        return bean.getByte();
    }

    public static byte[] getReqDevInfoByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x11);
        return bean.getByte();
    }

    public static byte[] getReqDevStatuByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x21);
        // The status request carries the single byte 0x30.
        bean.setData(new byte[]{0x30});
        return bean.getByte();
    }

    public static byte[] getReqDevCUByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x13);
        return bean.getByte();
    }

    public static byte[] getReqDevSNByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x15);
        return bean.getByte();
    }

    public static byte[] getSetPanelActsByte (Action action, FuncTion func) {
        byte b_act = (byte) action.action;
        byte b_func = (byte) func.function;
        // The payload is 0x01, then the action code and the function code, each cast to byte.
        byte[] sub = new byte[]{0x01, b_act, b_func};
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x71);
        bean.setData(sub);
        return bean.getByte();
    }

    public static byte[] getSetPanelActsBatchByte (HashMap<Action,FuncTion> aafs) {
        // The payload is a side prefix followed by the pairs from getActFuncByte; inserting at
        // index 0 puts the prefix first.
        byte[] sub = OtherUtils.getActFuncByte(aafs);
        byte[] prefix;
        boolean isLeft = Action.isLeftAction(aafs);
        boolean isRight = Action.isRightAction(aafs);
        // With both sides present the prefix is {0x00, LEFT_ALL, 0x00, RIGHT_ALL, 0x00}; otherwise
        // it is three bytes holding one side's code. A map with no left action selects RIGHT_ALL,
        // even when it has no right action either.
        if (isLeft && isRight) {
            //都有
            prefix = new byte[]{0x00, (byte) Action.LEFT_ALL.action, 0x00, (byte) Action.RIGHT_ALL.action, 0x00};
        } else {
            //仅有其一
            Action action = isLeft ? Action.LEFT_ALL : Action.RIGHT_ALL;
            prefix = new byte[]{0x00, (byte) action.action, 0x00};
        }
        sub = OtherUtils.insertElesInBytes(0, prefix, sub);
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x77);
        bean.setData(sub);
        return bean.getByte();
    }

    public static byte[] getSetPanelActsBatchByte2 (List<TouchBean> aafs) {
        // Same framing as getSetPanelActsBatchByte, but the pairs come from a TouchBean list
        // through getActFuncByte2, and the sides are tested on that list.
        byte[] sub = OtherUtils.getActFuncByte2(aafs);
        byte[] prefix;
        boolean isLeft = Action.isLeftAction(aafs);
        boolean isRight = Action.isRightAction(aafs);
        if (isLeft && isRight) {
            //都有
            prefix = new byte[]{0x00, (byte) Action.LEFT_ALL.action, 0x00, (byte) Action.RIGHT_ALL.action, 0x00};
        } else {
            //仅有其一
            Action action = isLeft ? Action.LEFT_ALL : Action.RIGHT_ALL;
            prefix = new byte[]{0x00, (byte) action.action, 0x00};
        }
        sub = OtherUtils.insertElesInBytes(0, prefix, sub);
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x77);
        bean.setData(sub);
        return bean.getByte();
    }

    /**
     * Uses the same event 0x77 as the batch setters; in this code only the empty payload sets the
     * query apart from a set.
     */
    public static byte[] getReqPanelActsBatchByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x77);
        bean.setData(new byte[]{});
        return bean.getByte();
    }

    public static byte[] getTw30BatteryInfoByte () {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x25);
        bean.setData(new byte[]{0x00});
        return bean.getByte();
    }

    /**
     * Auto play sends 0x01 when enabled and 0x00 otherwise.
     */
    public static byte[] getAutoPlayByte (boolean isAutoPlay) {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x35);
        bean.setData(new byte[]{isAutoPlay ? (byte) 0x01 : (byte) 0x00});
        return bean.getByte();
    }

    public static byte[] getTurnNoiseControlByte (NoiseControl control) {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x31);
        // The mode code is cast to byte; getSelectModeCycleByte does the same with event 0x32 and
        // the cycle's noise_cancellation field.
        bean.setData(new byte[] {(byte) control.noise_control});
        return bean.getByte();
    }

    public static byte[] getSelectModeCycleByte (SelectModeCycle cycle) {
        EarRequestBean bean = new EarRequestBean();
        bean.setEventID((byte) 0x32);
        bean.setData(new byte[] {(byte) cycle.noise_cancellation});
        return bean.getByte();
    }
}
