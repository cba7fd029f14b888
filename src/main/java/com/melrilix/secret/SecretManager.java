package com.melrilix.secret;

public class SecretManager {

    // Loads the 'secret' native library.
    static {
        // Loaded once, when the class is first used. If the library is missing, the native methods
        // cannot be bound.
        System.loadLibrary("secret");
    }

    // 加密
    public native String secretEncrypted(String data);

    // 解密
    public native String secretDecrypted(String encrypted);

}
