/*
 * Builds a bitmap from a fixed layout that holds an avatar and a dot; the dot's visibility is
 * decided once, in the constructor. setAvatarUrl resolves the url to a file path when it is a fid,
 * decodes it, and falls back to the image loader with the currently selected device pid. makeIcon
 * measures and lays out the detached view tree and draws it into a transparent ARGB bitmap.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;

public class MapIconHeaderGeneratorWidget {
    private final Context mContext;
    private ViewGroup mContainer;

    private ImageView avatar;
    private ImageView dot;

    public MapIconHeaderGeneratorWidget(Context context, boolean isShowDot) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mContainer = (ViewGroup)inflater.inflate(R.layout.mt40_map_marker_location_history, null);

        avatar = mContainer.findViewById(R.id.iv_avatar);
        dot = mContainer.findViewById(R.id.iv_dot);
        // GONE, unlike INVISIBLE, takes the dot out of layout, so a hidden dot adds nothing to the
        // size measured in makeIcon.
        dot.setVisibility(isShowDot ? View.VISIBLE: View.GONE);
    }

    public void setAvatarUrl(int res) {
        avatar.setImageResource(res);
    }

    public void setAvatarUrl(String url, String gender){
        // A url that ImageLoaderUtils recognises as a fid is resolved to its image file path. Any
        // other value is decoded as a file path itself.
        Bitmap bitmap = BitmapFactory.decodeFile(ImageLoaderUtils.isFid(url) ? ImageLoaderUtils.getImgFilePath(url):url);
        if(bitmap != null){
            avatar.setImageBitmap(bitmap);
        }else{
            // The fallback passes the original url rather than the resolved path, together with
            // the pid that CacheHelper reports for the selected device.
            ImageLoaderUtils.getInstance().loadImageWithGender(mContext, CacheHelper.getSelectDevicePid(), url, avatar, gender);
        }
    }

    /**
     * The container never gets a parent or window, so this explicit measure and layout is what
     * gives it a size. Without it, width and height would stay 0, and Bitmap.createBitmap throws
     * IllegalArgumentException for a zero size.
     */
    public Bitmap makeIcon() {
        int iconSize = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mContainer.measure(iconSize,iconSize);
        int measuredWidth = mContainer.getMeasuredWidth();
        int measuredHeight = mContainer.getMeasuredHeight();
        mContainer.layout(0,0,measuredWidth,measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth,measuredHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        mContainer.draw(canvas);
        return bitmap;
    }
}
