/*
 * Connects app code to Mkn0Service for one device. Command methods wrap their arguments in an
 * ActionBean and pass it with a TYPE constant to the service. Results arrive as Mkn0Bean events,
 * handled on the main thread by receiverMkn0Bean, which checks the service, then Bluetooth, then
 * GPS availability before mapping the bean's state to one callback. Subclasses must implement the
 * abstract callbacks and may override the empty ones. The service is created once in the
 * constructor and used by every command and by stop.
 */
package com.vellanor.xble.mkn0;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MKN0助手类
 */
public abstract class Mkn0Helper extends BaseHelper {

    private Application context;
    /**
     * Created in the constructor and never replaced, so stop and every command act on the same
     * service instance.
     */
    private final Mkn0Service mkn0Service;


    /**
     * mac must be non-null because it is uppercased right away. TAG is the inherited log tag used
     * by printError.
     */
    public Mkn0Helper(Application context, String mac) {
        TAG = "Mkn0Helper--xble1";
        // This reassigns only the parameter; the uppercase form is what Mkn0Service receives
        // below.
        mac = mac.toUpperCase();
        this.context = context;
        this.mkn0Service = new Mkn0Service(context, mac);
    }

    /**
     * EventBus invokes this on the main thread for each posted Mkn0Bean, so every callback
     * dispatched below also runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverMkn0Bean(Mkn0Bean bean) {

        // Three guards run before the state switch, and each returns early: a null bean reports no
        // service, then a disabled Bluetooth flag, then a disabled GPS flag on special models. For
        // example, a bean with Bluetooth on, GPS off and isSpecialModel() false passes all three
        // and is dispatched by state.
        if (bean == null) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        } else if (!bean.isBLEEnable()) {
            bleIsUnable();
            printError("蓝牙不可用");
            return;
        } else if (OtherUtils.isSpecialModel() & !bean.isGPSEnable()) {
            GPSIsUnable();
            return;
        }

        AllState state = bean.getState();

        // States with no matching case fall to default and are dropped without any callback.
        switch (state) {
            case FW_ERROR:
                fwError();
                break;
            case MKN0_WRITE_FAILED:
                writeFailed();
                break;
            case MKN0_OUT_TIME:
                outTime();
                break;
            case MKN0_NOT_PERMIT:
                initPermitNotFinish();
                break;
            case START_CONNECT:
                startConnect();
                break;
            case CONNECT_SUCCESS:
                connectSuccess(bean.getBleDevice(), bean.getGatt());
                break;
            case CONNECT_FAILED_MANUAL:
                connectFailedManual(bean.getBleDevice());
                break;
            case CONNECT_FAILED_AUTO:
                connectFailedAuto(bean.getBleDevice());
                break;
            case ACTIVITY_DISCONNECT:
                // Both disconnect cases forward the bean's isActivitDisConnect flag, so a subclass
                // can still tell a UI-requested disconnect apart in the unknown-cause branch.
                disconActivit(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            case UNKNOWN_DISCONNECT:
                disconUnknown(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            case DEVICE_NOT_FOUND:
                deviceLose();
                break;
            case NOTIFY_SUCCESS:
                notifySuccess();
                break;
            case NOTIFY_FAILED:
                notifyFailed();
                break;
            case NOTIFY_CHANGE:
                // The bean's mac and hex pass through unchanged; only this case and
                // MKN0_BIND_RETURN read the hex field.
                notifyDataChangeHex(bean.getMac(), bean.getHex());
                break;


            case MKN0_BIND_RETURN:
                // The hex string of the bind reply is handed over as the random code, which the
                // app then answers through sendBindResult.
                getRandomCode(bean.getHex());
                break;

            case MKN0_BINDED:
                hadBind();
                break;

            case MKN0_BIND_SUCCESS:
                setBindSuccess();
                break;
            case MKN0_UNBIND_SUCCESS:
                setUnbindSuccess();
                break;
            case MKN0_SHUT_DOWN_SUCCESS:
                shutDownSuccess();
                break;
            case MKN0_REBOOT_SUCCESS:
                rebootSuccess();
                break;
            case MKN0_LIVE_SUCCESS:
                liveSuccess();
                break;
            case MKN0_TIMEZONE_SUCCESS:
                timezoneSuccess();
                break;
            case MKN0_LED_SUCCESS:
                ledSuccess();
                break;
            case MKN0_BIND_FAILED:
                setBindFail();
                break;
            case MKN0_UNBIND_FAILED:
                setUnbindFail();
                break;
            case MKN0_SHUT_DOWN_FAILED:
                shutDownFail();
                break;
            case MKN0_REBOOT_FAILED:
                rebootFail();
                break;
            case MKN0_LIVE_FAILED:
                liveFail();
                break;
            case MKN0_TIMEZONE_FAILED:
                timeZoneFail();
                break;
            case MKN0_LED_FAILED:
                ledFail();
                break;
            case MKN0_SLEEP_SUCCESS:
                sleepSuccess();
                break;
            case MKN0_SLEEP_FAILED:
                sleepFail();
                break;
            case MKN0_WIFIZONE_SUCCESS:
                wifizoneSuccess();
                break;
            case MKN0_WIFIZONE_FAILED:
                wifizoneFailed();
                break;
            case MKN0_PETFINNG_SUCCESS:
                petFindingSuccess();
                break;
            case MKN0_PETFING_FAILED:
                petFindingFail();
                break;
            case MKN0_LOCATION_MODE_SUCCESS:
                locationModeSuccess();
                break;
            case MKN0_LOCATION_MODE_FAILED:
                locationModeFail();
                break;
            default:
                break;
        }
    }

    /**
     * 停止服务
     */
    public void stop() {
        // Delegates to the same service instance that all command methods use.
        if (mkn0Service != null) {
            mkn0Service.stop();
        }
    }

