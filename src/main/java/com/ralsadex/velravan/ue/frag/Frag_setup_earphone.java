/*
 * Entry page for adding an earphone. On entry, and again on returning from elsewhere, such as the
 * phone's Bluetooth settings, it compares the devices that are paired or connected with the name
 * given below against the MACs of earphones already in the login cache. Any device not in that
 * cache counts as new. It then opens the home page if the user is logged in, or the pairing list
 * otherwise. Back always goes to the device list.
 */
package com.ralsadex.velravan.ue.frag;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.ImageView;

import com.github.lorvolix.bean.device.EarDbBean;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.CacheHelper;
import com.vellanor.xble.core.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

/***
 *增加设备入口
 *
 */
public class Frag_setup_earphone extends RootFrag {
    private ImageView ivSetupBack;
    /**
     * Set in onPause and cleared in onResume. It makes sure the check runs on a return, not on
     * first display, which onNexts already covers.
     */
    private boolean left;                   // 页面曾离开(如去系统蓝牙设置配对)

    @Override
    public void initViewFinish(View views) {
        super.initViewFinish(views);
        ivSetupBack = views.findViewById(R.id.iv_setup_back);
        ivSetupBack.setOnClickListener(view -> onBackPresss());

    }

    @Override
    public void onNexts(Object extra, View nextviewf, String nextframeTags) {
        // 检查是否有新增的MAC
        checkNewEar();
    }

    /**
     * Coming back to the page (e.g. from the phone's Bluetooth settings) shows it again, so the
     * check runs then as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A resume while the page is hidden is skipped, and the flag stays set, so the next resume
        // while it is visible still runs the check.
        if (left && !isHidden()) {
            left = false;
            checkNewEar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is set on every pause, including the ones that come just before the page moves on.
        left = true;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_setup_ear;
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_DeviceList.class, null, false);
        return true;
    }


    // 检查MAC地址是否有新耳机激活
    private void checkNewEar() {
        // 已经激活的 蓝牙MAC
        List<String> cacheBtAddressList = getCacheBtMacList(CacheHelper.getLoginedEars());
        // 当前已经配对的，连接的， 所有的TW30
        List<BluetoothDevice> pairAndConnectDevice = OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600");
        // 新增TW30
        List<String> newBtAddressList = new ArrayList<>();
        // Any address that is missing from the cached list counts as new. Nothing is removed for a
        // cached earphone that is no longer paired.
        for (BluetoothDevice bluetoothDevice : pairAndConnectDevice) {
            if (!cacheBtAddressList.contains(bluetoothDevice.getAddress())) {
                newBtAddressList.add(bluetoothDevice.getAddress());
            }
        }
        // With no new device the page stays where it is. With any new device it navigates once,
        // passing this class as the page to come back to.
        if (newBtAddressList.size() > 0) {
            // 已经登录
            if (CacheHelper.isLogin()) {
                toFrag(getClass(), Frag_home.class, null, false, getClass());
            } else {
                // 跳转配对列表
                toFrag(getClass(), Frag_pairing_list.class, null, false, getClass());
            }
        }
    }

    // 获取已激活的TW30
    private List<String> getCacheBtMacList(List<EarDbBean> cacheBeans) {
        List<String> list = new ArrayList<>();
        // Each cached earphone's uuid is turned into a system MAC, so the comparison with
        // BluetoothDevice.getAddress() uses the same form.
        for (EarDbBean cacheBean : cacheBeans) {
            list.add(OtherUtils.getSystemMac(cacheBean.getUuid()));
        }
        return list;
    }

}
