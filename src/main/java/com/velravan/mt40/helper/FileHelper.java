package com.velravan.mt40.helper;

/**
 * Fetches (fs/{name}) and uploads (fs?type=image) profile pictures; the same as the main app's,
 * which caches them where the watch module's FileUtil looks.
 */
public class FileHelper extends com.ralsadex.velravan.helper.FileHelper {
}
