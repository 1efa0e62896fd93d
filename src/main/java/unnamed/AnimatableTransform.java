/*
 * Holds the nine animatable parts of a layer transform (anchor point, position, scale, rotation,
 * opacity, skew, skew angle, start and end opacity) as final fields set once by the constructor.
 * Any part may be null, so readers must check each field before use.
 */
package unnamed;

import android.graphics.PointF;

public final class AnimatableTransform implements ProcessorFactory {
    public final ModelWrapper anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableScaleValue scale;
    public final FloatAnimatable rotation;
    public final IntegerKeyframeSource opacity;
    public final FloatAnimatable skew;
    public final FloatAnimatable skewAngle;
    public final FloatAnimatable startOpacity;
    public final FloatAnimatable endOpacity;

    /**
     * Chains to the full constructor with nine nulls, giving a transform with no animated parts.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(ModelWrapper anchorPoint, AnimatableValue<PointF, PointF> position,
                               AnimatableScaleValue scale, FloatAnimatable rotation,
                               IntegerKeyframeSource opacity, FloatAnimatable skew,
                               FloatAnimatable skewAngle, FloatAnimatable startOpacity,
                               FloatAnimatable endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public final NamedNode createProcessor(ProcessorContext context, ProcessorOptions options) {
        // Ignores both arguments and returns null for every call.
        return null;
    }
}
