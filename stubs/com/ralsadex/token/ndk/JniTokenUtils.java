// Stand-in for the native token library (libtoken, not available): it makes no token, so every EncryptInfo field stays null.
package com.ralsadex.token.ndk;

public class JniTokenUtils {

    public static EncryptInfo newEncryptInfo() {
        return new EncryptInfo();
    }

    public static void getEncryptInfo(byte[] data, EncryptInfo info) {
    }

    public static class EncryptInfo {
        public String encryptkey;
        public String random;
        public String timestamp;
    }
}
