/*
 * Animates a value toward a target with a mass-spring-damper model solved in closed form. Each
 * start, animateTo, reconfigure or reset stores the target, a start time from
 * SystemClock.elapsedRealtime and a SpringSolution. createSolution builds that solution from the
 * displacement (start minus target) and the initial velocity. getValue, getVelocity and
 * getAcceleration evaluate it at the seconds elapsed since startTime, adding target back for the
 * value. Each solution also searches, when built, for the time its displacement settles inside
 * threshold, and getDuration reports that time in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

import java.math.BigDecimal;
import java.util.Objects;

public class SpringAnimator extends AnimatorBase {
    public static final float TIME_EPSILON = new BigDecimal(1).divide(new BigDecimal("1000")).floatValue();
    /**
     * Displacement model relative to target for the current run. It stays null until start,
     * animateTo, reconfigure or reset, and while null the value, velocity and acceleration getters
     * all return 0.
     */
    public SpringSolution solution;
    public float mass = 1.0F;
    public float stiffness = 800.0F;
    public float damping = 15.0F;

    @Override
    public final boolean isAtRest(float f) {
        // A negative time stands for now, in seconds since startTime; the same convention holds
        // for getValue, getVelocity and getAcceleration.
        if (f < 0.0F) {
            f = (SystemClock.elapsedRealtime() - this.startTime) / 1000.0F;
        }
        float value = getValue(f);
        float targetValue = this.target;
        float thresholdValue = this.threshold;
        // Both bands are open and both use threshold, so velocity is compared against threshold
        // here, not against velocityThreshold as in isSettled.
        return value > targetValue - thresholdValue && value < targetValue + thresholdValue
                && isNearZero(getVelocity(f), this.threshold);
    }

    /**
     * Arguments are stiffness, damping and initial velocity. Stiffness is clamped to [1, 999] and
     * damping to [1, 99], so (2000, 0.5, v) gives stiffness 999 and damping 1. No solution is
     * built, so the getters return 0 until a start call.
     */
    public SpringAnimator(float f, float f2, float f3) {
        setInitialVelocity(f3);
        this.mass = 1.0F;
        this.stiffness = Math.min(Math.max(1.0F, f), 999.0F);
        this.damping = Math.min(Math.max(1.0F, f2), 99.0F);
        this.solution = null;
        this.startValue = 0.0F;
        this.target = 0.0F;
        this.startTime = 0L;
    }

    public static boolean exceeds(SpringAnimator springAnimator, float f, float f2) {
        // The animator is only null-checked; the result is simply f > f2, so exceeds(this, |x|,
        // threshold) is true while x is still outside the band.
        Objects.requireNonNull(springAnimator);
        return f > f2 - 0.0F;
    }

    @Override
    public final float getAcceleration(float f) {
        float f2 = f < 0.0F ? (float) ((SystemClock.elapsedRealtime() - this.startTime) / 1000.0) : f;
        SpringSolution solution = this.solution;
        return solution != null ? solution.accelerationAt(f2) : 0.0F;
    }

    @Override
    public final float getDuration() {
        // root is in seconds, so a root of 0.35 gives 350 ms. The -1 sentinel from a failed settle
        // search maps to a fixed 500 ms, and a RestingSolution's root of 0 gives 0 ms.
        float root = this.solution.getRoot();
        if (Float.compare(root, -1.0F) == 0) {
            return 500.0F;
        }
        return root * 1000.0F;
    }

    @Override
    public final float getValue(float f) {
        float f2 = f < 0.0F ? (float) ((SystemClock.elapsedRealtime() - this.startTime) / 1000.0) : f;
        SpringSolution solution = this.solution;
        // Solutions model the displacement from target, so target is added back; with no solution
        // the value is 0, not target.
        return solution != null ? this.target + solution.positionAt(f2) : 0.0F;
    }

    @Override
    public final float getVelocity(float f) {
        float f2 = f < 0.0F ? (float) ((SystemClock.elapsedRealtime() - this.startTime) / 1000.0) : f;
        SpringSolution solution = this.solution;
        return solution != null ? solution.velocityAt(f2) : 0.0F;
    }

    public final boolean isNearZero(float f, float f2) {
        return f > 0.0F - f2 && f < 0.0F + f2;
    }

    public final boolean isSettled(float f, float f2) {
        return Math.abs(f2) < this.velocityThreshold && Math.abs(f - this.target) < this.threshold;
    }

    public final SpringAnimator reconfigure(float f, float f2, float f3, float f4) {
        // Arguments are mass, stiffness, damping and initial velocity. f4 only goes to
        // setInitialVelocity; the new solution starts from the velocity the old one has now.
        setInitialVelocity(f4);
        this.mass = Math.min(Math.max(1.0F, f), 1.0F);
        this.stiffness = Math.min(Math.max(1.0F, f2), 999.0F);
        this.damping = Math.min(Math.max(1.0F, f3), 99.0F);
        // This must run before startTime and solution are replaced, because getValue(-1) and
        // getVelocity(-1) read the old run at the current time. With no old solution both are 0,
        // so the new run starts from 0 at rest.
        this.startValue = getValue(-1.0F);
        float velocity = getVelocity(-1.0F);
        this.solution = createSolution(this.startValue - this.target, velocity);
        this.startTime = SystemClock.elapsedRealtime();
        return this;
    }

    public final SpringAnimator animateTo(float f, float f2) {
        // Target and velocity are clamped to [-99999, 99999]; asking for the current target with
        // near-zero velocity changes nothing.
        float min = Math.min(99999.0F, Math.max(-99999.0F, f));
        float min2 = Math.min(99999.0F, Math.max(-99999.0F, f2));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (min == this.target && isNearZero(min2, this.threshold)) {
            return this;
        }
        float from = this.target;
        // With a running solution, the new run starts where the old one is now; without one, it
        // starts from the old target.
        if (this.solution != null) {
            if (isNearZero(min2, this.threshold)) {
                // A near-zero requested velocity is replaced by the running spring's current
                // velocity, so retargeting keeps momentum. For example, with target 0,
                // displacement 30, velocity -200 and a small threshold, animateTo(100, 0) gives
                // from 30 and a solution with displacement -70 and velocity -200.
                min2 = this.solution.velocityAt((elapsedRealtime - this.startTime) / 1000.0F);
            }
            float position = this.solution.positionAt((elapsedRealtime - this.startTime) / 1000.0F);
            // Velocities and displacements inside threshold snap to 0, and a run that would start
            // already on the new target at rest is skipped.
            if (isNearZero(min2, this.threshold)) {
                min2 = 0.0F;
            }
            from = (isNearZero(position, this.threshold) ? 0.0F : position) + this.target;
            if (isNearZero(from - min, this.threshold) && isNearZero(min2, this.threshold)) {
                return this;
            }
        }
        this.target = min;
        this.startValue = from;
        this.solution = createSolution(from - min, min2);
        this.startTime = elapsedRealtime;
        return this;
    }

    public final SpringAnimator start(float f, float f2) {
        // The run always starts from value 0 with displacement -f, unlike animateTo, and neither f
        // nor f2 is clamped.
        if (f == this.target && isNearZero(f2, this.threshold)) {
            return this;
        }
        this.startTime = SystemClock.elapsedRealtime();
        this.startValue = 0.0F;
        this.target = f;
        this.solution = createSolution(0.0F - f, f2);
        return this;
    }

    public final SpringAnimator restart(float f) {
        reconfigure(this.mass, this.stiffness, this.damping, f);
        return this;
    }

    public final SpringAnimator reset() {
        // This always evaluates to 0, so reset pins target and start value at 0, and the
        // RestingSolution reports root 0.
        float min = Math.min(0.0F, Math.max(0.0F, 0.0F));
        this.startTime = SystemClock.elapsedRealtime();
        this.startValue = 0.0F;
        this.target = min;
        this.solution = new RestingSolution();
        return this;
    }

    // Picks the closed-form solution by comparing damping^2 with 4 * mass * stiffness.
    public final SpringSolution createSolution(float f, float f2) {
        // f is the displacement x0 and f2 the velocity v0. With the defaults (mass 1, stiffness
        // 800, damping 15) this gives 225 - 3200 < 0, so the oscillating UnderdampedSolution is
        // chosen, with ω = sqrt(2975)/2 ≈ 27.27 and decay rate -7.5.
        float f3 = (this.damping * this.damping) - ((4.0F * this.mass) * this.stiffness);
        int compare = Float.compare(this.damping * this.damping, (4.0F * this.mass) * this.stiffness);
        if (compare == 0) {
            // In the equal case there is one repeated rate r = -damping/(2·mass), giving position
            // (x0 + (v0 - r·x0)t)e^(rt); for example, mass 1, stiffness 100 and damping 20 give r
            // = -10.
            float f4 = (-this.damping) / (2.0F * this.mass);
            return new OverdampedSolution(f, f2 - (f4 * f), f4);
        }
        if (compare > 0) {
            // There are two real rates r1 < r2. B = (v0 - r1·x0)/(r2 - r1) and A = x0 - B make A +
            // B = x0 and A·r1 + B·r2 = v0 at time 0.
            double sqrt = Math.sqrt(f3);
            float f5 = (float) (((-this.damping) - sqrt) / (2.0F * this.mass));
            float f6 = (float) ((sqrt + (-this.damping)) / (2.0F * this.mass));
            float f7 = (f2 - (f5 * f)) / (f6 - f5);
            return new CriticallyDampedSolution(f - f7, f7, f5, f6);
        }
        // The second argument is the sine coefficient B = (v0 - α·x0)/ω, not v0 itself, so that
        // (x0 cos ωt + B sin ωt)e^(αt) starts with velocity v0.
        float sqrt2 = (float) (Math.sqrt(((4.0F * this.mass) * this.stiffness) - (this.damping * this.damping)) / (2.0F * this.mass));
        float f8 = (-this.damping) / (2.0F * this.mass);
        return new UnderdampedSolution(f, (f2 - (f8 * f)) / sqrt2, sqrt2, f8);
    }

    /**
     * Closed-form displacement from target over time in seconds. Subclasses fill root in their
     * constructors, so getDuration reads it without searching again.
     */
    public abstract class SpringSolution {
        /**
         * Positions at 17 equally spaced times, giving 16 intervals across the range being
         * searched; bisect and interpolate share these samples.
         */
        public float[] samples = new float[17];
        /**
         * Each positionAt, velocityAt and accelerationAt call overwrites its field here.
         * RestingSolution returns these fields, and nothing sets them away from 0.
         */
        public float position = 0.0F;
        public float velocity = 0.0F;
        public float acceleration = 0.0F;
        /**
         * Settle time in seconds. It is 0 when the motion is already at rest or a search step goes
         * negative or non-finite, and -1 when a search gives up.
         */
        public float root = 0.0F;

        public abstract float accelerationAt(float f);
        public abstract float getPeakTime();
        public abstract float getRoot();
        public abstract float positionAt(float f);
        public abstract float velocityAt(float f);

        // Searches [f, f2] for the time at which the position crosses the threshold.
        public final float bisect(float f, float f2) {
            // The sample step splits the range into 16 equal parts. The scan below finds the first
            // neighbouring pair on opposite sides of +threshold or -threshold, and for a
            // -threshold crossing the search level f4 is negated. With no crossing, the range
            // start is returned.
            float f3 = (f2 - f) / 16.0F;
            float f4 = SpringAnimator.this.threshold;
            for (int i2 = 0; i2 < 17; i2 = i2 + 1) {
                this.samples[i2] = positionAt((i2 * f3) + f);
            }
            boolean z = true;
            int i3 = 1;
            while (true) {
                if (i3 >= 17) {
                    z = false;
                    break;
                }
                if ((this.samples[i3 - 1] - f4) * (this.samples[i3] - f4) < 0.0F) {
                    break;
                }
                if ((this.samples[i3 - 1] + f4) * (this.samples[i3] + f4) < 0.0F) {
                    f4 = -f4;
                    break;
                }
                i3++;
            }
            if (!z) {
                return f;
            }
            float fInterpolate;
            while (true) {
                fInterpolate = interpolate(f4, f, f2);
                // While the interpolated time still lies inside the band and the range remaining
                // after it is at least MIN_INTERVAL milliseconds long, the range end moves down to
                // that time, and the range is resampled and interpolated again.
                if (!(Math.abs(positionAt(fInterpolate)) < SpringAnimator.this.threshold) || f2 - fInterpolate < AnimatorBase.MIN_INTERVAL / 1000.0F) {
                    break;
                }
                float f5 = (fInterpolate - f) / 16.0F;
                for (int i4 = 0; i4 < 17; i4 = i4 + 1) {
                    this.samples[i4] = positionAt((i4 * f5) + f);
                }
                f2 = fInterpolate;
            }
            float fPositionAt = positionAt(fInterpolate);
            float fVelocityAt = velocityAt(fInterpolate);
            float f6 = 0.0F;
            // Newton steps t -= x/v refine the estimate until |x| is within threshold; after 999
            // steps without success the method returns -1.
            while (SpringAnimator.exceeds(SpringAnimator.this, Math.abs(fPositionAt), SpringAnimator.this.threshold)) {
                f6 += 1.0F;
                if (!(f6 < 1000.0F)) {
                    break;
                }
                fInterpolate -= fPositionAt / fVelocityAt;
                fPositionAt = positionAt(fInterpolate);
                fVelocityAt = velocityAt(fInterpolate);
            }
            if (f6 > 999.0F) {
                return -1.0F;
            }
            return fInterpolate;
        }

        // Linear interpolation over the sampled positions for the time at which the position reaches f.
        public final float interpolate(float f, float f2, float f3) {
            int i2;
            float f4 = (f3 - f2) / 16.0F;
            // The sign of the velocity at the range midpoint decides whether to look for the first
            // sample rising to f or the first falling to f. If no sample reaches f, the range end
            // is returned.
            if (velocityAt(new BigDecimal(f3 + f2).divide(new BigDecimal("2")).floatValue()) > 0.0F) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            int i3 = 1;
            while (true) {
                if (i3 < 17) {
                    if (i2 != 0 && this.samples[i3] >= f) {
                        if (this.samples[i3] - this.samples[i3 - 1] != 0.0F) {
                            // Linear interpolation inside the pair: with start 0, step 0.1,
                            // samples 0.5 and 1.5 at indices 2 and 3, and level 1, the time is (2
                            // + 0.5)·0.1 = 0.25. Equal samples return the earlier sample's time.
                            return ((((f - this.samples[i3 - 1]) / (this.samples[i3] - this.samples[i3 - 1])) + (i3 - 1)) * f4) + f2;
                        }
                        return (f4 * (i3 - 1)) + f2;
                    }
                    if (i2 != 0 || !(this.samples[i3] <= f)) {
                        i3++;
                    } else {
                        if (this.samples[i3] - this.samples[i3 - 1] != 0.0F) {
                            return ((i3 - ((this.samples[i3] - f) / (this.samples[i3] - this.samples[i3 - 1]))) * f4) + f2;
                        }
                        return (f4 * (i3 - 1)) + f2;
                    }
                } else {
                    break;
                }
            }
            return f3;
        }

        public final void solveRoot(float f) {
            // f is the starting guess from the subclass; a negative, infinite or NaN guess is
            // replaced by 0. After 999 halvings, the halved guess becomes root directly.
            if (!(f < 0.0F) && !Float.isInfinite(f) && !Float.isNaN(f)) {
                float fPositionAt = positionAt(f);
                int i2 = 0;
                // Halve the start time while the position is already inside the threshold.
                while (true) {
                    SpringAnimator springAnimator = SpringAnimator.this;
                    float fAbs = Math.abs(fPositionAt);
                    float f2 = SpringAnimator.this.threshold;
                    float timeEpsilon = SpringAnimator.TIME_EPSILON;
                    Objects.requireNonNull(springAnimator);
                    if (fAbs < f2 - 0.0F) {
                        i2++;
                        if (i2 <= 999.0F) {
                            f = (f + 0.0F) / 2.0F;
                            fPositionAt = positionAt(f);
                            continue;
                        }
                    }
                    if (i2 > 999.0F) {
                        this.root = f;
                        return;
                    }
                    break;
                }
            } else {
                f = 0.0F;
            }
            float f3 = 0.0F;
            // Newton's method until the position falls inside the threshold.
            while (true) {
                float fPositionAt2 = positionAt(f);
                float fVelocityAt = velocityAt(f);
                if (SpringAnimator.exceeds(SpringAnimator.this, Math.abs(fPositionAt2), SpringAnimator.this.threshold)) {
                    f3 += 1.0F;
                    if (!(f3 <= 999.0F)) {
                        break;
                    }
                    // A step that lands before time 0, or becomes NaN or infinite, sets root to 0.
                    f -= fPositionAt2 / fVelocityAt;
                    if (f < 0.0F || Float.isNaN(f) || Float.isInfinite(f)) {
                        this.root = 0.0F;
                        return;
                    }
                } else {
                    break;
                }
            }
            // After 999 Newton steps without entering the band, root is set to the -1 sentinel,
            // which getDuration turns into 500 ms.
            if (f3 > 999.0F) {
                this.root = -1.0F;
            } else {
                this.root = f;
            }
        }
    }

    /**
     * offset is x0, slope is v0 - r·x0 and rate is r, giving position (offset +
     * slope·t)e^(rate·t).
     */
    public final class OverdampedSolution extends SpringSolution {
        public float offset = 0.0F;
        public float slope = 0.0F;
        public float rate = 0.0F;

        public OverdampedSolution(float f, float f2, float f3) {
            this.offset = f;
            this.slope = f2;
            this.rate = f3;
            // The starting guess is the time where the second derivative of position is zero,
            // -(offset + 2·slope/rate)/slope.
            solveRoot(-(((2.0F * f2) / f3) + f) / f2);
        }

        @Override
        public final float getRoot() {
            return this.root;
        }

        @Override
        public final float positionAt(float f) {
            this.position = (float) ((this.offset + (this.slope * f)) * Math.pow(2.718281828459045d, this.rate * f));
            return this.position;
        }

        @Override
        public final float velocityAt(float f) {
            this.velocity = (((this.offset + (this.slope * f)) * this.rate) * ((float) Math.pow(2.718281828459045d, this.rate * f))) + (this.slope * ((float) Math.pow(2.718281828459045d, this.rate * f)));
            return this.velocity;
        }

        @Override
        public final float accelerationAt(float f) {
            this.acceleration = (((this.offset + (this.slope * f)) * (this.rate * this.rate)) * ((float) Math.pow(2.718281828459045d, this.rate * f))) + ((this.slope * 2.0F) * this.rate * ((float) Math.pow(2.718281828459045d, this.rate * f)));
            return this.acceleration;
        }

        @Override
        public final float getPeakTime() {
            // This is the time where velocity is zero, -(offset + slope/rate)/slope, clamped to 0
            // when negative or infinite; the method returns the displacement at that time, not the
            // time itself.
            float f = -((this.slope / this.rate) + this.offset) / this.slope;
            if (f < 0.0F || Float.isInfinite(f)) {
                f = 0.0F;
            }
            return positionAt(f);
        }
    }

    public final class CriticallyDampedSolution extends SpringSolution {
        public float coefficientA;
        public float coefficientB;
        public float rateA;
        public float rateB;

        public CriticallyDampedSolution(float f, float f2, float f3, float f4) {
            this.coefficientA = f;
            this.coefficientB = f2;
            this.rateA = f3;
            this.rateB = f4;
            // The starting guess is the time where the acceleration A·r1²e^(r1·t) + B·r2²e^(r2·t)
            // is zero, found from the logs of the two magnitudes divided by r2 - r1.
            solveRoot((((float) Math.log(Math.abs(this.coefficientA * this.rateA * this.rateA))) - ((float) Math.log(Math.abs((-this.coefficientB) * this.rateB * this.rateB)))) / (this.rateB - this.rateA));
        }

        @Override
        public final float getRoot() {
            return this.root;
        }

        @Override
        public final float positionAt(float f) {
            this.position = (this.coefficientA * ((float) Math.pow(2.718281828459045d, this.rateA * f))) + (this.coefficientB * ((float) Math.pow(2.718281828459045d, this.rateB * f)));
            return this.position;
        }

        @Override
        public final float velocityAt(float f) {
            this.velocity = (this.coefficientA * this.rateA * ((float) Math.pow(2.718281828459045d, this.rateA * f))) + (this.coefficientB * this.rateB * ((float) Math.pow(2.718281828459045d, this.rateB * f)));
            return this.velocity;
        }

        @Override
        public final float accelerationAt(float f) {
            this.acceleration = (this.coefficientA * this.rateA * this.rateA * ((float) Math.pow(2.718281828459045d, this.rateA * f))) + (this.coefficientB * this.rateB * this.rateB * ((float) Math.pow(2.718281828459045d, this.rateB * f)));
            return this.acceleration;
        }

        @Override
        public final float getPeakTime() {
            // The same method is applied to the velocity A·r1·e^(r1·t) + B·r2·e^(r2·t) = 0, and
            // the displacement at that time is returned.
            float fLog = (((float) Math.log(Math.abs(this.coefficientA * this.rateA))) - ((float) Math.log(Math.abs((-this.coefficientB) * this.rateB)))) / (this.rateB - this.rateA);
            if (fLog < 0.0F || Float.isInfinite(fLog)) {
                fLog = 0.0F;
            }
            return positionAt(fLog);
        }
    }

    public final class UnderdampedSolution extends SpringSolution {
        public float initialPosition;
        public float initialVelocity;
        public float angularFrequency;
        public float dampingRate;

        public UnderdampedSolution(float f, float f2, float f3, float f4) {
            this.initialPosition = f;
            this.initialVelocity = f2;
            this.angularFrequency = f3;
            this.dampingRate = f4;
            float damping = SpringAnimator.this.damping;
            // This computes the damping ratio ζ = damping/sqrt(4·mass·stiffness), the natural
            // frequency sqrt(stiffness/mass), and from them the damped frequency, equal in value
            // to angularFrequency. With the defaults, halfPeriod is π/27.27 ≈ 0.115 s.
            float fSqrt = (float) Math.sqrt((damping * damping) / ((SpringAnimator.this.mass * 4.0F) * SpringAnimator.this.stiffness));
            float fSqrt1 = (float) Math.sqrt(SpringAnimator.this.stiffness / SpringAnimator.this.mass);
            float fSqrt2 = ((float) Math.sqrt(1.0F - (fSqrt * fSqrt))) * fSqrt1;
            // half of one oscillation period
            float halfPeriod = 6.2831855F / fSqrt2 / 2.0F;
            float fAtan2 = (float) Math.atan(this.initialVelocity / this.initialPosition);
            // NaN arises when both coefficients are 0 (a 0/0 ratio), meaning the spring starts on
            // target with no motion, so root is 0.
            if (Float.isNaN(fAtan2)) {
                this.root = 0.0F;
                return;
            }
            float fAcos = (float) Math.acos(0.0d);
            // f6 is a time where the cosine-sine factor of the position crosses zero, reduced to
            // within one half period. f7 adds the phase atan(damped frequency/(ζ·natural
            // frequency)) and is the same time that getPeakTime evaluates.
            float f6 = ((fAcos + fAtan2) % 3.1415927F) / this.angularFrequency;
            float fVelocity = velocityAt(f6);
            float fAtan3 = (float) Math.atan(fSqrt2 / (fSqrt * fSqrt1));
            float f7 = (((fAcos + fAtan3) + fAtan2) % 3.1415927F) / fSqrt2;
            int i2 = 0;
            float f8 = 0.0F;
            // f6, f7 and the offset f8 move forward by whole half periods while |velocity(f6)|
            // exceeds velocityThreshold, up to 999 times.
            while (SpringAnimator.exceeds(SpringAnimator.this, Math.abs(fVelocity), SpringAnimator.this.velocityThreshold)) {
                int i3 = i2 + 1;
                if (!(i2 < 999.0F)) {
                    i2 = i3;
                    break;
                }
                f6 += halfPeriod;
                fVelocity = velocityAt(f6);
                f8 += halfPeriod;
                f7 += halfPeriod;
                i2 = i3;
            }
            float f9 = -1.0F;
            // The order of f8, f6 and f7 picks a one-half-period bracket after or before f7 for
            // bisect; any other order, or reaching the step limit, leaves root at -1.
            if (!(i2 >= 999.0F)) {
                if ((f8 <= f7 && f7 < f6) || f8 == f6) {
                    f9 = bisect(f7, halfPeriod + f7);
                } else if (f8 < f6 && f6 < f7) {
                    f9 = bisect(Math.max(0.0F, f7 - halfPeriod), f7);
                }
            }
            this.root = f9;
        }

        @Override
        public final float getRoot() {
            return this.root;
        }

        @Override
        public final float positionAt(float f) {
            // x(t) = (x0 cos ωt + B sin ωt)e^(αt), where initialVelocity holds B and dampingRate
            // holds α.
            this.position = ((this.initialPosition * ((float) Math.cos(this.angularFrequency * f))) + (this.initialVelocity * ((float) Math.sin(this.angularFrequency * f)))) * ((float) Math.pow(2.718281828459045d, this.dampingRate * f));
            return this.position;
        }

        @Override
        public final float velocityAt(float f) {
            this.velocity = ((((this.initialVelocity * this.angularFrequency) * ((float) Math.cos(this.angularFrequency * f))) - ((this.angularFrequency * this.initialPosition) * ((float) Math.sin(this.angularFrequency * f)))) * ((float) Math.pow(2.718281828459045d, this.dampingRate * f))) + ((this.dampingRate * ((float) Math.pow(2.718281828459045d, this.dampingRate * f))) * ((this.initialPosition * ((float) Math.cos(this.angularFrequency * f))) + (this.initialVelocity * ((float) Math.sin(this.angularFrequency * f)))));
            return this.velocity;
        }

        @Override
        public final float accelerationAt(float f) {
            float fPow = (float) Math.pow(2.718281828459045d, this.dampingRate * f);
            float fCos = (float) Math.cos(this.angularFrequency * f);
            float fSin = (float) Math.sin(this.angularFrequency * f);
            float rate = this.dampingRate;
            float v0 = this.initialVelocity;
            float omega = this.angularFrequency;
            float x0 = this.initialPosition;
            // This is the second derivative: twice α·(trig)'·e^(αt) as two equal terms, plus α²·x,
            // plus the trig second derivative times e^(αt).
            this.acceleration = (v0 * omega * fCos - x0 * omega * fSin) * (rate * fPow)
                    + ((x0 * fCos + v0 * fSin) * (rate * rate * fPow)
                    + ((-v0 * omega * omega * fSin - x0 * omega * omega * fCos) * fPow
                    + (v0 * omega * fCos - x0 * omega * fSin) * (rate * fPow)));
            return this.acceleration;
        }

        @Override
        public final float getPeakTime() {
            SpringAnimator springAnimator = SpringAnimator.this;
            float damping = springAnimator.damping;
            float fSqrt = (float) Math.sqrt((damping * damping) / ((springAnimator.mass * 4.0F) * springAnimator.stiffness));
            float fSqrt1 = (float) Math.sqrt(springAnimator.stiffness / springAnimator.mass);
            float fSqrt2 = (float) (Math.sqrt(1.0F - (fSqrt * fSqrt)) * fSqrt1);
            float fAtan = (float) Math.atan(this.initialVelocity / this.initialPosition);
            float fAtan2 = (float) Math.atan(fSqrt2 / (fSqrt * fSqrt1));
            return positionAt((float) (((Math.acos(0.0d) + fAtan2 + fAtan) % 3.141592653589793d) / fSqrt2));
        }
    }

    /**
     * Installed by reset. Root and peak are 0, and each getter returns a cached field that stays
     * 0, so the animator holds at target 0.
     */
    public final class RestingSolution extends SpringSolution {
        @Override
        public final float getRoot() {
            return 0.0F;
        }

        @Override
        public final float accelerationAt(float f) {
            return this.acceleration;
        }

        @Override
        public final float getPeakTime() {
            return 0.0F;
        }

        @Override
        public final float positionAt(float f) {
            return this.position;
        }

        @Override
        public final float velocityAt(float f) {
            return this.velocity;
        }
    }
}
