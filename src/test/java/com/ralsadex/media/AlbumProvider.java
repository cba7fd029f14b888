/*
 * Serves MediaStore image rows built from files that a test registers, so app code that queries
 * the picture store under Robolectric sees those files. add registers this provider under
 * MediaStore's authority and appends to a static list, and query reads that list. Nothing in this
 * class empties the list.
 */
package com.ralsadex.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The phone's picture store for tests: MediaStore's image rows for the files that a test adds. */
public class AlbumProvider extends ContentProvider {
    /**
     * The list is static, so every provider instance shares it. Rows come out in the order the
     * files were added.
     */
    private static final List<File> PICTURES = new ArrayList<>();

    public static void add(File picture) {
        // Registers this provider for MediaStore's authority on each call, so content queries
        // against MediaStore reach query below.
        Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
        PICTURES.add(picture);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Columns come from the caller's projection, and the row builder's add(column, value)
        // ignores any column not in it, so callers get only what they asked for.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File picture : PICTURES) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            // Decodes only the header: width, height and MIME type are filled in without loading
            // the pixels.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picture.getPath(), size);
            MatrixCursor.RowBuilder row = cursor.newRow();
            // DATE_ADDED is in seconds, hence lastModified's milliseconds divided by 1000. For
            // example, 5000 ms becomes 5.
            row.add(MediaStore.Images.Media.DISPLAY_NAME, picture.getName())
                    .add(MediaStore.Images.Media.DATA, picture.getPath())
                    .add(MediaStore.Images.Media.SIZE, picture.length())
                    .add(MediaStore.Images.Media.MIME_TYPE, size.outMimeType)
                    .add(MediaStore.Images.Media.WIDTH, size.outWidth)
                    .add(MediaStore.Images.Media.HEIGHT, size.outHeight)
                    .add(MediaStore.Images.Media.DATE_ADDED, picture.lastModified() / 1000);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up, because rows are built from PICTURES at query time.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
