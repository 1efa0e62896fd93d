/*
 * Accumulator that shrinks a float running value by a power-law factor each time combine receives
 * a nonzero value. decayRate is its only state and the only thing equality compares.
 */
package unnamed;

import java.util.Objects;

/**
 * 衰变累加器，按幂函数衰减累积值。
 */
public final class DecayFilter implements Accumulator {

    public float decayRate;

    public DecayFilter() {
        this(0f);
    }

    public DecayFilter(float decayRate) {
        this.decayRate = decayRate;
    }

    @Override
    public Object combine(Object accumulatedValue, int newValue) {
        float decayedValue = (float) accumulatedValue;
        float k = 0.18f;

        // A zero newValue returns the accumulated value unchanged. Otherwise the factor is
        // (newValue + 1)^(-decayRate * 0.18): decayRate 1 and newValue 1 give 2^-0.18 ≈ 0.883, and
        // decayRate 0 gives a factor of 1.
        if (newValue != 0) {
            // 衰退因子，根据新值计算
            float decayFactor = (float) Math.pow((newValue + 1), -decayRate * k);
            decayedValue *= decayFactor; // 应用衰减因子
        }

        return decayedValue; // 返回衰减后的累积值
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || DecayFilter.class != o.getClass()) {
            return false;
        }

        DecayFilter filter = (DecayFilter) o;
        return Float.compare(filter.decayRate, decayRate) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(decayRate);
    }

}
