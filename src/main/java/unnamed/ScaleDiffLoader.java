/*
 * Lazy initializer for how many dp the card shrinks on press. It reads pressCard scaleDiff from
 * the scene parameters and defaults to 12 when they or the value are missing; PressScaleAnimator
 * converts the result to pixels.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScaleDiffLoader extends Lambda implements Function0 {
    public static final ScaleDiffLoader INSTANCE = new ScaleDiffLoader();

    public ScaleDiffLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PressScaleAnimator instance = PressScaleAnimator.INSTANCE;
        AnimSceneParams animSceneParams = PressScaleAnimator.getShadowLayout();
        float scaleDiff = 12.0f;
        if (animSceneParams != null) {
            Float f = (Float) AnimParamReader.invokeSafely(animSceneParams, "hnShadowLayoutImpl", "pressCard", "scaleDiff", 3);
            if (f != null) {
                scaleDiff = f.floatValue();
            }
        }
        return scaleDiff;
    }
}
