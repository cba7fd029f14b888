/*
 * Renders a marker layout with an avatar and an optional countdown label into a bitmap for use as
 * a map icon. The layout is inflated without a parent and never attached, so makeIcon measures,
 * lays out and draws it by hand. setAvatarUrl and setCountDownText change the views, and each
 * makeIcon call captures their state at that moment.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationLiveMarker {

    private final Context mContext;
    private View mContainer;
    private CircleImageView avatar;
    private final TextView tvCountDown;

    public LocationLiveMarker(Context context, int layout) {
        mContext = context;
        mContainer = LayoutInflater.from(context).inflate(layout, null);
        avatar = mContainer.findViewById(R.id.iv_avatar);
        tvCountDown = mContainer.findViewById(R.id.tv_live_tracker_countdown);
    }

    public void setAvatarUrl(String avatarPath, final String gender, final int deviceType, int petType) {
        // A locally decoded file takes priority. If decoding yields null, the image loader is
        // given gender and petType instead.
        Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
        if (bitmap != null) {
            avatar.setImageBitmap(bitmap);
        } else {
            ImageLoaderUtils.getInstance().loadImageWithALLDeviceType(mContext, deviceType, null, avatar, gender, petType);
        }
    }

    public void setCountDownText(String timeLeft) {
        // The layout may have no countdown view, in which case the text is dropped.
        if(tvCountDown != null){
            tvCountDown.setText(timeLeft);
        }
    }

    public Bitmap makeIcon() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED lets the container take its natural size, which becomes the bitmap's size.
        mContainer.measure(spec, spec);
        int measuredWidth = mContainer.getMeasuredWidth();
        int measuredHeight = mContainer.getMeasuredHeight();
        // Layout must follow measure and come before draw, or the children have no positions or
        // bounds to paint in.
        mContainer.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        r.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(r);
        mContainer.draw(canvas);
        return r;
    }


}
