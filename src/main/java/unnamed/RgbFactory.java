/*
 * Creates a Color2 from red, green and blue float components.
 */
package unnamed;

public interface RgbFactory {
    Color2 fromRgb(float r, float g, float b);
}
