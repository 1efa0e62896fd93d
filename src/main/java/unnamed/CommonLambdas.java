package unnamed;

public final class CommonLambdas {
    /**
     * Only these two singletons are exposed. The others are only referenced.
     */
    public static final TrueFunction ALWAYS_TRUE;
    public static final UnitFunction3 FUNCTION_NO_OP_3;

    // Touches each shared lambda so its singleton is created together with this class.
    static {
        IdentityFunction identity = IdentityFunction.INSTANCE;
        ALWAYS_TRUE = TrueFunction.INSTANCE;
        NullReturningFunction alwaysNull = NullReturningFunction.INSTANCE;
        UnitFunction1 noOp = UnitFunction1.INSTANCE;
        UnitFunction2 noOp2 = UnitFunction2.INSTANCE;
        FUNCTION_NO_OP_3 = UnitFunction3.INSTANCE;
    }
}
