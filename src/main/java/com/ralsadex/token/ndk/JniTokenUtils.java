package com.ralsadex.token.ndk;

public class JniTokenUtils {

    // Loads the 'token' native library.
    static {
        System.loadLibrary("token");
    }

    public static EncryptInfo newEncryptInfo() {
        return new EncryptInfo();
    }

    // Fills info with the key, random and timestamp made from data.
    public static native void getEncryptInfo(byte[] data, EncryptInfo info);

    public static class EncryptInfo {
        public String encryptkey;
        public String random;
        public String timestamp;
    }
}
