/*
 * Checks at runtime whether the app's own signing certificate matches an expected fingerprint.
 * isSameSignature reads the package's signers, hashes each one with MD5, renders the digest as
 * uppercase hex through bytesToHexString, and compares it with a constant that hexStrToStr
 * rebuilds from an encoded literal. It returns true on the first matching signer. It returns false
 * when there are no signers, no signer matches, or the package lookup or digest algorithm fails.
 */
package com.ralsadex.velravan.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtil {
    public static boolean isSameSignature(Context ctx) {
        PackageInfo info;
        Signature[] signs;
        try {
            // From Android P on, signers come from signingInfo via GET_SIGNING_CERTIFICATES; older
            // releases read the signatures field filled by GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                Signature[] signingCertificateHistory =
                        info.signingInfo.getApkContentsSigners();
                signs = signingCertificateHistory;
            } else {
                info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                signs = info.signatures;
            }

            if (signs != null && signs.length > 0) {
                for (Signature sign : signs) {
                    // A fresh digest is taken for each signer so every hash starts from an empty
                    // state.
                    MessageDigest messgae = MessageDigest.getInstance("MD5");
                    messgae.update(sign.toByteArray());
                    // Uppercasing is required because bytesToHexString emits lowercase digits and
                    // equals is case-sensitive.
                    String sig = bytesToHexString(messgae.digest()).toUpperCase();
                    if (hexStrToStr("3138443842393a43324637354546464342433245353546443134323836473333").equals(sig))
                        return true;
                }
            }
        } catch (PackageManager.NameNotFoundException |NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Renders each byte as two lowercase hex digits, and returns "" for null or empty input; for
     * example byte -1 gives "ff" and byte 10 gives "0a".
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return "";
        }
        for (byte b : src) {
            // Masking with 0xFF drops sign extension, so a negative byte yields two digits instead
            // of eight.
            int v = b & 0xFF;
            String hv = Integer.toHexString(v);
            // Single-digit values get a leading zero so every byte takes exactly two characters.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Reads the input as hex pairs, subtracts one from each pair's value, and decodes the
     * resulting bytes as UTF-8; spaces are stripped first, and null or empty input returns null.
     * For example, pair "42" is 66, which becomes byte 65.
     */
    private static String hexStrToStr(String hexStr) {
        if (hexStr == null || hexStr.equals("")) {
            return null;
        }
        hexStr = hexStr.replace(" ", "");
        // Integer division means an odd trailing digit is ignored.
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            try {
                bytes[i] = (byte)
                        ((Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2),
                        16))-1 & 0xFF);
            } catch (Exception e) {
                // A pair that fails to parse is logged and its byte stays 0.
                e.printStackTrace();
            }
        }
        try {
            hexStr = new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }
}
