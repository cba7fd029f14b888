/*
 * Covers the host's scan screen, which toScan reaches from the home page with camera permission
 * granted. choose feeds a picture into the screen: it writes a QR bitmap as a PNG into the cache
 * directory, taps choose-picture, checks that an ACTION_PICK intent was started and answers it
 * with the file's Uri. Native graphics mode lets Bitmap.compress produce a real image, and
 * ShadowAlbumMedia is installed for the album. After each test AppRun stops and every local table
 * is deleted, so the next sign-in starts with an empty database.
 */
package com.velravan.mt40.ue.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.cyrero.locationlibrary.helper.PlayServicesPresent;
import com.drarenex.qrcode.zxing.QRCodeEncoder;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.media.ShadowAlbumMedia;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.ue.frag.Frag_DeviceList;
import com.ralsadex.velravan.ue.frag.Frag_device_add;
import com.ralsadex.velravan.ue.frag.Frag_device_scan;
import com.ralsadex.velravan.ue.frag.Frag_home;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.QrCodeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The host's scan screen (Home "+" → a watch → QR code): pictures chosen from the album, and its back arrow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesPresent.class, ShadowAlbumMedia.class})
public class DeviceScanTest {

    @After
    public void stop() {
        AppRun.stop();
        // Clears the local database that the sign-ins and the share test write to.
        DbHelper.getInstance().deleteAllTable();
    }

    /** From the home page to the scan screen, the camera allowed. */
    static void toScan(AppRun run) throws Exception {
        // Camera permission is granted before the screen is reached, so the scan screen itself is
        // what the test sees next.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA);
        run.click(com.ralsadex.velravan.R.id.iv_adddevice);
        reach(run, Frag_DeviceList.class, 3000);
        run.click(com.ralsadex.velravan.R.id.id_app_item_mt40k_dlw);
        reach(run, Frag_device_add.class, 3000);
        run.click(com.ralsadex.velravan.R.id.bt_qrcode);
        reach(run, Frag_device_scan.class, 3000);
    }

    /** Chooses a picture of a QR code with that text from the album on the scan screen. */
    static void choose(AppRun run, Bitmap code, String name) throws Exception {
        // One PNG per name in the cache directory, e.g. "label.png", so several pictures can be
        // chosen within one test.
        File picture = new File(run.app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Quality 100 has no effect for PNG, which is lossless, so the QR modules stay sharp
            // for decoding.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity is taken before the click: the pick request is recorded on its shadow.
        Activity scan = run.activity();
        run.click(com.ralsadex.velravan.R.id.tv_choose_picture);
        ShadowActivity shadow = shadowOf(scan);
        // peekNextStartedActivityForResult reads the latest request for a result without removing
        // it.
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands RESULT_OK and the file's Uri to the activity that asked, as a real
        // album pick would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Gives the screen 1.5 s to decode the picture and react.
        run.pump(1500);
    }

    static void reach(AppRun run, Class<? extends Fragment> screen, long ms) throws Exception {
        boolean shown = run.waitFor(screen, ms);
        assertTrue(screen.getSimpleName() + " instead of " + run.screen() + ": " + run.texts(), shown);
    }

    @Test
    public void theBackArrowLeavesTheScanScreenAndAWatchLabelFromTheAlbumReachesThePhonePage() throws Exception {
        AppRun run = WatchTabsTest.signIn("label@home.example", "{\"device_id\":\"label01\",\"imei\":\"860000000000301\",\"pid\":515}");
        toScan(run);
        // The back arrow is followed by 2.5 s of pumping before the add screen is expected.
        run.click(com.ralsadex.velravan.R.id.iv_back).pump(2500);
        reach(run, Frag_device_add.class, 3000);

        run.click(com.ralsadex.velravan.R.id.bt_qrcode);
        reach(run, Frag_device_scan.class, 3000);
        // The QR text carries pid 515 and the imei of the watch signed in above, and it leads to
        // the same phone page as binding by IMEI.
        choose(run, QRCodeEncoder.syncEncodeQRCode("https://qrcode-host.example/add?pid=515&imei=860000000000301", 300), "label");
        reach(run, Frag_AddDevicePhone.class, 20000);
    }

    @Test
    public void aSecondAccountJoinsTheWatchByItsShareCodeFromTheAlbum() throws Exception {
        // Account A, the watch's admin, opens its share QR code from the watch's More tab.
        AppRun run = FragSettingTest.openMore();
        // The admin's token is read now, as the local database holds the second account's user
        // after it signs in.
        String adminToken = CacheDbHelper.getUserDbModel().getToken();
        FragSettingTest.click(run, R.id.siv_qr_code);
        assertTrue(FragSettingTest.shown(run, Frag_SettingShareQR.class));
        ImageView qr = FragSettingTest.view(run, R.id.iv_qr_code);
        // Polls up to 50 × 100 ms until the share code has been drawn as a bitmap.
        for (int i = 0; i < 50 && !(qr.getDrawable() instanceof BitmapDrawable); i++) {
            run.pump(100);
        }
        Bitmap shareCode = ((BitmapDrawable) qr.getDrawable()).getBitmap();

        // Account B starts the app on another phone and scans pictures from the album.
        DbHelper.getInstance().deleteAllTable();
        // signIn is given no watch JSON here, so this account starts with no watch of its own.
        run = WatchTabsTest.signIn("dad@home.example");
        toScan(run);
        // Plain text that is not a share code must raise the QR_Code_is_invalid toast.
        choose(run, QRCodeEncoder.syncEncodeQRCode("hello", 300), "text");
        assertEquals(run.app.getString(com.ralsadex.velravan.R.string.QR_Code_is_invalid), ShadowToast.getTextOfLatestToast());
        // A time 60 s before now, in seconds, for a share code that has already expired.
        long past = System.currentTimeMillis() / 1000 - 60;
        // Built with the real pid, watch id and admin token, so the time is the only thing that
        // can make it fail.
        choose(run.pump(2500), QRCodeEncoder.syncEncodeQRCode(new QrCodeBean(515, FragSettingTest.DID, past, adminToken).toUrl(), 300), "expired");
        assertEquals(run.app.getString(com.ralsadex.velravan.R.string.qr_code_time_out), ShadowToast.getTextOfLatestToast());

        // The admin's own share code, taken from the screen above, joins the watch.
        choose(run.pump(2500), shareCode, "share");
        reach(run, Frag_AddDeviceJoinPhone.class, 20000);
        run.type(R.id.et_phone, "612345678").click(R.id.tv_next);
        reach(run, Frag_AddDeviceJoinTitle_Child.class, 20000);
        run.click(R.id.iv_father_headpic).click(R.id.tv_next);
        reach(run, Frag_AddDeviceSuccess.class, 20000);

        // The second account's uid, as stored locally after its sign-in.
        String uid = CacheDbHelper.getUserDbModel().getLoginBean().getUid();
        // The admin's token reads the watch's contacts, proving the server added the second
        // account there.
        String contacts = AppRun.http(run.serverUrl + "device/" + FragSettingTest.DID + "/contacts", "GET", null, adminToken);
        assertTrue(contacts, JSON.parseObject(contacts).getJSONArray("contacts").toJSONString().contains("\"uid\":\"" + uid + "\""));
        run.activity().onBackPressed();
        reach(run, Frag_home.class, 20000);
        // The joined watch shows on the second account's home list under its nickname, Kid.
        WatchTabsTest.clickRow(run.pump(2000), com.ralsadex.velravan.R.id.device_list, "Kid");
    }
}
