/*
 * Puts one process-wide instance in front of a Bluetooth LE connection helper (EarHelper) and a
 * scanner (EarScanner), and turns their callbacks into single-slot listener interfaces. Callers
 * get the instance from getHelper, set the listeners they need, and call register with a MAC and
 * UUID, which stops any earlier EarHelper and builds a new one. They then issue send_ requests,
 * and the replies come back through the Notify_ and Send_ listeners. Each library callback goes to
 * a private ...Next dispatcher, which forwards only when a listener is set. Scanning runs on its
 * own: each scan call builds a new EarScanner wired to the Scan_ dispatchers.
 */
package com.melrilix.common.helper;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.ear.EarHelper;
import com.vellanor.xble.ear.EarScanner;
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

import java.util.List;

/**
 * Holds no connection of its own until register has run. Every send_ method and the stop methods
 * act on whichever EarHelper the latest register or init call created.
 */
public class Tw30Helper {
    /**
     * Target device address. It is written only by register and read only by init, when it is
     * passed into the EarHelper constructor, so it stays null until register is called.
     */
    private String mac;
    /**
     * UUID handed to EarHelper alongside the MAC. getUuid returns whatever register last stored
     * here, or null before the first register.
     */
    private String uuid;
    /**
     * Current connection helper. It is null until init runs and is swapped for a new anonymous
     * subclass on every register. The send_ methods dereference it without a check, so calling
     * them before register throws NullPointerException.
     */
    private EarHelper earHelper;
    /**
     * Scanner from the most recent scan call. It stays null until scan runs, which is why stopScan
     * checks for null first.
     */
    private EarScanner earScanner;
    /**
     * Lazily created singleton that getHelper returns. After the first call it is never reset, so
     * every caller shares the listener slots below.
     */
    private static Tw30Helper helper;
    /**
     * Application from the first getHelper call. It is passed to every EarHelper and EarScanner
     * this instance creates.
     */
    private Application app;

