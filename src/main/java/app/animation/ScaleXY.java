/*
 * Mutable pair of horizontal and vertical scale factors; the no-argument constructor gives 1 by 1,
 * which toString prints as 1.0x1.0.
 */
package app.animation;

public final class ScaleXY {
    public float width;
    public float height;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return (width + "x" + height);
    }
}
