/*
 * Scans for earbuds and turns the result into pairing candidates or a direct connection. startScan
 * checks location, then Bluetooth, wires Tw30Helper scan callbacks and starts the scan; prepare
 * fires once the scan starts. When the scan ends, match merges earbuds already connected and known
 * to the device database with scanned ones that carry a uuid, then either connects straight to a
 * single already connected earbud or reports the candidate list. isStopScan, set by stopScan,
 * discards a scan result that arrives after stopping. List and match results fire done and then
 * reach listeners only while the fragment is resumed and not hidden, while the error callbacks
 * have no such check.
 */
package com.melrilix.tw30.helper;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.symevik.fastble.BleManager;
import com.symevik.fastble.data.BleDevice;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.tw30.utils.LocationUtil;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能：扫描
 */
public class Tw30ScanHelper extends BaseHelper {

    private Tw30Helper tw30Helper;

    private Fragment fragment;
    private boolean isStopScan;


    /**
     * Location is checked before Bluetooth, so with both off only the location callback fires;
     * these early returns come before prepare, and done is not fired for them.
     */
    public void startScan(Application application, Fragment fragment){
        this.fragment = fragment;
        isStopScan = false;
        if (!LocationUtil.isLocationEnabled(application)){
            GPSNotOpenNext();
            return;
        }

        if (!BleManager.getInstance().isBlueEnable()) {
            BLENotOpenNext();
            return;
        }
        tw30Helper = Tw30Helper.getHelper(application);

        //蓝牙未开启
        tw30Helper.setOnScan_BLEDisableListener(() -> {
            //蓝牙没开启回调
            BLENotOpenNext();
        });
        //没有打开GPS
        tw30Helper.setOnScan_GPSNotOpenListener(() -> {
            //GPS没开启的回调
            GPSNotOpenNext();
        });
        //开始扫描
        tw30Helper.setOnScan_StartScanSuccessListener(() -> {
            //helper执行开始
            prepareHelperNext();
        });
        //扫描中
        tw30Helper.setOnScan_ScaningListener(bleDevice -> {

        });
        //扫描结束，返回结果列表
        tw30Helper.setOnScan_ScanFinishListener(bleDeviceList -> {
            // A result arriving after stopScan is dropped, so neither a list nor a connection
            // follows a stop.
            if (isStopScan){
                return;
            }
            //匹配数据
            match(bleDeviceList);
        });
        tw30Helper.scan();
    }

    public void match(List<BleDevice> bleDeviceList) {
        //匹配数据
        List<PairingBean> pairingBeans = packageTw30(bleDeviceList);
        // With no candidates UnknowFailed is reported; done is not fired on this path.
        if (pairingBeans.size() == 0) {
            //没有可配对的设备
            UnknowFailedNext();
            return;
        }
        // Keeps the first bean per uuid; uuids A, A, B give two entries, so the list branch runs.
        List<PairingBean> pairingBeanList1 = new ArrayList<>();
        List<String> contain = new ArrayList<>();
        for (PairingBean bean : pairingBeans) {
            if (contain.contains(bean.getUuid()))
                continue;
            contain.add(bean.getUuid());
            pairingBeanList1.add(bean);
        }
        // 只有一个设备
        // 已连接了其中的一个耳机
        if (contain.size() == 1 && AppUtils.isBTConnect(pairingBeanList1.get(0).getUuid())) {
            PairingBean pairingBean = pairingBeanList1.get(0);
            ///*******滚动失败、连接失败、断开连接、滚动成功回调*******///
            //GPS没有打开
            tw30Helper.setOnRoll_GPSNotOpenListener(() -> {
                GPSNotOpenNext();
            });
            //蓝牙没有打开
            tw30Helper.setOnRoll_BLEUnableListener(() -> {
                BLENotOpenNext();
            });
            //连接失败，自动重连
            tw30Helper.setOnRoll_ConnectFaileAutoListener(() -> {
                // Any connection problem in this branch falls back to reporting the list, and it
                // is the full pairingBeans with repeats, not the deduplicated one.
                ScanSuccessNext(pairingBeans);
            });
            //连接失败，手动重连
            tw30Helper.setOnRoll_ConnectFailedManualListener(() -> {
                ScanSuccessNext(pairingBeans);
            });
            //断开激活
            tw30Helper.setOnRoll_DisconActiviteListener(() -> {
                ScanSuccessNext(pairingBeans);
            });
            //未知原因断开
            tw30Helper.setOnRoll_DisconUnknowListener(() -> {
                ScanSuccessNext(pairingBeans);
            });
            //设备消失
            tw30Helper.setOnRoll_DeviceLoseListener(() -> {
                ScanSuccessNext(pairingBeans);
            });
            //通知打开失败
            tw30Helper.setOnRoll_NotifyFailedListener(() -> {
                ScanSuccessNext(pairingBeans);
            });
            //通知打开成功
            tw30Helper.setOnRoll_NotifySuccessListener(i -> {
                // The bean is cached, with the MAC from the connect-success callback if that
                // fired, before success is reported.
                CacheHelper.setDbEarBean(pairingBean);
                //配对成功回调
                MatchSuccessNext(pairingBean);
            });
            //连接成功
            tw30Helper.setOnRoll_ConnectSuccessListener(mac -> {
                pairingBean.setMac(mac);
            });
            //开始滚动
            tw30Helper.register(pairingBean.getMac(), pairingBean.getUuid());
        } else {
            //返回扫描到的设备列表
            ScanSuccessNext(pairingBeans);
        }
    }

