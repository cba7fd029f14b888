/*
 * Parses one received frame laid out as header byte, event ID, one-byte length and payload, and
 * classifies it as a TW30Event. The constructor validates the length, splits off the payload with
 * turnData and calls handleTw30Event. That method picks the event from the event ID, and for
 * acknowledgements from the first two payload bytes. It fills at most one detail bean through
 * toDevInfo, toDevStatus, toBattery, toTouch or the CUBean/SNBean constructors. Callers read
 * getTw30Event first and then the matching getter; the other getters return null.
 */
package com.vellanor.xble.core.bean;

import com.vellanor.xble.core.cons.TW30Event;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.beans.BatteryBean;
import com.vellanor.xble.ear.beans.CUBean;
import com.vellanor.xble.ear.beans.DevInfoBean;
import com.vellanor.xble.ear.beans.DevStatuBean;
import com.vellanor.xble.ear.beans.SNBean;
import com.vellanor.xble.ear.beans.TouchBean;
import com.vellanor.xble.ear.enums.Action;
import com.vellanor.xble.ear.enums.FuncTion;
import com.vellanor.xble.ear.enums.NoiseControl;
import com.vellanor.xble.ear.enums.SelectModeCycle;

import java.util.ArrayList;
import java.util.List;

public class EarResponseBean {

    private byte Header;

    private byte DataLengthLow;

    private byte[] Data;

    /**
     * Holds the raw frame as received, stored only when it passes the length check.
     */
    private byte[] resByte;
    /**
     * Counts the prefix bytes before the payload: header, event ID and length.
     */
    private int PROTOCOL_LENGTH = 3;
    private byte EventID;

    private TW30Event tw30Event;

    private DevInfoBean devInfoBean;
    private SNBean snBean;
    private CUBean cuBean;
    private DevStatuBean devStatuBean;
    private BatteryBean batteryBean;
    private List<TouchBean> touchBeans;

    /**
     * A frame is accepted only when it is longer than the 3-byte prefix and
     * OtherUtils.getDecimalLenTw30 of it plus 3 equals its length; for example, a 10-byte frame
     * passes only if that value is 7. Rejected frames get FW_ERROR and leave Data and every bean
     * null.
     */
    public EarResponseBean(byte[] resBytes) {
        if (resBytes.length > PROTOCOL_LENGTH && OtherUtils.getDecimalLenTw30(resBytes) + PROTOCOL_LENGTH == resBytes.length) {
            resByte = resBytes;
            Header = resBytes[0];
            EventID = resBytes[1];
            DataLengthLow = resBytes[2];
            Data = turnData(resBytes);
            handleTw30Event();
        } else {
            tw30Event = TW30Event.FW_ERROR;
        }
    }


