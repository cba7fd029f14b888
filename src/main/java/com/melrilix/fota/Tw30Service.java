/*
 * Runs a Bluetooth LE firmware update for stereo devices and for two-earbud devices, including
 * resuming an interrupted transfer. start(Context) reads the target address and image path from
 * preferences and posts a connect command. The connect path then runs service discovery, an MTU
 * request and notification setup, and ends with a version query. Device notifications enter
 * through handleNotifyResult, which dispatches on their leading bytes to handlers. Those handlers
 * advance step counters, which are shared mutable fields, and post command ids to CmdHandler on a
 * private HandlerThread; timeouts, log text and FotaBean events sent over EventBus go through
 * UiHandler. Resume state (upgrade way, step, pack size, image CRC, resume codes) is persisted
 * with SpHelper so a later start can continue, and stop() tears the threads and connection down.
 */
package com.melrilix.fota;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilix.fota.bean.FotaBean;
import com.melrilix.fota.bluetooth.BtHelper;
import com.melrilix.fota.bluetooth.LeConnector;
import com.melrilix.fota.bluetooth.callback.LeConnectCallback;
import com.melrilix.fota.cons.Cons;
import com.melrilix.fota.cons.PROCESS;
import com.melrilix.fota.log.Legg;
import com.melrilix.fota.util.ArrayUtil;
import com.melrilix.fota.util.FileUtils;
import com.melrilix.fota.util.OtherUtils;
import com.melrilix.fota.util.ProfileUtils;
import com.melrilix.fota.util.SpHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Tw30Service implements LeConnectCallback {

    /**
     * Preference key under which getConnectBtDetails stores the address of each device the profile
     * proxy reports as connected; with several devices, the last one in the list is the one that
     * stays stored.
     */
    private static final String KEY_OTA_DEVICE_ADDRESS = "ble_ota_device_addr";

    /**
     * Count of failed connection attempts since the last established link;
     * super_onConnectionStateChanged compares it with RECONNECT_MAX_TIMES, and every path that
     * reaches an established connection or a resume-check reply sets it back to 0.
     */
    private int reconnectTimes;

    /**
     * Log tag, also used as the name of the command HandlerThread created in initConfig.
     */
    private final String TAG = getClass().getSimpleName();
    private static final int DEFAULT_MTU = 512;


    private static final String KEY_OTA_FILE = "key_ota_file";
    /**
     * True when a previous transfer may be continued from a break point; resume() and
     * resumeRoleSwitch() set it from whether the persisted pack size is non-zero, and
     * readyOta/readyOtaDaul use it to choose between a resume request and a fresh start.
     */
    private boolean resume_enable = false;
    /**
     * Single-earbud image path restored by checkResumeState for the left-only and right-only
     * modes; resume() uses it only to build the otaFile text.
     */
    private String resume_file_path = null;


    /**
     * Number of writes the connector rejected; it appears in the time-cost log lines and is reset
     * only when a connection attempt starts.
     */
    private long sendMsgFailCount = 0;
    /**
     * Path of the image opened most recently through getInputAndPath; for stereo devices that
     * method returns an empty path, so this field then stays empty.
     */
    private String mOtaIngFile = "";
    private BluetoothAdapter bluetoothAdapter;


    private String mcurrentVersionDetails;


    /**
     * Destination of a flash dump; it stays null until ReadyFlashContent sets it, and
     * updateFlashContent ignores data while it is null.
     */
    private String flash_content_file_path;

    /**
     * Selects how _0x8A reads 0x8A notifications: get_version_address (the start value) sends a
     * read request for the version block and switches to read_version; when that block is
     * complete, readyForGetFlashContent sends the dump request and switches to dump_log.
     */
    private int function = 2;

    private static final int read_version = 0;

    private static final int dump_log = 1;

    private static final int get_version_address = 2;

    /**
     * Length of the version block as hex text, 0x0400 = 1024 bytes; it is copied into the read
     * request, and _0x8A scales it by 129/128 to the 1032 raw bytes the device returns.
     */
    private static final String Version_length = "0400";

    /**
     * Role-switch state: DEFAULT becomes READY on a 0x95 notification, READY becomes SWITCHED on
     * 0x96, and it returns to DEFAULT when OTA restarts, finishes or stops; most CmdHandler
     * commands run only in DEFAULT or SWITCHED.
     */
    private int ROLE_SWITCH_FLAG = 0;

    /**
     * Byte size of one segment as computed by loadFileForNewProfile and persisted under
     * KEY_PACK_NUM; a resume divides the device-reported byte offset by it to find the segment to
     * restart from, and 0 means nothing can be resumed.
     */
    private int packnum = 0;

    /**
     * When true, send_upgrade and roleSwitchOtaStart ignore stored resume state and start from
     * scratch; send_upgrade clears it again after use.
     */
    private boolean pick_new_file = false;
    private Context context;

    /**
     * Created with no looper, so it runs on the looper of the thread that constructs this object;
     * it keeps the log text, fires timeouts and publishes FotaBean events, and timeout messages
     * carry in arg2 the command id to post to CmdHandler when they fire.
     */
    private Handler UiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INFO:
                    // Log lines build up here until MsgHandleOtaInfoFileReport appends them to
                    // ota_info_log_path and empties the buffer.
                    ota_info_String = ota_info_String + "\n" + msg.obj.toString();
                    break;
                case MSG_FLASH_CONTENT:
                    if (function == dump_log) {
                        printResult(msg.obj.toString() + flash_content_file_path);
                    }
                    break;
                // Both timeout kinds just post their arg2 command: otaNext arms MSG_OTA_RESEND
                // after 10 s or MSG_DISCONNECT after 30 s, and sendFileInfo arms MSG_LOAD_FILE
                // after 5 s, so a device that never answers the file info gets the fixed-packet
                // transfer instead.
                case MSG_START_OTA_TIME_OUT:
                case MSG_SEND_INFO_TIME_OUT:
                    ota_info_String = ota_info_String + "\nMSG_SEND_INFO_TIME_OUT";
                    sendCmdDelayed(msg.arg2, 0);
                    break;
                case MSG_GET_FIREWARE_VERSION_TIME_OUT:
                    // REGETVERSION_MAX_TIMES is 1, so one retry is allowed: the first timeout sees
                    // 0 < 1 and re-queries after CONNECT_TIMEOUT (3 s), raising the count to 1,
                    // and the second timeout sees 1 and takes the failure branch; reGetVersion
                    // does nothing unless the link is established.
                    if (reGetVersionTimes < REGETVERSION_MAX_TIMES) {
                        reGetVersion();
                    } else {
                        reGetVersionTimes = 0;
                        mcurrentVersionDetails = "STEREO\nUnable to upgrade Ibrt at this time, please exit the upgrade interface and start again!!!";
                        printError("获取版本超时: " + mcurrentVersionDetails);
                        // The stored upgrade way is set to DAUL_TWO_BINS_AUTO before onOtaFailed,
                        // which writes daulApply under the same key again, so the value written
                        // last is the one that stays.
                        daulApply = DAUL_TWO_BINS_AUTO;
                        SpHelper.set(context,
                                KEY_OTA_UPGRADE_WAY, daulApply);
                        ota_info_String = ota_info_String + "\nMSG_GET_FIREWARE_VERSION_TIME_OUT";
                        onOtaFailed();
                        sendCmdDelayed(MSG_DISCONNECT, 0);
                    }
                    break;
                case MSG_RESUME_OTA_TIME_OUT:
                    // arg2 here is MSG_SEND_FILE_INFO as set by reqOTAResume, so a resume request
                    // unanswered for 10 s falls back to a full transfer that starts with the file
                    // info.
                    ota_info_String = ota_info_String + "\nMSG_RESUME_OTA_TIME_OUT";
                    sendCmdDelayed(msg.arg2, 0);
                    break;
                case MSG_CONNECTION_STATE:
                    // updateConnectState sends "true" or "false"; any value other than "true"
                    // resets the shown version text.
                    if (!msg.obj.toString().equals("true")) {
                        mcurrentVersionDetails = "--";
                        printLog("" + mcurrentVersionDetails);
                    }
                    break;
                case MSG_OTA_FILE_SHOW:
                    HandleOtaFileShow();
                    break;
                case MSG_CONNECTED_BT_ADDRESS:
                    mAddress = msg.obj.toString();
                    break;
                case MSG_CONNECTED_BT_NAME:
                    mName = msg.obj.toString();
                    break;
                case MSG_UPDATE_PROGRESS:
                    // The progress arrives as a boxed Integer from updateProgress; the single
                    // fotaBean instance is changed and posted again each time.
                    sendFotaBean(fotaBean.setProcessState(PROCESS.GET_PROGRESS)
                            .setProgress((Integer) msg.obj));
                    break;
                case MSG_UPDATE_SUCCESS:
                    sendFotaBean(fotaBean.setProcessState(PROCESS.UPGRADE_SUCCESS));
                    break;
                case Msg_infomatiom_report:
                    // Posted after a finished or failed transfer so the buffered log text is
                    // written to the report file.
                    MsgHandleOtaInfoFileReport();
                    break;
                default:
                    break;
            }
        }
    };

    private FotaBean fotaBean;

    /**
     * Order matters: initAttr sets the context that every SpHelper call needs, and initConfig must
     * create mCmdHandler before onResume reaches toStart, which posts MSG_CONNECT through
     * sendCmdDelayed; checkResumeState and resume() run once in initView and again in onResume.
     */
    public void start(Context context) {
        initAttr(context);
        initView();
        initConfig();
        onResume();
    }

    /**
     * 调用初始化页面数据的方法
     */
    private void initAttr(Context context) {
        // One FotaBean is reused for every event; sendFotaBean posts the same object after each
        // change of state.
        fotaBean = new FotaBean();
        this.context = context;
        pick_new_file = false;
        bluetoothAdapter = OtherUtils.getBLEAdapter();
        // Stores whether OtherUtils.getConnectBt() returned -1; handleNotifyResult reads it back
        // as mFirewareType (default true) and, together with KEY_ACK_ENABLE, decides whether
        // pass/resend replies or single 0x8b bytes move on to the next packet.
        SpHelper.set(context,
                KEY_FIREWARE_TYPE,
                OtherUtils.getConnectBt() == -1);
    }

    /**
     * 调用配置页面信息的方法
     */
    private void initView() {
        // Starts with an empty log buffer and no report path; toStart later supplies the path.
        ota_info_String = "";
        ota_info_log_path = "";
        if (checkResumeState()) {
            resume();
        }
    }

    /**
     * 初始化配置蓝牙OTA升级的方法
     */
    private void initConfig() {
        // A dedicated thread runs every CmdHandler command one at a time, so file loading and
        // packet writes never overlap each other.
        mCmdThread = new HandlerThread(TAG);
        mCmdThread.start();
        mCmdHandler = new CmdHandler(mCmdThread.getLooper());
        mConnector = new LeConnector();
        mConnector.addConnectCallback(this);
    }

    private void reGetVersion() {
        // A retry is only scheduled on an established link; otherwise the timeout ends without a
        // new query and without resetting the retry count.
        if (mState == STATE_CONNECTION_ESTABLISHED) {
            reGetVersionTimes++;
            sendCmdDelayed(MSG_GET_FIREWARE_VERSION, CONNECT_TIMEOUT);
        }
    }

    /**
     * Builds the otaFile text from the stored left/right image paths for the current mode and sets
     * imageApply, the byte sent after 0x90 by handleApplyTheImage: 1 for left, 16 for right, 17
     * for both; daul_step is -1 for the one-step modes and 0 where two images follow each other.
     */
    private void HandleOtaFileShow() {
        if (daulApply == DAUL_LEFT_ONLY) {
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            otaFile = getString(R.string.left_earbud_only) + ":\n" + left;
            imageApply = 1;
            daul_step = -1;
        } else if (daulApply == DAUL_RIGHT_ONLY) {
            String right = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, EMPTY);
            otaFile = getString(R.string.right_earbud_only) + ":\n" + right;
            imageApply = 16;
            daul_step = -1;
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN) {
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            otaFile = getString(R.string.both_earbuds_in_one_bin) + ":\n" + left;
            imageApply = 17;
            daul_step = -1;
            // Two-bins-in-one mode starts with the left earbud (step 0) and with no resume offsets
            // recorded yet.
            dual_in_one_response_ok_time = 0;
            two_bins_in_one_step = 0;
            segment_right = 0;
            segment_left = 0;
        } else if (daulApply == DAUL_TWO_BINS_MANNUAL) {
            String start_String = getString(R.string.both_earbuds_in_two_bins) + "\n";
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            start_String = start_String + getString(R.string.left_earbud_image) + ":" + left + "\n";
            String right = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, EMPTY);
            start_String = start_String + getString(R.string.right_earbud_image) + ":" + right;
            otaFile = start_String;
            daul_step = 0;
        }
    }

    private void MsgHandleOtaInfoFileReport() {
        try {
            // Opened in append mode, so each report adds to the file; both buffer and path are
            // cleared afterwards, so a later report needs toStart to supply a new path.
            FileOutputStream mFileOutputStream = new FileOutputStream(ota_info_log_path, true);
            mFileOutputStream.write(ota_info_String.getBytes(StandardCharsets.UTF_8));
            mFileOutputStream.flush();
            mFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ota_info_String = "";
        ota_info_log_path = "";
    }

    private void onResume() {
        if (checkResumeState()) {
            resume();
        }
        toStart();
    }

    /**
     * Reads the persisted upgrade way and restores the fields a resume needs; it returns false for
     * 5 (the value doDestroy1 leaves and _0X8F sets for two-earbud devices). With nothing stored
     * the value is -1, no branch matches and the method returns true, so resume() then takes its
     * -1 branch.
     */
    private boolean checkResumeState() {
        resumeUpgradeWay = (int) SpHelper.get(context, KEY_OTA_UPGRADE_WAY, -1);
        if (resumeUpgradeWay == 5) {
            return false;
        } else if (resumeUpgradeWay == DAUL_TWO_BINS_IN_ONE_BIN) {
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            return left != null;
        } else if (resumeUpgradeWay == DAUL_TWO_BINS_MANNUAL) {
            String right = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, EMPTY);
            if (right == null)
                return false;
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            if (left == null)
                return false;
            // Manual two-image mode also needs the step at which it stopped; -1 (never saved)
            // means no resume, otherwise daulApply and daul_step are restored from it.
            upgradeStep = (int) SpHelper.get(context, KEY_OTA_UPGRADE_STEP, -1);
            if (upgradeStep == -1) {
                return false;
            } else {
                daulApply = resumeUpgradeWay;
                daul_step = upgradeStep;
                return true;
            }
        } else if (resumeUpgradeWay == DAUL_RIGHT_ONLY) {
            String right = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, EMPTY);
            if (right == null)
                return false;
            daulApply = resumeUpgradeWay;
            resume_file_path = right;
            return true;
        } else if (resumeUpgradeWay == DAUL_LEFT_ONLY) {
            String left = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
            // Only the left-only branch also rejects an empty stored path.
            if (left == null || left.equals(EMPTY))
                return false;
            daulApply = resumeUpgradeWay;
            resume_file_path = left;
            return true;
        }
        return true;
    }

    @Override
    public void handleNotifyResult(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }

        // Both flags are read before taking the lock, and each handler gets the same pair for the
        // whole notification.
        boolean mFirewareType = (boolean) SpHelper.get(context, KEY_FIREWARE_TYPE, true);
        boolean mAckEnable = (boolean) SpHelper.get(context, KEY_ACK_ENABLE, false);
        // Handlers run under mOtaLock, the same lock otaNext and onWritten take on the command
        // thread, so packet counters are not changed halfway through a send.
        synchronized (mOtaLock) {
            // Exact patterns are checked before first-byte matches and the first matching branch
            // wins, so the two-byte 0x8b 0x95 sequence must come before the single-byte 0x8b case.
            if (value.length == 2 && ((value[0] & 0xFF) == 0x8b) && ((value[1] & 0xFF) == 0x95)) {
                _0x8b_0x95(mFirewareType, mAckEnable);
            } else if (((value[0] & 0xFF) == 0x96) && value.length == 1) {
                _0x96_1();
            } else if (((value[0] & 0xFF) == 0x95) && value.length == 1) {
                _0x95_1();
            } else if (((value[0] & 0xFF) == 0x8b) && value.length == 1) {
                _0x8b_1(mFirewareType, mAckEnable);
            } else if (ArrayUtil.isEqual(OTA_PASS_RESPONSE, value)) {
                OTA_PASS_RESPONSE(mFirewareType, mAckEnable);
            } else if (ArrayUtil.isEqual(OTA_RESEND_RESPONSE, value)) {
                OTA_RESEND_RESPONCE(mFirewareType, mAckEnable);
            } else if (ArrayUtil.startsWith(value, new byte[]{(byte) 0x81, 'B', 'E', 'S', 'T'})) {
                _0X81(value);
            } else if ((value[0] & 0xFF) == 0x83) {
                _0X83(value);
            } else if ((value[0] & 0xFF) == 0x84) {
                _0X84(value);
            } else if ((value[0] & 0xFF) == 0x8d) {
                _0X8D(value);
            } else if ((value[0] & 0xFF) == 0x87) {
                _0X87(value);
            } else if (ArrayUtil.startsWith(value, new byte[]{(byte) 0x8F, 'B', 'E', 'S', 'T'})) {
                _0X8F(value);
            } else if ((value[0] & 0xFF) == 0x89) {
                _0X89(value);
            } else if ((value[0] & 0xFF) == 0x8a) {
                _0x8A(value);
            } else if ((value[0] & 0xFF) == 0x91) {
                _0x91(value);
            } else if (ArrayUtil.startsWith(value, new byte[]{}) && (value.length == 4) && daulApply == DAUL_TWO_BINS_MANNUAL) {
                _0x93_1();
            } else if (ArrayUtil.startsWith(value, new byte[]{}) && (value.length == 4) && daulApply == DAUL_TWO_BINS_MANNUAL) {
                _0x93_0();
            } else if (((value[0] & 0xFF) == 0x93) && (value.length == 2)) {
                _0x93_len_2(value);
            }
        }
    }

    /**
     * Handles the 0x93 reply that follows the overwrite confirmation; value[1] is 1 for success
     * and 0 for failure. In manual two-image mode the first success only sets
     * img_overwriting_confirm_response_time to 1 and the second completes through _0x93_1; in
     * two-bins-in-one mode a success completes at once when the counter is 0.
     */
    private void _0x93_len_2(byte[] value) {
        removeTimeout();
        if ((value[1] & 0xFF) == 1) {
            updateInfo(getString(R.string.ota_version_verification_ok));
            if ((daulApply == DAUL_TWO_BINS_MANNUAL || daulApply == DAUL_TWO_BINS_IN_ONE_BIN) && (img_overwriting_confirm_response_time == 1)) {
                _0x93_1();
            } else if ((daulApply == DAUL_TWO_BINS_MANNUAL) && img_overwriting_confirm_response_time == 0) {
                img_overwriting_confirm_response_time = 1;
            } else if (daulApply == -1) {
                onOtaOver();
                sendCmdDelayed(MSG_DISCONNECT, 0);
                sendCmdDelayed(Msg_infomatiom_report, 0);
            } else {
                onOtaOver();
                sendCmdDelayed(MSG_DISCONNECT, 0);
                sendCmdDelayed(Msg_infomatiom_report, 0);
            }
        } else if ((value[1] & 0xFF) == 0) {
            // For a failure reply in either two-image mode, the first reply is only counted and
            // the second ends the update through _0x93_0.
            if ((daulApply == DAUL_TWO_BINS_MANNUAL || daulApply == DAUL_TWO_BINS_IN_ONE_BIN) && (img_overwriting_confirm_response_time == 1)) {
                _0x93_0();
            } else if ((daulApply == DAUL_TWO_BINS_MANNUAL || daulApply == DAUL_TWO_BINS_IN_ONE_BIN) && img_overwriting_confirm_response_time == 0) {
                img_overwriting_confirm_response_time = 1;
            } else if (daulApply == -1) {
                onOtaConfigFailed();
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else {
                onOtaConfigFailed();
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        }
    }

    /**
     * Clears the reply counter so the next update starts counting from zero, then reports a config
     * failure and disconnects.
     */
    private void _0x93_0() {
        img_overwriting_confirm_response_time = 0;
        onOtaConfigFailed();
        sendCmdDelayed(MSG_DISCONNECT, 0);
    }

    /**
     * Clears the reply counter, finishes the update, disconnects and writes the log report.
     */
    private void _0x93_1() {
        img_overwriting_confirm_response_time = 0;
        onOtaOver();
        sendCmdDelayed(MSG_DISCONNECT, 0);
        sendCmdDelayed(Msg_infomatiom_report, 0);
    }


    /**
     * Handles 0x91 with result byte value[1]. In two-bins-in-one mode, steps 0 and 1 go straight
     * to a resume request for that earbud. At step 2, both earbuds reply, so the first reply is
     * only counted and the second decides whether to resume or start fresh. In manual mode with
     * ota_response_ok at 2, two replies are likewise needed before the overwrite confirmation; any
     * other success sends a resume request.
     */
    private void _0x91(byte[] value) {
        if (value.length < 2) {
            return;
        }
        removeTimeout();
        if ((value[1] & 0xFF) == 1) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 0) {
                sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 1) {
                sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 2 && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                two_bins_in_one_step = 0;
                // Resuming needs both earbuds to report the same non-zero offset and an unchanged
                // image; for example, offsets of 8192 with packnum 4096 restart at segment 2 after
                // the config is rebuilt with the MTU stored earlier.
                if (segment_left == segment_right && segment_left != 0) {
                    if (resumeFileImgCRCCheck()) {
                        mOtaPacketCount = segment_left / packnum;
                        updateInfo(getString(R.string.resume_start));
                        mMtu = (int) SpHelper.get(context, OTA_PACK_SIZE, 0);
                        sendCmdDelayed(MSG_LOAD_OTA_CONFIG, 0);
                    } else {
                        sendCmdDelayed(MSG_SEND_FILE_INFO, 0);
                        mState = STATE_CONNECTION_ESTABLISHED;
                        reconnectTimes = 0;
                    }
                } else {
                    sendCmdDelayed(MSG_SEND_FILE_INFO, 0);
                    mState = STATE_CONNECTION_ESTABLISHED;
                    reconnectTimes = 0;
                }
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 2 && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            } else if (daulApply == DAUL_TWO_BINS_MANNUAL && ota_response_ok == 2 && dual_apply_change_response_check == 1) {
                dual_apply_change_response_check = 0;
                ota_response_ok = 0;
                sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
            } else if (daulApply == DAUL_TWO_BINS_MANNUAL && ota_response_ok == 2 && dual_apply_change_response_check == 0) {
                dual_apply_change_response_check = 1;
            } else {
                sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            }
        } else if ((value[1] & 0xFF) == 0) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
            } else if (daulApply == DAUL_TWO_BINS_MANNUAL && ota_response_ok == 2 && dual_apply_change_response_check == 0) {
                dual_apply_change_response_check = 1;
            }
        }
    }

    /**
     * Handles 0x8A flash-read data, interpreted according to function: in dump_log the bytes go to
     * updateFlashContent, in get_version_address the reply supplies the address for a version read
     * request, and in read_version the raw version data is collected.
     */
    private void _0x8A(byte[] value) {
        if (function == dump_log) {
            updateFlashContent(value, ArrayUtil.toHex(value));
        } else if (function == get_version_address) {
            if (value.length < 4) {
                return;
            }
            // The request has 10 bytes: 0x89 0x01, then the three address bytes from value[1..3]
            // at positions 2..4, position 5 left at zero, and the length bytes 0x04 0x00 at
            // positions 6..7.
            byte[] read_ver_address = new byte[10];
            printResult("得到版本信息: getVersionAddress(): " + ArrayUtil.toHex(value));
            System.arraycopy(value, 1, read_ver_address, 2, 3);
            byte[] content_length = ArrayUtil.hexStringToByte(Version_length);
            System.arraycopy(content_length, 0, read_ver_address, 6, content_length.length);
            try {
                read_ver_address[0] = (byte) FEATURE_READ_WRITE_FLASH;
                read_ver_address[1] = (byte) SUBFEATURE_READ_FLASH;
                sendData(read_ver_address);
                // Counters are reset here because the following 0x8A notifications carry the
                // version block itself.
                function = read_version;
                version_content_byte_total_num = 0;
                version_content_byte_num = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (function == read_version) {
            int t = Integer.parseInt(Version_length, 16);
            // 0x400 = 1024, so 1024 × 129 / 128 = 1032 raw bytes are expected, which is exactly
            // the size of version_content_all.
            version_content_byte_total_num = t * 129 / 128;
            if (version_content_byte_num < version_content_byte_total_num) {
                // Clamping to the bytes still missing keeps the copy inside version_content_all;
                // anything past 1032 in the last notification is discarded.
                int copyLen = Math.min(value.length, version_content_byte_total_num - version_content_byte_num);
                System.arraycopy(value, 0, version_content_all, version_content_byte_num, copyLen);
                version_content_byte_num = version_content_byte_num + copyLen;
                if (version_content_byte_num == version_content_byte_total_num) {
                    int temp = 0;
                    for (int i = 0; i < version_content_byte_total_num; i++) {
                        // The 1032 raw bytes form eight 129-byte blocks; indexes 0, 129, 258 and
                        // so on are skipped, leaving 8 × 128 = 1024 bytes of version text.
                        if (i % 129 > 0) {
                            version_content[temp] = version_content_all[i];
                            temp++;
                        }
                    }
                    readyForGetFlashContent(ArrayUtil.toASCII(version_content));
                }
            }
        }
    }

    private void _0X89(byte[] value) {
        // A two-byte 0x89 with result 1, received while dumping, triggers
        // MSG_READY_FOR_FLASHCONTENT, which creates the dump file through ReadyFlashContent.
        if (value.length == 2 && (value[1] & 0xFF) == 1 && function == dump_log) {
            updateFlashContentDetails();
            sendCmdDelayed(MSG_READY_FOR_FLASHCONTENT, 0);
        }
    }

    /**
     * Version reply: value[5] gives the device kind, where 0 means a stereo device with the
     * version in bytes 6..9, and 1 or 2 means a two-earbud device connected through the left or
     * right earbud, with the left version in bytes 6..9 and the right version in bytes 10..13; the
     * version timeout and retry count are cleared first.
     */
    private void _0X8F(byte[] value) {
        if (value.length < 10) {
            return;
        }
        UiHandler.removeMessages(MSG_GET_FIREWARE_VERSION_TIME_OUT);
        reGetVersionTimes = 0;
        if ((value[5] & 0xFF) == 0) {
            String content = ArrayUtil.bytesToVersion(ArrayUtil.extractBytes(value, 6, 4));
            mDaulConnectState = DUAL_CONNECT_STATE_INVALID;
            if (content == null) {
                updateVersion(getString(R.string.version_number_error));
            } else {
                updateVersion("stereo device version ：" + content);
                // Stereo devices use upgrade way -1, which is persisted, and imageApply 0; if a
                // role switch was under way, roleSwitchOtaStart runs before send_upgrade is called
                // as well.
                daulApply = -1;
                SpHelper.set(context, KEY_OTA_UPGRADE_WAY, daulApply);
                imageApply = 0;
                stereo_flg = STEREO_NEW;
                if (ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    roleSwitchOtaStart();
                } else if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY) {
                    roleSwitchOtaStart();
                }
                sendFotaBean(fotaBean.setProcessState(PROCESS.GET_CURRENT_VERSION).setCurVersion(content));
                send_upgrade();
            }
        } else if ((value[5] & 0xFF) == 1 && value.length >= 14) {
            String content = "current connected device is left earbud\n";
            String left_version = ArrayUtil.bytesToVersion(ArrayUtil.extractBytes(value, 6, 4));
            content = content + "left earbud version :" + left_version + "\n";
            String right_version = ArrayUtil.bytesToVersion(ArrayUtil.extractBytes(value, 10, 4));
            content = content + "right earbud version:" + right_version;
            mDaulConnectState = DUAL_CONNECT_STATE_LEFT_EARBUD;
            updateVersion(content);

            // Two-earbud devices get upgrade way 5 and the TWS flag, and the right-earbud version
            // is reported; send_upgrade then resets daulApply to -1 before any resume state is
            // restored.
            daulApply = 5;
            stereo_flg = TWS;
            sendFotaBean(fotaBean.setProcessState(PROCESS.GET_CURRENT_VERSION).setCurVersion(right_version));

            send_upgrade();
        } else if ((value[5] & 0xFF) == 2 && value.length >= 14) {
            String content = "current connected device is right earbud\n";
            String left_version = ArrayUtil.bytesToVersion(ArrayUtil.extractBytes(value, 6, 4));
            content = content + "left earbud version :" + left_version + "\n";
            String right_version = ArrayUtil.bytesToVersion(ArrayUtil.extractBytes(value, 10, 4));
            content = content + "right earbud version:" + right_version;
            mDaulConnectState = DUAL_CONNECT_STATE_RIGHT_EARBUD;
            updateVersion(content);

            daulApply = 5;
            stereo_flg = TWS;
            sendFotaBean(fotaBean.setProcessState(PROCESS.GET_CURRENT_VERSION).setCurVersion(right_version));

            send_upgrade();
        }
    }

    /**
     * Result byte value[1]: 1 loads the image in the segmented format, and anything else ends with
     * a config failure and a disconnect; in two-bins-in-one mode both earbuds must reply, so the
     * first reply is only counted.
     */
    private void _0X87(byte[] value) {
        if (value.length < 2) {
            return;
        }
        removeTimeout();
        if ((value[1] & 0xFF) == 1) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                sendCmdDelayed(MSG_LOAD_FILE_FOR_NEW_PROFILE, 0);
            } else {
                sendCmdDelayed(MSG_LOAD_FILE_FOR_NEW_PROFILE, 0);
            }
        } else {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                onOtaConfigFailed();
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else {
                onOtaConfigFailed();
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        }
    }

    /**
     * Reply to the resume request: bytes 1..4 are a little-endian byte offset, and bytes 5..36 are
     * a 32-byte code that is stored for the next resume request. An offset of all 0xFF or all 0
     * means there is nothing to resume; any other offset is a break point.
     */
    private void _0X8D(byte[] value) {
        if (value.length < 5) {
            return;
        }
        removeTimeout();
        UiHandler.removeMessages(MSG_RESUME_OTA_TIME_OUT);
        byte[] offset_num = ArrayUtil.extractBytes(value, 1, 4);
        byte[] initialized = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        if (ArrayUtil.isEqual(offset_num, initialized)) {
            // With nothing to resume in two-bins-in-one mode, step 0 stores the left code and step
            // 1 the right code, and each then applies the next image; other modes store the shared
            // code and start over with the file info.
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 0) {
                two_bins_in_one_step = 1;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_RESUME_LEFT_CONFIRMATION_RANDOM_CODE, string);
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 1) {
                two_bins_in_one_step = 2;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_RESUME_RIGHT_CONFIRMATION_RANDOM_CODE, string);
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else {
                sendCmdDelayed(MSG_SEND_FILE_INFO, 0);
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE, string);
            }
        } else if (ArrayUtil.isEqual(offset_num, new byte[]{0x00, 0x00, 0x00, 0x00})) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 0) {
                two_bins_in_one_step = 1;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_RESUME_LEFT_CONFIRMATION_RANDOM_CODE, string);
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 1) {
                two_bins_in_one_step = 2;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_RESUME_RIGHT_CONFIRMATION_RANDOM_CODE, string);
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else {
                // If resume was allowed, the mode is restored from the persisted way before the
                // fresh transfer begins.
                if (resume_enable) {
                    daulApply = resumeUpgradeWay;
                }
                sendCmdDelayed(MSG_SEND_FILE_INFO, 0);
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                String string = ArrayUtil.toHex(ArrayUtil.extractBytes(value, 5, 32));
                SpHelper.set(context, KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE, string);
            }
        } else {
            // In two-bins-in-one mode a non-zero offset is only recorded per earbud (left at step
            // 0, right at step 1); _0x91 later compares the two before resuming.
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 1) {
                segment_right = ArrayUtil.bytesToIntLittle(offset_num);
                two_bins_in_one_step = 2;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 0) {
                segment_left = ArrayUtil.bytesToIntLittle(offset_num);
                two_bins_in_one_step = 1;
                mState = STATE_CONNECTION_ESTABLISHED;
                reconnectTimes = 0;
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
            } else {
                // resumeFileImgCRCCheck runs only when the persisted way is left-only, right-only
                // or manual, and it also refreshes otaImgSize and mOtaIngFile; for example, offset
                // 12288 with packnum 4096 resumes at segment 3.
                if ((resumeUpgradeWay == DAUL_RIGHT_ONLY || resumeUpgradeWay == DAUL_LEFT_ONLY
                        || resumeUpgradeWay == DAUL_TWO_BINS_MANNUAL) && resumeFileImgCRCCheck()) {
                    daulApply = resumeUpgradeWay;
                    int offset = ArrayUtil.bytesToIntLittle(offset_num);
                    if (offset != 0) {
                        mOtaPacketCount = offset / packnum;
                        updateInfo(getString(R.string.resume_start));
                        mMtu = (int) SpHelper.get(context, OTA_PACK_SIZE, 0);
                        sendCmdDelayed(MSG_LOAD_OTA_CONFIG, 0);
                    }
                } else {
                    int offset = ArrayUtil.bytesToIntLittle(offset_num);
                    if (offset != 0) {
                        mOtaPacketCount = offset / packnum;
                        updateInfo(getString(R.string.resume_start));
                        mMtu = (int) SpHelper.get(context, OTA_PACK_SIZE, 0);
                        sendCmdDelayed(MSG_LOAD_OTA_CONFIG, 0);
                    }
                }
            }
        }
    }

    /**
     * Final result for one image in value[1]: 1 success, 0 failure, 2 size error, 3 flash offset
     * error, 4 segment verify error, 5 break point error, 6 image size error. In two-bins-in-one
     * mode the first reply of each pair is only counted and returns early, and the second acts on
     * it.
     */
    private void _0X84(byte[] value) {
        if (value.length < 2) {
            return;
        }
        removeTimeout();
        if ((value[1] & 0xFF) == 1) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
            } else if (daul_step == 0 && daulApply == DAUL_TWO_BINS_MANNUAL) {
                daul_step = 1;
                onOtaOverDaulOneStep();
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
                ota_response_ok = 1;
                return;
            } else if (daul_step == 1 && daulApply == DAUL_TWO_BINS_MANNUAL) {
                ota_response_ok = 2;
                daul_step = 2;
                onOtaOverDaulOneStep();
                sendCmdDelayed(MSG_DUAL_IMAGE_CHANGE, 0);
            } else if (daulApply != DAUL_LEFT_ONLY && daulApply != DAUL_RIGHT_ONLY) {
                // A stereo upgrade (-1) still needs the overwrite confirmation; the other modes
                // that reach this point finish here.
                if (daulApply == -1) {
                    sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
                } else if (daulApply == DAUL_TWO_BINS_AUTO) {
                    onOtaOver();
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                    sendCmdDelayed(Msg_infomatiom_report, 0);
                } else {
                    onOtaOver();
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                    sendCmdDelayed(Msg_infomatiom_report, 0);
                }
            } else {
                // A single-earbud image counts as delivered but is only finished after the
                // overwrite confirmation.
                onOtaOverSingleStep();
                sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
            }
        } else if ((value[1] & 0xFF) == 0) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                // Failures are reported only outside a pending role switch, so a reply that
                // arrives during READY does not end the update.
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    onOtaFailed();
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                    dual_in_one_response_ok_time = 0;
                    sendCmdDelayed(Msg_infomatiom_report, 0);
                }
            } else {
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    onOtaFailed();
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                    sendCmdDelayed(Msg_infomatiom_report, 0);
                }
            }
        } else if ((value[1] & 0xFF) == 2) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                updateInfo(getString(R.string.received_size_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else {
                updateInfo(getString(R.string.received_size_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        } else if ((value[1] & 0xFF) == 3) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                updateInfo(getString(R.string.write_flash_offset_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else {
                updateInfo(getString(R.string.write_flash_offset_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        } else if ((value[1] & 0xFF) == 4) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                // A segment that fails verification is loaded again and resent up to two times:
                // counts 1 and 2 resend, and count 3 gives up, clears the count and replaces the
                // stored resume code.
                segment_verify_error_time++;
                if (segment_verify_error_time < 3) {
                    updateInfo(segment_verify_error_time + "times resend");
                    sendCmdDelayed(MSG_LOAD_FILE_FOR_NEW_PROFILE, 0);
                } else {
                    updateInfo("Resend fail");
                    segment_verify_error_time = 0;
                    byte[] code = new byte[32];
                    SpHelper.set(context, KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE, ArrayUtil.toHex(code));
                    updateInfo(getString(R.string.segment_verify_error));
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                }
            } else {
                segment_verify_error_time++;
                if (segment_verify_error_time < 3) {
                    updateInfo(segment_verify_error_time + "");
                    sendCmdDelayed(MSG_LOAD_FILE_FOR_NEW_PROFILE, 0);
                } else {
                    updateInfo("");
                    segment_verify_error_time = 0;
                    byte[] code = new byte[32];
                    SpHelper.set(context, KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE, ArrayUtil.toHex(code));
                    updateInfo(getString(R.string.segment_verify_error));
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                }
            }
        } else if ((value[1] & 0xFF) == 5) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                updateInfo(getString(R.string.breakpoint_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else {
                updateInfo(getString(R.string.breakpoint_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        } else if ((value[1] & 0xFF) == 6) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                updateInfo(getString(R.string.image_size_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
                return;
            } else {
                updateInfo(getString(R.string.breakpoint_error));
                sendCmdDelayed(MSG_DISCONNECT, 0);
            }
        }
        // Each reply that does not return early starts the next send from the first packet of the
        // current segment.
        mOtaPacketItemCount = 0;
    }

    /**
     * Segment acknowledgement. A four-byte reply with value[2] 0x84 carries a final result in
     * value[3]; otherwise value[1] 1 means the segment was accepted and mOtaPacketCount advances.
     * Either way the next send starts at the first packet of the resulting segment.
     */
    private void _0X83(byte[] value) {
        if (value.length < 2) {
            return;
        }
        if (value.length == 4 && ((value[2] & 0xFF) == 0x84)) {
            if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                dual_in_one_response_ok_time = 1;
            } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                dual_in_one_response_ok_time = 0;
                removeTimeout();
                if ((value[3] & 0xFF) == 1) {
                    sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
                } else if ((value[3] & 0xFF) == 0) {
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        onOtaFailed();
                        sendCmdDelayed(MSG_DISCONNECT, 0);
                    }
                }
                mOtaPacketItemCount = 0;
            } else if (daulApply == DAUL_LEFT_ONLY || daulApply == DAUL_RIGHT_ONLY) {
                sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
                mOtaPacketItemCount = 0;
            } else if (daulApply == DAUL_TWO_BINS_AUTO) {
                onOtaOver();
                sendCmdDelayed(MSG_DISCONNECT, 0);
                mOtaPacketItemCount = 0;
            } else {
                removeTimeout();
                if ((value[3] & 0xFF) == 1) {
                    sendCmdDelayed(MSG_CONFIRM_OVERWRITING, 0);
                } else if ((value[3] & 0xFF) == 0) {
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        onOtaFailed();
                        sendCmdDelayed(MSG_DISCONNECT, 0);
                    }
                }
                mOtaPacketItemCount = 0;
            }
        } else {
            if ((value[1] & 0xFF) == 1 && value.length == 2) {
                if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                    removeTimeout();
                    mOtaPacketCount++;
                    if (mOtaData.length > 0)
                        updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                    dual_in_one_response_ok_time = 0;
                } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                    removeTimeout();
                    dual_in_one_response_ok_time = 1;
                    // In two-bins-in-one mode the first earbud's ack only arms the counter; no
                    // next packet is sent until the second ack arrives.
                    return;
                } else {
                    removeTimeout();
                    mOtaPacketCount++;
                    if (mOtaData.length > 0)
                        updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                }
            } else if (ArrayUtil.startsWith(value, new byte[]{}) && (value.length == 4)) {
                if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN) {
                    removeTimeout();
                    mOtaPacketCount++;
                    if (mOtaData.length > 0)
                        updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                    dual_in_one_response_ok_time = 0;
                } else {
                    removeTimeout();
                    mOtaPacketCount++;
                    if (mOtaData.length > 0)
                        updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                }
            } else if ((value[1] & 0xFF) == 0) {
                removeTimeout();
                if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
                    updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                    dual_in_one_response_ok_time = 0;
                } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
                    dual_in_one_response_ok_time = 1;
                    return;
                } else {
                    if (mOtaData.length > 0)
                        updateProgress(mOtaPacketCount * 100 / mOtaData.length);
                }
            }
            mOtaPacketItemCount = 0;
            // Sends the next packet, which is the next segment if the count advanced or a full
            // resend of the same segment after a rejection.
            sendCmdDelayed(MSG_OTA_NEXT, 0);
        }
    }

    /**
     * Reply to the file info: bytes 5-6, 7-8 and 9-10 are little-endian 16-bit values, and the
     * last one becomes the packet size mMtu, which is persisted for later resumes. The 5 s
     * fallback to the fixed-packet transfer is cancelled, and the config block is built next.
     */
    private void _0X81(byte[] value) {
        if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
            dual_in_one_response_ok_time = 0;
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
            if (value.length < 11) {
                return;
            }
            dual_in_one_response_ok_time = 1;
            UiHandler.removeMessages(MSG_SEND_INFO_TIME_OUT);
            int mitu = (value[5] & 0xFF) | ((value[6] & 0xFF) << 8);
            int max_xfer_len = (value[7] & 0xFF) | ((value[8] & 0xFF) << 8);
            // For example, bytes 0xF4 and 0x01 give 0x01F4 = 500.
            mMtu = (value[9] & 0xFF) | ((value[10] & 0xFF) << 8);
            SpHelper.set(context, OTA_PACK_SIZE, mMtu);
            int mOtaPackSize = (int) SpHelper.get(context, OTA_PACK_SIZE, 0);
            sendCmdDelayed(MSG_LOAD_OTA_CONFIG, 0);
            printResult(mitu + "" + max_xfer_len + "" + mOtaPackSize);
        } else {
            if (value.length < 11) {
                return;
            }
            UiHandler.removeMessages(MSG_SEND_INFO_TIME_OUT);
            int mitu = (value[5] & 0xFF) | ((value[6] & 0xFF) << 8);
            int max_xfer_len = (value[7] & 0xFF) | ((value[8] & 0xFF) << 8);
            mMtu = (value[9] & 0xFF) | ((value[10] & 0xFF) << 8);
            SpHelper.set(context, OTA_PACK_SIZE, mMtu);
            int mOtaPackSize = (int) SpHelper.get(context, OTA_PACK_SIZE, 0);
            sendCmdDelayed(MSG_LOAD_OTA_CONFIG, 0);
            printResult(mitu + "" + max_xfer_len + "" + mOtaPackSize);
        }
    }

    /**
     * Resend reply (0x33 0x44): the current segment restarts at its first packet, and the next
     * send is triggered here only when the firmware-type flag is set and ack mode is off;
     * otherwise a 0x8b notification triggers it.
     */
    private void OTA_RESEND_RESPONCE(boolean mFirewareType, boolean mAckEnable) {
        if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
            removeTimeout();
            dual_in_one_response_ok_time = 1;
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
            dual_in_one_response_ok_time = 0;
            removeTimeout();
            mOtaPacketItemCount = 0;
            if (mFirewareType && !mAckEnable) {
                sendCmdDelayed(MSG_OTA_NEXT, 0);
            }
        } else {
            removeTimeout();
            mOtaPacketItemCount = 0;
            if (mFirewareType && !mAckEnable) {
                sendCmdDelayed(MSG_OTA_NEXT, 0);
            }
        }
    }

    /**
     * Pass reply (0x11 0x22): the count moves to the next entry of mOtaData and progress is
     * reported, with the same flag rule as the resend reply for triggering the next send.
     */
    private void OTA_PASS_RESPONSE(boolean mFirewareType, boolean mAckEnable) {
        if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 1) {
            dual_in_one_response_ok_time = 0;
            removeTimeout();
            mOtaPacketItemCount = 0;
            mOtaPacketCount++;
            updateProgress(mOtaPacketCount * 100 / mOtaData.length);
            if (mFirewareType && !mAckEnable) {
                sendCmdDelayed(MSG_OTA_NEXT, 0);
            }
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && dual_in_one_response_ok_time == 0) {
            removeTimeout();
            dual_in_one_response_ok_time = 1;
        } else {
            removeTimeout();
            mOtaPacketItemCount = 0;
            mOtaPacketCount++;
            updateProgress(mOtaPacketCount * 100 / mOtaData.length);
            if (mFirewareType && !mAckEnable) {
                sendCmdDelayed(MSG_OTA_NEXT, 0);
            }
        }
    }

    private void _0x8b_1(boolean mFirewareType, boolean mAckEnable) {
        /**
         * 收到单片校验成功后_发送高一包内容
         */
        if (mAckEnable || !mFirewareType) {
            if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                removeTimeout();
                sendCmdDelayed(MSG_OTA_NEXT, 0);
            }
        }
    }

    /**
     * Enters the role-switch wait: the flag becomes READY and a reconnect is posted after 2 s;
     * while READY, otaNext writes the two-byte 0x95 0x01 instead of image data.
     */
    private void _0x95_1() {
        removeTimeout();
        ROLE_SWITCH_FLAG = ROLE_SWITCH_READY;
        sendCmdDelayed(MSG_RECONNECT, 2000);
    }

    private void _0x96_1() {
        removeTimeout();
        // Only a pending switch is completed; the state is then treated as a fresh connection, and
        // the version reply that follows restarts OTA through roleSwitchOtaStart.
        if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY) {
            ROLE_SWITCH_FLAG = ROLE_SWITCHED;
            updateConnectState("true");
            sendCmdDelayed(MSG_GET_FIREWARE_VERSION, 0);
            updateInfo(R.string.connected);
            mState = STATE_CONNECTION_ESTABLISHED;
            mOtaConfigPacketCount = 0;
            reconnectTimes = 0;
            daulApply = -1;
        }
    }

    private void _0x8b_0x95(boolean mFirewareType, boolean mAckEnable) {
        if (mAckEnable || !mFirewareType) {
            _0x95_1();
        }
    }

    /**
     * Clears the role-switch state, restores resume fields from the persisted way unless a new
     * file was picked, then continues with readyOta for stereo or auto mode and with readyOtaDaul
     * for the other modes.
     */
    private void roleSwitchOtaStart() {
        ROLE_SWITCH_FLAG = ROLE_SWITCH_DEFAULT;
        daulApply = -1;
        if (!pick_new_file) {
            resumeRoleSwitch();
            if (daulApply == -1 || daulApply == DAUL_TWO_BINS_AUTO) {
                readyOta();
            } else {
                readyOtaDaul();
            }
        } else {
            readyOta();
        }
    }

    /**
     * Same selection as resume() but without building display text; in left-only mode a zero pack
     * size leaves daulApply at -1, so roleSwitchOtaStart then goes through readyOta.
     */
    private void resumeRoleSwitch() {
        if (resumeUpgradeWay == DAUL_TWO_BINS_MANNUAL || resumeUpgradeWay == DAUL_LEFT_ONLY ||
                resumeUpgradeWay == DAUL_RIGHT_ONLY || resumeUpgradeWay == DAUL_TWO_BINS_IN_ONE_BIN) {
            if (resumeUpgradeWay == DAUL_LEFT_ONLY) {
                packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0);
                if (packnum == 0) {
                    resume_enable = false;
                } else {
                    resume_enable = true;
                    imageApply = 1;
                    daulApply = resumeUpgradeWay;
                }
            } else if (resumeUpgradeWay == DAUL_TWO_BINS_IN_ONE_BIN) {
                segment_right = 0;
                segment_left = 0;
                otaFile = "";
                two_bins_in_one_step = 0;
                resume_enable = true;
                daulApply = resumeUpgradeWay;
                // The assignment inside the expression both reloads packnum and makes
                // resume_enable true only when a non-zero pack size was stored, replacing the true
                // set just before.
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            } else if (resumeUpgradeWay == DAUL_RIGHT_ONLY) {
                daulApply = resumeUpgradeWay;
                imageApply = 16;
                resume_enable = true;
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            } else {
                daulApply = resumeUpgradeWay;
                resume_enable = true;
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            }
        } else if (resumeUpgradeWay == -1 || resumeUpgradeWay == DAUL_TWO_BINS_AUTO) {
            packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0);
            imageApply = 0;
            daulApply = resumeUpgradeWay;
            resume_enable = packnum != 0;
        }
    }

    /**
     * Recomputes the image CRC the same way sendFileInfo does and compares it with the one saved
     * there, so a resume only continues when the same image is in place; if the image cannot be
     * opened or read, the result is true only when no CRC was stored (0).
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private boolean resumeFileImgCRCCheck() {
        FileInputStream inputStream = null;
        long crc_last = (long) SpHelper.get(context, KEY_FILE_IMAGE_SIZE_CRC, 0L);
        try {
            Object[] inputAndPath = getInputAndPath();
            String mOtaIngFile = (String) inputAndPath[0];
            inputStream = (FileInputStream) inputAndPath[1];
            this.mOtaIngFile = mOtaIngFile;
            int cnt = inputStream != null ? inputStream.available() : 0;
            otaImgSize = cnt;
            // Drops the 4-byte trailer and rounds up to a multiple of 256; for example, a
            // 1000-byte file gives 996, which rounds to 1024, and buffer bytes a single read does
            // not fill stay zero.
            cnt = cnt - 4;
            if (cnt % 256 > 0) {
                cnt = ((cnt / 256) + 1) * 256;
            }
            byte[] buff = new byte[cnt];
            printResult("" + (inputStream != null ? inputStream.read(buff, 0, cnt) : 0));
            long crc = ArrayUtil.crc32(buff, 0, cnt);
            return crc_last == crc;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return crc_last == 0L;
    }

    /**
     * Rebuilds otaFile and resume_enable from the state checkResumeState restored; wherever
     * resume_enable is assigned twice, the second assignment sets it true only when a non-zero
     * pack size was stored.
     */
    private void resume() {
        if (resumeUpgradeWay == DAUL_TWO_BINS_MANNUAL || resumeUpgradeWay == DAUL_LEFT_ONLY || resumeUpgradeWay == DAUL_RIGHT_ONLY || resumeUpgradeWay == DAUL_TWO_BINS_IN_ONE_BIN) {
            if (resumeUpgradeWay == DAUL_LEFT_ONLY) {
                packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0);
                if (packnum == 0) {
                    resume_enable = false;
                } else {
                    resume_enable = true;
                    otaFile = getString(R.string.left_earbud_only) + ":\n" + resume_file_path;
                    resume_enable = true;
                    imageApply = 1;
                    daulApply = resumeUpgradeWay;
                }
            } else if (resumeUpgradeWay == DAUL_TWO_BINS_IN_ONE_BIN) {
                segment_right = 0;
                segment_left = 0;
                String start_String = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
                otaFile = getString(R.string.both_earbuds_in_one_bin) + ":\n" + start_String;
                two_bins_in_one_step = 0;
                resume_enable = true;
                daulApply = resumeUpgradeWay;
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            } else if (resumeUpgradeWay == DAUL_RIGHT_ONLY) {
                otaFile = getString(R.string.right_earbud_only) + ":\n" + resume_file_path;
                daulApply = resumeUpgradeWay;
                imageApply = 16;
                resume_enable = true;
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            } else {
                daulApply = resumeUpgradeWay;
                String content = getString(R.string.both_earbuds_in_two_bins) + "\n";
                String start_String = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, EMPTY);
                content = content + getString(R.string.left_earbud_image) + ":" + start_String + "\n";
                String last_String = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, EMPTY);
                content = content + getString(R.string.right_earbud_image) + ":" + last_String;
                otaFile = content;
                resume_enable = true;
                resume_enable = (packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0)) != 0;
            }
        } else if (resumeUpgradeWay == -1 || resumeUpgradeWay == DAUL_TWO_BINS_AUTO) {
            packnum = (int) SpHelper.get(context, KEY_PACK_NUM, 0);
            imageApply = 0;
            daulApply = resumeUpgradeWay;
            // Stereo and auto modes show the single stored image path.
            otaFile = String.valueOf(SpHelper.get(context, KEY_OTA_FILE, EMPTY));
            resume_enable = packnum != 0;
        }
    }

    private void readyOtaDaul() {
        // Requires a known device address, a file and an established link; when any is missing,
        // nothing is sent.
        if (TextUtils.isEmpty(mAddress)) {
            return;
        }
        if (!TextUtils.isEmpty(otaFile) && mState == STATE_CONNECTION_ESTABLISHED) {
            if (daulApply != -1) {
                // A transfer that cannot be resumed starts fresh through handleDefaultConfig;
                // resumable single-earbud and two-bins-in-one transfers apply the image first, the
                // latter from the left earbud again.
                if (!resume_enable) {
                    daul_step = 0;
                    dual_in_one_response_ok_time = 0;
                    handleDefaultConfig();
                } else if (daulApply == DAUL_LEFT_ONLY || daulApply == DAUL_RIGHT_ONLY) {
                    sendCmdDelayed(MSG_APPLY_IMAGE, 0);
                } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN) {
                    two_bins_in_one_step = 0;
                    sendCmdDelayed(MSG_APPLY_IMAGE, 0);
                } else if (daulApply == DAUL_TWO_BINS_MANNUAL) {
                    // Manual mode resumes at the saved step: only step 1 is kept, marked by
                    // ota_response_ok 1, and any other value restarts at step 0.
                    daul_step = upgradeStep;
                    if (daul_step == 1) {
                        ota_response_ok = 1;
                    } else {
                        daul_step = 0;
                        ota_response_ok = 0;
                    }
                    sendCmdDelayed(MSG_APPLY_IMAGE, 0);
                }
            }
        }
    }

    /**
     * Auto mode begins with a resume request, and other modes begin by applying the image;
     * resume_enable is then set so that a later readyOta, for example after a role switch, takes
     * the resume path.
     */
    private void handleDefaultConfig() {
        updateProgress(0);
        if (daulApply == DAUL_TWO_BINS_AUTO) {
            sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            castTime = System.currentTimeMillis();
            updateInfo("LeOtaActivity\nbegin time:" + OtherUtils.getStrTime());
        } else {
            sendCmdDelayed(MSG_APPLY_IMAGE, 0);
        }
        resume_enable = true;
    }

    /**
     * Sets the state to idle so isIdle() holds, then retries the connection after RECONNECT_SPAN
     * (3 s).
     */
    private void reConnect() {
        mState = STATE_IDLE;
        if (isIdle()) {
            updateProgress(0);
            sendCmdDelayed(MSG_CONNECT, RECONNECT_SPAN);
        }
    }

    public void stop() {
        doDestroy1();
        doDestroy2();
    }

    /**
     * Marks exit so that connects, writes and connection callbacks are ignored from now on. If a
     * transfer is still running, it saves step 0 so a manual update restarts at its first image,
     * disconnects and resets the stored way when a role switch was pending; in both cases the log
     * report is written.
     */
    private void doDestroy1() {
        dual_in_one_response_ok_time = 0;
        daul_step = isIdle() ? -1 : 0;
        daulApply = 5;
        mExit = true;
        mDaulConnectState = DUAL_CONNECT_STATE_INVALID;
        imageApply = 0;
        mcurrentVersionDetails = "--";
        segment_right = 0;
        segment_left = 0;
        pick_new_file = false;
        dual_apply_change_response_check = 0;
        reloadOtaConfigInfotime = 0;
        if (isIdle()) {
            totalCount = 0;
            failedCount = 0;
            UiHandler.removeMessages(MSG_SEND_INFO_TIME_OUT);
            MsgHandleOtaInfoFileReport();
        } else {
            SpHelper.set(context,
                    KEY_OTA_UPGRADE_STEP, daul_step);
            removeTimeout();
            sendCmdDelayed(MSG_DISCONNECT, 0);
            UiHandler.removeMessages(MSG_SEND_INFO_TIME_OUT);
            resume_enable = false;
            MsgHandleOtaInfoFileReport();
            if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY)
                SpHelper.set(context,
                        KEY_OTA_UPGRADE_WAY,
                        -1);
            ROLE_SWITCH_FLAG = ROLE_SWITCH_DEFAULT;
        }
    }

    /**
     * Posts a disconnect, stops the command thread and closes the connector directly, so the
     * connection is closed even if quit() drops the queued disconnect.
     */
    private void doDestroy2() {
        sendCmdDelayed(MSG_DISCONNECT, 0);
        if (UiHandler != null)
            UiHandler.removeMessages(MSG_START_OTA_TIME_OUT);
        if (mCmdHandler != null) {
            mCmdHandler.removeMessages(MSG_OTA_NEXT);
            mCmdHandler.removeMessages(MSG_OTA_CONFIG_NEXT);
        }
        if (mCmdThread != null && mCmdThread.isAlive()) {
            mCmdThread.quit();
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter = null;
        }
        ROLE_SWITCH_FLAG = ROLE_SWITCH_DEFAULT;
        if (mConnector != null) {
            mConnector.removeConnectCallback(this);
            mConnector.close();
        }
    }

    /**
     * Cancels only the MSG_START_OTA_TIME_OUT messages armed through sendTimeout; the version,
     * send-info and resume timeouts are cancelled where their replies arrive.
     */
    private void removeTimeout() {
        UiHandler.removeMessages(MSG_START_OTA_TIME_OUT);
    }

    private void send_connect() {
        if (mExit) {
            return;
        }
        // A connect call that fails at once closes the connector without scheduling a retry; a
        // successful call waits for onConnectionStateChanged.
        if (!mConnector.connect(context, mDevice)) {
            mConnector.close();
        } else {
            sendMsgFailCount = 0;
            updateInfo(R.string.connecting_device);
            mState = STATE_CONNECTING;
        }
    }

    private void disconnect() {
        if (mConnector != null) {
            mConnector.close();
        }
    }

    /**
     * Builds the fixed-packet transfer: the image without its 4-byte trailer is cut into 256-byte
     * packets, each stored as a one-entry item so otaNext sends one packet per acknowledgement;
     * for example, a 1004-byte file gives 1000 bytes in packets of 256, 256, 256 and 232.
     */
    private void loadFile() {
        mSupportNewOtaProfile = false;
        FileInputStream  is = null;
        try
        {
            Object[] inputAndPath = getInputAndPath();
            String mOtaIngFile = (String) inputAndPath[0];
            is = (FileInputStream) inputAndPath[1];
            if (is == null) {
                return;
            }
            this.mOtaIngFile = mOtaIngFile;
            int length = is.available() - 4;
            printResult("加载升级文件: loadFile(): mtu --> " + mMtu);
            int fileCount = (length + NORMAL_OTA_DATA_PACKET_SIZE - 1) / NORMAL_OTA_DATA_PACKET_SIZE;
            mOtaData = new byte[fileCount][][];
            // Header of each packet: bytes 0-1 the OTA_DATA tag, 2-3 the packet count, 4-7 the
            // payload size, 8-11 the CRC32 of the payload, 12-13 the packet index, 14 zero, and 15
            // the inverted checksum of bytes 0-14; all multi-byte fields are little-endian.
            for (int i = 0, offset = 0; i < fileCount; i++) {
                int packetSize = NORMAL_OTA_DATA_PACKET_SIZE;
                if (offset + packetSize > length)
                {
                    // The last packet carries only the bytes that remain.
                    packetSize = length - offset;
                }
                mOtaData[i] = new byte[1][];
                mOtaData[i][0] = new byte[packetSize + 16];
                printResult("加载升级文件: loadFile() --> " + is.read(mOtaData[i][0], 16, packetSize));
                long crc32 = ArrayUtil.crc32(mOtaData[i][0], 16, packetSize);
                mOtaData[i][0][0] = OTA_DATA[0];
                mOtaData[i][0][1] = OTA_DATA[1];
                mOtaData[i][0][2] = (byte)(fileCount);
                mOtaData[i][0][3] = (byte)(fileCount >> 8);
                mOtaData[i][0][4] = (byte)(packetSize);
                mOtaData[i][0][5] = (byte)(packetSize >> 8);
                mOtaData[i][0][6] = (byte)(packetSize >> 16);
                mOtaData[i][0][7] = (byte)(packetSize >> 24);
                mOtaData[i][0][8] = (byte)(crc32);
                mOtaData[i][0][9] = (byte)(crc32 >> 8);
                mOtaData[i][0][10] = (byte)(crc32 >> 16);
                mOtaData[i][0][11] = (byte)(crc32 >> 24);
                mOtaData[i][0][12] = (byte)(i);
                mOtaData[i][0][13] = (byte)(i >> 8);
                mOtaData[i][0][14] = (byte)(0);
                mOtaData[i][0][15] = (byte)(~ArrayUtil.checkSum(mOtaData[i][0], 15));
                offset += packetSize;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            mOtaData = null;
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // A stream that cannot be opened returns earlier, so neither message below is shown in
        // that case.
        if (mOtaData == null)
        {
            updateInfo(R.string.load_file_failed);
            onOtaFailed();
            sendCmdDelayed(MSG_DISCONNECT, 0);
        }
        else
        {
            updateInfo(R.string.load_file_successfully);
            sendCmdDelayed(MSG_OTA_START, 0);
        }
    }

    /**
     * Sends one packet per call, mOtaData[mOtaPacketCount][mOtaPacketItemCount], under mOtaLock.
     * Each successful write is followed by onWritten, which posts the next call 10 ms later.
     * Acknowledgements from the device move mOtaPacketCount forward or reset mOtaPacketItemCount.
     */
    private void otaNext() {
        synchronized (mOtaLock) {
            printLog("otaNext  -> daulApply= " + daulApply);
            printLog("otaNext  -> mState= " + mState);
            if ((mOtaData == null)) {
                 printError("mOtaData == null");
            }
            if (mState != STATE_OTA_ING || mOtaData == null) {
                printError("otaNext  -> mState != STATE_OTA_ING || mOtaData == null ");
                return;
            }
            if (mOtaPacketCount < 0 || mOtaPacketCount >= mOtaData.length) {
                printError("otaNext -> mState != STATE_OTA_ING || mOtaData == null ");
                return;
            }
            printLog("otaNext totalPacketCount = " + totalPacketCount + " ; subCount " + mOtaPacketCount + "; " + mOtaPacketItemCount + "; " + mOtaData[mOtaPacketCount].length);
            // The fixed-packet transfer waits until the previous write completed (mWritten is set
            // in onWritten); the segmented transfer does not wait here.
            if (!mSupportNewOtaProfile && !mWritten) {
                return;
            }
            // After the last packet of a segment no more is sent until an acknowledgement resets
            // the item index.
            if (mOtaPacketItemCount >= mOtaData[mOtaPacketCount].length) {
                return;
            }
            byte[] REQ = new byte[]{(byte) 0x95, (byte) 0x01};
            boolean sent;
            // During a pending role switch the two-byte role-switch request is written instead of
            // image data.
            if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                sent = sendData(mOtaData[mOtaPacketCount][mOtaPacketItemCount]);
            } else if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY) {
                sent = sendData(REQ);
            } else {
                return;
            }
            if (sent) {
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY) {
                    return;
                }
                // In the fixed-packet transfer, sending the last packet already counts as
                // finishing the update.
                if (!mSupportNewOtaProfile && mOtaPacketCount == mOtaData.length - 1) {
                    onOtaOver();
                    return;
                }
                // After the final packet of a segment, the code waits up to 30 s for the
                // acknowledgement before disconnecting; after any other packet, a 10 s timeout
                // sends again.
                if (++mOtaPacketItemCount == mOtaData[mOtaPacketCount].length) {
                    removeTimeout();
                    sendTimeout(R.string.ota_time_out, MSG_DISCONNECT, 30000);
                } else {
                    removeTimeout();
                    sendTimeout(R.string.ota_time_out, MSG_OTA_RESEND, 10000);
                }
            } else if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                // A rejected write is retried after 40 ms; during a role switch the ack command is
                // sent instead after 10 ms.
                sendCmdDelayed(MSG_OTA_NEXT, 40);
            } else if (ROLE_SWITCH_FLAG == ROLE_SWITCH_READY) {
                sendCmdDelayed(MSG_ROLE_SWITCH_ACK, 10);
            }
        }
    }

    /**
     * Records the start time used by the speed figures, switches to STATE_OTA_ING (which otaNext
     * requires) and sends the first packet.
     */
    private void startOta() {
        if (daulApply == DAUL_TWO_BINS_MANNUAL) {
            castTime = System.currentTimeMillis();
            updateInfo("begin time:" + OtherUtils.getStrTime());
            updateInfo(getString(R.string.ota_file_on_going_is) + mOtaIngFile);
        } else {
            castTime = System.currentTimeMillis();
            updateInfo("LeOtaActivity\nbegin time:" + OtherUtils.getStrTime());
            updateInfo(R.string.ota_ing);
        }
        mState = STATE_OTA_ING;
        sendCmdDelayed(MSG_OTA_NEXT, 0);
    }

    /**
     * Sends the 13-byte file info: 0x80, the four tag characters, the padded image size and the
     * CRC32 of the padded image, both little-endian; for example, a 70004-byte file gives 70000,
     * which rounds to 70144.
     */
    private void sendFileInfo() {
        FileInputStream inputStream = null;
        try {
            Object[] inputAndPath = getInputAndPath();
            String mOtaIngFile = (String) inputAndPath[0];
            inputStream = (FileInputStream) inputAndPath[1];
            if (inputStream == null)
                return;
            this.mOtaIngFile = mOtaIngFile;

            int available = inputStream.available();
            otaImgSize = available;
            int size = available - 4; //有4个字节的CRC
            if (size % 256 > 0) {
                size = ((size / 256) + 1) * 256;
            }
            byte[] buff = new byte[size];
            printResult("发送文件信息: sendFileInfo(): " + inputStream.read(buff, 0, size));
            long crc32 = ArrayUtil.crc32(buff, 0, size);
            boolean ret = sendData(new byte[]{(byte) 0x80, 'B', 'E', 'S', 'T', (byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24),
                    (byte) crc32, (byte) (crc32 >> 8), (byte) (crc32 >> 16), (byte) (crc32 >> 24)});
            // The CRC is stored for resumeFileImgCRCCheck before the write result is known.
            SpHelper.set(context, KEY_FILE_IMAGE_SIZE_CRC, crc32);
            // A failed write is repeated after 5 s; a successful one arms the 5 s timeout that
            // falls back to MSG_LOAD_FILE if no 0x81 reply arrives.
            if (!ret) {
                sendCmdDelayed(MSG_SEND_FILE_INFO, 5000);
            } else {
                Message msg = UiHandler.obtainMessage(MSG_SEND_INFO_TIME_OUT);
                msg.arg1 = R.string.old_ota_profile;
                msg.arg2 = MSG_LOAD_FILE;
                UiHandler.sendMessageDelayed(msg, 5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the config block: bytes 0-3 hold the length 88, bytes 4-7 the last four bytes of the
     * image file, byte 8 the option bits, then the BT name at 12 and the BLE name at 44 (32 bytes
     * each), the BT address at 76-81 and the BLE address at 82-87 in reversed byte order, and the
     * CRC32 of bytes 0-87 at 88-91.
     */
    private void loadOtaConfig() {
        FileInputStream is=null;
        try
        {
            Object[] inputAndPath = getInputAndPath();
            String mOtaIngFile = (String) inputAndPath[0];
            is = (FileInputStream) inputAndPath[1];
            if (is == null) {
                return;
            }
            this.mOtaIngFile = mOtaIngFile;
            int fileSize = is.available();
            byte[] buffer = new byte[fileSize];
            printResult("发送文件配置信息: loadOtaConfig(): " + is.read(buffer, 0, fileSize));
            byte[] content = new byte[OTA_CONFIG_CONTENT_SIZE + 4];
            content[0] = (byte) OTA_CONFIG_CONTENT_SIZE;
            content[1] = (byte) 0;
            content[2] = (byte) 0;
            content[3] = (byte) 0;
            content[4] = buffer[fileSize - 4]; // image ver
            content[5] = buffer[fileSize - 3];
            content[6] = buffer[fileSize - 2];
            content[7] = buffer[fileSize - 1];
            byte operation = 0;
            // Each option is read from preferences with false as default and sets one bit in the
            // operation byte.
            boolean clear_user_data = (boolean) SpHelper.get(context, "ota_config_clear_user_data", false);
            boolean update_bt_address = (boolean) SpHelper.get(context, "ota_config_update_bt_address", false);
            boolean update_bt_name = (boolean) SpHelper.get(context, "ota_config_update_bt_name", false);
            boolean update_ble_address = (boolean) SpHelper.get(context, "ota_config_update_ble_address", false);
            boolean update_ble_name = (boolean) SpHelper.get(context, "ota_config_update_ble_name", false);
            if (clear_user_data) {
                operation |= OTA_CONFIG_CLEAR_USER_DATA;
            }
            if (update_bt_name) {
                operation |= OTA_CONFIG_UPDATE_BT_NAME;
            }
            if (update_ble_name) {
                operation |= OTA_CONFIG_UPDATE_BLE_NAME;
            }
            if (update_bt_address) {
                operation |= OTA_CONFIG_UPDATE_BT_ADDR;
            }
            if (update_ble_address) {
                operation |= OTA_CONFIG_UPDATE_BLE_ADDR;
            }
            content[8] = operation;
            if (update_bt_name) {
                String bt_name = (String) SpHelper.get(context, "ota_config_update_bt_name_value", EMPTY);
                byte[] bytes = new byte[0];
                if (bt_name != null) {
                    bytes = bt_name.getBytes();
                }
                int len = bytes.length;
                // Names longer than 32 bytes are cut, so they cannot run into the next field.
                if (len > OTA_CONFIG_BT_NAME_MAX_LEN) {
                    len = OTA_CONFIG_BT_NAME_MAX_LEN;
                }
                System.arraycopy(bytes, 0, content, 12, len);
            }
            if (update_ble_name) {
                String ble_name = (String) SpHelper.get(context, "ota_config_update_ble_name_value", EMPTY);
                byte[] bytes = new byte[0];
                if (ble_name != null) {
                    bytes = ble_name.getBytes();
                }
                int len = bytes.length;
                if (len > OTA_CONFIG_BLE_NAME_MAX_LEN) {
                    len = OTA_CONFIG_BLE_NAME_MAX_LEN;
                }
                System.arraycopy(bytes, 0, content, 12 + OTA_CONFIG_BT_NAME_MAX_LEN, len);
            }
            if (update_bt_address) {
                String bt_address = (String) SpHelper.get(context, "ota_config_update_bt_address_value", EMPTY);
                for (int i = 0; i < 6; ++i) {
                    if (bt_address != null) {
                        content[12 + OTA_CONFIG_BT_NAME_MAX_LEN + OTA_CONFIG_BLE_NAME_MAX_LEN + 5 - i] =
                                Integer.valueOf(bt_address.substring(i, i * 2 + 2), 16).byteValue();
                    }
                }
            }
            if (update_ble_address) {
                String ble_address = (String) SpHelper.get(context, "ota_config_update_ble_address_value", EMPTY);
                for (int i = 0; i < 6; ++i) {
                    if (ble_address != null) {
                        content[12 + OTA_CONFIG_BT_NAME_MAX_LEN + OTA_CONFIG_BLE_NAME_MAX_LEN + 6 + 5 - i] =
                                Integer.valueOf(ble_address.substring(i, i * 2 + 2), 16).byteValue();
                    }
                }
            }
            // The CRC covers only the 88 content bytes and is appended after them, giving 92 bytes
            // in total.
            long crc32 = ArrayUtil.crc32(content, 0, OTA_CONFIG_CONTENT_SIZE);
            int pos = OTA_CONFIG_CONTENT_SIZE;
            content[pos++] = (byte)(crc32);
            content[pos++] = (byte)(crc32 >> 8);
            content[pos++] = (byte)(crc32 >> 16);
            content[pos++] = (byte)(crc32 >> 24);
            int count = content.length;
            int maxPackSize = mMtu;
            // One byte of every packet is the 0x86 prefix, so each packet carries mMtu - 1 content
            // bytes; for example, mMtu 512 gives one 93-byte packet, and mMtu 20 gives five
            // packets with 19, 19, 19, 19 and 16 content bytes.
            maxPackSize--;
            int packetCount = (count + maxPackSize - 1) / maxPackSize;
            mOtaConfigData = new byte[packetCount][];
            for (int i = 0, offset = 0; i < packetCount; i++) {
                int packetSize = maxPackSize;
                if (offset + packetSize > count) {
                    packetSize = count - offset;
                }
                mOtaConfigData[i] = new byte[packetSize + 1];
                mOtaConfigData[i][0] = (byte) 0x86;
                System.arraycopy(content, offset, mOtaConfigData[i], 1, packetSize);
                offset += packetSize;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            mOtaConfigData = null;
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        if (mOtaConfigData == null)
        {
            updateInfo(R.string.load_ota_config_failed);
        }
        else
        {
            updateInfo(R.string.load_ota_config_successfully);
            sendCmdDelayed(MSG_OTA_CONFIG_START, 0);
        }
    }

    private void startOtaConfig() {
        // The state must be STATE_OTA_CONFIGING before otaConfigNext will send anything.
        mState = STATE_OTA_CONFIGING;
        sendCmdDelayed(MSG_OTA_CONFIG_NEXT, 0);
    }

    /**
     * Sends one config packet per call, chained through onWritten; a rejected write is retried
     * after 10 ms, and after the last packet a 5 s timeout disconnects unless a reply cancels it.
     */
    private void otaConfigNext() {
        synchronized (mOtaLock)
        {
            if (mState != STATE_OTA_CONFIGING ||
                    mOtaConfigData == null)
            {
                return;
            }
            if (mOtaConfigPacketCount == mOtaConfigData.length)
            {
                // A call that arrives after all packets went out only sets this marker; it is
                // cleared again before the next packet is sent.
                if (reloadOtaConfigInfotime == 0) {
                    reloadOtaConfigInfotime = 1;
                }
                return;
            }
            reloadOtaConfigInfotime = 0;
            if (!sendData(mOtaConfigData[mOtaConfigPacketCount]))
            {
                sendCmdDelayed(MSG_OTA_CONFIG_NEXT, 10);
            }
            else
            {
                if (++mOtaConfigPacketCount == mOtaConfigData.length)
                {
                    sendTimeout(R.string.ota_config_time_out, MSG_DISCONNECT, 5000);
                }
            }
        }
    }

    /**
     * Builds the segmented transfer. The image without its trailer is padded to a multiple of 256
     * and cut into segments of packnumber bytes. Each segment becomes a list of data packets
     * prefixed with 0x85, followed by a 0x82 packet with the tag and the CRC32 of that segment,
     * and one final entry holds the single 0x88 end marker.
     */
    private void loadFileForNewProfile() {

        FileInputStream  is=null;
        mSupportNewOtaProfile = true;
        try {
            Object[] inputAndPath = getInputAndPath();
            String mOtaIngFile = (String) inputAndPath[0];
            is = (FileInputStream) inputAndPath[1];
            if (is == null) {
                return;
            }
            this.mOtaIngFile = mOtaIngFile;
            int fileSize = is.available() - 4;
            if (fileSize % 256 > 0) {
                fileSize = ((fileSize / 256) + 1) * 256;
            }
            // Packet and segment sizes come from ProfileUtils, based on the padded size, the
            // negotiated mMtu and the device kind.
            int singlePacketLen = ProfileUtils.calculateBLESinglePacketLen(fileSize, mMtu, true,  stereo_flg);
            int singlePackmaxfilecount = (fileSize + singlePacketLen - 1) / singlePacketLen;                                         //totalPack
            int packnumber = ProfileUtils.calculateBLEOnePercentBytes(fileSize, true, stereo_flg);
            // For example, 10240 bytes in 4096-byte segments give 3 segments, so mOtaData gets 4
            // entries including the end marker.
            int oneItemCount = (fileSize + packnumber - 1) / packnumber;            //item count
            packnum = packnumber;                                                   //每个小段有多大
            // The segment size is persisted so a later resume can turn the device's byte offset
            // into a segment index.
            SpHelper.set(context, KEY_PACK_NUM, packnum);
            // The single-packet total is used only in otaNext's log line.
            totalPacketCount = singlePackmaxfilecount;
            // 1 sub add file offset
            mOtaData = new byte[oneItemCount + 1][][];
            int pos = 0;
            byte[] fileContent = new byte[fileSize];
            printResult("加载不同的config文件: loadFileForNewProfile(): " + is.read(fileContent, 0, fileSize));
            for (int i = 0; i < oneItemCount; i++) {
                int eachItemSize = packnumber;
                int eachItemMaxCount = (eachItemSize + singlePacketLen - 1) / singlePacketLen;
                // The last segment takes the remaining bytes; in the example above that is 10240 -
                // 8192 = 2048.
                if (oneItemCount - 1 == i) {
                    eachItemSize = fileSize - pos;
                    eachItemMaxCount = (eachItemSize + singlePacketLen - 1) / singlePacketLen;
                }
                mOtaData[i] = new byte[eachItemMaxCount + 1][];
                int positon = pos;
                for (int z = 0; z < eachItemMaxCount; z++) {
                    int eachPackMaxSize = singlePacketLen;
                    if (z == eachItemMaxCount - 1) {
                        // The last packet of a segment holds the remainder; for example, a
                        // 4096-byte segment with 500-byte packets gives eight full packets and one
                        // of 96 bytes.
                        if (eachItemSize % singlePacketLen != 0) {
                            eachPackMaxSize = eachItemSize % singlePacketLen;
                        }
                    }
                    mOtaData[i][z] = new byte[eachPackMaxSize + 1];
                    System.arraycopy(fileContent, positon, mOtaData[i][z], 1, eachPackMaxSize);
                    mOtaData[i][z][0] = (byte) (FEATURE_OTA_DATA);
                    positon += eachPackMaxSize;
                }
                long crc32 = ArrayUtil.crc32(fileContent, pos, eachItemSize);
                // The trailing CRC packet is what makes otaNext arm the 30 s acknowledgement
                // timeout, since it is the last entry of the segment.
                mOtaData[i][eachItemMaxCount] = new byte[]{(byte) 0x82, 'B', 'E', 'S', 'T', (byte) crc32, (byte) (crc32 >> 8), (byte) (crc32 >> 16), (byte) (crc32 >> 24)};
                pos = positon;
            }
            mOtaData[oneItemCount] = new byte[1][];
            mOtaData[oneItemCount][0] = new byte[]{(byte) (FEATURE_OTA_END)};
        }
        catch (IOException e) {
            e.printStackTrace();
            mOtaData = null;
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mOtaData == null) {
            updateInfo(R.string.load_file_failed);
        }
        else {
            updateInfo(R.string.load_file_successfully);
            sendCmdDelayed(MSG_OTA_START, 0);
        }
    }

    /**
     * In two-bins-in-one mode, steps 0 and 1 use separate stored codes for the left and right
     * earbud; all other cases share one code.
     */
    private void sendBreakPointCheckReq() {
        if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 0) {
            reqOTAResume(KEY_RESUME_LEFT_CONFIRMATION_RANDOM_CODE);
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN && two_bins_in_one_step == 1) {
            reqOTAResume(KEY_RESUME_RIGHT_CONFIRMATION_RANDOM_CODE);
        } else {
            reqOTAResume(KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE);
        }
    }

    /**
     * Sends the version query, 0x8E followed by the tag, and arms the 3 s version timeout whether
     * or not the write succeeded.
     */
    private void handleGetCurrentVersion() {
        try {
            boolean ret = sendData(new byte[]{(byte) 0x8E, 'B', 'E', 'S', 'T'});
            Message msg = UiHandler.obtainMessage(MSG_GET_FIREWARE_VERSION_TIME_OUT);
            msg.arg1 = R.string.old_ota_profile;
            msg.arg2 = R.string.old_ota_profile;
            UiHandler.sendMessageDelayed(msg, 3000);
            printResult("获取当前版本: handleGetCurrentVersion(): sendRet" + ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In manual mode, step 0 sends the image for the earbud that is not connected (connected left
     * gives 16, connected right gives 1) and step 1 the image for the connected one. In
     * two-bins-in-one mode, steps 0, 1 and 2 map to 1, 16 and 17.
     */
    private void handleApplyTheImage() {
        if (daulApply == DAUL_TWO_BINS_MANNUAL) {
            if (daul_step == 0) {
                if (mDaulConnectState == DUAL_CONNECT_STATE_LEFT_EARBUD) {
                    imageApply = 16;
                } else if (mDaulConnectState == DUAL_CONNECT_STATE_RIGHT_EARBUD) {
                    imageApply = 1;
                }
            } else if (daul_step == 1) {
                if (mDaulConnectState == DUAL_CONNECT_STATE_LEFT_EARBUD) {
                    imageApply = 1;
                } else if (mDaulConnectState == DUAL_CONNECT_STATE_RIGHT_EARBUD) {
                    imageApply = 16;
                }
            }
        } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN) {
            if (two_bins_in_one_step == 0) {
                imageApply = 1;
                // -1 matches neither counter value the reply handlers test for, so during the
                // per-earbud steps they take their single-reply branches.
                dual_in_one_response_ok_time = -1;                  //用于区分双耳一并传输模式的区别
            } else if (two_bins_in_one_step == 1) {
                imageApply = 16;
                dual_in_one_response_ok_time = -1;
            } else if (two_bins_in_one_step == 2) {
                imageApply = 17;
                dual_in_one_response_ok_time = 0;
            }
        }
        try {
            byte[] data_s = new byte[]{(byte) 0x90, imageApply};
            sendData(data_s);
            printResult("当前发送的指令: handleApplyTheImage(): " + ArrayUtil.toHex(data_s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleChangeApply() {
        try {
            // Always applies the combined image code 17, used after both manual images were
            // delivered.
            byte[] data_s = new byte[]{(byte) 0x90, 17};
            sendData(data_s);
            printResult("选择一并传输模式: handleChangeApply() : data_s = " + ArrayUtil.toHex(data_s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleConfirmOverWriting() {
        updateInfo(getString(R.string.ota_version_integrity_verification));
        boolean ret = false;
        try {
            // Sends the overwrite confirmation, 0x92 followed by the tag; its 0x93 reply is
            // handled in _0x93_len_2.
            ret = sendData(new byte[]{(byte) 0x92, 'B', 'E', 'S', 'T'});
        } catch (Exception e) {
            e.printStackTrace();
        }
        printLog("" + ret);
    }

    private void ReadyFlashContent(int function) {
        // A dump starts with empty content and no bytes received; any other function only gets the
        // second dump file.
        if (function == dump_log) {
            flash_content_file_path = FileUtils.writeFlashContentfile(0);
            flash_content_str = "";
            flash_content_byte_num = 0;
        } else
            flash_content_file_path = FileUtils.writeFlashContentfile(1);
    }

    private void handleCmdRoleSwitchAck() {
        boolean ret = sendData(new byte[]{});
        printLog("" + ret);
    }

    /**
     * Any pending message with the same id is removed first, so repeated posts collapse into one;
     * for example, onWritten's 10 ms MSG_OTA_NEXT replaces a pending 40 ms retry.
     */
    private void sendCmdDelayed(int msg, long delay) {
        mCmdHandler.removeMessages(msg);
        if (delay == 0) {
            mCmdHandler.sendEmptyMessage(msg);
        } else {
            mCmdHandler.sendEmptyMessageDelayed(msg, delay);
        }
    }

    /**
     * Every timeout uses MSG_START_OTA_TIME_OUT with the text id in arg1 and the command to run in
     * arg2, so removeTimeout cancels all of them at once.
     */
    private void sendTimeout(int msgid, int cmd, long delay) {
        Message msg = UiHandler.obtainMessage(MSG_START_OTA_TIME_OUT);
        msg.arg1 = msgid;
        msg.arg2 = cmd;
        UiHandler.sendMessageDelayed(msg, delay);
    }

    private void updateDaulFile() {
        Message msg = UiHandler.obtainMessage(MSG_OTA_FILE_SHOW);
        msg.obj = "";
        UiHandler.sendMessage(msg);
    }

    private void updateConnectState(String msgValue) {
        Message msg = UiHandler.obtainMessage(MSG_CONNECTION_STATE);
        msg.obj = msgValue;
        UiHandler.sendMessage(msg);
    }

    private void updateProgress(int progress) {
        Message msg = UiHandler.obtainMessage(MSG_UPDATE_PROGRESS);
        msg.obj = progress;
        UiHandler.sendMessage(msg);
    }

    private void updateSuccess() {
        Message msg = UiHandler.obtainMessage(MSG_UPDATE_SUCCESS);
        UiHandler.sendMessage(msg);
    }

    private void updateConnectedBtAddress(String address) {
        Message msg = UiHandler.obtainMessage(MSG_CONNECTED_BT_ADDRESS);
        msg.obj = address;
        UiHandler.sendMessage(msg);
    }

    private void updateConnectedBtName(String name) {
        Message msg = UiHandler.obtainMessage(MSG_CONNECTED_BT_NAME);
        msg.obj = name;
        UiHandler.sendMessage(msg);
    }

    private void updateInfo(int resId) {
        updateInfo(getString(resId));
    }

    private void updateInfo(String info) {
        Message msg = UiHandler.obtainMessage(MSG_INFO);
        msg.obj = info;
        UiHandler.sendMessage(msg);
    }

    private void updateResultInfo(String info) {
        Message msg = UiHandler.obtainMessage(MSG_RESULT);
        msg.obj = info;
        UiHandler.sendMessage(msg);
    }

    private void updateVersion(String info) {
        Message msg = UiHandler.obtainMessage(MSG_UPDATE_VERSION);
        msg.obj = info;
        UiHandler.sendMessage(msg);
    }

    /**
     * Finishes a successful update: the result and speed are reported, counters and the step
     * fields are reset, and the stored way and image CRC are cleared so the next start does not
     * resume. Speed is bytes per second; for example, 200000 bytes in 40 s give 5000, and when 0
     * seconds passed the divisor becomes at least 1.
     */
    private void onOtaOver() {
        totalCount++;
        String resultStr = "Result：OTA SUCCESSFULL !!! Total count = " + totalCount + "  Failure count = " + failedCount;
        updateResultInfo(resultStr);
        int spendtime = (int) ((System.currentTimeMillis() - castTime) / 1000);
        printResult(resultStr);
        printResult("Successful time-cost " + spendtime + " s Retransmission count " + sendMsgFailCount + " Speed :" + (otaImgSize / (spendtime == 0 ? Math.max(otaImgSize, 1L) : spendtime)) + "");
        updateInfo("Successful time-cost " + spendtime + " s Speed :" + (otaImgSize / (spendtime == 0 ? Math.max(otaImgSize, 1L) : spendtime)) + "");
        updateInfo("otaImgSize:" + otaImgSize);
        updateInfo("end time :" + OtherUtils.getStrTime());
        mOtaPacketCount = 0;
        mOtaPacketItemCount = 0;
        mOtaConfigPacketCount = 0;
        mState = STATE_IDLE;
        daul_step = -1;
        dual_in_one_response_ok_time = 0;
        SpHelper.set(context, KEY_OTA_UPGRADE_WAY, -1);
        resume_enable = false;
        upgradeStep = -1;
        two_bins_in_one_step = -1;
        segment_right = 0;
        segment_left = 0;
        SpHelper.set(context, KEY_FILE_IMAGE_SIZE_CRC, 0L);
        dual_apply_change_response_check = 0;
        ROLE_SWITCH_FLAG = ROLE_SWITCH_DEFAULT;
        reloadOtaConfigInfotime = 0;
        updateSuccess();
        printResult("ota over finish start dispatch");
    }

    /**
     * Failure statistics are reported only outside a role switch; the step and way are persisted
     * so the next start can resume.
     */
    private void onOtaFailed() {
        if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT) {
            totalCount++;
            failedCount++;
            String resultStr = "Result：Total count = " + totalCount + "  Failure count = " + failedCount;
            updateResultInfo(resultStr);
            String string;
            int spendtime = (int) ((System.currentTimeMillis() - castTime) / 1000);
            printError("Failed time-cost " + spendtime + " s Retransmission count " + sendMsgFailCount + " Speed :" + (otaImgSize / (spendtime == 0 ? Math.max(otaImgSize, 1L) : spendtime)) + "");
            // Without an image size only "Disconnected" is shown, so no speed is computed.
            if (otaImgSize == 0L) {
                string = "Disconnected";
            } else {
                string = "Failed time-cost " + spendtime + " s Speed :" + (otaImgSize / (spendtime == 0 ? otaImgSize : spendtime)) + "";
            }
            updateInfo(string);
        }
        reconnectTimes = 0;
        mOtaPacketCount = 0;
        mOtaPacketItemCount = 0;
        mOtaConfigPacketCount = 0;
        mState = STATE_FAILED;
        mOtaData = null;
        SpHelper.set(context,
                KEY_OTA_UPGRADE_STEP, daul_step);
        SpHelper.set(context,
                KEY_OTA_UPGRADE_WAY,
                daulApply);
        daul_step = -1;
        dual_in_one_response_ok_time = 0;
        two_bins_in_one_step = -1;
        segment_right = 0;
        segment_left = 0;
        dual_apply_change_response_check = 0;
        reloadOtaConfigInfotime = 0;
        sendFotaBean(fotaBean.setProcessState(PROCESS.UPGRADE_FAILED));
    }

    /**
     * One image of a manual two-image update is done: it counts as one success and shows 100 %,
     * but the other image follows at once.
     */
    private void onOtaOverDaulOneStep() {
        totalCount++;
        String resultStr = "Result：Total count = " + totalCount + "  Failure count = " + failedCount;
        updateResultInfo(resultStr);
        updateProgress(100);
        mOtaPacketCount = 0;
        mOtaPacketItemCount = 0;
        mOtaConfigPacketCount = 0;
        mOtaData = null;
        mState = STATE_IDLE;
    }

    /**
     * A single-earbud image is done but not yet counted; the overwrite confirmation that follows
     * decides the result.
     */
    private void onOtaOverSingleStep() {
        String resultStr = "Result：Total count = " + totalCount + "  Failure count = " + failedCount;
        updateResultInfo(resultStr);
        updateProgress(100);
        mOtaPacketCount = 0;
        mOtaPacketItemCount = 0;
        mOtaConfigPacketCount = 0;
        mOtaData = null;
        mState = STATE_IDLE;
    }

    private void onOtaConfigFailed() {
        updateInfo(R.string.ota_config_failed);
        mOtaConfigData = null;
        mOtaConfigPacketCount = 0;
        mState = STATE_IDLE;
        reloadOtaConfigInfotime = 0;
        sendFotaBean(fotaBean.setProcessState(PROCESS.UPGRADE_FAILED));
    }

    private void readyOta() {
        // Resuming sends a resume request in auto mode and applies the image in other modes;
        // without resume, handleDefaultConfig starts fresh.
        if (resume_enable) {
            if (daulApply == DAUL_TWO_BINS_AUTO) {
                sendCmdDelayed(MSG_RESUME_OTA_REQUEST, 0);
            } else {
                sendCmdDelayed(MSG_APPLY_IMAGE, 0);
                castTime = System.currentTimeMillis();
            }
        } else {
            handleDefaultConfig();
        }
    }

    /**
     * Splits the version text into fields and needs at least 12 of them; field 8 yields the flash
     * offset and field 9 the size in hex, padded to an even number of digits. The read request is
     * 0x89 0x01, the offset from position 2 with position 5 cleared, and the size from position 6.
     */
    private void readyForGetFlashContent(String content) {
        int temp = content.indexOf("");
        content = content.substring(0, temp).replaceFirst("", "VERSION_INFO");
        String arry[] = content.split("");
        if (arry.length < 12) {
            return;
        }
        updateReadVersionInfo(arry[8] + "\n" + arry[9] + "\n" + arry[11] + "\n");
        String flash_offset_temp = arry[8].substring(arry[8].indexOf("") + 4);
        byte[] read_config_content = new byte[10];
        byte[] flash_content_offset = ArrayUtil.hexStringToByte(flash_offset_temp);
        if (flash_content_offset == null || flash_content_offset.length > 4) {
            return;
        }
        System.arraycopy(flash_content_offset, 0, read_config_content, 2, flash_content_offset.length);
        read_config_content[5] = 0;
        String size = arry[9].substring(arry[9].indexOf("") + 2);
        if (size.length() % 2 > 0)
            size = "0" + size;
        byte[] flash_content_size = ArrayUtil.hexStringToByte(size);
        if (flash_content_size == null || flash_content_size.length > 4) {
            return;
        }
        long sizeValue = Long.parseLong(size, 16);
        // Sizes at or below 0, or too large for size × 129 to fit an int, are rejected; for
        // example, 0x1000 = 4096 needs 4096 × 129 / 128 = 4128 raw bytes.
        if (sizeValue <= 0 || sizeValue > Integer.MAX_VALUE / 129) {
            return;
        }
        int t = (int) sizeValue;
        flash_content_byte_total_num = t * 129 / 128;
        flash_content_byte_from_fireware = new byte[flash_content_byte_total_num];
        flash_content_byte = new byte[t];
        System.arraycopy(flash_content_size, 0, read_config_content, 6, flash_content_size.length);
        try {
            read_config_content[0] = (byte) FEATURE_READ_WRITE_FLASH;
            read_config_content[1] = (byte) SUBFEATURE_READ_FLASH;
            sendData(read_config_content);
            function = dump_log;
            flash_content_byte_num = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFlashContentDetails() {
        Message msg = UiHandler.obtainMessage(MSG_FLASH_CONTENT_DETAILS);
        msg.obj = "";
        UiHandler.sendMessage(msg);
        printResult("flash_content_str" + flash_content_str);

    }

    private void updateReadVersionInfo(String content) {
        Message msg = UiHandler.obtainMessage(MSG_UPDATE_READ_VERSION_INFO);
        msg.obj = content;
        UiHandler.sendMessage(msg);
    }

    /**
     * Collects dump data like the version read: raw bytes are gathered until the expected total
     * arrives, every 129th byte starting at index 0 is dropped, the rest is appended to the dump
     * file, and the link is then closed.
     */
    private void updateFlashContent(byte[] buff, String content) {
        printResult("" + content);
        if (flash_content_file_path == null)
            return;
        try {
            if (flash_content_byte_num < flash_content_byte_total_num) {
                // The clamp keeps the copy inside the raw buffer; extra bytes in the last
                // notification are ignored.
                int copyLen = Math.min(buff.length, flash_content_byte_total_num - flash_content_byte_num);
                System.arraycopy(buff, 0, flash_content_byte_from_fireware, flash_content_byte_num, copyLen);
                flash_content_byte_num += copyLen;
                if (flash_content_byte_num == flash_content_byte_total_num) {
                    int temp = 0;
                    for (int i = 0; i < flash_content_byte_from_fireware.length; i++) {
                        if (i % 129 > 0) {
                            flash_content_byte[temp] = flash_content_byte_from_fireware[i];
                            temp++;
                        }
                    }
                    FileOutputStream mFileOutputStream = new FileOutputStream(flash_content_file_path, true);
                    mFileOutputStream.write(flash_content_byte);
                    mFileOutputStream.flush();
                    mFileOutputStream.close();
                    Message msg = UiHandler.obtainMessage(MSG_FLASH_CONTENT);
                    msg.obj = "get flash content info ready";
                    UiHandler.sendMessage(msg);
                    sendCmdDelayed(MSG_DISCONNECT, 0);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on mCmdThread. Most commands run only in the DEFAULT or SWITCHED role state; connect,
     * disconnect, file loading, config loading, MSG_OTA_NEXT (which sends the role-switch request
     * itself) and the role-switch ack are not gated.
     */
    public class CmdHandler extends Handler {
        public CmdHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CONNECT:
                case MSG_RECONNECT:
                    send_connect();
                    break;
                case MSG_DISCONNECT:
                    disconnect();
                    break;
                case MSG_LOAD_FILE:
                    loadFile();
                    break;
                case MSG_OTA_START:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        startOta();
                    }
                    break;
                case MSG_OTA_NEXT:
                    otaNext();
                    break;
                case MSG_SEND_FILE_INFO:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        sendFileInfo();
                    }
                    break;
                case MSG_LOAD_FILE_FOR_NEW_PROFILE:
                    loadFileForNewProfile();
                    break;
                case MSG_OTA_RESEND:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        sendCmdDelayed(MSG_OTA_NEXT, 0);
                    }
                    break;
                case MSG_RESUME_OTA_REQUEST:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        sendBreakPointCheckReq();
                    }
                    break;
                case MSG_GET_FIREWARE_VERSION:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        handleGetCurrentVersion();
                    }
                    break;
                case MSG_LOAD_OTA_CONFIG:
                    loadOtaConfig();
                    break;
                case MSG_OTA_CONFIG_START:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        startOtaConfig();
                    }
                    break;
                case MSG_OTA_CONFIG_NEXT:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        otaConfigNext();
                    }
                    break;
                case MSG_READY_FOR_FLASHCONTENT:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        ReadyFlashContent(function);
                    }
                    break;
                case MSG_APPLY_IMAGE:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        handleApplyTheImage();
                    }
                    break;
                case MSG_DUAL_IMAGE_CHANGE:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        handleChangeApply();
                    }
                    break;
                case MSG_CONFIRM_OVERWRITING:
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        handleConfirmOverWriting();
                    }
                    break;
                case MSG_ROLE_SWITCH_ACK:
                    handleCmdRoleSwitchAck();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        if (mExit) {
            return;
        }
        if (connected) {
            discoverServices();
        } else {
            super_onConnectionStateChanged(connected);
        }
    }

    @Override
    public void onServicesDiscovered(int status) {
        if (mExit) {
            return;
        }
        if (mConnector.setWriteCharacteristic(Cons.OTA_SERVICE_OTA_UUID, Cons.OTA_CHARACTERISTIC_OTA_UUID)) {
            // If the MTU request cannot be issued, notifications are enabled at once and mMtu
            // keeps its previous value.
            if (!mConnector.requestMtu(DEFAULT_MTU)) {
                enableCharacteristicNotification();
            } else {
                updateInfo(R.string.configing_mtu);
            }
        } else {
            updateInfo(R.string.ota_error_service_uuid);
            onOtaFailed();
            sendCmdDelayed(MSG_DISCONNECT, 1000);
        }
    }

    @Override
    public void onCharacteristicNotifyEnabled(int status) {
        if (mExit) {
            return;
        }
        if (status == GATT_SUCCESS) {
            super_onConnectionStateChanged(true);
        }
    }

    /**
     * Each completed write sets mWritten and schedules the next packet of the active phase 10 ms
     * later, which is how the data and config transfers keep going.
     */
    @Override
    public void onWritten(int status) {
        if (status != GATT_SUCCESS) {
            return;
        }
        mWritten = true;
        boolean firwareType = (boolean) SpHelper.get(context, KEY_FIREWARE_TYPE, true);
        boolean ackEnable = (boolean) SpHelper.get(context, KEY_ACK_ENABLE, false);
        synchronized (mOtaLock) {
            if (mState == STATE_OTA_ING) {
                sendCmdDelayed(MSG_OTA_NEXT, 10);
            } else if (mState == STATE_OTA_CONFIGING) {
                sendCmdDelayed(MSG_OTA_CONFIG_NEXT, 10);
            }
        }
    }

    @Override
    public void onMtuChanged(int status, int mtu) {
        if (mExit) {
            return;
        }
        // Only a granted MTU equal to DEFAULT_MTU (512) is accepted; any other value or status
        // counts as a failed attempt.
        if (status == GATT_SUCCESS && mtu == DEFAULT_MTU) {
            mtuRetryCount = 0;
            mMtu = mtu;
            updateInfo(R.string.config_mtu_successfully);
            enableCharacteristicNotification();
        } else {
            onMtuRetry();
        }
        printLog("");
    }

    private int mtuRetryCount;

    /**
     * Retries by running onServicesDiscovered again, which requests the MTU anew; the third
     * failure resets the count, fails the update and disconnects after 1 s.
     */
    private void onMtuRetry() {
        updateInfo(R.string.config_mtu_failed);
        mtuRetryCount++;
        if (mtuRetryCount >= 3) {
            mtuRetryCount = 0;
            onOtaFailed();
            sendCmdDelayed(MSG_DISCONNECT, 1000);
        } else {
            onServicesDiscovered(GATT_SUCCESS);
        }
    }

    /**
     * A discovery that cannot start closes the connector and only reports the error.
     */
    private void discoverServices() {
        if (mExit) {
            return;
        }
        if (!mConnector.discoverServices()) {
            mConnector.close();
            updateInfo(R.string.discover_services_error);
        }
    }

    /**
     * On connect, high speed is requested and the version is queried after 100 ms. On disconnect
     * the outcome depends on mState: a failed attempt while connecting is counted, and with
     * RECONNECT_MAX_TIMES 0 the first failure (count 1 > 0) already ends in failure; a drop during
     * transfer fails the update, and resume data is persisted.
     */
    private void super_onConnectionStateChanged(boolean connected) {
        if (connected) {
            updateConnectState("true");
            if (mConnector != null) {
                mConnector.setHighSpeed();
            }
            sendCmdDelayed(MSG_GET_FIREWARE_VERSION, 100);
            updateInfo(R.string.connected);
            mState = STATE_CONNECTION_ESTABLISHED;
            reconnectTimes = 0;
        } else {
            removeTimeout();
            if (mState == STATE_CONNECTING) {
                updateConnectState("true");
                // 连接失败
                reconnectTimes++;
                if (reconnectTimes > RECONNECT_MAX_TIMES) {
                    mState = STATE_CONNECTION_FAILED;
                    onOtaFailed();
                    reGetVersionTimes = 0;
                    if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                        updateInfo(R.string.connect_failed);
                    }
                } else {
                    updateInfo(String.format(getString(R.string.connect_reconnect_try), reconnectTimes));
                    reConnect();
                }
            } else if (mState == STATE_OTA_ING) {
                updateConnectState("true");
                onOtaFailed();
                printError("连接被动断开了");
            } else if (mState != STATE_IDLE) {
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    updateInfo(R.string.disconnected);
                    reGetVersionTimes = 0;
                }
                mState = STATE_DISCONNECTED;
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    updateConnectState("false");
                    reGetVersionTimes = 0;
                    onOtaFailed();
                }
            } else if (mState == STATE_IDLE) {
                if (ROLE_SWITCH_FLAG == ROLE_SWITCH_DEFAULT || ROLE_SWITCH_FLAG == ROLE_SWITCHED) {
                    updateInfo(R.string.disconnected);
                    mState = STATE_DISCONNECTED;
                    reGetVersionTimes = 0;
                    updateConnectState("false");
                }
            }
        }
    }

    private void enableCharacteristicNotification() {
        if (mExit) {
            return;
        }
        // If notifications cannot be enabled, the GATT cache is refreshed and the connection
        // closed.
        if (!mConnector.enableCharacteristicNotify(Cons.OTA_SERVICE_OTA_UUID, Cons.OTA_CHARACTERISTIC_OTA_UUID, Cons.OTA_DESCRIPTOR_OTA_UUID)) {
            mConnector.refresh();
            mConnector.close();
        }
    }

    private void getConnectBtDetails(int BluetoothProfile_HeadSet) {
        // Asks for the proxy of the given profile and, for each connected device, stores its
        // address, resolves mDevice and reports its name and address to UiHandler.
        bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int profile) {
                Toast.makeText(context, profile + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                List<BluetoothDevice> mDevices = proxy.getConnectedDevices();
                if (mDevices != null && mDevices.size() > 0) {
                    for (BluetoothDevice device : mDevices) {
                        SpHelper.set(context, KEY_OTA_DEVICE_ADDRESS, device.getAddress());
                        mDevice = BtHelper.getRemoteDevice(context, device.getAddress());
                        updateConnectedBtName(device.getName());
                        updateConnectedBtAddress(device.getAddress());
                    }
                } else {
                    updateConnectedBtAddress("请在手机端和耳机配对，以使用相应功能");
                    updateConnectedBtName("--");
                }
            }
        }, BluetoothProfile_HeadSet);
    }


    /**
     * After stop, writes are skipped but reported as sent, so callers schedule no retries; a
     * successful write clears mWritten until onWritten confirms it.
     */
    private boolean sendData(byte[] data) {
        if (mExit) {
            return true;
        }
        if (mConnector.write(data)) {
            mWritten = false;
            return true;
        } else {
            sendMsgFailCount += 1;
            printError("sendData mConnector.write(data) return false failCount = " + sendMsgFailCount);
            return false;
        }
    }

    /**
     * Persists the chosen image path, resets the mode to -1 and lets resume() restore a stored
     * mode unless a new file was picked; the result chooses between readyOtaDaul and readyOta.
     */
    private void send_upgrade() {
        mOtaData = null;
        daulApply = -1;
        SpHelper.set(context, KEY_OTA_FILE, filePath);
        otaFile = filePath;
        if (!pick_new_file) {
            resume();
        } else {
            resume_enable = false;
            pick_new_file = false;
        }
        if (daulApply != -1 && daulApply != DAUL_TWO_BINS_AUTO) {
            readyOtaDaul();
        } else {
            readyOta();
        }
    }

    /**
     * 返回当前要升级的文件路径和输入流
     */
    private Object[] getInputAndPath() {
        String path = "";
        FileInputStream inputStream = null;
        try {
            if (stereo_flg != STEREO_OLD && stereo_flg != STEREO_NEW) {
                if (daulApply == DAUL_LEFT_ONLY) {
                    path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, "");
                    inputStream = OtherUtils.getStreamByPath(path);
                } else if (daulApply == DAUL_RIGHT_ONLY) {
                    path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, "");
                    inputStream = OtherUtils.getStreamByPath(path);
                } else if (daulApply == DAUL_TWO_BINS_IN_ONE_BIN) {
                    path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, "");
                    inputStream = OtherUtils.getStreamByPath(path);
                } else if (daulApply == DAUL_TWO_BINS_MANNUAL && daul_step == 0) {
                    if (mDaulConnectState == DUAL_CONNECT_STATE_LEFT_EARBUD) {
                        path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, "");
                        inputStream = OtherUtils.getStreamByPath(path);
                    } else if (mDaulConnectState == DUAL_CONNECT_STATE_RIGHT_EARBUD) {
                        path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, "");
                        inputStream = OtherUtils.getStreamByPath(path);
                    }
                } else {
                    // Outside manual step 1 this branch opens otaFile directly.
                    if (daulApply != DAUL_TWO_BINS_MANNUAL || daul_step != 1) {
                        return new Object[]{path, new FileInputStream(otaFile)};
                    }
                    if (mDaulConnectState == DUAL_CONNECT_STATE_LEFT_EARBUD) {
                        path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_LEFT, "");
                        inputStream = OtherUtils.getStreamByPath(path);
                    } else {
                        path = (String) SpHelper.get(context, KEY_OTA_FILE_DAUL_RIGHT, "");
                        inputStream = OtherUtils.getStreamByPath(path);
                    }
                }
            } else {
                inputStream = new FileInputStream(otaFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Object[]{path, inputStream};
    }

    /**
     * Builds the 45-byte resume request: 0x8C and the tag, a 32-byte code at 5-36 (the stored one,
     * or a new code of 32 bytes of value 1 that is stored first), the fixed bytes 1, 2, 3, 4 at
     * 37-40, and the CRC32 of bytes 5-40 at 41-44. A 10 s timeout falls back to sending the file
     * info.
     */
    private void reqOTAResume(String key) {
        try {
            mOtaResumeDataReq = new byte[45];
            byte[] random_code = new byte[32];
            String saved_code = (String) SpHelper.get(context, key, EMPTY);
            if (saved_code != null && !saved_code.equals(EMPTY)) {
                byte[] code = ArrayUtil.toBytes(saved_code);
                System.arraycopy(code, 0, mOtaResumeDataReq, 5, code.length);
            } else {
                for (int i = 0; i < 32; i++) {
                    random_code[i] = 1;
                    mOtaResumeDataReq[i + 5] = 1;
                }
                SpHelper.set(context, key, ArrayUtil.toHex(random_code));
            }
            mOtaResumeDataReq[0] = (byte) 0x8C;
            mOtaResumeDataReq[1] = 'B';
            mOtaResumeDataReq[2] = 'E';
            mOtaResumeDataReq[3] = 'S';
            mOtaResumeDataReq[4] = 'T';
            mOtaResumeDataReq[37] = 1;
            mOtaResumeDataReq[38] = 2;
            mOtaResumeDataReq[39] = 3;
            mOtaResumeDataReq[40] = 4;
            byte[] crc_content = new byte[36];
            System.arraycopy(mOtaResumeDataReq, 5, crc_content, 0, 36);
            long crc32 = ArrayUtil.crc32(crc_content, 0, 36);
            mOtaResumeDataReq[41] = (byte) (crc32);
            mOtaResumeDataReq[42] = (byte) (crc32 >> 8);
            mOtaResumeDataReq[43] = (byte) (crc32 >> 16);
            mOtaResumeDataReq[44] = (byte) (crc32 >> 24);
            updateInfo(R.string.resume_request_verify);
            boolean ret = sendData(mOtaResumeDataReq);
            Message msg = UiHandler.obtainMessage(MSG_RESUME_OTA_TIME_OUT);
            msg.arg1 = R.string.old_ota_profile;
            msg.arg2 = MSG_SEND_FILE_INFO;
            UiHandler.sendMessageDelayed(msg, 10000);
            printResult("请求断点: sendBreakPointCheckReq(): 写出状态 = " + ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String[] get_mac_and_filepath() {
        // The address and image path are stored together as "address#path"; the default "-1#-1"
        // means no target was given.
        return ((String) SpHelper.get(context, "MAC_FILE_PATH", "-1#-1")).split("#");
    }

    private void sendFotaBean(FotaBean bean) {
        EventBus.getDefault().post(bean);
    }

    private void toStart() {
        // Starts only when both parts differ from "-1"; it opens a new report file and posts the
        // first connect.
        String[] mac_and_filepath = get_mac_and_filepath();
        if (!mac_and_filepath[0].equalsIgnoreCase("-1") && !mac_and_filepath[1].equalsIgnoreCase("-1")) {
            mAddress = mac_and_filepath[0];
            filePath = mac_and_filepath[1];
            mDevice = BtHelper.getRemoteDevice(context, mAddress);
            ota_info_log_path = FileUtils.writeOtaInfoReport();
            if (!mAddress.equals("--") || mDevice != null) {
                mcurrentVersionDetails = getString(R.string.old_ota_ways_version_tips);
                printLog("" + mcurrentVersionDetails);
                sendCmdDelayed(MSG_CONNECT, 0);
            }
            return;
        }
        printError("没有传入MAC地址和文件路径");
    }

    private void printLog(String msg) {
        Legg.t(TAG).recordLog(getClass(), msg, Legg.VERBOSE);
    }

    private void printLog(int resId) {
        Legg.t(TAG).recordLog(getClass(), getString(resId), Legg.ERROR);
    }

    private void printResult(String msg) {
        Legg.t(TAG).recordLog(getClass(), msg, Legg.INFO);
    }

    private void printResult(int resId) {
        Legg.t(TAG).recordLog(getClass(), getString(resId), Legg.ERROR);
    }

    private void printError(String msg) {
        Legg.t(TAG).recordLog(getClass(), msg, Legg.ERROR);
    }

    private void printError(int resId) {
        Legg.t(TAG).recordLog(getClass(), getString(resId), Legg.ERROR);
    }

    private String getString(int resId) {
        return context.getString(resId);
    }

    private boolean isIdle() {
        // Idle, failed and disconnected count as not transferring; doDestroy1 uses this to decide
        // whether to save the step and disconnect.
        return mState == STATE_IDLE || mState == STATE_FAILED || mState == STATE_DISCONNECTED;
    }

    /**
     * 蓝牙服务中的成员变量：
     */
    private LeConnector mConnector;

    private HandlerThread mCmdThread;
    private CmdHandler mCmdHandler;
    private String otaFile;
    private String filePath;

    private String ota_info_String = "";
    private String ota_info_log_path = "";
    /**
     * Upgrade way read back from preferences; -1 until checkResumeState runs.
     */
    private int resumeUpgradeWay = -1;
    /**
     * Current mode: -1 stereo, 0 left only, 1 right only, 2 both images in one file, 3 two images
     * sent one after the other, 4 automatic; 5 is set for two-earbud devices and in doDestroy1.
     */
    private int daulApply = 5;
    private byte imageApply = 0;
    /**
     * Manual-mode step: -1 none, 0 first image, 1 second image, 2 both delivered.
     */
    private int daul_step = -1;
    private int upgradeStep = -1;
    String mName;
    String mAddress;
    /**
     * Device kind from the version reply: STEREO_OLD (0, the start value), STEREO_NEW or TWS;
     * getInputAndPath and the ProfileUtils size calculations depend on it.
     */
    private int stereo_flg = 0;

    private static final byte[] OTA_PASS_RESPONSE = new byte[]{0x11, 0x22};
    private static final byte[] OTA_RESEND_RESPONSE = new byte[]{0x33, 0x44};
    private static final int STEREO_NEW = 1;
    private static final int STEREO_OLD = 0;
    private static final int TWS = 2;
    /**
     * volatile because UiHandler, the command thread and the Bluetooth callbacks all read and
     * write it.
     */
    private volatile int mState = STATE_IDLE;
    private boolean mExit = false;
    private BluetoothDevice mDevice;

    // OTA文件相关
    private byte[][][] mOtaData;
    /**
     * Index of the current segment (or fixed-size packet) and of the packet within it;
     * acknowledgements move the first and reset the second.
     */
    private int mOtaPacketCount = 0;
    private int mOtaPacketItemCount = 0;
    private boolean mSupportNewOtaProfile = false;

    // OTA config file
    private byte[][] mOtaConfigData;
    private int mOtaConfigPacketCount = 0;

    private byte[] mOtaResumeDataReq;

    private int totalPacketCount = 0;
    private int failedCount;
    private int totalCount;
    private long castTime;

    private final Object mOtaLock = new Object();
    /**
     * Starts true so the first fixed-size packet can go out before any write has completed.
     */
    private volatile boolean mWritten = true;

    private static final byte[] OTA_DATA = new byte[]{(byte) 0xBE, (byte) 0x64};

    /**
     * Packet size in bytes; set from the negotiated MTU, from the 0x81 reply, or from preferences
     * when resuming.
     */
    private int mMtu;

    private int segment_verify_error_time = 0;
    private int img_overwriting_confirm_response_time = 0;
    /**
     * 0 means the first failed connection attempt already ends the update without a reconnect.
     */
    private final int RECONNECT_MAX_TIMES = 0;
    private final int REGETVERSION_MAX_TIMES = 1;
    private final int RECONNECT_SPAN = 3000;
    private final static int DAUL_TWO_BINS_AUTO = 4;
    private final static int DAUL_TWO_BINS_MANNUAL = 3;
    private final static int DAUL_TWO_BINS_IN_ONE_BIN = 2;
    private final static int DAUL_RIGHT_ONLY = 1;
    private final static int DAUL_LEFT_ONLY = 0;
    private final static int DUAL_CONNECT_STATE_INVALID = 0;
    private final static int DUAL_CONNECT_STATE_LEFT_EARBUD = 1;
    private final static int DUAL_CONNECT_STATE_RIGHT_EARBUD = 2;
    private int two_bins_in_one_step = -1;
    private int segment_right = 0;
    private int segment_left = 0;

    private int reGetVersionTimes = 0;
    /**
     * Counts replies in two-bins-in-one mode, where both earbuds answer: 0 waits for the first
     * reply, 1 acts on the second, and -1 marks per-earbud steps answered by a single reply.
     */
    private int dual_in_one_response_ok_time = 0;                  //用于区分双耳一并传输模式的区别
    /**
     * Manual-mode progress used by _0x91: 1 after the first image, 2 after the second.
     */
    private int ota_response_ok = 0;
    private int dual_apply_change_response_check = 0;
    private volatile int mDaulConnectState = 0;
    private int reloadOtaConfigInfotime = 0;
    private long otaImgSize = 0;      //升级文件长度
    private int flash_content_byte_num = 0;
    private int flash_content_byte_total_num = 0;
    private int version_content_byte_num = 0;
    private int version_content_byte_total_num = 0;
    private String flash_content_str = "";
    /**
     * 1032 bytes hold eight 129-byte raw blocks; the 1024 bytes left after dropping one byte per
     * block are the version text.
     */
    private byte[] version_content_all = new byte[1032];
    private byte[] version_content = new byte[1024];
    private byte[] flash_content_byte;
    private byte[] flash_content_byte_from_fireware;

    /**
     * Connection and transfer states kept in mState; isIdle() groups idle, failed and
     * disconnected.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTION_ESTABLISHED = 2;
    private static final int STATE_DISCONNECTED = 4;
    private static final int STATE_CONNECTION_FAILED = 4;
    private static final int STATE_OTA_ING = 5;
    private static final int STATE_FAILED = 6;
    private static final int STATE_OTA_CONFIGING = 7;

    private static final int GATT_SUCCESS = 0;

    /**
     * Ids below 128 are handled by UiHandler; the ids from 128 up go to CmdHandler through
     * sendCmdDelayed.
     */
    private static final int MSG_INFO = 0;
    private static final int MSG_UPDATE_PROGRESS = 1;
    private static final int MSG_START_OTA_TIME_OUT = 2;
    private static final int MSG_SEND_INFO_TIME_OUT = 3;
    private static final int MSG_RESULT = 4;
    private static final int MSG_UPDATE_VERSION = 5;
    private static final int MSG_OTA_FILE_SHOW = 6;
    private static final int MSG_CONNECTION_STATE = 7;
    private static final int MSG_CONNECTED_BT_ADDRESS = 8;
    private static final int MSG_CONNECTED_BT_NAME = 9;
    private static final int MSG_GET_FIREWARE_VERSION_TIME_OUT = 16;
    private static final int MSG_RESUME_OTA_TIME_OUT = 17;
    private static final int MSG_FLASH_CONTENT_DETAILS = 18;
    private static final int MSG_FLASH_CONTENT = 19;
    private static final int MSG_UPDATE_READ_VERSION_INFO = 20;
    private static final int Msg_infomatiom_report = 21;
    private static final int MSG_UPDATE_SUCCESS = 22;

    private static final int MSG_CONNECT = 128;
    private static final int MSG_DISCONNECT = 129;
    private static final int MSG_LOAD_FILE = 130;
    private static final int MSG_OTA_START = 131;
    private static final int MSG_OTA_NEXT = 132;
    private static final int MSG_SEND_FILE_INFO = 133;
    private static final int MSG_LOAD_FILE_FOR_NEW_PROFILE = 134;
    private static final int MSG_OTA_RESEND = 136;
    private static final int MSG_RESUME_OTA_REQUEST = 140;
    private static final int MSG_GET_FIREWARE_VERSION = 142;
    private static final int MSG_LOAD_OTA_CONFIG = 144;
    private static final int MSG_OTA_CONFIG_START = 145;
    private static final int MSG_OTA_CONFIG_NEXT = 146;
    private static final int MSG_READY_FOR_FLASHCONTENT = 147;
    private static final int MSG_APPLY_IMAGE = 153;
    private static final int MSG_DUAL_IMAGE_CHANGE = 154;
    private static final int MSG_CONFIRM_OVERWRITING = 155;
    private static final int MSG_RECONNECT = 159;
    private static final int MSG_ROLE_SWITCH_ACK = 160;

    private static final int FEATURE_READ_WRITE_FLASH = 0x89;
    private static final int SUBFEATURE_READ_FLASH = 0x01;

    private final static int ROLE_SWITCH_DEFAULT = 0;
    private static final int ROLE_SWITCH_READY = 1;
    private final static int ROLE_SWITCHED = 2;

    /**
     * Payload size of each packet in the fixed-packet transfer; the 16-byte header comes on top.
     */
    private static final int NORMAL_OTA_DATA_PACKET_SIZE = 256;      //一包文件大小

    private static final long CONNECT_TIMEOUT = 3000;

    private final static String KEY_OTA_UPGRADE_WAY = "key_ota_upgrade_way";
    private final static String KEY_OTA_UPGRADE_STEP = "key_ota_upgrade_step";
    private final static String KEY_FIREWARE_TYPE = "key_firmware_type";
    private final static String KEY_ACK_ENABLE = "key_ack_enable";
    private final static String KEY_FILE_IMAGE_SIZE_CRC = "key_file_image_size_crc";
    private final static String KEY_OTA_FILE_DAUL_LEFT = "ota_file_daul_left";
    private final static String KEY_OTA_FILE_DAUL_RIGHT = "ota_file_daul_right";
    private final static String KEY_OTA_RESUME_CONFIRMATION_RANDOM_CODE = "ota_resume_vertify_random_code";
    private final static String KEY_RESUME_RIGHT_CONFIRMATION_RANDOM_CODE = "key_resume_vertify_random_code_right";
    private final static String KEY_RESUME_LEFT_CONFIRMATION_RANDOM_CODE = "key_resume_vertify_random_code_left";
    private final static String KEY_PACK_NUM = "key_pack_num";
    private final static String OTA_PACK_SIZE = "key_ota_pack_size";
    private final static int FEATURE_OTA_DATA = 0x85;
    private final static int FEATURE_OTA_END = 0x88;
    private final static String EMPTY = "";
    /**
     * Size of the config content before its 4-byte CRC: 12 header bytes, two 32-byte names and two
     * 6-byte addresses.
     */
    private static final int OTA_CONFIG_CONTENT_SIZE = 88;
    private static final int OTA_CONFIG_BT_NAME_MAX_LEN = 32;
    private static final int OTA_CONFIG_BLE_NAME_MAX_LEN = 32;

    /**
     * Bits combined into byte 8 of the config block, one per option enabled in preferences.
     */
    private static final int OTA_CONFIG_CLEAR_USER_DATA  = 0x01;
    private static final int OTA_CONFIG_UPDATE_BT_NAME   = 0x02;
    private static final int OTA_CONFIG_UPDATE_BLE_NAME  = 0x04;
    private static final int OTA_CONFIG_UPDATE_BT_ADDR   = 0x08;
    private static final int OTA_CONFIG_UPDATE_BLE_ADDR  = 0x10;

}
