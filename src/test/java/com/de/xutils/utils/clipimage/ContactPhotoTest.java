/*
 * Runs the contact-photo flow end to end in Robolectric with native graphics. The test signs in,
 * binds a watch, grants the media permissions and writes a wide two-colour picture. It then opens
 * the contact editor, taps the avatar and picks the album entry, answering the system picker's
 * result itself. Finally it confirms the crop screen and waits for the avatar to change, then
 * checks the picture is square and keeps red on its left and blue on its right.
 */
package com.de.xutils.utils.clipimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.MediaRun;
import com.ralsadex.velravan.AppRun;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.ContactFraBean;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.ue.frag.Frag_ClipImage;
import com.velravan.mt40.ue.frag.Frag_SettingContactEdit;
import com.velravan.mt40.widget.SelectSheetWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** A watch contact's photo: chosen from the album, cropped to the circle, uploaded to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactPhotoTest {

    @After
    public void stop() {
        // Stops the app started by AppRun after each test, so the next test starts from a fresh
        // run.
        AppRun.stop();
    }

    @Test
    public void aPhotoChosenFromTheAlbumIsCroppedSquareAndUploaded() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        MediaRun.bindWatch(run, mum);
        // Granting these up front lets the photo sheet open the album without a permission prompt.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The album holds a wide picture: red on the left half, blue on the right.
        File album = MediaRun.widePicture(new File(run.app.getCacheDir(), "album.png"));

        MediaRun.open(run, MainActivity.class, Frag_SettingContactEdit.class,
                new ContactFraBean(true, "Grandma", null, CacheDbHelper.getDeviceDbModel().getDeviceBean(MediaRun.DID)));
        assertTrue(run.waitFor(Frag_SettingContactEdit.class, 5000));
        Activity activity = run.activity();
        run.click(R.id.pll_avatar);
        assertEquals("Avatar", run.<SelectSheetWidget>view(R.id.spw_photo).getTvTitle().getText().toString());
        run.<SelectSheetWidget>view(R.id.spw_photo).getTvChoosePhoto().performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The album button must start an ACTION_PICK for a result. receiveResult then hands back
        // the album file's Uri as if the user had chosen it.
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));

        assertTrue("crop screen", run.waitFor(Frag_ClipImage.class, 3000));
        // Lets the crop screen settle for 300 ms before tapping Done.
        run.pump(300).click(R.id.tv_done);
        assertTrue(run.waitFor(Frag_SettingContactEdit.class, 3000));
        // The avatar shows the picture once the server has taken it (FileHelper's upload success).
        ImageView avatar = run.view(R.id.iv_avatar);
        Object before = avatar.getDrawable();
        // Polls up to 50 times, 100 ms apart (about 5 s), until the avatar holds a different
        // drawable object.
        for (int i = 0; i < 50 && avatar.getDrawable() == before; i++) {
            run.pump(100);
        }
        Bitmap uploaded = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The crop must be square even though the source is wide.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        int middle = uploaded.getHeight() / 2;
        // Two pixels in from the left on the middle row must be strongly red and barely blue, and
        // three pixels in from the right must be strongly blue. This shows that the square kept
        // both halves of the picture.
        assertTrue(Color.red(uploaded.getPixel(2, middle)) > 200 && Color.blue(uploaded.getPixel(2, middle)) < 60);
        assertTrue(Color.blue(uploaded.getPixel(uploaded.getWidth() - 3, middle)) > 200);
    }
}

