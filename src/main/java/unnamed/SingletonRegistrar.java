package unnamed;

/**
 * Builds a new ServiceInfoManagerImp on each invoke. Any single-instance reuse depends on the
 * caller.
 */
public final class SingletonRegistrar extends Lambda implements Function1 {
    public static final SingletonRegistrar INSTANCE = new SingletonRegistrar();

    public SingletonRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContextReceiver) obj, "$this$singleton");
        return new ServiceInfoManagerImp();
    }
}
