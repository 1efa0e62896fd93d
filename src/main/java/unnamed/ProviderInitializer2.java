package unnamed;

public final class ProviderInitializer2 extends Lambda implements Function1 {
    public static final ProviderInitializer2 INSTANCE = new ProviderInitializer2();

    public ProviderInitializer2() {
        super(1);
    }

    /**
     * Each call builds a new MineViewModel. The argument must be a ContextReceiver.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContextReceiver) obj, "$this$provider");
        return new MineViewModel();
    }
}
