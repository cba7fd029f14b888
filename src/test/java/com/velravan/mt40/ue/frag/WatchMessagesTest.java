/*
 * Robolectric tests that sign a user in through WatchTabsTest.signIn, push messages to the app by
 * POSTing them to the local server's standin/message path, and then check what the app stores and
 * shows. send builds each message with the watch's did and the signed-in user's uid as "to", then
 * blocks until CacheDbHelper holds a message with the msg_id the server returned, so the step
 * after it runs once the app has taken the message in. dialog reads the global default dialog's
 * text from RootApp.TOP_ACTIVITY, giving null when that view is absent. AppRun.stop runs after
 * every test.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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

    /**
     * JUnit runs this after each test even when the test throws, so AppRun.stop is reached
     * whatever the outcome.
     */
    @After
    public void stop() {
        AppRun.stop();
    }

    /** The watch (or the server for it) sends this to the signed-in user; waits until the app holds it. */
    static void send(AppRun run, String did, String message) throws Exception {
        // The message argument is a fragment of JSON members without braces, spliced after did and
        // to: send(run, "mine01", "\"type\":2") posts {"did":"mine01","to":uid,"type":2}. The uid
        // comes from CacheDbHelper, so a user must already be signed in.
        String sent = WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"" + did + "\",\"to\":\"" + CacheDbHelper.getUserDbModel().getUid() + "\"," + message + "}");
        // Reads msg_id from the POST's response body and polls the app's message store for it for
        // up to 20000 ms, rather than sleeping a fixed time.
        run.waitUntil("the message received", 20000, () -> CacheDbHelper.getMessageDbModel().getMessageWithMsgId(JSON.parseObject(sent).getString("msg_id")) != null);
    }

    /** The text of the app's default global dialog, or null when none shows. */
    static String dialog() {
        // findViewById gives null when the top activity has no view with this id, which is how "no
        // dialog" is told apart. The id comes from com.ralsadex.velravan.R, not from this
        // package's R.
        View dialog = RootApp.TOP_ACTIVITY.findViewById(com.ralsadex.velravan.R.id.global_widget_default);
        // Expects the dialog view to hold a tv_content TextView; its text is copied out as a
        // String.
        return dialog == null ? null : ((TextView) dialog.findViewById(com.ralsadex.velravan.R.id.tv_content)).getText().toString();
    }

    @Test
    public void thePhonesPushTokenIsKeptForTheAccount() throws Exception {
        // The token is set before signIn, so it is already in place when the app logs in and
        // starts.
        FireBaseUtils.getInstance().setFireBaseToken(RuntimeEnvironment.getApplication(), "fcm-token-1");
        AppRun run = WatchTabsTest.signIn("push@home.example");
        // Polls the server's account/<uid> record, sent with the cached user token, until its
        // push_token equals the token set above. The uid and token are read again from
        // CacheDbHelper on each poll.
        run.waitUntil("the push token kept", 20000, () -> "fcm-token-1".equals(JSON.parseObject(AppRun.http(run.serverUrl + "account/"
                + CacheDbHelper.getUserDbModel().getUid(), "GET", null, CacheDbHelper.getUserDbModel().getToken())).getString("push_token")));
    }

    @Test
    public void theRemovedNoticeShowsOnlyForAWatchTheUserDoesNotAdminister() throws Exception {
        // mine01 has an owner key, which signIn overwrites with this account's uid. their01 has no
        // owner key, so it is posted without this account as owner.
        AppRun run = WatchTabsTest.signIn("removed@home.example",
                "{\"device_id\":\"mine01\",\"imei\":\"860000000000601\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}",
                "{\"device_id\":\"their01\",\"imei\":\"860000000000602\",\"pid\":515,\"nickname\":\"Bo\"}");
        // A type 2 message with notice 8 about the watch this account owns.
        send(run, "mine01", "\"type\":2,\"notice\":8,\"content\":\"You were removed from Max\"");
        // The dialog may be absent or show other text but must not name Max. String.valueOf puts
        // the shown text, or "null", into the failure message.
        assertTrue(String.valueOf(dialog()), dialog() == null || !dialog().contains("Max"));
        send(run, "their01", "\"type\":2,\"notice\":8,\"content\":\"You were removed from Bo\"");
        // For the watch the account does not own, the dialog must show exactly the notice's
        // content, checked right after send returns.
        assertEquals("You were removed from Bo", dialog());
    }

    @Test
    public void aPlainTextSosShowsItsTextAndIsKept() throws Exception {
        AppRun run = WatchTabsTest.signIn("sos@home.example",
                "{\"device_id\":\"sos01\",\"imei\":\"860000000000603\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Max\"}");
        // Notice 7 carrying plain text as its content.
        send(run, "sos01", "\"type\":2,\"notice\":7,\"content\":\"Please call me back later\"");
        // Waits up to 20 s for the dialog text to equal the content exactly.
        run.waitUntil("the SOS text", 20000, () -> "Please call me back later".equals(dialog()));
    }

    @Test
    public void aWatchsTextPhotoAndVideoToOneMemberShowAsReceivedAndOpen() throws Exception {
        // openWatch wraps signIn, so Tom's map tab is showing before any message is sent.
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn("dm@home.example",
                "{\"device_id\":\"dm01\",\"imei\":\"860000000000603\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Tom\"}"), "Tom");
        String token = CacheDbHelper.getUserDbModel().getToken();
        // Each upload is sent with the user's token, and the returned filename is what the
        // messages below refer to. The bodies are short text strings.
        String photo = JSON.parseObject(AppRun.http(run.serverUrl + "fs?type=image", "POST", "a photo", token)).getString("filename");
        String video = JSON.parseObject(AppRun.http(run.serverUrl + "fs?type=video", "POST", "a video", token)).getString("filename");
        // content_type 2 carries one uploaded filename as its content.
        send(run, "dm01", "\"type\":1,\"content_type\":2,\"content\":\"" + photo + "\"");
        // content_type 4 carries two filenames joined by a comma, the photo's then the video's,
        // with duration 3.
        send(run, "dm01", "\"type\":1,\"content_type\":4,\"duration\":3,\"content\":\"" + photo + "," + video + "\"");
        // The text message's content, "Pick me up", is what the chat list row is found by below.
        send(run, "dm01", "\"type\":1,\"content_type\":1,\"content\":\"Pick me up\"");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        // pump(1000) gives the chat list time to fill before clickRow searches its attached rows
        // for the text.
        WatchTabsTest.clickRow(run.pump(1000), R.id.rv_chat_list, "Pick me up");
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        // The detail's title must be the watch's nickname.
        assertEquals("the 1:1 chat", "Tom", ((TextView) run.view(R.id.tv_title)).getText().toString());
        View text = WatchChatTest.row(run, "Pick me up", R.id.tv_text);
        // A row counts as received when its avatar lies further left than its text, as
        // WatchChatTest.x reports the two positions.
        assertTrue("a received (left) row", WatchChatTest.x(text, R.id.iv_avatar) < WatchChatTest.x(text, R.id.tv_text));

        // The picture and video rows carry no message text, so they are looked up with an empty
        // string and the id of the view each must hold.
        View picture = WatchChatTest.row(run, "", R.id.iv_pic);
        assertTrue("a received (left) row", WatchChatTest.x(picture, R.id.iv_avatar) < WatchChatTest.x(picture, R.id.iv_pic));
        picture.findViewById(R.id.iv_pic).performClick();
        assertTrue(run.waitFor(Frag_ChatPicPager.class, 3000));
        // Going back returns to the chat detail, so the video row below is looked up in the same
        // chat.
        run.activity().onBackPressed();
        assertTrue(run.waitFor(Frag_ChatDetail.class, 3000));

        View clip = WatchChatTest.row(run, "", R.id.pfl_video_layout);
        assertTrue("a received (left) row", WatchChatTest.x(clip, R.id.iv_avatar) < WatchChatTest.x(clip, R.id.pfl_video_layout));
        clip.findViewById(R.id.iv_video_play).performClick();
        assertTrue(run.waitFor(Frag_ChatPicPager.class, 3000));
        ViewGroup pager = run.view(R.id.vp_pic);
        // A one-element array, because the lambda below may only capture effectively final locals
        // and still has to record the page it finds.
        ViewGroup[] page = new ViewGroup[1];
        // Each poll scans the pager's current children and keeps the last one whose play button is
        // shown. Pages held off screen do not count, because their button is not shown.
        run.waitUntil("the video's page", 20000, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).findViewById(R.id.iv_video_play).isShown()) {
                    page[0] = (ViewGroup) pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        View play = page[0].findViewById(R.id.iv_video_play);
        // A height above zero means the button has been laid out before it is clicked.
        assertTrue("Play can be tapped", play.getHeight() > 0);
        play.performClick();
        run.waitUntil("the player shows in the page", 20000, () -> {
            View player = run.activity().findViewById(R.id.exo_player_view);
            // The player counts as being in the page only when its grandparent is the page found
            // above, not some other container in the activity.
            return player.getHeight() > 0 && player.getParent().getParent() == page[0];
        });
        View spinner = page[0].findViewById(R.id.iv_video_downloading);
        // Once loaded, the downloading spinner must be neither visible nor animating.
        assertTrue("the spinner is not drawn once loaded", spinner.getVisibility() != View.VISIBLE && spinner.getAnimation() == null);
        // The bar's Play shows while paused and its Pause while playing; each taps the player.
        View pause = run.activity().findViewById(R.id.exo_pause);
        View resume = run.activity().findViewById(R.id.exo_play);
        run.waitUntil("Pause while playing", 20000, () -> pause.isShown() && !resume.isShown());
        // Each click is followed by a wait for the swapped buttons, so the toggle is checked in
        // both directions: playing, paused, playing again.
        pause.performClick();
        run.waitUntil("Play while paused", 20000, () -> resume.isShown() && !pause.isShown());
        resume.performClick();
        run.waitUntil("Pause while playing again", 20000, () -> pause.isShown() && !resume.isShown());
    }
}
