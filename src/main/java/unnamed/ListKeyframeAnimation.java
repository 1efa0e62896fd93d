/*
 * Base for keyframe animations whose keyframe values are already of the animated output type.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public abstract class ListKeyframeAnimation<T> extends KeyframeAnimation<T, T> {
    public ListKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

}
