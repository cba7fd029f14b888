/*
 * Loads images into ImageViews through Glide from one lazily created shared instance, first
 * dropping any request whose context is null or a destroyed Activity. loadImageWithDeviceType maps
 * a device type, gender string and sub type to a drawable resource. It then hands that drawable to
 * loadImageWithDefault as both placeholder and error image. When the URL is empty,
 * loadImageWithDefault loads the drawable itself instead.
 */
package com.ralsadex.velravan.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsadex.velravan.R;
import com.melrilix.common.utils.CommonConn;

public class ImageLoaderUtils {
    private static ImageLoaderUtils instance;

    private ImageLoaderUtils() {

    }

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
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

    /**
     * Only null and destroyed Activity contexts are rejected, so an Application or other
     * non-Activity context always passes and the load goes ahead.
     */
    private boolean contextIllegal(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    public void loadImage(Context context, String url, ImageView iv) {
        if (contextIllegal(context)) {
            return;
        }
        Glide.with(context).load(url).into(iv);
    }

    public void loadImageWithDefault(Context context, String url, ImageView iv, int defaultImage, int errorImage) {
        if (contextIllegal(context)) {
            return;
        }
        // A null or empty URL loads the default resource id as the image itself, so the view shows
        // the default picture instead of an empty load.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(Integer.valueOf(defaultImage))
                    .placeholder(defaultImage).error(errorImage).into(iv);
        } else {
            Glide.with(context).load(url).placeholder(defaultImage)
                    .error(errorImage).into(iv);
        }
    }

    public void loadImageWithDeviceType(Context context, int deviceType, String deviceImageUrl, ImageView iv,
                                        String deviceGender, int deviceSubType) {
        int deviceImgDrawable;
        // Types in MT_42_LIST are checked before gender, so gender is ignored for them. For other
        // types, gender "1" or "male" in any case, with a type in MT_CHILD_LIST, gives
        // ic_photo_boy. An unrecognised gender with a type outside MT_CHILD_LIST gives
        // ic_photo_grandfather.
        if (CommonConn.MT_ALL_LIST.contains(deviceType)) {
            if (CommonConn.MT_42_LIST.contains(deviceType)) {
                deviceImgDrawable = R.drawable.ic_photo_default_42;
            } else {
                if ("1".equals(deviceGender) || "male".equalsIgnoreCase(deviceGender)) {
                    if (CommonConn.MT_CHILD_LIST.contains(deviceType)) {
                        deviceImgDrawable = R.drawable.ic_photo_boy;
                    } else {
                        deviceImgDrawable = R.drawable.ic_photo_grandfather;
                    }
                } else if ("2".equals(deviceGender) || "female".equalsIgnoreCase(deviceGender)) {
                    if (CommonConn.MT_CHILD_LIST.contains(deviceType)) {
                        deviceImgDrawable = R.drawable.ic_photo_girl;
                    } else {
                        deviceImgDrawable = R.drawable.ic_photo_grandmother;
                    }
                } else {
                    if (CommonConn.MT_CHILD_LIST.contains(deviceType)) {
                        deviceImgDrawable = R.drawable.ic_photo_default;
                    } else {
                        deviceImgDrawable = R.drawable.ic_photo_grandfather;
                    }
                }
            }
        } else if (CommonConn.MKNO_PID == deviceType) {
            // pet tracker: the sub type selects the animal image
            if (deviceSubType == 1) {
                deviceImgDrawable = R.drawable.ic_tracker_cat;
            } else if (deviceSubType == 2) {
                deviceImgDrawable = R.drawable.ic_tracker_dog;
            } else {
                deviceImgDrawable = R.drawable.ic_tracker_default;
            }
        } else {
            // Types in neither MT_ALL_LIST nor equal to MKNO_PID fall back to ic_photo_boy.
            deviceImgDrawable = R.drawable.ic_photo_boy;
        }

        // The same drawable serves as placeholder and error image, so a failed URL load still
        // shows the type-specific picture.
        loadImageWithDefault(context, deviceImageUrl, iv, deviceImgDrawable, deviceImgDrawable);
    }
}