    /**
     * 打包TW30信息
     */
    public List<PairingBean> packageTw30(List<BleDevice> bleDeviceList) {
        // Builds candidates in two passes: first each BLE-connected device whose MAC matches a
        // stored EarDbBean, ignoring case, using the stored uuid, then each scanned device from
        // which OtherUtils yields a non-empty uuid. A null scan list returns an empty list before
        // either pass, so connected devices are then left out too.
        List<PairingBean> pairingBeanList = new ArrayList<>();
        if (bleDeviceList == null) {
            return pairingBeanList;
        }
        List<EarDbBean> earDbBeans = CacheDbHelper.getEarDbModle().getAllDevice();
        List<BleDevice> connectedDevice = BleManager.getInstance().getAllConnectedDevice();
        for (BleDevice bleDevice : connectedDevice) {
            String connectedMac = bleDevice.getMac();
            for (EarDbBean db : earDbBeans) {
                String dbMac = db.getMac();
                if (dbMac.equalsIgnoreCase(connectedMac)) {
                    PairingBean pairingBean = new PairingBean();
                    pairingBean.setMac(bleDevice.getMac());
                    String name = bleDevice.getName();
                    // Every -LE in the name is removed, so Buds-LE becomes Buds; a null or empty
                    // name becomes empty.
                    if (!TextUtils.isEmpty(name))
                        name = name.replace("-LE", "");
                    else name = "";
                    pairingBean.setDeviceName(name);
                    pairingBean.setUuid(db.getUuid());
                    pairingBeanList.add(pairingBean);
                    // Stops at the first stored match, so each connected device adds at most one
                    // bean.
                    break;
                }
            }
        }

        // 扫描到其他设备
        for (BleDevice bleDevice : bleDeviceList) {
            String uuid = OtherUtils.getTw30UUid(bleDevice, EarService.SCAN_HEADER);
            if (!TextUtils.isEmpty(uuid)) {
                PairingBean pairingBean = new PairingBean();
                pairingBean.setMac(bleDevice.getMac());
                String name = bleDevice.getName();
                if (TextUtils.isEmpty(name)) name = "";
                else name = name.replace("-LE", "");
                pairingBean.setDeviceName(name);
                pairingBean.setUuid(uuid);
                pairingBeanList.add(pairingBean);
            }
        }
        return pairingBeanList;
    }

    public void stopScan(Application application) {
        // Set before stopping so a finish callback delivered while the scan stops is ignored; the
        // helper is fetched here rather than taken from the field, so this works even if startScan
        // returned early.
        isStopScan = true;
        Tw30Helper tw30Helper = Tw30Helper.getHelper(application);
        tw30Helper.stopScan();
    }

