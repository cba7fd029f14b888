// Stand-in for an unserved SDK, written from the app's callers: the call engine's video orientation settings (native in the SDK; nothing to set here).
package com.justalk.cloud.zmf;

public class ZmfVideo {
    public static void screenOrientation(int angle) {
    }

    public static void captureListenRotation(int captureAngle, int displayAngle) {
    }

    public static void renderListenRotation(int renderAngle, int displayAngle) {
    }
}
