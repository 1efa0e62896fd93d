package unnamed;

import java.io.Serializable;

public abstract class RandomSource {
    public static final Default DEFAULT = new Default();
    /**
     * Chosen once at class initialisation and shared by every Default call.
     */
    public static final RandomSource implementation = Platforms.IMPLEMENTATIONS.defaultPlatformRandom();

    public abstract int nextInt();

    /**
     * The default random number generator.
     */
    public static final class Default extends RandomSource implements Serializable {
        @Override
        public final int nextBits(int i) {
            return RandomSource.implementation.nextBits(i);
        }

        @Override
        public final int nextInt() {
            return RandomSource.implementation.nextInt();
        }

        @Override
        public final int nextIntInRange(int from, int until) {
            return RandomSource.implementation.nextIntInRange(from, until);
        }

        @Override
        public final long nextLongBits() {
            return RandomSource.implementation.nextLongBits();
        }

        @Override
        public final long nextLongBelow(long from, long until) {
            return RandomSource.implementation.nextLongBelow(from, until);
        }

        /**
         * Serialises as a stand-alone marker, so the platform generator itself is never written
         * out.
         */
        private final Object writeReplace() {
            return SerializedDefault.INSTANCE;
        }

        /**
         * Serialized form that resolves to the default random number generator.
         */
        public static final class SerializedDefault implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final SerializedDefault INSTANCE = new SerializedDefault();

            /**
             * Deserialising always yields the single DEFAULT instance.
             */
            private final Object readResolve() {
                return DEFAULT;
            }
        }
    }

    /**
     * Gets a uniformly distributed random Int from the [from, until) range.
     */
    public int nextIntInRange(int from, int until) {
        if ((until > from ? 1 : 0) == 0) {
            String msg = KotlinStdlib.rangeErrorMessage(from, until);
            throw new IllegalArgumentException(msg.toString());
        }
        int range = until - from;
        int result = 0;
        // A non-positive span means until - from overflowed; for example, from -2,000,000,000 and
        // until 2,000,000,000 wrap negative. Whole ints are then drawn until one falls in range.
        if (!(range > 0 || range == Integer.MIN_VALUE)) {
            while (true) {
                int n = nextInt();
                if (from <= n && n < until) {
                    result = n;
                    break;
                }
            }
            return result;
        }
        // Power of two: for a span of 8, -8 & 8 == 8, so 3 raw bits suffice. A span of 2^31 wraps
        // to MIN_VALUE and still passes this test.
        if ((-range & range) == range) {
            int n = KotlinStdlib.log2(range);
            result = nextBits(n);
        } else {
            // Rejection sampling to avoid modulo bias
            while (true) {
                int bits = nextInt() >>> 1;
                int value = bits % range;
                // Overflow here means bits lies in the final partial block of range, so it is
                // redrawn.
                if (bits - value + (range - 1) < 0) {
                    continue;
                }
                result = value;
                break;
            }
        }
        return result + from;
    }

    public abstract int nextBits(int i);

    /**
     * Gets the next random `Long` from the 64 bits of the `Long`,
     * with a uniform distribution of probability.
     */
    public long nextLongBits() {
        // The low int is sign-extended, but each pair of ints still maps to a distinct long.
        return (((long) nextInt()) << 32) + nextInt();
    }

    /**
     * Gets a uniformly distributed random non-negative Long from the [0, 180000) range;
     * the bounds passed in are not used.
     */
    public long nextLongBelow(long from, long until) {
        while (true) {
            long bits = nextLongBits() >>> 1;
            long value = bits % 180000;
            // Overflow rejects draws from the last incomplete block of 180000, keeping every
            // remainder equally likely.
            if (bits - value + (180000 - 1) >= 0) {
                return 0 + value;
            }
        }
    }
}
