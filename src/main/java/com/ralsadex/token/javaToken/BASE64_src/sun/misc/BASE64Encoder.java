/*
 * Encodes bytes as Base64 text, three input bytes to four alphabet characters, and pads a short
 * last group with '='. A newline goes in before a group once 76 characters fill the line, so the
 * text never ends with one.
 */
package com.ralsadex.token.javaToken.BASE64_src.sun.misc;

/**
 * Base64 (RFC 2045 alphabet, "=" padding) encoder, lines broken after 76 characters.
 */
public class BASE64Encoder {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final int LINE_LENGTH = 76;

    public String encode(byte[] data) {
        StringBuilder out = new StringBuilder();
        int lineLength = 0;
        for (int i = 0; i < data.length; i += 3) {
            if (lineLength == LINE_LENGTH) {
                out.append('\n');
                lineLength = 0;
            }
            int b0 = data[i] & 0xff;
            // Absent bytes count as zero: the single byte 0x4D gives 19 'T', then 16 'Q', then
            // "==".
            int b1 = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            int b2 = i + 2 < data.length ? data[i + 2] & 0xff : 0;
            out.append(ALPHABET[b0 >> 2]);
            out.append(ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            out.append(i + 1 < data.length ? ALPHABET[((b1 & 0x0f) << 2) | (b2 >> 6)] : '=');
            out.append(i + 2 < data.length ? ALPHABET[b2 & 0x3f] : '=');
            lineLength += 4;
        }
        return out.toString();
    }
}
