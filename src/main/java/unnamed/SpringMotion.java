/*
 * Spring animation stepper that adds elapsed milliseconds and samples the spring at the total
 * time. Position is reported in x and velocity in y of one reused MotionPosition. restart sets
 * time and both values back to zero.
 */
package unnamed;

public final class SpringMotion extends SpringAnimator {
    public float elapsedMillis = 0.0f;
    public final DynamicMotion.MotionPosition position = new DynamicMotion.MotionPosition();

    public SpringMotion(float stiffness, float damping) {
        super(stiffness, damping, SpringAnimator.TIME_EPSILON);
    }

    public final SpringMotion restart() {
        this.elapsedMillis = 0.0f;
        this.position.x = 0.0f;
        this.position.y = 0.0f;
        return this;
    }

    /**
     * Time accumulates, so two calls of 16 ms sample the spring at 0.032 s. The returned object is
     * reused on every call, so callers must copy values they want to keep.
     */
    public final DynamicMotion.MotionPosition step(long deltaMillis) {
        float elapsed = this.elapsedMillis + ((float) deltaMillis);
        this.elapsedMillis = elapsed;
        float seconds = elapsed / 1000.0f;
        this.position.x = getPosition(seconds);
        this.position.y = getVelocity(seconds);
        return this.position;
    }
}