    /**
     * Data is never empty here because the constructor requires more than 3 bytes. The checks
     * after the event-0 switch are separate ifs on distinct IDs, so at most one of them fires, and
     * an ID that matches none leaves tw30Event null.
     */
    private void handleTw30Event() {
        // An acknowledgement needs both the acknowledged command byte and its status byte.
        if (EventID == 0 && Data.length < 2) {
            tw30Event = TW30Event.FW_ERROR;
        } else if (EventID == 0) {
            byte event = Data[0];
            byte status = Data[1];
            // Status 0 gives the SUCCESS variant and any other status gives the UNKNOWN variant;
            // an unlisted command code becomes FW_ERROR.
            switch (event) {
                case 0x03:
                    tw30Event = status == 0 ? TW30Event.DEV_ACK_APP_BYE_SUCCESS : TW30Event.DEV_ACK_APP_BYE_UNKNOWN;
                    break;
                case 0x31:
                    tw30Event = status == 0 ? TW30Event.DEV_ACK_ANC_HEAR_OFF_SUCCESS : TW30Event.DEV_ACK_ANC_HEAR_OFF_UNKNOWN;
                    break;
                case 0x71:
                    tw30Event = status == 0 ? TW30Event.DEV_ACK_SET_PANEL_ACTS_SUCCESS : TW30Event.DEV_ACK_SET_PANEL_ACTS_UNKNOWN;
                    break;
                case 0x35:
                    tw30Event = status == 0 ? TW30Event.DEV_ACK_AUTO_PLAY_SUCCESS : TW30Event.DEV_ACK_AUTO_PLAY_UNKNOWN;
                    break;
                case 0x32:
                    tw30Event = status == 0 ? TW30Event.DEV_ACK_SELECT_MODE_SUCCESS : TW30Event.DEV_ACK_SELECT_MODE_UNKNOWN;
                    break;
                default:
                    tw30Event = TW30Event.FW_ERROR;
                    break;
            }
        }

        if (EventID == 0x02) {
            byte status = Data[0];
            // Status values other than 0 and 1 leave tw30Event unchanged, which is still null at
            // this point.
            switch (status) {
                case 0:
                    tw30Event = TW30Event.DEV_BYE_UNKNOWN;
                    break;
                case 1:
                    tw30Event = TW30Event.DEV_BYE_SUCCESS;
                    break;
                default:
                    break;
            }
        }
        if (EventID == 0x04) {
            tw30Event = TW30Event.DEV_FINISH_ACK;
        }
        if (EventID == 0x12) {
            // toDevInfo reads fixed offsets up to index 42, so fewer than 43 payload bytes are
            // reported as an error instead of being read out of range.
            if (Data.length < 43) {
                tw30Event = TW30Event.FW_ERROR;
            } else {
                tw30Event = TW30Event.RET_DEV_INFO;
                devInfoBean = toDevInfo(Data);
            }
        }
        if (EventID == 0x14) {
            tw30Event = TW30Event.RET_DEV_CU;
            cuBean = new CUBean(Data);
        }
        if (EventID == 0x16) {
            tw30Event = TW30Event.RET_DEV_SN;
            snBean = new SNBean(Data);
        }
        if (EventID == 0x22) {
            // toDevStatus reads payload bytes up to index 7, hence the minimum of 8.
            if (Data.length < 8) {
                tw30Event = TW30Event.FW_ERROR;
            } else {
                tw30Event = TW30Event.RET_DEV_STATUS;
                devStatuBean = toDevStatus(Data);
            }
        }
        if (EventID == 0x25) {
            // toBattery reads payload bytes up to index 6, hence the minimum of 7.
            if (Data.length < 7) {
                tw30Event = TW30Event.FW_ERROR;
            } else {
                tw30Event = TW30Event.RET_BATTERY_INFO;
                batteryBean = toBattery(Data);
            }
        }
        if (EventID == 0x77) {
            tw30Event = TW30Event.DEV_ACK_REQ_PANEL_ACTS_BATCH;
            touchBeans = toTouch(Data);
        }
    }


    /**
     * Slices the payload at fixed offsets: a 16-byte name, 2-byte product ID, 5-byte module ID,
     * 6-byte MAC, 4-byte firmware version, 2-byte case version, and the connection byte at index
     * 42.
     */
    private DevInfoBean toDevInfo(byte[] bytes) {
        List<Byte> bytesList = OtherUtils.byte2List(bytes);

        byte[] deviceNameBytes = OtherUtils.list2Byte(bytesList.subList(0, 16));
        byte[] productIdBytes = OtherUtils.list2Byte(bytesList.subList(16, 18));
        byte[] moudleBytes = OtherUtils.list2Byte(bytesList.subList(18, 23));
        byte[] screenBytes = OtherUtils.list2Byte(bytesList.subList(23, 24));
        byte[] macBytes = OtherUtils.list2Byte(bytesList.subList(24, 30));
        byte[] fwVerBytes = OtherUtils.list2Byte(bytesList.subList(30, 34));
        byte[] caseVerBytes = OtherUtils.list2Byte(bytesList.subList(34, 36));
        byte[] buildVerBytes = OtherUtils.list2Byte(bytesList.subList(36, 38));
        byte[] passPortBytes = OtherUtils.list2Byte(bytesList.subList(38, 42));
        byte[] twsBytes = OtherUtils.list2Byte(bytesList.subList(42, 43));

        // new String(byte[]) decodes with the platform default charset; the module ID below is
        // decoded the same way but without the getValidBytes step.
        String deviceName = new String(OtherUtils.getValidBytes(deviceNameBytes));
        String productID = String.valueOf(OtherUtils.byteToInt(productIdBytes));
        String moudleID = new String(moudleBytes);
        String macAddress = OtherUtils.turnMAC(macBytes);
        String fwVer = OtherUtils.getFwVersion(fwVerBytes);
        String caseVer = OtherUtils.getFwVersion(caseVerBytes);

        // getTWSStatus returns a pair whose index 0 is used for the left side and index 1 for the
        // right.
        boolean leftTws = OtherUtils.getTWSStatus(twsBytes[0])[0];
        boolean rightTws = OtherUtils.getTWSStatus(twsBytes[0])[1];

        DevInfoBean devInfoBean = new DevInfoBean();
        devInfoBean.setDeviceName(deviceName);
        devInfoBean.setProductID(productID);
        devInfoBean.setModuleID(moudleID);
        devInfoBean.setMac(macAddress);
        devInfoBean.setFwVersion(fwVer);
        devInfoBean.setCaseVersion(caseVer);
        devInfoBean.setLeftConnted(leftTws);
        devInfoBean.setRightConnted(rightTws);
        return devInfoBean;
    }

