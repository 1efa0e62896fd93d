/*
 * Spring animation from startValue toward endValue, built on the base SpringAnimator with the
 * fixed parameters 228, 30 and 0.001.
 */
package unnamed;

import android.view.animation.AnimationUtils;

public final class SpringAnimator2 extends SpringAnimator {
  public long lastFrameTime;

  public float startValue;
  public float currentValue;
  public float startVelocity;

  public SpringAnimator2(float startValue, float endValue, float startVelocity) {
    super(228.0F, 30.0F, 0.001F);
    this.startValue = startValue;
    currentValue = startValue;
    this.startVelocity = startVelocity;
    restart(1f);
    reset();
    // The target is given as a distance, for example 30 when going from 10 to 40, together with
    // the start velocity.
    updateTarget(endValue - startValue, startVelocity);
    lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
  }
}
