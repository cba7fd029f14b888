package com.ralsadex.velravan.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.AlbumProvider;
import com.ralsadex.media.MediaRun;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.ue.activity.MainActivityTest;
import com.ralsadex.velravan.widget.SelectGenderWidget;
import com.ralsadex.velravan.widget.SelectSheetWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** The user's own photo: picked on the album screen, cropped square and uploaded as the account's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Frag_accountTest {

    @After
    public void tearDown() {
        AppRun.stop();
        DbHelper.getInstance().deleteAllTable();
    }

    @Test
    public void aPhotoPickedFromTheAlbumIsCroppedAndBecomesTheProfile() throws Exception {
        AppRun run = MainActivityTest.toHome("me@example.com");
        // Granted before the photo screens open, covering both the newer media permissions and the
        // older storage ones.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone's album holds a wide picture: red on the left half, blue on the right.
        File camera = new File(run.app.getCacheDir(), "DCIM/Camera");
        // The folder is made under the app's cache dir so the picture can be written into it. The
        // album is then expected to show the folder's name, Camera.
        camera.mkdirs();
        AlbumProvider.add(MediaRun.widePicture(new File(camera, "wide.png")));

        run.click(R.id.iv_head_profile);
        assertTrue(run.waitFor(Frag_account.class, 5000));
        run.click(R.id.iv_head_pic);
        run.<SelectSheetWidget>view(R.id.spw_photo_select).getTvChoosePhoto().performClick();
        assertTrue(run.waitFor(Frag_UserChoosePic.class, 5000));
        run.waitUntil("the album", 20000, () -> run.texts().contains("Camera"));
        RecyclerView grid = run.view(R.id.rv_pic_list);
        // The grid is measured with unspecified size and laid out by hand at 1000 by 2000, so
        // getChildAt(0) returns its first row.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.getChildAt(0).findViewById(R.id.siv_pic).performClick();
        assertTrue("crop screen", run.waitFor(Frag_clip_image.class, 3000));
        run.pump(300).click(R.id.tv_done);
        assertTrue(run.waitFor(Frag_account.class, 3000));

        // The account's profile names the uploaded file once both steps are done.
        LoginBean login = CacheDbHelper.getUserDbModel().getLoginBean();
        String profile = null;
        // Polls up to 50 times, with a 100 ms pump each, for about 5 s in all. The profile stays
        // null on the server until the upload has gone through.
        for (int i = 0; i < 50 && profile == null; i++) {
            run.pump(100);
            profile = JSON.parseObject(AppRun.http(run.serverUrl + "account/" + login.getUid(), "GET", null,
                    login.getAccess_token())).getString("profile");
        }
        assertNotNull(profile);
        Bitmap uploaded;
        try (InputStream in = new URL(run.serverUrl + "fs/" + profile).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // A square image shows the crop was applied. x = 2 and width - 3 sample just inside each
        // side, on the middle row.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        int middle = uploaded.getHeight() / 2;
        // Strong red with little blue at the left, and strong blue at the right, show the crop
        // kept both halves of the picture.
        assertTrue(Color.red(uploaded.getPixel(2, middle)) > 200 && Color.blue(uploaded.getPixel(2, middle)) < 60);
        assertTrue(Color.blue(uploaded.getPixel(uploaded.getWidth() - 3, middle)) > 200);
    }

    @Test
    public void theGenderSheetOpensOnTheAccountsGenderSoDoneKeepsIt() throws Exception {
        AppRun run = MainActivityTest.toLogin();
        Accounts.create("her@example.com", "Right1234", "US").user.put("gender", "female");
        run.type(R.id.et_login_email, "her@example.com").type(R.id.et_login_password, "Right1234").click(R.id.tv_login_click);
        assertTrue(run.waitFor(Frag_home.class, 20000));
        // her is the email's part before the @, and it is the name home shows.
        run.waitUntil("the account's name", 20000, () -> run.<TextView>view(R.id.tv_main_nickname).getText().toString().equals("her"));
        run.click(R.id.iv_head_profile);
        assertTrue(run.waitFor(Frag_account.class, 5000));
        String female = run.app.getString(R.string.female);
        run.waitUntil("her gender", 20000, () -> run.<TextView>view(R.id.tv_gender_detail).getText().toString().equals(female));

        // She opens the gender sheet and confirms without turning the wheel.
        run.click(R.id.rl_gender);
        // Done is pressed inside the sheet, because tv_done also names the crop screen's button.
        run.<SelectGenderWidget>view(R.id.sgw_gender_select).findViewById(R.id.tv_done).performClick();
        String saved = run.app.getString(R.string.modify_success);
        run.waitUntil("the change saved", 20000, () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        run.pump(500);
        assertEquals(female, run.<TextView>view(R.id.tv_gender_detail).getText().toString());
        LoginBean login = CacheDbHelper.getUserDbModel().getLoginBean();
        // The server still holds female, so Done sent the gender the sheet opened on.
        assertEquals("female", JSON.parseObject(AppRun.http(run.serverUrl + "account/" + login.getUid(), "GET", null,
                login.getAccess_token())).getString("gender"));
    }
}