    /**
     * 发送绑定指令，然后等待设备的返回随机数通过{@link #getRandomCode(String)}
     */
    public void sendBind() {
        mkn0Service.actions(ActionBean.TYPE.SEND_BIND);
    }

    /**
     * 发送绑定结果
     */
    public void sendBindResult(boolean isSuccess) {
        // Sends the app's verdict on the random code back: true maps to BIND_SUCCESS, false to
        // BIND_FAILED.
        mkn0Service.actions(isSuccess ? ActionBean.TYPE.BIND_SUCCESS : ActionBean.TYPE.BIND_FAILED);
    }

    /**
     * 发送解绑指令
     */
    public void unbind() {
        mkn0Service.actions(ActionBean.TYPE.UNBIND);
    }

    /**
     * 发送关机指令
     */
    public void shutdown() {
        mkn0Service.actions(ActionBean.TYPE.SHUT_DOWN);
    }

    /**
     * 发送重启指令
     */
    public void reboot() {
        mkn0Service.actions(ActionBean.TYPE.REBOOT);
    }

    /**
     * 在线模式设置
     *
     * @param startTime 开始时间
     * @param duration  持续时间
     */
    public void setLive(int startTime, int duration) {
        // Argument order matches the (startTime, duration) constructor.
        mkn0Service.actions(ActionBean.TYPE.LIVE, new ActionBean(startTime, duration));
    }

    /**
     * 时区设置
     *
     * @param timezone 时区
     */
    public void setTimezone(float timezone) {
        // The parameter is already a float, so this selects the time-zone constructor, not the int
        // locationMode one.
        mkn0Service.actions(ActionBean.TYPE.TIMEZONE, new ActionBean(timezone));
    }

    /**
     * led模式设置
     *
     * @param led_open true：led开灯；false：led关灯
     * @param time     时间
     */
    public void setLed(boolean led_open, int time) {
        // The time value lands in the bean's startTime field, which is where the LED command's
        // time must be read.
        mkn0Service.actions(ActionBean.TYPE.LED, new ActionBean(led_open, time));
    }

    /**
     * 睡眠时间设置
     *
     * @param sleep_open true：开启；false：关闭
     * @param startTime  开启时间
     * @param entTime    关闭时间
     */
    public void setSleep(boolean sleep_open, int startTime, int entTime) {
        // entTime becomes the bean's endTime.
        mkn0Service.actions(ActionBean.TYPE.SLEEP, new ActionBean(sleep_open, startTime, entTime));
    }

    /**
     * 本地定位参数设置
     */
    public void setWifizone(List<WifiZone> wifiZoneList) {
        // Uses the single-list constructor, so lostPkgOrders stays null in this bean.
        mkn0Service.actions(ActionBean.TYPE.WIFIZONE, new ActionBean(wifiZoneList));
    }

