package unnamed;

/** A point of the fling spline: distance and velocity at a time (BezierSplineTable.createEasingCurve). */
public final class SplinePoint {
    public final float distance;
    public final float velocity;

    public SplinePoint(float distance, float velocity) {
        this.distance = distance;
        this.velocity = velocity;
    }
}
