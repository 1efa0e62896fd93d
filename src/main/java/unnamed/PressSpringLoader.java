/*
 * Lazy initializer for the press spring interpolator. It reads pressCard stiffness and damping
 * from the scene parameters, using 410 and 38 when the parameters or a value are missing, and
 * passes fixed values for the other three SpringInterpolator arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PressSpringLoader extends Lambda implements Function0 {
    public static final PressSpringLoader INSTANCE = new PressSpringLoader();

    public PressSpringLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PressScaleAnimator instance = PressScaleAnimator.INSTANCE;
        AnimSceneParams sceneParams = PressScaleAnimator.getShadowLayout();
        float stiffness = 410.0f;
        if (sceneParams != null) {
            Float f = (Float) AnimParamReader.invokeSafely(sceneParams, "hnShadowLayoutImpl", "pressCard", "stiffness", 3);
            if (f != null) {
                stiffness = f.floatValue();
            }
        }
        // Read again from the same cached provider, so stiffness and damping each fall back to
        // their own default independently.
        AnimSceneParams sceneParams2 = PressScaleAnimator.getShadowLayout();
        float damping = 38.0f;
        if (sceneParams2 != null) {
            Float f2 = (Float) AnimParamReader.invokeSafely(sceneParams2, "hnShadowLayoutImpl", "pressCard", "damping", 3);
            if (f2 != null) {
                damping = f2.floatValue();
            }
        }
        return new SpringInterpolator(stiffness, damping, 0.1f, 1.0f, 0.01f);
    }
}
