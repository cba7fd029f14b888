package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.language.RootApp;
import com.melrilix.common.utils.FireBaseUtils;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What reaches a signed-in phone: its push token kept by the server, notices and a watch's messages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class WatchMessagesTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    /** The watch (or the server for it) sends this to the signed-in user. */
    static void send(AppRun run, String did, String message) throws Exception {
        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"" + did + "\",\"to\":\"" + CacheDbHelper.getUserDbModel().getUid() + "\"," + message + "}");
        run.pump(3000);
    }

    /** The text of the app's default global dialog, or null when none shows. */
    static String dialog() {
        View dialog = RootApp.TOP_ACTIVITY.findViewById(com.ralsadex.velravan.R.id.global_widget_default);
        return dialog == null ? null : ((TextView) dialog.findViewById(com.ralsadex.velravan.R.id.tv_content)).getText().toString();
    }

    @Test
    public void thePhonesPushTokenIsKeptForTheAccount() throws Exception {
        FireBaseUtils.getInstance().setFireBaseToken(RuntimeEnvironment.getApplication(), "fcm-token-1");
        AppRun run = WatchTabsTest.signIn("push@home.example").pump(1000);
        String user = AppRun.http(run.serverUrl + "account/" + CacheDbHelper.getUserDbModel().getUid(), "GET", null, CacheDbHelper.getUserDbModel().getToken());
        assertEquals(user, "fcm-token-1", JSON.parseObject(user).getString("push_token"));
    }

    @Test
    public void theRemovedNoticeShowsOnlyForAWatchTheUserDoesNotAdminister() throws Exception {
        AppRun run = WatchTabsTest.signIn("removed@home.example",
                "{\"device_id\":\"mine01\",\"imei\":\"860000000000601\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}",
                "{\"device_id\":\"their01\",\"imei\":\"860000000000602\",\"pid\":515,\"nickname\":\"Bo\"}");
        send(run, "mine01", "\"type\":2,\"notice\":8,\"content\":\"You were removed from Max\"");
        assertTrue(String.valueOf(dialog()), dialog() == null || !dialog().contains("Max"));
        send(run, "their01", "\"type\":2,\"notice\":8,\"content\":\"You were removed from Bo\"");
        assertEquals("You were removed from Bo", dialog());
    }

    @Test
    public void aWatchsMessageToOneMemberShowsInTheirChat() throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("dm@home.example",
                "{\"device_id\":\"dm01\",\"imei\":\"860000000000603\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Tom\"}"), "Tom");
        send(run, "dm01", "\"type\":1,\"content_type\":1,\"content\":\"Pick me up\"");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        WatchTabsTest.clickRow(run.pump(1000), R.id.rv_chat_list, "Pick me up");
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        run.pump(1000);
        assertEquals("the 1:1 chat", "Tom", ((TextView) run.view(R.id.tv_title)).getText().toString());
        assertTrue(WatchTabsTest.texts(run.view(R.id.rv_chat_detail_list)).contains("Pick me up"));
    }
}
