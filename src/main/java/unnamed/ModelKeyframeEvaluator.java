/*
 * Keyframe animation over ModelValue with no interpolation. It returns the keyframe's start value
 * until progress is exactly 1.0, then the end value if one is set, and falls back to the start
 * value otherwise.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class ModelKeyframeEvaluator extends KeyframeAnimation<ModelValue> {

    public ModelKeyframeEvaluator(List<Keyframe<ModelValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public ModelValue getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        return keyframeProgress == 1.0f && keyframe.endValue != null ?
                (ModelValue) keyframe.endValue : (ModelValue) keyframe.startValue;
    }

}
