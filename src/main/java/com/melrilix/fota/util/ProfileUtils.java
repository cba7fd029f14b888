package com.melrilix.fota.util;

/**
 * Sizes for splitting an upgrade image.
 */
public class ProfileUtils {

    private static final int ATT_HEADER = 3;
    private static final int CMD_HEADER = 1;
    private static final int SEGMENT_ALIGN = 256;

    /**
     * Image bytes in one written packet: what the MTU leaves after the ATT header and the
     * packet's command byte (over BLE), never more than the image.
     */
    public static int calculateBLESinglePacketLen(int fileSize, int mtu, boolean isBle, int stereoFlag) {
        int len = isBle ? mtu - ATT_HEADER - CMD_HEADER : mtu - CMD_HEADER;
        return Math.max(1, Math.min(len, fileSize));
    }

    /**
     * Bytes of one progress step (a hundredth of the image), rounded up to whole 256-byte blocks.
     */
    public static int calculateBLEOnePercentBytes(int fileSize, boolean isBle, int stereoFlag) {
        int onePercent = (fileSize + 99) / 100;
        return Math.max(SEGMENT_ALIGN, (onePercent + SEGMENT_ALIGN - 1) / SEGMENT_ALIGN * SEGMENT_ALIGN);
    }
}
