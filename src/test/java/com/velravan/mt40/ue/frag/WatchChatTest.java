package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.github.lorvolix.core.DbHelper;
import com.ralsadex.media.AlbumProvider;
import com.ralsadex.media.MediaRun;
import com.ralsadex.standin.server.StandInServer;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.AudioRecorderManager;
import com.velravan.mt40.utils.DisplayUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The watch's Chat tab: its family group, messages that arrive while a chat is open (received rows), a voice message held after the microphone is allowed, a text and an album photo sent (sent rows), a second opening; pictures the watch sends; an avatar rebound while its first picture still downloads. */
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
    public void theFamilyGroupShowsAReceivedTextAndKeepsASentVoiceTextAndPhotoSentAfterTheNextSync() throws Exception {
        AppRun run = WatchTabsTest.signIn("group@home.example",
                "{\"device_id\":\"group01\",\"imei\":\"860000000000401\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Lea\"}");
        // the map's location question is not left open, so the microphone one is the only one
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WatchTabsTest.openWatch(run, "Lea");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        run.waitUntil("the watch and its family group", 20000, () -> run.<RecyclerView>view(R.id.rv_chat_list).getChildCount() == 2);
        String family = run.app.getString(R.string.family_format, "Lea");
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, family);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));

        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"group01\",\"type\":1,\"content_type\":1,\"content\":\"At school\"}");
        View received = row(run, "At school", R.id.tv_text);
        assertTrue("a received (left) row, not a tip: " + run.texts(), x(received, R.id.iv_avatar) < x(received, R.id.tv_text));
        // no microphone yet: a press asks, the release asks again, which Android cancels at once (empty arrays) while the first is open
        View talk = run.view(R.id.tv_talk);
        ShadowActivity watch = shadowOf(run.activity());
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowActivity.PermissionsRequest asked = watch.getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNotSame(asked, watch.getLastRequestedPermission());
        // Allow, then the first 3 s hold sends
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        run.answerPermissions(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        long down = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        run.waitUntil("the recording hint", 5000, () -> run.view(R.id.audio_dialog_view).isShown());
        // the phone's microphone writes the take where the recorder was told to
        Files.write(new File(AudioRecorderManager.getAudioDir(), "raw.amr").toPath(), "#!AMR\n".getBytes());
        run.pump(3000);
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        run.click(R.id.iv_keyboard).type(R.id.et_edit, "Home by six").click(R.id.tv_send);
        // a photo from the album
        AlbumProvider.add(MediaRun.widePicture(new File(run.app.getCacheDir(), "garden.png")));
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run.click(R.id.iv_more).click(R.id.iv_gallery);
        assertTrue(run.waitFor(Frag_ChatChoosePic.class, 3000));
        RecyclerView album = run.view(R.id.rv_pic_list);
        run.waitUntil("the album's pictures", 20000, () -> album.getChildCount() > 0);
        album.getChildAt(0).findViewById(R.id.iv_select).performClick();
        run.click(R.id.tv_send);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 3000));
        // the watch answers: the next sync brings it
        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"group01\",\"type\":1,\"content_type\":1,\"content\":\"OK\"}");
        row(run, "OK", R.id.tv_text);
        assertSent(row(run, "Home by six", R.id.tv_text), R.id.tv_text);
        assertSent(row(run, "", R.id.iv_pic), R.id.iv_pic);
        assertSent(row(run, "", R.id.pll_voice), R.id.pll_voice);

        run.click(R.id.iv_back);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, family);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        assertSent(row(run, "Home by six", R.id.tv_text), R.id.tv_text);
        assertSent(row(run, "", R.id.iv_pic), R.id.iv_pic);

        // the emoji panel opens under the list, and a tapped emoji lands in the text field
        View emoji = ((ViewGroup) ((ViewGroup) run.click(R.id.iv_emoji).view(R.id.vp_emoji)).getChildAt(0)).getChildAt(0).findViewById(R.id.gv_emoji);
        emoji.performClick();
        run.pump(300);
        assertTrue("the list and the emoji show, the emoji is in the field", run.view(R.id.rv_chat_detail_list).getHeight() > 0 && emoji.getHeight() > 0
                && "[aweat_d]".equals(((TextView) run.view(R.id.et_edit)).getText().toString()));
    }

    @Test
    public void aWidePictureFromTheWatchIsLoadedWithinTheChatPictureLimits() throws Exception {
        AppRun run = openFamily("wide@home.example");
        // fetched already: red on the left half
        File wide = new File(ImageLoaderUtils.getImgFilePath("wide"));
        wide.getParentFile().mkdirs();
        MediaRun.widePicture(wide);
        ImageView picture = receivedPicture(run, "wide");
        Bitmap[] shown = new Bitmap[1];
        run.waitUntil("the picture", 20000, () -> (shown[0] = ((BitmapDrawable) picture.getDrawable()).getBitmap()).getPixel(0, 0) == Color.RED);
        assertTrue(shown[0].getWidth() + " x " + shown[0].getHeight(), shown[0].getWidth() <= DisplayUtil.getScreenWidth(run.app) * 0.2222
                && shown[0].getHeight() <= DisplayUtil.getScreenHeight(run.app) * 0.1667);
    }

    @Test
    public void aPictureFromTheWatchThatCannotBeFetchedShowsTheGalleryMark() throws Exception {
        AppRun run = openFamily("lost@home.example");
        // the server holds no file of that name
        ImageView picture = receivedPicture(run, "lost");
        run.waitUntil("the gallery mark", 20000, () -> shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.mt40_ic_chat_gallery);
    }

    @Test
    public void anAvatarAskedForAnotherPictureWhileItsFirstIsStillDownloadingKeepsTheOtherPicture() throws Exception {
        AppRun run = openFamily("late@home.example");
        // the server holds "late" (red at the left); the other member's picture is green and on the phone
        byte[] late = Files.readAllBytes(MediaRun.widePicture(new File(run.app.getCacheDir(), "late.png")).toPath());
        StandInServer.route("GET", "fs/late", req -> late);
        File green = new File(run.app.getCacheDir(), "green.png");
        try (FileOutputStream out = new FileOutputStream(green)) {
            Bitmap.createBitmap(new int[]{Color.GREEN}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView avatar = new ImageView(run.app), fresh = new ImageView(run.app);
        avatar.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        fresh.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        // a row's avatar is rebound to the other member before the download of "late" is through
        ImageLoaderUtils.getInstance().loadImageWithGender(run.app, 515, "late", avatar, "male");
        ImageLoaderUtils.getInstance().loadImageWithGender(run.app, 515, green.getPath(), avatar, "male");
        run.waitUntil("late fetched", 20000, () -> new File(ImageLoaderUtils.getImgFilePath("late")).length() > 0);
        // once a fresh view shows "late" from the phone, the download's own listener has had its turn
        ImageLoaderUtils.getInstance().loadImageWithGender(run.app, 515, "late", fresh, "male");
        run.waitUntil("late in a fresh view", 20000, () -> ((BitmapDrawable) fresh.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        run.waitUntil("the other member's picture", 5000, () -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN);
    }

    /** Signs in with the watch Lea and opens its family group. */
    private static AppRun openFamily(String email) throws Exception {
        AppRun run = WatchTabsTest.openWatch(WatchTabsTest.signIn(email,
                "{\"device_id\":\"pic01\",\"imei\":\"860000000000402\",\"pid\":515,\"owner\":\"\",\"nickname\":\"Lea\"}"), "Lea");
        run.click(R.id.pll_chat);
        assertTrue(run.waitFor(Frag_Chat.class, 5000));
        WatchTabsTest.clickRow(run, R.id.rv_chat_list, run.app.getString(R.string.family_format, "Lea"));
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        return run;
    }

    /** The watch sends a picture of that file name to the open group: returns the picture in its row. */
    private static ImageView receivedPicture(AppRun run, String name) throws Exception {
        WatchTabsTest.http(run, "POST", "standin/message", "{\"did\":\"pic01\",\"type\":1,\"content_type\":2,\"content\":\"" + name + "\"}");
        return row(run, "", R.id.iv_pic).findViewById(R.id.iv_pic);
    }

    /** A sent (right) row, its content (the view with that id) before the avatar, with neither the sending wheel nor the fail mark. */
    public static void assertSent(View row, int content) {
        assertTrue("a sent (right) row", x(row, content) < x(row, R.id.iv_avatar));
        assertEquals("no fail mark", View.GONE, row.findViewById(R.id.iv_status).getVisibility());
        assertEquals("sent, not sending", View.GONE, row.findViewById(R.id.pb_status).getVisibility());
    }

    /** Waits up to 20 s, scrolling through the open chat, for its row that shows the text and the view with that id. */
    public static View row(AppRun run, String text, int id) throws InterruptedException {
        for (int n = 0; n < 200; n++) {
            RecyclerView list = run.view(R.id.rv_chat_detail_list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (WatchTabsTest.texts(row).contains(text) && row.findViewById(id) != null && row.findViewById(id).isShown()) {
                    return row;
                }
            }
            list.scrollToPosition(n % Math.max(1, list.getAdapter().getItemCount()));
            run.pump(100);
        }
        throw new AssertionError("no row with " + text + " and " + run.app.getResources().getResourceEntryName(id) + ": " + run.texts());
    }

    /** Where the row's view with that id starts on the screen; a row without it fails. */
    public static int x(View row, int id) {
        View v = row.findViewById(id);
        assertTrue(row.getResources().getResourceEntryName(id) + " shown", v != null && v.isShown());
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0];
    }
}
