package com.ralsadex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.activity.TakePhotoActivity;
import com.ralsadex.media.bean.AlbumInfo;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.ue.frag.Frag_ChatDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The watch chat: a photo taken with the camera screen is uploaded and sent to the watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPhotoTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void aPhotoTakenInTheChatIsUploadedAndSentToTheWatch() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        MediaRun.bindWatch(run, mum, 519);
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ContactDBEntity watch = new ContactDBEntity(CacheDbHelper.getDeviceDbModel().getDeviceBean(MediaRun.DID));
        MediaRun.open(run, MainActivity.class, Frag_ChatDetail.class, watch);
        assertTrue(run.waitFor(Frag_ChatDetail.class, 5000));
        Activity chat = run.activity();

        run.click(R.id.iv_more);
        run.click(R.id.iv_camera);
        ShadowActivity shadow = shadowOf(chat);
        Intent camera = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen hands back the photo it took and compressed.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        File taken = new File(run.app.getCacheDir(), "taken.jpg");
        try (FileOutputStream out = new FileOutputStream(taken)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(camera, TakePhotoActivity.MEDIA_CODE, new Intent()
                .putExtra(TakePhotoActivity.MEDIA_DATA, new AlbumInfo(taken.getAbsolutePath(), false, true))
                .putExtra(TakePhotoActivity.MEDIA_TYPE, TakePhotoActivity.MEDIA_IMAGE));

        run.pump(3000);
        JSONArray sent = JSON.parseObject(MediaRun.http(run, "POST", "im/check_sync",
                "{\"synckey\":[{\"key\":1,\"value\":0}]}", mum.getAccess_token())).getJSONArray("messages");
        assertEquals(1, sent.size());
        assertEquals(sent.toString(), 2, sent.getJSONObject(0).getIntValue("content_type"));
        String picture = sent.getJSONObject(0).getString("content");
        // The watch fetches the picture by that name.
        HttpURLConnection get = (HttpURLConnection) new URL(run.serverUrl + "v1.2/fs/" + picture).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + mum.getAccess_token());
        assertEquals(sent.toString(), 200, get.getResponseCode());
    }
}
