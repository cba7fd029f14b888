package com.symevik.fastble.utils;

/**
 * Bytes to hex text and back.
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex, two digits a byte, with a space after each byte when addSpace is set.
     * Null or empty input gives "".
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
            if (addSpace) sb.append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Reads pairs of hex digits (either case); null or empty text gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().isEmpty()) return null;
        String hex = hexString.trim();
        byte[] d = new byte[hex.length() / 2];
        for (int i = 0; i < d.length; i++) {
            d[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return d;
    }
}
