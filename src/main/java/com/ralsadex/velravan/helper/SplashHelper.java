/*
 * Reconnects earbuds at startup. It runs only when the system reports paired or connected
 * Bluetooth devices under the S600 name and Ogg.isBleAndLocationEnable passes. Their addresses are
 * compared with MACs derived from the UUIDs of cached logged-in ears. Any that are not cached
 * start a Tw30Helper BLE scan. The scan turns each advertised UUID into a MAC and builds an
 * EarDbBean for the matches, then stores and connects those beans when the scan finishes. If every
 * paired device is already cached, the cached ears whose derived MAC matches the first paired
 * device are connected instead.
 */
package com.ralsadex.velravan.helper;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.symevik.fastble.data.BleDevice;
import com.github.lorvolix.bean.device.EarDbBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.CommonConn;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashHelper {
    /**
     * 扫描tw30
     */
    public void scanTw30(Application application, Context context) {
        //筛选出本地已有的耳机缓存
        if (OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600").size() > 0 && Ogg.isBleAndLocationEnable(context)) {
            List<EarDbBean> loginedEars = CacheHelper.getLoginedEars();
            // MACs are derived from each cached ear's UUID through OtherUtils.getSystemMac, the
            // same conversion getEarBean applies to scanned UUIDs.
            List<String> cacheBtMacList = getCacheBtMacList(loginedEars);
            //找出已经配对的TW30并且是APP缓存中没有的耳机
            List<BluetoothDevice> pairAndConnectDevice = OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600");
            if (pairAndConnectDevice.size() > 0) {
                List<String> macList = new ArrayList<>();
                //找出APP缓存中没有的耳机mac地址
                for (BluetoothDevice device : pairAndConnectDevice) {
                    // The paired address is upper-cased before the lookup, but the original casing
                    // is what goes into macList.
                    if (!cacheBtMacList.contains(device.getAddress().toUpperCase())) {
                        macList.add(device.getAddress());
                    }
                }
                if (macList.size() > 0) {
                    //如果有已经配对过的耳机，而且是APP缓存中没有的，则开启扫描：
                    scan(application, macList);
                } else {
                    //APP没有缓存的耳机已经找完了，接下来要把APP缓存的耳机作连接操作
                    String connectedMac = pairAndConnectDevice.get(0).getAddress().toUpperCase();
                    // Only the first paired device is compared, and every cached ear whose derived
                    // MAC equals it is connected.
                    for (EarDbBean earBean : loginedEars) {
                        if (OtherUtils.getSystemMac(earBean.getUuid()).equalsIgnoreCase(connectedMac)) {
                            connectBle(application, earBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * 扫描TW30
     */
    private void scan(Application application, List<String> macList) {
        // Keyed by UUID, so repeated advertisements from one ear collapse into a single entry.
        Map<String, EarDbBean> scanUuidMap = new HashMap<>();
        Tw30Helper helper = Tw30Helper.getHelper(application);
        helper.setOnScan_ScaningListener(bleDevice -> {
            EarDbBean earDbBean = getEarBean(bleDevice, macList);
            if (earDbBean != null) {
                scanUuidMap.put(earDbBean.getUuid(), earDbBean);
            }
            // getEarBean removes each matched MAC, so the scan stops early once every uncached MAC
            // has been found; otherwise it runs until Tw30Helper finishes it.
            if (macList.size() == 0) {
                helper.stopScan();
            }
        });
        helper.setOnScan_ScanFinishListener(bleDevices -> {
            // All found beans are saved before any connection starts.
            if (scanUuidMap.size() > 0) {
                for (EarDbBean earDbBean : scanUuidMap.values()) {
                    CacheHelper.setEarBean(earDbBean);
                }
                for (EarDbBean earDbBean : scanUuidMap.values()) {
                    connectBle(application, earDbBean);
                }
            }
        });
        helper.scan();
    }

    /**
     * 获取BleDevice对应的EarDbBean
     */
    private static EarDbBean getEarBean(BleDevice bleDevice, List<String> macList) {
        // A device whose advertisement yields no UUID under EarService.SCAN_HEADER is ignored.
        String uuid = OtherUtils.getTw30UUid(bleDevice, EarService.SCAN_HEADER);
        if (!TextUtils.isEmpty(uuid)) {
            String mac = OtherUtils.getSystemMac(uuid);
            if (macList.contains(mac)) {
                EarDbBean earBean = new EarDbBean();
                earBean.setName(bleDevice.getName());
                earBean.setUuid(uuid);
                // The stored mac is the BLE device's own address, which can differ from the system
                // MAC derived from the UUID.
                earBean.setMac(bleDevice.getMac());
                earBean.setPid(CommonConn.TW30_PID);
                earBean.setUserId(CacheHelper.getUidCache());
                // Removing the MAC stops a second bean from being built for the same ear and
                // drives the early stop in scan.
                macList.remove(mac);
                return earBean;
            }
        }
        return null;
    }


    /**
     * 获取缓存的耳机mac集合
     */
    private List<String> getCacheBtMacList(List<EarDbBean> ears) {
        List<String> uuids = new ArrayList<>();
        for (EarDbBean ear : ears) {
            uuids.add(OtherUtils.getSystemMac(ear.getUuid()));
        }
        return uuids;
    }

    /**
     * 连接Ble
     */
    private void connectBle(Application application, EarDbBean earDbBean) {
        Tw30Helper helper = Tw30Helper.getHelper(application);
        // The bean is persisted only after notify succeeds; the connect callback updates mac on
        // the same object, so a later save includes the new MAC.
        helper.setOnRoll_NotifySuccessListener(value -> {
            CacheHelper.setEarBean(earDbBean);
        });
        helper.setOnRoll_ConnectSuccessListener(mac -> {
            earDbBean.setMac(mac);
        });
        helper.register(earDbBean.getMac(), earDbBean.getUuid());
    }
}
