package unnamed;

public final class ProviderInitializer extends Lambda implements Function1 {
    public static final ProviderInitializer INSTANCE = new ProviderInitializer();

    public ProviderInitializer() {
        super(1);
    }

    /**
     * Only null-checks the scope, then returns the value held by SmallGameManager.instance.
     */
    @Override
    public final Object invoke(Object scope) {
        NullChecks.checkNotNullParameter((ProviderScope) scope, "$this$provider");
        return SmallGameManager.instance.getValue();
    }
}
