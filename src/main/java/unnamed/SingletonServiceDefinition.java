package unnamed;

/**
 * Singleton factory. Each invocation builds a new FloorViewModel, so single-instance reuse depends
 * on the caller caching the result.
 */
public final class SingletonServiceDefinition extends Lambda implements Function1 {
    public static final SingletonServiceDefinition INSTANCE = new SingletonServiceDefinition();

    public SingletonServiceDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object contextReceiver) {
        Intrinsics.g((ContextReceiver) contextReceiver, "$this$singleton");
        return new FloorViewModel();
    }
}
