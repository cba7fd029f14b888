package com.ralsadex.xiaokeluo;

/**
 * A point of a geofence drawing in view pixels. Two points are equal when they stand at the same
 * place, so a clone equals its original.
 */
public class PointLocation implements Cloneable {
    public float x;
    public float y;

    public PointLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PointLocation clone() {
        return new PointLocation(x, y);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointLocation)) {
            return false;
        }
        PointLocation other = (PointLocation) obj;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }
}
