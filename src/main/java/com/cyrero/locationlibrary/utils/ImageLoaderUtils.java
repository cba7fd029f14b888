/*
 * Loads an image into an ImageView through Glide, where the source string is either a file id or a
 * local path. A file id is looked up as a cached .png in FileUtil's folder. If that file is
 * missing, a FileHelper fetch is started and its callbacks load the image again when the fetch
 * ends. loadImageWithALLDeviceType only picks the placeholder drawable from the device pid, gender
 * and watch type, then hands off to loadImageWithDefault.
 */
package com.cyrero.locationlibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.FileHelper;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoaderUtils {

    /**
     * A lazily created, double-checked singleton; the class holds no other state.
     */
    private static ImageLoaderUtils instance = null;

    private ImageLoaderUtils() {
    }

    public static ImageLoaderUtils getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderUtils.class) {
                if (instance == null) {
                    instance = new ImageLoaderUtils();
                }
            }
        }
        return instance;
    }

    public void loadImageWithDefault(final Context context, final String fid, final ImageView mImageView, final int defaultImg, final int errorImg) {
        /**
         * 1.如果是fid
         *      就从本地查找，本地有文件，加载本地文件，没有文件去服务器取
         * 2.不是fid就是本地地址，直接显示
         */
        String path = fid; // 本地加载的文件

        if(isFid(fid)){
            path = FileUtil.getExistImgFilePath(fid);//本地文件是否存在
            if (TextUtils.isEmpty(path)) {
                // 去服务器获取文件
                FileHelper fileHelper = new FileHelper();
                fileHelper.getProfile(fid);
                fileHelper.setgetProfileSuccess(fid1 -> glideLoad(context, FileUtil.getImgFilePath(fid), mImageView, defaultImg, errorImg));
                fileHelper.setgetProfileFail(() -> glideLoad(context, null, mImageView, defaultImg, errorImg));
                fileHelper.setOnNoServerListener(() -> glideLoad(context, null, mImageView, defaultImg, errorImg));

            }
        }

        // For a file id with no cached file, path is still empty here, so the default image shows
        // at once. It is replaced when a fetch callback calls glideLoad again, which on success
        // loads the cached path for fid.
        glideLoad(context, path, mImageView, defaultImg, errorImg);


    }

    /**
     * Example: "a1b2" is a file id, while "", "1" and anything containing the path separator, such
     * as "/sdcard/x.png", are not.
     */
    public static boolean isFid(String fid) {
        return !TextUtils.isEmpty(fid) && !fid.contains(File.separator) && !fid.equals("1");
    }

    private void glideLoad(final Context context, final String path, final ImageView mImageView, final int defaultImg, final int errorImg) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(context).load(defaultImg).placeholder(defaultImg).error(errorImg).into(mImageView);
        } else {
            Glide.with(context).load(path).placeholder(defaultImg).error(errorImg).into(mImageView);

        }
    }

    /**
     * The same drawable serves as both placeholder and error image. Example: pid 517 with gender
     * "female" is not in MT_CHILD_LIST, so it gets the grandmother picture; pid 1297 with
     * idWatchType 2 gets the dog picture; pid 1298 keeps the boy default.
     */
    public void loadImageWithALLDeviceType(final Context context, int pid, String path,
                                           final ImageView mImageView, String gender, int idWatchType) {
        int errorType = R.drawable.location_photo_boy_72;
        if (CommonLocation.MT_ALL_LIST.contains(pid))
        {
            if("1".equals(gender) || "male".equalsIgnoreCase(gender))
            {
                errorType = CommonLocation.MT_CHILD_LIST.contains(pid) ? R.drawable.location_photo_boy_72 : R.drawable.location_ic_photo_grandfather;
            }else if ("2".equals(gender) || "female".equalsIgnoreCase(gender)){
                errorType =  CommonLocation.MT_CHILD_LIST.contains(pid) ? R.drawable.location_photo_girl_72 : R.drawable.location_ic_photo_grandmother;
            }else{
                errorType =  CommonLocation.MT_CHILD_LIST.contains(pid) ? R.drawable.location_photo_boy_72 :  R.drawable.location_ic_photo_grandfather;
            }
        }else if(CommonLocation.MKNO_PID == pid)
        {

            errorType = idWatchType == 1 ? R.drawable.location_ic_tracker_cat:
                    idWatchType == 2 ? R.drawable.location_ic_tracker_dog: R.drawable.location_ic_tracker_defau;
        }

        loadImageWithDefault(context, path, mImageView, errorType, errorType);
    }
}
