/*
 * Combines two float keyframe animations, one for x and one for y, into a single PointF animation.
 * Setting progress forwards it to both children, stores their values in startPoint and notifies
 * listeners. Reading the value fills currentPoint axis by axis, taking each axis from its callback
 * when one is set and returns non-null, and from startPoint otherwise. The same currentPoint
 * instance is returned on every read.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public final class XYPointAnimation extends BaseKeyframeAnimation {
    public final PointF currentPoint;

    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    /**
     * Optional x override; while null, the x child's value is used as is.
     */
    public IoServiceProvider xValueCallback;

    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public IoServiceProvider yValueCallback;

    public final PointF startPoint = new PointF();

    public XYPointAnimation(
            BaseKeyframeAnimation<Float, Float> xAnimation,
            BaseKeyframeAnimation<Float, Float> yAnimation) {

        // The parent gets no keyframes of its own, so all timing lives in the two child
        // animations.
        super(Collections.emptyList());
        this.currentPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Applies the inherited d as progress, so startPoint holds both children's values before
        // the first read.
        j(this.d);
    }

    @Override
    public final Object f() {
        return getValueForKeyframe(null, 0.0f);
    }

    @Override
    public final void j(float progress) {
        this.xAnimation.j(progress);
        this.yAnimation.j(progress);
        this.startPoint.set(
                this.xAnimation.f().floatValue(),
                this.yAnimation.f().floatValue());
        // Notify listeners of the new value.
        for (int i = 0; i < this.a.size(); i++) {
            ((BaseKeyframeAnimation.a) this.a.get(i)).a();
        }
    }

    public final PointF getValueForKeyframe(Keyframe<PointF> keyframeUnused, float progressUnused) {
        Float value;
        Float yValue = null;
        Keyframe<Float> currentXKeyframe;
        // The x callback runs only when x has a current keyframe, and it receives that keyframe's
        // b and c. A null result falls back to startPoint.x.
        if (this.xValueCallback != null && (currentXKeyframe = this.xAnimation.b()) != null) {
            this.xAnimation.d();
            Float startValue = currentXKeyframe.h;
            if (startValue != null) {
                startValue.floatValue();
            }
            value = (Float) this.xValueCallback.invokeWith(currentXKeyframe.b, currentXKeyframe.c);
        } else {
            value = null;
        }
        // y follows the same rule, independently of x: no callback, no current keyframe or a null
        // result keeps startPoint.y.
        if (this.yValueCallback != null) {
            Keyframe<Float> currentYKeyframe = this.yAnimation.b();
            if (currentYKeyframe != null) {
                this.yAnimation.d();
                Float startValue2 = currentYKeyframe.h;
                if (startValue2 != null) {
                    startValue2.floatValue();
                }
                yValue = (Float) this.yValueCallback.invokeWith(currentYKeyframe.b, currentYKeyframe.c);
            }
        }
        if (value == null) {
            // x is set first with y zeroed, then y is filled in, so each axis falls back on its
            // own.
            this.currentPoint.set(this.startPoint.x, 0.0F);
        } else {
            this.currentPoint.set(value.floatValue(), 0.0F);
        }
        if (yValue == null) {
            this.currentPoint.set(this.currentPoint.x, this.startPoint.y);
        } else {
            this.currentPoint.set(this.currentPoint.x, yValue.floatValue());
        }
        return this.currentPoint;
    }
}
