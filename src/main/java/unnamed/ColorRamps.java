/*
 * Four shared RgbFactory presets. Each builds a Color2 from a value f and the bounds f2 and f3,
 * using ViewUtils2.interpolateInt to move an integer channel between 0 and 255.
 */
package unnamed;

public final class ColorRamps {
    public static final RgbFactory fadeIn = new RgbFactory() {
        @Override
        public Color2 fromRgb(float f, float f2, float f3) {
            // Builds a Color2 from 255, a channel rising from 0 to 255, and the flag true.
            return new Color2(255, ViewUtils2.interpolateInt(0, 255, f2, f3, f), true);
        }
    };
    public static final RgbFactory fadeOutAlpha = new RgbFactory() {
        @Override
        public Color2 fromRgb(float f, float f2, float f3) {
            return Color2.of(ViewUtils2.interpolateInt(255, 0, f2, f3, f), 255);
        }
    };
    public static final RgbFactory redToGreen = new RgbFactory() {
        @Override
        public Color2 fromRgb(float f, float f2, float f3) {
            return Color2.of(ViewUtils2.interpolateInt(255, 0, f2, f3, f), ViewUtils2.interpolateInt(0, 255, f2, f3, f));
        }
    };
    public static final RgbFactory redToGreenMidpoint = new RgbFactory() {
        @Override
        public Color2 fromRgb(float f, float f2, float f3) {
            // The split point comes from LinearMapper.scaleAndOffset applied to the bounds with
            // 0.35. The first channel then interpolates only over f2..midpoint and the second only
            // over midpoint..f3, so the two fades do not overlap.
            float midpoint = LinearMapper.scaleAndOffset(f3, f2, 0.35f, f2);
            return Color2.of(ViewUtils2.interpolateInt(255, 0, f2, midpoint, f), ViewUtils2.interpolateInt(0, 255, midpoint, f3, f));
        }
    };
}
