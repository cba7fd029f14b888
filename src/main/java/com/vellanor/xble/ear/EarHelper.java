/*
 * Serves as the screen-facing base for one earphone: a subclass implements the callbacks, and this
 * class turns EventBus EarBean events into calls to them and turns send_ calls into commands for
 * an EarService. The constructor upper-cases the MAC and creates the EarService that every send_
 * method uses. receiverEarBean runs on the main thread, stops at the first failed precondition
 * (missing bean, Bluetooth off, GPS off on special models), then dispatches on the bean's state,
 * passing only the fields that state fills. Callbacks with empty bodies here are optional
 * overrides; the abstract ones must be implemented.
 */
package com.vellanor.xble.ear;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.AllState;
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
import com.vellanor.xble.ear.enums.Operation;
import com.vellanor.xble.ear.enums.SelectModeCycle;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class EarHelper extends BaseHelper {

    /**
     * Called from receiverEarBean for MKN0_WRITE_FAILED; fwError, outTime and initPermitNotFinish
     * likewise map to FW_ERROR, MKN0_OUT_TIME and MKN0_NOT_PERMIT.
     */
    public abstract void writeFailed();

    public abstract void fwError();

    public abstract void outTime();

    public abstract void initPermitNotFinish();

    /**
     * Empty default for START_CONNECT; override only when the screen needs to react.
     */
    public void startConnect() {
    }

    /**
     * Receives the device and gatt read straight from the CONNECT_SUCCESS bean, which may be null
     * if the sender never set them.
     */
    public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {
    }

    /**
     * Manual and automatic connect failures arrive as separate states so a subclass can treat them
     * differently; both receive the bean's BleDevice.
     */
    public abstract void connectFailedManual(BleDevice bleDevice);

    public abstract void connectFailedAuto(BleDevice bleDevice);

    /**
     * 如果意外断开，此回调会执行
     */
    public abstract void disconUnknown(boolean isActiveDisConnected,
                                       BleDevice device,
                                       BluetoothGatt gatt);


    /**
     * For ACTIVITY_DISCONNECT; gets the same three arguments as disconUnknown, including the
     * bean's isActivitDisConnect flag.
     */
    public abstract void disconActivit(boolean isActiveDisConnected,
                                       BleDevice device,
                                       BluetoothGatt gatt);

    /**
     * For DEVICE_NOT_FOUND.
     */
    public abstract void deviceLose();

    /**
     * Receives the colour from a NOTIFY_SUCCESS bean, which is 0 when the sender never set it.
     */
    public void notifySuccess(int device_color) {
    }

    public abstract void notifyFailed();

    /**
     * For NOTIFY_CHANGE, with the bean's mac and hex string.
     */
    public void notifyDataChangeHex(String deviceMac, String hex) {
    }

    /**********以下是耳机提供的数据返回的作用域**********/

    protected abstract void getDevInfo(DevInfoBean devInfoBean);

    /**
     * Each reply callback gets its object read straight from the bean for its RET_ or DEV_ACK_
     * state, so it may be null when the sender left that field unset.
     */
    protected abstract void getDevStatus(DevStatuBean devStatuBean);

    protected abstract void getTouchPanel(List<TouchBean> touchBeans);

    protected abstract void getBattery(BatteryBean batteryBean);

    protected abstract void getDevCU(CUBean cuBean);

    protected abstract void getDevSN(SNBean snBean);

    /**
     * Shared by four success acknowledgements (panel actions, auto play, ANC or hear-through off,
     * select mode), so it cannot tell which setting took effect.
     */
    protected void setSuccess() {
    }

    /**
     * Shared by the four matching UNKNOWN acknowledgements, which are all treated as failure.
     */
    protected abstract void setFailed();

    /**
     * Used only to build the EarService in the constructor.
     */
    private String uid;
    private String mac;
    private Application context;
    /**
     * Created once in the constructor; every send_ method and both stop methods go through it.
     */
    private EarService earService;

    /**
     * Sets the inherited TAG, then builds the EarService; mac must not be null because toUpperCase
     * is called on it.
     */
    public EarHelper(Application appli, String mac, String uid) {
        this.uid = uid;
        TAG = "EarHelper--xble1";
        this.mac = mac.toUpperCase();
        this.context = appli;
        earService = new EarService(context, this.mac, uid);
    }

    public void stop() {
        // The null check is the only difference from stopAndDisconnect, which calls the service
        // directly.
        if (earService != null)
            earService.stop();
    }

    public void stopAndDisconnect() {
        earService.stopAndDisconnect();
    }

    /*------------广播接收Bean内容-------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEarBean(EarBean earBean) {
        // A null event is reported through the inherited noService callback and logged, then
        // dropped.
        if (earBean == null) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        }

        // With Bluetooth off nothing else in the bean is looked at, so any state code carried in
        // the same bean gets no callback.
        if (!earBean.isBLEEnable()) {
            bleIsUnable();
            printError("蓝牙不可用");
            return;
        }
        // GPS being off blocks dispatch only on models for which OtherUtils.isSpecialModel returns
        // true; elsewhere the GPS flag is ignored.
        if (OtherUtils.isSpecialModel() & !earBean.isGPSEnable()) {
            GPSIsUnable();
            return;
        }

        AllState state = earBean.getState();
        // States not listed below reach no callback and are dropped.
        switch (state) {


            /*----------以下方法为连接设备过程的反馈----------*/

            case FW_ERROR://初始化 错误
                fwError();
                break;
            case MKN0_WRITE_FAILED://写内容 到 耳机失败
                writeFailed();
                break;

            case MKN0_OUT_TIME://初始化 过程 超时
                outTime();
                break;

            case MKN0_NOT_PERMIT://尚未初始化完成，不允许操作
                initPermitNotFinish();
                break;

            case START_CONNECT:
                startConnect();
                break;

            /**连接成功之后，可以马上触发数据的发送*/
            case CONNECT_SUCCESS:
                connectSuccess(earBean.getBleDevice(), earBean.getGatt());
                break;

            case CONNECT_FAILED_MANUAL:
                connectFailedManual(earBean.getBleDevice());
                break;

            case CONNECT_FAILED_AUTO:
                connectFailedAuto(earBean.getBleDevice());
                break;

            case ACTIVITY_DISCONNECT:
                // Both disconnect states pass the bean's isActivitDisConnect flag, so the subclass
                // learns the flag from the sender, not from which case fired.
                disconActivit(
                        earBean.isActivitDisConnect(),
                        earBean.getBleDevice(),
                        earBean.getGatt());

                break;

            case UNKNOWN_DISCONNECT:
                disconUnknown(
                        earBean.isActivitDisConnect(),
                        earBean.getBleDevice(),
                        earBean.getGatt());
                break;

            case DEVICE_NOT_FOUND:
                deviceLose();
                break;

            /**Notify操作部分*/
            case NOTIFY_SUCCESS:
                notifySuccess(earBean.getDevice_color());
                break;

            case NOTIFY_FAILED:
                notifyFailed();
                break;

            case NOTIFY_CHANGE:
                // Uses the MAC carried in the bean rather than this helper's own mac field.
                notifyDataChangeHex(
                        earBean.getMac(),
                        earBean.getHex());
                break;

            /*----------以下方法为sdk接口返回给页面的数据--------*/

            /**获取设备详情参数的返回接口。其中存在的内容为需要处理的内容*/
            case RET_DEV_INFO:
                getDevInfo(earBean.getDevInfoBean());
                break;

            /**获取设备状态参数的返回接口。其中存在的内容为需要处理的内容*/
            case RET_DEV_STATUS:
                getDevStatus(earBean.getDevStatuBean());
                break;

            /**获取电量返回接口。其中存在的内容为需要处理的内容*/
            case RET_BATTERY_INFO:
                getBattery(earBean.getBatteryBean());
                break;

            /**获取手势返回接口。其中存在的内容为需要处理的内容*/
            case DEV_ACK_REQ_PANEL_ACTS_BATCH:
                getTouchPanel(earBean.getTouchBeans());
                break;

            /**获取噪音Mode返回接口。其中存在的内容为需要处理的内容*/
            case RET_DEV_CU:
                getDevCU(earBean.getCuBean());
                break;

            /**获取版本SN号Mode返回接口。其中存在的内容为需要处理的内容*/
            case RET_DEV_SN:
                getDevSN(earBean.getSnBean());
                break;

            /**各种设置的反馈接口*/
            case DEV_ACK_SET_PANEL_ACTS_SUCCESS:
            // Four distinct setting acknowledgements collapse into one callback, and the UNKNOWN
            // group below into another.
            case DEV_ACK_AUTO_PLAY_SUCCESS:
            case DEV_ACK_ANC_HEAR_OFF_SUCCESS:
            case DEV_ACK_SELECT_MODE_SUCCESS:
                setSuccess();
                break;
            case DEV_ACK_SET_PANEL_ACTS_UNKNOWN:
            case DEV_ACK_AUTO_PLAY_UNKNOWN:
            case DEV_ACK_ANC_HEAR_OFF_UNKNOWN:
            case DEV_ACK_SELECT_MODE_UNKNOWN:
                setFailed();
                break;
        }
    }


    /*------------页面可操作入口，发送各种命令-------------*/

    public void send_APP_ACK(byte fwEventID, boolean isSuccess) {
        // Wraps the firmware event id and result in an Operation so EarService can answer a device
        // event with APP_ACK.
        Operation operation = new Operation();
        operation.setFwEventID(fwEventID);
        operation.setSuccess(isSuccess);
        earService.actions(Operation.TYPE.APP_ACK, operation);
    }

    public void send_APP_BYE(boolean isQuit) {
        Operation operation = new Operation();
        operation.setQuit(isQuit);
        earService.actions(Operation.TYPE.APP_BYE_BYE, operation);
    }

    /**
     * Commands without parameters use the single-argument actions call and build no Operation.
     */
    public void send_APP_FIN_ACK() {
        earService.actions(Operation.TYPE.APP_FIN_ACK);
    }

    public void send_REQ_DEV_INFO() {
        earService.actions(Operation.TYPE.REQ_DEV_INFO);
    }

    public void send_REQ_DEV_STATUS() {
        earService.actions(Operation.TYPE.REQ_DEV_STATUS);
    }

    /**
     * Sets one gesture mapping: which touch-panel Action triggers which FuncTion.
     */
    public void send_SET_PANEL_ACTS(Action action, FuncTion funcTion) {
        Operation operation = new Operation();
        operation.setAction(action);
        operation.setFuncTion(funcTion);
        earService.actions(Operation.TYPE.SET_PANEL_ACTS, operation);
    }

    /**
     * Both batch setters send SET_PANEL_ACTS_BATCH; this one fills the Operation from an
     * Action-to-FuncTion map, the next from a TouchBean list, leaving the other field unset.
     */
    public void send_SET_PANEL_BATCH(HashMap<Action, FuncTion> map) {
        Operation operation = new Operation();
        operation.setActfuns(map);
        earService.actions(Operation.TYPE.SET_PANEL_ACTS_BATCH, operation);
    }
    public void send_SET_PANEL_BATCH2(List<TouchBean> touchBeans) {
        Operation operation = new Operation();
        operation.setTouchBeans(touchBeans);
        earService.actions(Operation.TYPE.SET_PANEL_ACTS_BATCH, operation);
    }

    public void send_REQ_DEV_CU() {
        earService.actions(Operation.TYPE.REQ_DEV_CU);
    }

    public void send_REQ_DEV_SN() {
        earService.actions(Operation.TYPE.REQ_DEV_SN);
    }

    public void send_REQ_PANEL_ACTS_BATCH() {
        earService.actions(Operation.TYPE.REQ_PANEL_ACTS_BATCH);
    }

    public void send_REQ_BATTERY_INFO() {
        earService.actions(Operation.TYPE.REQ_BATTERY_INFO);
    }

    /**
     * Every send_ method returns nothing; in this class results such as DEV_ACK_AUTO_PLAY_SUCCESS
     * are seen only later, through receiverEarBean.
     */
    public void send_SET_AUTO_PLAY(boolean enable) {
        Operation operation = new Operation();
        operation.setEnable(enable);
        earService.actions(Operation.TYPE.SET_AUTO_PLAY, operation);
    }

    public void send_SET_NOISE_CONTROL(NoiseControl control) {
        Operation operation = new Operation();
        operation.setNoiseControl(control);
        earService.actions(Operation.TYPE.SET_NOISE_CONTROL, operation);
    }

    /**
     * Sends the chosen SelectModeCycle as SET_SELECT_MODE_CYCLE; its acknowledgement is among
     * those that reach setSuccess or setFailed.
     */
    public void send_SET_NOISE_SELECT_MODE_CYCLE(SelectModeCycle cycle) {
        Operation operation = new Operation();
        operation.setSelectModeCycle(cycle);
        earService.actions(Operation.TYPE.SET_SELECT_MODE_CYCLE, operation);
    }


}
