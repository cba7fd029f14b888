package com.velravan.mt40.helper;

/**
 * Fades and slides from and to the bottom; the same as the main app's.
 */
public class ViewVisibleHelper extends com.ralsadex.velravan.helper.ViewVisibleHelper {
}
