/*
 * Relative subfolder names for stored voice and image files, joined with the platform path
 * separator.
 */
package com.velravan.mt40.utils;

import java.io.File;

public class VoiceConstants {
    /**
     * 声音存放路径
     */
    public final static String VOICE_PATH = "Files" + File.separator + "voice";
    /**
     * 图像存放路径
     */
    public final static String IMAGE_PATH = "Files" + File.separator + "image";
}
