/*
 * Exposes an elastic easing curve as an AnimatedInterpolator by forwarding getValue and
 * getInterpolation to the active Easing. setTarget reactivates the primary ElasticEasing, stores
 * the new target and direction, and configures the easing with the travel distance and bounce
 * settings.
 */
package unnamed;

public final class ElasticInterpolator extends AnimatedInterpolator {
    public ElasticDelegate delegate;
    public ElasticEasing primaryInterpolator;
    public Easing activeInterpolator;

    public ElasticInterpolator() {
        ElasticEasing elasticEasing = new ElasticEasing();
        this.primaryInterpolator = elasticEasing;
        this.activeInterpolator = elasticEasing;
    }

    @Override // unnamed.AnimatedInterpolator
    public final float getValue() {
        return this.activeInterpolator.getValue();
    }

    public final void setTarget(float f, float oldValue, float maxBounceValue, float oscillationFreqFactor, float durationSeconds, float mDampingFactor) {
        boolean z;
        ElasticEasing elasticEasing = this.primaryInterpolator;
        this.activeInterpolator = elasticEasing;
        elasticEasing.target = f;
        // forward is true only when the target is strictly above the old value; equal values count
        // as backward.
        this.primaryInterpolator.forward = f > oldValue;
        ElasticEasing springInterpolator = this.primaryInterpolator;

        if (this.primaryInterpolator.forward) {
            z = true;
        } else {
            z = false;
        }
        float distance;
        // Going forward negates the bounce and measures target minus old, and going backward
        // measures old minus target, so distance is never negative. For example, old 2 and target
        // 5 give distance 3 with the bounce negated.
        if (z) {
            maxBounceValue = -maxBounceValue;
            distance = f - oldValue;
        } else {
            distance = oldValue - f;
        }
        // The argument order differs from setTarget's parameters: damping is passed before the
        // oscillation factor.
        springInterpolator.configure(maxBounceValue, distance, durationSeconds, mDampingFactor, oscillationFreqFactor);
    }

    @Override // unnamed.AnimatedInterpolator, android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return this.activeInterpolator.getInterpolation(f);
    }
}
