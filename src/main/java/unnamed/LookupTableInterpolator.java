/*
 * Interpolator that maps an input in (0, 1) onto evenly spaced samples in values, blending the two
 * samples around the input with LinearMapper.scaleAndOffset.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Gap between samples, which needs at least two values; for example, 5 values give a step
        // of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 1 or 0, whatever the first and last
        // samples hold.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The min keeps position + 1 a valid index. With 5 values and input 0.6, position is 2 and
        // the fraction is (0.6 − 0.5) / 0.25 = 0.4, so values[2] and values[3] are used.
        int position = Math.min((int) ((this.values.length - 1) * input), this.values.length - 2);
        return LinearMapper.scaleAndOffset(this.values[position + 1], this.values[position], (input - (this.step * position)) / this.step, this.values[position]);
    }
}
