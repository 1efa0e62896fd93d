/*
 * Holds parallel arrays of stop positions and colors, stored as given rather than copied.
 */
package unnamed;

public final class ColorStops {
    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
