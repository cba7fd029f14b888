/*
 * Loads the images on the device from MediaStore and groups them by their parent folder. The
 * constructor starts a thread at once. The thread queries newest first, builds the folder list
 * with load, and then posts it to the listener on the main thread. An image is dropped if it has
 * no path or a non-positive size, or if it is a GIF while withGif is false. The first image a
 * folder receives becomes its cover.
 */
package com.velravan.mt40.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.velravan.mt40.bean.ImageFolderBean;
import com.velravan.mt40.bean.ImageItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's images from MediaStore, newest first, off the main thread, and hands them to
 * the listener on the main thread grouped by folder; the folder of the newest image comes first.
 * path, when given, keeps only the images under it; GIF pictures are listed only withGif. The
 * main app's twin does the same over its own beans.
 */
public class ImageDataSource {

    /**
     * There is no way to cancel. The listener is called even if the activity has gone in the
     * meantime.
     */
    public ImageDataSource(Activity activity, String path, boolean withGif, OnImagesLoadedListener listener) {
        new Thread(() -> {
            List<ImageFolderBean> folders = load(activity, path, withGif);
            activity.runOnUiThread(() -> listener.onImagesLoaded(folders));
        }).start();
    }

    private static List<ImageFolderBean> load(Activity activity, String path, boolean withGif) {
        List<ImageFolderBean> folders = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // A prefix match on the file path. For example, path "/a/b" becomes the argument "/a/b%".
        // A null path selects every image.
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor simply yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                ImageItemBean image = new ImageItemBean();
                // The indexes follow the order of the columns array above.
                image.name = cursor.getString(0);
                image.path = cursor.getString(1);
                image.size = cursor.getLong(2);
                image.width = cursor.getInt(3);
                image.height = cursor.getInt(4);
                image.mimeType = cursor.getString(5);
                image.addTime = cursor.getLong(6);
                if (image.path == null || image.size <= 0 || (!withGif && "image/gif".equals(image.mimeType))) {
                    continue;
                }
                File parent = new File(image.path).getParentFile();
                ImageFolderBean folder = new ImageFolderBean();
                folder.name = parent == null ? "" : parent.getName();
                folder.path = parent == null ? "" : parent.getAbsolutePath();
                // A folder already in the list is found only if ImageFolderBean's equals treats
                // this new bean as equal to it.
                int index = folders.indexOf(folder);
                if (index < 0) {
                    // The rows arrive in descending date order, so the cover is the folder's
                    // newest image. Folders are likewise ordered by their newest image.
                    folder.cover = image;
                    folder.images = new ArrayList<>();
                    folders.add(folder);
                } else {
                    folder = folders.get(index);
                }
                folder.images.add(image);
            }
        } catch (Exception e) {
            // A failed query is only logged. The listener still gets whatever was collected up to
            // the failure, possibly an empty list.
            e.printStackTrace();
        }
        return folders;
    }

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolderBean> imageFolders);
    }
}
