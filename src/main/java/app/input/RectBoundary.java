/*
 * Axis-aligned rectangle whose edges are stored relative to a base point. setRect adds baseX and
 * baseY to every edge, and each move method places one edge from the base while shifting the
 * opposite edge by the same amount, so width and height are kept. The point and overlap tests both
 * reduce to closed-interval checks on each axis.
 */
package app.input;

public class RectBoundary  {

    private final String name = "RectBoundary";
    public float left, top, right, bottom;
    private float baseX, baseY;

    public RectBoundary(float left, float top, float right,
                        float bottom, float baseX, float baseY) {
        this.baseX = baseX;
        this.baseY = baseY;
        this.setRect(left, top, right, bottom);
    }

    /**
     * True when the closed intervals [x1, x2] and [x3, x4] share any point, touching ends
     * included; it expects x1 <= x2 and x3 <= x4. Example: [0, 10] and [10, 20] pass through x1 <=
     * x3 && x3 <= x2.
     */
    private boolean intervalsOverlap(float x1, float x2, float x3, float x4) {
        return x1 <= x3 && x3 <= x2 || x1 <= x4 && x4 <= x2
                || x3 <= x1 && x1 <= x4 || x3 <= x2 && x2 <= x4;
    }

    public float getLeft() {
        return this.left;
    }

    public float getTop() {
        return this.top;
    }

    public float getRight() {
        return this.right;
    }

    public float getBottom() {
        return this.bottom;
    }

    /**
     * Example: base 100 with setRect left 10 and right 30 gives 110..130. moveX(50) then sets left
     * to 150 and right to 170, which keeps the width at 20.
     */
    public void moveX(float dx) {
        float oldLeft = this.left;
        this.left = this.baseX + dx;
        this.right = this.right + this.left - oldLeft;
    }

    public void moveY(float dy) {
        float oldTop = this.top;
        this.top = this.baseY + dy;
        this.bottom = this.bottom + this.top - oldTop;
    }

    /**
     * Places the bottom edge at baseY + offset and drags the top along with it. This mirrors
     * moveY, which anchors the top edge instead.
     */
    public void setBottomOffset(float offset) {
        float oldBottom = this.bottom;
        this.bottom = this.baseY + offset;
        this.top = this.top + this.bottom - oldBottom;
    }

    public void setRect(float left, float top, float right, float bottom) {
        this.left = this.baseX + left;
        this.top = this.baseY + top;
        this.right = this.baseX + right;
        this.bottom = this.baseY + bottom;
    }

    public void setRectWithBase(float left, float top, float right, float bottom,
                                float baseX, float baseY) {
        this.baseX = baseX;
        this.baseY = baseY;
        this.setRect(left, top, right, bottom);
    }

    /**
     * A point is passed as the zero-length interval [x, x], so a point lying exactly on an edge
     * counts as inside.
     */
    public boolean containsPoint(float x, float y) {
        return intervalsOverlap(this.left, this.right, x, x)
                && intervalsOverlap(this.top, this.bottom, y, y);
    }

    public boolean intersects(RectBoundary trect) {
        return intervalsOverlap(this.left, this.right, trect.getLeft(),
                trect.getRight())
                && intervalsOverlap(this.top, this.bottom, trect.getTop(),
                trect.getBottom());
    }

}
