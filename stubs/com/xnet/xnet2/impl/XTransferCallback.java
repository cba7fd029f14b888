// Stand-in for the maker's xnet2 client (not served): callback of a file upload or download.
package com.xnet.xnet2.impl;

import com.xnet.xnet2.core.ServerError;

import org.xutils.common.Callback;

import java.io.File;

/**
 * A download ends in success(File), an upload in success(String) with the stored file's name.
 */
public abstract class XTransferCallback {

    public abstract void waiting();

    public abstract void start();

    public abstract void loading(long total, long current, boolean isDownloading);

    public abstract void success(File file);

    public abstract void success(String result);

    public abstract void appError(Throwable throwable);

    public abstract void serverError(ServerError serverError);

    public abstract void kickOff(ServerError serverError);

    public abstract void cancel(Callback.CancelledException cex);

    public abstract void finish();
}
