// Stand-in for an unserved SDK, written from the app's callers: the handler for page calls no named handler takes.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    /** Answers an unnamed page call with an empty reply. */
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
