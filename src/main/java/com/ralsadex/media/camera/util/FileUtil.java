package com.ralsadex.media.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralsadex.media.util.SocialCacheHelp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files of the camera screen: where a photo is saved, saving it, and reading it back scaled down.
 */
public class FileUtil {
    private static final String JPG = ".jpg";

    /**
     * A new file path, named by the current time, in the take-picture folder.
     */
    public static String getBitmapPath(Context context) {
        File dir = SocialCacheHelp.getInstance().getTakePictureDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "picture_" + System.currentTimeMillis() + JPG).getAbsolutePath();
    }

    public static boolean saveBitmap2file(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decodes the file, sampled down by a power of two so it is not much larger than the target size.
     */
    public static Bitmap decodeFile(String path, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (targetWidth > 0 && targetHeight > 0) {
            while (options.outWidth / (sampleSize * 2) >= targetWidth
                    && options.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
