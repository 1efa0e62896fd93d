package unnamed;

public final class IgnoreResultLambda extends bw3 implements ef2 {
    public static final IgnoreResultLambda instance = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be non-null. The result is always null.
        id3.g((FunctionDescriptor4) obj, "$this$null");
        return null;
    }
}
