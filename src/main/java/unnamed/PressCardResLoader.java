/*
 * Lazy initializer that looks up the scene parameters for the press-card animation by its key.
 * PressScaleAnimator caches the result, and the loaders for duration, spring and shrink amount
 * read it from there.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PressCardResLoader extends Lambda implements Function0 {
    public static final PressCardResLoader INSTANCE = new PressCardResLoader();

    public PressCardResLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AnimSceneConfig loader = AnimSceneConfig.INSTANCE;
        return AnimSceneConfig.findParams("anim_servicecenter_press_card");
    }
}
