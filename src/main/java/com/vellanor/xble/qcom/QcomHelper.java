/*
 * Drives the backup (Qcom) upgrade and turns its status beans into subclass callbacks. start reads
 * the Qcom and total sizes from the zip, then creates and starts a QcomService for the upper-cased
 * MAC and keeps it so stop can shut it down. QcomBean events arrive on the main thread in
 * receiveQcomBean, which rejects null beans and disabled Bluetooth or location before switching on
 * the state. Progress is rescaled with the two sizes, so start must run before progress events
 * give meaningful values.
 */
package com.vellanor.xble.qcom;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.symevik.fastble.data.BleDevice;
import com.symevik.fastble.exception.BleException;
import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.AllState;
import com.vellanor.xble.core.utils.OtherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备份升级相关
 */
public abstract class QcomHelper extends BaseHelper {

    /**
     * Read from the zip in start and 0 until then.
     */
    private long qcomFileSize;
    private long allFileSize;

    private Application app;

    /**
     * Replaced by each start call, so stop acts on the service from the latest start.
     */
    private QcomService service;
    private String zipPath;

    /**
     * startConnect, startUpgrade and connectSuccess are optional hooks with empty defaults; the
     * remaining callbacks are abstract.
     */
    public void startConnect() {

    }

    /**
     * 读取版本失败
     */
    public abstract void readVersionFailed(BleException exception);

    public abstract void beginTransfer();

    public void startUpgrade() {

    }

    public abstract void inProgress(double process);

    public abstract void upgradeError();

    public abstract void upgradeFinish();


    public abstract void connectFailedAuto(BleDevice bleDevice);

    public abstract void connectFailedManual(BleDevice bleDevice);

    public abstract void disconActivit(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);

    public abstract void disconUnknown(boolean isActivitDisConnect, BleDevice bleDevice, BluetoothGatt gatt);


    public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {

    }


    public QcomHelper(Application app) {
        TAG = "QcomHelper--xble1";
        this.app = app;
    }

    public QcomHelper start(String mac, String zipPath) {
        this.zipPath = zipPath;
        // mac must not be null; upper-casing it gives the service one spelling regardless of input
        // case.
        mac = mac.toUpperCase();
        qcomFileSize = OtherUtils.getQcomFileSize(zipPath);
        allFileSize = OtherUtils.getAllFileSize(zipPath);
        // Unlike OTAHelper, the service object is built directly and started through its own
        // method, with no shared-preference bookkeeping.
        service = new QcomService(app, mac, zipPath);
        service.startService();
        return this;
    }


    /**
     * 停止升级
     */
    public QcomHelper stop() {
        stopBus();
        // The service is null before start, so calling stop first only runs stopBus.
        if (service != null) {
            service.stopService(app);
        }
        return this;
    }

    /**
     * 接收回调信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveQcomBean(QcomBean bean) {
        if (bean == null) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        }
        if (!bean.isBLEEnable()) {
            //蓝牙不可用
            bleIsUnable();
            printError("蓝牙不可用");
            return;
        }

        // The & evaluates both sides; location is required only on models flagged by
        // OtherUtils.isSpecialModel.
        if (OtherUtils.isSpecialModel() & !bean.isGPSEnable()) {
            //GPS
            GPSIsUnable();
            printError("GPS没有打开");
            return;
        }

        // States not listed fall to default and are ignored.
        switch (bean.getState()) {
            case START_CONNECT:
                startConnect();
                break;
            case QCOM_READ_FAILED:
                readVersionFailed(bean.getBleException());
                break;
            case QCOM_BEGIN_TRANSFER:
                beginTransfer();
                break;
            case QCOM_START_UPGRADE:
                startUpgrade();
                break;
            case QCOM_PROGRESS:
                inProgress(OtherUtils.getQcomPercent(bean.getPercent(), qcomFileSize, allFileSize));
                break;
            case QCOM_UPGRADE_FINISHED:
                // Passes a fixed 100.0, so the last progress before upgradeFinish is what
                // getQcomPercent returns for 100.0, whatever percent the bean carried.
                inProgress(OtherUtils.getQcomPercent(100.0, qcomFileSize, allFileSize));
                upgradeFinish();
                break;
            case QCOM_UPGRADE_ERROR:
                upgradeError();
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
                disconActivit(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            case UNKNOWN_DISCONNECT:
                disconUnknown(bean.isActivitDisConnect(), bean.getBleDevice(), bean.getGatt());
                break;
            default:
                break;
        }
    }

}
