/*
 * Holds an undirected segment between two point references. Equality and hashing ignore the order
 * of the end points, so A→B and B→A compare and hash as the same segment.
 */
package com.ralsadex.xiaokeluo;

public class LineSegment {
    public PointLocation pointA;
    public PointLocation pointB;

    public LineSegment(PointLocation pointA, PointLocation pointB) {
        this.pointA = pointA;
        this.pointB = pointB;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineSegment)) {
            return false;
        }
        LineSegment lineSegment = (LineSegment) obj;
        // Accepts A–B against either A–B or B–A, using PointLocation.equals, so both end points
        // must be non-null.
        return (pointA.equals(lineSegment.pointA) && pointB.equals(lineSegment.pointB)) || (pointA.equals(lineSegment.pointB) && pointB.equals(lineSegment.pointA));
    }

    @Override
    public int hashCode() {
        // Symmetric in both end points, so A→B and B→A hash alike.
        return pointA.hashCode() + pointB.hashCode();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
