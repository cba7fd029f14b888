package com.velravan.mt40.utils;

import android.graphics.Point;
import android.location.Location;

/**
 * 地图位置计算工具类
 */
public class MapLocCalculatorUtils {

    /**
     * 计算点到线段的最短距离
     *
     * @param lineBegin 线段起点
     * @param lineEnd   线段终点
     * @param point     线段外一点
     * @return 最短距离
     */
    public static double pointToLine(Point lineBegin, Point lineEnd, Point point) {
        // When one side squared is at least the sum of the other two squares, the angle at the
        // opposite end is right or obtuse, so that end is the nearest point. For example, with
        // ends (0,0) and (6,0) and point (3,4), the sides are 6, 5 and 5, p1 = 8, the area is 12
        // and the distance is 4.
        double distance;
        // 线段长度
        double lineLength = distance(lineBegin, lineEnd);
        // 点与线段起点的距离
        double distanceToBegin = distance(lineBegin, point);
        // 点与线段终点的距离
        double distanceToEnd = distance(lineEnd, point);
        double p = distanceToEnd + distanceToBegin;

        // This is an exact double comparison, so only points landing exactly on the segment take
        // this branch. Points close to it fall through to the checks below.
        if (p == lineLength) {
            // 点在线段上
            distance = 0;
        } else if (lineLength <= 0.00001) {
            // 线段退化为一个点
            distance = distanceToBegin;
        } else if (distanceToEnd * distanceToEnd >= lineLength * lineLength + distanceToBegin * distanceToBegin) {
            // 垂足在起点外侧
            distance = distanceToBegin;
        } else if (distanceToBegin * distanceToBegin >= lineLength * lineLength + distanceToEnd * distanceToEnd) {
            // 垂足在终点外侧
            distance = distanceToEnd;
        } else {
            // 垂足在线段上：先根据海伦公式求三角形面积，再以线段为底求高
            double p1 = (lineLength + distanceToBegin + distanceToEnd) / 2;
            // 根据海伦公式求得面积：S=sqrt[p*(p-a)(p-b)(p-c)]
            double s = Math.sqrt((p1 - lineLength) * p1 * (p1 - distanceToBegin) * (p1 - distanceToEnd));
            // 高 = 面积 * 2 / 底
            distance = s * 2 / lineLength;
        }
        return distance;
    }

    /**
     * 求两点间距离
     *
     * @param a a点
     * @param b b点
     * @return distance
     */
    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /**
     * 计算两个经纬度点之间的距离
     *
     * @param latitude1  纬度1
     * @param longitude1 经度1
     * @param latitude2  纬度2
     * @param longitude2 经度2
     * @return 距离（米）
     */
    public static float distanceBetween(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[3];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        // Only results[0], the distance in meters, is returned.
        return results[0];
    }

    /**
     * 判断线段AB是否与线段CD相交
     *
     * @param Ax 线段AB起点x
     * @param Ay 线段AB起点y
     * @param Bx 线段AB终点x
     * @param By 线段AB终点y
     * @param Cx 线段CD起点x
     * @param Cy 线段CD起点y
     * @param Dx 线段CD终点x
     * @param Dy 线段CD终点y
     * @return 是否相交
     */
    public static boolean checkLineIntersect(float Ax, float Ay, float Bx, float By, float Cx, float Cy, float Dx, float Dy) {
        // 快速排斥实验
        if (Math.min(Ax, Bx) <= Math.max(Cx, Dx)
                && Math.min(Cx, Dx) <= Math.max(Ax, Bx)
                && Math.min(Ay, By) <= Math.max(Cy, Dy)
                && Math.min(Cy, Dy) <= Math.max(Ay, By)) {
            // 跨立实验
            if ((double) ((Cx - Ax) * (By - Ay) - (Bx - Ax) * (Cy - Ay)) * ((Dx - Ax) * (By - Ay) - (Bx - Ax) * (Dy - Ay)) > 0
                    || (double) ((Ax - Cx) * (Dy - Cy) - (Dx - Cx) * (Ay - Cy)) * ((Bx - Cx) * (Dy - Cy) - (Dx - Cx) * (By - Cy)) > 0) {
                // The first factor is cast, so each product is taken in double. A positive product
                // means both ends of one segment lie strictly on the same side of the other. Zero
                // products (touching or collinear ends) count as intersecting.
                return false;
            }
        } else {
            // The bounding boxes do not overlap.
            return false;
        }
        return true;
    }
}
