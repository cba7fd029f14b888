/*
 * Starts and stops the OTA service and turns its status beans into callbacks for a subclass. start
 * stores a per-device version and a mac#zipPath#mode entry in shared preferences. It stops the
 * service when the version changed or the device differs from the last start, then starts it.
 * OTABean events arrive on the main thread in receiverOTABean, which rejects null beans and
 * disabled Bluetooth or location before switching on the state. Progress is rescaled with three
 * file sizes read from the zip in start, so start must run before progress events give meaningful
 * values.
 */
package com.vellanor.xble.ota;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.cons.ResetMode;
import com.vellanor.xble.core.cons.TransMode;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.ShareUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class OTAHelper extends BaseHelper {

    /**
     * These three sizes are read from the zip in start and stay 0 until then; every progress
     * report combines them with the bean's raw progress.
     */
    private long qcomFileSize;
    private long allFileSize;
    private long otaFileSize;
    private Context context;
    /**
     * Written to SP_TRANS_MODE in start as NORMAL's mode, or as SLIEN's mode for any other value.
     */
    private TransMode transMode;
    private String zipPath;

    public abstract void checkProcessFailed(BleException exception);

    public abstract void fwError();

    public abstract void cmdWriteFailed(BleException exception);

    public abstract void process(float process);

    public abstract void lowBattery();

    public abstract void deviceLose();

    public abstract void notifyFailed();

    public abstract void connectFailedAuto(BleDevice bleDevice);

    public abstract void connectFailedManual(BleDevice bleDevice);

    public abstract void disconActivit(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);

    public abstract void disconUnknown(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);

    /**
     * Optional hooks with empty defaults; a subclass overrides only the ones it needs, unlike the
     * abstract callbacks above.
     */
    public void notifySuccess() {

    }

    ;

    public void startConnect() {

    }

    ;

    public void allReady() {

    }

    ;

    public void allFileFinish() {

    }

    ;

    public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {

    }

    ;

    public void notifyDataChangeHex(String mac, String hex) {

    }

    ;


    public OTAHelper(Context context, TransMode transMode) {
        TAG = "OTAHelper--xble1";
        this.context = context;
        this.transMode = transMode;
    }

    public OTAHelper start(String mac, String zipPath, int version) {

        ShareUtils.init(context);

        // Upper-casing makes the per-device version key and the SP_UPDATE entry independent of
        // input case; mac must not be null.
        mac = mac.toUpperCase();
        this.zipPath = zipPath;
        qcomFileSize = OtherUtils.getQcomFileSize(zipPath);
        allFileSize = OtherUtils.getAllFileSize(zipPath);
        otaFileSize = OtherUtils.getOtaFileSize(zipPath);
        printLog("1.开始启动: MAC=" + mac + "; 压缩包地址= " + zipPath + "; 当前版本=" + version);
        /********************************** 记录版本号与文件路径方式区别 **********************************/
        // Read before SP_UPDATE is rewritten below, so it still names the device of the last start.
        String cacheMac = Objects.requireNonNull(ShareUtils.get(Cons.SP_UPDATE, "-1#-1")).split("#")[0];
        // A value of -1 means no version has been stored for this device yet.
        int lastVersion = ShareUtils.get(Cons.SP_VERSION_PRE + mac, -1).intValue();
        // The non-short-circuit | evaluates both sides but gives the same result as ||. For
        // example, stored 3 and requested 4 takes this branch, while stored 4 and requested 4
        // resumes below.
        if (lastVersion == -1 | version != lastVersion) {
            //首传或跨版本
            printLog("2.首传或跨版本重传: lastVersion == -1 | version > lastVersion");
            ShareUtils.set(Cons.SP_VERSION_PRE + mac, version);
            // A changed version records RESET and stops any running service, so the startService
            // call below launches a new instance.
            ShareUtils.set(Cons.SP_UPDATE, mac + "#" + zipPath + "#" + ResetMode.RESET.mode);
            context.stopService(new Intent(context, OTAService.class));
        } else {
            //续传
            printLog("2.续传: lastVersion == -1 | version > lastVersion");
            // On the same version the mode is GO_ON and a running service is left running, unless
            // it was started for another device (stopped below).
            ShareUtils.set(Cons.SP_UPDATE, mac + "#" + zipPath + "#" + ResetMode.GO_ON.mode);
        }
        // Compares against the device of the previous start; the default "-1" never matches a MAC,
        // so the very first start also stops the service.
        if (!(mac.equalsIgnoreCase(cacheMac))) {
            //新设备
            printLog("3.新设备MAC: " + mac);
            context.stopService(new Intent(context, OTAService.class));
        }

        ShareUtils.set(Cons.SP_TRANS_MODE, transMode == TransMode.NORMAL ? TransMode.NORMAL.mode : TransMode.SLIEN.mode);
        printLog("4.当前MAC与压缩包地址已缓存至SP");
        // Runs every time; if the service is still running (same version, same device), Android
        // delivers a new start command to that instance rather than creating another.
        context.startService(new Intent(context, OTAService.class));
        printLog("5.服务启动");
        return this;
    }

    public void stop() {
        stopBus();
        context.stopService(new Intent(context, OTAService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverOTABean(OTABean bean) {
        if (bean == null) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        }
        // Each check returns early in order, so a bean with Bluetooth off never reaches the state
        // switch, even if it carries an error.
        if (!bean.isBLEEnable()) {
            //蓝牙不可用
            bleIsUnable();
            printError("蓝牙不可用");
            return;
        }

        // The & evaluates both sides; location is required only on models flagged by
        // OtherUtils.isSpecialModel, and unlike the Bluetooth case this path logs no error.
        if (OtherUtils.isSpecialModel() & !bean.isGPSEnable()) {
            GPSIsUnable();
            return;
        }

        // States not listed fall to default and are ignored.
        switch (bean.getState()) {
            // Write failure, low battery and device not found report rescaled progress after their
            // callback, and OTA_TRANSFER_FINISH does the same; OTA_ALL_READY reports progress
            // before allReady.
            case OTA_CMD_WRITE_FAILED:
                cmdWriteFailed(bean.getBleException());
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
                break;
            case OTA_GET_PROCESS_FAILED:
                checkProcessFailed(bean.getBleException());
                break;
            case NOTIFY_SUCCESS:
                notifySuccess();
                break;
            case NOTIFY_FAILED:
                notifyFailed();
                break;
            case OTA_ALL_READY:
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
                allReady();
                break;
            case START_CONNECT:
                startConnect();
                break;
            case FW_ERROR:
                fwError();
                break;
            case OTA_TRANSFER_FINISH:
                allFileFinish();
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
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
            case OTA_LOW_BATTERY:
                lowBattery();
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
                break;
            case ACTIVITY_DISCONNECT:
                disconActivit(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            case UNKNOWN_DISCONNECT:
                disconUnknown(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            case DEVICE_NOT_FOUND:
                deviceLose();
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
                break;
            case OTA_PROCESS:
                process(OtherUtils.getOTAPercent(bean.getProcess(), qcomFileSize, otaFileSize, allFileSize));
                break;
            case NOTIFY_CHANGE:
                notifyDataChangeHex(bean.getMac(), bean.getHex());
                break;
            default:
                break;
        }
    }
}
