/*
 * Lazy initializer for the press animation duration in milliseconds. It reads the pressCard
 * duration from the shadow-layout scene parameters and falls back to 250 when the parameters or
 * the value are missing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PressDurationLoader extends Lambda implements Function0 {
    public static final PressDurationLoader INSTANCE = new PressDurationLoader();

    public PressDurationLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PressScaleAnimator instance = PressScaleAnimator.INSTANCE;
        AnimSceneParams animSceneParams = PressScaleAnimator.getShadowLayout();
        long duration = 250L;
        if (animSceneParams != null) {
            Integer num = (Integer) AnimParamReader.invokeSafely(animSceneParams, "hnShadowLayoutImpl", "pressCard", "duration", 2);
            if (num != null) {
                // Widens the int to long; getPressDuration reads the boxed result back as a
                // Number.
                duration = num.intValue();
            }
        }
        return duration;
    }
}
