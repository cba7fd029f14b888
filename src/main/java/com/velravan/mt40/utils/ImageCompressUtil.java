/*
 * Shrinks image files above a byte threshold into a JPEG written under FileUtil's storage
 * directory and returns that file. It returns the original file when the image is small enough or
 * compression throws IOException. Decoding downsamples with inSampleSize and applies the EXIF
 * rotation, then JPEG quality drops in steps of 10 until the size fits a kilobyte limit.
 */
package com.velravan.mt40.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtil {

    /**
     * Profile images over 20000 bytes get a sample size derived from their dimensions and a 20 KB
     * cap; output goes to a fixed "file.png" path, so each call replaces the last result.
     */
    public static File compressAndGenProfileImg(String oldPath) {

        File oldFile = new File(oldPath);

        // 小图片无需压缩
        if (oldFile.length() > 20000) {
            String newpath = FileUtil.getExternalStoragePath() + "file.png";
            try {
                compressAndGenImage(oldPath, 0, newpath, 20);
            } catch (IOException e) {
                e.printStackTrace();
                return oldFile;
            }
            return new File(newpath);
        } else {
            return oldFile;
        }

    }

    /**
     * Chat images over 100000 bytes are decoded at sample 2 and capped at 100 KB, sharing the
     * fixed output path.
     */
    public static File compressAndGenChatImg(String oldPath) {

        File oldFile = new File(oldPath);

        // 小图片无需压缩
        if (oldFile.length() > 100000) {
            String newpath = FileUtil.getExternalStoragePath() + "file.png";
            try {
                compressAndGenImage(oldPath, 2, newpath, 100);
            } catch (IOException e) {
                e.printStackTrace();
                return oldFile;
            }
            return new File(newpath);
        } else {
            return oldFile;
        }
    }

    /**
     * compressQuality is both the byte threshold and, divided by 1024, the KB cap; 204800
     * compresses files over 200 KB to about 200 KB. The output keeps the source file name.
     */
    public static File compressAndGenChatImg(String oldPath, int compressQuality) {

        File oldFile = new File(oldPath);

        // 小图片无需压缩
        if (oldFile.length() > compressQuality) {
            String newpath = FileUtil.getExternalStoragePath() + oldFile.getName();
            try {
                compressAndGenImage(oldPath, 2, newpath, compressQuality / 1024);
            } catch (IOException e) {
                e.printStackTrace();
                return oldFile;
            }
            return new File(newpath);
        } else {
            return oldFile;
        }
    }

    private static void compressAndGenImage(String path, int size, String outPath, int maxSize) throws IOException {
        Bitmap b = getBitmap(path, size);
        // A failed decode becomes an IOException so the public methods fall back to the original
        // file.
        if (b == null) {
            throw new IOException("Unable to decode image: " + path);
        }
        compressAndGenImage(b, outPath, maxSize);
    }

    private static Bitmap getBitmap(String path, int size) {
        /**
         * 1- 得到图片的尺寸大小，位图属性信息 2- 加载到内存 3- 读取文件属性信息，判断是否需要旋转
         */
        // 1- 得到图片的尺寸大小，位图属性信息
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // 生成的Bitmap没有放到内存中的
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        int h = opt.outHeight;
        int w = opt.outWidth;
        // Size 0 derives the sample from the shorter side, one step per 100 pixels: a 4000x3000
        // photo gets 30, and sides of 100 px or less get 2.
        if (size == 0) {
            int minSize = Math.min(h, w);
            if (minSize > 100)
                minSize = (int) (minSize / 100.0f);
            else
                minSize = 2;
            size = minSize;
        }
        opt.inJustDecodeBounds = false;
        // 缩小的比例
        opt.inSampleSize = size;
        // 2- 加载到内存
        Bitmap bit = BitmapFactory.decodeFile(path, opt);
        // 3- 读取文件属性信息，判断是否需要旋转
        int degree = 0;
        ExifInterface exif = null;
        // If EXIF cannot be read, the image is returned unrotated.
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        }
        if (degree != 0 && bit != null) { //  旋转图片
            Matrix m = new Matrix();
            m.postRotate(degree);
            bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), m, true);
        }
        return bit;
    }

    /**
     * 将位图以JPEG压缩后保存到指定的路径
     *
     * @throws IOException
     */
    private static void compressAndGenImage(Bitmap bitmap, String outPath, int maxSize) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The check uses whole kilobytes, so up to maxSize*1024+1023 bytes passes; at quality 0
        // the loop stops even if the size is still above the cap.
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) { // 循环判断压缩后图片是否大于maxSize kb,大于继续压缩
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The stream is closed in finally even if the write fails.
        FileOutputStream fos = new FileOutputStream(outPath);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
    }
}
