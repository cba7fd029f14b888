package com.ralsadex.media.video.model;

/**
 * H.264 rate mode: variable bit rate chosen by the encoder.
 */
public class AutoVBRMode {
}