    /**
     * Reads payload bytes 1, 2, 5, 6 and 7, which the caller's length check of 8 guarantees.
     */
    private DevStatuBean toDevStatus(byte[] bytes) {
        byte status1 = bytes[1];
        byte status2 = bytes[2];
        byte status3 = bytes[5];
        byte status4 = bytes[6];
        byte status5 = bytes[7];

        NoiseControl noiseControl = OtherUtils.getNoiseControl(status1);
        SelectModeCycle selectModeCycle = OtherUtils.getSelectModeCycle(status2);
        // Any nonzero byte counts as updating, but auto play is set only for exactly 1, so a value
        // of 2 means updating but not auto play.
        boolean isUpdataing = status3 != 0;
        boolean isAutoPlay = status4 == 1;

        boolean leftTws = OtherUtils.getTWSStatus(status5)[0];
        boolean rightTws = OtherUtils.getTWSStatus(status5)[1];

        DevStatuBean devStatuBean = new DevStatuBean();
        devStatuBean.setNoiseControl(noiseControl);
        devStatuBean.setSelectModeCycle(selectModeCycle);
        devStatuBean.setUpdating(isUpdataing);
        devStatuBean.setAutoPlay(isAutoPlay);
        devStatuBean.setLeftConnect(leftTws);
        devStatuBean.setRightConnect(rightTws);
        return devStatuBean;
    }

    /**
     * Levels are read unsigned from payload bytes 3, 4 and 6, and 255 is reported as -1; for
     * example, 0x64 gives 100 and 0xFF gives -1.
     */
    private BatteryBean toBattery(byte[] bytes) {
        BatteryBean batteryBean = new BatteryBean();
        byte left = bytes[3];
        byte right = bytes[4];
        byte ca = bytes[6];

        int leftInt = left & 0xFF;
        batteryBean.setLeftBatteryLevel(leftInt == 255 ? -1 : leftInt);

        int rightInt = right & 0xFF;
        batteryBean.setRightBatteryLevel(rightInt == 255 ? -1 : rightInt);

        int caInt = ca & 0xFF;
        batteryBean.setCaseBatteryLevel(caInt == 255 ? -1 : caInt);
        return batteryBean;
    }

    /**
     * Returns an empty list when OtherUtils.tickByte(bytes, 0) yields null or fewer than 2 bytes.
     */
    private List<TouchBean> toTouch(byte[] bytes) {
        byte[] touch = OtherUtils.tickByte(bytes, 0);
        List<TouchBean> touchBeans = new ArrayList<>();
        if (touch == null || touch.length < 2) {
            return touchBeans;
        }
        // 0xFE and 0xFD are the codes that splitAction maps to RIGHT_ALL and LEFT_ALL. When one of
        // them is followed by a zero byte, the array goes through tickByte(touch, 0, 1) before
        // pairing.
        boolean isRtl = (touch[0] & 0xFF) == 0xFE | (touch[0] & 0xFF) == 0xFD;

        if (isRtl & touch[1] == 0) {
            touch = OtherUtils.tickByte(touch, 0, 1);
        }
        // Reads bytes as action/function pairs and ignores a trailing odd byte; for example, 6
        // bytes give 3 beans and 7 bytes also give 3.
        for (int i = 0; i + 1 < touch.length; i += 2) {
            Action action = splitAction(touch[i]);
            FuncTion funcTion = splitFunction(touch[i + 1]);
            TouchBean touchBean = new TouchBean();
            touchBean.setAction(action);
            touchBean.setFunction(funcTion);
            touchBeans.add(touchBean);
        }
        return touchBeans;
    }

