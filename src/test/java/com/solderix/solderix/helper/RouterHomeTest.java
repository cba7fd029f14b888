package com.solderix.solderix.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;


import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.WifiDbModel;
import com.ralsadex.media.MediaRun;
import com.ralsadex.standin.router.RouterStandIn;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.helper.HomeHelper;
import com.solderix.solderix.utils.XCons;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The home list's router rows, against the router stand-in that the solderix.router.url setting names. */
@RunWith(RobolectricTestRunner.class)
public class RouterHomeTest {
    private static final String IMEI = "861111111111111";
    private final RouterStandIn router = new RouterStandIn(IMEI, "admin-pass");

    @After
    public void stop() {
        router.stop();
        AppRun.stop();
    }

    private void joinRouterWifi(AppRun run) throws Exception {
        router.start();
        XCons.ROUTER_URL = router.getUrl();
        WifiManager wifi = (WifiManager) run.app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void theHomeListShowsTheKeptRouterOnlineWhenItIsTheOneOnThisWifi() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        joinRouterWifi(run);
        WifiDbModel.getInstance().insert(new WifiDbBean(null, IMEI, "HomeNet", "admin-pass", mum.getUid(), true, 0x0605));
        WifiDbModel.getInstance().insert(new WifiDbBean(null, "862222222222222", "Office", "x", mum.getUid(), false, 0x0605));

        // What the home screen does to fill its list (Frag_home.showUIDeviceList).
        List<DeviceHomeWrapperBean> rows = new ArrayList<>();
        HomeHelper home = new HomeHelper(run.activity());
        home.setOnPacketDataListener((list, count, unused) -> {
            rows.clear();
            rows.addAll(list);
        });
        home.getWifiSystemInfo(true);
        run.pump(1500);

        List<String> routers = new ArrayList<>();
        for (DeviceHomeWrapperBean row : rows) {
            if (!row.isTypeTitle() && row.deviceHomeBean.getPid() == 0x0605) {
                routers.add(row.deviceHomeBean.getDeviceId() + (row.deviceHomeBean.isOnline() ? " online" : " offline"));
            }
        }
        assertEquals("[" + IMEI + " online, 862222222222222 offline]", routers.toString());
        assertTrue(rows.get(0).isTypeTitle());
        assertEquals(run.app.getString(R.string.router), rows.get(0).typeName);
    }

    @Test
    public void aRouterThatDoesNotAnswerIsReportedOnceAsAFailure() throws Exception {
        AppRun run = AppRun.start();
        joinRouterWifi(run);
        router.stop();
        List<String> outcome = new ArrayList<>();
        GetModemSystemInfoHelper helper = new GetModemSystemInfoHelper();
        helper.setOnGetSystemInfoSuccessListener(bean -> outcome.add(bean.getIMEI()));
        helper.setOnGetSystemInfoFailListener(() -> outcome.add("fail"));
        helper.getSystemInfo();
        run.pump(1500);
        assertEquals("[fail]", outcome.toString());
    }
}
