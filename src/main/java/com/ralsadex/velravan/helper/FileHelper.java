/*
 * Loads and uploads profile images, using a local image file cache keyed by image id. getProfile
 * answers from the cache when the file exists; otherwise it downloads "fs/" plus the id into that
 * cache path. uploadProfile compresses the chosen photo and uploads it. On success it copies the
 * compressed file into the cache under the returned id, so a later getProfile for that id is
 * served locally. All results go to optional listeners set before the calls.
 */
package com.ralsadex.velravan.helper;

import android.text.TextUtils;

import com.ralsadex.velravan.utils.FileUtil;
import com.ralsadex.velravan.utils.ImageCompressUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XTransferCallback;

import java.io.File;

import org.xutils.common.Callback;

public class FileHelper extends BaseHelper {
    private OnNoServerListener onNoServerListener;
    private OnGetProfileSuccessListener OnGetProfileSuccessListener;
    private OnGetProfileFailListener OnGetProfileFailListener;
    private OnUploadImgFailListener onUploadImgFailListener;
    private OnUploadImgSuccessListener uploadImgSuccess;

    /**
     * Empty input fails at once without touching cache or network, and this method never calls the
     * prepare or done notifications.
     */
    public void getProfile(String profile) {
        if (TextUtils.isEmpty(profile)) {
            setProfileFailNext();
            return;
        }
        if (FileUtil.isImgFileExit(profile)) {
            // 本地获取
            setProfileSuccessNext(FileUtil.getImgFilePath(profile));
            return;
        }
        // 服务器获取
        new Xhelper<>().downFile("fs/", profile, FileUtil.getImgFilePath(profile), new XTransferCallback() {
            @Override
            public void success(File file) {
                setProfileSuccessNext(file.getAbsolutePath());
            }

            @Override
            public void appError(Throwable exception) {
                setProfileFailNext();
            }

            // In this download a server error goes to the no-server listener, while an app error
            // is reported as a plain profile failure.
            @Override
            public void serverError(ServerError error) {
                getNoServerNext();
            }

            @Override
            public void cancel(Callback.CancelledException exception) {
            }

            @Override
            public void finish() {
            }

            @Override
            public void kickOff(ServerError error) {
            }

            @Override
            public void loading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void start() {
            }

            @Override
            public void success(String result) {
            }

            @Override
            public void waiting() {
            }
        });
    }

    public void uploadProfile(String photoUri) {
        prepareHelperNext();
        // Compression runs on the calling thread before the upload starts. The file is final so
        // the success callback can copy it into the cache.
        final File file = ImageCompressUtil.compressAndGenProfileImg(photoUri);
        new Xhelper<>().uploadImage("fs?type=image", file, new XTransferCallback() {
            @Override
            public void success(String imgid) {
                // Copies only when no cached file exists for that id, so an existing cached image
                // is kept.
                if (!FileUtil.isImgFileExit(imgid))
                    FileUtil.copyFile(file.getAbsolutePath(), FileUtil.getImgFilePath(imgid));
                getUploadSuccessNext(imgid);
            }

            // In the upload the mapping is the reverse of getProfile: an app error means no
            // server, while a server error is an upload failure.
            @Override
            public void appError(Throwable exception) {
                getNoServerNext();
            }

            @Override
            public void serverError(ServerError error) {
                getUploadFailNext();
            }

            @Override
            public void finish() {
                // finish pairs with prepareHelperNext above, so the done notification follows each
                // upload outcome.
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException exception) {
            }

            @Override
            public void kickOff(ServerError error) {
            }

            @Override
            public void loading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void start() {
            }

            @Override
            public void success(File result) {
            }

            @Override
            public void waiting() {
            }
        });
    }

    private void getUploadSuccessNext(String imgid) {
        if (uploadImgSuccess != null)
            uploadImgSuccess.uploadImgSuccess(imgid);
    }

    private void getUploadFailNext() {
        if (onUploadImgFailListener != null)
            onUploadImgFailListener.uploadImgFail();
    }

    private void setProfileSuccessNext(String absolutePath) {
        if (OnGetProfileSuccessListener != null)
            OnGetProfileSuccessListener.getProfileSuccess(absolutePath);
    }

    private void setProfileFailNext() {
        if (OnGetProfileFailListener != null)
            OnGetProfileFailListener.getprofileFail();
    }

    private void getNoServerNext() {
        if (onNoServerListener != null)
            onNoServerListener.loginNoServer();
    }

    public void setOnNoServerListener(OnNoServerListener onNoServerListener) {
        this.onNoServerListener = onNoServerListener;
    }

    public void setOnUploadImgFailListener(OnUploadImgFailListener onUploadImgFailListener) {
        this.onUploadImgFailListener = onUploadImgFailListener;
    }

    public void setUploadImgSuccess(OnUploadImgSuccessListener uploadImgSuccess) {
        this.uploadImgSuccess = uploadImgSuccess;
    }

    public void setgetProfileFail(OnGetProfileFailListener listener) {
        OnGetProfileFailListener = listener;
    }

    public void setgetProfileSuccess(OnGetProfileSuccessListener listener) {
        OnGetProfileSuccessListener = listener;
    }

    public interface OnNoServerListener {
        void loginNoServer();
    }

    public interface OnUploadImgSuccessListener {
        void uploadImgSuccess(String imgid);
    }

    public interface OnUploadImgFailListener {
        void uploadImgFail();
    }

    public interface OnGetProfileSuccessListener {
        void getProfileSuccess(String filepath);
    }

    public interface OnGetProfileFailListener {
        void getprofileFail();
    }
}
