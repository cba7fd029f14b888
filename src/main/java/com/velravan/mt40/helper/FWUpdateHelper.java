/*
 * Checks a watch's firmware against the firmware host, then follows the watch through download and
 * install. checkHaveFWUpdate builds the query, reads the tagged reply with tag and parseSize, and
 * hands an FWUpdateBean to the check listener. After a positive check, showFWUpdateWidget can
 * offer the update, notifyFWDownload asks the watch to fetch it, and startCheckTimeout arms the
 * silence timer. Pushes from the watch come in through setProgress and finishUpdate.
 * startCheckTimeout and removeHandle share the one handler and timeout Runnable.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.DeviceDbModel;
import com.hiber.hiber.language.RootApp;
import com.melrilix.common.bean.FWUpdateBean;
import com.melrilix.common.utils.CommonConn;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.utils.Conn;
import com.velravan.mt40.widget.FwVersionUpdateWidget;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XFotaCallback;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's firmware update: checks the firmware host for a newer version than the one the
 * watch reports, asks the watch to download it (notify 2), and follows the download, whose
 * progress the watch pushes (the screen hands it on through setProgress and finishUpdate), with a
 * timeout that restarts on every push.
 */
public class FWUpdateHelper extends BaseHelper {
    /**
     * How long the watch may stay silent while it downloads or installs.
     */
    private static final long CHECK_TIMEOUT = 3 * 60 * 1000;
    /**
     * Bound to the main looper, so the timeout fires on the UI thread whichever thread armed it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so removeCallbacks can find and cancel exactly the pending timeout.
     */
    private final Runnable timeout = this::downloadTimeoutNext;

    /**
     * Every listener is optional; each matching Next method checks for null, so an unset listener
     * just loses its event.
     */
    private OnCheckUpdateListener onCheckUpdateListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    private OnUpdateDownloadViewListener onUpdateDownloadViewListener;
    private OnDownloadProgressListener onDownloadProgressListener;
    private OnDownloadTimeoutListener onDownloadTimeoutListener;

