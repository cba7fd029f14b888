/*
 * Sends eSIM requests over BLE and routes their results back to callbacks a subclass supplies.
 * Each public request method hands its work to one EsimService created in the constructor. Results
 * arrive as EsimBean events in receiverEsimbean on the main thread. That method checks the bean,
 * the Bluetooth state and, on models that OtherUtils.isSpecialModel flags, GPS, then maps the
 * bean's AllState to a single callback. Errors, connection failures and disconnects are abstract
 * and must be implemented; the other callbacks have empty default bodies, so a subclass overrides
 * only the ones it needs.
 */
package com.vellanor.xble.esim;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.utils.OtherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ESIM的信息回调类
 */
public abstract class EXimHelper extends BaseHelper {


    /**
     * The single service behind every request method; it is created once per helper and never
     * replaced.
     */
    private EsimService esimService;

    public EXimHelper(Application application) {

        // TAG is inherited from BaseHelper and is set here so that the log lines this helper
        // writes carry its own label.
        TAG = "EsimHelper--xble1";
        // Creating the service here means every request method can call it straight away, with no
        // null check.
        esimService = new EsimService(application);
        printLog("ESIM服务对象创建完毕, 初始化监听完毕");
    }

    /**
     * 开启esim服务
     */
    public EXimHelper start(String mac, String i) {
        // Returns this so that a caller can chain start onto the constructor.
        esimService.registe(mac, i);
        printLog("ESIM服务开始启动");
        return this;
    }

    /**
     * 去活esim
     */
    public void passive(String mac) {
        // Only starts deactivation; the outcome arrives later as ESIM_PASSIVE_SUCCESS or as one of
        // the error states.
        esimService.unRegiste(mac);
        printLog("ESIM去活流程启动");
    }

    /**
     * 删除profile
     *
     * @param base64Key 需要删除的iccid的base64
     */
    public void delete(String base64Key) {
        // The key is passed on unchanged, so the caller must already supply the base64 form of the
        // iccid.
        esimService.delProfile(base64Key);
        printLog("ESIM删除profile流程启动");
    }

    /**
     * 获取esim的eid
     *
     * @param mac
     */
    public void getEid(String mac) {
        // The EID is not returned here; it arrives later through eidSuccess when an
        // ESIM_DEVICE_EID event comes in.
        esimService.getEid(mac);
        printLog("ESIM获取EID");
    }

    /**
     * 停止esim服务
     */
    public void stop() {
        // The bus is stopped before the service, so events still in flight while the service shuts
        // down do not reach the callbacks.
        stopBus();
        esimService.stop();
        printLog("ESIM服务停止");
    }

