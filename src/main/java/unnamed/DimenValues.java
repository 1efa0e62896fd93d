/*
 * Central table of pixel sizes for fixed dp values. Each size is converted by DensityUtils.dp2px
 * in its own supplier the first time it is read through kotlin.Lazy, and the cached result is
 * returned afterwards. Six of the sizes have getters that unbox the cached Integer; the rest are
 * read through their Lazy fields directly. Nested holders keep static counters, two size labels
 * and two lists of count choices.
 */
package unnamed;

import kotlin.Lazy;

public final class DimenValues {
    /**
     * Mutable statics shared by every caller; a write here changes the value that all later
     * readers see.
     */
    public static int maxCount = 100;
    public static int spacing = 4;
    public static final DimenValues INSTANCE = new DimenValues();
    public static final Lazy<Integer> dp0 = kotlin.LazyKt.lazy(Dp0Supplier.INSTANCE);
    public static final Lazy<Integer> dp1 = kotlin.LazyKt.lazy(Dp1Supplier.INSTANCE);
    public static final Lazy<Integer> dp6 = kotlin.LazyKt.lazy(Dp6Supplier.INSTANCE);
    public static final Lazy<Integer> dp8 = kotlin.LazyKt.lazy(Dp8Supplier.INSTANCE);
    public static final Lazy<Integer> dp11 = kotlin.LazyKt.lazy(Dp11Supplier.INSTANCE);
    public static final Lazy<Integer> dp12 = kotlin.LazyKt.lazy(Dp12Supplier.INSTANCE);
    public static final Lazy<Integer> dp16 = kotlin.LazyKt.lazy(Dp16Supplier.INSTANCE);
    public static final Lazy<Integer> dp18 = kotlin.LazyKt.lazy(Dp18Supplier.INSTANCE);
    public static final Lazy<Integer> dp19 = kotlin.LazyKt.lazy(Dp19Supplier.INSTANCE);
    public static final Lazy<Integer> dp20 = kotlin.LazyKt.lazy(Dp20Supplier.INSTANCE);
    public static final Lazy<Integer> dp21 = kotlin.LazyKt.lazy(Dp21Supplier.INSTANCE);
    public static final Lazy<Integer> dp24 = kotlin.LazyKt.lazy(Dp24Supplier.INSTANCE);
    public static final Lazy<Integer> dp26 = kotlin.LazyKt.lazy(Dp26Supplier.INSTANCE);
    public static final Lazy<Integer> dp28 = kotlin.LazyKt.lazy(Dp28Supplier.INSTANCE);
    public static final Lazy<Integer> dp30 = kotlin.LazyKt.lazy(Dp30Supplier.INSTANCE);
    public static final Lazy<Integer> dp38 = kotlin.LazyKt.lazy(Dp38Supplier.INSTANCE);
    public static final Lazy<Integer> dp40 = kotlin.LazyKt.lazy(Dp40Supplier.INSTANCE);
    public static final Lazy<Integer> dp42 = kotlin.LazyKt.lazy(Dp42Supplier.INSTANCE);
    public static final Lazy<Integer> dp48 = kotlin.LazyKt.lazy(Dp48Supplier.INSTANCE);
    public static final Lazy<Integer> dp54 = kotlin.LazyKt.lazy(Dp54Supplier.INSTANCE);
    public static final Lazy<Integer> dp56 = kotlin.LazyKt.lazy(Dp56Supplier.INSTANCE);
    public static final Lazy<Integer> dp60 = kotlin.LazyKt.lazy(Dp60Supplier.INSTANCE);

    public final int getDp8() {
        // getValue runs Dp8Supplier only on the first call; the cast to Number followed by
        // intValue unboxes the stored Integer.
        return ((Number) dp8.getValue()).intValue();
    }

    public final int getDp16() {
        return ((Number) dp16.getValue()).intValue();
    }

    public final int getDp20() {
        return ((Number) dp20.getValue()).intValue();
    }

    public final int getDp24() {
        return ((Number) dp24.getValue()).intValue();
    }

    public final int getDp54() {
        return ((Number) dp54.getValue()).intValue();
    }

    public final int getDp60() {
        return ((Number) dp60.getValue()).intValue();
    }

    public static final class SizeTypes {
        /**
         * Index 0 holds "S" and index 1 holds "M".
         */
        public static final String[] NAMES = {"S", "M"};
    }

    public static final class Counter {
        /**
         * Static and unset, so it starts at 0 and is shared across all code that touches it.
         */
        public static int value;
    }

    public static final class CountOptions {
        public static final CountOptions INSTANCE = new CountOptions();
        public static final Integer[] BASIC;
        public static final Integer[] EXTENDED;

        static {
            // BASIC ends up as {1, 2}; EXTENDED reuses the same boxed 1 and 2 and adds 4 through
            // 9, skipping 3, for eight entries.
            Integer two = 2;
            Integer[] basic = new Integer[2];
            Integer one = basic[0] = 1;
            basic[1] = two;
            BASIC = basic;
            EXTENDED = new Integer[]{one, two, 4, 5, 6, 7, 8, 9};
        }
    }
}
