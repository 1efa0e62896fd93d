/*
 * Computes (f - f2) * f3 + f4; for example, (5 - 1) * 2 + 3 = 11.
 */
package unnamed;

public final class LinearMapper {
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }
}
