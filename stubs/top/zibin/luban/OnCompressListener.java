// Stand-in for an unserved SDK, written from the app's callers: Luban's compress result listener.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
