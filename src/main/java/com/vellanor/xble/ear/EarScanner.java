/*
 * Runs a Bluetooth scan through EarCore only after two checks pass, and reports each outcome
 * through optional listener callbacks. scan() first checks the Bluetooth switch, then toScan()
 * checks the GPS provider. Only when both pass are EarCore's callbacks wired to this object's
 * forwarding methods and earCore.scan started. Each forwarding method calls its listener only if
 * one is set, so any listener may be left unset. Every check result is also written through Legg
 * and posted as a LogBean on the default EventBus.
 */
package com.vellanor.xble.ear;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.symevik.fastble.data.BleDevice;
import com.vellanor.xble.core.BaseCore;
import com.vellanor.xble.core.log.Legg;
import com.vellanor.xble.core.log.LogBean;
import com.vellanor.xble.core.log.LogEnum;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EarScanner {
    private String TAG = "EarScanner--xble1";

    /**
     * Created once from the Application in the constructor and used for every scan; its callbacks
     * are reattached on each toScan call.
     */
    private final EarCore earCore;


    private OnBLEDisableListener onBLEDisableListener;
    private OnBLEEnableListener onBLEEnableListener;
    private OnGPSIsOpenListener onGPSIsOpenListener;
    private OnGPSNotOpenListener onGPSNotOpenListener;
    private OnScanDisableListener onScanDisableListener;

    private Application app;

    public EarScanner(Application app) {
        earCore = new EarCore(app);
        this.app = app;
    }

    //发起检查并搜索，是最外部、第一次调用的入口
    public void scan(){
        // When Bluetooth is off, the GPS check and the scan are skipped, and nothing retries, so
        // the caller must call scan() again after Bluetooth is turned on.
        if (!earCore.isBLEEnable()) {
            //蓝牙开关未打开
            BLEDisableNext();
            printError("蓝牙开关失效");
        } else {
            //蓝牙已打开，进行搜索
            BLEEnableNext();
            printResult("蓝牙开关有效");
            toScan();
        }
    }
    //停止扫描
    public void stopScan(){
        // Delegates to the static BaseCore.cancelScan rather than to earCore, and calls none of
        // the listeners held here.
        BaseCore.cancelScan();
    }


    /**
     * Reached only from scan() after the Bluetooth check has passed.
     */
    private void toScan(){
        //GPS检测
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is checked, so a device with network location on but GPS off gets
        // GPSNotOpen and no scan is started.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //GPS没打开
            GPSNotOpenNext();
            printError("GPS没有打开");
        }else {
            printLog("GPS已打开, 开始进入扫描");
            // GPS已经打开, 开始搜索
            GPSIsOpenNext();
            //设置搜索完成回调, 此回调是被动事件.
            earCore.setOnScanFinishListener(this::ScanFinishNext);

            // The callbacks are set before earCore.scan is called so that events raised while the
            // scan starts reach this object; each call replaces the previously set method
            // references.
            earCore.setOnScanStartSuccessListener(this::ScanStartSuccessNext);
            earCore.setOnScanStartFailedListener(this::ScanStartFailedNext);
            earCore.setOnScanningListener(this::ScanningNext);
            earCore.setOnBLEScanDisableListener(this::ScanDisableNext);
            earCore.scan(new String[0]);
        }

    }


    private void BLEDisableNext(){
        if(onBLEDisableListener!= null){
            onBLEDisableListener.BLEDisable();
        }
    }

    private void BLEEnableNext(){
        if(onBLEEnableListener != null){
            onBLEEnableListener.BLEEnable();
        }
    }

    private void GPSNotOpenNext(){
        if(onGPSNotOpenListener != null){
            onGPSNotOpenListener.GPSNotOpen();
        }
    }

    private void GPSIsOpenNext(){
        if(onGPSIsOpenListener!= null){
            onGPSIsOpenListener.GPSIsOpen();
        }
    }


    public interface OnBLEDisableListener {
        void BLEDisable();
    }

    public interface OnBLEEnableListener {
        void BLEEnable();
    }

    public interface OnGPSNotOpenListener {
        void GPSNotOpen();
    }

    public interface OnGPSIsOpenListener {
        void GPSIsOpen();
    }


    /**
     * Each forwarding method reads its field when the event fires, so a listener set after a scan
     * has started still receives later events from that scan.
     */
    private OnScanFinishListener onScanFinishListener;
    private OnScanStartFailedListener onScanStartFailedListener;
    private OnScanStartSuccessListener onScanStartSuccessListener;
    private OnScanningListener onScanningListener;

    /**
     * Passes the result list on to the listener as the same reference, without copying or
     * filtering it.
     */
    private void ScanFinishNext(
            List<BleDevice> scanResultList){
        if(onScanFinishListener != null){
            onScanFinishListener.ScanFinish(scanResultList);
        }
    }

    private void ScanStartSuccessNext(){
        if(onScanStartSuccessListener!= null){
            onScanStartSuccessListener.ScanStartSuccess();
        }
    }

    private void ScanStartFailedNext(){
        if(onScanStartFailedListener != null){
            onScanStartFailedListener.ScanStartFailed();
        }
    }

    /**
     * Wired to EarCore's scanning callback, so it forwards each device EarCore reports during the
     * scan.
     */
    private void ScanningNext(BleDevice bleDevice){
        if(onScanningListener!= null){
            onScanningListener.Scanning(bleDevice);
        }
    }

    public interface OnScanFinishListener {
        void ScanFinish(
                List<BleDevice> scanResultList
        );
    }

    public interface OnScanStartSuccessListener {
        void ScanStartSuccess();
    }

    public interface OnScanStartFailedListener {
        void ScanStartFailed();
    }

    public interface OnScanningListener {
        void Scanning(BleDevice bleDevice);
    }

    public interface OnScanDisableListener {
        void ScanDisable();
    }

    /**
     * Fed by EarCore's BLE scan disable callback, which is separate from BLEDisableNext, the one
     * fired by the switch check in scan().
     */
    private void ScanDisableNext(){
        if(onScanDisableListener!= null){
            onScanDisableListener.ScanDisable();
        }
    }




    /**
     * The three print methods differ only in level: each writes the text under TAG through Legg
     * and posts the same text, level and class as a LogBean.
     */
    private void printLog(String log) {
        Legg.t(TAG).recordLog(this.getClass(),log,Legg.VERBOSE);
        EventBus.getDefault().post(new LogBean(log,LogEnum.VERBOSE,this.getClass()));
    }

    private void printResult(String log) {
        Legg.t(TAG).recordLog(this.getClass(),log,Legg.INFO);
        EventBus.getDefault().post(new LogBean(log,LogEnum.INFO,this.getClass()));
    }

    private void printError(String log) {
        Legg.t(TAG).recordLog(this.getClass(),log,Legg.ERROR);
        EventBus.getDefault().post(new LogBean(log,LogEnum.ERROR,this.getClass()));
    }

    /**
     * Each setter replaces the previously set listener; passing null stops that event from being
     * forwarded.
     */
    public void setOnBLEDisableListener(OnBLEDisableListener onBLEDisableListener) {
        this.onBLEDisableListener = onBLEDisableListener;
    }

    public void setOnBLEEnableListener(OnBLEEnableListener onBLEEnableListener) {
        this.onBLEEnableListener = onBLEEnableListener;
    }

    public void setOnGPSIsOpenListener(OnGPSIsOpenListener onGPSIsOpenListener) {
        this.onGPSIsOpenListener = onGPSIsOpenListener;
    }

    public void setOnGPSNotOpenListener(OnGPSNotOpenListener onGPSNotOpenListener) {
        this.onGPSNotOpenListener = onGPSNotOpenListener;
    }

    public void setOnScanDisableListener(OnScanDisableListener onScanDisableListener) {
        this.onScanDisableListener = onScanDisableListener;
    }

    public void setOnScanFinishListener(OnScanFinishListener onScanFinishListener) {
        this.onScanFinishListener = onScanFinishListener;
    }

    public void setOnScanStartFailedListener(OnScanStartFailedListener onScanStartFailedListener) {
        this.onScanStartFailedListener = onScanStartFailedListener;
    }

    public void setOnScanStartSuccessListener(OnScanStartSuccessListener onScanStartSuccessListener) {
        this.onScanStartSuccessListener = onScanStartSuccessListener;
    }

    public void setOnScanningListener(OnScanningListener onScanningListener) {
        this.onScanningListener = onScanningListener;
    }
}
