/*
 * Draws a translucent dark mask over the whole view except a centred circle, then a white ring on
 * that circle's edge, as the top layer of an image-cropping layout. Each onDraw recomputes the
 * centre and radius from the current size and margin and stores them in fields. Only when the
 * radius is positive does it also set the clip width and height to the diameter, draw, and notify
 * the listener. The getters therefore report the last draw, and the listener callback is the point
 * where they are current.
 */
package com.de.xutils.utils.clipimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

/**
 * @Description: 用于绘制放在截图布局最上面的布局
 */
public class ClipImageView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//画边框
    /**
     * Margin between the circle and the shorter side, already converted to pixels.
     */
    private int radiusMargin;//圆形半径边距
    private int clipWidth = -1;//截图区域宽度
    private int clipHeight = -1;//截图区域高度
    private int clipBorderWidth = 5;//截图裁剪边框宽度
    private float radius = 0;//裁剪边框半径
    private float circleCenterPX = 0;// 圆心x
    private float circleCenterPY = 0;// 圆心y
    private Path path = new Path();
    private OnDrawListenerComplete listenerComplete;// 绘制完成接口

    public ClipImageView(Context context, int radiusMargin) {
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
        // Integer division happens before the subtraction, e.g. a 1081x1920 view with a 40 px
        // margin gives 540 - 40 = 500.
        radius = getMinWidth() / 2 - radiusMargin;

        // Skips drawing before layout, or when the margin is at least half the shorter side; clip
        // sizes then keep their old values and the listener is not called.
        if (circleCenterPX > 0 && circleCenterPY > 0 && radius > 0) {
            // Diameter, e.g. 1000 for a radius of 500.
            clipWidth = clipHeight = (int) (radius * 2);
            // save/restore limits the circle cut-out to the mask, so the border drawn afterwards
            // is not clipped away.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            path.reset();
            path.addCircle(circleCenterPX, circleCenterPY, radius, Path.Direction.CCW);
            // 只在圆形区域外绘制半透明遮罩
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipOutPath(path);
            } else {
                // XOR of the full-view clip with the circle leaves only the area outside the
                // circle, matching clipOutPath on API 28 and later.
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
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeCap(Paint.Cap.ROUND);
            borderPaint.setStrokeWidth(clipBorderWidth);
            // The stroke is centred on the circle's edge, so half of its width falls inside the
            // clear area.
            canvas.drawCircle(circleCenterPX, circleCenterPY, radius, borderPaint);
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

    /**
     * Overwritten by the next onDraw, which recomputes the radius from the view size.
     */
    public void setRadius(float radius) {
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
     * ClipImageView已经绘制截图区域确定的圆心，单位px
     *
     * @return ClipImageView height中点
     */
    public float getCircleCenterPY() {
        return circleCenterPY;
    }

    /**
     * ClipImageView已经绘制截图区域确定的圆心，单位px
     *
     * @return ClipImageView width中点
     */
    public float getCircleCenterPX() {
        return circleCenterPX;
    }

    /**
     * 用于在绘制圆边框时，确定圆的半径
     *
     * @return 半径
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
        // Replaced by the diameter on the next draw with a positive radius.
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
        // Replaced by the diameter on the next draw with a positive radius.
        this.clipWidth = clipWidth;
    }
}
