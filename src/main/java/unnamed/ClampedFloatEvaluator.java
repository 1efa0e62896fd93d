/*
 * Animation evaluator that interpolates between two Float values and snaps any result below 0.1 to
 * zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator floatEvaluator;

    public ClampedFloatEvaluator() {
        floatEvaluator = new FloatEvaluator();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float startFloat = (Float) startValue;
        Float endFloat = (Float) endValue;
        float val = floatEvaluator.evaluate(fraction, startFloat, endFloat);
        // Example: start 0, end 1 and fraction 0.05 give 0.05, which comes back as 0. Negative
        // results also become 0.
        return Float.valueOf((val < 0.1f) ? 0.0f : val);
    }
}
