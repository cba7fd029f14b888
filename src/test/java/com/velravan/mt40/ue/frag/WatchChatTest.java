package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The watch's Chat tab: its family group, messages that arrive while a chat is open, a second opening. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlayServicesPresent.class)
public class WatchChatTest {

    @After
    public void stop() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void theFamilyGroupShowsItsIncomingAndSentTextsAndOpensASecondTime() throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("group@home.example",
                "{\"device_id\":\"group01\",\"imei\":\"860000000000401\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Lea\"}"), "Lea");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        run.pump(2000);
        RecyclerView list = run.view(R.id.rv_chat_list);
        assertEquals("the watch and its family group: " + run.texts(), 2, list.getChildCount());
        run.draw("chat_list");
        String family = run.app.getString(R.string.family_format, "Lea");
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, family);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));

        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"group01\",\"type\":1,\"content_type\":1,\"content\":\"At school\"}");
        run.pump(2000);
        assertTrue(run.texts(), WatchTabsTest.texts(run.view(R.id.rv_chat_detail_list)).contains("At school"));
        run.type(R.id.et_edit, "Home by six").click(R.id.tv_send).pump(2000);
        RecyclerView messages = run.view(R.id.rv_chat_detail_list);
        View sent = messages.getChildAt(messages.getChildCount() - 1);
        assertTrue(WatchTabsTest.texts(sent).contains("Home by six"));
        assertEquals("sent, not sending", View.GONE, sent.findViewById(R.id.pb_status).getVisibility());
        run.draw("chat_detail");

        run.click(R.id.iv_back);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, family);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        run.pump(1000);
        assertTrue(run.texts(), WatchTabsTest.texts(run.view(R.id.rv_chat_detail_list)).contains("Home by six"));
    }
}
