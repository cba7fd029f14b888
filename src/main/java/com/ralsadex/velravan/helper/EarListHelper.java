/*
 * Syncs the locally cached list of paired ears with the phone's Bluetooth state and finds new ones
 * by matching BLE devices to paired addresses. getPairList first drops cached ears that are no
 * longer paired. It then collects paired, connected addresses that are not cached yet and matches
 * them against BLE devices that are already connected; if any remain, it runs a scan for the rest.
 * getEarBean removes each matched address from the shared list, so an address is saved at most
 * once and the scan stops early once all are found. The load listener fires once after the cleanup
 * and again when a scan finishes.
 */
package com.ralsadex.velravan.helper;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.symevik.fastble.BleManager;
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

public class EarListHelper {

    private OnLoadDataListener onLoadDataListener;

    public void getPairList(Application application) {
        List<String> validEars = new ArrayList<>();
        List<EarDbBean> loginedEars = CacheHelper.getLoginedEars();
        // Captured before the cleanup loop, so an ear deleted there still keeps its address out of
        // validEars in this pass.
        List<String> dbMacs = getCacheBtMacList(loginedEars);
        List<String> systemTw30 = getPairedTw30BtMacList();
        List<BluetoothDevice> btConnected = OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600");

        //1 first check
        //check ear(local) is validate,delete unvalidate ear
        for (EarDbBean earDbBean : loginedEars) {
            String dbTw30Mac = earDbBean.getUuid();
            String systemMac = OtherUtils.getSystemMac(dbTw30Mac);
            // A cached ear is deleted only while Bluetooth is enabled and its system address is
            // missing from the paired list. With Bluetooth off, the cache is left as is.
            if (BleManager.getInstance().isBlueEnable() && !systemTw30.contains(systemMac)) {
                CacheHelper.deleteEar(dbTw30Mac);
            }
        }

        //2 refresh ear
        //screent ear which has beened paired
        LoadDataNext();
        // validEars holds paired, connected addresses that are not yet cached. It is shared with
        // getEarBean, which removes each address it matches.
        for (BluetoothDevice bluetoothDevice : btConnected) {
            if (!dbMacs.contains(bluetoothDevice.getAddress())) {
                validEars.add(bluetoothDevice.getAddress());
            }
        }
        List<BleDevice> connectedEars = BleManager.getInstance().getAllConnectedDevice();
        // Already connected BLE devices are matched first, so a scan is needed only for addresses
        // still left over.
        if (connectedEars != null && connectedEars.size() > 0 && validEars.size() > 0) {
            for (BleDevice connected : connectedEars) {
                EarDbBean connectedEarDb = getEarBean(connected, validEars);
                if (connectedEarDb != null) {
                    CacheHelper.setEarBean(connectedEarDb);
                }
            }
        }
        //scan ear to paired
        if (validEars.size() > 0 && Ogg.isBleAndLocationEnable(application)) {
            // Scanning runs only if some address is still unmatched and
            // Ogg.isBleAndLocationEnable(application) returns true; otherwise no second load event
            // fires.
            scan(application, validEars);
        }
    }

    private List<String> getPairedTw30BtMacList() {
        List<String> systemMacs = new ArrayList<>();
        for (BluetoothDevice bluetoothDevice : OtherUtils.getPairedDevice("TCL MOVEAUDIO S600")) {
            String mac = bluetoothDevice.getAddress();
            systemMacs.add(mac.toUpperCase());
        }
        return systemMacs;
    }

    private List<String> getCacheBtMacList(List<EarDbBean> loginedEars) {
        List<String> btMacs = new ArrayList<>();
        for (EarDbBean earDbBean : loginedEars) {
            btMacs.add(OtherUtils.getSystemMac(earDbBean.getUuid()));
        }
        return btMacs;
    }

    private void scan(Application application, List<String> availableEars) {
        // Matches are keyed by UUID, so a device seen several times during the scan is stored
        // once. They are saved only when the scan finishes.
        Map<String, EarDbBean> map = new HashMap<>();
        Tw30Helper helper = Tw30Helper.getHelper(application);
        helper.setOnScan_ScaningListener(bleDevice -> {
            EarDbBean earDbBean = getEarBean(bleDevice, availableEars);
            if (earDbBean != null) {
                map.put(earDbBean.getUuid(), earDbBean);
            }
            // availableEars shrinks as getEarBean finds matches, so once it is empty the scan is
            // stopped early.
            if (availableEars.size() == 0) {
                helper.stopScan();
            }
        });
        helper.setOnScan_ScanFinishListener(bleDeviceList -> {
            if (map.size() > 0) {
                for (EarDbBean earDbBean : map.values()) {
                    CacheHelper.setEarBean(earDbBean);

                }
            }
            LoadDataNext();

        });
        helper.scan();
    }

    private static EarDbBean getEarBean(BleDevice bleDevice, List<String> validEars) {
        // The UUID is read with EarService.SCAN_HEADER and converted to a system address. A device
        // with no UUID, or whose address is not in validEars, gives null.
        String tw30Uuid = OtherUtils.getTw30UUid(bleDevice, EarService.SCAN_HEADER);
        if (!TextUtils.isEmpty(tw30Uuid)) {
            String systemMac = OtherUtils.getSystemMac(tw30Uuid);
            if (validEars.contains(systemMac)) {
                EarDbBean earDbBean = new EarDbBean();
                earDbBean.setName(bleDevice.getName());
                earDbBean.setUuid(tw30Uuid);
                earDbBean.setMac(bleDevice.getMac());
                earDbBean.setPid(CommonConn.TW30_PID);
                earDbBean.setUserId(CacheHelper.getUidCache());
                // Removing the address makes a second sighting of the same ear return null: with
                // validEars holding one address, the first match empties it.
                validEars.remove(systemMac);
                return earDbBean;
            }
        }
        return null;
    }

    private void LoadDataNext() {
        if (onLoadDataListener != null) {
            onLoadDataListener.LoadData();
        }
    }

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
    }

    public interface OnLoadDataListener {
        void LoadData();
    }
}
