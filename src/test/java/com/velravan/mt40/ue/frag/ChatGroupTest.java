/*
 * Signs in as the owner of watch fam01 (owner "" and nickname Tom in its JSON), opens the watch
 * and goes from the chat tab to the family chat and then to the group screen. Both the family row
 * and the group's first name are matched by R.string.family_format filled with the nickname. After
 * the rename, the test reads the group back from the server with the signed-in user's token and
 * checks its topic.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch's family group, opened from the chat tab: its owner renames it. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theOwnerRenamesTheFamilyGroupAndTheServerKeepsTheName() throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("owner@home.example",
                "{\"device_id\":\"fam01\",\"imei\":\"860000000000105\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Tom\"}"), "Tom");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        // The family chat row is found by its formatted title, here family_format with "Tom".
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, run.app.getString(R.string.family_format, "Tom"));
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        run.click(R.id.iv_group);
        assertTrue(run.waitFor(Frag_ChatGroup.class, 5000));
        // The name loads after the screen opens, so the test polls for up to 20 s instead of
        // reading it once.
        run.waitUntil("the group's name", 20000, () -> run.app.getString(R.string.family_format, "Tom").equals(run.<TextView>view(R.id.tv_group_name).getText().toString()));
        // Tapping the name row opens the editor view, which must be visible before any save is
        // tried.
        run.click(R.id.pfl_name_layout);
        View editor = run.view(R.id.view_group_name_edit);
        assertEquals(View.VISIBLE, editor.getVisibility());
        // An empty name is not taken.
        editor.findViewById(R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());

        // A non-empty name, typed through AppRun, this time passes the editor's check.
        run.type(R.id.et_name, "Tom's gang");
        editor.findViewById(R.id.tv_right).performClick();
        run.waitUntil("the group screen shows the new name", 20000, () -> "Tom's gang".equals(run.<TextView>view(R.id.tv_group_name).getText().toString()));
        // The editor is hidden again only after a name has been taken.
        assertEquals(View.GONE, editor.getVisibility());
        // GET im/group/fam01 with the token the app stored for the signed-in user.
        String group = AppRun.http(run.serverUrl + "im/group/fam01", "GET", null, CacheDbHelper.getUserDbModel().getToken());
        // The assertion message is the whole response, so a failure shows what the server holds.
        assertEquals(group, "Tom's gang", JSON.parseObject(group).getString("topic"));
    }
}
