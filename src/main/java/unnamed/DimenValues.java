package unnamed;

import kotlin.Lazy;

/**
 * Pixel sizes for fixed dp amounts, each read through a LazyValue built from its supplier.
 */
public final class DimenValues {
    /**
     * maxCount and spacing are mutable statics, not constants.
     */
    public static int maxCount = 100;
    public static int spacing = 4;
    public static final DimenValues INSTANCE = new DimenValues();
    /**
     * Each supplier converts the dp amount in its name to pixels with DensityUtils.dp2px.
     */
    public static final Lazy dp0 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp0Supplier.INSTANCE);
    public static final Lazy dp1 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp1Supplier.INSTANCE);
    public static final Lazy dp6 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp6Supplier.INSTANCE);
    public static final Lazy dp8 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp8Supplier.INSTANCE);
    public static final Lazy dp11 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp11Supplier.INSTANCE);
    public static final Lazy dp12 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp12Supplier.INSTANCE);
    public static final Lazy dp16 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp16Supplier.INSTANCE);
    public static final Lazy dp18 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp18Supplier.INSTANCE);
    public static final Lazy dp19 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp19Supplier.INSTANCE);
    public static final Lazy dp20 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp20Supplier.INSTANCE);
    public static final Lazy dp21 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp21Supplier.INSTANCE);
    public static final Lazy dp24 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp24Supplier.INSTANCE);
    public static final Lazy dp26 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp26Supplier.INSTANCE);
    public static final Lazy dp28 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp28Supplier.INSTANCE);
    public static final Lazy dp30 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp30Supplier.INSTANCE);
    public static final Lazy dp38 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp38Supplier.INSTANCE);
    public static final Lazy dp40 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp40Supplier.INSTANCE);
    public static final Lazy dp42 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp42Supplier.INSTANCE);
    public static final Lazy dp48 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp48Supplier.INSTANCE);
    public static final Lazy dp54 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp54Supplier.INSTANCE);
    public static final Lazy dp56 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp56Supplier.INSTANCE);
    public static final Lazy dp60 = (Lazy) ValueParamUtils.createSynchronizedLazy(Dp60Supplier.INSTANCE);

    /**
     * intValue() drops any fraction of the returned Number, for example 10.5 becomes 10. The other
     * getters follow the same rule.
     */
    public final int getDp8() {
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
         * Two size names, "S" and "M", in that order.
         */
        public static final String[] NAMES = {"S", "M"};
    }

    public static final class Counter {
        /**
         * Shared static counter that starts at 0.
         */
        public static int value;
    }

    public static final class CountOptions {
        public static final CountOptions INSTANCE = new CountOptions();
        public static final Integer[] BASIC;
        public static final Integer[] EXTENDED;

        static {
            Integer two = 2;
            Integer[] basic = new Integer[2];
            Integer one = basic[0] = 1;
            basic[1] = two;
            BASIC = basic;
            EXTENDED = new Integer[]{one, two, 4, 5, 6, 7, 8, 9};
        }
    }
}