    /**
     * Asks the firmware host with the watch's IMEI, model and version. A reply with a target
     * version (TV) means an update of SIZE bytes, described by its DESC lines; any other reply
     * means the watch is up to date.
     */
    public void checkHaveFWUpdate(DeviceBean deviceBean) {
        // Paired with donehelperNext in the request's finish callback.
        prepareHelperNext();
        // A device without properties is queried with an empty version and model instead of
        // failing here.
        String current = deviceBean.getProperties() == null ? "" : deviceBean.getProperties().getFirmware_version();
        String model = deviceBean.getProperties() == null ? "" : deviceBean.getProperties().getDevice_model();
        // For device id 123, model M and version 1.0, the query appended to the host is
        // "&id=123&curef=M&fv=1.0".
        String url = CommonConn.outsideHost(Conn.FW_CHECK_URL) + String.format("&id=%s&curef=%s&fv=%s", deviceBean.getDevice_id(), model, current);
        new Xhelper<String>().fotaUpgrade(url, new XFotaCallback() {
            @Override
            public void trippleSuccess(String result) {
                // Results arrive through these callback methods, not as a return value of
                // checkHaveFWUpdate.
                String target = tag(result, "TV");
                // The update flag is set only for a non-empty TV that differs from current: with
                // current 1.0, TV 2.0 gives true and target 2.0, while an absent TV gives false
                // and target 1.0.
                FWUpdateBean bean = new FWUpdateBean(!TextUtils.isEmpty(target) && !target.equals(current), current,
                        TextUtils.isEmpty(target) ? current : target, parseSize(tag(result, "SIZE")));
                List<String> notes = new ArrayList<>();
                // With no DESC tag, tag gives "", split gives one empty line, and the blank check
                // drops it, so the notes list is empty rather than null.
                for (String line : tag(result, "DESC").split("\n")) {
                    if (!TextUtils.isEmpty(line.trim())) {
                        notes.add(line.trim());
                    }
                }
                bean.setReleastNoteList(notes);
                checkUpdateNext(bean);
            }

            @Override
            public void appError(Throwable throwable) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                serverErrorNext();
            }

            // Kick-off and cancel reach no listener: the screen hears of neither an error nor a
            // result.
            @Override
            public void kickOff(ServerError serverError) {
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }

            @Override
            public void finish() {
                // Run when the request finishes, whatever its outcome was.
                donehelperNext();
            }
        });
    }

    /**
     * The text between &lt;name&gt; and &lt;/name&gt;, or "".
     */
    private static String tag(String xml, String name) {
        if (xml == null) {
            return "";
        }
        // Only the first opening tag and the first closing tag are used.
        int start = xml.indexOf("<" + name + ">");
        int end = xml.indexOf("</" + name + ">");
        // The offset skips the name plus its two angle brackets: in "<TV>2.0</TV>" start is 0, end
        // is 7 and substring(4, 7) is "2.0"; a missing closing tag makes end -1, below start, so
        // the result is "".
        return start < 0 || end < start ? "" : xml.substring(start + name.length() + 2, end).trim();
    }

    /**
     * A missing or non-numeric SIZE gives 0: tag returns "" there, and parseInt("") throws
     * NumberFormatException.
     */
    private static int parseSize(String size) {
        try {
            return Integer.parseInt(size);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The watch the More tab shows.
     */
    public DeviceBean getSelectDeviceBean() {
        // Looked up on every call rather than cached in this helper.
        return DeviceDbModel.getInstance().getSettingSelectedDevice();
    }

    /**
     * Tells the watch to download the new firmware.
     */
    public void notifyFWDownload() {
        // A fresh NotifyHelper for each request; its failures go to this helper's app and server
        // error listeners, and no success callback is wired.
        NotifyHelper notifyHelper = new NotifyHelper();
        notifyHelper.setOnAppErrorListener(this::appErrorNext);
        notifyHelper.setOnServerErrorListener(this::serverErrorNext);
        // Sent with an empty value, so the notify code alone makes the request; a selected device
        // must exist.
        notifyHelper.sendNotify(getSelectDeviceBean().getDevice_id(), new NotifyParam(NotifyHelper.NOTIFY_FW_UPDATE, ""));
    }

    public void startCheckTimeout() {
        // Removing the pending timeout first means repeated calls restart the window instead of
        // stacking timers; the window is 3 * 60 * 1000 = 180000 ms.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, CHECK_TIMEOUT);
    }

    public void removeHandle() {
        // Cancels the pending timeout, so downloadTimeout will not fire until startCheckTimeout is
        // called again.
        handler.removeCallbacks(timeout);
    }

    /**
     * The download's percentage; at 100 the download is complete and the watch installs it.
     */
    public void setProgress(String progress) {
        if (onDownloadProgressListener != null) {
            // The raw value gets a percent sign: "42" is shown as "42%".
            onDownloadProgressListener.downloadProgress(progress + "%");
        }
        // Matched as the exact string, so only "100" switches the view to installing (progress
        // shown, not yet successful).
        if ("100".equals(progress)) {
            updateDownloadViewNext(true, false);
        }
    }

    /**
     * The watch installed the firmware.
     */
    public void finishUpdate() {
        // Same view switch as at 100 percent, but marked successful.
        updateDownloadViewNext(true, true);
    }

    /**
     * Shows the new version and its notes over the top screen; "update now" closes it and calls
     * onUpdate, "cancel" closes it.
     */
    public static void showFWUpdateWidget(String version, List<String> notes, OnUpdateClickListener onUpdate) {
        // With no top activity nothing is shown and onUpdate is never called.
        Activity activity = RootApp.TOP_ACTIVITY;
        if (activity == null) {
            return;
        }
        // The widget is added full size to the activity's content root, so it covers the whole
        // screen.
        ViewGroup content = activity.findViewById(android.R.id.content);
        FwVersionUpdateWidget widget = new FwVersionUpdateWidget(activity);
        widget.updateUI(version, notes);
        widget.setOnCancelListener(() -> content.removeView(widget));
        // The widget is removed before onUpdate runs, and onUpdate receives the widget itself as
        // its view.
        widget.setOnUpdateListener(() -> {
            content.removeView(widget);
            onUpdate.onUpdateClick(widget);
        });
        content.addView(widget, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void checkUpdateNext(FWUpdateBean bean) {
        if (onCheckUpdateListener != null) {
            onCheckUpdateListener.checkUpdate(bean);
        }
    }

    private void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    private void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    private void updateDownloadViewNext(boolean showProgress, boolean successful) {
        if (onUpdateDownloadViewListener != null) {
            onUpdateDownloadViewListener.updateDownloadView(showProgress, successful);
        }
    }

    private void downloadTimeoutNext() {
        if (onDownloadTimeoutListener != null) {
            onDownloadTimeoutListener.downloadTimeout();
        }
    }

    public void setOnCheckUpdateListener(OnCheckUpdateListener onCheckUpdateListener) {
        this.onCheckUpdateListener = onCheckUpdateListener;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnUpdateDownloadViewListener(OnUpdateDownloadViewListener onUpdateDownloadViewListener) {
        this.onUpdateDownloadViewListener = onUpdateDownloadViewListener;
    }

    public void setOnDownloadProgressListener(OnDownloadProgressListener onDownloadProgressListener) {
        this.onDownloadProgressListener = onDownloadProgressListener;
    }

    public void setOnDownloadTimeoutListener(OnDownloadTimeoutListener onDownloadTimeoutListener) {
        this.onDownloadTimeoutListener = onDownloadTimeoutListener;
    }

    public interface OnCheckUpdateListener {
        void checkUpdate(FWUpdateBean fwUpdateBean);
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnUpdateDownloadViewListener {
        void updateDownloadView(boolean showProgress, boolean successful);
    }

    public interface OnDownloadProgressListener {
        void downloadProgress(String tip);
    }

    public interface OnDownloadTimeoutListener {
        void downloadTimeout();
    }

    public interface OnUpdateClickListener {
        void onUpdateClick(View view);
    }
}
