/*
 * Renders a marker view off screen into a bitmap. The constructor inflates the given layout with
 * no parent and finds its avatar. setAvatarUrl fills the avatar from a resource, a decoded file or
 * the image loader. makeIcon measures, lays out and draws the whole view tree into a new bitmap.
 * The view is never attached to a window, so makeIcon must do its own measure and layout pass, and
 * it should be called after the avatar is set so the bitmap includes it.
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

import com.velravan.mt40.R;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationMarkerGeneratorWidget {
    private final Context context;
    private ViewGroup mContainer;

    private CircleImageView avatar;

    public LocationMarkerGeneratorWidget(Context context, int layout) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, the layout's own root layout params are not applied, so its size comes
        // only from measuring its content in makeIcon.
        mContainer = (ViewGroup)inflater.inflate(layout, null);

        avatar = mContainer.findViewById(R.id.iv_avatar);
    }

    public void setAvatarUrl(int res) {
        avatar.setImageResource(res);
    }

    /**
     * url is a local file path and is tried first. If it cannot be decoded, the loader is given
     * gender and devicePid instead.
     */
    public void setAvatarUrl(String url, String gender, int devicePid){
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        if(bitmap != null){
            avatar.setImageBitmap(bitmap);
        }else{
            ImageLoaderUtils.getInstance().loadImageWithGender(context, devicePid, null, avatar, gender);
        }
    }

    public Bitmap makeIcon() {
        // A spec of size 0 with UNSPECIFIED lets each view take the size it wants, so the bitmap
        // fits the content rather than a fixed box.
        int iconSize = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mContainer.measure(iconSize,iconSize);
        int measuredWidth = mContainer.getMeasuredWidth();
        int measuredHeight = mContainer.getMeasuredHeight();
        mContainer.layout(0,0,measuredWidth,measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth,measuredHeight, Bitmap.Config.ARGB_8888);
        // The transparent fill keeps every area the views do not paint see-through in the returned
        // bitmap.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        mContainer.draw(canvas);
        return bitmap;
    }
}
