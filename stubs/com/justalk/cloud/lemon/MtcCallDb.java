// Stand-in for an unserved SDK, written from the app's callers: the call engine's settings store (native in the SDK; nothing to set here).
package com.justalk.cloud.lemon;

public class MtcCallDb {
    /** 0: accepted. */
    public static int Mtc_CallDbSetAudioQos(boolean aec, boolean agc, boolean vad, boolean ans) {
        return 0;
    }
}
