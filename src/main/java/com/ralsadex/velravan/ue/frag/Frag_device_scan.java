/*
 * Scans a device QR or Data Matrix code, either live from the camera view or from a picture picked
 * in the system gallery, and feeds the decoded text into a device-binding flow. The text goes to
 * DeviceHelper for decryption. One success path checks the bind status through AddDeviceHelper,
 * and the other reads a QrCodeBean and picks a bind screen by product id. The failure listeners
 * show a message and call beginDelayScan, which pauses scanning and resumes it after SCAN_DELAY
 * through the shared handler and runnable. The binding outcomes end in goToBind, which fills an
 * EditDeviceBean and opens a fragment of another module by class name.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.drarenex.qrcode.core.HDQRCodeUtil;
import com.drarenex.qrcode.zxing.HmQrcodeView;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.QrCodeBean;
import com.ralsadex.velravan.helper.AddDeviceHelper;
import com.ralsadex.velravan.helper.DeviceHelper;
import com.ralsadex.velravan.helper.PhoneAreaHelper;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.bean.PermissionBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.PermissionUploadHelper;
import com.melrilix.common.utils.CommonConn;

import java.io.IOException;

/**
 * 设备绑定
 */
public class Frag_device_scan extends RootFrag {
    /**
     * Request code passed to the picture picker and checked again in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 112;
    private static final String TAG = "Frag_device_scan";
    @BindView(R.id.zxingview)
    HmQrcodeView mZXingView;
    @BindView(R.id.ndw_permission_dialog)
    NormalDialogWidget ndwPermission;
    @BindView(R.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;
    private Handler handler = new Handler();
    /**
     * A single runnable instance is shared by beginDelayScan and onDestroyView, so removeCallbacks
     * can cancel a pending resume of continuous scanning.
     */
    private Runnable runnable = () -> mZXingView.resumeContinuouslyScan();
    /**
     * Milliseconds to wait before scanning resumes; the same value is also passed as the toast
     * duration argument.
     */
    private static final int SCAN_DELAY = 2000;
    private static final long VIBRATE_DURATION = 200L;

