package com.ralsadex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.activity.TakePhotoActivity;
import com.ralsadex.media.util.SocialCacheHelp;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.ue.frag.Frag_ChatDetail;
import com.velravan.mt40.ue.frag.Frag_ChatPicPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** The watch chat's camera screen: a tap sends a photo to the watch, a hold sends a video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPhotoTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    /**
     * Granted before the camera opens. The refusal test grants only CAMERA, so the camera screen
     * has to ask for the rest.
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    /** Binds an MT42 watch, grants those permissions, opens its chat and taps the camera: the camera screen shows. Returns the chat's activity. */
    private static FragmentActivity openCamera(AppRun run, LoginBean mum, String... granted) throws Exception {
        // The watch is bound with pid 519, not the 515 used by the two-argument bindWatch.
        MediaRun.bindWatch(run, mum, 519);
        shadowOf(run.app).grantPermissions(granted);
        // Reads the device back from the cache that bindWatch filled, so the chat opens on the
        // watch DID.
        ContactDBEntity watch = new ContactDBEntity(CacheDbHelper.getDeviceDbModel().getDeviceBean(MediaRun.DID));
        MediaRun.open(run, MainActivity.class, Frag_ChatDetail.class, watch);
        // waitFor returns false after 5 s instead of throwing, hence the assertTrue.
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        // Captured before the clicks, because run.activity() becomes the camera once pump follows
        // its start intent, and returnTo needs the chat later.
        FragmentActivity chat = run.activity();
        run.click(R.id.iv_more);
        run.click(R.id.iv_camera);
        // The click pumps 100 ms, and during that time follow builds the started
        // TakePhotoActivity.
        assertTrue(run.activity() instanceof TakePhotoActivity);
        return chat;
    }

    /** The messages that the stand-in holds, as the watch syncs them. */
    private static JSONArray sent(AppRun run, LoginBean mum) throws Exception {
        // Syncs key 1 from value 0 with the account's token, and reads the messages array of the
        // reply.
        return JSON.parseObject(MediaRun.http(run, "POST", "im/check_sync",
                "{\"synckey\":[{\"key\":1,\"value\":0}]}", mum.getAccess_token())).getJSONArray("messages");
    }

    /** Waits until the chat's last row shows that content, sent (neither the sending spinner nor the failed mark shows). */
    private static View sentRow(AppRun run, int content) throws Exception {
        // A one-element array, so the lambda can hand out the row it last checked.
        View[] row = new View[1];
        run.waitUntil("the sent row", 20000, () -> {
            RecyclerView list = run.view(R.id.rv_chat_detail_list);
            // With no rows, getChildAt(-1) gives null, and the resulting NullPointerException
            // counts as not yet in waitUntil.
            row[0] = list.getChildAt(list.getChildCount() - 1);
            // Sent means the content view shows while both pb_status and iv_status are hidden.
            // isShown also needs every ancestor to be visible.
            return row[0].findViewById(content).isShown() && !row[0].findViewById(R.id.pb_status).isShown() && !row[0].findViewById(R.id.iv_status).isShown();
        });
        return row[0];
    }

    /** The watch fetches a file of a message by its name. */
    private static int fetch(AppRun run, LoginBean mum, String name) throws Exception {
        // Reads only the status code of the fs path, so a 200 shows that the file the message
        // names is on the server.
        HttpURLConnection get = (HttpURLConnection) new URL(run.serverUrl + "v1.2/fs/" + name).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + mum.getAccess_token());
        return get.getResponseCode();
    }

    @Test
    public void aPhotoTakenInTheChatIsUploadedAndSentToTheWatch() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        FragmentActivity chat = openCamera(run, mum, CAMERA_PERMISSIONS);
        FragmentActivity camera = run.activity();
        // A plain click on capture_layout takes the photo, and the 2 s pump lets the camera
        // finish.
        run.click(R.id.capture_layout).pump(2000);
        assertTrue(camera.isFinishing());
        // returnTo delivers the camera's result to the chat, which then sends the picture. iv_pic
        // is the photo row's content view.
        sentRow(run.returnTo(chat), R.id.iv_pic);

        JSONArray sent = sent(run, mum);
        assertEquals(1, sent.size());
        // The photo message must carry content_type 2. The whole array is the failure text.
        assertEquals(sent.toString(), 2, sent.getJSONObject(0).getIntValue("content_type"));
        // content is the uploaded file's name.
        assertEquals(sent.toString(), 200, fetch(run, mum, sent.getJSONObject(0).getString("content")));
    }

    @Test
    public void aVideoHeldOnTheCameraIsSentShowsInTheChatAndPlaysOnTap() throws Exception {
        AppRun run = AppRun.start();
        LoginBean dad = MediaRun.signIn(run, "dad@home.example");
        FragmentActivity chat = openCamera(run, dad, CAMERA_PERMISSIONS);
        FragmentActivity camera = run.activity();
        View capture = run.view(R.id.capture_layout);
        // Both events share down time t, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        capture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The press is held for 1 s instead of being clicked.
        run.pump(1000);
        // The camera records while it is held; the phone's decoder reads the clip's first frame.
        File[] clips = SocialCacheHelp.getInstance().getRecordVideoDir(run.app).listFiles(File::isFile);
        // Exactly one file in the record dir, the clip that the hold started.
        assertEquals(1, clips.length);
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        // Registers a 72 x 128 grey frame at time 0 for the clip's path, so that reading the
        // clip's first frame gets a bitmap.
        ShadowMediaMetadataRetriever.addFrame(clips[0].getAbsolutePath(), 0, frame);
        // Releasing ends the hold. The event time is now, while the down time stays t.
        capture.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        run.pump(2000);
        assertTrue(camera.isFinishing());
        View row = sentRow(run.returnTo(chat), R.id.pfl_video_layout);

        JSONArray sent = sent(run, dad);
        assertEquals(1, sent.size());
        // The video message must carry content_type 4.
        assertEquals(sent.toString(), 4, sent.getJSONObject(0).getIntValue("content_type"));
        // content is comma-separated, and each of the first two names must be fetchable.
        String[] names = sent.getJSONObject(0).getString("content").split(",");
        assertEquals(sent.toString(), 200, fetch(run, dad, names[0]));
        assertEquals(sent.toString(), 200, fetch(run, dad, names[1]));

        row.findViewById(R.id.iv_video_play).performClick();
        // Tapping play on the row must open Frag_ChatPicPager within 3 s.
        assertTrue(run.waitFor(Frag_ChatPicPager.class, 3000));
        ViewPager pager = run.view(R.id.vp_pic);
        // The first pager child is the page of the one message sent in this test.
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        page.findViewById(R.id.iv_video_play).performClick();
        run.pump(500);
        // After the page's play tap, the page must hold an exo_player_view.
        assertTrue(page.findViewById(R.id.exo_player_view) != null);
    }

    @Test
    public void theCameraClosesWhenTheMicrophoneIsRefused() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        // Only CAMERA is granted, so the camera screen requests the other permissions itself.
        openCamera(run, mum, Manifest.permission.CAMERA);
        FragmentActivity camera = run.activity();
        // the camera asks for its permissions: all are allowed but the microphone
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        // Answers are built per requested name, so the test holds whatever order or count the
        // camera asks for.
        int[] answers = new int[asked.requestedPermissions.length];
        for (int i = 0; i < answers.length; i++) {
            boolean microphone = Manifest.permission.RECORD_AUDIO.equals(asked.requestedPermissions[i]);
            answers[i] = microphone ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            if (!microphone) {
                // Granting in the shadow as well keeps permission checks in line with the answers
                // given.
                shadowOf(run.app).grantPermissions(asked.requestedPermissions[i]);
            }
        }
        // answerPermissions clears the activity's pending-request flag before delivering the
        // answers, as Android does.
        run.answerPermissions(asked.requestCode, asked.requestedPermissions, answers);
        // Refusing the microphone must make the camera finish within 3 s.
        run.waitUntil("the camera closes", 3000, camera::isFinishing);
    }
}
