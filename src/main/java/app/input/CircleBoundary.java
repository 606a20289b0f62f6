/*
 * Models a circle used for hit tests. containsPoint checks a point against the radius plus one
 * unit, and intersects compares the distance between centers with the summed radii. setCircle
 * places the center directly, while moveX and moveY shift it from a fixed base point.
 */
package app.input;

public class CircleBoundary {

    private final String name = "CircleBoundary";
    private float radius;
    private float centerX, centerY;
    /**
     * baseX and baseY are the anchor that moveX and moveY offset from; setCircle ignores them.
     */
    private float baseX, baseY;

    public CircleBoundary(float centerX, float centerY, float radius,
                          float baseX, float baseY) {
        this.baseX = baseX;
        this.baseY = baseY;
        setCircle(centerX, centerY, radius);
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getRadius() {
        return this.radius;
    }

    /**
     * Plain Euclidean distance; the argument order does not matter because the differences are
     * squared.
     */
    public float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(
                (float) Math.pow(x2 - x1, 2) + (float) Math.pow(y2 - y1, 2));
    }

    /**
     * Not cumulative: moveX(5) followed by moveX(5) leaves centerX at baseX + 5, not baseX + 10.
     */
    public void moveX(float dx) {
        this.centerX = this.baseX + dx;
    }

    public void moveY(float dy) {
        this.centerY = this.baseY + dy;
    }

    public void setCircle(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public boolean containsPoint(float x, float y) {
        // one unit of tolerance around the edge
        return (this.radius + 1) >=
                distance(x, y, this.centerX, this.centerY);
    }

    /**
     * Example: radii 5 and 3 with centers 8 apart give 8 >= 8, so the circles count as
     * intersecting.
     */
    public boolean intersects(CircleBoundary torc) {
        // circles touch when the distance between centers is within both radii
        return (this.radius + torc.getRadius()) >=
                distance(torc.getCenterX(), torc.getCenterY(),
                        this.centerX, this.centerY);
    }

}
