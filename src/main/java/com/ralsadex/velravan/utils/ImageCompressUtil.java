/*
 * Shrinks images chosen for upload. A profile image over 20,000 bytes is written to one fixed
 * output file with an automatically computed sample size and a 20 KB target, and a feedback image
 * over 200,000 bytes is written to a timestamp-named file at half size with a 200 KB target. Both
 * go through getBitmap, which loads, samples and rotates the image by its EXIF orientation, and
 * then through the Bitmap overload, which lowers JPEG quality until the data fits. On any failure
 * the caller gets the original file back.
 */
package com.ralsadex.velravan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image Compress Util
 */
public class ImageCompressUtil {


    /**
     * 压缩头像大小至20k，缩放比按图片尺寸计算
     *
     * @param avartarUrl 原图路径
     * @return 压缩后的文件，无需压缩或压缩失败时返回原文件
     */
    public static File compressAndGenProfileImg(String avartarUrl) {
        File file = new File(avartarUrl);
        long fileSize = file.length();
        // A missing file has length 0, so it is returned unchanged.
        if (fileSize > 20 * 1000) {
            // Every call writes to the same "file.png", so each result overwrites the previous
            // one.
            String outPutImgPath = FileUtil.getExternalStoragePath() + "file.png";
            try {
                //20k 大小，自动计算缩放比
                compressAndGenImage(avartarUrl, 0, outPutImgPath, 20);
                return new File(outPutImgPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 压缩反馈图片大小至200k，像素减半
     *
     * @param imgUrl 原图路径
     * @return 压缩后的文件，无需压缩或压缩失败时返回原文件
     */
    public static File compressAndGenFeedbackImg(String imgUrl) {
        File file = new File(imgUrl);
        long fileSize = file.length();
        if (fileSize > 200 * 1000) {
            // The millisecond timestamp gives each feedback output its own file.
            String outPutImgPath = FileUtil.getExternalStoragePath() + System.currentTimeMillis() + ".png";
            try {
                //200k 大小，缩放比2
                compressAndGenImage(imgUrl, 2, outPutImgPath, 200);
                return new File(outPutImgPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    
    /**
     * 
     * @param imgPath 原图路径
     * @param reqSize 缩放比   2代表原比的1/2，依次类推
     * @param outPutImgPath 生成图片路径
     * @param reqKSzie 缩放大小  单位 k  500 代表500k以下 
     * @throws IOException
     */
    private static void compressAndGenImage(String imgPath, int reqSize, String outPutImgPath, int reqKSzie) throws IOException {
        Bitmap bitMap = getBitmap(imgPath, reqSize);
        if (bitMap == null) {
            // Throwing here makes both public callers fall back to the original file.
            throw new IOException("Unable to decode image: " + imgPath);
        }
        compressAndGenImage(bitMap, outPutImgPath, reqKSzie);
    }


    /**
     *
     * @param imgPath 原图路径
     * @param reqSize 缩放比   2代表原比的1/2，依次类推
     * @return 按缩放比加载并按拍摄方向旋转后的图片
     */
    private static Bitmap getBitmap(String imgPath, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the dimensions, with no pixel allocation, so the sample size can be
        // chosen first.
        BitmapFactory.decodeFile(imgPath, options);
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = reqSize;
        if (inSampleSize == 0) {
            int size = Math.min(height, width);
            if (size > 100) {
                // For example, a 4000x3000 photo gives a sample size of 30, which the decoder
                // rounds down to a power of two, 16, producing about 250x188.
                inSampleSize = (int) (size / 100f);
            } else {
                // Images whose shorter side is 100 pixels or less are still halved.
                inSampleSize = 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;

        // 1. 加载bitmap
        Bitmap bitMap = BitmapFactory.decodeFile(imgPath, options);
        // 2. 判断角度
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int degree = 0;
        if (exifInterface != null) {
            // 读取图片中相机方向信息
            int ori = exifInterface
                    .getAttributeInt(
                                    "Orientation",
                                    0);

            // Only the three plain rotations are handled; mirrored or undefined orientations leave
            // the degree at 0.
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
            }
        }
        if (degree != 0 && bitMap != null) {
            // 旋转图片
            Matrix m = new Matrix();
            m.postRotate(degree);
            // Rotation is applied after sampling, so it works on the already reduced bitmap.
            bitMap = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(),
                    bitMap.getHeight(), m, true);
        }

        return bitMap;
    }


    /**
     * 压缩生成图片
     * @param image 待压缩图片
     * @param outPutImgPath 生成图片路径
     * @param reqKSzie 目标大小，单位 k
     * @throws IOException
     */
    private static void compressAndGenImage(Bitmap image, String outPutImgPath, int reqKSzie) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将图片压缩成图片质量100，质量最高不压缩的
        int quality = 100;
        // JPEG output is used whatever the output file's extension.
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is compared in whole KiB after integer division, so with a 20 target the loop stops
        // once the data is below 21,504 bytes.
        while (baos.toByteArray().length / 1024 > reqKSzie) {
            quality -= 10;
            // Quality steps through 100, 90, … down to 10. Reaching 0 breaks before re-encoding,
            // so the quality-10 data is written even if it is still over the target.
            if (quality == 0) {
                break;
            }
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream fos = new FileOutputStream(outPutImgPath);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
    }



}
