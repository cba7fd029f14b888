/*
 * Runs a firmware update for an ear device in three stages. First it asks FwVersionHelper whether
 * a new version exists. Next it gets the package, either reusing a local copy whose size matches
 * or downloading it with FileDownloadHelper. Last it scans for the device and flashes it with
 * FotaHelper. Each stage reports through optional listener fields via private ...Next methods,
 * which do nothing when unset. check and toUpdate are the entry points, toUpdate continues into
 * scanDevice and then update, and stopUpgrade halts the flash or scan this instance started.
 */
package com.melrilix.tw30.helper;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.fota.FotaHelper;
import com.melrilix.fota.log.Legg;
import com.melrilix.tw30.bean.FWUpdateBean;
import com.melrilix.tw30.utils.FileUtil;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarService;

import java.io.File;

public class FirmwareHelper {
    private static final String TAG = "xhelper";

    private OnScanFailListener onScanFailListener;
    private OnStartUpdatingListener onStartUpdatingListener;
    private OnUpdateFailedListener onUpdateFailedListener;
    private OnUpdateFinishListener onUpdateFinishListener;
    private OnProcessListener onProcessListener;
    private OnCheckFailedListener onCheckFailedListener;
    private OnPrepareListener onPrepareListener;
    private OnNoNewVersionListener onNoNewVersionListener;
    private OnNewVersionListener onNewVersionListener;

    private FotaHelper fotaHelper;
    private OnDoneListener onDoneListener;
    private Tw30Helper tw30Helper;
    /**
     * Counts repeat version queries made after a no-update answer. Only one is allowed, and
     * nothing in this class sets it back to 0.
     */
    private int retryGetVersionCount = 0;
    /**
     * Shared by the download and flash stages. At 0 one retry is still allowed, and it returns to
     * 0 on finish, on download success and on final failure.
     */
    private int retryOta = 0;

    public FirmwareHelper() {
    }

    /**
     * If any argument is empty, this only logs and returns, and no listener is called. The bitwise
     * | evaluates all three checks but gives the same result as ||.
     */
    public void check(String version, String device_model, String system_type) {
        if (TextUtils.isEmpty(version) | TextUtils.isEmpty(device_model) | TextUtils.isEmpty(system_type)) {
            Legg.i(TAG, "download: no cu");
            return;
        }
        FwVersionHelper fwVersionHelper = new FwVersionHelper();
        fwVersionHelper.setOnPreparehelperListener(() -> {
            PrepareNext();
        });
        fwVersionHelper.setOnDonehelperListener(() -> {
            DoneNext();
        });
        fwVersionHelper.setOnNoNeedUpdateListener(() -> {
            // retry the version query once before reporting no new version
            if (retryGetVersionCount == 0) {
                retryGetVersionCount++;
                check(version, device_model, system_type);
            } else {
                NoNewVersionNext();
            }
        });
        // Passes the server's update details straight to the new-version listener; the caller
        // later gives that bean to toUpdate.
        fwVersionHelper.setOnNeedUpdateListener(fwUpdateBean -> {
            NewVersionNext(fwUpdateBean);
        });
        // Answers arrive through the listeners set above, which is why they are attached before
        // the query starts.
        fwVersionHelper.getVersion(version, device_model, system_type);

    }


