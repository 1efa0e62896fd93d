/*
 * Wraps a list of PointF keyframes, passing 0 to gq, and builds a new ef5 from the stored list on
 * each call to a().
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class PositionKeyframes extends gq {
    public PositionKeyframes(List<Keyframe<PointF>> keyframes) {
        super(keyframes, 0);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> a() {
        return new ef5((List) this.b);
    }
}
