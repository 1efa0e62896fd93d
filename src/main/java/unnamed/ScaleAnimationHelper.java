/*
 * Shrinks a target to 0.9 scale or restores it to 1.0 on both axes over 250 ms, through one shared
 * AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public final class ScaleAnimationHelper {

    public static final ScaleAnimationHelper INSTANCE = null;

    /**
     * Static and shared, so only one scale animation runs at a time across all targets.
     */
    public static AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Each call cancels the running set and replaces it, so a later call takes over mid-animation
     * from the start values passed in.
     */
    public static final void animateScaleDown(Object target, float startScaleX, float startScaleY) {
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        // ObjectAnimator drives the "scaleX" and "scaleY" properties through the target's setters,
        // so the target must provide them.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", new float[]{startScaleX, 0.9f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", new float[]{startScaleY, 0.9f});
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        // For example, starting from 1.0 the target reaches 0.9 on both axes after 250 ms.
        animatorSet.setDuration(250L);
        animatorSet.start();
    }

    public static final void animateScaleRestore(Object target, float startScaleX, float startScaleY) {
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", new float[]{startScaleX, 1.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", new float[]{startScaleY, 1.0f});
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setDuration(250L);
        animatorSet.start();
    }
}