    /**
     * Reports Prepare first, then has Tw30Helper stop and disconnect before the package is
     * checked.
     */
    public void toUpdate(Application application, FWUpdateBean bean) {
        PrepareNext();
        Tw30Helper.getHelper(application).stopRollAndDisconnect();
        File file = new File(FileUtil.getExternalFotaPath() + bean.getFileName());
        // A cached package is reused only when its length equals getPkgSize exactly. A shorter
        // partial file falls through to the branch that deletes it and downloads again.
        if (file.exists() && file.length() == bean.getPkgSize()) {
            bean.setZipPath(file.getAbsolutePath());
            // Scanning starts 1000 ms later on the calling thread's Looper, so this branch needs a
            // thread that has one.
            final Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                scanDevice(application, bean);
            }, 1000);
        } else {
            Legg.i(TAG, "download: startDownload");
            if (file.exists()) {
                // Removes the mismatched copy so the download writes a fresh file at the same
                // path.
                file.delete();
            }
            FileDownloadHelper fileDownloadHelper = new FileDownloadHelper();
            // The download starting is reported to callers as StartUpdating.
            fileDownloadHelper.setOnPreparehelperListener(() -> {
                StartUpdatingNext();
            });
            fileDownloadHelper.setOnDownloadfileFailListener(() -> {
                // One retry of the whole toUpdate, which means Prepare and the disconnect run
                // again. It happens only if retryOta is 0 and AppUtils.isBTConnect is true for the
                // device uuid.
                if (retryOta == 0 && AppUtils.isBTConnect(bean.getUuid())) {
                    retryOta++;
                    toUpdate(application, bean);
                } else {
                    retryOta = 0;
                    UpdateFailedNext();
                }
            });
            fileDownloadHelper.setOnDownloadfileSuccessListener((c) -> {
                retryOta = 0;
                Legg.i(TAG, "download: success");
                // Uses the locally built path, which matches the save path FileDownloadHelper was
                // given, rather than the callback's argument.
                bean.setZipPath(file.getAbsolutePath());
                scanDevice(application, bean);
            });

            fileDownloadHelper.setOnDownloadProgressListener(progress -> {
                // Download progress is only logged and is not forwarded to onProcessListener.
                Legg.i(TAG, "download: downloading:" + progress);
            });
            // No tryTimes argument is passed, so the download begins with the first server URL.
            fileDownloadHelper.startDownLoad(bean.getFileServerUrlList(), bean.getFileName());
        }
    }

    /**
     * The result is held in tw30Helper so stopUpgrade can stop the scan. When AppUtils.isBTConnect
     * is false, ScanFail is reported without scanning.
     */
    private void scanDevice(Application application, FWUpdateBean bean) {
        if (AppUtils.isBTConnect(bean.getUuid())) {
            tw30Helper = Tw30Helper.getHelper(application);
            // This listener only ends the scan early once a device matching the uuid is seen; the
            // mac itself is taken in the finish listener.
            tw30Helper.setOnScan_ScaningListener((bleDevice) -> {
                String mac = OtherUtils.getMacFromUid(bleDevice, bean.getUuid(), EarService.SCAN_HEADER);
                if ((!TextUtils.isEmpty(mac))) {
                    tw30Helper.stopScan();
                }

            });

            tw30Helper.setOnScan_ScanFinishListener(scanResultList -> {
                // Resolves the mac again from the full result list, so a scan that finishes
                // without a match reports ScanFail.
                String mac = OtherUtils.getMacFromUid(scanResultList, bean.getUuid(), EarService.SCAN_HEADER);
                if (!TextUtils.isEmpty(mac)) {
                    bean.setMac(mac);
                    update(application, bean);
                } else {
                    ScanFailNext();
                }
            });
            tw30Helper.scan();
        } else {
            ScanFailNext();
        }
    }

    private void update(Application application, FWUpdateBean bean) {
        Legg.i(TAG, "start update: ");
        // Stops any earlier FotaHelper or scan, for example from a retry, before the field is
        // replaced.
        stopUpgrade();
        fotaHelper = new FotaHelper(application);
        fotaHelper.setOnStartUpdatingListener(() -> {
            StartUpdatingNext();
        });
        fotaHelper.setOnProcessNextListener((p) -> {
            Legg.i(TAG, "update: progress" + p);
            // Negative progress values are dropped and only values of 0 or more reach ProcessNext.
            if (p >= 0) ProcessNext(p);
        });
        fotaHelper.setOnUpdateFinishListener(() -> {
            retryOta = 0;
            Legg.i(TAG, "update: finish");
            UpdateFinishNext();
        });
        fotaHelper.setOnUpdateFailListener(() -> {
            // A flash failure retries by scanning again with the already-downloaded package, not
            // by downloading again.
            if (retryOta == 0 && AppUtils.isBTConnect(bean.getUuid())) {
                retryOta++;
                scanDevice(application, bean);
            } else {
                retryOta = 0;
                UpdateFailedNext();
            }
        });
        // The mac is upper-cased before FotaHelper.start, and getMac must already be set by a
        // matching scan.
        fotaHelper.start(bean.getMac().toUpperCase(), bean.getZipPath());
    }


    /**
     * Either field may still be null if the scan or update stage was never reached, hence the
     * separate checks.
     */
    public void stopUpgrade() {
        if (fotaHelper != null) fotaHelper.stop();
        if (tw30Helper != null) tw30Helper.stopScan();
    }

    private void ScanFailNext() {
        if (onScanFailListener != null) {
            onScanFailListener.ScanFail();
        }
    }

    private void StartUpdatingNext() {
        if (onStartUpdatingListener != null) {
            onStartUpdatingListener.StartUpdating();
        }
    }

    private void UpdateFailedNext() {
        if (onUpdateFailedListener != null) {
            onUpdateFailedListener.UpdateFailed();
        }
    }

    private void UpdateFinishNext() {
        if (onUpdateFinishListener != null) {
            onUpdateFinishListener.UpdateFinish();
        }
    }

    /**
     * Every forwarded value is logged even when no listener is set.
     */
    private void ProcessNext(int progress) {
        Log.i(TAG, "ProcessNext: " + progress);
        if (onProcessListener != null) {
            onProcessListener.Process(progress);
        }
    }

    private void CheckFailedNext() {
        if (onCheckFailedListener != null) {
            onCheckFailedListener.CheckFailed();
        }

    }

    private void PrepareNext() {
        if (onPrepareListener != null) {
            onPrepareListener.Prepare();
        }
    }

    private void NoNewVersionNext() {
        if (onNoNewVersionListener != null) {
            onNoNewVersionListener.NoNewVersion();
        }
    }

    private void NewVersionNext(FWUpdateBean bean) {
        if (onNewVersionListener != null) {
            onNewVersionListener.NewVersion(bean);
        }
    }

    private void DoneNext() {
        if (onDoneListener != null) {
            onDoneListener.Done();
        }
    }

    public interface OnCheckFailedListener {
        void CheckFailed();
    }

    public interface OnDoneListener {
        void Done();
    }

    public interface OnNewVersionListener {
        void NewVersion(FWUpdateBean bean);
    }

    public interface OnNoNewVersionListener {
        void NoNewVersion();

    }

    public interface OnPrepareListener {
        void Prepare();
    }

    public interface OnProcessListener {
        void Process(int p);
    }

    public interface OnScanFailListener {
        void ScanFail();
    }

    public interface OnStartUpdatingListener {
        void StartUpdating();
    }

    public interface OnUpdateFailedListener {
        void UpdateFailed();
    }

    public interface OnUpdateFinishListener {
        void UpdateFinish();
    }


    public void setOnCheckFailedListener(OnCheckFailedListener onCheckFailedListener) {
        this.onCheckFailedListener = onCheckFailedListener;
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    public void setOnNewVersionListener(OnNewVersionListener onNewVersionListener) {
        this.onNewVersionListener = onNewVersionListener;
    }

    public void setOnNoNewVersionListener(OnNoNewVersionListener onNoNewVersionListener) {
        this.onNoNewVersionListener = onNoNewVersionListener;
    }

    public void setOnPrepareListener(OnPrepareListener onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
    }

    public void setOnProcessListener(OnProcessListener onProcessListener) {
        this.onProcessListener = onProcessListener;
    }

    public void setOnScanFailListener(OnScanFailListener onScanFailListener) {
        this.onScanFailListener = onScanFailListener;
    }

    public void setOnStartUpdatingListener(OnStartUpdatingListener onStartUpdatingListener) {
        this.onStartUpdatingListener = onStartUpdatingListener;
    }

    public void setOnUpdateFailedListener(OnUpdateFailedListener onUpdateFailedListener) {
        this.onUpdateFailedListener = onUpdateFailedListener;
    }

    public void setOnUpdateFinishListener(OnUpdateFinishListener onUpdateFinishListener) {
        this.onUpdateFinishListener = onUpdateFinishListener;
    }
}
