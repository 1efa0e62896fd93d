package unnamed;

/**
 * Builds a new LauncherScrollHandler on each invoke. Reuse as a singleton depends on the caller.
 */
public final class SingletonRegistrarB extends Lambda implements Function1 {
    public static final SingletonRegistrarB INSTANCE = new SingletonRegistrarB();

    public SingletonRegistrarB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContextReceiver) obj, "$this$singleton");
        return new LauncherScrollHandler();
    }
}
