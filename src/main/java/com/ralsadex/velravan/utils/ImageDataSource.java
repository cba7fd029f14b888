/*
 * Builds the image picker's folder list. The constructor starts a worker thread that runs load,
 * then hands the result to the listener on the UI thread. load walks MediaStore rows newest first
 * and groups the usable ones by parent directory. Pictures within each folder therefore stay
 * newest first, and folders are ordered by their newest picture.
 */
package com.ralsadex.velravan.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ralsadex.velravan.bean.ImageFolderBean;
import com.ralsadex.velravan.bean.ImageItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the phone's pictures off the main thread, newest first, grouped by folder, and hands the
 * folders to the listener on the main thread.
 */
public class ImageDataSource {

    /**
     * Order matters: load reads the cursor by index, 0 for DISPLAY_NAME through 6 for DATE_ADDED,
     * so reordering this array assigns values to the wrong fields.
     */
    private static final String[] COLUMNS = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.DATE_ADDED};

    /**
     * @param path     a folder to load only, or null for all pictures
     * @param withGif  whether GIF pictures are listed too
     */
    public ImageDataSource(Activity activity, String path, boolean withGif, OnImagesLoadedListener listener) {
        // Loading begins as soon as the object is constructed; there is no separate start call.
        new Thread(() -> {
            List<ImageFolderBean> folders = load(activity, path, withGif);
            activity.runOnUiThread(() -> listener.onImagesLoaded(folders));
        }).start();
    }

    private List<ImageFolderBean> load(Activity activity, String path, boolean withGif) {
        List<ImageFolderBean> folders = new ArrayList<>();
        // With a path, this is a LIKE prefix match: "/x/DCIM" becomes "/x/DCIM%", which also takes
        // pictures in its subfolders.
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                COLUMNS, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives the listener an empty list, not null.
        if (cursor == null) {
            return folders;
        }
        while (cursor.moveToNext()) {
            ImageItemBean item = new ImageItemBean();
            item.name = cursor.getString(0);
            item.path = cursor.getString(1);
            item.size = cursor.getLong(2);
            item.mimeType = cursor.getString(3);
            item.width = cursor.getInt(4);
            item.height = cursor.getInt(5);
            item.addTime = cursor.getLong(6);
            // Skips rows with no path, a missing file, a size of 0 or less, and GIFs unless
            // withGif is set.
            if (item.path == null || !new File(item.path).exists() || item.size <= 0
                    || (!withGif && "image/gif".equals(item.mimeType))) {
                continue;
            }
            File dir = new File(item.path).getParentFile();
            ImageFolderBean folder = new ImageFolderBean();
            folder.name = dir.getName();
            folder.path = dir.getAbsolutePath();
            // Grouping relies on ImageFolderBean.equals treating a fresh bean for the same
            // directory as equal to the stored one.
            int index = folders.indexOf(folder);
            if (index < 0) {
                // Rows arrive newest first, so the first picture seen in a directory becomes its
                // cover and is its newest.
                folder.cover = item;
                folder.images = new ArrayList<>();
                folders.add(folder);
            } else {
                folder = folders.get(index);
            }
            folder.images.add(item);
        }
        cursor.close();
        return folders;
    }

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolderBean> imageFolders);
    }
}