    /**
     * Compares the unsigned value, so 0xA1 matches as 161. Unknown codes return null and leave the
     * bean with a null function.
     */
    private FuncTion splitFunction(byte function) {
        switch (function & 0xFF) {
            case 0x00:
                return FuncTion.NO_OPERATION;
            case 0x01:
                return FuncTion.VOLUMN_UP;
            case 0x02:
                return FuncTion.VOLUMN_DOWN;
            case 0x05:
                return FuncTion.NEXT_TRACK;
            case 0x06:
                return FuncTion.PREVIOUS_TRACK;
            case 0x08:
                return FuncTion.PLAY_PAUSE;
            case 0x09:
                return FuncTion.ANC_HEAR_OFF;
            case 0xA1:
                return FuncTion.TRIGGER_DEFAULT_ASSIANT;
            case 0xA2:
                return FuncTion.STOP_GOOGLE_ASSISTANT;
            case 0xA3:
                return FuncTion.LISTEN_NOTIFICATION;
            case 0xA4:
                return FuncTion.TRIGGER_GOOGLE_ASSISTANT;
            default:
                return null;
        }
    }

    /**
     * Compares the signed byte, so 0xFD and 0xFE arrive as -3 and -2. Unknown codes return null.
     */
    private Action splitAction(byte action) {
        switch (action) {
            case 0x06:
                return Action.LEFT_TAP;

            case 0x09:
                return Action.RIGHT_TAP;
            case 0x07:
                return Action.LEFT_DOUBLE;
            case 0x0A:
                return Action.RIGHT_DOUBLE;
            case 0x0C:
                return Action.LEFT_TAP_HOLE;
            case 0x0E:
                return Action.RIGHT_TAP_HOLE;
            case 0x10:
                return Action.LEFT_CONTINUE_PRESS;
            case 0x11:
                return Action.RIGHT_CONTINUE_PRESS;
            case 0x08:
                return Action.LEFT_TRIPLE;
            case 0x0B:
                return Action.RIGHT_TRIPLE;
            case -3:
                return Action.LEFT_ALL;
            case -2:
                return Action.RIGHT_ALL;
        }
        return null;
    }

    /**
     * Copies everything after the 3-byte prefix; for example, a 10-byte frame yields 7 payload
     * bytes. Returns null when there is no payload, a case the constructor's check already
     * excludes.
     */
    private byte[] turnData(byte[] resBytes) {
        byte[] data;
        if (resBytes.length > PROTOCOL_LENGTH) {
            data = new byte[resBytes.length - PROTOCOL_LENGTH];
            for (int i = PROTOCOL_LENGTH; i < resBytes.length; i++) {
                data[i - PROTOCOL_LENGTH] = resBytes[i];
            }
            return data;
        } else {
            return null;
        }
    }

    /**
     * Non-null only after a RET_BATTERY_INFO frame; each other bean getter likewise returns null
     * unless its own event was parsed.
     */
    public BatteryBean getBatteryBean() {
        return batteryBean;
    }

    public CUBean getCuBean() {
        return cuBean;
    }

    public DevInfoBean getDevInfoBean() {
        return devInfoBean;
    }

    public DevStatuBean getDevStatuBean() {
        return devStatuBean;
    }

    public SNBean getSnBean() {
        return snBean;
    }

    public List<TouchBean> getTouchBeans() {
        return touchBeans;
    }

    /**
     * Returns null when the event ID matched no handled case, or when event 0x02 carried a status
     * other than 0 or 1.
     */
    public TW30Event getTw30Event() {
        return tw30Event;
    }

}
