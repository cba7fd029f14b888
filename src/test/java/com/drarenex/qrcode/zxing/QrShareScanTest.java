package com.drarenex.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.github.lorvolix.bean.user.LoginBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.ralsadex.media.MediaRun;
import com.ralsadex.media.ShadowAlbumMedia;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.bean.DecyptDeviceBean;
import com.ralsadex.velravan.helper.DeviceHelper;
import com.ralsadex.velravan.ue.frag.Frag_device_scan;
import com.velravan.mt40.ue.frag.Frag_SettingShareQR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The watch's share screen makes a QR code; the device scan screen reads it back from the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowAlbumMedia.class)
public class QrShareScanTest {

    @After
    public void stop() {
        AppRun.stop();
    }

    @Test
    public void theShareScreensQrCodeChosenFromTheAlbumIsReadByTheScanScreen() throws Exception {
        AppRun run = AppRun.start();
        LoginBean mum = MediaRun.signIn(run, "mum@home.example");
        MediaRun.bindWatch(run, mum);
        MediaRun.open(run, com.velravan.mt40.ue.activity.MainActivity.class, Frag_SettingShareQR.class, null);
        assertTrue(run.waitFor(Frag_SettingShareQR.class, 5000));
        ImageView qr = run.view(com.velravan.mt40.R.id.iv_qr_code);
        for (int i = 0; i < 50 && !(qr.getDrawable() instanceof BitmapDrawable); i++) {
            run.pump(100);
        }
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        File picture = new File(run.app.getCacheDir(), "shared_qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The picture is then chosen from the album on the device scan screen.
        MediaRun.open(run, com.ralsadex.velravan.ue.activity.MainActivity.class, Frag_device_scan.class, null);
        assertTrue(run.waitFor(Frag_device_scan.class, 5000));
        Activity scanActivity = run.activity();
        run.click(com.ralsadex.velravan.R.id.tv_choose_picture);
        ShadowActivity shadow = shadowOf(scanActivity);
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        run.pump(1000);

        // The scan screen reads the share screen's payload and hands it to DeviceHelper's decryption.
        String read = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Frag_device_scan")) {
            read = item.msg;
        }
        assertNotNull("the album picture was decoded", read);
        assertTrue(read, read.startsWith("decryptQRCode: "));
        assertTrue(read, read.contains("&&pid=515&imei=" + MediaRun.DID + "&expired_at="));
        assertTrue(read, read.contains("&token="));
    }

    @Test
    public void aWatchLabelCodeReadFromAPictureGivesItsPidAndImei() {
        Bitmap code = QRCodeEncoder.syncEncodeQRCode("https://qrcode-host.example/add?pid=515&imei=860000000000001", 300);
        HmsScan[] scans = ScanUtil.decodeWithBitmap(null, code, null);
        assertEquals(1, scans.length);

        List<DecyptDeviceBean> read = new ArrayList<>();
        DeviceHelper helper = new DeviceHelper();
        helper.setOnDecryptSuccessListener(read::add);
        helper.decryptQRcode(scans[0].originalValue);
        assertEquals(515, read.get(0).getPid());
        assertEquals("860000000000001", read.get(0).getDeviceId());
    }
}

