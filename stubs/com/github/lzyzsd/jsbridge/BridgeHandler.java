// Stand-in for an unserved SDK, written from the app's callers: a Java handler for calls from the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
