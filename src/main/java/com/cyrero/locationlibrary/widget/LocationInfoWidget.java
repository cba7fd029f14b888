/*
 * Builds a map info view whose labels are chosen once, at construction, from CacheHelper flags: a
 * finding or tracking badge, a safe-mode label, and optionally a Bluetooth prompt image.
 * getNewBitMap makes that image by wrapping the prompt text, checking it fits the lower part of a
 * stretched icon, and retrying with a wider text column until it does. getBleBitmapWidth reports
 * the image's width, or 0 when none was built.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.CacheHelper;
import com.hiber.tools.layout.PercentRelativeLayout;

public class LocationInfoWidget extends RelativeLayout {

    private Context context;


    private TextView tvFind , tvSafeMode;
    private ImageView ivBle;
    private PointWaitBarWidget pwbWait;
    private PercentRelativeLayout prlPetFind;
    private Bitmap bleBitmap;

    private boolean isShowBle = false;


    public LocationInfoWidget(Context context , boolean isAddBle) {
        super(context);
        this.context = context;
        // isAddBle is stored before updateUI runs, because updateUI reads it to decide whether to
        // build the prompt image.
        this.isShowBle = isAddBle;
        init();
        // updateUI is private and called only here, so later changes to the cached flags do not
        // reach an existing widget.
        updateUI();
    }


    private void init() {
        View view = inflate(context, R.layout.location_window_safe_finding_ble, this);

        ivBle = view.findViewById(R.id.iv_ble);
        prlPetFind = view.findViewById(R.id.prl_pet_find);
        tvFind = view.findViewById(R.id.tv_finding);
        tvSafeMode = view.findViewById(R.id.tv_safe_mode);

    }

    private void updateUI() {
        boolean isTracking = CacheHelper.isInPetFindIng();
        boolean isFinding = CacheHelper.isInPetFindOpen();
        boolean isSafeMode = CacheHelper.isSafeZone();


        if (isTracking || isFinding) {
            prlPetFind.setVisibility(VISIBLE);
            // When both flags are set, the finding label wins.
            tvFind.setText(isFinding ? R.string.finding : R.string.tracking11);
        } else {
            prlPetFind.setVisibility(INVISIBLE);
        }

        if (isSafeMode) {
            tvSafeMode.setVisibility(VISIBLE);
        } else {
            tvSafeMode.setVisibility(INVISIBLE);
        }

        if(isShowBle) {
            // Starts at scale 5, a text column one fifth of the text's single-line width;
            // getNewBitMap lowers the scale as needed.
            bleBitmap = getNewBitMap(context.getString(R.string.please_connect_bluetooth_first), 5.0f);
            ivBle.setImageBitmap(bleBitmap);
            ivBle.setVisibility(View.VISIBLE);
        }else {
            ivBle.setVisibility(View.GONE);
        }

    }

    public void clearWaiting() {
        if (pwbWait != null) {
            pwbWait.clearCallBack();
        }
    }

    public int getBleBitmapWidth(){
        if(bleBitmap != null){
            return bleBitmap.getWidth();
        }
        return 0;
    }


    public Bitmap getNewBitMap(String str, float scale) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(dip2px(context, 12));
        float width = paint.measureText(str);
        // The column width is the one-line width divided by scale, e.g. 500px at scale 5 gives
        // 100px, which the StaticLayout below wraps to.
        float textWidth = width / scale;

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dip2px(context, 12));
        StaticLayout myStaticLayout = new StaticLayout(str, textPaint, (int) textWidth, Layout.Alignment.ALIGN_CENTER, 1.2f, 0.0f, false);
        int textHeight = myStaticLayout.getHeight();
        // The text column fills 80% of the image width: 100px of text gives a 125px image, and the
        // translate below indents the text by 10%.
        int bitmapWidth = (int) (textWidth / 0.8f);

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.location_ic_open_ble);
        int pWidth = bmp.getWidth();
        int pHeight = bmp.getHeight();
        // Height keeps the icon's aspect ratio: a 100x80 icon at width 125 gives 125*80/100 = 100.
        int bitmapHeight = bitmapWidth * pHeight / pWidth;

        // shrink the text until it fits into the lower part of the icon
        int bottom = (int) (bitmapHeight * 0.364);
        // With height 100, bottom is 36; text taller than 36px retries at scale 4.8, which gives a
        // wider column with fewer lines and a taller image.
        if (bottom < textHeight) {
            return getNewBitMap(str, scale - 0.2f);
        } else {
            Bitmap icon = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);//建立一个空的BItMap
            Canvas canvas = new Canvas(icon);//初始化画布绘制的图像到icon上
            float scaleWidth = (float) bitmapWidth / pWidth;
            float scaleHeight = (float) bitmapHeight / pHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, pWidth, pHeight, matrix, true);
            canvas.drawBitmap(newBmp, 0, 0, null);
            // Text starts 10% in from the left and 16% down from the top of the image.
            canvas.translate(bitmapWidth * 0.1f, bitmapHeight * 0.16f);
            myStaticLayout.draw(canvas);
            bmp.recycle();
            return icon;

        }
    }

    /**
     * Rounds to the nearest pixel: 12dip at density 2.625 is 31.5, plus 0.5 gives 32.
     */
    private static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }


}