    /**
     * MAIN thread mode runs every callback below on the UI thread, so subclasses may touch views
     * directly but must not block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEsimbean(EsimBean esimBean) {
        // A null bean is reported through noService and goes no further, so no state callback
        // runs.
        if (esimBean == null) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        }

        // The checks run in a fixed order: null bean, then Bluetooth, then GPS. A bean with both
        // Bluetooth and GPS off is reported only as bleIsUnable.
        if (!esimBean.isBLEEnable()) {
            bleIsUnable();
            printError("蓝牙不可用");
            return;
        }

        // The GPS check applies only to models that isSpecialModel flags; on other models GPS
        // being off does not block dispatch, and this branch writes no error log.
        if (OtherUtils.isSpecialModel() & !esimBean.isGPSEnable()) {
            GPSIsUnable();
            return;
        }
        // The device is read once for the callbacks that need only the device; the connect and
        // disconnect cases also read the GATT from the bean.
        AllState state = esimBean.getState();
        BleDevice bleDevice = esimBean.getBleDevice();
        // States without a case here fall through, so the event is dropped without any callback.
        switch (state) {
            case START_CONNECT:
                startConnect();
                break;
            case CONNECT_SUCCESS:
                connectSuccess(esimBean.getBleDevice(), esimBean.getGatt());
                break;
            case CONNECT_FAILED_MANUAL:
                connectFailedManual(bleDevice);
                break;
            case CONNECT_FAILED_AUTO:
                connectFailedAuto(bleDevice);
                break;
            case ACTIVITY_DISCONNECT:
                // The flag is passed on so that the subclass can tell a disconnect the app asked
                // for from one it did not.
                disconActivit(esimBean.isActivitDisConnect(), esimBean.getBleDevice(), esimBean.getGatt());
                break;
            case UNKNOWN_DISCONNECT:
                // The same flag comes with an unexpected disconnect, so the subclass can decide
                // whether to reconnect.
                disconUnknown(esimBean.isActivitDisConnect(), esimBean.getBleDevice(), esimBean.getGatt());
                break;

            case NOTIFY_SUCCESS:
                notifySuccess();
                break;
            case NOTIFY_FAILED:
                notifyFailed();
                break;
            case NOTIFY_CHANGE:
                // The address is sent with the payload so that one subclass can tell apart data
                // from several devices.
                notifyDataChangeHex(esimBean.getMac(), esimBean.getHex());
                break;
            case FW_ERROR:
                fwError();
                break;

            case ESIM_WRITE_FAILED:
                writeDataFailed();
                break;
            case ESIM_SERVER_ERROR:
                serverError();
                break;

            case ESIM_FW_OVER_TIME:
                FWOverTimeError();
                break;
            case ESIM_ACTIVITE_SUCCESS:
                ActiviteSuccess();
                break;
            case ESIM_PASSIVE_SUCCESS:
                PassiveSuccess();
                break;
            case ESIM_DELETED_PROFILE_SUCCESS:
                deleteProfileSuccess();
                break;
            case ESIM_DEVICE_LOSE:
                deviceLose();
                break;
            case ESIM_DEVICE_EID:
                // Only this state carries the EID; it is read through geteId.
                eidSuccess(esimBean.geteId());
                break;
        }
    }

    /**
     * 删除profile的成功回调
     */
    public void deleteProfileSuccess() {

    }

    /**
     * 激活成功
     */
    public void ActiviteSuccess() {

    }

    /**
     * 去活成功
     */
    public void PassiveSuccess() {

    }

    /**
     * 连接中
     */
    public void startConnect() {

    }

    /**
     * 网络或者服务器返回错误
     */
    public abstract void serverError();

    /**
     * 蓝牙找不到设备
     */
    public abstract void deviceLose();

    /**
     * fw超时或者请求超时
     */
    public abstract void FWOverTimeError();

    /**
     * EID回调成功获取
     *
     * @param eic
     */
    public void eidSuccess(String eic) {

    }


    /**
     * 连接成功, 建议在这里把gatt存起来
     *
     * @param bleDevice
     * @param gatt
     */
    public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {


    }

    /**
     * 连接失败, 用户手动断开, 不需要重连
     *
     * @param bleDevice
     */
    public abstract void connectFailedManual(BleDevice bleDevice);


    /**
     * 连接失败, 异常断开, 自动重连
     *
     * @param bleDevice
     */
    public abstract void connectFailedAuto(BleDevice bleDevice);

    /**
     * 设备断开, 手动断开, 不需要重连
     *
     * @param isActivitDisConnect : true:app主动调用
     * @param bleDevice
     * @param gatt
     */
    public abstract void disconActivit(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);


    /**
     * 设备断开, 异常断开, 自动重连
     * 用户可以通过 isActivitDisConnect 来判断是否需要在这里重连
     *
     * @param isActivitDisConnect
     * @param bleDevice
     * @param gatt
     */
    public abstract void disconUnknown(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);

    /**
     * 通知开启成功
     */
    public void notifySuccess() {

    }

    /**
     * 通知开启失败
     */
    public abstract void notifyFailed();

    /**
     * 回调hex
     *
     * @param mac
     * @param hex
     */
    public void notifyDataChangeHex(String mac, String hex) {

    }

    /**
     * 回调的字节流转了字符串, 流转失败
     */
    public abstract void fwError();


    /**
     * 发送数据失败
     */
    public abstract void writeDataFailed();

}
