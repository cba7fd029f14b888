/*
 * Downloads one file with xUtils HTTP into the external FOTA directory, trying a list of server
 * URLs in order. Each attempt builds a fresh request and callback. The callback forwards start,
 * progress and success to the optional listeners held in the fields. On error it calls
 * startDownLoad again with the next index, and the failure listener is called only after the last
 * URL also fails.
 */
package com.melrilix.tw30.helper;

import com.melrilix.tw30.utils.FileUtil;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

public class FileDownloadHelper {
    private OnDonehelperListener onDonehelperListener;
    private OnDownloadProgressListener onDownloadProgressListener;
    private OnDownloadfileFailListener onDownloadfileFailListener;
    private OnDownloadfileSuccessListener onDownloadfileSuccessListener;
    private OnPreparehelperListener onPreparehelperListener;

    /**
     * tryTimes is optional and only its first element is read, as the list index to try (default
     * 0). Outside callers normally pass nothing, and the recursive fallback passes the next index.
     */
    public void startDownLoad(List<String> pkgServerUrlList,String zipFileName, int... tryTimes) {
        int index = 0;
        if (tryTimes.length > 0) {
            index = tryTimes[0];
        }
        // Copied into a final local so the anonymous callback can read the index this attempt
        // used.
        final int finalIndex = index;
        // An empty list makes get(0) throw IndexOutOfBoundsException before any request starts.
        RequestParams requestParams = new RequestParams(pkgServerUrlList.get(finalIndex));
        // FirmwareHelper looks for an existing package at this same directory-plus-name path
        // before deciding to download.
        requestParams.setSaveFilePath(FileUtil.getExternalFotaPath() + zipFileName);
        Callback.ProgressCallback<File> fileProgressCallback = new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                // Fires once per attempt, so each fallback to another URL reports start again.
                prepareHelperNext();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
               // Percent is computed in long arithmetic and then widened, so fractions are
               // dropped. For example total 2000 and current 500 give 25.0. An unknown or zero
               // total, or current above total, reports 0.
               float  p = 0;
                if (total > 0 && total >= current) {
                    p = (current * 100 / total);
                }
                downloadProgressNext(p);
            }

            @Override
            public void onSuccess(File result) {
                // Hands over the absolute path of the saved file.
                downloadfileSuccessNext(result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // fall back to the next server url until the list is exhausted
                if (finalIndex == pkgServerUrlList.size() - 1) {
                    downloadfileFailNext();
                } else {
                    // Worked example with three URLs: index 0 fails, then 1 is tried; 1 fails,
                    // then 2; when 2 fails, the size-1 check matches and the failure is reported
                    // once.
                    startDownLoad( pkgServerUrlList,zipFileName, finalIndex + 1);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            public void responseBody(UriRequest uriRequest) {

            }
        };
        // Starts the asynchronous request, and every outcome arrives through the callback above.
        x.http().get(requestParams, fileProgressCallback);
    }

    private void downloadfileSuccessNext(String path) {
        if (onDownloadfileSuccessListener != null) {
            onDownloadfileSuccessListener.downloadfileSuccess(path);
        }
    }

    private void downloadfileFailNext() {
        if (onDownloadfileFailListener != null) {
            onDownloadfileFailListener.downloadfileFail();
        }
    }

    private void downloadProgressNext(float progress) {
        if (onDownloadProgressListener != null) {
            onDownloadProgressListener.onDownloadProgress(progress);
        }
    }
    public  void prepareHelperNext() {
        if (onPreparehelperListener != null) {
            onPreparehelperListener.prepareHelper();
        }
    }

    public void donehelperNext() {
        if (onDonehelperListener != null) {
            onDonehelperListener.donehelper();
        }
    }

    public interface OnPreparehelperListener {
        void prepareHelper();
    }

    public interface OnDonehelperListener {
        void donehelper();
    }

    public void setOnDonehelperListener(OnDonehelperListener onDonehelperListener) {
        this.onDonehelperListener = onDonehelperListener;
    }

    public interface OnDownloadProgressListener {
        void onDownloadProgress(float progress);
    }

    public interface OnDownloadfileFailListener {
        void downloadfileFail();
    }

    public interface OnDownloadfileSuccessListener {
        void downloadfileSuccess(String path);
    }


    public void setOnDownloadProgressListener(OnDownloadProgressListener onDownloadProgressListener) {
        this.onDownloadProgressListener = onDownloadProgressListener;
    }

    public void setOnDownloadfileFailListener(OnDownloadfileFailListener onDownloadfileFailListener) {
        this.onDownloadfileFailListener = onDownloadfileFailListener;
    }

    public void setOnDownloadfileSuccessListener(OnDownloadfileSuccessListener onDownloadfileSuccessListener) {
        this.onDownloadfileSuccessListener = onDownloadfileSuccessListener;
    }

    public void setOnPreparehelperListener(OnPreparehelperListener onPreparehelperListener) {
        this.onPreparehelperListener = onPreparehelperListener;
    }
}
