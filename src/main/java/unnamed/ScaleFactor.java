/*
 * Mutable pair of horizontal and vertical scale factors, 1 by default, printed as e.g. "2.0x1.5".
 */
package unnamed;

public final class ScaleFactor {

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public ScaleFactor() {
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
