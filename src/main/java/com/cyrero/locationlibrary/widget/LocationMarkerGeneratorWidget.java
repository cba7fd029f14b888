/*
 * Renders a detached marker layout with an avatar into a bitmap for use as a map icon.
 * setAvatarUrl uses a cached file for the URL when there is one and otherwise hands the URL to the
 * image loader. makeIcon measures, lays out and draws the container by hand, capturing whatever
 * the avatar shows at that moment.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.FileUtil;
import com.cyrero.locationlibrary.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationMarkerGeneratorWidget {

    private final Context mContext;
    private CircleImageView avatar;
    private ViewGroup mContainer;

    public LocationMarkerGeneratorWidget(Context context, int layout) {
        mContext = context;
        // The layout's root must be a ViewGroup, or this cast throws ClassCastException.
        mContainer = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        avatar = mContainer.findViewById(R.id.iv_avatar);
    }

    public void setAvatarUrl(final String avatarUrl, final String gender, final int deviceType, int petType) {
        String existImgFilePath = FileUtil.getExistImgFilePath(avatarUrl);
        // An empty path means no cached file exists for this URL. avatarUrl goes to the loader as
        // its path, which LocationLiveMarker's call leaves null.
        if(TextUtils.isEmpty(existImgFilePath)){
            ImageLoaderUtils.getInstance().loadImageWithALLDeviceType(mContext, deviceType, avatarUrl, avatar, gender, petType);
        }else {
            avatar.setImageBitmap(BitmapFactory.decodeFile(existImgFilePath));
        }


    }




    public Bitmap makeIcon() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the container its natural size, which then sizes the
        // bitmap.
        mContainer.measure(spec, spec);
        int measuredWidth = mContainer.getMeasuredWidth();
        int measuredHeight = mContainer.getMeasuredHeight();
        // layout() must run between measure and draw so the children have positions to paint at.
        mContainer.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        r.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(r);
        mContainer.draw(canvas);
        return r;
    }





}