    @Override
    public String[] initPermissed() {
        // Only the camera permission is requested, and StringBean carries the texts of the warning
        // dialog shown for it.
        String[] permission = new String[]{Manifest.permission.CAMERA};
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel), getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, stringBean));
        // If any permission is refused, the fragment leaves for Frag_device_add through onBack,
        // because scanning cannot work without the camera.
        setPermissedListener((isAllGranted, b) -> {
            if (!isAllGranted)
                onBack();
        });
        return permission;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_scan;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled here: continuous decoding stops while another fragment covers
        // this one.
        if (hidden) {
            mZXingView.pauseContinuouslyScan();
        }

    }

    @Override
    public void onNexts(Object object, View v, String ActionTag) {

    }

    @Override
    public boolean isReloadData() {
        return true;
    }


    /**
     * Returns to Frag_device_add; it is also the exit taken on a denied permission and on the back
     * key.
     */
    @OnClick(R.id.iv_back)
    void onBack() {
        toFrag(getClass(), Frag_device_add.class, null, false, getClass());
    }

    @OnClick(R.id.tv_choose_picture)
    void onChoosePicture() {
        // Logs an analytics event before opening the system picture picker; the chosen image comes
        // back in onActivityResult.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_scan_ablem_button);
        HDQRCodeUtil.getPictureFromSystem(this, REQUEST_IMAGE);

    }

    @OnClick(R.id.iv_help)
    void onHelp() {
        toFrag(getClass(), Frag_device_help.class, getClass(), true, getClass());
    }


    @Override
    public void initViewFinish(View v) {
        super.initViewFinish(v);
        initView();
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        // Returning true marks the back press as consumed once navigation has started.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start, resume, pause and stop callbacks are forwarded so the scan view's camera
        // follows the fragment lifecycle.
        mZXingView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mZXingView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mZXingView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mZXingView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending resume so the runnable cannot reach the scan view after it is
        // destroyed.
        handler.removeCallbacks(runnable);
        mZXingView.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Live scanning resumes for every result, including a cancelled picker or another request
        // code, before the result is checked for a picture.
        mZXingView.resumeContinuouslyScan();
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_IMAGE) && (null != data)) {

            Uri uri = data.getData();
            if (uri != null) {
                decodePicByHW(uri);
            }
        }

    }

    /**
     * Loads the image as a bitmap and decodes it with HMS Scan Kit, limited to QR and Data Matrix
     * in photo mode. Each code found starts its own decrypt flow, so an image holding two codes
     * runs two flows. When no code is found, no message is shown. Only an IOException while
     * loading gives the invalid-code toast and a delayed rescan.
     */
    public void decodePicByHW(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create();
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(activity, bitmap, options);

            if (null != hmsScans && hmsScans.length > 0) {
                for (HmsScan result : hmsScans) {
                    decryptQRCode(result.originalValue);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            toast(R.string.QR_Code_is_invalid, SCAN_DELAY);
            beginDelayScan();
        }
    }

    private void initView() {
        // The listener is set before init. Each callback vibrates first. A non-empty result pauses
        // scanning so no further callbacks arrive while it is decrypted, and an empty one leads to
        // a toast and a delayed resume.
        mZXingView.setOnScanQRCodeSuccessListener(result -> {
            playVibrate();
            if (!TextUtils.isEmpty(result)) {
                mZXingView.pauseContinuouslyScan();
                decryptQRCode(result);
            } else {
                toast(R.string.QR_Code_is_invalid, SCAN_DELAY);
                beginDelayScan();
            }
        });
        mZXingView.init(activity);

    }


    private void beginDelayScan() {
        mZXingView.pauseContinuouslyScan();
        // Removing the callback before posting keeps at most one resume pending and restarts the
        // delay from the latest failure. For example, failures at 0 and 1500 ms give a resume at
        // 3500 ms, not at 2000 ms.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, SCAN_DELAY);
    }

    private void decryptQRCode(String qrtext) {
        Log.i(TAG, "decryptQRCode: " + qrtext);
        // A new helper is made for each decode, and all listeners are set before decryptQRcode
        // runs. An app-style code yields a QrCodeBean for fillInformation, while a device code
        // yields an id and a QR string for checkDeviceBind.
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnDecryptFailListener(() -> {
            toast(R.string.QR_Code_is_invalid, SCAN_DELAY);
            beginDelayScan();
        });
        deviceHelper.setOnDecryptAppTimeoutListener(() -> {
            toast(R.string.qr_code_time_out, SCAN_DELAY);
            beginDelayScan();
        });
        deviceHelper.setOnDecryptAppSuccessListener(this::fillInformation);
        deviceHelper.setOnDecryptSuccessListener(decyptDeviceBean -> checkDeviceBind(decyptDeviceBean.getDeviceId(), decyptDeviceBean.getQrString()));
        deviceHelper.decryptQRcode(qrtext);
    }

    private void checkDeviceBind(String deviceId, String qrString) {
        AddDeviceHelper addDeviceHelper = new AddDeviceHelper();
        // The loading widget is shown and hidden around the server check; each failure outcome
        // shows a message and restarts scanning after the delay.
        addDeviceHelper.setOnPreparehelperListener(() -> wdDeviceLoading.show());
        addDeviceHelper.setOnDonehelperListener(() -> wdDeviceLoading.hide());
        addDeviceHelper.setOnAppErrorListener(xAppError -> {
            toast(R.string.can_not_connect_server, SCAN_DELAY);
            beginDelayScan();
        });
        addDeviceHelper.setOnServerErrorListener(serverError -> {
            toast(R.string.can_not_connect_server, SCAN_DELAY);
            beginDelayScan();
        });

        addDeviceHelper.setOnDeviceQRCodeInvalidListener(() -> {
            toast(R.string.QR_Code_is_invalid, SCAN_DELAY);
            beginDelayScan();
        });
        addDeviceHelper.setOnDeviceNotFoundListener(() -> {
            toast(R.string.device_not_found, SCAN_DELAY);
            beginDelayScan();
        });
        addDeviceHelper.setOnDevicebindSelfListener(() -> {
            toast(R.string.device_has_bind_self, SCAN_DELAY);
            beginDelayScan();
        });

        // A device already bound elsewhere gets a long, centred message instead of the timed toast
        // used elsewhere.
        addDeviceHelper.setOnMtXXBindListener(() -> {
            toastMiddle(getRootString(R.string.devcie_has_bind));
            beginDelayScan();
        });
        // The owner token from the callback is not used; the product id comes from the server
        // reply.
        addDeviceHelper.setOnMtXXNotBindListener((ownerToken, devicePid) ->
                goToBind(deviceId, qrString, devicePid, null, null, "com.velravan.mt40.ue.activity.AddDeviceActivity",
                        "com.velravan.mt40.ue.frag.Frag_AddDevicePhone"));


        addDeviceHelper.setOnMt42NewNotBindListener(() ->
                goToBind(deviceId, qrString, CommonConn.MT42_CHILD_PID, null, null, "com.velravan.mt40.ue.activity.AddDeviceActivity",
                        "com.velravan.mt40.ue.frag.Frag_AddDevice_FillName"));

        addDeviceHelper.setOnOnMt42OldNotBindListener(s ->
                goToBind(deviceId, qrString, CommonConn.MT42_CHILD_PID, s, null, "com.velravan.mt40.ue.activity.AddDeviceActivity",
                        "com.velravan.mt40.ue.frag.Frag_AddDevice_Code"));

        // This branch passes no QR string to the next screen.
        addDeviceHelper.setOnMkn0BindListener(() ->
                goToBind(deviceId, null, CommonConn.MKNO_PID, null, null
                        , "com.melrilix.mkn0.ue.activity.AddDeviceActivity", "com.melrilix.mkn0.ue.frag.Frag_AddAskConfirm"));

        // The device id given by the callback replaces the scanned deviceId.
        addDeviceHelper.setOnMkn0NotBindListener(s ->
                goToBind(s, qrString, CommonConn.MKNO_PID, null, null,
                        "com.melrilix.mkn0.ue.activity.AddDeviceActivity", "com.melrilix.mkn0.ue.frag.Frag_AddScan"));

        addDeviceHelper.setGetBadgeOpenListener(bundle -> toFrag(getClass(), Frag_EbadgeHelper.class, bundle, false, getClass()));

        addDeviceHelper.checkDeviceBind(deviceId, qrString);
    }

    private void fillInformation(QrCodeBean qrCodeBean) {
        // IMEIs already in the local device cache are rejected first, compared without regard to
        // case.
        for (String deviceId : CacheDbHelper.getDeviceDbModel().getAllDeviceId()) {
            if (deviceId.equalsIgnoreCase(qrCodeBean.getImei())) {
                toast(R.string.device_has_bind_self, SCAN_DELAY);
                beginDelayScan();
                return;
            }
        }
        int pid = qrCodeBean.getPid();

        // The product id picks the target screen. MT40 and MT43 ids go to the join-phone screen,
        // MK ids go to the ask-confirm screen, and MT42 ids first pass through a confirmation
        // dialog. Any other id gets no handling here.
        if (CommonConn.MT_40_LIST.contains(pid) || CommonConn.MT_43_LIST.contains(pid)) {

            goToBind(qrCodeBean.getImei(), null, qrCodeBean.getPid(), null, qrCodeBean.getToken(),
                    "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDeviceJoinPhone");

        } else if (CommonConn.MK_ALL_List.contains(pid)) {
            goToBind(qrCodeBean.getImei(), null, qrCodeBean.getPid(), null, qrCodeBean.getToken()
                    , "com.melrilix.mkn0.ue.activity.AddDeviceActivity", "com.melrilix.mkn0.ue.frag.Frag_AddAskConfirm");
        } else if (CommonConn.MT_42_LIST.contains(pid)) {


            // The shared dialog widget is reconfigured on every MT42 scan, with its content text
            // left-aligned.
            ndwPermission.setTvContent(R.string.you_will_become_general)
                    .setTvCancel(R.string.cancel)
                    .setTvOk(R.string.bind)
                    .getTvContent()
                    .setGravity(Gravity.START);

            // Setting a click listener replaces the previous one, so a repeat scan does not stack
            // handlers.
            ndwPermission.getTvCancel().setOnClickListener(view -> {
                ndwPermission.hide();
                beginDelayScan();
            });

            ndwPermission.getTvOk().setOnClickListener(view -> {

                // The scan-code permission is uploaded as granted, with the IMEI, before the bind
                // screen opens.
                PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_SCAN_CODE
                        , "1.0"
                        , true
                        , getRootString(R.string.scan_qr_code)
                        , qrCodeBean.getImei());
                goToBind(qrCodeBean.getImei(), null, qrCodeBean.getPid(), null, qrCodeBean.getToken(),
                        "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDeviceJoinPhone");
            });
            ndwPermission.show();

        }

    }

    /**
     * Packs the ids, QR string, product id, sid and owner token into an EditDeviceBean. The stored
     * user's phone is added too, and the target fragment is opened by package and class name.
     */
    public void goToBind(String imei, String qrString, int pid, String sid, String ownertoken, String packname, String fragName) {

        EditDeviceBean bundle = new EditDeviceBean();
        bundle.setDeviceId(imei);
        bundle.setQr_string(qrString);
        bundle.setPid(pid);
        bundle.setOwnerToken(ownertoken);
        bundle.setSid(sid);

        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        // Because & binds tighter than &&, both phone checks run only after the null check, and
        // the phone is copied only when both the number and the country are non-empty.
        if (userBean != null && !TextUtils.isEmpty(userBean.getPhone()) & !TextUtils.isEmpty(userBean.getPhone_country())) {
            bundle.setPhone(PhoneAreaHelper.compatiblePhone(userBean.getPhone()));
            bundle.setPhone_country(PhoneAreaHelper.transToCode(userBean.getPhone_country()));
        }
        toFragModule(getClass(), packname, fragName, bundle, true, getClass());

    }

    private void playVibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and above use VibrationEffect, while older versions use the plain duration
        // overload; both vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private void toastMiddle(String message) {
        // Shows a long toast in the centre of the screen; the other messages use the base class
        // toast with a duration.
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
