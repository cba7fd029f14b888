package com.solderix.solderix.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.WifiDbModel;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.standin.router.RouterStandIn;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.DeviceHomeAdapter;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.helper.HomeHelper;
import com.ralsadex.velravan.ue.activity.MainActivityTest;
import com.ralsadex.velravan.ue.frag.Frag_home;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** The home screen's router rows, against the router stand-in that the solderix.router.url setting names. */
@RunWith(RobolectricTestRunner.class)
public class RouterHomeTest {
    private static final String IMEI = "861111111111111";
    /**
     * A new router per test; its IMEI must match the WifiDbBean rows seeded as the router on this
     * Wi-Fi.
     */
    private final RouterStandIn router = new RouterStandIn(IMEI, "admin-pass");

    @After
    public void stop() {
        router.stop();
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    /**
     * The router is started before the phone reports Wi-Fi on, so a lookup the app makes once
     * connected finds it up.
     */
    private void joinRouterWifi(AppRun run) throws Exception {
        router.start();
        WifiManager wifi = (WifiManager) run.app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void theHomeScreenListsTheKeptRoutersAndOpensTheOneOnThisWifi() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        Accounts.Account mum = Accounts.create("mum@home.example", "Passw0rd", "US");
        joinRouterWifi(run);
        // Both rows use pid 0x0605 under mum's uid. HomeNet carries the router's IMEI and
        // password; Office carries an IMEI the router does not answer for, so only HomeNet can
        // come online.
        WifiDbModel.getInstance().insert(new WifiDbBean(null, IMEI, "HomeNet", "admin-pass", mum.uid, true, 0x0605));
        WifiDbModel.getInstance().insert(new WifiDbBean(null, "862222222222222", "Office", "x", mum.uid, false, 0x0605));
        run.type(R.id.et_login_email, "mum@home.example").type(R.id.et_login_password, "Passw0rd").click(R.id.tv_login_click);
        assertTrue(run.waitFor(Frag_home.class, 5000));

        // The home screen asks the router on this Wi-Fi who it is: that one shows online.
        RecyclerView list = run.view(R.id.device_list);
        List<String> routers = new ArrayList<>();
        // Polls up to 20 times, 250 ms apart, for 5 seconds in all. Each round rebuilds the list
        // from the adapter, skips title rows and stops once the IMEI shows online.
        for (int i = 0; i < 20 && !routers.contains(IMEI + " online"); i++) {
            run.pump(250);
            routers.clear();
            List<DeviceHomeWrapperBean> rows = ((DeviceHomeAdapter) list.getAdapter()).getItems();
            for (DeviceHomeWrapperBean row : rows) {
                if (!row.isTypeTitle() && row.deviceHomeBean.getPid() == 0x0605) {
                    routers.add(row.deviceHomeBean.getDeviceId() + (row.deviceHomeBean.isOnline() ? " online" : " offline"));
                }
            }
        }
        // The expected string fixes both the order and the online state of the two router rows.
        assertEquals("[" + IMEI + " online, 862222222222222 offline]", routers.toString());
        // The shown row text joins the router label and the cpe_5g label with a newline;
        // run.texts() is also the failure message.
        assertTrue(run.texts(), run.texts().contains(run.app.getString(R.string.router) + "\n" + run.app.getString(R.string.cpe_5g)));

        // Tapping the other router says it isn't the one on this Wi-Fi.
        tapRow(run, list, "862222222222222");
        assertEquals(View.VISIBLE, run.view(R.id.wow_wifi_connect_fail).getVisibility());
        // Tapping the router on this Wi-Fi opens its screen with its IMEI.
        tapRow(run, list, IMEI);
        // The router screen is opened by action rather than inside this activity, so the test
        // reads the last intent recorded in startedElsewhere.
        Intent opened = run.startedElsewhere.get(run.startedElsewhere.size() - 1);
        assertEquals("com.ralsadex.rn.MainActivity", opened.getAction());
        assertEquals(IMEI, opened.getStringExtra("imei"));
    }

    /**
     * Lays the list out tall enough for each row to have a view holder, clicks every non-title row
     * whose device id matches, and then pumps 1.5 s for the result.
     */
    private static void tapRow(AppRun run, RecyclerView list, String deviceId) throws Exception {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        DeviceHomeAdapter adapter = (DeviceHomeAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DeviceHomeWrapperBean row = adapter.getItem(i);
            if (!row.isTypeTitle() && deviceId.equals(row.deviceHomeBean.getDeviceId())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        run.pump(1500);
    }

    @Test
    public void theRouterOnThisWifiLogsInWithItsCachedPassword() throws Exception {
        AppRun run = AppRun.start();
        joinRouterWifi(run);
        // The cached password is old-pass, not the router's admin-pass, so the first toWifiFrag
        // must ask for login.
        WifiDbModel.getInstance().insert(new WifiDbBean(null, IMEI, "HomeNet", "old-pass", null, false, 0x0605));
        List<String> outcome = new ArrayList<>();
        HomeHelper home = new HomeHelper(run.activity());
        home.setOnWifiNeedLoginListener(() -> outcome.add("needs login"));
        home.setOnWifiLoginSuccessListener(() -> outcome.add("logged in"));
        home.toWifiFrag(run.activity(), IMEI);
        run.pump(1500);
        WifiDbBean kept = WifiDbModel.getInstance().getWifiBean(IMEI);
        // With the right password cached, the second attempt logs in and the row becomes selected.
        kept.setPwd("admin-pass");
        WifiDbModel.getInstance().update(kept);
        home.toWifiFrag(run.activity(), IMEI);
        run.pump(1500);
        assertEquals("[needs login, logged in]", outcome.toString());
        assertTrue(WifiDbModel.getInstance().getWifiBean(IMEI).getIsSelected());
    }

    @Test
    public void aRouterThatDoesNotAnswerIsReportedOnceAsAFailure() throws Exception {
        AppRun run = AppRun.start();
        joinRouterWifi(run);
        // Stopped right after starting, so the system-info request gets no answer; the outcome
        // list must hold exactly one fail and no IMEI.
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
