/*
 * Float animation over Lottie keyframes: getCurrentValue passes the current keyframe and the
 * interpolated progress to interpolateValue. A value callback can override the result; otherwise
 * the value comes from the keyframe's cached start and end values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class FloatKeyframeAnimator extends ListKeyframeAnimation<Float> {

    public FloatKeyframeAnimator(List<? extends Keyframe<Float>> list) {
        super(list);
    }

    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
    
    public final float interpolateValue(Keyframe<Float> keyframe, float f) {
        // Both ends are required; a keyframe missing either one throws instead of being
        // interpolated.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        IoServiceProvider ioServiceProvider = this.valueCallback;
        // A non-null result from the value callback is returned as is; a null result falls through
        // to the built-in interpolation.
        if (ioServiceProvider != null) {
            keyframe.startProgress.floatValue();
            Object obj = keyframe.startValue;
            Object obj2 = keyframe.endValue;
            getLinearProgress();
            Float f2 = (Float) ioServiceProvider.invokeWith(obj, obj2);
            if (f2 != null) {
                return f2;
            }
        }
        // -3.9876458E6f marks a value that is not cached yet
        if (keyframe.cachedStartValue == -3.9876458E6f) {
            keyframe.cachedStartValue = keyframe.startValue.floatValue();
        }
        // Start and end are unboxed once per keyframe and kept on it, so later frames skip the
        // Float conversions.
        float fCachedStartValue = keyframe.cachedStartValue;
        if (keyframe.cachedEndValue == -3.9876458E6f) {
            keyframe.cachedEndValue = keyframe.endValue.floatValue();
        }
        float fCachedEndValue = keyframe.cachedEndValue;
        PointF pointF = GeometryUtils.scratch;
        return LinearMapper.scaleAndOffset(fCachedEndValue, fCachedStartValue, f, fCachedStartValue);
    }

    @Override
    public final Float getValueForKeyframe(Keyframe<Float> keyframe, float f) {
        // Same result as interpolateValue, boxed to fit the generic Float signature.
        return Float.valueOf(interpolateValue(keyframe, f));
    }
}
