/*
 * Draws a translucent dark mask over the whole view except a centred square, then a red square
 * border, as the top layer of an image-cropping layout. Each onDraw recomputes the centre and half
 * side length from the current size and margin and stores them in fields. Only when the half side
 * is positive does it also set the clip width and height to the side length, draw, and notify the
 * listener. The getters therefore report the last draw, and the listener callback is the point
 * where they are current.
 */
package com.de.xutils.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

public class CropRectView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//画边框
    /**
     * Margin between the square and the shorter side, already converted to pixels.
     */
    private int radiusMargin;//裁剪区域边距
    private int clipWidth = -1;//截图区域宽度
    private int clipHeight = -1;//截图区域高度
    private int clipBorderWidth = 5;//截图裁剪边框宽度
    private float radius = 0;//裁剪区域半边长
    private float circleCenterPX = 0;// 中心x
    private float circleCenterPY = 0;// 中心y
    private Path path = new Path();
    private OnDrawListenerComplete listenerComplete;// 绘制完成接口

    public CropRectView(Context context, int radiusMargin) {
        super(context);
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts the dp argument to pixels and truncates, e.g. 20 dp at density 2.0 gives 40 px.
        this.radiusMargin = (int) (scale * radiusMargin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        circleCenterPX = getWidth() / 2f;
        circleCenterPY = getHeight() / 2f;
        // Half side length, with integer division first, e.g. a 1080x1920 view with a 40 px margin
        // gives 540 - 40 = 500, so the square is 1000 px.
        radius = getMinWidth() / 2 - radiusMargin;

        // Skips drawing before layout, or when the margin is at least half the shorter side; clip
        // sizes then keep their old values and the listener is not called.
        if (circleCenterPX > 0 && circleCenterPY > 0 && radius > 0) {
            clipWidth = clipHeight = (int) (radius * 2);
            // save/restore limits the cut-out to the mask, so the border drawn afterwards is not
            // clipped away.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            path.reset();
            // The cleared area starts clipBorderWidth px below the square's top edge, so the mask
            // also covers that strip just inside the top, e.g. 5 px. The other three edges match
            // the border.
            path.addRect(circleCenterPX - radius, circleCenterPY - radius + clipBorderWidth,
                    circleCenterPX + radius, circleCenterPY + radius, Path.Direction.CCW);
            // 只在矩形区域外绘制半透明遮罩
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipOutPath(path);
            } else {
                // XOR of the full-view clip with the rectangle leaves only the area outside it,
                // matching clipOutPath on API 28 and later.
                canvas.clipPath(path, Region.Op.XOR);
            }
            // 255 / 5 * 2 = 102 in integer math, about 40% opacity over the paint's default black.
            paint.setAlpha(255 / 5 * 2);
            paint.setShader(null);
            paint.setAntiAlias(true);
            paint.setDither(true);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            canvas.restore();

            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setShader(null);
            borderPaint.setAntiAlias(true);
            borderPaint.setDither(true);
            borderPaint.setColor(Color.RED);
            borderPaint.setStrokeCap(Paint.Cap.SQUARE);
            borderPaint.setStrokeWidth(clipBorderWidth);
            // Drawn on the full square after restore. The stroke is centred on each edge, so half
            // of its width lies inside the clear area.
            canvas.drawRect(circleCenterPX - radius, circleCenterPY - radius, circleCenterPX + radius,
                    circleCenterPY + radius, borderPaint);
            if (listenerComplete != null) {
                listenerComplete.onDrawComplete();
            }
        }
    }

    private int getMinWidth() {
        int width = getWidth();
        int height = getHeight();
        return width >= height ? height : width;
    }

    public void setRadius(float radius) {
        // Overwritten by the next onDraw, which recomputes the half side from the view size.
        this.radius = radius;
    }

    public void setOnDrawCompleteListener(OnDrawListenerComplete listener) {
        listenerComplete = listener;
    }

    public void removeOnDrawCompleteListener() {
        listenerComplete = null;
    }

    public interface OnDrawListenerComplete {
        void onDrawComplete();
    }

    /**
     * CropRectView已经绘制截图区域确定的中心，单位px
     *
     * @return CropRectView height中点
     */
    public float getCircleCenterPY() {
        return circleCenterPY;
    }

    /**
     * CropRectView已经绘制截图区域确定的中心，单位px
     *
     * @return CropRectView width中点
     */
    public float getCircleCenterPX() {
        return circleCenterPX;
    }

    /**
     * 截图区域的半边长
     *
     * @return 半边长
     */
    public float getRadius() {
        return radius;
    }

    /**
     * 截图区域边框的宽度
     *
     * @return 宽度
     */
    public int getClipBorderWidth() {
        return clipBorderWidth;
    }

    /**
     * 截图区域边框的宽度
     */
    public void setClipBorderWidth(int clipBorderWidth) {
        this.clipBorderWidth = clipBorderWidth;
    }

    /**
     * 截图区域高度
     *
     * @return 高度
     */
    public int getClipHeight() {
        return clipHeight;
    }

    /**
     * 设置截图区域高度
     */
    public void setClipHeight(int clipHeight) {
        // Replaced by the side length on the next draw with a positive half side.
        this.clipHeight = clipHeight;
    }

    /**
     * 截图区域宽度
     *
     * @return 宽度
     */
    public int getClipWidth() {
        return clipWidth;
    }

    /**
     * 设置截图区域宽度
     */
    public void setClipWidth(int clipWidth) {
        // Replaced by the side length on the next draw with a positive half side.
        this.clipWidth = clipWidth;
    }
}
