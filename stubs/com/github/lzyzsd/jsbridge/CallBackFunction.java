// Stand-in for an unserved SDK, written from the app's callers: the JS bridge's reply to a page call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