    /**
     * Gives back the UUID from the latest register call, not one read from the device.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Private so that instances come only from getHelper.
     */
    private Tw30Helper(Application app) {
        this.app = app;
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists. The app
     * argument is used only on the call that creates the instance; later calls get the same object
     * whatever Application they pass.
     */
    public static Tw30Helper getHelper(Application app) {
        if (helper == null) {
            synchronized (Object.class) {
                // Re-checked inside the lock so that a thread that waited while another created
                // the instance does not build a second one.
                if (helper == null) {
                    helper = new Tw30Helper(app);
                }
            }
        }
        return helper;
    }

    /**
     * Builds a new EarHelper from the current mac and uuid fields and overrides its callbacks to
     * route into this class's dispatchers. Calling it directly, without register, replaces
     * earHelper without stopping the old one. It also passes null mac and uuid if register has
     * never run.
     */
    public void init() {
        earHelper = new EarHelper(app, this.mac, this.uuid) {
            @Override
            public void noService() {
                // Specific listener first, then the shared check-error listener. This same
                // two-step pattern is used by ten of the overrides here (noService through
                // deviceLose), so a caller can handle every such case in one place or each one
                // separately.
                Roll_NoServiceNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void bleIsUnable() {
                Roll_BLEUnableNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void GPSIsUnable() {
                Roll_GPSNotOpenNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void connectFailedManual(BleDevice bleDevice) {
                Roll_ConnectFailedManualNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void connectFailedAuto(BleDevice bleDevice) {
                Roll_ConnectFaileAutoNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void disconActivit(boolean isActiviteDisconn, BleDevice bleDevice, BluetoothGatt gatt) {
                // The isActiviteDisconn flag, device and gatt are dropped. Listeners learn only
                // that this callback fired, and which of the two disconnect callbacks it was.
                Roll_DisconActiviteNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void disconUnknown(boolean isActiviteDisconn, BleDevice bleDevice, BluetoothGatt gatt) {
                Roll_DisconUnknowNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void notifyFailed() {
                Roll_NotifyFailedNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void fwError() {
                Roll_FwErrorNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void deviceLose() {
                Roll_DeviceLoseNext();
                Roll_CheckNormalErrorNext();
            }

            @Override
            public void startConnect() {
                // The success-side callbacks (startConnect, connectSuccess, notifySuccess,
                // notifyDataChangeHex, setSuccess and the get callbacks) forward only to their own
                // listener and never reach either shared error listener.
                Roll_StartConnectNext();
            }

            @Override
            public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {
                // Only the MAC string is forwarded; the BleDevice and BluetoothGatt objects stay
                // inside this override.
                Roll_ConnectSuccessNext(bleDevice.getMac());
            }

            @Override
            public void notifySuccess(int writeNum) {
                // writeNum is passed through unchanged to Roll_NotifySuccess.
                Roll_NotifySuccessNext(writeNum);
            }

            @Override
            public void notifyDataChangeHex(String uuid, String hexData) {
                // The uuid and hexData arguments are discarded, so Roll_NotifyChange signals only
                // that data changed, not what arrived.
                Roll_NotifyChangeNext();
            }

            @Override
            public void writeFailed() {
                // The four send-side failures (writeFailed, outTime, initPermitNotFinish,
                // setFailed) follow the specific listener with the shared send-error listener, not
                // the check-error one used by the connection callbacks.
                Send_WriteFailedNext();
                SendNormalErrorNext();
            }

            @Override
            public void outTime() {
                Send_OutTimeNext();
                SendNormalErrorNext();
            }

            @Override
            public void initPermitNotFinish() {
                Send_initNotFinishNext();
                SendNormalErrorNext();
            }

            @Override
            protected void setFailed() {
                Send_SetFailedNext();
                SendNormalErrorNext();
            }

            @Override
            protected void setSuccess() {
                Send_SetSuccessNext();
            }

            @Override
            protected void getTouchPanel(List<TouchBean> list) {
                // The list from EarHelper is handed on as the same reference; this class keeps no
                // copy.
                Notify_GetTouchPanelNext(list);
            }

            @Override
            protected void getBattery(BatteryBean batteryBean) {
                Notify_GetBatteryNext(batteryBean);
            }

            @Override
            protected void getDevStatus(DevStatuBean devStatuBean) {
                Notify_GetDevStatusNext(devStatuBean);
            }

            @Override
            protected void getDevInfo(DevInfoBean devInfoBean) {
                Notify_GetDevInfoNext(devInfoBean);
            }

            @Override
            protected void getDevCU(CUBean cuBean) {
                // The CUBean is unwrapped here, so listeners receive only the string from getCu.
                Notify_GetDevCUNext(cuBean.getCu());
            }

            @Override
            protected void getDevSN(SNBean snBean) {
                // As with CU above, only the string from getSn reaches the listener.
                Notify_GetDevSNNext(snBean.getSn());
            }
        };
    }

    /**
     * Each send_ method forwards to the matching EarHelper request on the current instance.
     * Results come back asynchronously through the Notify_ or Send_ listeners, not as return
     * values.
     */
    public void send_req_dev_info() {
        earHelper.send_REQ_DEV_INFO();
    }

    public void send_req_dev_status() {
        earHelper.send_REQ_DEV_STATUS();
    }

    /**
     * Sets the function for a single panel action. The batch forms below take or request a whole
     * list of TouchBean entries.
     */
    public void send_set_panel_acts(Action action, FuncTion funcTion) {
        earHelper.send_SET_PANEL_ACTS(action, funcTion);
    }

    public void send_req_panel_acts_batch() {
        earHelper.send_REQ_PANEL_ACTS_BATCH();
    }

    public void send_req_battery_info() {
        earHelper.send_REQ_BATTERY_INFO();
    }

    /**
     * The list is passed to EarHelper unchanged; an answer to this request, if any, comes back
     * through the Send_ listeners.
     */
    public void send_set_panel_acts_batch2(List<TouchBean> list) {
        earHelper.send_SET_PANEL_BATCH2(list);
    }

    public void send_set_auto_play(boolean isPlay) {
        earHelper.send_SET_AUTO_PLAY(isPlay);
    }

    public void send_set_noise_control(NoiseControl noiseControl) {
        earHelper.send_SET_NOISE_CONTROL(noiseControl);
    }

    public void send_set_noise_selectModeCycle(SelectModeCycle selectModeCycle) {
        earHelper.send_SET_NOISE_SELECT_MODE_CYCLE(selectModeCycle);
    }

    public void send_req_dev_cu() {
        earHelper.send_REQ_DEV_CU();
    }

    public void send_req_dev_sn() {
        earHelper.send_REQ_DEV_SN();
    }

    /**
     * Order matters here. The fields are set before init because init reads them. stopRoll runs
     * before init because afterward earHelper would point at the new helper, leaving the old one
     * running with no reference left to stop it. Listener fields are untouched, so those already
     * set keep working with the new helper.
     */
    public void register(String mac,String uuid) {
        this.mac = mac;
        this.uuid = uuid;
        // Uses stop rather than stopAndDisconnect, so whatever that library call leaves open on
        // the old device is not explicitly disconnected here.
        stopRoll();
        init();
    }

    /**
     * Safe to call before any register because of the null check. It leaves earHelper assigned, so
     * the send_ methods still go to the stopped helper until register replaces it.
     */
    public void stopRoll() {
        if (earHelper != null) {
            earHelper.stop();
        }
    }

    /**
     * Same null guard as stopRoll, but it calls the library method that also disconnects.
     */
    public void stopRollAndDisconnect() {
        if (earHelper != null) {
            earHelper.stopAndDisconnect();
        }
    }

    /**
     * Creates a fresh EarScanner on every call and replaces the field. stopScan therefore reaches
     * only the scanner from the latest call. The nine method references are attached before scan()
     * so that no early callback arrives with nothing wired.
     */
    public void scan() {
        earScanner = new EarScanner(app);
        earScanner.setOnBLEDisableListener(this::Scan_BLEDisableNext);
        earScanner.setOnBLEEnableListener(this::Scan_BLEEnableNext);
        earScanner.setOnGPSIsOpenListener(this::Scan_GPSIsOpenNext);
        earScanner.setOnGPSNotOpenListener(this::Scan_GPSNotOpenNext);
        earScanner.setOnScanDisableListener(this::Scan_ScanDisableNext);
        earScanner.setOnScanFinishListener(this::Scan_ScanFinishNext);
        earScanner.setOnScanningListener(this::Scan_ScaningNext);
        // Each reference points at a private dispatcher, so listeners set later through the
        // setters are still picked up: the dispatcher reads the field when the callback fires, not
        // when it is wired.
        earScanner.setOnScanStartFailedListener(this::Scan_StartScanFailedNext);
        earScanner.setOnScanStartSuccessListener(this::Scan_StartScanSuccessNext);
        earScanner.scan();
    }

    /**
     * Does nothing if scan has never been called.
     */
    public void stopScan() {
        if (earScanner != null)
            earScanner.stopScan();
    }

    /**
     * Shared sink for the ten connection-side callbacks in init. It is called after the specific
     * dispatcher, so a caller that has set both sees the specific event first.
     */
    private void Roll_CheckNormalErrorNext() {
        if (this.onRollCheckErrorListener != null)
            this.onRollCheckErrorListener.CheckError();
    }

    /**
     * Single slot: setting a new listener replaces the previous one, and setting null silences
     * this event, because the dispatcher checks for null.
     */
    private OnRoll_CheckErrorListener  onRollCheckErrorListener;

    public interface OnRoll_CheckErrorListener{
        void CheckError();
    }

    /**
     * Each private ...Next method below follows one pattern: it reads its listener field at call
     * time and forwards only when the field is non-null. An event with no listener set is simply
     * dropped.
     */
    private void Roll_NoServiceNext() {
        if (this.onRoll_NoServiceListener != null)
            this.onRoll_NoServiceListener.Roll_NoService();
    }

    /**
     * Like every listener field here, it starts null and changes only through its public setter.
     */
    private OnRoll_NoServiceListener onRoll_NoServiceListener;

    public interface OnRoll_NoServiceListener{
        void Roll_NoService();
    }

    private void Roll_BLEUnableNext() {
        if (this.onRoll_BLEUnableListener != null)
            this.onRoll_BLEUnableListener.Roll_BLEUnable();
    }

    private OnRoll_BLEUnableListener  onRoll_BLEUnableListener;

    public interface OnRoll_BLEUnableListener{
        void Roll_BLEUnable();
    }

    private void Roll_GPSNotOpenNext() {
        if (this.onRoll_GPSNotOpenListener != null)
            this.onRoll_GPSNotOpenListener.Roll_GPSNotOpen();
    }

    private OnRoll_GPSNotOpenListener  onRoll_GPSNotOpenListener;

    public interface OnRoll_GPSNotOpenListener{
        void Roll_GPSNotOpen();
    }

    private void Roll_ConnectFailedManualNext() {
        if (this.onRoll_ConnectFailedManualListener != null)
            this.onRoll_ConnectFailedManualListener.Roll_ConnectFailedManual();
    }

    private OnRoll_ConnectFailedManualListener  onRoll_ConnectFailedManualListener;

    public interface OnRoll_ConnectFailedManualListener{
        void Roll_ConnectFailedManual();
    }

    /**
     * Reached from connectFailedAuto, while connectFailedManual reaches the dispatcher above. Both
     * then also fire the shared check-error listener.
     */
    private void Roll_ConnectFaileAutoNext() {
        if (this.onRoll_ConnectFaileAutoListener != null)
            this.onRoll_ConnectFaileAutoListener.Roll_ConnectFaileAuto();
    }

    private OnRoll_ConnectFaileAutoListener  onRoll_ConnectFaileAutoListener;

    public interface OnRoll_ConnectFaileAutoListener{
        void Roll_ConnectFaileAuto();
    }

    /**
     * Reached from disconActivit. disconUnknown has its own dispatcher below, so a listener can
     * tell the two disconnect callbacks apart.
     */
    private void Roll_DisconActiviteNext() {
        if (this.onRoll_DisconActiviteListener != null)
            this.onRoll_DisconActiviteListener.Roll_DisconActivite();
    }

    private OnRoll_DisconActiviteListener  onRoll_DisconActiviteListener;

    public interface OnRoll_DisconActiviteListener{
        void Roll_DisconActivite();
    }

    private void Roll_DisconUnknowNext() {
        if (this.onRoll_DisconUnknowListener != null)
            this.onRoll_DisconUnknowListener.Roll_DisconUnknow();
    }

    private OnRoll_DisconUnknowListener  onRoll_DisconUnknowListener;

    public interface OnRoll_DisconUnknowListener{
        void Roll_DisconUnknow();
    }

    private void Roll_NotifyFailedNext() {
        if (this.onRoll_NotifyFailedListener != null)
            this.onRoll_NotifyFailedListener.Roll_NotifyFailed();
    }

    private OnRoll_NotifyFailedListener  onRoll_NotifyFailedListener;

    public interface OnRoll_NotifyFailedListener{
        void Roll_NotifyFailed();
    }

    private void Roll_FwErrorNext() {
        if (this.onRoll_FwErrorListener != null)
            this.onRoll_FwErrorListener.Roll_FwError();
    }

    private OnRoll_FwErrorListener  onRoll_FwErrorListener;

    public interface OnRoll_FwErrorListener{
        void Roll_FwError();
    }

    private void Roll_DeviceLoseNext() {
        if (this.onRoll_DeviceLoseListener != null)
            this.onRoll_DeviceLoseListener.Roll_DeviceLose();
    }

    private OnRoll_DeviceLoseListener  onRoll_DeviceLoseListener;

    public interface OnRoll_DeviceLoseListener{
        void Roll_DeviceLose();
    }

    private void Roll_StartConnectNext() {
        if (this.onRoll_StartConnectListener != null)
            this.onRoll_StartConnectListener.Roll_StartConnect();
    }

    private OnRoll_StartConnectListener  onRoll_StartConnectListener;

    public interface OnRoll_StartConnectListener{
        void Roll_StartConnect();
    }

    /**
     * Receives the MAC taken from the BleDevice in connectSuccess, not the mac field stored by
     * register.
     */
    private void Roll_ConnectSuccessNext(String mac) {
        if (this.onRoll_ConnectSuccessListener != null)
            this.onRoll_ConnectSuccessListener.Roll_ConnectSuccess(mac);
    }

    private OnRoll_ConnectSuccessListener  onRoll_ConnectSuccessListener;

    public interface OnRoll_ConnectSuccessListener{
        void Roll_ConnectSuccess(String mac);
    }

    private void Roll_NotifySuccessNext(int writeNum) {
        if (this.onRoll_NotifySuccessListener != null)
            this.onRoll_NotifySuccessListener.Roll_NotifySuccess(writeNum);
    }

    private OnRoll_NotifySuccessListener  onRoll_NotifySuccessListener;

    public interface OnRoll_NotifySuccessListener{
        void Roll_NotifySuccess(int writeNum);
    }

    private void Roll_NotifyChangeNext() {
        if (this.onRoll_NotifyChangeListener != null)
            this.onRoll_NotifyChangeListener.Roll_NotifyChange();
    }

    private OnRoll_NotifyChangeListener  onRoll_NotifyChangeListener;

    public interface OnRoll_NotifyChangeListener{
        void Roll_NotifyChange();
    }

    /**
     * Shared sink for the four send-side failures. It is separate from the check-error sink, so
     * connection problems and request problems can be handled differently.
     */
    private void SendNormalErrorNext() {
        if (this.onSendNormalErrorListener != null)
            this.onSendNormalErrorListener.SendNormalError();
    }

    private OnSendNormalErrorListener  onSendNormalErrorListener;

    public interface OnSendNormalErrorListener{
        void SendNormalError();
    }

    private void Send_WriteFailedNext() {
        if (this.onSend_WriteFailedListener != null)
            this.onSend_WriteFailedListener.Send_WriteFailed();
    }

    private OnSend_WriteFailedListener  onSend_WriteFailedListener;

    public interface OnSend_WriteFailedListener{
        void Send_WriteFailed();
    }

    private void Send_OutTimeNext() {
        if (this.onSend_OutTimeListener != null)
            this.onSend_OutTimeListener.Send_OutTime();
    }

    private OnSend_OutTimeListener  onSend_OutTimeListener;

    public interface OnSend_OutTimeListener{
        void Send_OutTime();
    }

    /**
     * Reached from initPermitNotFinish. The shared send-error listener fires right after it.
     */
    private void Send_initNotFinishNext() {
        if (this.onSend_initNotFinishListener != null)
            this.onSend_initNotFinishListener.Send_initNotFinish();
    }

    private OnSend_initNotFinishListener  onSend_initNotFinishListener;

    public interface OnSend_initNotFinishListener{
        void Send_initNotFinish();
    }

    /**
     * Fires for setSuccess only. A successful set does not touch the shared send-error listener.
     */
    private void Send_SetSuccessNext() {
        if (this.onSend_SetSuccessListener != null)
            this.onSend_SetSuccessListener.Send_SetSuccess();
    }

    private OnSend_SetSuccessListener  onSend_SetSuccessListener;

    public interface OnSend_SetSuccessListener{
        void Send_SetSuccess();
    }

    private void Send_SetFailedNext() {
        if (this.onSend_SetFailedListener != null)
            this.onSend_SetFailedListener.Send_SetFailed();
    }

    private OnSend_SetFailedListener  onSend_SetFailedListener;

    public interface OnSend_SetFailedListener{
        void Send_SetFailed();
    }

    /**
     * The Notify_ dispatchers call interface methods named Roll_Get... These carry the decoded
     * replies to the send_req_ requests.
     */
    private void Notify_GetTouchPanelNext(List<TouchBean> list) {
        if (this.onNotify_GetTouchPanelListener != null)
            this.onNotify_GetTouchPanelListener.Roll_GetTouchPanel(list);
    }

    private OnNotify_GetTouchPanelListener  onNotify_GetTouchPanelListener;

    public interface OnNotify_GetTouchPanelListener{
        void Roll_GetTouchPanel(List<TouchBean> list);
    }

    /**
     * Passes the BatteryBean through as received from EarHelper.
     */
    private void Notify_GetBatteryNext(BatteryBean  batteryBean) {
        if (this.onNotify_GetBatteryListener != null)
            this.onNotify_GetBatteryListener.Roll_GetBattery(batteryBean);
    }

    private OnNotify_GetBatteryListener  onNotify_GetBatteryListener;

    public interface OnNotify_GetBatteryListener{
        void Roll_GetBattery(BatteryBean batteryBean);
    }

    private void Notify_GetDevStatusNext(DevStatuBean devStatuBean) {
        if (this.onNotify_GetDevStatusListener != null)
            this.onNotify_GetDevStatusListener.Roll_GetDevStatus(devStatuBean);
    }

    private OnNotify_GetDevStatusListener  onNotify_GetDevStatusListener;

    public interface OnNotify_GetDevStatusListener{
        void Roll_GetDevStatus(DevStatuBean devStatuBean);
    }

    private void Notify_GetDevInfoNext(DevInfoBean devInfoBean) {
        if (this.onNotify_GetDevInfoListener != null)
            this.onNotify_GetDevInfoListener.Roll_GetDevInfo(devInfoBean);
    }

    private OnNotify_GetDevInfoListener  onNotify_GetDevInfoListener;

    public interface OnNotify_GetDevInfoListener{
        void Roll_GetDevInfo(DevInfoBean devInfoBean);
    }

    /**
     * The Scan_ dispatchers serve only the EarScanner built in scan. They fire for whichever
     * scanner is current, and any listener set here applies to later scans too.
     */
    private void Scan_BLEDisableNext() {
        if (this.onScan_BLEDisableListener != null)
            this.onScan_BLEDisableListener.Scan_BLEDisable();
    }

    private OnScan_BLEDisableListener  onScan_BLEDisableListener;

    public interface OnScan_BLEDisableListener{
        void Scan_BLEDisable();
    }

    private void Scan_BLEEnableNext() {
        if (this.onScan_BLEEnableListener != null)
            this.onScan_BLEEnableListener.Scan_BLEEnable();
    }

    private OnScan_BLEEnableListener  onScan_BLEEnableListener;

    public interface OnScan_BLEEnableListener{
        void Scan_BLEEnable();
    }

    private void Scan_GPSIsOpenNext() {
        if (this.onScan_GPSIsOpenListener != null)
            this.onScan_GPSIsOpenListener.Scan_GPSIsOpen();
    }

    private OnScan_GPSIsOpenListener  onScan_GPSIsOpenListener;

    public interface OnScan_GPSIsOpenListener{
        void Scan_GPSIsOpen();
    }

    private void Scan_GPSNotOpenNext() {
        if (this.onScan_GPSNotOpenListener != null)
            this.onScan_GPSNotOpenListener.Scan_GPSNotOpen();
    }

    private OnScan_GPSNotOpenListener  onScan_GPSNotOpenListener;

    public interface OnScan_GPSNotOpenListener{
        void Scan_GPSNotOpen();
    }

    private void Scan_ScanDisableNext() {
        if (this.onScan_ScanDisableListener != null)
            this.onScan_ScanDisableListener.Scan_ScanDisable();
    }

    private OnScan_ScanDisableListener  onScan_ScanDisableListener;

    public interface OnScan_ScanDisableListener{
        void Scan_ScanDisable();
    }

    /**
     * Receives the device list the scanner reports at the end of a scan, as the same List
     * reference.
     */
    private void Scan_ScanFinishNext(List<BleDevice> bleDevices) {
        if (this.onScan_ScanFinishListener != null)
            this.onScan_ScanFinishListener.Scan_ScanFinish(bleDevices);
    }

    private OnScan_ScanFinishListener  onScan_ScanFinishListener;

    public interface OnScan_ScanFinishListener{
        void Scan_ScanFinish(List<BleDevice> bleDevices);
    }

    /**
     * Called per device while a scan is running, as opposed to the finished list above.
     */
    private void Scan_ScaningNext(BleDevice bleDevice) {
        if (this.onScan_ScaningListener != null)
            this.onScan_ScaningListener.Scan_Scaning(bleDevice);
    }

    private OnScan_ScaningListener  onScan_ScaningListener;

    public interface OnScan_ScaningListener{
        void Scan_Scaning(BleDevice bleDevice);
    }

    /**
     * Reached from the scanner's start-failed callback; start success has its own dispatcher
     * below.
     */
    private void Scan_StartScanFailedNext() {
        if (this.onScan_StartScanFailedListener != null)
            this.onScan_StartScanFailedListener.Scan_StartScanFailed();
    }

    private OnScan_StartScanFailedListener  onScan_StartScanFailedListener;

    public interface OnScan_StartScanFailedListener{
        void Scan_StartScanFailed();
    }

    private void Scan_StartScanSuccessNext() {
        if (this.onScan_StartScanSuccessListener != null)
            this.onScan_StartScanSuccessListener.Scan_StartScanSuccess();
    }

    private OnScan_StartScanSuccessListener  onScan_StartScanSuccessListener;

    public interface OnScan_StartScanSuccessListener{
        void Scan_StartScanSuccess();
    }

    /**
     * Carries the string already unwrapped from CUBean in getDevCU.
     */
    private void Notify_GetDevCUNext(String cu) {
        if (this.onNotify_GetDevCUListener != null)
            this.onNotify_GetDevCUListener.Notify_GetDevCU(cu);
    }

    private OnNotify_GetDevCUListener  onNotify_GetDevCUListener;

    public interface OnNotify_GetDevCUListener{
        void Notify_GetDevCU(String cu);
    }

    /**
     * Carries the string already unwrapped from SNBean in getDevSN.
     */
    private void Notify_GetDevSNNext(String sn) {
        if (this.onNotify_GetDevSNListener != null)
            this.onNotify_GetDevSNListener.Notify_GetDevSN(sn);
    }

    private OnNotify_GetDevSNListener  onNotify_GetDevSNListener;

    public interface OnNotify_GetDevSNListener{
        void Notify_GetDevSN(String sn);
    }

    /**
     * Every setter stores its argument into one field, so each event supports one listener at a
     * time. Passing null turns that event off.
     */
    public void setOnRoll_CheckErrorListener(OnRoll_CheckErrorListener onRollCheckErrorListener) {
        this.onRollCheckErrorListener = onRollCheckErrorListener;
    }

    public void setOnRoll_NoServiceListener(OnRoll_NoServiceListener onRoll_NoServiceListener) {
        this.onRoll_NoServiceListener = onRoll_NoServiceListener;
    }

    public void setOnRoll_BLEUnableListener(OnRoll_BLEUnableListener onRoll_BLEUnableListener) {
        this.onRoll_BLEUnableListener = onRoll_BLEUnableListener;
    }

    public void setOnRoll_GPSNotOpenListener(OnRoll_GPSNotOpenListener onRoll_GPSNotOpenListener) {
        this.onRoll_GPSNotOpenListener = onRoll_GPSNotOpenListener;
    }

    public void setOnRoll_ConnectFailedManualListener(OnRoll_ConnectFailedManualListener onRoll_ConnectFailedManualListener) {
        this.onRoll_ConnectFailedManualListener = onRoll_ConnectFailedManualListener;
    }

    public void setOnRoll_ConnectFaileAutoListener(OnRoll_ConnectFaileAutoListener onRoll_ConnectFaileAutoListener) {
        this.onRoll_ConnectFaileAutoListener = onRoll_ConnectFaileAutoListener;
    }

    public void setOnRoll_DisconActiviteListener(OnRoll_DisconActiviteListener onRoll_DisconActiviteListener) {
        this.onRoll_DisconActiviteListener = onRoll_DisconActiviteListener;
    }

    public void setOnRoll_DisconUnknowListener(OnRoll_DisconUnknowListener onRoll_DisconUnknowListener) {
        this.onRoll_DisconUnknowListener = onRoll_DisconUnknowListener;
    }

    public void setOnRoll_NotifyFailedListener(OnRoll_NotifyFailedListener onRoll_NotifyFailedListener) {
        this.onRoll_NotifyFailedListener = onRoll_NotifyFailedListener;
    }

    public void setOnRoll_FwErrorListener(OnRoll_FwErrorListener onRoll_FwErrorListener) {
        this.onRoll_FwErrorListener = onRoll_FwErrorListener;
    }

    public void setOnRoll_DeviceLoseListener(OnRoll_DeviceLoseListener onRoll_DeviceLoseListener) {
        this.onRoll_DeviceLoseListener = onRoll_DeviceLoseListener;
    }

    public void setOnRoll_StartConnectListener(OnRoll_StartConnectListener onRoll_StartConnectListener) {
        this.onRoll_StartConnectListener = onRoll_StartConnectListener;
    }

    public void setOnRoll_ConnectSuccessListener(OnRoll_ConnectSuccessListener onRoll_ConnectSuccessListener) {
        this.onRoll_ConnectSuccessListener = onRoll_ConnectSuccessListener;
    }

    public void setOnRoll_NotifySuccessListener(OnRoll_NotifySuccessListener onRoll_NotifySuccessListener) {
        this.onRoll_NotifySuccessListener = onRoll_NotifySuccessListener;
    }

    public void setOnRoll_NotifyChangeListener(OnRoll_NotifyChangeListener onRoll_NotifyChangeListener) {
        this.onRoll_NotifyChangeListener = onRoll_NotifyChangeListener;
    }

    /**
     * Setting this listener alone is enough to hear about all four send-side failures, without
     * setting their individual listeners.
     */
    public void setOnSendNormalErrorListener(OnSendNormalErrorListener onSendNormalErrorListener) {
        this.onSendNormalErrorListener = onSendNormalErrorListener;
    }

    public void setOnSend_WriteFailedListener(OnSend_WriteFailedListener onSend_WriteFailedListener) {
        this.onSend_WriteFailedListener = onSend_WriteFailedListener;
    }

    public void setOnSend_OutTimeListener(OnSend_OutTimeListener onSend_OutTimeListener) {
        this.onSend_OutTimeListener = onSend_OutTimeListener;
    }

    public void setOnSend_initNotFinishListener(OnSend_initNotFinishListener onSend_initNotFinishListener) {
        this.onSend_initNotFinishListener = onSend_initNotFinishListener;
    }

    public void setOnSend_SetSuccessListener(OnSend_SetSuccessListener onSend_SetSuccessListener) {
        this.onSend_SetSuccessListener = onSend_SetSuccessListener;
    }

    public void setOnSend_SetFailedListener(OnSend_SetFailedListener onSend_SetFailedListener) {
        this.onSend_SetFailedListener = onSend_SetFailedListener;
    }

    public void setOnNotify_GetTouchPanelListener(OnNotify_GetTouchPanelListener onNotify_GetTouchPanelListener) {
        this.onNotify_GetTouchPanelListener = onNotify_GetTouchPanelListener;
    }

    public void setOnNotify_GetBatteryListener(OnNotify_GetBatteryListener onNotify_GetBatteryListener) {
        this.onNotify_GetBatteryListener = onNotify_GetBatteryListener;
    }

    public void setOnNotify_GetDevStatusListener(OnNotify_GetDevStatusListener onNotify_GetDevStatusListener) {
        this.onNotify_GetDevStatusListener = onNotify_GetDevStatusListener;
    }

    public void setOnNotify_GetDevInfoListener(OnNotify_GetDevInfoListener onNotify_GetDevInfoListener) {
        this.onNotify_GetDevInfoListener = onNotify_GetDevInfoListener;
    }

    /**
     * Scan listeners may be set before or after scan is called, since the dispatchers look them up
     * only when a callback arrives.
     */
    public void setOnScan_BLEDisableListener(OnScan_BLEDisableListener onScan_BLEDisableListener) {
        this.onScan_BLEDisableListener = onScan_BLEDisableListener;
    }

    public void setOnScan_BLEEnableListener(OnScan_BLEEnableListener onScan_BLEEnableListener) {
        this.onScan_BLEEnableListener = onScan_BLEEnableListener;
    }

    public void setOnScan_GPSIsOpenListener(OnScan_GPSIsOpenListener onScan_GPSIsOpenListener) {
        this.onScan_GPSIsOpenListener = onScan_GPSIsOpenListener;
    }

    public void setOnScan_GPSNotOpenListener(OnScan_GPSNotOpenListener onScan_GPSNotOpenListener) {
        this.onScan_GPSNotOpenListener = onScan_GPSNotOpenListener;
    }

    public void setOnScan_ScanDisableListener(OnScan_ScanDisableListener onScan_ScanDisableListener) {
        this.onScan_ScanDisableListener = onScan_ScanDisableListener;
    }

    public void setOnScan_ScanFinishListener(OnScan_ScanFinishListener onScan_ScanFinishListener) {
        this.onScan_ScanFinishListener = onScan_ScanFinishListener;
    }

    public void setOnScan_ScaningListener(OnScan_ScaningListener onScan_ScaningListener) {
        this.onScan_ScaningListener = onScan_ScaningListener;
    }

    public void setOnScan_StartScanFailedListener(OnScan_StartScanFailedListener onScan_StartScanFailedListener) {
        this.onScan_StartScanFailedListener = onScan_StartScanFailedListener;
    }

    public void setOnScan_StartScanSuccessListener(OnScan_StartScanSuccessListener onScan_StartScanSuccessListener) {
        this.onScan_StartScanSuccessListener = onScan_StartScanSuccessListener;
    }

    public void setOnNotify_GetDevCUListener(OnNotify_GetDevCUListener onNotify_GetDevCUListener) {
        this.onNotify_GetDevCUListener = onNotify_GetDevCUListener;
    }

    /**
     * Last of the setters. Like the others, it keeps no history, and the singleton keeps the
     * listener for as long as the process lives.
     */
    public void setOnNotify_GetDevSNListener(OnNotify_GetDevSNListener onNotify_GetDevSNListener) {
        this.onNotify_GetDevSNListener = onNotify_GetDevSNListener;
    }
}
