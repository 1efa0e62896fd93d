package unnamed;

public final class ProviderLambda extends Lambda implements Function1 {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$provider) {
        // The receiver is only null-checked; every call returns the same ProviderHolder.INSTANCE.
        ContextReceiver receiver = (ContextReceiver) $this$provider;
        Intrinsics.checkNotNullParameter(receiver, "$this$provider");
        return ProviderHolder.INSTANCE;
    }
}
