/*
 * Resolves a profile image name to a local file path and reports the outcome through three
 * optional listeners instead of a return value. getProfile answers from the local image cache when
 * the file is already there. Otherwise it downloads the file into that same cache path and reports
 * when the transfer ends. Listeners must be registered before getProfile is called, because the
 * empty-name and cached cases report synchronously, before the method returns.
 */
package com.cyrero.locationlibrary.helper;

import android.text.TextUtils;

import com.cyrero.locationlibrary.utils.FileUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XTransferCallback;

import java.io.File;

import org.xutils.common.Callback;

public class FileHelper {

    private OnGetProfileSuccessListener OnGetProfileSuccessListener;

    public void getProfile(String file) {
        // An empty or null name never reaches the network and goes straight to the fail listener.
        if (TextUtils.isEmpty(file)) {
            setProfileFailNext();
            return;
        }

        // A cached hit calls the success listener at once with the local path, so no request is
        // made.
        if (FileUtil.isImgFileExit(file)) {
            setProfileSuccessNext(FileUtil.getImgFilePath(file));
            return;
        }

        Xhelper xhelper = new Xhelper();
        // The file is written to the path from getImgFilePath, the same path the cache check above
        // uses. Only success(File), appError and serverError report anything, so a cancel or a
        // kick-off leaves every listener uncalled.
        xhelper.downFile("fs/", file, FileUtil.getImgFilePath(file), new XTransferCallback() {
            @Override
            public void success(String result) {

            }

            @Override
            public void success(File result) {
                setProfileSuccessNext(result.getAbsolutePath());
            }

            @Override
            public void start() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void waiting() {

            }

            @Override
            public void loading(long current, long total, boolean isDownloading) {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void appError(Throwable thr) {
                setProfileFailNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                // Server errors go to the no-server listener, not to the fail listener, so a
                // caller that wants every failure must set both.
                getNoServerNext();
            }

            @Override
            public void kickOff(ServerError serverError) {

            }
        });
    }


    private void setProfileSuccessNext(String filePath) {
        // Each notifier skips a null listener, so an outcome whose listener is unset is simply
        // dropped.
        if (null != OnGetProfileSuccessListener) {
            OnGetProfileSuccessListener.getProfileSuccess(filePath);
        }
    }

    private OnGetProfileFailListener OnGetProfileFailListener;

    private void setProfileFailNext() {
        if (null != OnGetProfileFailListener) {
            OnGetProfileFailListener.getprofileFail();
        }
    }

    private OnNoServerListener onNoServerListener;

    private void getNoServerNext() {
        if (null != onNoServerListener) {
            onNoServerListener.loginNoServer();
        }
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public interface OnGetProfileSuccessListener {
        void getProfileSuccess(String profilePath);
    }

    public interface OnGetProfileFailListener {
        void getprofileFail();
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }

    public void setgetProfileFail(OnGetProfileFailListener onGetProfileFailListener) {
        this.OnGetProfileFailListener = onGetProfileFailListener;
    }

    public void setgetProfileSuccess(OnGetProfileSuccessListener onGetProfileSuccessListener) {
        this.OnGetProfileSuccessListener = onGetProfileSuccessListener;
    }

}
