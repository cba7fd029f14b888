/*
 * Turns a string into a sign, a timestamp and a new token. The constructor passes the string's
 * UTF-8 bytes to JniTokenUtils.getEncryptInfo, which fills an EncryptInfo, and copies three of its
 * fields out; the getters only read them.
 */
package com.ralsadex.token.ndk;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class ServerEncrypt {
    private String sign;
    private String timestamp;
    private String newtoken;

    public ServerEncrypt(String string) {
        if (!TextUtils.isEmpty(string)) {
            JniTokenUtils.EncryptInfo encryptInfo = JniTokenUtils.newEncryptInfo();
            try {
                JniTokenUtils.getEncryptInfo(string.getBytes("UTF-8"), encryptInfo);
                // The random field becomes the sign. On null or empty input, or if UTF-8 encoding
                // fails, all three getters return null.
                this.sign = encryptInfo.random;
                this.timestamp = encryptInfo.timestamp;
                this.newtoken = encryptInfo.encryptkey;
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    public String getNewtoken() {
        return this.newtoken;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTimestamp() {
        return this.timestamp;
    }
}