    //方法
    private void ScanSuccessNext(List<PairingBean> pairingBeans){
        //helper执行结束
        donehelperNext();
        // done has already fired; the roll is stopped and the list delivered only when the
        // fragment is resumed, not hidden, and a listener is set.
        if (isFragValid()){
            if (onScanSuccessListener != null){
                if (tw30Helper != null){
                    tw30Helper.stopRoll();
                }
                onScanSuccessListener.ScanSuccess(pairingBeans);
            }
        }
    }
    private void NoServiceNext(){
        if (onNoServiceListener != null){
            onNoServiceListener.NoService();
        }
    }
    /**
     * These error callbacks skip the fragment check and fire no done.
     */
    private void GPSNotOpenNext(){
        if (onGPSNotOpenListener != null){
            onGPSNotOpenListener.GPSNotOpen();
        }
    }
    private void BLENotOpenNext(){
        if (onBLENotOpenListener != null){
            onBLENotOpenListener.BLENotOpen();
        }
    }
    private void UnknowFailedNext(){
        if (onUnknowFailedListener != null){
            onUnknowFailedListener.UnknowFailed();
        }
    }
    /**
     * Same order as ScanSuccessNext: done first, then stop the roll and report the bean.
     */
    private void MatchSuccessNext(PairingBean pairingBean){
        //helper执行结束
        donehelperNext();
        if (isFragValid()){
            if (onMatchSuccessListener != null){
                if (tw30Helper != null){
                    tw30Helper.stopRoll();
                }
                onMatchSuccessListener.MatchSuccess(pairingBean);
            }
        }
    }

    /**
     * Valid means resumed and not hidden; a null fragment counts as invalid.
     */
    private boolean isFragValid(){
        return fragment != null && fragment.isResumed() && !fragment.isHidden();
    }


    ///*******扫描搜索成功和配对成功回调*******///
    private OnScanSuccessListener onScanSuccessListener;    //扫描成功：传设备列表
    private OnUnknowFailedListener onUnknowFailedListener;    //扫描成功，但是没搜索到可以配对的设备
    private OnMatchSuccessListener onMatchSuccessListener;    //配对成功：传对应的设备
    public void setOnScanSuccessListener(OnScanSuccessListener onScanSuccessListener) {
        this.onScanSuccessListener = onScanSuccessListener;
    }
    public void setOnUnknowFailedListener(OnUnknowFailedListener onUnknowFailedListener) {
        this.onUnknowFailedListener = onUnknowFailedListener;
    }
    public void setOnMatchSuccessListener(OnMatchSuccessListener onMatchSuccessListener) {
        this.onMatchSuccessListener = onMatchSuccessListener;
    }

    public interface OnScanSuccessListener{
        void ScanSuccess(List<PairingBean> pairingBeans);
    }
    public interface OnMatchSuccessListener{
        void MatchSuccess(PairingBean pairingBean);
    }
    public interface OnUnknowFailedListener{
        void UnknowFailed();
    }


    ///*******扫描时错误回调*******///
    private OnBLENotOpenListener onBLENotOpenListener;    //蓝牙没有打开
    private OnGPSNotOpenListener onGPSNotOpenListener;    //GPS没有打开
    private OnNoServiceListener onNoServiceListener;    //搜索蓝牙服务没有搜到
    public void setOnBLENotOpenListener(OnBLENotOpenListener onBLENotOpenListener) {
        this.onBLENotOpenListener = onBLENotOpenListener;
    }
    public void setOnGPSNotOpenListener(OnGPSNotOpenListener onGPSNotOpenListener) {
        this.onGPSNotOpenListener = onGPSNotOpenListener;

    }
    public void setOnNoServiceListener(OnNoServiceListener onNoServiceListener) {
        this.onNoServiceListener = onNoServiceListener;
    }

    public interface OnBLENotOpenListener {
        public void BLENotOpen();
    }
    public interface OnGPSNotOpenListener {
        public void GPSNotOpen();
    }

    public interface OnNoServiceListener{
        void NoService();
    }

}
