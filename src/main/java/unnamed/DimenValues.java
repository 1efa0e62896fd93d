package unnamed;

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
    public static final LazyValue dp0 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp0Supplier.INSTANCE);
    public static final LazyValue dp1 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp1Supplier.INSTANCE);
    public static final LazyValue dp6 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp6Supplier.INSTANCE);
    public static final LazyValue dp8 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp8Supplier.INSTANCE);
    public static final LazyValue dp11 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp11Supplier.INSTANCE);
    public static final LazyValue dp12 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp12Supplier.INSTANCE);
    public static final LazyValue dp16 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp16Supplier.INSTANCE);
    public static final LazyValue dp18 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp18Supplier.INSTANCE);
    public static final LazyValue dp19 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp19Supplier.INSTANCE);
    public static final LazyValue dp20 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp20Supplier.INSTANCE);
    public static final LazyValue dp21 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp21Supplier.INSTANCE);
    public static final LazyValue dp24 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp24Supplier.INSTANCE);
    public static final LazyValue dp26 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp26Supplier.INSTANCE);
    public static final LazyValue dp28 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp28Supplier.INSTANCE);
    public static final LazyValue dp30 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp30Supplier.INSTANCE);
    public static final LazyValue dp38 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp38Supplier.INSTANCE);
    public static final LazyValue dp40 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp40Supplier.INSTANCE);
    public static final LazyValue dp42 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp42Supplier.INSTANCE);
    public static final LazyValue dp48 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp48Supplier.INSTANCE);
    public static final LazyValue dp54 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp54Supplier.INSTANCE);
    public static final LazyValue dp56 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp56Supplier.INSTANCE);
    public static final LazyValue dp60 = (LazyValue) ValueParamUtils.createSynchronizedLazy(Dp60Supplier.INSTANCE);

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
