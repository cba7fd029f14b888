package com.velravan.mt40.helper;

/**
 * A TextWatcher whose callbacks do nothing; the same as the main app's.
 */
public class EdWatcherHelper extends com.ralsadex.velravan.helper.EdWatcherHelper {
}
