/*
 * Interpolates between two gradient keyframes. It writes each stop's position and color into one
 * ColorStops, which every call reuses and returns.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import java.util.Objects;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public final class GradientEvaluator extends ListKeyframeAnimation {
    /**
     * Sized from the first keyframe's start value, or to zero stops when that value is null.
     * Callers receive this same object each time, so a returned value changes on the next call.
     */
    public final ColorStops cachedGradient;

    public GradientEvaluator(List list) {
        super(list);
        ColorStops colorStops = (ColorStops) ((Keyframe) list.get(0)).startValue;
        int length = colorStops != null ? colorStops.colors.length : 0;
        this.cachedGradient = new ColorStops(new float[length], new int[length]);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ColorStops colorStops = this.cachedGradient;
        ColorStops colorStops2 = (ColorStops) keyframe.startValue;
        ColorStops colorStops3 = (ColorStops) keyframe.endValue;
        Objects.requireNonNull(colorStops);
        // Start and end must have the same number of stops; for example, 3 stops against 4 throws
        // IllegalArgumentException before any stop is written.
        if (colorStops2.colors.length != colorStops3.colors.length) {
            throw new IllegalArgumentException(ProviderUtils2.appendToString(StringBuilderFactory.create("Cannot interpolate between gradients. Lengths vary (").append(colorStops2.colors.length).append(" vs "), colorStops3.colors.length, ")"));
        }
        for (int i = 0; i < colorStops2.colors.length; i++) {
            float start = colorStops2.positions[i];
            float end = colorStops3.positions[i];
            PointF point = MiscUtils.sharedPoint;
            colorStops.positions[i] = FloatLerp.apply(end, start, f, start);
            colorStops.colors[i] = StateFormatter.evaluateColor(f, colorStops2.colors[i], colorStops3.colors[i]);
        }
        return this.cachedGradient;
    }
}
