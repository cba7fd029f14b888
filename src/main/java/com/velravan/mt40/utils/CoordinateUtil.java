package com.velravan.mt40.utils;

/**
 * Whether a point lies where MapHelper shifts coordinates; the same as the location library's.
 */
public class CoordinateUtil extends com.cyrero.locationlibrary.utils.CoordinateUtil {
}
