/*
 * Hands integer keyframes to its base with a fixed 0 and turns the base's data into an
 * IntegerValueAnimation on request.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class IntegerKeyframeSource extends FieldAccessorBase {
    public IntegerKeyframeSource(List<Keyframe<Integer>> list) {
        super(list, 0);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerValueAnimation((List) this.data);
    }
}
