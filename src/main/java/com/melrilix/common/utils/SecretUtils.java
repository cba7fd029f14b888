/*
 * Keeps four encoded strings as constants and returns each one as passed through
 * SecretManager.secretDecrypted, using a new SecretManager per call. Nothing is cached, so each
 * getter call runs the conversion again.
 */
package com.melrilix.common.utils;

import com.melrilix.secret.SecretManager;

public class SecretUtils {
    private static final String FB_ID_LOCAL = "f607c82c7a64bde2858855eaa6b3cd77";
    private static final String FB_TOKEN_LOCAL = "09ff5470a0789f454918177f9a19db26d543fc6fd73b0b8047484c77e5fdae59b176cda56a8af54d0f3002862533a499";
    private static final String TW_KEY_LOCAL = "d8d42f594829ddb32418760bf686419ce10341efefcf96f97773d8240da99138";
    private static final String TW_SECRET_LOCAL = "70d07ff4810e00e3f4e7a6443bc967e0383d28f0c10a43bf72487ea4e46ab7316b10e83c8c1b2d496fde73535dd9fc6ff0bc99020e34cda439b7926d50e420c0";

    public static String getFbId() {
        return new SecretManager().secretDecrypted(SecretUtils.FB_ID_LOCAL);
    }

    public static String getFbToken() {
        return new SecretManager().secretDecrypted(SecretUtils.FB_TOKEN_LOCAL);
    }


    public static String getTwKey() {
        return new SecretManager().secretDecrypted(SecretUtils.TW_KEY_LOCAL);
    }

    public static String getTwSecret() {
        return new SecretManager().secretDecrypted(SecretUtils.TW_SECRET_LOCAL);
    }


}
