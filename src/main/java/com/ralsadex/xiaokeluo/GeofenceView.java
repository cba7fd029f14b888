package com.ralsadex.xiaokeluo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the geofence editor above the map, centred on the map's centre. Type 1 draws the
 * proximity circle of circleRadius metres, type 2 the polygon; mapZoom is the map's metres per
 * pixel, so both keep their size on the ground when the map zooms. The points handed out are in
 * this view's pixels.
 */
public class GeofenceView extends View {
    /** Points of the circle handed out for a proximity fence, one every 10 degrees. */
    private static final int PROXIMITY_POINTS = 36;
    /** A new polygon starts as a hexagon in the proximity circle. */
    private static final int POLYGON_POINTS = 6;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = 1;
    private int circleRadius;
    private float mapZoom = 1f;
    /** Polygon points as offsets from the centre in metres, null until setArrayPolygon. */
    private float[][] polygonMetres;

    public GeofenceView(Context context) {
        this(context, null);
    }

    public GeofenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(0x1A398EFF);
        linePaint.setColor(0xFF398EFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }

    public void setMapZoom(float mapZoom) {
        this.mapZoom = mapZoom;
        invalidate();
    }

    /**
     * Takes the polygon's points in this view's pixels at the current mapZoom.
     */
    public void setArrayPolygon(float[][] arrayPolygon) {
        polygonMetres = new float[arrayPolygon.length][2];
        for (int i = 0; i < arrayPolygon.length; i++) {
            polygonMetres[i][0] = (arrayPolygon[i][0] - getWidth() / 2f) * mapZoom;
            polygonMetres[i][1] = (arrayPolygon[i][1] - getHeight() / 2f) * mapZoom;
        }
        invalidate();
    }

    public float[][] getTempArrayProximity() {
        return circlePoints(PROXIMITY_POINTS);
    }

    public float[][] getTempArrayPolygon() {
        if (polygonMetres == null) {
            return circlePoints(POLYGON_POINTS);
        }
        float[][] points = new float[polygonMetres.length][2];
        for (int i = 0; i < points.length; i++) {
            points[i][0] = getWidth() / 2f + polygonMetres[i][0] / mapZoom;
            points[i][1] = getHeight() / 2f + polygonMetres[i][1] / mapZoom;
        }
        return points;
    }

    /**
     * count points on the circle of circleRadius metres round the centre, clockwise from the top.
     */
    private float[][] circlePoints(int count) {
        float radius = circleRadius / mapZoom;
        float[][] points = new float[count][2];
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            points[i][0] = (float) (getWidth() / 2f + radius * Math.sin(angle));
            points[i][1] = (float) (getHeight() / 2f - radius * Math.cos(angle));
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (type == 1) {
            float radius = circleRadius / mapZoom;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, areaPaint);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, linePaint);
            return;
        }
        float[][] points = getTempArrayPolygon();
        Path path = new Path();
        path.moveTo(points[0][0], points[0][1]);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i][0], points[i][1]);
        }
        path.close();
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, linePaint);
    }
}
