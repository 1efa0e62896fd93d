package unnamed;

public final class AlwaysFalseFunction extends Lambda implements Function1 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.g(value, "$this$extractNullability");
        return Boolean.FALSE;
    }
}
