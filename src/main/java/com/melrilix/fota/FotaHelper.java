/*
 * Drives a firmware update for one device. start schedules, after a two-second delay, saving the
 * device address and file path and starting a Tw30Service. Meanwhile EventBus delivers FotaBean
 * and LogBean events back to this object. Each event is routed to at most one optional listener,
 * set through the setters below. The constructor registers with EventBus and stop unregisters it,
 * so events reach listeners only between those two calls.
 */
package com.melrilix.fota;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import com.melrilix.fota.bean.FotaBean;
import com.melrilix.fota.cons.PROCESS;
import com.melrilix.fota.log.LogBean;
import com.melrilix.fota.util.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FotaHelper {

    private Application app;
    /**
     * Created inside the delayed runnable, so it stays null until two seconds after start; stop
     * checks for that.
     */
    private Tw30Service tw30Service;
    private Intent intent;
    /**
     * Created lazily on the first start call; stop uses it to cancel a delayed start that has not
     * run yet.
     */
    private Handler handler;

    public FotaHelper(Application app) {
        this.app = app;
        // Registering here means each FotaHelper must later call stop, which unregisters it; until
        // then EventBus keeps a reference to this object.
        EventBus.getDefault().register(this);
    }

    /**
     * 启动服务去连接硬件设备
     * @param mac 设备的mac地址
     * @param filepath bin文件地址
     */
    public void start(final String mac,final String filepath) {


        if (handler == null) {
            // new Handler() binds to the current thread's Looper, so start must be called on a
            // thread that has one, such as the main thread.
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The start listener fires when the delayed work runs, two seconds after start is
                // called, not at the call itself.
                StartUpdatingNext();

                // Address and path are joined by '#' into one string; for example, AA:BB and
                // /sdcard/a.bin become AA:BB#/sdcard/a.bin under the key MAC_FILE_PATH. It is
                // written before tw30Service.start runs.
                SpHelper.set(app, "MAC_FILE_PATH", mac+"#"+filepath);

                tw30Service = new Tw30Service();
                tw30Service.start(app);
            }
        }, 2000);

    }

    /**
     * 终止服务--退出升级
     */
    public void stop() {

        if (handler != null) {
            // Passing null removes every pending callback and message, so stopping within two
            // seconds of start cancels the delayed runnable and no service is created.
            handler.removeCallbacksAndMessages(null);
        }

        if (tw30Service != null) {
            tw30Service.stop();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the main thread, so listeners may update the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFotaBean(FotaBean fotaBean) {

        PROCESS processState = fotaBean.getProcessState();

        // Only the field matching the state is read: progress for GET_PROGRESS and curVersion for
        // GET_CURRENT_VERSION. Any other PROCESS value is ignored.
        switch (processState) {
            case GET_PROGRESS:
                ProcessNextNext(fotaBean.getProgress());
                break;

            case GET_CURRENT_VERSION:
                GetCurrentVersionNext(fotaBean.getCurVersion());
                break;

            case UPGRADE_SUCCESS:
                UpdateFinishNext();
                break;

            case UPGRADE_FAILED:
                UpdateFailNext();
                break;

            default:
                break;
        }
    }

    /**
     * 获取系统消息，如果后续升级过程中出问题可以通过日志去检查问题所在
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLogBean(LogBean logBean) {

        getLogNext(logBean);

    }

    /**
     * Each helper of this kind null-checks its listener, so an event arriving before a listener is
     * set is dropped silently.
     */
    private void StartUpdatingNext() {
        if (onStartUpdatingListener != null) {
            onStartUpdatingListener.StartUpdating();
        }
    }

    private void ProcessNextNext(int progress) {
        if (onProcessNextListener != null) {
            onProcessNextListener.ProcessNext(progress);
        }
    }

    private void UpdateFinishNext() {
        if (onUpdateFinishListener != null) {
            onUpdateFinishListener.UpdateFinish();
        }
    }

    private void UpdateFailNext() {
        if (onUpdateFailListener != null) {
            onUpdateFailListener.UpdateFail();
        }
    }

    private void GetCurrentVersionNext(String version) {
        if (onGetCurrentVersionListener != null) {
            onGetCurrentVersionListener.GetCurrentVersion(version);
        }
    }

    private void getLogNext(LogBean logBean) {
        if (ongetLogListener != null) {
            ongetLogListener.getLog(logBean);
        }
    }

    /************************** 监听 **************************/
    private OnStartUpdatingListener onStartUpdatingListener;
    /**
     * Each slot holds at most one callback. A setter call replaces the previous one, and passing
     * null disables it.
     */
    private OnProcessNextListener onProcessNextListener;
    private OnUpdateFinishListener onUpdateFinishListener;
    private OnUpdateFailListener onUpdateFailListener;
    private OnGetCurrentVersionListener onGetCurrentVersionListener;
    private OngetLogListener ongetLogListener;

    public interface OnStartUpdatingListener {
        void StartUpdating();
    }

    public interface OnProcessNextListener {
        void ProcessNext(int progress);
    }

    public interface OnUpdateFinishListener {
        void UpdateFinish();
    }

    public interface OnUpdateFailListener {
        void UpdateFail();
    }

    public interface OnGetCurrentVersionListener {
        void GetCurrentVersion(String version);
    }

    public interface OngetLogListener {
        void getLog(LogBean logBean);
    }

    public void setOnGetCurrentVersionListener(OnGetCurrentVersionListener onGetCurrentVersionListener) {
        this.onGetCurrentVersionListener = onGetCurrentVersionListener;
    }

    public void setOnProcessNextListener(OnProcessNextListener onProcessNextListener) {
        this.onProcessNextListener = onProcessNextListener;
    }

    public void setOnStartUpdatingListener(OnStartUpdatingListener onStartUpdatingListener) {
        this.onStartUpdatingListener = onStartUpdatingListener;
    }

    public void setOnUpdateFailListener(OnUpdateFailListener onUpdateFailListener) {
        this.onUpdateFailListener = onUpdateFailListener;
    }

    public void setOnUpdateFinishListener(OnUpdateFinishListener onUpdateFinishListener) {
        this.onUpdateFinishListener = onUpdateFinishListener;
    }

    public void setOngetLogListener(OngetLogListener ongetLogListener) {
        this.ongetLogListener = ongetLogListener;
    }
}
