/*
 * Lets the user draw and edit a polygon on a view by tapping to add vertices and dragging existing
 * dots. A drag that would make edges cross is ignored, and a new vertex whose edge crosses is
 * reported. Three lists hold the state: pointList has the on-screen vertices, lineList has
 * segments over those vertices, and originalPointList mirrors each vertex scaled by mapZoom about
 * the view centre, so setMapZoom can recompute screen positions. A closed polygon stores its first
 * vertex again at the end. Short taps go to addPointAndDraw and drags go to movePoint.
 */
package com.ralsadex.xiaokeluo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PrecisionGeofenceView extends View {
    private static final String TAG = "PrecisionGeofenceView";
    private int areaColor;
    private int dotLineColor;
    private Paint dotPaint;
    private float dotRadius;
    private Paint dragBitmapPaint;
    /**
     * True once the polygon is closed; taps then add no points, and drawline closes the path.
     */
    private boolean isClosedArea;
    private int lineColor;
    /**
     * Segments between consecutive entries of pointList; addLineSegment and the rebuild loops pass
     * the same PointLocation objects, so moving a vertex in place also moves its segments.
     */
    private List<LineSegment> lineList;
    private Paint linePaint;
    private float lineWidth;
    /**
     * Time of the last ACTION_DOWN in milliseconds, read on ACTION_UP to tell a tap (300 ms or
     * less) from a long press.
     */
    private long lastTime = 0;
    private float mapZoom;
    private Shader mShader;
    /**
     * Index into pointList of the dot under the current touch, or -1 when none is held.
     */
    private int moveDotIndex;
    private OnPrecisionGeofenceListener onPrecisionGeofenceListener;
    /**
     * Same length and order as pointList; a screen point (x, y) is stored as (cx + (x - cx) *
     * mapZoom, cy + (y - cy) * mapZoom), where cx and cy are half the measured width and height,
     * rounded down by integer division.
     */
    private List<PointLocation> originalPointList;
    /**
     * Multiplier on dotRadius that gives the half-width of each dot's square touch area.
     */
    private int polygonDotTouchAreaEnlargeTimes;
    private Path polygonLinePath;
    /**
     * On-screen vertices in drawing order; when isClosedArea is set, the last entry has the same
     * coordinates as the first.
     */
    private List<PointLocation> pointList;
    /**
     * Set once ACTION_MOVE is seen, so ACTION_UP can tell a drag from a tap.
     */
    private boolean statueMove;

    /**
     * Callbacks from editing: onCross after a newly added edge crosses an existing one, and
     * onPointSize after the vertex count changes, with the count including any closing duplicate.
     */
    public interface OnPrecisionGeofenceListener {
        void onCross();

        void onPointSize(int size, boolean hasPoints);
    }

    public PrecisionGeofenceView(Context context) {
        this(context, null);
    }

    public PrecisionGeofenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrecisionGeofenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.moveDotIndex = -1;
        this.polygonDotTouchAreaEnlargeTimes = 2;
        this.isClosedArea = false;
        initTypeArray(context, attrs);
        init();
    }

    private void initTypeArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrecisionGeofenceView);
        // Defaults are in pixels: dot radius 16 and line width 5; the touch area defaults to twice
        // the radius.
        this.dotRadius = (float) typedArray.getDimensionPixelOffset(R.styleable.PrecisionGeofenceView_pv_dot_radius, 16);
        this.dotLineColor = typedArray.getColor(R.styleable.PrecisionGeofenceView_pv_dot_line_color, -13005057);
        this.lineColor = typedArray.getColor(R.styleable.PrecisionGeofenceView_pv_line_color, -13005057);
        this.areaColor = typedArray.getColor(R.styleable.PrecisionGeofenceView_pv_area_color, 439979775);
        this.lineWidth = (float) typedArray.getDimensionPixelOffset(R.styleable.PrecisionGeofenceView_pv_line_width, 5);
        this.polygonDotTouchAreaEnlargeTimes = typedArray.getInteger(R.styleable.PrecisionGeofenceView_pv_dot_touch_area_enlarge_times, 2);
        typedArray.recycle();
    }

    private void init() {
        this.pointList = new ArrayList();
        this.lineList = new ArrayList();
        this.originalPointList = new ArrayList();
        this.mapZoom = 1.0f;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Both gradient stops are areaColor, so the fill is one flat colour; the gradient end
        // comes from the measured size, which is still zero during construction.
        this.mShader = new LinearGradient(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight(), new int[]{this.areaColor, this.areaColor}, null, Shader.TileMode.CLAMP);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setStrokeWidth(this.lineWidth);
        this.linePaint.setColor(this.lineColor);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setStrokeWidth(this.lineWidth);
        this.dragBitmapPaint = new Paint();
        this.dragBitmapPaint.setAntiAlias(true);
        this.dragBitmapPaint.setStyle(Paint.Style.STROKE);
        this.polygonLinePath = new Path();
    }

    /**
     * Only a changed zoom triggers a recompute, so repeating the same value skips the rebuild and
     * redraw.
     */
    public void setMapZoom(float mapZoom) {
        if (this.mapZoom != mapZoom) {
            this.mapZoom = mapZoom;
            updateData();
            invalidate();
        }
    }

    /**
     * Inverts the originalPointList scaling with the current zoom. With a measured width of 1000
     * and a stored x of 700, zoom 2 gives 500 + 200 / 2 = 600 on screen. pointList and lineList
     * are rebuilt from new objects, so the segments refer to the fresh points.
     */
    private void updateData() {
        if (this.originalPointList != null && this.originalPointList.size() > 0) {
            this.pointList.clear();
            for (int i = 0; i < this.originalPointList.size(); i++) {
                PointLocation pointLocation = this.originalPointList.get(i);
                this.pointList.add(new PointLocation(((float) (getMeasuredWidth() / 2)) + ((pointLocation.x - ((float) (getMeasuredWidth() / 2))) / this.mapZoom), ((float) (getMeasuredHeight() / 2)) + ((pointLocation.y - ((float) (getMeasuredHeight() / 2))) / this.mapZoom)));
            }
        }
        if (this.pointList != null && this.pointList.size() > 1) {
            this.lineList.clear();
            for (int i2 = 0; i2 < this.pointList.size() - 1; i2++) {
                this.lineList.add(new LineSegment(this.pointList.get(i2), this.pointList.get(i2 + 1)));
            }
        }
    }

    /**
     * Replaces all points with the given screen coordinates, reading x at index 0 and y at index 1
     * of each row, and always leaves the polygon closed. The array needs at least one row, because
     * the first point is read unconditionally.
     */
    public void setArrayPrecision(float[][] points) {
        if (points == null) {
            return;
        }
        this.pointList.clear();
        this.originalPointList.clear();
        for (int i = 0; i < points.length; i++) {
            this.pointList.add(new PointLocation(points[i][0], points[i][1]));
            // Example with width 1000 and zoom 2: x 600 is stored as 500 + 100 * 2 = 700.
            this.originalPointList.add(new PointLocation(((float) (getMeasuredWidth() / 2)) + ((points[i][0] - ((float) (getMeasuredWidth() / 2))) * this.mapZoom), ((float) (getMeasuredHeight() / 2)) + ((points[i][1] - ((float) (getMeasuredHeight() / 2))) * this.mapZoom)));
        }
        PointLocation pointLocation = this.pointList.get(0);
        // Appends a clone of the first point when the input does not already repeat it, giving the
        // closed form that movePoint and getPointList expect.
        if (!pointLocation.equals(this.pointList.get(this.pointList.size() - 1))) {
            this.pointList.add(pointLocation.clone());
            this.originalPointList.add(this.originalPointList.get(0).clone());
        }
        if (this.pointList != null && this.pointList.size() > 1) {
            this.lineList.clear();
            // Pairs each point with the next; the last pair ends on the closing copy, so no
            // wrap-around segment is needed.
            for (int i2 = 0; i2 < this.pointList.size() - 1; i2++) {
                this.lineList.add(new LineSegment(this.pointList.get(i2), this.pointList.get(i2 + 1)));
            }
        }
        this.isClosedArea = true;
        invalidate();
        onPointSizeChange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edges and fill are drawn first and dots after, so the dots sit on top of the lines.
        drawline(canvas);
        drawDot(canvas);
    }

    private void drawDot(Canvas canvas) {
        // Each dot is drawn twice at the same radius: a filled disc, then an outline in
        // dotLineColor with stroke width lineWidth. On a closed polygon the first and last entries
        // coincide, so that dot is painted twice over.
        for (PointLocation pointLocation : this.pointList) {
            this.dotPaint.setStyle(Paint.Style.FILL);
            this.dotPaint.setColor(-1);
            canvas.drawCircle(pointLocation.x, pointLocation.y, this.dotRadius, this.dotPaint);
            this.dotPaint.setStyle(Paint.Style.STROKE);
            this.dotPaint.setColor(this.dotLineColor);
            canvas.drawCircle(pointLocation.x, pointLocation.y, this.dotRadius, this.dotPaint);
        }
    }

    public int getPointSize() {
        return this.pointList.size();
    }

    private void drawline(Canvas canvas) {
        if (this.pointList != null && this.pointList.size() > 1) {
            // The shared path is rebuilt on every frame and reset at the end, so vertices do not
            // pile up across draws.
            this.polygonLinePath.moveTo(this.pointList.get(0).x, this.pointList.get(0).y);
            for (int i = 1; i < this.pointList.size(); i++) {
                this.polygonLinePath.lineTo(this.pointList.get(i).x, this.pointList.get(i).y);
            }
            if (this.isClosedArea) {
                this.polygonLinePath.close();
            }
            // Stroke pass first with no shader, then a fill pass with the area shader; the shader
            // is cleared afterwards so the next frame's stroke keeps lineColor.
            this.linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(this.polygonLinePath, this.linePaint);
            this.linePaint.setStyle(Paint.Style.FILL);
            this.linePaint.setShader(this.mShader);
            canvas.drawPath(this.polygonLinePath, this.linePaint);
            this.linePaint.setShader(null);
            this.polygonLinePath.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTime = System.currentTimeMillis();
                this.statueMove = false;
                // Hit-test the press; the index stays in moveDotIndex for the MOVE and UP events
                // that follow.
                int checkPoint = checkPoint(event.getX(), event.getY());
                this.moveDotIndex = checkPoint;
                // Consuming DOWN keeps the gesture's later events coming here. A press on empty
                // space of a closed polygon goes to the default View handling instead.
                if (checkPoint != -1 || !this.isClosedArea) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap unless a dot was dragged. A tap of 300 ms or less adds
                // a point, a longer press does nothing, and a finished drag clears the drag state.
                if (!this.statueMove || this.moveDotIndex == -1) {
                    if (!isLongClock(this.lastTime)) {
                        addPointAndDraw(event.getX(), event.getY());
                        break;
                    }
                } else {
                    moveStatueReset();
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.statueMove = true;
                // Moves that did not start on a dot are not used for editing.
                if (this.moveDotIndex == -1) {
                    return super.onTouchEvent(event);
                }
                movePoint(event.getX(), event.getY());
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void movePoint(float x, float y) {
        Log.i(TAG, "movePoint x:" + x + ",y:" + y + "moveIndex:" + this.moveDotIndex);
        // The dot must stay fully inside the view: with radius 16 and width 1080, x must lie in
        // 16..1064.
        if (x >= this.dotRadius && y >= this.dotRadius && this.dotRadius + x <= ((float) getMeasuredWidth()) && this.dotRadius + y <= ((float) getMeasuredHeight())) {
            // On a closed polygon the first and last entries are the same vertex, so dragging
            // either one moves both and checks the edges on both sides.
            if (this.isClosedArea && (this.moveDotIndex == 0 || this.moveDotIndex == this.pointList.size() - 1)) {
                // Index 0 yields the edge to the second vertex and the last index yields the edge
                // from the second-to-last vertex; together they cover both edges at the shared
                // vertex.
                if (isHaveCurMovePoint() && !checkMovePointCross(this.lineList, 0, x, y)) {
                    if (!checkMovePointCross(this.lineList, this.pointList.size() - 1, x, y)) {
                        this.pointList.get(0).x = x;
                        this.pointList.get(0).y = y;
                        this.pointList.get(this.pointList.size() - 1).x = x;
                        this.pointList.get(this.pointList.size() - 1).y = y;
                        // Keep originalPointList in step with the new screen position, so a later
                        // zoom change does not undo the drag.
                        this.originalPointList.get(0).x = ((float) (getMeasuredWidth() / 2)) + ((x - ((float) (getMeasuredWidth() / 2))) * this.mapZoom);
                        this.originalPointList.get(0).y = ((float) (getMeasuredHeight() / 2)) + ((y - ((float) (getMeasuredHeight() / 2))) * this.mapZoom);
                        this.originalPointList.get(this.originalPointList.size() - 1).x = ((float) (getMeasuredWidth() / 2)) + ((x - ((float) (getMeasuredWidth() / 2))) * this.mapZoom);
                        this.originalPointList.get(this.originalPointList.size() - 1).y = ((float) (getMeasuredHeight() / 2)) + ((y - ((float) (getMeasuredHeight() / 2))) * this.mapZoom);
                        invalidate();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            if (isHaveCurMovePoint() && !checkMovePointCross(this.lineList, this.moveDotIndex, x, y)) {
                int size = this.pointList.size();
                // Dragging the first dot of an open path onto the last dot closes it by copying
                // the last dot's coordinates. With at least 4 entries, the result keeps at least 3
                // distinct vertices.
                if (this.moveDotIndex == 0) {
                    int i = size - 1;
                    if (i == checkPoint(x, y) && this.pointList.size() >= 4) {
                        this.pointList.get(this.moveDotIndex).x = this.pointList.get(i).x;
                        this.pointList.get(this.moveDotIndex).y = this.pointList.get(i).y;
                        this.originalPointList.get(this.moveDotIndex).x = this.originalPointList.get(i).x;
                        this.originalPointList.get(this.moveDotIndex).y = this.originalPointList.get(i).y;
                        this.isClosedArea = true;
                        invalidate();
                        return;
                    }
                }
                // Unless the last dot is dropped on the first, a plain move applies; it is skipped
                // when the target lies in another dot's touch area.
                if (this.moveDotIndex != size - 1 || checkPoint(x, y) != 0 || this.pointList.size() < 4) {
                    if (!checkMoveOverlay(x, y)) {
                        this.pointList.get(this.moveDotIndex).x = x;
                        this.pointList.get(this.moveDotIndex).y = y;
                        this.originalPointList.get(this.moveDotIndex).x = ((float) (getMeasuredWidth() / 2)) + ((x - ((float) (getMeasuredWidth() / 2))) * this.mapZoom);
                        this.originalPointList.get(this.moveDotIndex).y = ((float) (getMeasuredHeight() / 2)) + ((y - ((float) (getMeasuredHeight() / 2))) * this.mapZoom);
                        invalidate();
                        return;
                    }
                    return;
                }
                // Last dot dropped on the first: copy the first dot's coordinates and close the
                // polygon.
                this.pointList.get(this.moveDotIndex).x = this.pointList.get(0).x;
                this.pointList.get(this.moveDotIndex).y = this.pointList.get(0).y;
                this.originalPointList.get(this.moveDotIndex).x = this.originalPointList.get(0).x;
                this.originalPointList.get(this.moveDotIndex).y = this.originalPointList.get(0).y;
                this.isClosedArea = true;
                invalidate();
            }
        }
    }

    /**
     * Builds the two trial edges the vertex at curPointIndex would have at (x, y): from the
     * previous vertex (pointA of segment curPointIndex - 1) and to the next vertex (pointB of
     * segment curPointIndex). Each is left out when that segment does not exist. The vertex's
     * current edges share an end point with a trial edge, so isIntersection ignores them. The list
     * argument only supplies the segment count; the tests read lineList.
     */
    private boolean checkMovePointCross(List<LineSegment> lineSegmentList, int curPointIndex, float x, float y) {
        LineSegment lineSegment;
        int pointSize = lineSegmentList.size();
        int lineSegmentStartIndex = curPointIndex - 1;
        LineSegment tempA = null;
        if (lineSegmentStartIndex >= 0) {
            lineSegment = new LineSegment(this.lineList.get(lineSegmentStartIndex).pointA.clone(), new PointLocation(x, y));
        } else {
            lineSegment = null;
        }
        if (curPointIndex <= pointSize - 1) {
            tempA = new LineSegment(new PointLocation(x, y), this.lineList.get(curPointIndex).pointB.clone());
        }
        if (checkLineSegmentIsCross(lineSegment)) {
            return true;
        }
        if (checkLineSegmentIsCross(tempA)) {
            return true;
        }
        return false;
    }

    /**
     * True only for an index within pointList; -1 or an index past the end gives false.
     */
    private boolean isHaveCurMovePoint() {
        if (this.moveDotIndex == -1) {
            return false;
        }
        if (this.pointList != null && this.pointList.size() > this.moveDotIndex) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first dot whose touch area holds (x, y), other than the dragged one. The dragged
     * dot is returned only if no other dot is hit, and -1 if none is. Example: while dragging dot
     * 2 over dot 0, the result is 0.
     */
    private int checkPoint(float x, float y) {
        int dotIndex = -1;
        int i = 0;
        while (true) {
            if (i >= this.pointList.size()) {
                break;
            } else if (checkOverlay(this.pointList.get(i), x, y)) {
                if (this.moveDotIndex != i) {
                    dotIndex = i;
                    break;
                }
                dotIndex = i;
            }
            i++;
        }
        Log.i(TAG, "触摸当前点：" + dotIndex + ",,当前移动点：" + this.moveDotIndex);
        return dotIndex;
    }

    /**
     * Square hit test, not circular: the half-width is dotRadius times
     * polygonDotTouchAreaEnlargeTimes, and the comparison is strict. With radius 16 and factor 2,
     * a dot at (100, 100) is hit from (131, 90) but not from (132, 90).
     */
    private boolean checkOverlay(PointLocation pointLocation, float x, float y) {
        float touchSlop = this.dotRadius * ((float) this.polygonDotTouchAreaEnlargeTimes);
        if (Math.abs(x - pointLocation.x) >= touchSlop || Math.abs(y - pointLocation.y) >= touchSlop) {
            return false;
        }
        return true;
    }

    /**
     * True if (x, y) is inside the hit box of any dot other than the one being dragged.
     */
    private boolean checkMoveOverlay(float x, float y) {
        boolean result = false;
        int i = 0;
        while (true) {
            if (i >= this.pointList.size()) {
                break;
            }
            result = i != this.moveDotIndex && checkOverlay(this.pointList.get(i), x, y);
            if (result) {
                break;
            }
            i++;
        }
        return result;
    }

    /**
     * Decides whether a tap lands on an existing dot. With two or fewer points, any hit counts.
     * With three or more, a hit on the first dot closes the polygon as a side effect and returns
     * false, so the caller appends the closing point; a hit on any other dot returns true.
     */
    private boolean checkCurPointOverlay(float x, float y) {
        int pointSize = this.pointList.size();
        boolean result = false;
        int i = 0;
        if (pointSize <= 2) {
            while (true) {
                if (i < this.pointList.size()) {
                    result = checkOverlay(this.pointList.get(i), x, y);
                    if (result) {
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return result;
        } else if (checkOverlay(this.pointList.get(0), x, y)) {
            this.isClosedArea = true;
            return false;
        } else {
            int i2 = 1;
            while (true) {
                if (i2 >= this.pointList.size()) {
                    break;
                }
                result = checkOverlay(this.pointList.get(i2), x, y);
                if (result) {
                    break;
                }
                i2++;
            }
            return result;
        }
    }

    /**
     * Appends a tapped vertex. If the polygon is closed or the tap lands on another dot, nothing
     * changes and true is returned.
     */
    private boolean addPointAndDraw(float x, float y) {
        if (this.isClosedArea) {
            return true;
        }
        boolean isOverly = checkCurPointOverlay(x, y);
        // checkCurPointOverlay may just have closed the polygon; the new point then takes the
        // first point's exact coordinates, so the end matches the start.
        if (this.isClosedArea) {
            x = this.pointList.get(0).x;
            y = this.pointList.get(0).y;
        }
        if (!isOverly) {
            this.pointList.add(new PointLocation(x, y));
            // Stored scaled by mapZoom about the view centre, as in setArrayPrecision.
            this.originalPointList.add(new PointLocation(((float) (getMeasuredWidth() / 2)) + ((x - ((float) (getMeasuredWidth() / 2))) * this.mapZoom), ((float) (getMeasuredHeight() / 2)) + ((y - ((float) (getMeasuredHeight() / 2))) * this.mapZoom)));
            onPointSizeChange();
            addLineSegment();
            invalidate();
            // Only the newest edge is tested. On a crossing the point stays in the lists and the
            // listener is told; false is returned only when a listener is set.
            if (this.lineList != null && this.lineList.size() > 0) {
                if (checkLineSegmentIsCross(this.lineList.get(this.lineList.size() - 1)) && this.onPrecisionGeofenceListener != null) {
                    this.onPrecisionGeofenceListener.onCross();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Joins the last two points; the segment holds those same point objects, so it follows later
     * in-place moves.
     */
    private void addLineSegment() {
        int pointSize = this.pointList.size();
        if (pointSize > 1) {
            this.lineList.add(new LineSegment(this.pointList.get(pointSize - 2), this.pointList.get(pointSize - 1)));
        }
    }

    /**
     * Hides the closing duplicate of a closed polygon by returning a subList view; either way the
     * caller gets the internal list or a view of it, not a copy. Example: a closed triangle stored
     * as 4 entries yields 3.
     */
    public List<PointLocation> getPointList() {
        if (!this.isClosedArea || this.pointList.size() <= 2) {
            return this.pointList;
        }
        return this.pointList.subList(0, this.pointList.size() - 1);
    }

    private boolean isLongClock(long lastTime) {
        long differences = System.currentTimeMillis() - lastTime;
        Log.i(TAG, "diff:" + differences);
        return differences > 300;
    }

    /**
     * Removes the newest point, its scaled copy and its segment, and reopens the polygon. For a
     * closed triangle stored as 4 entries, this drops the closing copy and leaves an open path of
     * 3 points.
     */
    public void deleteOnePoint() {
        if (this.lineList != null && this.lineList.size() >= 1) {
            this.lineList.remove(this.lineList.size() - 1);
        }
        if (this.originalPointList != null && this.originalPointList.size() >= 1) {
            this.originalPointList.remove(this.originalPointList.size() - 1);
        }
        if (this.pointList != null && this.pointList.size() >= 1) {
            this.pointList.remove(this.pointList.size() - 1);
            this.isClosedArea = false;
            onPointSizeChange();
            invalidate();
        }
    }

    /**
     * Clears every list; the listener hears of it only when there were points to clear.
     */
    public void deletePointAll() {
        if (this.originalPointList != null && this.originalPointList.size() > 0) {
            this.originalPointList.clear();
        }
        if (this.pointList != null && this.pointList.size() > 0) {
            this.isClosedArea = false;
            this.pointList.clear();
            this.lineList.clear();
            onPointSizeChange();
            invalidate();
        }
    }

    /**
     * Tests one segment against every segment in lineList, skipping any that is equal to it in
     * either direction, which includes the segment itself; null gives false.
     */
    private boolean checkLineSegmentIsCross(LineSegment newLineSegment) {
        boolean result = false;
        if (newLineSegment == null) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= this.lineList.size()) {
                break;
            }
            LineSegment lineSegment = this.lineList.get(i);
            if (!lineSegment.equals(newLineSegment)) {
                PointLocation p1 = newLineSegment.pointA;
                PointLocation p2 = newLineSegment.pointB;
                PointLocation p3 = lineSegment.pointA;
                PointLocation p4 = lineSegment.pointB;
                if (isIntersection(p1, p2, p3, p4)) {
                    result = true;
                    break;
                }
            }
            i++;
        }
        return result;
    }

    /**
     * Segments that share an end point never count, so neighbouring edges of the polygon are not
     * crossings. The four max/min tests reject segments whose bounding boxes do not overlap.
     */
    private boolean isIntersection(PointLocation p1, PointLocation p2, PointLocation p3, PointLocation p4) {
        if (p1.equals(p3) || p1.equals(p4) || p2.equals(p3) || p2.equals(p4)) {
            return false;
        }
        if (Math.max(p3.x, p4.x) < Math.min(p1.x, p2.x)) {
            return false;
        }
        if (Math.max(p3.y, p4.y) < Math.min(p1.y, p2.y)) {
            return false;
        }
        if (Math.max(p1.x, p2.x) < Math.min(p3.x, p4.x)) {
            return false;
        }
        if (Math.max(p1.y, p2.y) < Math.min(p3.y, p4.y)) {
            return false;
        }
        // Cross products give the side of line p3–p4 on which p1 and p2 lie; a positive product
        // means both are on one side. A zero, as when an end touches the other segment, counts as
        // crossing. Example: (0,0)–(2,2) against (0,2)–(2,0) gives 4 * -4 = -16 here and -4 * 4 =
        // -16 in the next test, so they cross.
        if ((((p1.x - p3.x) * (p4.y - p3.y)) - ((p1.y - p3.y) * (p4.x - p3.x))) * (((p2.x - p3.x) * (p4.y - p3.y)) - ((p2.y - p3.y) * (p4.x - p3.x))) > 0.0f) {
            return false;
        }
        if ((((p3.x - p1.x) * (p2.y - p1.y)) - ((p3.y - p1.y) * (p2.x - p1.x))) * (((p4.x - p1.x) * (p2.y - p1.y)) - ((p4.y - p1.y) * (p2.x - p1.x))) > 0.0f) {
            return false;
        }
        return true;
    }

    public boolean isCompleteArea() {
        if (this.isClosedArea) {
            return true;
        }
        if (this.pointList == null || this.pointList.size() < 3) {
            return false;
        }
        // Closes an open polygon of three or more points by tapping its first point in code:
        // checkCurPointOverlay sees the first dot hit and sets isClosedArea, and addPointAndDraw
        // appends the closing copy. The result is false when the closing edge crosses another and
        // a listener is set.
        return addPointAndDraw(this.pointList.get(0).x, this.pointList.get(0).y);
    }

    public void onPointSizeChange() {
        if (this.pointList != null) {
            // Reports the raw pointList size, which counts a closing duplicate, so a closed
            // triangle reports 4; hasPoints is false only for zero.
            int size = this.pointList.size();
            if (this.onPrecisionGeofenceListener != null) {
                boolean hasPoints = true;
                if (size <= 0) {
                    hasPoints = false;
                }
                this.onPrecisionGeofenceListener.onPointSize(size, hasPoints);
            }
        } else if (this.onPrecisionGeofenceListener != null) {
            this.onPrecisionGeofenceListener.onPointSize(0, false);
        }
    }

    private void moveStatueReset() {
        this.statueMove = false;
        this.moveDotIndex = -1;
    }

    public void setOnPrecisionGeofenceListener(OnPrecisionGeofenceListener onPrecisionGeofenceListener) {
        // Holds one listener and replaces any earlier one; null is allowed, since each call site
        // checks for it.
        this.onPrecisionGeofenceListener = onPrecisionGeofenceListener;
    }
}