    /**
     * 服务器设置
     */
    public void setServerUrl(String server) {
        mkn0Service.actions(ActionBean.TYPE.SERVERURL, new ActionBean(server));
    }

    /**
     * 寻宠模式设置
     */
    public void setPetFinding(boolean petFingOPen) {
        // No constructor takes the pet-finding flag, so an empty bean is built and the flag is set
        // through its setter.
        ActionBean ab = new ActionBean();
        ab.setPetfindg_open(petFingOPen);
        mkn0Service.actions(ActionBean.TYPE.PETFINDING, ab);
    }

    /**
     * 设置本地定位模式
     *
     * @param locationMode 定位模式
     */
    public void setLocatioMode(int locationMode) {
        // The int argument binds to the locationMode constructor, leaving timezone at 0.
        mkn0Service.actions(ActionBean.TYPE.LOCATEMODE, new ActionBean(locationMode));
    }

    /**
     * Empty and not abstract, so a subclass overrides it only if it needs to react when a
     * connection attempt starts.
     */
    public void startConnect() {
    }

    //********需实现的部分*********

    /**
     * 初始化许可未完成，不能执行此操作
     */
    public abstract void initPermitNotFinish();

    /**
     * 固件错误
     */
    public abstract void fwError();

    /**
     * 写指令失败
     */
    public abstract void writeFailed();

    /**
     * 写指令超时
     */
    public abstract void outTime();

    //***断开连接

    /**
     * 页面主动断开
     *
     * @param isActivity 是否为界面主动断开
     * @param device     断开的设备
     */
    public abstract void disconActivit(boolean isActivity, BleDevice device, BluetoothGatt gatt);

    /**
     * 未知的断开
     *
     * @param isActivity 是否为界面主动断开
     * @param device     断开的设备
     */
    public abstract void disconUnknown(boolean isActivity, BleDevice device, BluetoothGatt gatt);


    //***连接

    /**
     * 连接成功
     */
    public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {
    }

    /**
     * 手动连接失败
     */
    public abstract void connectFailedManual(BleDevice device);

    /**
     * 自动连接失败
     */
    public abstract void connectFailedAuto(BleDevice device);

    /**
     * 设备丢失
     */
    public abstract void deviceLose();

    //***通知

    public void notifySuccess() {
    }

    /**
     * Unlike the empty notifySuccess default, this must be implemented, so every subclass handles
     * a failed notification setup.
     */
    public abstract void notifyFailed();

    /**
     * Called for NOTIFY_CHANGE with the device mac and the received hex; it does nothing unless
     * overridden.
     */
    public void notifyDataChangeHex(String mac, String hex) {
    }


    //****获取随机码

    /**
     * 绑定返回：返回随机码
     */
    public abstract void getRandomCode(String rand);

    /**
     * 已经bind过了，再次bind
     */
    public abstract void hadBind();


    //******1          绑定成功
    public void setBindSuccess() {

    }

    //******2         解绑成功
    public void setUnbindSuccess() {

    }

    //******3         关机成功
    public void shutDownSuccess() {

    }

    //******4         重启成功
    public void rebootSuccess() {

    }

    //******5         在线模式设置成功
    public void liveSuccess() {

    }

    //******6         时区设置成功
    public void timezoneSuccess() {

    }

    //******7         led模式设置成功
    public void ledSuccess() {

    }

    //******1        bind失败
    public void setBindFail() {

    }

    //******2         unbind失败
    public void setUnbindFail() {

    }

    //******3         关机失败
    public void shutDownFail() {

    }

    //******4         重启失败
    public void rebootFail() {

    }

    //******5         在线模式设置失败
    public void liveFail() {

    }

    //******6         时区设置失败
    public void timeZoneFail() {

    }

    //******7         led模式设置失败
    public void ledFail() {

    }

    //******8         睡眠模式设置成功
    public void sleepSuccess() {

    }

    //******9         睡眠模式设置失败
    public void sleepFail() {

    }

    //******10         本地定位参数设置成功
    public void wifizoneSuccess() {

    }

    //******11         本地定位参数设置失败
    public void wifizoneFailed() {

    }

    //******12         寻宠模式设置成功
    public void petFindingSuccess() {

    }

    //******13         寻宠模式设置失败
    public void petFindingFail() {

    }

    //******14         本地定位模式设置成功
    public void locationModeSuccess() {

    }

    //******15         本地定位模式设置失败
    public void locationModeFail() {

    }

}
