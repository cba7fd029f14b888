package com.vellanor.xble.core.utils;

/**
 * CRC-8 of a frame's bytes (polynomial x^8 + x^2 + x + 1, initial value 0), sent as its last byte.
 */
public class CRC8Utils {

    public static byte caculate_crc8(byte[] data) {
        int crc = 0;
        if (data == null) return 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
